/*
 * Displays one input price record as a table row of type, brand, seller, unit and price text.
 */
package co.cyrevik.goldenpaddy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.model.InputPrice;

import me.zalvivan.mdetect.MMTextView;

public class VHInputPriceData extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_type) MMTextView txtType;
    @BindView(R.id.txt_brand) MMTextView txtBrand;
    @BindView(R.id.txt_seller) MMTextView txtSeller;
    @BindView(R.id.txt_unit_type) MMTextView txtUnitType;
    @BindView(R.id.txt_price) MMTextView txtPrice;

    /**
     * The constructor fetches each text view with findViewById directly, so the fields are set as
     * soon as the holder exists.
     */
    public VHInputPriceData(View view) {
        super(view);
        txtType = view.findViewById(R.id.txt_type);
        txtBrand = view.findViewById(R.id.txt_brand);
        txtSeller = view.findViewById(R.id.txt_seller);
        txtUnitType = view.findViewById(R.id.txt_unit_type);
        txtPrice = view.findViewById(R.id.txt_price);
    }

    /**
     * sub_product_category, product, seller and unit_type must each be non-null, because the
     * method dereferences them; the seller text comes from getTranslation rather than a name
     * field.
     */
    public void onSetValues(InputPrice data) {
        txtType.setMMText(data.sub_product_category.name);
        txtBrand.setMMText(data.product.name);
        txtSeller.setMMText(data.seller.getTranslation());
        txtUnitType.setMMText(data.unit_type.name);
        txtPrice.setMMText(data.price_per_unit);
    }
}
