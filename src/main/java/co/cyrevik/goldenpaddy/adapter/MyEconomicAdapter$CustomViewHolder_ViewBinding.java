package co.cyrevik.goldenpaddy.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

/**
 * Wires each MyEconomicAdapter row's name and value to its view by id. A missing id or a wrong
 * view type throws, and the message names the field.
 */
public class MyEconomicAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyEconomicAdapter.CustomViewHolder target;

  @UiThread
  public MyEconomicAdapter$CustomViewHolder_ViewBinding(MyEconomicAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEconomicAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtValue = null;
  }
}
