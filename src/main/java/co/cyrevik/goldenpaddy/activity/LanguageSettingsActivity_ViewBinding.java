/*
 * Connects a LanguageSettingsActivity to its views. The constructor finds the toolbar and two text
 * views by id and sets them on the activity. It also attaches debounced click listeners to the
 * English and Unicode rows, which call CheckEnglish and CheckUnicode. unbind undoes all of this,
 * and a second call throws because target is already null.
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

import me.zalvivan.mdetect.MMTextView;

public class LanguageSettingsActivity_ViewBinding implements Unbinder {
  private LanguageSettingsActivity target;

  private View view7f0900a1;

  private View view7f0900a8;

  @UiThread
  public LanguageSettingsActivity_ViewBinding(LanguageSettingsActivity target) {
    // Binds against the activity's whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSettingsActivity_ViewBinding(final LanguageSettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContentZawgyi = Utils.findRequiredViewAsType(source, R.id.tv_content_zawgyi, "field 'tvContentZawgyi'", MMTextView.class);
    target.tvZawgyi = Utils.findRequiredViewAsType(source, R.id.tvZawgyi, "field 'tvZawgyi'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.containerEnglish, "method 'CheckEnglish'");
    // The row is kept only so unbind can remove its listener later.
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls through the captured target, which is why unbind must detach it.
        target.CheckEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerUnicode, "method 'CheckUnicode'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CheckUnicode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageSettingsActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind fails loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvContentZawgyi = null;
    target.tvZawgyi = null;

    // Removing the listeners drops the rows' references to the activity held by the anonymous
    // listeners.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
