/*
 * Copies a KnowledgeDetailFragment's name text, round image and description text out of a source
 * view into its fields, and sets those fields back to null on unbind. All three lookups are
 * required ones, so the layout passed in must contain each id with the expected type. Unbind is
 * one-shot; calling it again throws.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zalvivan.mdetect.MMTextView;

public class KnowledgeDetailFragment_ViewBinding implements Unbinder {
  private KnowledgeDetailFragment target;

  @UiThread
  public KnowledgeDetailFragment_ViewBinding(KnowledgeDetailFragment target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MMTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imageView'", CircleImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'tvDescription'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imageView = null;
    target.tvDescription = null;
  }
}
