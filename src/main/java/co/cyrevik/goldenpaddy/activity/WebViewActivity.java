/*
 * Displays a web page inside the app. onCreate reads the TITLE and LINK intent extras, puts the
 * title on a white-text toolbar with a back arrow, and configures and loads the WebView only when
 * LINK is present. The WebView handles all navigation itself, caches under the app cache
 * directory, runs JavaScript with file access turned off, and has horizontal touch movement pinned
 * to the press point. The Back key steps through the page history before leaving the activity.
 */
package co.cyrevik.goldenpaddy.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.rest.request.user.AboutRequest;

import java.io.File;

/**
 * Common ActivityView to set up a WebView.
 * 
 * Can be called with the following intent value pairs
 * 
 * TITLE: To set up the title of the ActionBar
 * LINK: The URL of the page to load
 */
public class WebViewActivity extends BaseActivity {
  /**
   * Set from the application context in each onCreate. Because it is static, it is shared by all
   * instances and stays null until one has been created.
   */
  public static String PACKAGE_NAME;
  AboutRequest request = new AboutRequest();

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.webView)
  WebView webView;

  String title = "", link = "";

  @Override
  protected void onStart() {
    super.onStart();
    GoldenPaddyApp.track(this, this.getClass().getName());
  }

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.activity_webview);
    bindButterKnife();
    // Must run before the toolbar title is set, since it fills the title field. A missing TITLE
    // extra leaves title null.
    getIntentValues();
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(title);
    toolbar.setTitleTextColor(Color.WHITE);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    PACKAGE_NAME = getApplicationContext().getPackageName();

    // Without a LINK extra, link is null, so the WebView gets no settings or URL and stays blank.
    if (link != null) {
      setupWebView();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;

  }

  private void getIntentValues() {
    title = getIntent().getStringExtra("TITLE");
    link = getIntent().getStringExtra("LINK");
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView() {
    webView.setWebChromeClient(new WebChromeClient());
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setAppCacheMaxSize(-201326592L);
    File cacheDirectory = getCacheDir();

    // Creates the cache directory if it is missing, before its path is handed to the app cache.
    if (!cacheDirectory.exists()) {
      cacheDirectory.mkdirs();
    }

    webView.getSettings().setAppCachePath(cacheDirectory.getPath());
    webView.getSettings().setAllowFileAccess(false);
    webView.getSettings().setAllowFileAccessFromFileURLs(false);
    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    webView.getSettings().setAppCacheEnabled(true);
    webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    webView.setHorizontalScrollBarEnabled(false);
    // keep the horizontal touch position fixed to block sideways scrolling
    webView.setOnTouchListener(new View.OnTouchListener() {
      private float downX;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            // The X of the press is remembered so that later events of the same gesture can be
            // pinned to it.
            downX = event.getX();
            break;
          case MotionEvent.ACTION_MOVE:
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            // For example, pressing at x=100 and dragging to x=180 delivers the move with x=100,
            // so only vertical movement reaches the WebView.
            event.setLocation(downX, event.getY());
            break;
        }
        // Returning false lets the WebView still handle the rewritten event.
        return false;
      }
    });
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false makes the WebView load each link itself instead of handing it to another
        // app.
        return false;
      }
    });
    webView.loadUrl(link);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back first walks the page history, and only on the first page does it fall through to the
    // normal back handling.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
