/*
 * Connects a VHHourlyTemperature to its row layout: the constructor looks up the three views by id
 * in source and writes them into the holder's fields, and unbind clears those fields again so the
 * holder no longer references the views.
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

public class VHHourlyTemperature_ViewBinding implements Unbinder {
  private VHHourlyTemperature target;

  @UiThread
  public VHHourlyTemperature_ViewBinding(VHHourlyTemperature target, View source) {
    this.target = target;

    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", MMTextView.class);
    target.imgWeatherStatus = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'imgWeatherStatus'", ImageView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHHourlyTemperature target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once; the field is nulled before the views so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTemperature = null;
    target.imgWeatherStatus = null;
    target.txtHours = null;
  }
}
