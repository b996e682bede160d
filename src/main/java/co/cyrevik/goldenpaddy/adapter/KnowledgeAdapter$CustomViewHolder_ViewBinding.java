/*
 * Binds the image, name and container views of one knowledge row to the holder's fields by id, and
 * nulls them on unbind. The container is looked up as a ViewGroup, so any layout type under that
 * id fits. A second unbind throws because target is already null.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class KnowledgeAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private KnowledgeAdapter.CustomViewHolder target;

  @UiThread
  public KnowledgeAdapter$CustomViewHolder_ViewBinding(KnowledgeAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.txtName = null;
    target.relativeLayout = null;
  }
}
