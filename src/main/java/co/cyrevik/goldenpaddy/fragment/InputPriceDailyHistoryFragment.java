/*
 * Shows the daily price history of one input product for a date and type in a RecyclerView, loaded
 * over the network. onCreate reads the date, input price and type from the arguments, and
 * onCreateView binds the views and the adapter. loadPriceList sends the request on an io thread
 * and handles the answer on the main thread. It runs from both onCreateView and
 * onCreateOptionsMenu. inFocus is true only while this fragment's options menu exists, and it
 * decides whether results reach the list and whether bus errors show a dialog.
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
import co.cyrevik.goldenpaddy.adapter.InputPriceDailyHistoryAdapter;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceDailyHistoryRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.InputPriceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputPriceDailyHistoryFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.container_header)
    RelativeLayout containerHeader;

    InputPriceDailyHistoryAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * The starting list handed to the adapter; answers reach the adapter through setItems instead.
     */
    ArrayList<InputPrice> inputPriceList = new ArrayList<>();
    String date = "";
    /**
     * Set from the arguments and sent unchanged as request.type; null if the caller passed null.
     */
    String type = "";
    InputPrice inputPrice;

    /**
     * One request object is reused for every load; loadPriceList overwrites its four fields before
     * each call.
     */
    InputPriceDailyHistoryRequest request = new InputPriceDailyHistoryRequest();
    /**
     * True from onCreateOptionsMenu until onDestroyOptionsMenu. onNext and onErrorEvent act only
     * while it is true.
     */
    boolean inFocus = false;

    /**
     * The values live in the arguments, so a fragment the system recreates has them too, and
     * onCreate sets the fields from them.
     * If inputPrice is null, loadPriceList does nothing. Otherwise its sub_product_category and
     * its product must be non-null, or loadPriceList throws.
     */
    public static InputPriceDailyHistoryFragment newInstance(String date, InputPrice inputPrice, String type) {
        InputPriceDailyHistoryFragment fragment = new InputPriceDailyHistoryFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        args.putSerializable("inputPrice", inputPrice);
        args.putString("type", type);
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
        inputPrice = (InputPrice) getArguments().getSerializable("inputPrice");
        type = getArguments().getString("type");

        // Without this, onCreateOptionsMenu is not called, inFocus stays false and onNext drops
        // every answer.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inFocus = true;
        // Reloads each time the menu is built, on top of the load from onCreateView, so one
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
        View rootView = inflater.inflate(R.layout.fragment_input_price_daily_history, container, false);
        // The bound view fields are null until this runs, so loadPriceList must come after it.
        ButterKnife.bind(this, rootView);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InputPriceDailyHistoryAdapter(getActivity(), inputPriceList);
        recyclerView.setAdapter(adapter);

        // inFocus may still be false here, in which case onNext drops this answer.
        loadPriceList();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void loadPriceList() {
        // When inputPrice is null, no spinner is shown either, and the list and header keep the
        // visibility the layout gave them.
        if (!isAdded() || inputPrice == null) {
            return;
        }

        // The spinner shows and the list and header hide until onCompleted or onError swaps them
        // back.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        containerHeader.setVisibility(View.GONE);

        request.date = date;
        // The request carries two ids from nested objects of inputPrice, not an id of inputPrice
        // itself.
        request.sub_product_category_id = inputPrice.sub_product_category.id;
        request.product_id = inputPrice.product.id;
        request.type = type;

        BaseSubscriber<InputPriceResponse> subscriber = new BaseSubscriber<InputPriceResponse>() {
            @Override
            public void onCompleted() {
                if (!isAdded()) {
                    return;
                }
                // The list and header reappear even if onNext skipped the data.
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                containerHeader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                // Here the isAdded check comes before super.onError, so when the fragment is
                // detached the base subscriber never sees the error.
                if (!isAdded()) {
                    return;
                }
                super.onError(e);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                containerHeader.setVisibility(View.GONE);

            }

            @Override
            public void onNext(InputPriceResponse response) {
                if (!isAdded()) {
                    return;
                }
                // While the menu is not showing, the answer is dropped.
                if (inFocus) {
                    // An empty answer leaves the adapter unchanged rather than clearing it.
                    if (response.inputPriceList.size() > 0) {
                        adapter.setItems(response.inputPriceList);
                    }
                }
            }
        };

        // subscribeOn moves the call to an io thread, and observeOn brings the callbacks to the
        // main thread for the view changes.
        networkRequestManager.inputPriceDailyHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }

    @Subscribe
    public void onErrorEvent(EventError event) {
        // Any EventError shows a dialog while focused, whatever its from value. This differs from
        // CropPriceListFragment, which matches from against its date.
        if (inFocus) {
            showErrorDialog(getString(R.string.string_sorry), event.message);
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
