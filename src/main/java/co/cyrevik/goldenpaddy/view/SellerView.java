/*
 * Shows one seller's name, township, village and address in a LinearLayout inflated from XML.
 * ButterKnife fills the four text fields once inflation ends, and setData then copies values from
 * a Seller into them.
 */
package co.cyrevik.goldenpaddy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.Seller;

import me.zalvivan.mdetect.MMTextView;

public class SellerView extends LinearLayout {

    @BindView(R.id.txt_seller_name)
    MMTextView txtSellerName;
    @BindView(R.id.txt_township)
    MMTextView txtTownship;
    @BindView(R.id.txt_town)
    MMTextView txtTown;
    @BindView(R.id.txt_address)
    MMTextView txtAddress;

    /**
     * Only this two-argument constructor is defined, so the view can be created by layout
     * inflation but not from a Context alone.
     */
    public SellerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding waits for onFinishInflate because the child text views exist only after the XML
        // children are inflated; calling setData before this point would reach null fields.
        ButterKnife.bind(getRootView());
    }

    /**
     * Expects a non-null seller whose township and village are also non-null. The town label takes
     * the village's translation, and the address is shown as stored, with no translation.
     */
    public void setData(Seller seller) {
        txtSellerName.setMMText(seller.getTranslation());
        txtTownship.setMMText(seller.township.getTranslation());
        txtTown.setMMText(seller.village.getTranslation());
        txtAddress.setMMText(seller.address);

    }
}
