package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

/**
 * Routes FirstTimeActivity's two buttons to showTutorial() and showLanguage(). unbind() removes
 * the listeners again.
 */
public class FirstTimeActivity_ViewBinding implements Unbinder {
  private FirstTimeActivity target;

  private View btnTutorialView;

  private View btnLanguageView;

  @UiThread
  public FirstTimeActivity_ViewBinding(FirstTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstTimeActivity_ViewBinding(final FirstTimeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_tutorial, "method 'showTutorial'");
    btnTutorialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTutorial();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language, "method 'showLanguage'");
    btnLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLanguage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnTutorialView.setOnClickListener(null);
    btnTutorialView = null;
    btnLanguageView.setOnClickListener(null);
    btnLanguageView = null;
  }
}
