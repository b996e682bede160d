/*
 * Attaches a VHHourlyWeather to its layout: the constructor resolves each of the eleven views by
 * id from source and assigns it to the matching holder field, and unbind reverses that by nulling
 * every field. Both run on the UI thread.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class VHHourlyWeather_ViewBinding implements Unbinder {
  private VHHourlyWeather target;

  @UiThread
  public VHHourlyWeather_ViewBinding(VHHourlyWeather target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception carrying the quoted field description when
    // the id is absent from source or the view is not of the requested class, so a layout missing
    // any of these views breaks construction rather than leaving a null field.
    target.temperatureRecyclerView = Utils.findRequiredViewAsType(source, R.id.temperatureRecyclerView, "field 'temperatureRecyclerView'", RecyclerView.class);
    target.percipRecyclerView = Utils.findRequiredViewAsType(source, R.id.percipRecyclerView, "field 'percipRecyclerView'", RecyclerView.class);
    target.windRecyclerView = Utils.findRequiredViewAsType(source, R.id.windRecyclerView, "field 'windRecyclerView'", RecyclerView.class);
    target.imgSunrise = Utils.findRequiredViewAsType(source, R.id.img_sunrise, "field 'imgSunrise'", ImageView.class);
    target.tvSunrise = Utils.findRequiredViewAsType(source, R.id.txt_sunrise_value, "field 'tvSunrise'", MMTextView.class);
    target.imgSunset = Utils.findRequiredViewAsType(source, R.id.img_sunset, "field 'imgSunset'", ImageView.class);
    target.tvSunset = Utils.findRequiredViewAsType(source, R.id.txt_sunset_value, "field 'tvSunset'", MMTextView.class);
    target.imgHumidity = Utils.findRequiredViewAsType(source, R.id.img_humidity, "field 'imgHumidity'", ImageView.class);
    target.tvHumidity = Utils.findRequiredViewAsType(source, R.id.txt_humidity_value, "field 'tvHumidity'", MMTextView.class);
    target.imgPressure = Utils.findRequiredViewAsType(source, R.id.img_pressure, "field 'imgPressure'", ImageView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.txt_pressure_value, "field 'tvPressure'", MMTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VHHourlyWeather target = this.target;
    // Reading target into a local, checking it, then nulling this.target makes a repeated unbind
    // throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temperatureRecyclerView = null;
    target.percipRecyclerView = null;
    target.windRecyclerView = null;
    target.imgSunrise = null;
    target.tvSunrise = null;
    target.imgSunset = null;
    target.tvSunset = null;
    target.imgHumidity = null;
    target.tvHumidity = null;
    target.imgPressure = null;
    target.tvPressure = null;
  }
}
