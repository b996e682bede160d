/*
 * Shows a FAQ page as HTML in a WebView. It first uses a copy cached in the app's cache directory
 * and, when none is there, fetches the page from Firebase Storage. onCreate picks the language,
 * builds the file name for the current version, points localFile at it and shows that file at once
 * if it exists. It then signs in anonymously when no Firebase user is present and asks Storage for
 * the object's download URL: a missing object moves on to the next version number, and an existing
 * one is downloaded into localFile and shown. faqFileName, localFile, storageReference and
 * versionsNumber are shared across these steps and rewritten together on each retry.
 */
package co.cyrevik.goldenpaddy.faq;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.utils.SettingsUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;

import me.zalvivan.mdetect.MDetect;

public class FAQActivity extends BaseActivity {

    FirebaseAuth firebaseAuth;
    FirebaseStorage firebaseStorage;
    StorageReference storageReference;
    private static final String FAQEXTENSION = ".html";
    /**
     * Overwritten in onCreate; used both as the storage folder and inside the file name.
     */
    private String language = "en";
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview_progress_loader)
    ProgressBar progressBar;
    File localFile;
    /**
     * Starts at 1 for each new activity and only grows, inside the missing-object retry; it is not
     * saved anywhere.
     */
    private int versionsNumber = 1;
    String faqFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        bindButterKnife();
        progressBar.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        firebaseAuth = FirebaseAuth.getInstance();
        firebaseStorage = FirebaseStorage.getInstance();
        language = SettingsUtils.getInstance().getCurrentContentLanguage();
        // Picks "mm" when MDetect reports Unicode rendering and "zg" otherwise; this value feeds
        // both the storage path and the file name.
        if(MDetect.INSTANCE.isUnicode()){
            language = "mm";
        }else {
            language = "zg";
        }
        setupWebview();
        // The name must be set before getLocalFile, which builds the cache path from it, and
        // localFile must exist before loadFaq and getFaqFromStorage read it; e.g. version 1 with
        // "mm" gives faq_mm_v1.html.
        getFaqFileName(versionsNumber);
        getLocalFile();
        // Shows a cached copy straight away; with none, the page stays blank until a download
        // finishes.
        loadFaq();
        getFaqFromStorage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadFaq() {
        // With no file nothing is loaded, and the progress bar keeps showing until some page
        // finishes.
        if (localFile.exists()) {
            // The absolute path already starts with "/", so the URL has four slashes after
            // "file:".
            String url = "file:///" + localFile.getAbsolutePath();
            webView.loadUrl(url);
        }
    }

    private void getFaqFromStorage() {
        if (firebaseAuth != null) {
            // A user must exist before any storage request; a failed anonymous sign-in only hides
            // the progress bar and nothing is downloaded.
            if (firebaseAuth.getCurrentUser() != null) {
                downloadFaq();
            } else {
                signInAnonymously();
            }
        }
    }

    private void signInAnonymously() {
        firebaseAuth.signInAnonymously()
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            downloadFaq();
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                })
        ;
    }

    private void downloadFaq() {
        // The path is faq/<language>/<faqFileName>, e.g. faq/mm/faq_mm_v2.html on the second try.
        storageReference = firebaseStorage.getReference().child("faq/" + language + "/" + faqFileName);
        // The returned URL itself is not used; resolving it tells whether the object exists before
        // any local file is created.
        storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // Compares the last path segment of the shared reference with the current name;
                // both fields are rewritten together on each retry.
                if (storageReference.getName().equals(faqFileName)) {
                    // An existing cache file is shown without downloading again, so a later upload
                    // under the same name is not fetched.
                    if (localFile.exists()) {
                        loadFaq();
                    } else {
                        try {
                            // The file is created empty before the download writes into it; a
                            // failure here is only logged.
                            localFile.createNewFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        storageReference.getFile(localFile)
                                .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                                    @Override
                                    public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                                        loadFaq();
                                    }
                                })
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(@NonNull Exception e) {
                                        e.printStackTrace();
                                        // Removes the empty or partial file so the next exists
                                        // check does not treat it as a cached FAQ.
                                        localFile.delete();
                                    }
                                });
                    }

                }


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                // the requested version is missing, try the next one
                if (e.getMessage().contains("Object does not exist at location")) {
                    versionsNumber++;
                    // localFile must be rebuilt from the new name before downloadFaq reads it.
                    getFaqFileName(versionsNumber);
                    getLocalFile();
                    downloadFaq();
                }
            }
        });
    }

    private void setupWebview() {
        webView.setPadding(0, 0, 0, 0);
        webView.setInitialScale(100);
        // A wide viewport with overview mode fits the page to the screen width; size 40 applies to
        // text that sets no font size of its own.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultFontSize(40);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This is the usual place the progress bar is hidden, once any page, cached or
                // downloaded, has loaded.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void getFaqFileName(int versionsNumber) {
        faqFileName = "faq_" + language + "_v" + versionsNumber + FAQEXTENSION;
    }

    private void getLocalFile() {
        localFile = new File(getCacheDir(), faqFileName);
    }

    private int getScale() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        return display.getWidth();
    }

    @Override
    protected void onDestroy() {
        // Signs out of the shared FirebaseAuth instance, so the next FAQ visit signs in
        // anonymously again.
        FirebaseAuth.getInstance().signOut();
        // Stops downloads still running on the reference for the last file name tried.
        if (storageReference != null && storageReference.getActiveDownloadTasks().size() > 0) {
            for (FileDownloadTask task : storageReference.getActiveDownloadTasks()) {
                task.cancel();
            }
        }
        super.onDestroy();

    }
}
