/*
 * Fills the notice dialog fragment's four view fields from the inflated layout by ID and clears
 * them again in unbind. It sets no click listeners, since the fragment wires its buttons itself.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class NoticeDialogFragment_ViewBinding implements Unbinder {
  private NoticeDialogFragment target;

  @UiThread
  public NoticeDialogFragment_ViewBinding(NoticeDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, naming the field in
    // the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MMTextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, R.id.positiveBtn, "field 'positiveBtn'", MMTextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDialogFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.message = null;
    target.positiveBtn = null;
    target.btn_cancel = null;
  }
}
