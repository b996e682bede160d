/*
 * Looks up VHHourlyPercip's percentage label, icon and hour label in the item view and clears them
 * on unbind. Each lookup throws, naming the field, if the id is absent or belongs to another view
 * type.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHHourlyPercip_ViewBinding implements Unbinder {
  private VHHourlyPercip target;

  @UiThread
  public VHHourlyPercip_ViewBinding(VHHourlyPercip target, View source) {
    this.target = target;

    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", MMTextView.class);
    target.imgWeatherStatus = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'imgWeatherStatus'", ImageView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHHourlyPercip target = this.target;
    // Because target is nulled before the fields, a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTemperature = null;
    target.imgWeatherStatus = null;
    target.txtHours = null;
  }
}
