/*
 * Shows one notification in a dialog with its title, description, thumbnail, a like/dislike pair
 * and an action button whose label and target depend on the notification's action string. The
 * notification comes in through the arguments Bundle. Opening an unread notification first sends a
 * detail request behind a spinner. Like and dislike taps send a feedback request. The action
 * button first sends a read request, and only when that succeeds does the dialog dismiss itself
 * and open a screen, a contact pop-up or a browser. The read and detail requests are held in one
 * CompositeSubscription that is cleared when the view is destroyed.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.CropPriceActivity;
import co.cyrevik.goldenpaddy.activity.CurrencyExchangeActivity;
import co.cyrevik.goldenpaddy.activity.DailyWeatherActivity;
import co.cyrevik.goldenpaddy.activity.InputPriceActivity;
import co.cyrevik.goldenpaddy.activity.KnowledgeGeneralActivity;
import co.cyrevik.goldenpaddy.activity.ManageMyFarmActivity;
import co.cyrevik.goldenpaddy.activity.MicroEconomicActivity;
import co.cyrevik.goldenpaddy.activity.MyFarmActivity;
import co.cyrevik.goldenpaddy.activity.NewsActivity;
import co.cyrevik.goldenpaddy.activity.PestRiskActivity;
import co.cyrevik.goldenpaddy.activity.ProductCategoryActivity;
import co.cyrevik.goldenpaddy.activity.SurveysActivity;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationDetailNewRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationFeedBackRequest;
import co.cyrevik.goldenpaddy.rest.request.user.NotificationReadRequest;
import co.cyrevik.goldenpaddy.rest.request.user.TrackNotiRequest;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailNewResponse;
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
import rx.subscriptions.CompositeSubscription;

public class ArticleNotificationDialogFragment extends BaseDialogFragment {

    /**
     * Every bound view below is filled by ButterKnife.bind in onCreateDialog, so any method that
     * touches them can run only after the dialog has been created.
     */
    @BindView(R.id.img_dislike)
    ImageView imgDisLike;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.back)
    ImageView btn_cancel;
    @BindView(R.id.txt_description)
    MMTextView txtDescription;
    @BindView(R.id.txt_title)
    MMTextView txtTitle;
    @BindView(R.id.txt_like)
    MMTextView txtLike;
    @BindView(R.id.txt_dislike)
    MMTextView txtDisLike;
    @BindView(R.id.btn_action)
    MMButtonView btnAction;
    /**
     * prbLoading and layoutContainer are swapped by isLoading, so the spinner and the content are
     * never visible together.
     */
    @BindView(R.id.prbLoading)
    ProgressBar prbLoading;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;


    public interface OnSelectListener {
        void onSelect();
    }

    /**
     * Set through setOnSelectListener; may be null.
     */
    OnSelectListener OnSelectListener;

    public static ArticleNotificationDialogFragment getInstance(NotificationNew unreadNotification) {
        ArticleNotificationDialogFragment fragment = new ArticleNotificationDialogFragment();
        // The notification goes into the arguments Bundle, so a dialog the system recreates has it
        // too. onCreateDialog copies it into the field that the click handlers and the network
        // callbacks read.
        Bundle args = new Bundle();
        args.putSerializable("notification", unreadNotification);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectListener(OnSelectListener mOnClick) {
        this.OnSelectListener = mOnClick;
    }

    /**
     * Set from the arguments by onCreateDialog, one per pop-up. clickLike and clickDisLike also
     * change its feedback value.
     */
    NotificationNew unreadNotification;
    /**
     * The read and detail requests, whose callbacks touch this dialog; dropped when its view goes.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Holds the current feedback choice. It starts empty and is not read from the notification, so
     * the first tap on either button always selects that button.
     */
    String feedBack = "";
    String applicationMethod = "Placement";

    /**
     * Called with KEY_LIKE from clickLike. That highlights like and greys out dislike. Any other
     * key only greys out like and leaves the dislike image as it is.
     */
    private void setupLike(String key) {
        if (key.equals(Constants.KEY_LIKE)) {
            Picasso.with(getContext())
                    .load(R.drawable.like_show)
                    .placeholder(R.drawable.placeholder)
                    .into(imgLike);
            txtLike.setTextColor(getResources().getColor(R.color.colorPrimary));
            Picasso.with(getContext())
                    .load(R.drawable.dis_like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(imgDisLike);
            txtDisLike.setTextColor(getResources().getColor(R.color.darker_gray));
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(imgLike);
            txtLike.setTextColor(getResources().getColor(R.color.darker_gray));
        }
    }


    /**
     * Set through setOnCancelListener and called only from the back button, just before dismiss;
     * it may be null.
     */
    OnCancleNotificationListener onCancleNotificationListener;

    public void setOnCancelListener(OnCancleNotificationListener onSelectListener) {
        this.onCancleNotificationListener = onSelectListener;
    }

    public interface OnCancleNotificationListener {
        void onCancle();
    }

    /**
     * Toggles the like state and hides the content behind the spinner. onLoaded, or the request's
     * failure, shows the content again.
     */
    @OnClick(R.id.img_like)
    void clickLike() {
        isLoading(true);
        // Toggles the choice. For example, empty then a like tap gives KEY_LIKE, a second like tap
        // gives KEY_NONE, and a dislike tap while liked gives KEY_DISLIKE.
        feedBack = feedBack.equals(Constants.KEY_LIKE) ? Constants.KEY_NONE : Constants.KEY_LIKE;
        unreadNotification.setFeedback(feedBack);
        if (feedBack.equals(Constants.KEY_LIKE)) {
            setupLike(feedBack);
        } else {
            noneLike();
        }
        // A request is sent on every tap, including the one that returns the choice to KEY_NONE.
        updateFeedBack(feedBack);
    }

    @OnClick(R.id.img_dislike)
    void clickDisLike() {
        isLoading(true);
        // Same toggle as clickLike but for dislike. Switching from like to dislike goes through
        // setupDisLike, which also greys out the like image.
        feedBack = feedBack.equals(Constants.KEY_DISLIKE) ? Constants.KEY_NONE : Constants.KEY_DISLIKE;
        unreadNotification.setFeedback(feedBack);
        if (feedBack.equals(Constants.KEY_DISLIKE)) {
            setupDisLike(feedBack);
        } else {
            noneLike();
        }
        updateFeedBack(feedBack);
    }


    /**
     * Sends the feedback with a bearer token, the fixed language "uni" and the notification's
     * sender id. Unlike the read and detail requests, this subscription is not added to
     * compositeSubscription, so onDestroyView does not cancel it.
     */
    private void updateFeedBack(String type) {
        NotificationFeedBackRequest request = new NotificationFeedBackRequest();
        request.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        request.language = "uni";
        request.senderID = unreadNotification.getIdSend();
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("feedback", type)
                .build();
        request.feedback = type;
        networkRequestManager.updateNotificationFeedBack(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationResultSubscriber(null, 0, "") {
                    // Only the error path is overridden, to hide the spinner that clickLike or
                    // clickDisLike showed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoading(false);
                    }
                });
    }

    /**
     * Mirror of setupLike. KEY_DISLIKE highlights dislike and greys out like, while any other key
     * only greys out dislike.
     */
    private void setupDisLike(String key) {
        if (key.equals(Constants.KEY_DISLIKE)) {
            Picasso.with(getContext())
                    .load(R.drawable.dis_like_show)
                    .placeholder(R.drawable.placeholder)
                    .into(imgDisLike);
            txtDisLike.setTextColor(getResources().getColor(R.color.colorPrimary));
            Picasso.with(getContext())
                    .load(R.drawable.like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(imgLike);
            txtLike.setTextColor(getResources().getColor(R.color.darker_gray));
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.dis_like_unshow)
                    .placeholder(R.drawable.placeholder)
                    .into(imgDisLike);
            txtDisLike.setTextColor(getResources().getColor(R.color.darker_gray));
        }
    }

    /**
     * Greys out both images and both labels; used when a toggle returns the choice to KEY_NONE.
     */
    private void noneLike() {
        Picasso.with(getContext())
                .load(R.drawable.dis_like_unshow)
                .placeholder(R.drawable.placeholder)
                .into(imgDisLike);
        Picasso.with(getContext())
                .load(R.drawable.like_unshow)
                .placeholder(R.drawable.placeholder)
                .into(imgLike);
        txtLike.setTextColor(getResources().getColor(R.color.darker_gray));
        txtDisLike.setTextColor(getResources().getColor(R.color.darker_gray));
    }

    private void isLoading(boolean isLoading) {
        this.layoutContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        this.prbLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent is null because the AlertDialog built below supplies the container for this
        // view.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_article_detail, null);
        // Binding here fills the views and also wires the @OnClick handlers for like, dislike and
        // the action button.
        ButterKnife.bind(this, rootView);
        // The key matches the one getInstance writes. A fragment made without getInstance has no
        // arguments here.
        unreadNotification = (NotificationNew) getArguments().getSerializable("notification");

        // With a null notification the views keep their layout defaults, and isLoading is not
        // called from this method.
        if (unreadNotification != null) {
            GoldenPaddyApp.track_event("Notification", "View", "Notification id = " + unreadNotification.getIdSend(), userUtil.getUserId());

            txtTitle.setMMText(unreadNotification.getTitle());
            txtDescription.setMMText(unreadNotification.getDescription());
            txtDescription.setVisibility(View.VISIBLE);
            imgNotification.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.VISIBLE);
            // Without a thumbnail URL the image view keeps whatever the layout gives it.
            if (unreadNotification.getPicture_thumb_url() != null) {
                Picasso.with(getContext())
                        .load(unreadNotification.getPicture_thumb_url())
                        .placeholder(R.drawable.placeholder)
                        .into(imgNotification);
            }
            // An unread notification keeps the content hidden until the detail request returns or
            // fails. Any other read value shows the content at once. getRead must not be null
            // here.
            if (unreadNotification.getRead().equals(Constants.KEY_UNREAD)) {
                updateNotiView(unreadNotification.getIdSend());
            } else {
                isLoading(false);
            }

            // Each action string is checked in its own case-insensitive if, so at most one label
            // applies. An action matching none of them keeps the layout's button text.
            // onloadedAction matches the same strings to pick the target, and getAction must not
            // be null.
            if (unreadNotification.getAction().equalsIgnoreCase("my_farm")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_my_farm));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("weather")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_weather));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("activities")) {
                btnAction.setMMText(getString(R.string.string_notification_update_activities));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("knowledge")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_knowledge));
            }

            if (unreadNotification.getAction().equalsIgnoreCase("input_prices")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_input_prices));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("crop_prices")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_output_prices));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("pest")) {
                btnAction.setMMText(getString(R.string.string_read_more));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("news")) {
                btnAction.setMMText(getString(R.string.string_read_more));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("buying_selling_and_credit")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_bsc));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("currency")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_currency));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("survey")) {
                btnAction.setMMText(getString(R.string.string_notification_go_to_survey));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("link")) {
                btnAction.setMMText(getString(R.string.string_notification_open_link));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("contact")) {
                btnAction.setMMText(getString(R.string.string_req_contact));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("")) {
                btnAction.setMMText(getString(R.string.string_ok));
            }
            if (unreadNotification.getAction().equalsIgnoreCase("product")) {
                btnAction.setMMText(getString(R.string.go_to_product));
            }

        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        // The back image in the custom layout acts as the close button, since the AlertDialog has
        // no buttons of its own.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "Back" event is logged and the cancel listener is notified before the dialog
                // dismisses itself.
                GoldenPaddyApp.track_event("Notification", "Back", "Notification id = " + unreadNotification.getIdSend(), userUtil.getUserId());
                if (onCancleNotificationListener != null) onCancleNotificationListener.onCancle();
                dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        return dialog;
    }


    /**
     * The action button first sends the read request behind the spinner. Navigation happens only
     * in onloadedAction, after that request succeeds; a failure just shows the content again and
     * leaves the dialog open.
     */
    @OnClick(R.id.btn_action)
    void action() {
        isLoading(true);
        updateRead(unreadNotification.getIdSend());
    }

    /**
     * Logs "Read More", dismisses this dialog and then routes on the action string. Each action
     * string starts its activity; contact, product and link are handled by the helpers below. An
     * action matching none of the checks only dismisses the dialog.
     */
    private void onloadedAction() {
        GoldenPaddyApp.track_event("Notification", "Read More", "Notification id = " + unreadNotification.getIdSend(), userUtil.getUserId());
        dismiss();
        if (unreadNotification == null)
            return;
        if (unreadNotification.getAction().equalsIgnoreCase("my_farm")) {
            Intent intent = new Intent(getContext(), MyFarmActivity.class);
            startActivity(intent);
        }

        if (unreadNotification.getAction().equalsIgnoreCase("weather")) {
            Intent intent = new Intent(getContext(), DailyWeatherActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("activities")) {
            Intent intent = new Intent(getContext(), ManageMyFarmActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("knowledge")) {
            Intent intent = new Intent(getContext(), KnowledgeGeneralActivity.class);
            startActivity(intent);
        }

        if (unreadNotification.getAction().equalsIgnoreCase("input_prices")) {
            Intent intent = new Intent(getContext(), InputPriceActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("crop_prices")) {
            Intent intent = new Intent(getContext(), CropPriceActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("pest")) {
            Intent intent = new Intent(getContext(), PestRiskActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("news")) {
            Intent intent = new Intent(getContext(), NewsActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("buying_selling_and_credit")) {
            Intent intent = new Intent(getContext(), MicroEconomicActivity.class);
            startActivity(intent);
        }
        if (unreadNotification.getAction().equalsIgnoreCase("currency")) {
            Intent intent = new Intent(getContext(), CurrencyExchangeActivity.class);
            startActivity(intent);
        }

        if (unreadNotification.getAction().equalsIgnoreCase("survey")) {
            Intent intent = new Intent(getContext(), SurveysActivity.class);
            startActivity(intent);
        }
        // The contact pop-up is a separate AlertDialog shown after this one is dismissed. Its OK
        // button sends the tracking request.
        if (unreadNotification.getAction().equalsIgnoreCase("contact")) {
            showPopUpDialog();
        }
        if (unreadNotification.getAction().equalsIgnoreCase("")) {
            goToDashboard();
        }
        if (unreadNotification.getAction().equalsIgnoreCase("product")) {
            goToProductInformation();
        }
        // Opens the first link found in the description with ACTION_VIEW.
        if (unreadNotification.getAction().equalsIgnoreCase("link")) {

            try {
                ArrayList links = pullLinks(unreadNotification.getDescription());
                String url = (String) links.get(0);
                if (url.startsWith("www")) {
                    url = "http://" + url;
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (ActivityNotFoundException | IndexOutOfBoundsException e) {
                Toast.makeText(getContext(), MDetect.INSTANCE.getText("No application can handle this request. Please install a webbrowser"), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    private ArrayList pullLinks(String text) {
        ArrayList links = new ArrayList();

        String regex = "\\(?\\b(https?://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while (m.find()) {
            String urlStr = m.group();
            // A link written inside parentheses matches together with both of them, so both are
            // removed. A match that has only its leading parenthesis keeps it.
            if (urlStr.startsWith("(") && urlStr.endsWith(")"))
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            links.add(urlStr);
        }
        return links;
    }

    private void goToDashboard() {
    }

    /**
     * CLEAR_TOP brings an existing ProductCategoryActivity forward and removes the screens above
     * it. NEW_TASK lets the start work from the fragment's context.
     */
    private void goToProductInformation() {
        Intent intent = new Intent(getContext(), ProductCategoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showPopUpDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setIcon(R.mipmap.ic_launcher);
        // Every string shown in this pop-up goes through MDetect.INSTANCE.getText, as the toasts
        // in this class do.
        alertDialogBuilder.setTitle(MDetect.INSTANCE.getText(getString(R.string.app_name)));
        alertDialogBuilder.setMessage(MDetect.INSTANCE.getText(getString(R.string.string_will_contact)))
                .setPositiveButton(MDetect.INSTANCE.getText(getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The contact tracking request is sent only when the user confirms with
                        // OK, not when the pop-up opens.
                        trackNotification(unreadNotification.getIdSend());
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Sends the read request for the given sender id. A response triggers onloadedAction, and an
     * error only hides the spinner.
     */
    private void updateRead(int idSend) {
        NotificationReadRequest request = new NotificationReadRequest();
        request.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        request.language = "uni";
        request.senderID = idSend;
        Subscriber<NotificationNewResponse> subscriber = new Subscriber<NotificationNewResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading(false);
            }

            @Override
            public void onNext(NotificationNewResponse response) {
                onloadedAction();
            }
        };
        // Kept in compositeSubscription so that, once the view is destroyed, a late response
        // cannot dismiss the dialog or touch its views.
        compositeSubscription.add(networkRequestManager.updateNotificationUnRead(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Sends the detail request for an unread notification. Its response is not used; either
     * outcome only shows the content again.
     */
    private void updateNotiView(int idSend) {
        isLoading(true);
        NotificationDetailNewRequest request = new NotificationDetailNewRequest();
        request.au_th = "Bearer " + userUtil.getAuthToken();
        SettingsUtils.getInstance().getCurrentContentLanguage();
        request.language = "uni";
        request.idSend = idSend;
        Subscriber<NotificationDetailNewResponse> subscriber = new Subscriber<NotificationDetailNewResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading(false);
            }

            @Override
            public void onNext(NotificationDetailNewResponse response) {
                isLoading(false);
            }
        };
        compositeSubscription.add(networkRequestManager.getNotificationDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * Not added to compositeSubscription, because it runs from the contact pop-up after this
     * dialog has been dismissed.
     */
    private void trackNotification(int senderID) {
        TrackNotiRequest request = new TrackNotiRequest(userUtil.getUserId(), senderID);
        networkRequestManager.trackNotification(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TrackNotiSubscriber());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending read and detail requests but keeps the
        // CompositeSubscription usable, unlike unsubscribe().
        compositeSubscription.clear();
    }

    /**
     * Otto event handler for NotificationResultResponse. The content is shown again whatever the
     * outcome, and the server's message appears as a short toast only when the result reports
     * failure.
     */
    @Subscribe
    public void onLoaded(NotificationResultResponse response) {
        isLoading(false);
        if (!response.notificationResult.getSuccess()) {
            Toast.makeText(getContext(), MDetect.INSTANCE.getText(response.notificationResult.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }
}
