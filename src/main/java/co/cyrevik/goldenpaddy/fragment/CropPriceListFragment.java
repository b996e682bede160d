/*
 * Shows crop prices for one date and one sub crop in a RecyclerView, fetched over the network.
 * onCreate reads the date and crop from the arguments, and onCreateView binds the views and builds
 * the adapter. loadPriceList sends the request on an io thread and handles the answer on the main
 * thread. It runs from both onCreateView and onCreateOptionsMenu. The inFocus flag, set by the
 * options menu callbacks, decides whether results reach the list and whether bus errors raise a
 * dialog.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.CropPriceListAdapter;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.request.market_price.CropPriceListRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.CropPriceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.CropPriceSubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CropPriceListFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.container_header)
    RelativeLayout containerHeader;

    CropPriceListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The starting list handed to the adapter; later results reach the adapter through setItems
     * instead.
     */
    ArrayList<CropPrice> cropPriceList = new ArrayList<>();
    /**
     * Set from the arguments in onCreate. It is sent as the request date and is also the value
     * onError(EventError) compares with error.from.
     */
    String date = "";
    CropPrice cropPrice;

    /**
     * One request object is reused for every load; loadPriceList overwrites its date and crop_id
     * before each call.
     */
    CropPriceListRequest request = new CropPriceListRequest();
    /**
     * True from onCreateOptionsMenu until onDestroyOptionsMenu. onNext and onError(EventError) act
     * only while it is true.
     */
    boolean inFocus = false;

    /**
     * The values are kept in the arguments, so a fragment the system recreates has them too, and
     * onCreate sets the fields from them. cropPrice and its sub_crop must be non-null, or
     * loadPriceList throws.
     */
    public static CropPriceListFragment newInstance(String date, CropPrice cropPrice) {
        CropPriceListFragment fragment = new CropPriceListFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putSerializable("cropPrice", cropPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes the class name to GoldenPaddyApp.track each time the fragment starts.
        GoldenPaddyApp.track(getActivity(), getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless arguments were set, as newInstance does; without them this
        // line throws.
        date = getArguments().getString("date");
        cropPrice = (CropPrice) getArguments().getSerializable("cropPrice");

        // Without this, onCreateOptionsMenu is not called, so inFocus would stay false and every
        // answer would be dropped in onNext.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inFocus = true;
        // Reloads every time the menu is built, on top of the load from onCreateView, so one
        // showing may send two requests.
        loadPriceList();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        inFocus = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_crop_price_list, container, false);
        // The bound view fields are null until this runs, so loadPriceList must come after it.
        ButterKnife.bind(this, rootView);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before loadPriceList, since onNext writes to it.
        adapter = new CropPriceListAdapter(getActivity(), cropPriceList);
        recyclerView.setAdapter(adapter);

        // inFocus may still be false here, in which case onNext drops this answer and only the
        // menu-time load fills the list.
        loadPriceList();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void loadPriceList() {
        // The callbacks below repeat this check because an answer can arrive after the fragment
        // has left its activity, when the views should not be touched.
        if (!isAdded()) {
            return;
        }
        // The spinner shows and the list and header hide until onCompleted or onError swaps them
        // back.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        containerHeader.setVisibility(View.GONE);

        request.date = date;
        // The id sent is the sub crop's, not the crop price's own.
        request.crop_id = cropPrice.sub_crop.id;

        CropPriceSubscriber subscriber = new CropPriceSubscriber() {
            @Override
            public void onCompleted() {
                if (!isAdded()) {
                    return;
                }
                // The list and header show again even when onNext skipped the data, so the
                // previous or empty list is what appears.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                containerHeader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the isAdded check, so the base subscriber sees the
                // error even when the fragment is detached.
                super.onError(e);
                if (!isAdded()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                containerHeader.setVisibility(View.GONE);

            }

            @Override
            public void onNext(CropPriceResponse response) {
                if (!isAdded()) {
                    return;
                }
                // While the menu is not showing, the answer is dropped and the list keeps what it
                // had.
                if (inFocus) {
                    // An empty answer leaves the adapter unchanged rather than clearing it.
                    if (response.cropPriceList.size() > 0) {

                        response.getFilteredCopPrices();

                        adapter.setItems(response.cropPriceList);
                    }
                }
            }

            @Override
            protected Object getResponseType() {
                // The response type here is the request date, the same value onError(EventError)
                // compares with error.from.
                return request.date;
            }
        };

        // subscribeOn moves the network call to an io thread, and observeOn brings the callbacks
        // to the main thread, where the view changes in them must run.
        networkRequestManager.cropPriceList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }

    @Subscribe
    public void onError(EventError error) {
        // The null checks make a missing event or source a no-op. Otherwise a dialog shows only
        // while focused and only for errors whose from equals this date.
        if (inFocus && error != null && error.from != null && error.from.equals(date)) {
            showErrorDialog(getString(R.string.string_sorry), error.message);
        }
    }

    void showErrorDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title, message and button text each pass through MDetect.INSTANCE.getText before
        // being shown.
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(message));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
