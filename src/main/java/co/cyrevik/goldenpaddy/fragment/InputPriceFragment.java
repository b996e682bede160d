/*
 * Shows the input prices of one category in a RecyclerView and lets the user narrow them by sub
 * product category. Loading starts from outside, when an InputPriceRequest posted on the Otto bus
 * reaches onRequestReceive. That method sets the type from the category, fetches on an io thread
 * and handles the answer on the main thread. The filter item builds one entry per run of equal sub
 * categories, opens InputPriceFilterDialogFragment with them, and on selection shows only the
 * matching items. inFocus, true while this fragment's menu exists, gates both results and error
 * dialogs.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import co.cyrevik.goldenpaddy.adapter.InputPriceAdapter;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.dialog.InputPriceFilterDialogFragment;
import co.cyrevik.goldenpaddy.model.Category;
import co.cyrevik.goldenpaddy.model.InputPrice;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.request.market_price.InputPriceRequest;
import co.cyrevik.goldenpaddy.rest.response.market_price.InputPriceResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.market_price.InputPriceSubscriber;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.zalvivan.mdetect.MDetect;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputPriceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.container_header)
    RelativeLayout containerHeader;

    InputPriceAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    ArrayList<InputPrice> inputPriceList = new ArrayList<>();
    /**
     * Its lowercased English name is the request type, the adapter's type argument and the value
     * that error.from must equal.
     */
    Category type = new Category();

    boolean inFocus = false;
    /**
     * Shared scratch list. It first holds the entries passed to the filter dialog, then the same
     * list object is cleared and refilled with the filtered items given to the adapter.
     */
    ArrayList<InputPrice> objList = new ArrayList<>();
    /**
     * Holds the entries picked in the dialog.
     */
    ArrayList<InputPrice> filterList = new ArrayList<>();

    public static InputPriceFragment newInstance(Category type) {
        InputPriceFragment fragment = new InputPriceFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        GoldenPaddyApp.track(getActivity(), getClass().getName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type must be non-null with translations.english.name set, or onCreateView,
        // onRequestReceive and onError throw.
        type = (Category) getArguments().getSerializable("type");

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only the filter item is added here; loading waits for a request from the bus instead of
        // starting on menu creation.
        getActivity().getMenuInflater().inflate(R.menu.menu_filter, menu);
        // true from here until onDestroyOptionsMenu; before that, answers and errors are ignored.
        inFocus = true;
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        inFocus = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_input_price, container, false);
        ButterKnife.bind(this, rootView);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same lowercased English name used as the request type.
        adapter = new InputPriceAdapter(getActivity(), inputPriceList, type.translations.english.name.toLowerCase());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                // With nothing loaded, the tap does nothing but still counts as handled.
                if (inputPriceList.size() > 0) {
                    objList.clear();
                    // Keep one entry per run of consecutive items with the same sub category
                    InputPrice preInput = null;
                    for (InputPrice input : inputPriceList){
                        // For sub categories A, A, B, A the list gets the first A, the B and the
                        // last A. A name can repeat when its items are not adjacent, and names
                        // compare ignoring case.
                        if(preInput == null || !preInput.sub_product_category.name.equalsIgnoreCase(input.sub_product_category.name)){
                            objList.add(input);
                        }
                        preInput = input;
                    }
                    filter();
                }
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    private void filter() {
        // The dialog receives objList itself, the same list object that onSelect later clears and
        // refills.
        InputPriceFilterDialogFragment dialogFragment = InputPriceFilterDialogFragment.getInstance(objList);
        dialogFragment.show(getChildFragmentManager(), "InputPriceFilter");
        dialogFragment.setOnSelectListener(new InputPriceFilterDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(HashMap<Integer, InputPrice> _inputPrices) {
                filterList.clear();
                // filterList follows the map's iteration order, which HashMap does not tie to
                // insertion.
                for (Map.Entry<Integer, InputPrice> entry : _inputPrices.entrySet()) {
                    filterList.add(entry.getValue());
                }

                objList.clear();
                // The result is grouped by entry in filterList order, each group keeping the
                // loaded order. For example, with B then A in filterList over A1, B1, A2, the
                // result is B1, A1, A2. Two picked entries with one name add those items twice.
                for (InputPrice list : filterList) {
                    for (InputPrice object : inputPriceList) {
                        if (list.sub_product_category.name.equalsIgnoreCase(object.sub_product_category.name)) {
                            objList.add(object);
                        }
                    }
                }

                // inputPriceList still holds the full set, so the next filter tap starts again
                // from every loaded item.
                adapter.setItems(objList);
            }
        });
    }

    @Subscribe
    public void onRequestReceive(InputPriceRequest request) {
        if (!isAdded()) {
            return;
        }
        // The spinner shows and the list and header hide until onCompleted or onError swaps them
        // back.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        containerHeader.setVisibility(View.GONE);

        // Overwrites the type on the posted request, so this fragment always asks for its own
        // category.
        request.type = type.translations.english.name.toLowerCase();

        InputPriceSubscriber subscriber = new InputPriceSubscriber() {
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
            public void onNext(InputPriceResponse response) {
                if (!isAdded()) {
                    return;
                }
                if (inFocus) {
                    // Replaces any filtered view with the full new list. Unlike the other two
                    // fragments, an empty answer clears the list.
                    inputPriceList.clear();
                    inputPriceList.addAll(response.inputPriceList);
                    adapter.setItems(inputPriceList);
                }
            }

            @Override
            protected Object getResponseType() {
                // The response type is the request type, the same lowercased name onError compares
                // with error.from.
                return request.type;
            }
        };

        // subscribeOn moves the call to an io thread, and observeOn brings the callbacks to the
        // main thread for the view changes.
        networkRequestManager.inputPrices(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }

    @Subscribe
    public void onError(EventError error) {
        if (!isAdded()) {
            return;
        }
        // error.from must be non-null here, since equals is called on it; only errors for this
        // category show.
        if (inFocus && error.from.equals(type.translations.english.name.toLowerCase())) {
            showErrorDialog(getString(R.string.string_error), error.message);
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
