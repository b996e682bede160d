/*
 * Shows a brand picker for one category. onCreateDialog builds the dialog, wires the list and
 * search box, and starts loadBrand, whose request runs on the io scheduler and is observed on the
 * main thread. The Subscribe handlers then take over: onBrandLoaded refills original and
 * searchList from a BrandResponse, and onLoading switches between spinner, content and retry
 * button on each EventStatus. Typing filters original into searchList, which BrandListAdapter
 * shows with one extra trailing row. A row tap reports to the listener and closes the dialog.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.listener.ProductPickerListener;
import co.cyrevik.goldenpaddy.model.Brand;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.product_selector.BrandRequest;
import co.cyrevik.goldenpaddy.rest.response.product_selector.BrandResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.product_selector.BrandSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picker dialog that loads the brands of one category, filters them by name as the user types,
 * and reports the chosen brand, or the trailing "Add New Brand" row, to a ProductPickerListener.
 */
public class ProductDialogFragment extends BaseDialogFragment {

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.container_main)
    RelativeLayout containerMain;
    @BindView(R.id.btn_retry)
    MMButtonView btnRetry;
    @BindView(R.id.pg_state)
    ProgressBar pgState;
    @BindView(R.id.etSearch)
    MMEditText etSearch;

    private ProductPickerListener listener;

    String category;

    /**
     * The listener lives only in a field, while category is also stored in the arguments. After
     * the system recreates the dialog, onCreateDialog restores category but listener is null, so a
     * row tap then only dismisses.
     */
    public static ProductDialogFragment newInstance(String category, ProductPickerListener listener) {
        ProductDialogFragment fragment = new ProductDialogFragment();
        fragment.listener = listener;
        fragment.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    BrandListAdapter adapter;
    /**
     * original holds every loaded brand. searchList is the filtered list that the adapter and the
     * click handler index into.
     */
    ArrayList<Brand> original = new ArrayList<>();
    ArrayList<Brand> searchList = new ArrayList<>();

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_product, null);
        // Must run before listView and etSearch are used below, because it fills those bound
        // fields from the inflated view.
        ButterKnife.bind(this, view);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        Dialog dialog = alertDialogBuilder.create();
        // The transparent window background keeps the default dialog frame from showing behind the
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        adapter = new BrandListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row after the brands opens the "new brand" form
                if (listener != null) {
                    // For example, with three brands in searchList getCount is 4: positions 0 to 2
                    // send a Brand, and position 3 calls onCreateNewBrand.
                    if (position < searchList.size()) {
                        listener.onSelectedBrand(searchList.get(position));
                    } else {
                        listener.onCreateNewBrand();
                    }
                }

                // Runs after either branch, and also when no listener is set.
                dismiss();
            }
        });

        // Runs after the adapter is attached, because onBrandLoaded notifies it.
        loadBrand();

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-insensitive substring match on name, rebuilt from original on every
                // keystroke. An empty field restores the full list.
                String strSearch = etSearch.getText().toString().toLowerCase();
                // While original is still empty, searchList stays empty and only the add row is
                // shown.
                searchList.clear();
                for (Brand brand : original) {
                    if (brand.name.toLowerCase().contains(strSearch)) {
                        searchList.add(brand);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadBrand() {
        // Reads the category field at call time, so a retry resends the same category.
        networkRequestManager.getBrand(new BrandRequest(category))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BrandSubscriber());
    }

    @Subscribe
    public void onBrandLoaded(BrandResponse response) {
        // Both lists are replaced, not appended, so a retry repeats no rows. searchList then holds
        // every brand, whatever text etSearch already holds.
        original.clear();
        original.addAll(response.brandList);
        searchList.clear();
        searchList.addAll(original);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onLoading(EventStatus event) {
        // Each state shows exactly one of the content, the spinner or the retry button.
        switch (event.state) {
            case LOADING:
                ViewUtil.invisible(containerMain, btnRetry);
                ViewUtil.visible(pgState);
                break;
            case ERROR:
                ViewUtil.invisible(containerMain, pgState);
                ViewUtil.visible(btnRetry);
                break;
            case SUCCESS:
                ViewUtil.invisible(pgState, btnRetry);
                ViewUtil.visible(containerMain);
                break;
        }
    }

    /**
     * Shows searchList followed by one "Add New Brand" row, like BuyerAdapter's add row.
     */
    class BrandListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The extra 1 is the add row, so the count is at least 1, even before any load.
            return searchList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            // The add row has no Brand behind it, so getItem returns null for it.
            return i < searchList.size() ? searchList.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View row, ViewGroup parent) {
            // A recycled row is reused when one is given. Both branches below set the text, so a
            // reused row never keeps an old name.
            if (row == null) {
                row = getActivity().getLayoutInflater().inflate(R.layout.list_item, parent, false);
            }

            MMTextView name = row.findViewById(R.id.name);
            if (i < searchList.size()) {
                name.setMMText(searchList.get(i).name);
            } else {
                name.setMMText("Add New Brand");
            }

            return row;
        }
    }
}
