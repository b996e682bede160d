/*
 * Attaches a land-preparation row holder to one inflated row. The constructor looks up the date,
 * tool, acreage and time text views plus the container by id and sets the holder's fields, and
 * unbind resets them to null. The stored holder is cleared at the start of unbind, so the method
 * runs once and a second call throws.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmLandPreparationAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyFarmLandPreparationAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmLandPreparationAdapter$CustomViewHolder_ViewBinding(
      MyFarmLandPreparationAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // A lookup throws, citing the quoted field, if the row layout lacks the id or holds a view of
    // another type.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtTool = Utils.findRequiredViewAsType(source, R.id.txt_tool, "field 'txtTool'", MMTextView.class);
    target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmLandPreparationAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTool = null;
    target.txtAcres = null;
    target.txtTime = null;
    target.container = null;
  }
}
