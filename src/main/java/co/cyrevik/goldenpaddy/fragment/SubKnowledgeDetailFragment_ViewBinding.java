/*
 * ButterKnife binding for SubKnowledgeDetailFragment. The constructor assigns the three view
 * fields from the inflated layout. unbind sets those fields back to null and may be called only
 * once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class SubKnowledgeDetailFragment_ViewBinding implements Unbinder {
  private SubKnowledgeDetailFragment target;

  @UiThread
  public SubKnowledgeDetailFragment_ViewBinding(SubKnowledgeDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MMTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imageView'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'tvDescription'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubKnowledgeDetailFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a repeated call is caught by the check above.
    this.target = null;

    target.tvName = null;
    target.imageView = null;
    target.tvDescription = null;
  }
}
