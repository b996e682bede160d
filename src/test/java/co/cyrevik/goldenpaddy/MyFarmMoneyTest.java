/*
 * Checks the money in, money out and profit screens that open from the third tab of My farm. Each
 * test saves records through NetworkRequestManager, blocking until each call returns. It then
 * computes the expected figure from the same list the app requests, summing the returned rows. The
 * result is compared with the screen's total as formatted by money(), or with the labels of its
 * hellocharts column charts. The helpers fromEconomicsTab and pick are shared with MyFarmTest,
 * which opens the farming economics tile the same way.
 */
package co.cyrevik.goldenpaddy;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import co.cyrevik.goldenpaddy.activity.MoneyInActivity;
import co.cyrevik.goldenpaddy.activity.MoneyOutActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.ProfitActivity;
import co.cyrevik.goldenpaddy.model.MoneyIn;
import co.cyrevik.goldenpaddy.model.MoneyInOut;
import co.cyrevik.goldenpaddy.model.MoneyOut;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyingRequest;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellingEquipmentRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInOutRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyInRequest;
import co.cyrevik.goldenpaddy.rest.request.user.MoneyOutRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;

import static co.cyrevik.goldenpaddy.MyFarmTest.TODAY;
import static co.cyrevik.goldenpaddy.MyFarmTest.save;
import static org.junit.Assert.assertEquals;

/** Money in, money out and profit, reached from the economics tab of My farm. */
@RunWith(RobolectricTestRunner.class)
public class MyFarmMoneyTest extends AppTest {

    @Test
    public void moneyInShowsTheSalesOfThePickedPeriod() {
        signIn();
        NetworkRequestManager app = NetworkRequestManager.getInstance(context());
        // One crop sale of 3 units at 1000 and one equipment sale of 1 unit at 250000, both dated
        // today so they fall inside the weekly period.
        save(app.sellingCropDetail(MyFarmTest.sale(3, 1000)));
        SellingEquipmentRequest equipment = new SellingEquipmentRequest();
        equipment.date_of_sale = TODAY;
        equipment.equipment_id = 1;
        equipment.selling_equipment_unit_type_id = 1;
        equipment.units_sold = 1;
        equipment.price_per_unit = 250000;
        save(app.sellingEquipmentDetail(equipment));

        MoneyInActivity moneyIn = (MoneyInActivity) fromEconomicsTab(R.id.container_money_in);
        // The test fetches the same weekly money-in list the screen will show and builds its
        // expected total from that, not from the two records saved above, because the server may
        // hold other sales for this user.
        MoneyInRequest request = new MoneyInRequest();
        request.id = 1;
        request.period = "weekly";
        int total = 0;
        for (MoneyIn sale : save(app.moneyIn(request)).moneyInList) {
            // Each sale adds units times price, and the price arrives as a string that is parsed.
            // For the crop sale that is 3 × 1000 = 3000.
            total += sale.units_sold * Integer.parseInt(sale.price_per_unit);
        }
        // Row 0 of the filter list is the weekly period, which the filter text then shows as "This
        // week".
        pick(moneyIn, R.id.txt_filter, 0);
        TextView shown = moneyIn.findViewById(R.id.txt_total);
        String expected = money(total);
        Host.waitFor(() -> shown.getText().toString().equals(expected));
        assertEquals("This week", ((TextView) moneyIn.findViewById(R.id.txt_filter)).getText().toString());
    }

    @Test
    public void moneyOutTotalsThePurchasesByCategory() {
        signIn();
        NetworkRequestManager app = NetworkRequestManager.getInstance(context());
        save(app.buyingDetail(MyFarmTest.buying(4, 2500)));
        // A purchase with no product category, which the money-out chart should count in the
        // "Others" column.
        BuyingRequest uncategorised = MyFarmTest.buying(1, 700);
        uncategorised.product_category = null;
        save(app.buyingDetail(uncategorised));

        MoneyOutActivity moneyOut = (MoneyOutActivity) fromEconomicsTab(R.id.container_money_out);
        MoneyOutRequest request = new MoneyOutRequest();
        request.id = 1;
        request.period = "yearly";
        int total = 0;
        int others = 0;
        for (MoneyOut purchase : save(app.moneyOut(request)).moneyOutList) {
            // Amount per purchase is units times price, both parsed from strings. The 4-unit
            // purchase gives 4 × 2500 = 10000, and the uncategorised one gives 1 × 700 = 700.
            int amount = Integer.parseInt(purchase.unit_bought) * Integer.parseInt(purchase.price_per_unit);
            total += amount;
            // A purchase whose category comes back as an empty string counts toward others. If
            // only the two saved purchases came back, the total would be 10,700 and others 700.
            others += purchase.product_category.isEmpty() ? amount : 0;
        }
        TextView shown = moneyOut.findViewById(R.id.txt_total);
        String expected = money(total);
        Host.waitFor(() -> shown.getText().toString().equals(expected));

        ColumnChartView chart = moneyOut.findViewById(R.id.money_out_chart);
        List<AxisValue> labels = chart.getColumnChartData().getAxisXBottom().getValues();
        List<String> categories = new ArrayList<>();
        for (AxisValue label : labels) {
            // Bottom-axis labels are in the same order as the columns, so a label's index selects
            // its column.
            categories.add(new String(label.getLabelAsChars()));
        }
        Column othersColumn = chart.getColumnChartData().getColumns().get(categories.indexOf("Others"));
        // The "Others" column has a single value equal to the uncategorised sum; the delta of 0
        // requires an exact float match.
        assertEquals(others, othersColumn.getValues().get(0).getValue(), 0);
        assertEquals(ContextCompat.getColor(context(), R.color.color_graph), othersColumn.getValues().get(0).getColor());
    }

    @Test
    public void profitLabelsFollowTheProfitFilter() {
        signIn();
        NetworkRequestManager app = NetworkRequestManager.getInstance(context());
        save(app.buyingDetail(MyFarmTest.buying(1, 300)));

        ProfitActivity profit = (ProfitActivity) fromEconomicsTab(R.id.container_profit);
        ColumnChartView inOutChart = profit.findViewById(R.id.money_in_out_chart);
        ColumnChartView profitChart = profit.findViewById(R.id.profit_chart);
        // The month label uses a US-locale short month name, matching the labels that the profit
        // chart draws.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM", Locale.US));
        String day = LocalDate.now().toString();
        // Only the money in/out filter is set to its first row here, so only that chart should
        // switch to daily labels.
        pick(profit, R.id.txt_money_in_out_filter, 0);
        // The in/out chart labels each day as ISO yyyy-MM-dd, so today's label appearing shows
        // that the data has loaded.
        Host.waitFor(() -> labels(inOutChart).contains(day));
        // The profit chart keeps its own filter, so it still shows a single month label.
        assertEquals(List.of(month), labels(profitChart));

        MoneyInOutRequest request = new MoneyInOutRequest();
        request.id = 1;
        request.period = "weekly";
        float net = 0;
        for (MoneyInOut inOut : save(app.moneyInOut(request)).moneyInOutList) {
            // Net is summed as money in minus money out per row, then truncated to an int for
            // money(). The total is read without waiting because the chart labels above have
            // already loaded.
            net += inOut.money_in - inOut.money_out;
        }
        assertEquals(money((int) net), ((TextView) profit.findViewById(R.id.txt_total)).getText().toString());

        // Setting the profit filter to its first row switches the profit chart to a single "dd
        // MMM" label for today.
        pick(profit, R.id.txt_profit_filter, 0);
        String dayAndMonth = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM", Locale.US));
        Host.waitFor(() -> labels(profitChart).equals(List.of(dayAndMonth)));
    }

    /** Opens My farm on its economics tab and taps the tile, as a user reaching that screen. */
    static AppCompatActivity fromEconomicsTab(int tile) {
        // The economics page is the third one, at index 2, and it is selected before the tile is
        // tapped so the tile can be found.
        MyFarmActivity myFarm = Host.start(new Intent(context(), MyFarmActivity.class));
        ((ViewPager) myFarm.findViewById(R.id.viewpager)).setCurrentItem(2);
        myFarm.findViewById(tile).performClick();
        // Host.next returns the activity that the tile tap started, and callers cast it to the
        // screen they expect.
        return Host.next();
    }

    /** Taps the filter text and the row at the position of the list it opens. */
    static void pick(AppCompatActivity activity, int filter, int position) {
        activity.findViewById(filter).performClick();
        // The filter dialog is always shown under the tag "Filter"; a one-element array lets the
        // lambda store the fragment it finds.
        DialogFragment[] dialog = new DialogFragment[1];
        Host.waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Filter")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        ListView list = dialog[0].getDialog().findViewById(R.id.listView);
        // performItemClick needs the row view, so it is built from the adapter at that position;
        // the position also stands in for the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static List<String> labels(ColumnChartView chart) {
        List<String> labels = new ArrayList<>();
        // Until the chart has data it has no bottom axis, and then an empty list is returned so
        // callers' waits simply keep polling.
        if (chart.getColumnChartData().getAxisXBottom() != null) {
            for (AxisValue value : chart.getColumnChartData().getAxisXBottom().getValues()) {
                labels.add(new String(value.getLabelAsChars()));
            }
        }
        return labels;
    }

    /** An amount as the money screens show it: grouped by threes with commas, then " MMK". */
    static String money(int amount) {
        // Only the grouping separator is forced to a comma, and the grouping size and the rest of
        // the pattern come from the default DecimalFormat. For example, 250000 gives "250,000
        // MMK".
        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        format.setDecimalFormatSymbols(symbols);
        return format.format(amount) + " MMK";
    }
}
