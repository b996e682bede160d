/*
 * Displays one notification handed over in the launching Intent, lets the user toggle like or
 * dislike feedback on it, and routes the action button to the screen its action string names.
 * onCreate binds the views, then loadDetail reads the extra into the notification field that every
 * later method depends on, so it must run before the like and dislike setup. Feedback clicks
 * repaint the icons at once and then send the new value to the server. The action button routes
 * directly when the notification is already marked read; otherwise it first posts a read update
 * behind a spinner and routes from that update's success callback.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFeedBackRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationReadRequest;
import co.cyrevik.goldenpaddy.rest.request.user.TrackNotiRequest;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResultResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.NotificationResultSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.TrackNotiSubscriber;
import co.cyrevik.goldenpaddy.utils.Constants;
import co.cyrevik.goldenpaddy.utils.SettingsUtils;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import okhttp3.MultipartBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.img_notification)
    ImageView imgNotification;

    @BindView(R.id.img_dislike)
    ImageView imgDisLike;

    @BindView(R.id.img_like)
    ImageView imgLike;

    @BindView(R.id.txt_description)
    MMTextView txtDescription;

    @BindView(R.id.txt_like)
    MMTextView txtLike;

    @BindView(R.id.txt_dislike)
    MMTextView txtDisLike;

    @BindView(R.id.btn_action)
    MMButtonView btnAction;

    @BindView(R.id.layout_footer)
    LinearLayout layout_footer;


    @BindView(R.id.scvContent)
    ScrollView layout_Content;

    @BindView(R.id.prbLoading)
    ProgressBar prbLoading;

    @BindView(R.id.layout_container)
    RelativeLayout layoutContainer;


    /**
     * The notification being shown; null until loadDetail assigns it from the Intent extra, after
     * which every handler dereferences it.
     */
    NotificationNew notification;

    String title = "";

    /**
     * Sender id copied from the notification in loadDetail; passed to trackNotification when the
     * contact dialog is confirmed.
     */
    int notification_id = 0;

    /**
     * Current feedback value, seeded from the notification in loadDetail and replaced by each like
     * or dislike click; compared against Constants.KEY_LIKE, KEY_DISLIKE and KEY_NONE.
     */
    String feedBack = "";
    NotificationDetailRequest request = new NotificationDetailRequest();

    @Override
    protected void onStart() {
        super.onStart();
        // Passes this screen's class name to GoldenPaddyApp.track on every start, including
        // returns from another activity.
        GoldenPaddyApp.track(this, this.getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);

        // Bound fields are null before this call, so the toolbar setup and loadDetail below must
        // come after it.
        bindButterKnife();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        toolbar.setTitleTextColor(Color.WHITE);

        // Must precede setupLike and setupDisLike, which read the notification this assigns.
        loadDetail();

        layout_Content.setVisibility(View.VISIBLE);

        // Both calls are needed to cover every state: with KEY_LIKE, setupLike lights like and
        // dims dislike, then setupDisLike's else branch dims dislike again; with KEY_DISLIKE,
        // setupLike dims like and setupDisLike lights dislike; with any other value both end up
        // dimmed. The feedback must be non-null, since equals is called on it.
        setupLike(notification.getFeedback());
        setupDisLike(notification.getFeedback());
    }

    private void isLoading(boolean status) {

        // Container and spinner are switched in opposite directions, so exactly one of them is
        // visible at a time.
        layoutContainer.setVisibility(status ? View.GONE : View.VISIBLE);
        prbLoading.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * Paints both icons only when feedback is KEY_LIKE; otherwise it dims just the like side and
     * leaves dislike as it was, so callers either pair it with setupDisLike or call it only for
     * KEY_LIKE.
     */
    private void setupLike(String feedBack){

if (feedBack.equals(Constants.KEY_LIKE)){
    //set like
    Picasso.with(this).load(R.drawable.like_show)
            .placeholder(R.drawable.placeholder).into(imgLike);
    txtLike.setTextColor(getResources().getColor(R.color.colorPrimary));

    //set dislike
    Picasso.with(this).load(R.drawable.dis_like_unshow)
            .placeholder(R.drawable.placeholder).into(imgDisLike);
    txtDisLike.setTextColor(getResources().getColor(R.color.darker_gray));

}else {
    Picasso.with(this).load(R.drawable.like_unshow)
            .placeholder(R.drawable.placeholder).into(imgLike);
    txtLike.setTextColor(getResources().getColor(R.color.darker_gray));
}

    }

    /**
     * Mirror of setupLike: KEY_DISLIKE lights dislike and dims like, while any other value dims
     * only the dislike side.
     */
    private void setupDisLike(String feedBack){

        if (feedBack.equals(Constants.KEY_DISLIKE)){

            //set dislike
            Picasso.with(this).load(R.drawable.dis_like_show)
                    .placeholder(R.drawable.placeholder).into(imgDisLike);
            txtDisLike.setTextColor(getResources().getColor(R.color.colorPrimary));
            //set like
            Picasso.with(this).load(R.drawable.like_unshow)
                    .placeholder(R.drawable.placeholder).into(imgLike);
            txtLike.setTextColor(getResources().getColor(R.color.darker_gray));

        }else {
            //disLike
            Picasso.with(this).load(R.drawable.dis_like_unshow)
                    .placeholder(R.drawable.placeholder).into(imgDisLike);
            txtDisLike.setTextColor(getResources().getColor(R.color.darker_gray));
        }

    }

    /**
     * Dims both icons and both labels; used when a click clears the feedback back to KEY_NONE.
     */
    private void noneLike(){
        Picasso.with(this).load(R.drawable.dis_like_unshow)
                .placeholder(R.drawable.placeholder).into(imgDisLike);
        Picasso.with(this).load(R.drawable.like_unshow)
                .placeholder(R.drawable.placeholder).into(imgLike);
        //set like
        txtLike.setTextColor(getResources().getColor(R.color.darker_gray));

        //set dislike
        txtDisLike.setTextColor(getResources().getColor(R.color.darker_gray));

    }

    /**
     * Sends the feedback value for this notification, identified by its sender id, with the user's
     * bearer token; the reply goes to NotificationResultSubscriber and nothing here waits for it.
     */
    private void updateFeedBack(String feedBack){
        NotificationFeedBackRequest request = new NotificationFeedBackRequest();
        request.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        request.language = "uni";
        request.senderID = notification.getIdSend();
        new MultipartBody.Builder()

                .addFormDataPart("feedback", feedBack)
                .build();


        request.feedback = feedBack;
        // Network work runs on the io scheduler and the result is delivered on the main thread, as
        // with the other requests in this activity.
        networkRequestManager.updateNotificationFeedBack(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationResultSubscriber(null, 0, ""));
    }

    @OnClick(R.id.layout_like)
    void clickLike() {

        // Toggle: clicking like when already liked clears it to KEY_NONE, while from KEY_NONE or
        // KEY_DISLIKE it becomes KEY_LIKE. For example, starting at KEY_DISLIKE, one click gives
        // KEY_LIKE and setupLike lights like and dims dislike; a second click gives KEY_NONE and
        // noneLike dims both.
        feedBack = feedBack.equals(Constants.KEY_LIKE) ? Constants.KEY_NONE : Constants.KEY_LIKE;
        // Keeps the notification object in step with the field so later reads of its feedback see
        // the same value.
        notification.setFeedback(feedBack);
        if (feedBack.equals(Constants.KEY_LIKE)) {
            setupLike(feedBack);
        } else {
            noneLike();

        }

        // The icons change before the server replies, and a request is sent for every click,
        // including one that clears the feedback.
        updateFeedBack(feedBack);
    }

    @OnClick(R.id.layout_dislike)
    void clickDisLike() {

        // Same toggle for dislike: KEY_DISLIKE becomes KEY_NONE and anything else becomes
        // KEY_DISLIKE, so a liked notification switches straight to disliked.
        feedBack = feedBack.equals(Constants.KEY_DISLIKE) ? Constants.KEY_NONE : Constants.KEY_DISLIKE;
        notification.setFeedback(feedBack);
        if (feedBack.equals(Constants.KEY_DISLIKE)) {

            setupDisLike(feedBack);
        } else {

            noneLike();
        }
        updateFeedBack(feedBack);
    }

    // Collects the links in the text, dropping surrounding parentheses
private ArrayList pullLinks(String text) {
    ArrayList links = new ArrayList();

    String regex = "\\(?\\b(https?://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";
    Matcher m = Pattern.compile(regex).matcher(text);
    while (m.find()) {
        String urlStr = m.group();
        // Parentheses are removed only when the match both starts and ends with one; a match that
        // opens with ( but ends otherwise keeps it.
        if (urlStr.startsWith("(") && urlStr.endsWith(")"))
        {
            urlStr = urlStr.substring(1, urlStr.length() - 1);
        }
        links.add(urlStr);
    }
    // Links come back in the order found, and the list is empty when the text has none; the link
    // action catches the resulting index error.
    return links;
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow just finishes this activity, returning to whatever launched
            // it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadDetail() {

        Intent intent = getIntent();
        notification = new NotificationNew();
        // The launching Intent must carry a NotificationNew under "notification"; without it the
        // value is null and the getTitle call below throws.
        notification = (NotificationNew) intent.getSerializableExtra("notification");
        title = notification.getTitle();
        notification_id = notification.getIdSend();
        // Shown text is passed through MDetect.INSTANCE.getText first, as with the dialog and
        // toast texts in this activity.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(title));

        feedBack  = notification.getFeedback();


        txtDescription.setMMText(notification.getDescription());

        // The image loads only when a thumbnail URL exists; otherwise imgNotification keeps
        // whatever the layout gives it, though it is still made visible below.
        if (notification.getPicture_thumb_url() != null) {
            Picasso.with(this).load(notification.getPicture_thumb_url())
                    .placeholder(R.drawable.placeholder).into(imgNotification);
        }

        // Each action value sets the button label in its own if, compared case-insensitively. The
        // values are distinct, so at most one matches, and an action not listed keeps the layout's
        // label. getAction must be non-null. These labels pair with the destinations chosen in
        // onloadedView, so a new action needs a branch in both.
        if (notification.getAction().equalsIgnoreCase("my_farm")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_my_farm));
        }
        if (notification.getAction().equalsIgnoreCase("weather")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_weather));
        }
        if (notification.getAction().equalsIgnoreCase("activities")){

            btnAction.setMMText(getString(R.string.string_notification_update_activities));
        }
        if (notification.getAction().equalsIgnoreCase("knowledge")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_knowledge));
        }
        if (notification.getAction().equalsIgnoreCase("input_prices")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_input_prices));
        }
        if (notification.getAction().equalsIgnoreCase("crop_prices")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_output_prices));
        }
        // pest and news share the read-more label.
        if (notification.getAction().equalsIgnoreCase("pest")){

            btnAction.setMMText(getString(R.string.string_read_more));
        }
        if (notification.getAction().equalsIgnoreCase("news")){

            btnAction.setMMText(getString(R.string.string_read_more));
        }
        if (notification.getAction().equalsIgnoreCase("buying_selling_and_credit")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_bsc));
        }
        if (notification.getAction().equalsIgnoreCase("currency")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_currency));
        }
        if (notification.getAction().equalsIgnoreCase("survey")){

            btnAction.setMMText(getString(R.string.string_notification_go_to_survey));
        }
        if (notification.getAction().equalsIgnoreCase("link")){

            btnAction.setMMText(getString(R.string.string_notification_open_link));
        }
        if (notification.getAction().equalsIgnoreCase("contact")){

            btnAction.setMMText(getString(R.string.string_req_contact));
        }
        // An empty action gets an OK label and, in onloadedView, leads to the dashboard.
        if (notification.getAction().equalsIgnoreCase("")){

            btnAction.setMMText(getString(R.string.string_ok));
        }
        if (notification.getAction().equalsIgnoreCase("product")){

            btnAction.setMMText(getString(R.string.go_to_product));
        }


        txtDescription.setVisibility(View.VISIBLE);
        imgNotification.setVisibility(View.VISIBLE);
        layout_footer.setVisibility(View.VISIBLE);


    }

    /**
     * Marks the notification read on the server, filling the token, language and sender id the
     * same way updateFeedBack does.
     */
    private void updateRead() {
        NotificationReadRequest request = new NotificationReadRequest();
          request.au_th = "Bearer " + userUtil.getAuthToken();
            SettingsUtils.getInstance().getCurrentContentLanguage();
            request.language = "uni";
            request.senderID = notification.getIdSend();

            Subscriber<NotificationNewResponse> subscriber = new Subscriber<NotificationNewResponse>() {
                @Override
                public void onCompleted() {
                    
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the spinner is hidden and the error message is toasted; the user
                    // stays here and no routing happens.
                    isLoading(false);
            Toast.makeText(getApplicationContext(), MDetect.INSTANCE.getText(e.getMessage()), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onNext(NotificationNewResponse notificationNewResponse) {
                    isLoading(false);
                    // Routing happens only after the server has answered the read update
                    // successfully.
                    onloadedView();
                }
            };

            networkRequestManager.updateNotificationUnRead(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);

    }


    @Subscribe
    public void onLoading(EventStatus eventStatus){
        if (eventStatus.from instanceof NotificationDetailResponse){


            switch (eventStatus.state){
                default:
                    break;
            }
        }
    }

    @Subscribe
     public void onError(EventError error) {
        // Any EventError delivered on the bus to this activity opens the dialog with the sorry
        // title and the error's message.
        showErrorDialog(getString(R.string.string_sorry), error.message);
    }



/**
 * Builds a one-button dialog whose OK only dismisses it; title and message pass through MDetect
 * first.
 */
void showErrorDialog(String title, String message) {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    builder.setTitle(MDetect.INSTANCE.getText(title));
    builder.setMessage(MDetect.INSTANCE.getText(message));

    builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
        }
    });

    builder.show();
}

    @OnClick(R.id.btn_action)
    void action() {

        // A notification already marked "read" routes straight away; any other value shows the
        // spinner and routes only from updateRead's success callback. getRead must be non-null.
        if (notification.getRead().equals("read")) {
            onloadedView();

        }else {
            isLoading(true);
        updateRead();
        }
    }

    private void goToDashboard(){
        Intent intent = new Intent(NotificationDetailActivity.this, DashboardActivity.class);
        // CLEAR_TOP closes activities above an existing dashboard instance in the task instead of
        // stacking a new copy on top; goToProductInformation uses the same pair of flags.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void goToProductInformation(){
        Intent intent = new Intent(NotificationDetailActivity.this, ProductCategoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Used for the contact action: only pressing OK tracks the notification and closes this
     * screen, and leaving the dialog any other way does neither.
     */
    private void showPopUpDialog() {

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(MDetect.INSTANCE.getText(getResources().getString(R.string.app_name)))
                .setMessage(MDetect.INSTANCE.getText(getResources().getString(R.string.string_will_contact)))
                .setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tracking is started before finish, so the request is issued even though
                        // the activity then closes.
                        trackNotification(notification_id);
                        dialog.dismiss();
                        finish();
                    }

                }).create();

//Show the dialog
        dialog.show();
    }

    private void trackNotification(int notificationId) {
        TrackNotiRequest request = new TrackNotiRequest(
                userUtil.getUserId(), notificationId);
        // Sends the user id and notification id; the reply is handled by TrackNotiSubscriber, not
        // by this activity.
        networkRequestManager.trackNotification(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackNotiSubscriber());
    }

    @Subscribe
    public void onLoaded(NotificationResultResponse response) {
        // Only failures are shown, as a short toast of the server message; a successful result
        // changes nothing on screen.
        if (!response.notificationResult.getSuccess()) {
            Toast.makeText(this, MDetect.INSTANCE.getText(response.notificationResult.getMessage()), Toast.LENGTH_SHORT).show();
        }

    }

    private void onloadedView(){
        // Opens the screen for the action string, mirroring the label chosen in loadDetail. The
        // checks are separate ifs on distinct values, so at most one fires, and an unknown action
        // does nothing, leaving the user here. "contact" shows the confirmation dialog, "" opens
        // the dashboard and "product" opens the product categories.
        if (notification.getAction().equalsIgnoreCase("my_farm")){
            Intent intent = new Intent(NotificationDetailActivity.this, MyFarmActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("weather")){
            Intent intent = new Intent(NotificationDetailActivity.this, DailyWeatherActivity.class);

            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("activities")){
            Intent intent = new Intent(NotificationDetailActivity.this, ManageMyFarmActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("knowledge")){
            Intent intent = new Intent(NotificationDetailActivity.this, KnowledgeGeneralActivity.class);
            startActivity(intent);

        }
        if (notification.getAction().equalsIgnoreCase("input_prices")){
            Intent intent = new Intent(NotificationDetailActivity.this, InputPriceActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("crop_prices")){
            Intent intent = new Intent(NotificationDetailActivity.this, CropPriceActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("pest")){
            Intent intent = new Intent(NotificationDetailActivity.this, PestRiskActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("news")){

            Intent intent = new Intent(NotificationDetailActivity.this, NewsActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("buying_selling_and_credit")){
            Intent intent = new Intent(NotificationDetailActivity.this, MicroEconomicActivity.class);
            startActivity(intent);
        }
        if (notification.getAction().equalsIgnoreCase("currency")){
            Intent intent = new Intent(NotificationDetailActivity.this, CurrencyExchangeActivity.class);
            startActivity(intent);

        }
        if (notification.getAction().equalsIgnoreCase("survey")){

            Intent intent = new Intent(NotificationDetailActivity.this, SurveysActivity.class);
            startActivity(intent);

        }

        if (notification.getAction().equalsIgnoreCase("contact")){

            showPopUpDialog();

        }
        if (notification.getAction().equalsIgnoreCase("")){


            goToDashboard();


        }
        if (notification.getAction().equalsIgnoreCase("product")){

            goToProductInformation();

        }
        if (notification.getAction().equalsIgnoreCase("link")){

            try {
                // Takes the first link found in the description; when there is none, get(0) throws
                // IndexOutOfBoundsException, which is caught below.
                String url = (String) pullLinks(notification.getDescription()).get(0);
                if (url.startsWith("www")) {
                    url = "http://" + url;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));

                startActivity(intent);
                return;
            }catch (ActivityNotFoundException | IndexOutOfBoundsException e) {
                Toast.makeText(this,
                        MDetect.INSTANCE.getText("No application can handle this request. Please install a webbrowser"),
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }

        }
        return;
    }

}
