/*
 * Callback pair for a product picker: a Brand was chosen, or creating a new brand was requested.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.Brand;

public interface ProductPickerListener {

    void onSelectedBrand(Brand brand);

    void onCreateNewBrand();
}
