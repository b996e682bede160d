package co.cyrevik.goldenpaddy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Buyer;

import me.zalvivan.mdetect.MMTextView;

/**
 * Card that shows a buyer's name, township, village and address. The fields are filled by
 * ButterKnife once inflation has finished.
 */
public class BuyerView extends LinearLayout {

    @BindView(R.id.txt_buyer_name)
    MMTextView txtBuyerName;
    @BindView(R.id.txt_township)
    MMTextView txtTownship;
    @BindView(R.id.txt_town)
    MMTextView txtTown;
    @BindView(R.id.txt_address)
    MMTextView txtAddress;

    public BuyerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(getRootView());
    }

    /**
     * The buyer's township and village must be non-null, because both are dereferenced without
     * checks.
     */
    public void setData(Buyer buyer) {
        txtBuyerName.setMMText(buyer.getTranslation());
        txtTownship.setMMText(buyer.township.getTranslation());
        txtTown.setMMText(buyer.village.getTranslation());
        txtAddress.setMMText(buyer.address);

    }
}
