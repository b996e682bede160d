/*
 * Resolves each of TodayWeatherItemViewHolder's nine views by id into its fields and nulls them on
 * unbind. Every lookup throws, naming the field, when the id is missing or the view has a
 * different class, so the item layout must supply all nine.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class TodayWeatherItemViewHolder_ViewBinding implements Unbinder {
  private TodayWeatherItemViewHolder target;

  @UiThread
  public TodayWeatherItemViewHolder_ViewBinding(TodayWeatherItemViewHolder target, View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_weather_background, "field 'imgBackground'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imageView'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'tvTemperature'", MMTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'tvDescription'", MMTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'tvCity'", MMTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_currency_date, "field 'tvDate'", MMTextView.class);
    target.containerTodayWeather = Utils.findRequiredViewAsType(source, R.id.containerTodayWeather, "field 'containerTodayWeather'", RelativeLayout.class);
    target.containerCity = Utils.findRequiredViewAsType(source, R.id.container_weather_city, "field 'containerCity'", RelativeLayout.class);
    target.containerDate = Utils.findRequiredViewAsType(source, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayWeatherItemViewHolder target = this.target;
    // Guards against a second unbind: target is cleared before the fields, so a repeated call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.imageView = null;
    target.tvTemperature = null;
    target.tvDescription = null;
    target.tvCity = null;
    target.tvDate = null;
    target.containerTodayWeather = null;
    target.containerCity = null;
    target.containerDate = null;
  }
}
