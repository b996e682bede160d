/*
 * Assigns ProfitFilterDialogFragment's list and title fields from a root view and clears them
 * again in unbind. No click listeners are attached here, so unbind has only fields to reset.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ProfitFilterDialogFragment_ViewBinding implements Unbinder {
  private ProfitFilterDialogFragment target;

  @UiThread
  public ProfitFilterDialogFragment_ViewBinding(ProfitFilterDialogFragment target, View source) {
    this.target = target;

    // Both views are required. A missing id or a wrong view type throws instead of leaving a field
    // null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitFilterDialogFragment target = this.target;
    // target doubles as the bound flag. It is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.txtTitle = null;
  }
}
