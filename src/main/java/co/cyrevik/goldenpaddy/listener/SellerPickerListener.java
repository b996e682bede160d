/*
 * Callback pair for a seller picker: an existing Seller was chosen, or creating a new seller was
 * requested.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.Seller;

public interface SellerPickerListener {
    void onSelectedSellerName(Seller seller);

    void onCreateNewSeller();
}
