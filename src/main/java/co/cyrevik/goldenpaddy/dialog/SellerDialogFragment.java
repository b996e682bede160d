/*
 * Loads the sellers of one township and village and lets the user pick one from a searchable list,
 * or ask to create a new seller. newInstance stores the ids, and onCreateDialog reads them back,
 * binds the view, starts loadSeller and attaches the search watcher. The bus delivers the result
 * to onSellerLoaded, which fills original and searchList. The adapter is built on searchList, and
 * each keystroke rebuilds searchList from original. A row tap reports the seller or a new-seller
 * request to the listener and then dismisses.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.adapter.SellerAdapter;
import co.cyrevik.goldenpaddy.core.BaseDialogFragment;
import co.cyrevik.goldenpaddy.listener.SellerPickerListener;
import co.cyrevik.goldenpaddy.model.Seller;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.SellerSearchRequest;
import co.cyrevik.goldenpaddy.rest.response.manage_my_farm.SellerSearchResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.manage_my_farm.SellerSearchSubscriber;
import co.cyrevik.goldenpaddy.utils.ViewUtil;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picker dialog that loads sellers for one township and village, filters them by name as the
 * user types, and reports the choice to a SellerPickerListener.
 */
public class SellerDialogFragment extends BaseDialogFragment {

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


    /**
     * Kept only in this field and not in the arguments, so after the system recreates the dialog
     * it is null and a row tap only dismisses.
     */
    private SellerPickerListener listener;

    /**
     * The listener and both ids are written straight into fields, and the ids are also kept in the
     * arguments so they survive recreation. loadSeller copies the ids into the request on every call.
     */
    public static SellerDialogFragment newInstance(int township_id, int village_id, SellerPickerListener listener) {
        SellerDialogFragment fragment = new SellerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("township_id", township_id);
        args.putInt("village_id", village_id);
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.township_id = township_id;
        fragment.village_id = village_id;
        return fragment;
    }

    SellerAdapter adapter;
    /**
     * original holds every loaded seller. searchList is the filtered list that the adapter and the
     * click handler index into.
     */
    ArrayList<Seller> original = new ArrayList<>();
    ArrayList<Seller> searchList = new ArrayList<>();

    int township_id;
    int village_id;
    /**
     * One request object is reused for every call; loadSeller overwrites both ids before each use.
     */
    SellerSearchRequest request = new SellerSearchRequest();

    /**
     * Scratch strings for the filter loop; between keystrokes they hold the last compared pair and
     * carry no other state.
     */
    String strOriginal = "";
    String strSearch = "";

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read over the fields set in newInstance. Both hold the same values,
        // but only the arguments survive recreation. Without arguments the ids keep their field
        // values, which are 0 when the constructor was used alone.
        if (getArguments() != null) {
            township_id = getArguments().getInt("township_id");
            village_id = getArguments().getInt("village_id");
        }
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialogfragment_product, null);
        ButterKnife.bind(this, view);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(view);
        Dialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The adapter is given searchList itself, and every later setItems call passes the same
        // list.
        adapter = new SellerAdapter(getActivity(), searchList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows past the seller list open the "new seller" flow
                if (listener != null) {
                    // With three sellers shown, positions 0 to 2 pick a seller, and position 3 or
                    // higher asks for a new one.
                    if (position < searchList.size()) {
                        listener.onSelectedSellerName(searchList.get(position));
                    } else {
                        listener.onCreateNewSeller();
                    }
                }

                // Dismisses after every tap, whether or not a listener is set.
                dismiss();
            }
        });

        loadSeller();

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The filter is a case-insensitive substring match over every loaded seller.
                // Typing fie keeps a seller named Green Field and drops one named River Bank.
                // toLowerCase uses the default locale.
                if (etSearch.getText().toString().length() > 0) {
                    searchList.clear();
                    for (int i = 0; i < original.size(); i++) {
                        strOriginal = original.get(i).name.toLowerCase();
                        strSearch = etSearch.getText().toString().toLowerCase();
                        if (strOriginal.contains(strSearch)) {
                            searchList.add(original.get(i));
                        }
                    }
                    adapter.setItems(searchList);

                } else {

                    // Clearing the search field restores the full loaded list.
                    searchList.clear();
                    searchList.addAll(original);
                    adapter.setItems(searchList);

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return dialog;
    }

    @OnClick(R.id.btn_retry)
    void loadSeller() {
        // The ids are copied into the request on each call, so a retry sends the same township and
        // village as the first load.
        request.township_id = township_id;
        request.village_id = village_id;
        networkRequestManager.searchSeller(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SellerSearchSubscriber());
    }

    @Subscribe
    public void onSellerLoaded(SellerSearchResponse response) {
        // Each response replaces both lists, so a retry does not repeat rows.
        original.clear();
        original.addAll(response.sellerList);
        searchList.clear();
        searchList.addAll(original);
        adapter.setItems(searchList);
    }

    @Subscribe
    public void onLoading(EventStatus event) {

        // Any EventStatus posted while the dialog is resumed switches the view. LOADING shows only
        // the spinner, ERROR only the retry button, and SUCCESS only the list container.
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

    @Subscribe
    public void onError(EventError event) {
        switch (event.serverity) {
        }
    }
}
