/*
 * Binds the container, icon and name views of one knowledge title row to the holder's fields by
 * id, and unbind nulls them. The icon field is taken from the img_weather_status id, so the layout
 * must contain that id. Each lookup fails if its view is missing or is of another type, and a
 * second unbind throws.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class KnowledgeTitleAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private KnowledgeTitleAdapter.CustomViewHolder target;

  @UiThread
  public KnowledgeTitleAdapter$CustomViewHolder_ViewBinding(KnowledgeTitleAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imageView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeTitleAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.imageView = null;
    target.tvName = null;
  }
}
