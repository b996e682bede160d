/*
 * Shows the user's money in, money out and profit totals, and opens a detail screen when a tile is
 * tapped. loadMyEconomic sends a request for the current user on an IO thread and observes the
 * result on the main thread. The response arrives in the @Subscribe handlers: onMyEconomicLoaded
 * formats the first three list entries into the value views, and onError shows a dialog. The
 * inFocus flag is raised while the options menu exists and limits error dialogs to that period,
 * and each handler returns early once the fragment is detached.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.activity.MoneyInActivity;
import co.cyrevik.goldenpaddy.activity.MoneyOutActivity;
import co.cyrevik.goldenpaddy.activity.MyEconomicDetailActivity;
import co.cyrevik.goldenpaddy.activity.ProfitActivity;
import co.cyrevik.goldenpaddy.core.BaseFragment;
import co.cyrevik.goldenpaddy.model.MyEconomic;
import co.cyrevik.goldenpaddy.rest.event.EventError;
import co.cyrevik.goldenpaddy.rest.event.EventStatus;
import co.cyrevik.goldenpaddy.rest.request.user.MyEconomicRequest;
import co.cyrevik.goldenpaddy.rest.response.user.MyEconomicResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.user.MyEconomicSubscriber;

import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyEconomicFragment extends BaseFragment {
    /**
     * Each response replaces this list wholesale; it starts empty, so it is not null before the
     * first load.
     */
    List<MyEconomic> myEconomicList = new ArrayList<>();
    /**
     * One request object is reused for every load; only user_id is reset each time.
     */
    MyEconomicRequest request = new MyEconomicRequest();

    @BindView(R.id.img_money_in)
    ImageView imgMoneyIn;
    @BindView(R.id.txt_money_in_name)
    MMTextView txtMoneyInName;
    @BindView(R.id.txt_money_in_value)
    MMTextView txtMoneyInValue;
    @BindView(R.id.container_money_in)
    RelativeLayout containerMoneyIn;
    @BindView(R.id.img_money_out)
    ImageView imgMoneyOut;
    @BindView(R.id.txt_money_out_name)
    MMTextView txtMoneyOutName;
    @BindView(R.id.txt_money_out_value)
    MMTextView txtMoneyOutValue;
    @BindView(R.id.container_money_out)
    RelativeLayout containerMoneyOut;
    @BindView(R.id.img_profit)
    ImageView imgProfit;
    @BindView(R.id.txt_profit_name)
    MMTextView txtProfitName;
    @BindView(R.id.txt_profit_value)
    MMTextView txtProfitValue;
    @BindView(R.id.container_profit)
    RelativeLayout containerProfit;
    @BindView(R.id.img_farming_economic)
    ImageView imgFarmingEconomic;
    @BindView(R.id.txt_farming_economic_name)
    MMTextView txtFarmingEconomicName;
    @BindView(R.id.txt_farming_economic_value)
    MMTextView txtFarmingEconomicValue;
    @BindView(R.id.container_farming_economic)
    RelativeLayout containerFarmingEconomic;

    /**
     * Hold the last formatted totals and stay empty until a response with at least three entries
     * arrives.
     */
    String moneyIn = "";
    String moneyOut = "";
    String profit = "";

    public static MyEconomicFragment newInstance() {
        MyEconomicFragment fragment = new MyEconomicFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not run, and that is where focus is tracked and
        // a reload is started.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Creating the menu marks the fragment as in focus and reloads the figures, so coming back
        // to it fetches current totals.
        inFocus = true;
        loadMyEconomic();
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        inFocus = false;
    }

    /**
     * Gates only the error dialogs; loaded data is applied whether or not this is set.
     */
    boolean inFocus = false;

    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_economic, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Loads as soon as the views are bound, so the value views exist when the response comes
        // back; the menu callback may start a second load.
        loadMyEconomic();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and listeners; a binding may be unbound only once.
        unbinder.unbind();
    }

    void loadMyEconomic() {
        request.user_id = userUtil.getUserId();
        networkRequestManager.getMyEconomic(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyEconomicSubscriber());
    }

    @Subscribe
    public void onLoading(EventStatus eventStatus) {
        if (!isAdded()) return;
        if (eventStatus.from instanceof MyEconomicResponse && inFocus) {
            switch (eventStatus.state) {
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void onError(EventError eventError) {
        // Handlers can fire after the fragment is detached, when getString and getResources would
        // throw, so they return first.
        if (!isAdded()) return;
        // Errors from other requests are ignored, as are errors that arrive while the menu is torn
        // down.
        if (eventError.from instanceof MyEconomicResponse && inFocus) {
            showErrorDialog(getString(R.string.string_error), eventError.message);
        }
    }

    void showErrorDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title, message and button label all pass through MDetect.INSTANCE.getText before
        // they are shown.
        builder.setTitle(MDetect.INSTANCE.getText(title));
        builder.setMessage(MDetect.INSTANCE.getText(msg));
        builder.setPositiveButton(MDetect.INSTANCE.getText(getResources().getString(R.string.string_ok)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Subscribe
    public void onMyEconomicLoaded(MyEconomicResponse myEconomicResponse) {
        if (!isAdded()) return;
        // The list is stored even when it is too short to display.
        myEconomicList = myEconomicResponse.myEconomicList;
        // entries 0..2 are money in, money out and profit
        if (myEconomicResponse.myEconomicList.size() > 2) {
            // Grouping by 3 with ',' turns a value of 1234567 into "1,234,567", and the MMK string
            // is then appended after a space; the decimal separator still comes from the default
            // locale's symbols.
            DecimalFormat decimalFormat = new DecimalFormat();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(',');
            decimalFormat.setGroupingSize(3);
            decimalFormat.setGroupingUsed(true);
            decimalFormat.setDecimalFormatSymbols(symbols);
            moneyIn = decimalFormat.format(myEconomicList.get(0).value) + " " + getString(R.string.string_mmk);
            moneyOut = decimalFormat.format(myEconomicList.get(1).value) + " " + getString(R.string.string_mmk);
            profit = decimalFormat.format(myEconomicList.get(2).value) + " " + getString(R.string.string_mmk);

            // Only these three value views are updated; the farming-economic value view keeps what
            // the layout gives it.
            txtMoneyInValue.setMMText(moneyIn);
            txtMoneyOutValue.setMMText(moneyOut);
            txtProfitValue.setMMText(profit);
        }
    }

    /**
     * Each tile click starts its own activity with no extras.
     */
    @OnClick(R.id.container_money_in)
    void moneyIn() {
        startActivity(new Intent(getActivity(), MoneyInActivity.class));
    }

    @OnClick(R.id.container_money_out)
    void moneyOut() {
        startActivity(new Intent(getActivity(), MoneyOutActivity.class));
    }

    @OnClick(R.id.container_profit)
    void profit() {
        startActivity(new Intent(getActivity(), ProfitActivity.class));
    }

    @OnClick(R.id.container_farming_economic)
    void farmingEconomic() {
        startActivity(new Intent(getActivity(), MyEconomicDetailActivity.class));
    }

}
