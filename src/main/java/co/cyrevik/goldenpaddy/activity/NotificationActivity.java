/*
 * Shows the user's notification list and lets it be narrowed either by one date or by one action
 * category, never both at once, since choosing one filter clears the other. Every load sends a
 * request carrying a bearer token through networkRequestManager on an io thread and observes it on
 * the main thread, while the @Subscribe handlers below react to response, status and error events.
 * Those handlers swap data into the adapter and switch between the progress, list and empty views
 * through loading. The request field holds the current filter, which onResume reads to pick the
 * full or the filtered load. Feedback taps post feedback and then reload, and opening an item
 * fetches its detail before starting NotificationDetailActivity.
 */
package co.cyrevik.goldenpaddy.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.NotificationAdapter;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.dialog.CustomDialogFragment;
import co.cyrevik.goldenpaddy.listener.CustomDialogPickerListener;
import co.cyrevik.goldenpaddy.listener.NotificationFeedbackListener;
import co.cyrevik.goldenpaddy.listener.NotificationItemListener;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFeedBackRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFiterRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationNewRequest;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResultResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.NotificationNewSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.NotificationResultSubscriber;
import co.cyrevik.goldenpaddy.utils.SettingsUtils;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import okhttp3.MultipartBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements both listeners so the adapter, which receives this activity twice at construction,
 * can report feedback taps and item opens back here.
 */
public class NotificationActivity extends BaseActivity implements NotificationFeedbackListener, NotificationItemListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_date)
    MMTextView txtDate;
    @BindView(R.id.txt_no_content)
    MMTextView txtNoContent;
    @BindView(R.id.container_date)
    RelativeLayout containerDate;
    @BindView(R.id.txt_action)
    MMTextView txtAction;
    @BindView(R.id.container_action)
    RelativeLayout containerAction;
    RecyclerView.LayoutManager layoutManager;
    NotificationAdapter adapter;

    /**
     * Current filter state: an empty date and an empty action mean no filter, and onResume relies
     * on that to choose between loadNotification and filterNotification.
     */
    NotificationFiterRequest request = new NotificationFiterRequest();
    /**
     * Reused for every unfiltered load; only the token and language are refreshed before each
     * call.
     */
    NotificationNewRequest requestNoti = new NotificationNewRequest();
    List<NotificationNew> notificationList = new ArrayList<>();
    /**
     * Locale.US keeps the year-month-day digits in ASCII whatever the device locale, so the same
     * string can be sent to the server and parsed back in selectDate.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Midnight of the day the screen was created; it serves as the picker's upper bound and as the
     * reference when labelling the chosen date.
     */
    Calendar today;
    /**
     * Last date picked, kept as a df string so the picker can reopen on it; it starts as the
     * current day.
     */
    String selected_date = "";
    /**
     * Display labels paired by index with the request values in actionRequestList; both arrays
     * hold twelve entries and must stay in the same order.
     */
    String[] actionList = {"My Farm", "Weather", "Activities", "Knowledge", "Input Prices", "Crop Prices", "Pest", "News", "Buying, Selling and Credit", "Currency", "Survey", "Contact"};
    String[] actionRequestList = {"my_farm", "weather", "activities", "knowledge", "input_prices", "crop_prices", "pest", "news", "buying_selling_and_credit", "currency", "survey", "contact"};

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        bindButterKnife();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_notification)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitleTextColor(Color.WHITE);
        today = Calendar.getInstance();
        today = Utils.setTimeToZero(today);
        selected_date = df.format(Calendar.getInstance().getTime());


        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The activity is passed as both the feedback listener and the item listener.
        adapter = new NotificationAdapter(this, notificationList, this, this);
        recyclerView.setAdapter(adapter);
        // loadNotification does not show the progress bar itself, so the first load switches to
        // the loading state here.
        loading(1);
        loadNotification();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        // Assumes the show-all entry is the first item in menu_notification.
        MenuItem item = menu.getItem(0);
        item.setTitle(MDetect.INSTANCE.getText(getString(R.string.string_show_all)));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle the menu item selection
        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                onBackPressed();
                return true;
            // Clears both filters and resets both labels, then requests the unfiltered list; the
            // current view stays visible until the response arrives because loading(1) is not
            // called.
            case R.id.action_show_all:
                txtDate.setMMText(getString(R.string.string_select_date));
                txtAction.setMMText(getString(R.string.string_action));
                request.date = "";
                request.action = "";
                loadNotification();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.container_date)
    public void selectDate(View view) {
        Calendar calendar = Calendar.getInstance();
        calendar = Utils.setTimeToZero(calendar);
        try {
            // If the stored string fails to parse, the calendar keeps the current day, which
            // becomes the picker's starting date.
            calendar.setTime(df.parse(selected_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar selectedCal = Calendar.getInstance();
                selectedCal.set(Calendar.YEAR, year);
                selectedCal.set(Calendar.MONTH, monthOfYear);
                selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selected_date = df.format(selectedCal.getTime());
                // Choosing a date drops any action filter, so the two filters are never sent
                // together.
                request.date = selected_date;
                txtAction.setMMText(getString(R.string.string_action));
                request.action = "";
                filterNotification();
                // selectedCal keeps the current time of day while today is at midnight, so picking
                // today's date at half past ten gives 1 and the label shows today; an earlier day
                // gives -1 and shows the date string, and 0 occurs only if the time is exactly
                // midnight.
                int check = selectedCal.compareTo(today);
                if (check == 0) {
                    txtDate.setMMText(R.string.string_today);
                } else if (check == -1) {
                    txtDate.setMMText(selected_date);
                } else if (check == 1) {
                    txtDate.setMMText(R.string.string_today);
                }
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // Limits choices to today or earlier; the limit is set after show, on the dialog's own
        // picker.
        datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
    }

    @OnClick(R.id.container_action)
    void action() {
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.string_select), actionList, actionRequestList, new CustomDialogPickerListener() {
            @Override
            public void onSelected(String code, String codeSpace) {
                // code is the label shown in txtAction, while codeSpace is the value sent to the
                // server; choosing an action clears the date filter.
                request.action = codeSpace;
                txtAction.setMMText(code);
                request.date = "";
                txtDate.setMMText(getString(R.string.string_select_date));
                filterNotification();

            }
        });
        customDialogFragment.show(getSupportFragmentManager(), "Action");

    }


    private void loadNotification() {
        // The token gets the Bearer prefix on each call, so a refreshed token is picked up on the
        // next load.
        requestNoti.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        requestNoti.language = "uni";
        networkRequestManager.getNotificationNew(requestNoti).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationNewSubscriber());
    }

    private void filterNotification() {
        loading(1);
        request.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        request.language = "uni";
        networkRequestManager.getNotificationFilter(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NotificationNewSubscriber());
    }

    /**
     * 1 shows only the progress bar, 2 only the list and 3 only the no-content message; any other
     * value leaves the views unchanged.
     */
    public void loading(int isLoading) {
        switch (isLoading) {
            case 1:
                progressBar.setVisibility(View.VISIBLE);
                txtNoContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case 2:
                progressBar.setVisibility(View.GONE);
                txtNoContent.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case 3:
                progressBar.setVisibility(View.GONE);
                txtNoContent.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Reacts only to status events whose source is a NotificationResponse; all other events
        // are ignored here.
        if (status.from instanceof NotificationResponse) {
            switch (status.state) {
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    txtNoContent.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    break;
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    txtNoContent.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * val becomes the request's senderID, uni the feedback text, and noti and pos go to the
     * subscriber along with the text.
     */
    private void updateFeedBack(int val, String uni, NotificationNew noti, int pos) {

        NotificationFeedBackRequest requestFB = new NotificationFeedBackRequest();
        requestFB.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        requestFB.language = "uni";
        requestFB.senderID = val;
        new MultipartBody.Builder()
                .addFormDataPart("feedback", uni)
                .build();
        requestFB.feedback = uni;
        networkRequestManager
                .updateNotificationFeedBack(requestFB).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationResultSubscriber(noti, pos, uni));
    }

    @Subscribe
    public void onLoaded(NotificationResultResponse response) {

        // On success the full unfiltered list is reloaded, even when a date or action filter is
        // active.
        if (response.notificationResult.getSuccess()) {
            loadNotification();
        } else {
            Toast.makeText(this, MDetect.INSTANCE.getText(response.notificationResult.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onLoaded(NotificationNewResponse response) {

        if (response.baseNotificationNew.getSuccess()) {
            if (response.baseNotificationNew.getData().size() > 0) {
                // The old list is emptied, then the field is pointed at the response's list, which
                // is the one handed to the adapter.
                notificationList.clear();
                notificationList = response.baseNotificationNew.getData();
                progressBar.setVisibility(View.GONE);
                adapter.setItems(notificationList);
                loading(2);
            } else {
                // An empty but successful result shows the no-content message and keeps the
                // previous adapter items hidden.
                txtNoContent.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            loading(3);
            Toast.makeText(this, MDetect.INSTANCE.getText(response.baseNotificationNew.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onError(EventError error) {
        // Errors from NotificationResponse sources get a dialog and leave the views as they are;
        // every other error switches to the empty state and shows a toast.
        if (error.from instanceof NotificationResponse) {
            showErrorDialog(getString(R.string.string_sorry), error.message);
        } else {

            loading(3);
            Toast.makeText(this, MDetect.INSTANCE.getText(error.message), Toast.LENGTH_SHORT).show();
        }
    }



    void showErrorDialog(String title, String text) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(MDetect.INSTANCE.getText(title));
        alertDialogBuilder.setMessage(MDetect.INSTANCE.getText(text));
        alertDialogBuilder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate on first launch as well, so the list is requested from both;
        // afterwards, returning from the detail screen reloads using the current filter.
        if(request.date==null&&request.action==null){
            loadNotification();
        }else if(request.date.equalsIgnoreCase("")&&request.action.equalsIgnoreCase("")) {
            loadNotification();
        }else{
            filterNotification();
        }
    }

    @Override
    public void onClick(int pos, String id, NotificationNew noti, int senderID) {
        loading(1);
        // Arguments pass in declaration order: the listener's pos becomes updateFeedBack's val
        // (the senderID sent to the server), and its senderID becomes the pos given to the
        // subscriber.
        updateFeedBack(pos, id, noti, senderID);
    }

    @Override
    public void updateItem(int val, NotificationNew response) {
        updateNotiView(val, response);
    }

    private void updateNotiView(int val, NotificationNew noti) {
        loading(1);
        NotificationDetailNewRequest requestNotiDetail = new NotificationDetailNewRequest();
        requestNotiDetail.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        requestNotiDetail.language = "uni";
        requestNotiDetail.idSend = val;


        // The detail screen opens whether or not the detail request succeeds
        Subscriber<NotificationDetailNewResponse> sub = new Subscriber<NotificationDetailNewResponse>() {
             // Runs after onNext on success and switches to the no-content state; the list is then
             // reloaded by onResume when the user returns.
             @Override
             public void onCompleted() {
                 loading(3);
             }

             @Override
             public void onError(Throwable e) {
                 Intent i = new Intent(getApplication(), NotificationDetailActivity.class);
                 // The detail screen gets the list item that was tapped; the detail response
                 // itself is not read.
                 i.putExtra("notification", noti);
                 startActivity(i);

             }

             @Override
             public void onNext(NotificationDetailNewResponse response) {
                 Intent i = new Intent(getApplication(), NotificationDetailActivity.class);
                 i.putExtra("notification", noti);
                 startActivity(i);
             }
         };

        // The subscriber's callbacks run on the main thread, so starting the activity and changing
        // views there is allowed.
        networkRequestManager
                .getNotificationDetail(requestNotiDetail).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
              .subscribe(sub);
    }
}
