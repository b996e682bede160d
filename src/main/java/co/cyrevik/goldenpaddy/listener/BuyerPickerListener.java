/*
 * Callback pair for a buyer picker: either an existing Buyer was chosen or creating a new one was
 * requested.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.Buyer;

public interface BuyerPickerListener {
    void onSelectedBuyerName(Buyer buyer);

    void onCreateNewBuyer();
}
