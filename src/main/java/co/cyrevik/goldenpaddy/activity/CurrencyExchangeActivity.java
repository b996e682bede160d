/*
 * Shows exchange rates for a date the user picks, starting with the current date. The date is kept
 * in one shared request object: onCreate and the date picker set its date, and loadCurrency sends
 * it. loadCurrency does the network work on an IO thread and observes the result on the main
 * thread. The @Subscribe methods handle the outcomes: status events switch between the progress
 * bar and the list, error events open a dialog, and an ExchangeResponse hands its rates to the
 * adapter.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.ExchangeRateAdapter;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.model.ExchangeRate;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.exchange.ExchangeRequest;
import co.cyrevik.goldenpaddy.rest.response.exchange.ExchangeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.ExchangeSubscriber;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CurrencyExchangeActivity extends BaseNavigationActivity {


    /**
     * Holds the chosen date as text in df's format. It is the only record of the choice:
     * selectDate parses it back to open the picker, and it is copied into request.date before each
     * load.
     */
    String selected_date = "";
    /**
     * Taken from Utils.setTimeToZero's result in onCreate. onDateSet compares picked dates against
     * it, and selectDate uses it as the picker's maximum date.
     */
    Calendar today;
    @BindView(R.id.txt_currency_date)
    MMTextView txtCurrencyDate;
    @BindView(R.id.container_date)
    RelativeLayout containerDate;
    /**
     * Formats as two-digit day, two-digit month, then four-digit year, joined by hyphens.
     * Locale.US keeps the digits ASCII whatever the device locale is. The same instance both
     * formats and parses, so the text always round-trips.
     */
    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    @BindView(R.id.flag)
    ImageView flag;
    @BindView(R.id.currency)
    MMTextView currency;
    @BindView(R.id.value)
    MMTextView value;
    @BindView(R.id.rate)
    MMTextView rate;
    @BindView(R.id.container_currency_title)
    LinearLayout containerCurrencyTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvError)
    MMTextView tvError;
    @BindView(R.id.tvNoContent)
    MMTextView tvNoContent;
    @BindView(R.id.retry)
    MMButtonView retry;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Starts empty and is given to the adapter in onCreate. Later rows come from setItems.
     */
    ArrayList<ExchangeRate> arrayList = new ArrayList<>();
    ExchangeRateAdapter adapter;
    /**
     * One request is reused for every load. The retry button resends it with whatever date was set
     * last.
     */
    ExchangeRequest request = new ExchangeRequest();
    RecyclerView.LayoutManager  layoutManager;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this,getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mNavigationDrawerFragment.setUpAsUp();
        setTitle(MDetect.INSTANCE.getText(getString(R.string.string_currency_exchange)));
        today = Calendar.getInstance();
        today  = Utils.setTimeToZero(today);
        Calendar now = Calendar.getInstance();
        // The first load uses the current date, so the request has a date before loadCurrency
        // runs.
        selected_date = df.format(now.getTime());
        request.date = selected_date;
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ExchangeRateAdapter(this,arrayList);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is attached, so a response always has an adapter to fill.
        loadCurrency();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_date)
    public void selectDate(View mView){
        // If parsing fails, only the stack trace is printed, and the picker opens on the Calendar
        // from Utils.setTimeToZero, which is built from now.
        Calendar mCalendar = Utils.setTimeToZero(Calendar.getInstance());
        try {
            mCalendar.setTime(df.parse(selected_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar now = Calendar.getInstance();
                // set changes only the year, month and day. now keeps the current time of day, so
                // compareTo compares instants, not whole days.
                now.set(year,month,dayOfMonth);
                selected_date = df.format(now.getTime());
                request.date = selected_date;
                // Results 0 and 1 both show "Today". Only an earlier instant shows the formatted
                // date, for example a day picked before today.
                int iResult = now.compareTo(today);
                if(iResult == 0) {
                    txtCurrencyDate.setMMText("Date : Today");
                } else if(iResult == -1) {
                    txtCurrencyDate.setMMText("Date : " + selected_date);
                } else if(iResult == 1) {
                    txtCurrencyDate.setMMText("Date : Today");
                }
                // request.date was updated above, so the reload fetches the newly picked date.
                loadCurrency();
            }
        },
                mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
        // Limits the picker to dates up to today's instant. It is applied to the dialog's
        // DatePicker after show() has been called.
        datePicker.getDatePicker().setMaxDate(today.getTimeInMillis());
    }

    @OnClick(R.id.retry)
    public void loadCurrency(){
        // The retry button's click also lands here. Because results are observed on the main
        // thread, the subscriber's handling can touch views.
        networkRequestManager.getExchangeRate(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExchangeSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus status){
        // Loading hides the list behind the progress bar. An error hides both; tvError and retry
        // are not changed here. Success shows the list.
        switch (status.state){
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe
    public void onError(EventError error){
        // Uses the event's message with a fixed "sorry" title string.
        showErrorDialog(getString(R.string.string_sorry),error.message);
    }

    /**
     * Both texts go through MDetect.getText before display. The single OK button only dismisses
     * the dialog.
     */
    void showErrorDialog(String title, String mMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(mMsg));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onExchangeRateLoaded(ExchangeResponse resp){
        adapter.setItems(resp.exchangeRates);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_currency_exchange;
    }
}
