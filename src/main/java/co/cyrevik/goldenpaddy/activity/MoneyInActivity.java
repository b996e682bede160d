/*
 * Loads the user's money-in records for a chosen period and shows them as a list, a comma-grouped
 * total and a two-column crop-versus-equipment chart. onCreate binds views, sets the default
 * period and calls loadMoneyIn, which sends the request off the main thread. Results come back as
 * Otto events: onLoading switches which views are visible, onError shows a dialog, and onLoaded
 * fills the list, sums the totals and then calls generateChart, which reads those totals. Picking
 * a period in the filter dialog, or tapping retry, runs loadMoneyIn again.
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
import co.cyrevik.goldenpaddy.adapter.MoneyInAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.ProfitFilterDialogFragment;
import co.cyrevik.goldenpaddy.listener.ProfitFilterDialogPickerListener;
import co.cyrevik.goldenpaddy.model.MoneyIn;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MoneyInResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MoneyInSubscriber;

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

public class MoneyInActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_total)
    MMTextView txtTotal;
    @BindView(R.id.container_header)
    LinearLayout containerHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    MoneyInAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.container_total_money_in)
    RelativeLayout containerTotalMoneyIn;

    @BindView(R.id.money_in_chart)
    ColumnChartView moneyInChart;
    private ColumnChartData data;
    @BindView(R.id.txt_filter)
    MMTextView txtFilter;
    /**
     * Parallel arrays from resources: the label at an index is shown in txtFilter and the value at
     * the same index is sent as the request period, so both arrays need the same order and length.
     */
    String[] inOutFilterList;
    String[] filterValues;
    /**
     * Period sent with the next request; it starts as filterValues[2] and changes only when the
     * filter dialog reports a pick.
     */
    String filterValue;
    /**
     * Sums rebuilt by onLoaded for each response; generateChart reads the two float totals, so it
     * must run after the loop that fills them.
     */
    int total;
    float cropTotalPrice;
    float equipmentTotalPrice;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_in);
        // Binding must follow setContentView, because the bindings look views up in the window's
        // view tree and throw on a missing id.
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_money_in)));
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MoneyInAdapter(this);
        recyclerView.setAdapter(adapter);
        inOutFilterList = getResources().getStringArray(R.array.money_in_out_filter);
        filterValues = getResources().getStringArray(R.array.money_in_out_filter_value);
        // Index 2 is the default period; it is set before the first load so the visible label and
        // the requested period agree.
        txtFilter.setMMText(inOutFilterList[2]);
        filterValue = filterValues[2];
        moneyInChart.setInteractive(true);
        moneyInChart.setZoomType(ZoomType.HORIZONTAL);
        // Starts at twofold horizontal zoom anchored at the origin, so part of the chart stays
        // off-screen until the user scrolls or zooms it.
        moneyInChart.setZoomLevel(0, 0, 2);
        moneyInChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        loadMoneyIn();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Also the retry button's click handler. It reads filterValue when called, so a new pick must
     * be stored first; the request runs on the io scheduler and completes on the main thread,
     * where views may be touched.
     */
    @OnClick(R.id.btn_retry)
    void loadMoneyIn() {
        MoneyInRequest request = new MoneyInRequest();
        request.id = userUtil.getUserId();
        request.period = filterValue;
        networkRequestManager.moneyIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoneyInSubscriber());
    }


    @Subscribe
    public void onLoading(EventStatus status) {
        // Status events from other requests may share the bus, so only those whose origin is a
        // MoneyInResponse change this screen.
        if (status.from instanceof MoneyInResponse) {
            switch (status.state) {
                // While loading, and on error, all content is hidden so results from an earlier
                // period never show beside the spinner or retry button; a state not listed here
                // leaves visibility as it was.
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.GONE);
                    containerHeader.setVisibility(View.GONE);
                    containerTotalMoneyIn.setVisibility(View.GONE);
                    moneyInChart.setVisibility(View.GONE);
                    txtFilter.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    containerHeader.setVisibility(View.GONE);
                    containerTotalMoneyIn.setVisibility(View.GONE);
                    moneyInChart.setVisibility(View.GONE);
                    txtFilter.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.GONE);
                    containerHeader.setVisibility(View.VISIBLE);
                    containerTotalMoneyIn.setVisibility(View.VISIBLE);
                    moneyInChart.setVisibility(View.VISIBLE);
                    txtFilter.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError error) {
        // Only the message is shown here; hiding the content and showing retry is left to the
        // ERROR state in onLoading.
        if (error.from instanceof MoneyInResponse) {
            showErrorDialog(getString(R.string.string_error), error.message);
        }
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onLoaded(MoneyInResponse response) {
        // An empty list is applied like any other, so the list, total and chart from the previous
        // load are replaced by an empty list and zero totals.
        // The totals are fields reused across loads, so they are reset before summing.
        total = 0;
        equipmentTotalPrice = 0;
        cropTotalPrice = 0;
        // The adapter receives the list before summing, so if a price fails to parse, the new list
        // is already shown while the total text and chart are not updated.
        adapter.setItems(response.moneyInList);
        for (MoneyIn moneyIn : response.moneyInList) {
            // price_per_unit is a string parsed as a base-10 int: 3 units at "1500" add 4500 to
            // the total, and a type of "crop" in any letter case adds the same 4500 to
            // cropTotalPrice. Types other than Crop or Equipment count toward the total but toward
            // neither column.
            total += moneyIn.units_sold * (Integer.parseInt(moneyIn.price_per_unit));
            if (moneyIn.type.equalsIgnoreCase("Equipment")) {
                equipmentTotalPrice += (float) moneyIn.units_sold * (Integer.parseInt(moneyIn.price_per_unit));
            } else if (moneyIn.type.equalsIgnoreCase("Crop")) {
                cropTotalPrice += (float) moneyIn.units_sold * (Integer.parseInt(moneyIn.price_per_unit));
            }
        }
        // Groups digits in threes with a comma, so a total of 1234567 shows as 1,234,567 followed
        // by the currency string; total is an int, so no decimal part appears.
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator(',');
        formatter.setGroupingSize(3);
        formatter.setGroupingUsed(true);
        formatter.setDecimalFormatSymbols(dfs);
        txtTotal.setMMText(formatter.format(total) + getString(R.string.string_mmk));
        generateChart(response.moneyInList);
    }

    /**
     * Builds one single-value column per category, crop at x 0 and equipment at x 1, each labelled
     * with its value. The axis labels are added in the same order, so the two loops must stay
     * aligned.
     */
    private void generateChart(ArrayList<MoneyIn> moneyInList) {
        int graphColor = ContextCompat.getColor(this, R.color.color_graph);

        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;
        for (int i = 0; i < 2; ++i) {
            values = new ArrayList<>();
            if (i == 0) {
                values.add(new SubcolumnValue(cropTotalPrice, graphColor));
            } else {
                values.add(new SubcolumnValue(equipmentTotalPrice, graphColor));
            }

            Column column = new Column(values);
            column.setHasLabels(true);
            column.setHasLabelsOnlyForSelected(false);

            columns.add(column);
        }


        data = new ColumnChartData(columns);
        List<AxisValue> axisValues = new ArrayList<>();

        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                axisValues.add(new AxisValue(i).setLabel(getString(R.string.string_crop)));
            } else {
                axisValues.add(new AxisValue(i).setLabel(getString(R.string.string_equipment)));
            }

        }
        Axis axisX = new Axis(axisValues);
        axisX.setMaxLabelChars(1);
        data.setAxisXBottom(axisX);
        moneyInChart.setColumnChartData(data);
    }


    /**
     * The listener gets an index into inOutFilterList that is also used for filterValues; label,
     * stored period and reload change together, so the shown label matches the data requested.
     */
    @OnClick(R.id.txt_filter)
    public void filter() {
        ProfitFilterDialogFragment.newInstance(getString(R.string.string_select), inOutFilterList, new ProfitFilterDialogPickerListener() {
            @Override
            public void onSelected(int position) {
                txtFilter.setMMText(inOutFilterList[position]);
                filterValue = filterValues[position];
                loadMoneyIn();
            }
        })
                .show(getSupportFragmentManager(), "Filter");
    }
}
