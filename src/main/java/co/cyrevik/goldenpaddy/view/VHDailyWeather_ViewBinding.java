/*
 * Binds VHDailyWeather's icon, minimum and maximum temperature labels, day label and arrow by id,
 * and nulls all five on unbind. A missing id or a view of the wrong class makes the lookup throw
 * with the field name in the message, so the row layout must contain each of them.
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

public class VHDailyWeather_ViewBinding implements Unbinder {
  private VHDailyWeather target;

  @UiThread
  public VHDailyWeather_ViewBinding(VHDailyWeather target, View source) {
    this.target = target;

    target.imgWeatherStatus = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imgWeatherStatus'", ImageView.class);
    target.txtTemperatureMin = Utils.findRequiredViewAsType(source, R.id.txt_temperature_min, "field 'txtTemperatureMin'", MMTextView.class);
    target.txtTemperatureMax = Utils.findRequiredViewAsType(source, R.id.txt_temperature_max, "field 'txtTemperatureMax'", MMTextView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txtDay'", MMTextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHDailyWeather target = this.target;
    // unbind works only once: clearing target first makes a repeated call fail at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWeatherStatus = null;
    target.txtTemperatureMin = null;
    target.txtTemperatureMax = null;
    target.txtDay = null;
    target.arrow = null;
  }
}
