/*
 * Fills the six view fields of an ExchangeRateAdapter.CustomViewHolder by finding each id in the
 * row view and checking its type; unbind sets them back to null and can run only once per binding.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class ExchangeRateAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ExchangeRateAdapter.CustomViewHolder target;

  @UiThread
  public ExchangeRateAdapter$CustomViewHolder_ViewBinding(ExchangeRateAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type, so the layout and the holder's fields must stay in step.
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", MMTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", MMTextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", MMTextView.class);
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txt_old, "field 'txtOld'", MMTextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRateAdapter.CustomViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.flag = null;
    target.currency = null;
    target.value = null;
    target.rate = null;
    target.txtOld = null;
    target.background = null;
  }
}
