/*
 * Connects SettingsActivity to its layout: the toolbar becomes a field, and each of the five row
 * containers gets a debounced click listener that calls one handler method on the target. unbind
 * nulls the target first, so a second call throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

/**
 * Binds SettingsActivity's toolbar and routes each settings row to its handler. unbind() removes
 * the listeners again.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * These container fields exist for unbind only; the activity itself holds no reference to the
   * rows.
   */
  private View containerLanguageView;

  private View containerAboutView;

  private View containerTutorialView;

  private View containerCheckUpdateView;

  private View containerSignOutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as
    // SettingsActivity does before bindButterKnife.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Rows are looked up as plain Views because only a click listener is needed from them; a
    // missing id throws, and the message names the handler method.
    view = Utils.findRequiredView(source, R.id.container_language, "method 'showLanguageSettings'");
    containerLanguageView = view;
    // A repeat click that arrives before the main loop runs again is dropped, so a fast double tap
    // on sign-out starts one request chain, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLanguageSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_about, "method 'showAbout'");
    containerAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_tutorial, "method 'showTutorial'");
    containerTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTutorial();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_check_update, "method 'checkUpdate'");
    containerCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_sign_out, "method 'signOut'");
    containerSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // Removing the listeners stops the row views from calling into the activity after unbinding.
    containerLanguageView.setOnClickListener(null);
    containerLanguageView = null;
    containerAboutView.setOnClickListener(null);
    containerAboutView = null;
    containerTutorialView.setOnClickListener(null);
    containerTutorialView = null;
    containerCheckUpdateView.setOnClickListener(null);
    containerCheckUpdateView = null;
    containerSignOutView.setOnClickListener(null);
    containerSignOutView = null;
  }
}
