/*
 * Butter Knife view binding for MonthlyWeatherActivity. After the base binding runs, the
 * constructor looks up the four charts, the sun-hours arc and its text view in the given root and
 * assigns them to the activity's fields. unbind clears those fields again before delegating to the
 * base class, and the one-argument constructor uses the activity window's decor view as the root.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import com.gigamole.library.ArcProgressStackView;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

import me.zalvivan.mdetect.MMTextView;

public class MonthlyWeatherActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
    private MonthlyWeatherActivity target;

    @UiThread
    public MonthlyWeatherActivity_ViewBinding(MonthlyWeatherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlyWeatherActivity_ViewBinding(MonthlyWeatherActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is missing or the view has another type; the quoted
        // text names the field in that error message.
        target.mTempLineChart = Utils.findRequiredViewAsType(source, R.id.temperature_chart, "field 'mTempLineChart'", LineChartView.class);
        target.mPrecipLineChart = Utils.findRequiredViewAsType(source, R.id.precip_chart, "field 'mPrecipLineChart'", LineChartView.class);
        target.mHumidityLineChart = Utils.findRequiredViewAsType(source, R.id.humidity_chart, "field 'mHumidityLineChart'", LineChartView.class);
        target.mSunHoursChart = Utils.findRequiredViewAsType(source, R.id.sunhours_chart, "field 'mSunHoursChart'", ArcProgressStackView.class);
        target.mPressureChart = Utils.findRequiredViewAsType(source, R.id.pressure_chart, "field 'mPressureChart'", ColumnChartView.class);
        target.mSunHours = Utils.findRequiredViewAsType(source, R.id.txt_sunhours, "field 'mSunHours'", MMTextView.class);
    }

    @Override
    public void unbind() {
        MonthlyWeatherActivity target = this.target;
        // A second unbind fails fast, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTempLineChart = null;
        target.mPrecipLineChart = null;
        target.mHumidityLineChart = null;
        target.mSunHoursChart = null;
        target.mPressureChart = null;
        target.mSunHours = null;

        super.unbind();
    }
}
