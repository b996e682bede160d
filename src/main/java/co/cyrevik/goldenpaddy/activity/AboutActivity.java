/*
 * Shows an About screen with an image and a description fetched from the server. loadAbout picks
 * an app code from the package name and subscribes an AboutSubscriber to the request. Results
 * arrive as Otto events in the @Subscribe methods, each filtered to AboutResponse so events about
 * other requests are ignored. onLoading switches between progress bar, retry button and content;
 * onError shows a dialog; onLoaded fills the image and text. The retry button runs loadAbout
 * again.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.About;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.AboutRequest;
import co.cyrevik.goldenpaddy.rest.response.user.AboutResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.AboutSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AboutActivity extends BaseActivity {
  /**
   * Must be set before loadAbout reads it, which onCreate ensures by assigning it first.
   */
  public static String PACKAGE_NAME;
  /**
   * One request object is reused across retries; loadAbout overwrites its app field on each call.
   */
  AboutRequest request = new AboutRequest();
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.img_about)
  CircleImageView imgAbout;
  @BindView(R.id.txt_description)
  MMTextView txtDescription;
  @BindView(R.id.container)
  LinearLayout container;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.btn_retry)
  MMButtonView btnRetry;

  @Override
  protected void onStart() {
    super.onStart();
    // Logs a screen view each time the activity starts, using the class name as the screen name.
    GoldenPaddyApp.track(this, getClass().getName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    bindButterKnife();
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_about)));
    toolbar.setTitleTextColor(Color.WHITE);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

    // Assigned before loadAbout because loadAbout reads it to choose the app code.
    PACKAGE_NAME = getApplicationContext().getPackageName();

    loadAbout();
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @OnClick(R.id.btn_retry)
  void loadAbout() {
    // A package name containing "dehus" requests "dh" and any other requests "gp"; e.g. the
    // application id com.impactterra.goldenpaddy.release contains no "dehus", so it sends "gp".
    if (PACKAGE_NAME.contains("dehus")) {
      request.app = "dh";
    } else {
      request.app = "gp";
    }
    // The request runs on the io scheduler with callbacks on the main thread; nothing is returned
    // here, and the screen changes only in the @Subscribe handlers below.
    networkRequestManager.about(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new AboutSubscriber());
  }

  @Subscribe
  public void onLoading(EventStatus eventStatus) {
    // Each state shows exactly one of the progress bar, retry button and content and hides the
    // other two.
    if (eventStatus.from instanceof AboutResponse)
      switch (eventStatus.state) {
        case LOADING:
          ViewUtil.visible(progressBar);
          ViewUtil.gone(container, btnRetry);
          break;
        case ERROR:
          ViewUtil.visible(btnRetry);
          ViewUtil.gone(container, progressBar);
          break;
        case SUCCESS:
          ViewUtil.visible(container);
          ViewUtil.gone(btnRetry, progressBar);
          break;
      }
  }

  @Subscribe
  public void onError(EventError eventError) {
    // The same AboutResponse filter keeps errors from other requests from opening a dialog here.
    if (eventError.from instanceof AboutResponse) {
      showErrorDialog(getString(R.string.string_sorry), eventError.message);
    }
  }

  @Subscribe
  public void onLoaded(AboutResponse response) {
    About about = response.about;
    Picasso.with(this)
      .load(about.image_thumb_url)
      .into(imgAbout);
    // The Unicode description is preferred; an empty one falls back to the English text.
    if (about.translations.unicode.description.length() > 0)
      txtDescription.setMMText(about.translations.unicode.description);
    else
      txtDescription.setMMText(about.translations.english.description);
  }

  /**
   * Title, message and OK label all pass through MDetect.getText before display, as the toolbar
   * title does.
   */
  void showErrorDialog(String title, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(MDetect.INSTANCE.getText(title));
    builder.setMessage(MDetect.INSTANCE.getText(message));
    builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.show();
  }
}
