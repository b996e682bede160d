/*
 * Shows the user's farm activities as a list plus a pie chart of each activity's share of the
 * total value, with a progress bar, a retry button and a no-content text as alternatives.
 * loadMyActivities sends one summary request; its status, error and result come back as bus events
 * to the @Subscribe methods. A result fills the list and chart and then starts nine detail
 * requests in loadMyActivitiesDetails. All requests share one CompositeSubscription, cleared on
 * each reload and when the view is destroyed, and the inFocus flag set by the options-menu
 * callbacks decides whether status and error events change anything.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.ManageMyFarmActivity;
import co.cyrevik.goldenpaddy.adapter.MyActivitiesAdapter;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.MyActivities;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MyActivitiesRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MyActivitiesResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyActivitiesSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmBuyingSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmFertilizingSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmHarvestingSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmIrrigationSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmLandPreparationSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmPestManagementSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmProcessingSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmSeedingSubscriber;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyFarmSellingSubscriber;
import co.cyrevik.goldenpaddy.utils.SettingsUtils;

import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyActivitiesFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    MyActivitiesAdapter adapter;
    @BindView(R.id.pie_chart)
    PieChartView pieChart;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_no_content)
    MMTextView txtNoContent;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    List<MyActivities> myActivitiesList = new ArrayList<>();
    List<SliceValue> values = new ArrayList<>();
    /**
     * Recomputed from scratch for every summary result; percentage ends up holding only the last
     * item's share.
     */
    float total, percentage;
    /**
     * True from onCreateOptionsMenu until onDestroyOptionsMenu; status and error events are
     * ignored while false.
     */
    boolean inFocus = false;
    /**
     * One request object reused for every call, including all nine detail requests; its user id
     * and language are refreshed on each load.
     */
    MyActivitiesRequest request = new MyActivitiesRequest();
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static MyActivitiesFragment newInstance() {
        return new MyActivitiesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called, which is where inFocus turns on and a load
        // starts.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inFocus = true;
        // A load therefore starts both here and in onCreateView; the clear inside loadMyActivities
        // cancels whichever earlier request is still pending.
        loadMyActivities();

    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        inFocus = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_activities, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Starts from the empty myActivitiesList; results arrive later through setItems.
        adapter = new MyActivitiesAdapter(getActivity(), myActivitiesList);
        recyclerView.setAdapter(adapter);
        loadMyActivities();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes every pending request before the views go, so no subscriber is called back
        // afterwards.
        compositeSubscription.clear();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_retry)
    void loadMyActivities() {
        // Read again on each call so a changed user or content language is used by this request
        // and by the detail requests that follow.
        request.user_id = userUtil.getUserId();
        request.language = SettingsUtils.getInstance().getCurrentContentLanguage();
        // Cancels whatever the previous load and its detail requests still have pending before the
        // new summary request is added.
        compositeSubscription.clear();
        compositeSubscription.add(networkRequestManager.getMyActivities(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyActivitiesSubscriber()));
    }

    @Subscribe
    public void onLoading(EventStatus status) {
        // Bus events may arrive while the fragment is not attached; then nothing is changed.
        if (!isAdded()) {
            return;
        }
        // Only status from the summary request counts, and only while inFocus; statuses from the
        // detail requests are ignored here.
        if (status.from instanceof MyActivitiesResponse && inFocus) {
            switch (status.state) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.GONE);
                    pieChart.setVisibility(View.GONE);
                    txtNoContent.setVisibility(View.GONE);
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    btnRetry.setVisibility(View.VISIBLE);
                    pieChart.setVisibility(View.GONE);
                    txtNoContent.setVisibility(View.GONE);
                    break;
                // Chart and no-content text are left alone here; onMyActivitiesLoaded decides
                // between them from the total.
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError e) {
        if (!isAdded()) {
            return;
        }
        if (e.from instanceof MyActivitiesResponse && inFocus) {
            showErrorDialog(getString(R.string.string_error), e.message);
        }
    }

    /**
     * One-button alert whose OK only dismisses it.
     */
    void showErrorDialog(
            String title,
            String message
    ) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
    public void onMyActivitiesLoaded(MyActivitiesResponse response) {
        // Unlike onLoading and onError, this handler does not check inFocus, so a result updates
        // list and chart even while the menu is not up.
        if (!isAdded()){
            return;
        }
        adapter.setItems(response.myActivitiesList);
        // Colours are taken by list index, so the array must have at least as many entries as the
        // result list has items.
        final int[] colorArray = getResources().getIntArray(R.array.my_activities_color);
        total = 0;
        percentage = 0;
        values.clear();
        // Values are summed as floats; an empty list leaves total at 0.
        for (MyActivities myActivities : response.myActivitiesList) {
            total = total + (float) myActivities.value;
        }
        DecimalFormat df = new DecimalFormat("##.#");
        // Guards the division below; with total 0 no slices are built.
        if (total > 0) {
            for (int i = 0; i < response.myActivitiesList.size(); i++) {
                MyActivities myActivities = response.myActivitiesList.get(i);
                // Each slice is that item's share in percent. Example: values 30, 10 and 0 give
                // total 40 and shares 75 and 25; the zero item gets no slice, the others keep the
                // colour at their own list index, and the labels read 75% and 25%, because the
                // pattern ##.# drops a trailing .0 and keeps one decimal, as in 33.3%.
                percentage = myActivities.value * 100 / total;
                if (percentage > 0) {
                    SliceValue sliceValue = new SliceValue(percentage, colorArray[i]);
                    sliceValue.setLabel(df.format(percentage) + "%");
                    values.add(sliceValue);
                }
            }
        }
        // With no positive total, including an empty list, the chart is hidden and the no-content
        // text shown instead.
        if (total > 0) {
            PieChartData data = new PieChartData(values);
            data.setHasLabels(true);
            data.setHasLabelsOnlyForSelected(false);
            data.setHasLabelsOutside(false);
            data.setHasCenterCircle(true);
            pieChart.setPieChartData(data);
            pieChart.setVisibility(View.VISIBLE);
            txtNoContent.setVisibility(View.GONE);
        } else {
            pieChart.setVisibility(View.GONE);
            txtNoContent.setVisibility(View.VISIBLE);
        }

        // Details are requested after every summary result, whether or not the chart was drawn.
        loadMyActivitiesDetails();
    }

    /**
     * Adds to the group without clearing it, so the nine requests run side by side and are
     * cancelled together by the next loadMyActivities or by onDestroyView.
     */
    private void loadMyActivitiesDetails() {
        // Nine independent requests, all built from the same request object. The group is held
        // in the compositeSubscription field.
        compositeSubscription.add(networkRequestManager.getBuying(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmBuyingSubscriber()));
        compositeSubscription.add(networkRequestManager.getLandPreparation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmLandPreparationSubscriber()));
        compositeSubscription.add(networkRequestManager.getSeeding(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmSeedingSubscriber()));
        compositeSubscription.add(networkRequestManager.getIrrigation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmIrrigationSubscriber()));
        compositeSubscription.add(networkRequestManager.getFertilizing(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmFertilizingSubscriber()));
        compositeSubscription.add(networkRequestManager.getPestManagement(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmPestManagementSubscriber()));
        compositeSubscription.add(networkRequestManager.getHarvesting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmHarvestingSubscriber()));
        compositeSubscription.add(networkRequestManager.getProcessing(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmProcessingSubscriber()));
        compositeSubscription.add(networkRequestManager.getSelling(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyFarmSellingSubscriber()));
    }

    @OnClick(R.id.btn_manage_my_farm)
    public void showManageMyFarm() {
        // Opens the farm management screen on top of the current activity; nothing is passed
        // along.
        Intent intent = new Intent(getActivity(), ManageMyFarmActivity.class);
        startActivity(intent);
    }
}
