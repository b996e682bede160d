/*
 * Sets up process-wide singletons when the app starts and sends screen and event tracking to
 * Firebase Analytics. onCreate stores the application in static fields, creates the analytics
 * instance, seeds a content language, builds the shared PrefUtils and starts Fabric with
 * Crashlytics and Answers, so the static track methods work only after it has run. The user-id
 * track_event logs at once only when PrefUtils holds a crop whose cached original name matches the
 * user's crop. Otherwise loadCrop fetches the crop list, finds the crop by any of its three names
 * and records it in PrefUtils.
 */
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import co.cyrevik.goldenpaddy.model.Crop;
import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.response.main_crop.CropResponse;
import co.cyrevik.goldenpaddy.utils.LanguageUtils;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.SettingsUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GoldenPaddyApp extends Application {
  public static FirebaseAnalytics firebaseAnalytics;
  public static NetworkRequestManager networkRequestManager;
  public static PrefUtils pref;
  /**
   * Holds the same object as instance once onCreate has run; before that, getContext and
   * getAppContext both return null.
   */
  protected static GoldenPaddyApp context;
  private static GoldenPaddyApp instance = null;

  public static GoldenPaddyApp getInstance() {
    return instance;
  }

  public static Context getContext() {
    return instance;
  }

  public static Context getAppContext() {
    return GoldenPaddyApp.context;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    GoldenPaddyApp.context = this;
    instance = this;
    initializeGa(this);
    // default language, written only while none is chosen, so a language chosen later holds;
    // SettingsUtils leaves the "chosen" flag unset, so the first run still offers the choice
    if (!LanguageUtils.getInstance().isSetLanguage()) {
      SettingsUtils.getInstance().updateCurrentContentLanguage("my");
    }

    pref = new PrefUtils(context);

    Fabric.with(this, new Crashlytics(), new Answers());
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }


  /**
   * Synchronized so concurrent callers assign firebaseAnalytics one at a time; onCreate calls it
   * before the language and preference setup.
   */
  synchronized public static void initializeGa(Context context) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }

  /**
   * Each screen view also logs a select_content event with an empty bundle, so screen views share
   * one event name with the content events below.
   */
  public static void track(Activity activity, String activityName) {
    firebaseAnalytics.setCurrentScreen(activity, activityName, null);
    firebaseAnalytics.logEvent("select_content", new Bundle());
  }

  public static void track_event(String category, String action) {
    track_event(category, action, null);
  }

  /**
   * With no stored User nothing is logged; otherwise the user's id is passed on as the value.
   */
  public static void track_event(String category, String action, String label) {
    User user = UserUtil.getInstance(context).getUser();

    if (user == null)
      return;

    track_event(category, action, label, user.id);
  }

  /**
   * Unlike the user-id overloads, this logs at once without looking up a user or the cached crop,
   * and a null label goes into the bundle as given.
   */
  public static void track_event_no_value(String category, String action, String label) {


    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, label);

    firebaseAnalytics.logEvent("select_content", bundle);

  }

  /**
   * @param value user-id
   */
  public static void track_event(String category, String action, String label, int value) {

    User user = UserUtil.getInstance(context).getUser();

    if (user == null)
      return;

    // Logs now only if a crop is cached and the cached original name equals user.crop ignoring
    // case, e.g. a cached origin "Rice" with user.crop "rice" logs at once, while a changed crop
    // goes through loadCrop first.
    if (pref.getMyCrop() == null || !pref.getMyOriginCrop().equalsIgnoreCase(user.crop)) {
      loadCrop(category, action, label, value, user.crop);
    } else {

      Bundle bundle = new Bundle();
      bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
      bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
      // The variant carries both label and id, e.g. label "open" with value 42 gives "open user-id
      // = 42".
      bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, label + " user-id = " + value);
      bundle.putString(FirebaseAnalytics.Param.ITEM_ID, value + "");


      firebaseAnalytics.logEvent("select_content", bundle);
      Log.d("Event Recorded", String.format("%s-%s-%s", category, action, label));
    }
  }


  /**
   * Needs no stored user, so it can log events that carry only a phone number.
   */
  public static void track_event(String category, String action, String label, String phoneNumber) {

    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action);
    bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, label + " phone-number = " + phoneNumber);

    firebaseAnalytics.logEvent("select_content", bundle);
  }

  static void loadCrop(final String category, final String action, final String label, final int value, final String cropName) {
    // Fetched lazily on the first crop lookup and then kept in the static field.
    if (networkRequestManager == null)
      networkRequestManager = NetworkRequestManager.getInstance(context);
    // The fetch runs on the io scheduler and results arrive on the main thread; errors and
    // completion are ignored, so a failed fetch logs nothing.
    networkRequestManager.getSubCrop().subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CropResponse>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(CropResponse cropResponse) {
        List<Crop> cropList = cropResponse.cropList;
        // Sorting by name ascending means that when several crops match, the one first by name is
        // used, because the loop stops at the first match.
        Collections.sort(cropList, new Comparator<Crop>() {
          @Override
          public int compare(Crop o1, Crop o2) {
            return o1.name.compareTo(o2.name);
          }
        });

        for (Crop c : cropList) {
          // The user's crop text is accepted if it equals the English, Zawgyi or Unicode name,
          // ignoring case.
          if (cropName.equalsIgnoreCase(c.getEngishName()) || cropName.equalsIgnoreCase(c.getZawgyiName()) || cropName.equalsIgnoreCase(c.getUnicodeName())) {
            track_event(category, action, label, value);
            // Caches the English name as the crop and the user's own text as the origin, which the
            // check in track_event compares next time.
            pref.setMyCrop(c.getEngishName());
            pref.setMyOriginCrop(cropName);
            break;
          }
        }
      }
    });
  }

  public static void setUserId(int userId) {
  }


}
