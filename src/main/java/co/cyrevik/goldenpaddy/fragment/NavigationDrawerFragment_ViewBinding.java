/*
 * Connects NavigationDrawerFragment to its inflated drawer layout. The constructor fills five view
 * fields by id and makes the settings image call showSettings when clicked. Unbind reverses both
 * steps, after which the binding cannot be unbound again.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
    private NavigationDrawerFragment target;

    /**
     * Kept only so unbind can detach the click listener, since the settings image has no field on
     * the fragment.
     */
    private View imgSettingsView;

    @UiThread
    public NavigationDrawerFragment_ViewBinding(final NavigationDrawerFragment target, View source) {
        this.target = target;

        View view;
        target.imgWeatherStatus = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imgWeatherStatus'", ImageView.class);
        target.txtTemperature = Utils.findRequiredViewAsType(source, R.id.txt_temperature, "field 'txtTemperature'", MMTextView.class);
        target.containerWeather = Utils.findRequiredViewAsType(source, R.id.container_weather, "field 'containerWeather'", RelativeLayout.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", MMTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_settings, "method 'showSettings'");
        imgSettingsView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a reset it
        // posted to the main thread has run, so a quick double tap starts settings only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSettings(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationDrawerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgWeatherStatus = null;
        target.txtTemperature = null;
        target.containerWeather = null;
        target.txtCity = null;
        target.recyclerView = null;

        // The listener captures target, so it is removed here; left in place, the view would keep
        // the fragment reachable.
        imgSettingsView.setOnClickListener(null);
        imgSettingsView = null;
    }
}
