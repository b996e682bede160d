/*
 * Binds a DailyWeatherActivity to its inflated layout. The constructor looks up each required view
 * by id, type-checks it and stores it in the activity's fields, then routes taps on the city
 * container to SelectCity. unbind nulls those fields, detaches the listener and may run once per
 * binding.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.zalvivan.mdetect.MMTextView;

public class DailyWeatherActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  /**
   * This is non-null only until unbind, and unbind uses that to reject a second call.
   */
  private DailyWeatherActivity target;

  /**
   * The activity keeps no field for this view, but unbind still needs it to remove the click
   * listener.
   */
  private View containerWeatherCityView;

  @UiThread
  public DailyWeatherActivity_ViewBinding(DailyWeatherActivity target) {
    // The search root is the window's decor view, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyWeatherActivity_ViewBinding(final DailyWeatherActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, with the quoted description in the message, if the
    // id is missing or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgWeatherBackground = Utils.findRequiredViewAsType(source, R.id.img_weather_background, "field 'imgWeatherBackground'", ImageView.class);
    target.imgWeatherStatus = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imgWeatherStatus'", ImageView.class);
    target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", MMTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_currency_date, "field 'txtDate'", MMTextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_weather_city, "method 'SelectCity'");
    containerWeatherCityView = view;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one, so a double tap calls SelectCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectCity();
      }
    });
  }

  @Override
  public void unbind() {
    DailyWeatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.imgWeatherBackground = null;
    target.imgWeatherStatus = null;
    target.txtTemperature = null;
    target.txtDescription = null;
    target.txtDate = null;
    target.txtCity = null;

    containerWeatherCityView.setOnClickListener(null);
    containerWeatherCityView = null;

    // The parent unbinds last, reversing the constructor's order.
    super.unbind();
  }
}
