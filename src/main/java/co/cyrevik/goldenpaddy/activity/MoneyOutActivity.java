/*
 * Shows a user's spending for a chosen period. It requests the money-out records, lists them,
 * groups them by product category into a column chart and shows the formatted grand total.
 * loadMoneyOut sends the request with the current filterValue. Status, errors and results come
 * back as bus events, handled by onLoading, onError and onLoaded, and only those tied to
 * MoneyOutResponse are acted on. onLoaded aggregates the records per category and passes the
 * grouped list to generateChart. Picking a period in filter changes filterValue and calls
 * loadMoneyOut again, so each reload rebuilds the list, total and chart.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.MoneyOutAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.ProfitFilterDialogFragment;
import co.cyrevik.goldenpaddy.listener.ProfitFilterDialogPickerListener;
import co.cyrevik.goldenpaddy.model.MoneyOut;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyOutRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MoneyOutResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MoneyOutSubscriber;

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

public class MoneyOutActivity extends BaseActivity {

    @BindView(R.id.container_header)
    LinearLayout containerHeader;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.money_out_chart)
    ColumnChartView moneyOutChart;

    @BindView(R.id.txt_total)
    MMTextView txtTotal;

    @BindView(R.id.txt_filter)
    MMTextView txtFilter;

    @BindView(R.id.container_total_money_out)
    RelativeLayout containerTotalMoneyOut;

    RecyclerView.LayoutManager layoutManager;

    MoneyOutAdapter adapter;

    /**
     * inOutFilterList holds the labels shown to the user and filterValues the matching request
     * values. Both are read by the same index, so the two arrays must line up and each needs at
     * least three entries for the default pick in onCreate.
     */
    String[] inOutFilterList, filterValues;
    String filterValue;
    /**
     * Grand total of all groups, reset to 0 in onLoaded before summing; as an int it holds whole
     * amounts only.
     */
    int total;

    /**
     * Chart data, rebuilt and replaced on every successful load.
     */
    private ColumnChartData data;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_out);
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_money_out)));

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MoneyOutAdapter(this);
        recyclerView.setAdapter(adapter);

        inOutFilterList = getResources().getStringArray(R.array.money_in_out_filter);
        filterValues = getResources().getStringArray(R.array.money_in_out_filter_value);

        // Index 2 is the default period; taking the label and the request value from the same
        // position keeps the shown text matched to what loadMoneyOut sends.
        txtFilter.setMMText(inOutFilterList[2]);
        filterValue = filterValues[2];

        // The chart starts zoomed to level 2 around the origin and zooms and scrolls only
        // horizontally, so columns beyond the visible width are reached by panning.
        moneyOutChart.setInteractive(true);
        moneyOutChart.setZoomType(ZoomType.HORIZONTAL);
        moneyOutChart.setZoomLevel(0, 0, 2);
        moneyOutChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        // The first load runs after filterValue is set, so it uses the default period.
        loadMoneyOut();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Also the retry button's click handler. It builds a request from the current user id and the
     * selected period, so filterValue must already be set.
     */
    @OnClick(R.id.btn_retry)
    void loadMoneyOut() {
        MoneyOutRequest request = new MoneyOutRequest();
        request.id = userUtil.getUserId();
        request.period = filterValue;

        // Network work runs on the io scheduler and results arrive on the main thread, so the
        // subscriber's callbacks may touch views.
        networkRequestManager.moneyOut(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoneyOutSubscriber());
    }

    /**
     * Only status events sourced from a MoneyOutResponse are handled, so status from other
     * requests on the bus leaves this screen alone. LOADING shows only the spinner and ERROR only
     * the retry button. SUCCESS shows the list, header, total, chart and filter, and any other
     * state leaves visibility unchanged.
     */
    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (eventStatus.from instanceof MoneyOutResponse)
            switch (eventStatus.state) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.GONE);
                    containerHeader.setVisibility(View.GONE);
                    containerTotalMoneyOut.setVisibility(View.GONE);
                    moneyOutChart.setVisibility(View.GONE);
                    txtFilter.setVisibility(View.GONE);
                    break;

                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    containerHeader.setVisibility(View.GONE);
                    containerTotalMoneyOut.setVisibility(View.GONE);
                    moneyOutChart.setVisibility(View.GONE);
                    txtFilter.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.GONE);
                    containerHeader.setVisibility(View.VISIBLE);
                    containerTotalMoneyOut.setVisibility(View.VISIBLE);
                    moneyOutChart.setVisibility(View.VISIBLE);
                    txtFilter.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // The same source filter as onLoading keeps errors from other requests from opening a
        // dialog here.
        if (eventError.from instanceof MoneyOutResponse) {
            showErrorDialog(getString(R.string.string_error), eventError.message);
        }
    }

    /**
     * Modal dialog whose title, message and OK label all pass through MDetect.INSTANCE.getText; OK
     * only dismisses it.
     */
    void showErrorDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(msg));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Groups the records by product_category, adding unit_bought × price_per_unit into each
     * group's total, then sums the groups. For example, assuming each record's total starts at 0,
     * records (Rice, 2, 500), (Rice, 1, 300) and ("", 3, 100) give groups Rice 1300 and Others
     * 300. The total is then 1600, shown as 1,600 followed by the currency string.
     */
    @Subscribe
    public void onLoaded(MoneyOutResponse response) {
        // Reset so that a reload after changing the filter does not add onto the previous sum.
        total = 0;
        // The adapter receives the ungrouped list before response.moneyOutList is replaced by the
        // per-category list below.
        adapter.setItems(response.moneyOutList);
        ArrayList<MoneyOut> moneyOutList = new ArrayList<>();
        boolean isExisted = false;

        for (MoneyOut moneyOut : response.moneyOutList) {

            // An empty category becomes "Others", so such records share one group and get a chart
            // label.
            if (moneyOut.product_category.isEmpty()) {
                moneyOut.product_category = "Others";
            }

            // Scans the groups built so far, and isExisted ends true only when a group with this
            // category exists. On the first record the list is empty, so isExisted keeps its
            // initial false.
            for (MoneyOut money : moneyOutList) {
                if (moneyOut.product_category.equals(money.product_category)) {
                    isExisted = true;
                    break;
                } else {
                    isExisted = false;
                }
            }

            // unit_bought and price_per_unit must be integer strings, because Integer.parseInt
            // throws NumberFormatException otherwise. For a new category the record itself becomes
            // the group and receives its own amount. Otherwise the amount goes to the existing
            // group.
            if (!isExisted) {
                moneyOut.total += Integer.parseInt(moneyOut.unit_bought) * Integer.parseInt(moneyOut.price_per_unit);
                moneyOutList.add(moneyOut);
            } else {
                for (MoneyOut money : moneyOutList) {
                    if (moneyOut.product_category.equals(money.product_category)) {
                        money.total += Integer.parseInt(moneyOut.unit_bought) * Integer.parseInt(moneyOut.price_per_unit);
                    }
                }
            }
        }

        // The grouped list keeps categories in the order they first appear, which is also the
        // column order in the chart.
        response.moneyOutList = moneyOutList;

        for (MoneyOut moneyOut : response.moneyOutList) {
            total += moneyOut.total;
        }

        // Commas group every three digits, so 1600 prints as 1,600; the other symbols come from
        // the default locale.
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        formatter.setGroupingSize(3);
        formatter.setGroupingUsed(true);
        formatter.setDecimalFormatSymbols(symbols);

        txtTotal.setMMText(formatter.format(total) + getString(R.string.string_mmk));

        generateChart(response.moneyOutList);
    }

    /**
     * Builds one column per group, each with a single subcolumn holding the group total. X-axis
     * value i is labelled with group i's category, so labels line up with columns by index. An
     * empty list gives a chart with no columns.
     */
    private void generateChart(ArrayList<MoneyOut> moneyOutList) {

        int numSubColumns = 1;
        int numColumn = moneyOutList.size();

        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;

        for (int i = 0; i < numColumn; i++) {

            values = new ArrayList<>();

            // numSubColumns is 1, so this loop runs once per column.
            for (int j = 0; j < numSubColumns; j++) {
                float value = moneyOutList.get(i).total;
                values.add(new SubcolumnValue(value, ContextCompat.getColor(this, R.color.color_graph)));
            }

            Column column = new Column(values);
            // Value labels are drawn on every column, not only on the selected one.
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);

            columns.add(column);

        }

        data = new ColumnChartData(columns);

        List<AxisValue> axisValues = new ArrayList<>();

        for (int i = 0; i < moneyOutList.size(); i++) {
            axisValues.add(new AxisValue(i).setLabel(moneyOutList.get(i).product_category));
        }

        Axis axisX = new Axis(axisValues);
        axisX.setMaxLabelChars(1);
        axisX.setName(getString(R.string.string_product));

        data.setAxisXBottom(axisX);

        moneyOutChart.setColumnChartData(data);

    }

    /**
     * Also the filter text's click handler. The chosen index sets both the shown label and
     * filterValue from the parallel arrays, then triggers a reload with the new period.
     */
    @OnClick(R.id.txt_filter)
    public void filter() {
        ProfitFilterDialogFragment
                .newInstance(getString(R.string.string_select), inOutFilterList, new ProfitFilterDialogPickerListener() {
                    @Override
                    public void onSelected(int index) {
                        txtFilter.setMMText(inOutFilterList[index]);
                        filterValue = filterValues[index];
                        loadMoneyOut();
                    }
                })
                .show(getSupportFragmentManager(), "Filter");
    }

}
