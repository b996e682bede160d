/*
 * Shows two column charts for the current user, one of money in and out and one of profit, each
 * with its own period filter. onCreate picks a default period for each chart, sets both charts to
 * zoom and scroll horizontally, and starts both requests. Each request runs on the io scheduler
 * and is delivered on the main thread to its subscriber. Results come back through Otto @Subscribe
 * handlers: EventStatus switches progress, retry and chart views, EventError shows at most one
 * dialog, and each response builds its chart. Picking a filter stores the chosen period and
 * reloads only that chart; the same period also decides how the x-axis labels are formatted.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.LegendRVAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.ProfitFilterDialogFragment;
import co.cyrevik.goldenpaddy.listener.ProfitFilterDialogPickerListener;
import co.cyrevik.goldenpaddy.model.Legend;
import co.cyrevik.goldenpaddy.model.MoneyInOut;
import co.cyrevik.goldenpaddy.model.Profit;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInOutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.ProfitRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MoneyInOutResponse;
import co.cyrevik.goldenpaddy.rest.response.user.ProfitResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MoneyInOutSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.ProfitSubscriber;
import co.cyrevik.goldenpaddy.utils.Utils;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_total)
    MMTextView txtTotal;

    @BindView(R.id.container_money_in_out_filter)
    LinearLayout containerMoneyInOutFilter;

    @BindView(R.id.pg_money_in_out)
    ProgressBar pgMoneyInOut;

    @BindView(R.id.btn_retry_money_in_out)
    MMButtonView btnRetryMoneyInOut;

    @BindView(R.id.money_in_out_chart)
    ColumnChartView moneyInOutChart;


    @BindView(R.id.txt_money_in_out_filter)
    MMTextView txtMoneyInOutFilter;

    @BindView(R.id.container_profit_filter)
    LinearLayout containerProfitFilter;

    @BindView(R.id.pg_profit)
    ProgressBar pgProfit;

    @BindView(R.id.btn_retry_profit)
    MMButtonView btnRetryProfit;

    @BindView(R.id.profit_chart)
    ColumnChartView profitChart;

    @BindView(R.id.txt_profit_filter)
    MMTextView txtProfitFilter;

    @BindView(R.id.txt_no_content)
    MMTextView txtNoContent;

    @BindView(R.id.layout_chart)
    ViewGroup layoutChart;

    @BindView(R.id.rv_legend)
    RecyclerView rvLegend;

    /**
     * Each List/Values pair is read by the same index: List holds the labels shown to the user,
     * and Values holds the period string that is sent in the request and compared with "yearly"
     * and "monthly" when the chart is built.
     */
    String[] inOutFilterList;
    String[] inOutFilterValues;
    String inOutFilterValue;
    String[] profitFilterList;
    String[] profitFilterValues;
    String profitFilterValue;

    /**
     * Shared by both chart builders, so it holds the data of whichever chart was built last.
     */
    private ColumnChartData data;

    /**
     * A new adapter is created on every money in/out load, replacing the previous one.
     */
    LegendRVAdapter legendRVAdapter;

    /**
     * Set while an error dialog is open, so that failures of both requests do not stack two
     * dialogs. Cleared whenever the dialog is dismissed.
     */
    private boolean isErrorDialogShown = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the screen by its fully qualified class name each time the activity starts.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit);

        // Everything below reads the @BindView fields, so binding has to come after setContentView
        // and before those fields are first used.
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_profit)));

        this.inOutFilterList = getResources().getStringArray(R.array.money_in_out_filter);
        this.inOutFilterValues = getResources().getStringArray(R.array.money_in_out_filter_value);
        profitFilterList = getResources().getStringArray(R.array.profit_filter);
        profitFilterValues = getResources().getStringArray(R.array.profit_filter_value);
        // The money chart defaults to index 2 and the profit chart to index 1, so the resource
        // arrays need at least three and two entries. Label and value are read from the same index
        // so the two stay in step.
        txtMoneyInOutFilter.setMMText(inOutFilterList[2]);
        inOutFilterValue = inOutFilterValues[2];

        txtProfitFilter.setMMText(profitFilterList[1]);
        profitFilterValue = profitFilterValues[1];

        // Both charts zoom and scroll only along x. The money chart starts at zoom level 2, so
        // only part of its columns fit and the rest is reached by scrolling; the profit chart
        // starts unzoomed at level 1.
        moneyInOutChart.setInteractive(true);
        moneyInOutChart.setZoomType(ZoomType.HORIZONTAL);
        moneyInOutChart.setZoomLevel(0, 0, 2);
        moneyInOutChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        profitChart.setInteractive(true);
        profitChart.setZoomType(ZoomType.HORIZONTAL);
        profitChart.setZoomLevel(0, 0, 1);
        profitChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        // The two requests run independently and may finish in either order; each has its own
        // progress and retry views.
        loadMoneyInOut();
        loadProfit();
    }

    @OnClick(R.id.btn_retry_money_in_out)
    void loadMoneyInOut() {
        MoneyInOutRequest request = new MoneyInOutRequest();
        request.id = userUtil.getUserId();
        request.period = inOutFilterValue;
        networkRequestManager.moneyInOut(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoneyInOutSubscriber());
    }

    @OnClick(R.id.btn_retry_profit)
    void loadProfit() {
        ProfitRequest request = new ProfitRequest();
        request.id = userUtil.getUserId();
        request.period = profitFilterValue;
        networkRequestManager.profit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfitSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus event) {
        if (event.from instanceof MoneyInOutResponse) {
            switch (event.state) {
                case LOADING: {
                    // The no-content text is hidden while loading or failed; on SUCCESS it is left
                    // alone, because generateInOutChart sets it from the list size.
                    ViewUtil.invisible(containerMoneyInOutFilter, layoutChart,
                            btnRetryMoneyInOut, txtNoContent);
                    ViewUtil.visible(pgMoneyInOut);
                    break;
                }
                case ERROR: {
                    ViewUtil.invisible(containerMoneyInOutFilter, layoutChart,
                            pgMoneyInOut, txtNoContent);
                    ViewUtil.visible(btnRetryMoneyInOut);
                    break;
                }
                case SUCCESS: {
                    ViewUtil.invisible(pgMoneyInOut, btnRetryMoneyInOut);
                    ViewUtil.visible(containerMoneyInOutFilter, layoutChart);
                    break;
                }
            }
        }

        if (event.from instanceof ProfitResponse) {
            switch (event.state) {
                case LOADING: {
                    // The profit branch hides profitChart itself, while the money branch hides the
                    // whole layoutChart group.
                    ViewUtil.invisible(containerProfitFilter, profitChart, btnRetryProfit);
                    ViewUtil.visible(pgProfit);
                    break;
                }
                case ERROR: {
                    ViewUtil.invisible(containerProfitFilter, profitChart, pgProfit);
                    ViewUtil.visible(btnRetryProfit);
                    break;
                }
                case SUCCESS: {
                    ViewUtil.invisible(pgProfit, btnRetryProfit);
                    ViewUtil.visible(containerProfitFilter, profitChart);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onError(EventError event) {
        if (event.from instanceof MoneyInOutResponse) {
            if (!isErrorDialogShown)
                showErrorDialog(getString(R.string.string_error), event.message);
        }
        if (event.from instanceof ProfitResponse) {
            if (!isErrorDialogShown)
                showErrorDialog(getString(R.string.string_error), event.message);
        }
    }

    /**
     * The flag is set after show() and cleared when the dialog is dismissed in any way.
     */
    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        // Dismissing from OK also fires the dismiss listener below, so the flag is cleared on this
        // path as well.
        builder.setPositiveButton(getResources().getString(R.string.string_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                dialoginterface.dismiss();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isErrorDialogShown = false;
            }
        });
        builder.show();
        isErrorDialogShown = true;
    }

    @Subscribe
    public void onMoneyInOutLoaded(MoneyInOutResponse response) {
        if (inOutFilterValue.equals("yearly")) {
            // Merge entries that share the same date into a single entry
            boolean isYearExisted;
            // The first entry seen for each date is kept and later entries with that date are
            // added into it. For example, (in 100, out 40) and (in 50, out 10) with the same date
            // become one entry of (in 150, out 50). The kept objects come from the response and
            // are changed in place, and dates stay in the order they first appear.
            ArrayList<MoneyInOut> fList = new ArrayList<>();
            for (MoneyInOut iO : response.moneyInOutList) {
                isYearExisted = false;
                for (MoneyInOut fIO : fList) {
                    if (iO.date.equals(fIO.date)) {
                        isYearExisted = true;
                    }
                }

                if (!isYearExisted) {
                    fList.add(iO);
                } else {
                    for (MoneyInOut fIO : fList) {
                        if (iO.date.equals(fIO.date)) {
                            fIO.money_in = fIO.money_in + iO.money_in;
                            fIO.money_out = fIO.money_out + iO.money_out;
                        }
                    }
                }
            }
            // Replacing the list means the total and the chart below both use the merged entries.
            response.moneyInOutList = fList;
        }

        // Net of all entries, with the running sum cast back to int after each one. For example,
        // (in 150, out 50) followed by (in 20, out 70) gives 100 and then 50.
        int t = 0;
        for (MoneyInOut iO : response.moneyInOutList) {
            t = (int) (t + (iO.money_in - iO.money_out));
        }

        // Groups digits in threes with ',' and adds the currency string at the end, so 1234567
        // becomes "1,234,567" followed by that string, and -1500 becomes "-1,500".
        final DecimalFormat formatter = new DecimalFormat();
        final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        formatter.setGroupingSize(3);
        formatter.setGroupingUsed(true);
        formatter.setDecimalFormatSymbols(symbols);
        txtTotal.setMMText(formatter.format(t) + getString(R.string.string_mmk));


        generateInOutChart(response.moneyInOutList);

        // The legend colors match the subcolumn colors used in generateInOutChart: green for money
        // in and red for money out.
        rvLegend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        legendRVAdapter = new LegendRVAdapter();
        legendRVAdapter.addItem(new Legend(getString(R.string.string_money_in), Color.GREEN));
        legendRVAdapter.addItem(new Legend(getString(R.string.string_money_out), Color.RED));
        rvLegend.setAdapter(legendRVAdapter);
    }

    @Subscribe
    public void onProfittLoaded(ProfitResponse response) {
        if (response.profitList.size() > 0)
            generateProfitChart(response.profitList);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds one column per entry at x position i, each holding a green money-in bar and a red
     * money-out bar. A label is shown on every bar, not only on the selected one.
     */
    private void generateInOutChart(ArrayList<MoneyInOut> moneyInOutList) {

        // An empty list shows the no-content text, but the chart still receives empty data.
        if (moneyInOutList.size() > 0) {
            ViewUtil.gone(txtNoContent);
        } else {
            ViewUtil.visible(txtNoContent);
        }


        int numColumns = moneyInOutList.size();
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < numColumns; ++i) {


            final MoneyInOut moneyInOut = moneyInOutList.get(i);

            // Labels follow the selected period: yearly uses a month-name conversion, monthly uses
            // day plus month name, and any other value shows the raw date.
            switch (inOutFilterValue) {
                case "yearly": {
                    axisValues.add(new AxisValue(i).setLabel(Utils.convertMonthStringToMonthName(moneyInOut.date)));
                    break;
                }
                case "monthly": {
                    axisValues.add(new AxisValue(i).setLabel(Utils.convertDateStringToDayAndMonthName(moneyInOut.date)));
                    break;
                }
                default:
                    axisValues.add(new AxisValue(i).setLabel(moneyInOut.date));
                    break;
            }

            values = new ArrayList<>();
            SubcolumnValue mIV = new SubcolumnValue(moneyInOutList.get(i).money_in, Color.GREEN);
            SubcolumnValue mOV = new SubcolumnValue(moneyInOutList.get(i).money_out, Color.RED);
            values.add(mIV);
            values.add(mOV);
            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);
        }

        // Overwrites the shared data field with the new column data.
        data = new ColumnChartData(columns);
        Axis axisX = new Axis(axisValues);
        axisX.setMaxLabelChars(1);
        data.setAxisXBottom(axisX);
        moneyInOutChart.setColumnChartData(data);


    }

    private void generateProfitChart(ArrayList<Profit> profitArrayList) {

        int numColumns = profitArrayList.size();
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < numColumns; i++) {
            values = new ArrayList<>();
            Profit profit = profitArrayList.get(i);

            switch (profitFilterValue) {
                case "yearly": {
                    axisValues.add(new AxisValue(i).setLabel(Utils.convertMonthStringToMonthName(profit.date)));
                    break;
                }
                case "monthly": {
                    axisValues.add(new AxisValue(i).setLabel(Utils.convertDateStringToDayAndMonthName(profit.date)));
                    break;
                }
                default:
                    axisValues.add(new AxisValue(i).setLabel(profit.date));
                    break;
            }
            // Only a strictly positive profit is green, so a profit of 0 or -200 is drawn in red.
            SubcolumnValue mV = profitArrayList.get(i).profit > 0 ?
                    new SubcolumnValue(profitArrayList.get(i).profit, Color.GREEN)
                    : new SubcolumnValue(profitArrayList.get(i).profit, Color.RED);
            values.add(mV);
            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);
            columns.add(column);
        }

        data = new ColumnChartData(columns);
        Axis axisX = new Axis(axisValues);
        axisX.setMaxLabelChars(1);
        data.setAxisXBottom(axisX);
        profitChart.setColumnChartData(data);
    }

    @OnClick(R.id.txt_money_in_out_filter)
    public void moneyInOutFilter() {
        ProfitFilterDialogFragment.newInstance(getString(R.string.string_select), inOutFilterList, new ProfitFilterDialogPickerListener() {
            @Override
            public void onSelected(int p) {
                txtMoneyInOutFilter.setMMText(inOutFilterList[p]);
                inOutFilterValue = inOutFilterValues[p];

                loadMoneyInOut();
            }
        }).show(getSupportFragmentManager(), "Filter");
    }

    @OnClick(R.id.txt_profit_filter)
    public void profitFilter() {
        ProfitFilterDialogFragment.newInstance(getString(R.string.string_select), profitFilterList, new ProfitFilterDialogPickerListener() {
            @Override
            public void onSelected(int p) {
                txtProfitFilter.setMMText(profitFilterList[p]);
                profitFilterValue = profitFilterValues[p];

                loadProfit();
            }
        }).show(getSupportFragmentManager(), "Filter");
    }
}
