/*
 * Wraps a list of CropPrice entries and can filter it in place, keeping only entries whose price
 * text is present, non-empty and free of any dash.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.CropPrice;

import java.util.ArrayList;

public class CropPriceResponse {
    public ArrayList<CropPrice> cropPriceList;

    public ArrayList<CropPrice> getFilteredCopPrices() {
        ArrayList<CropPrice> cropPrices = new ArrayList<>();
        if (cropPriceList != null) {
            if (cropPriceList.size() > 0) {
                for (int i = 0; i < cropPriceList.size(); i++) {
                    CropPrice cropPrice = cropPriceList.get(i);
                    // For example, a price of "120" is kept, while "-" or " 10-20 " is dropped,
                    // because trimming only strips the outer spaces and the dash remains.
                    if (cropPrice.price_per_unit != null &&
                            !cropPrice.price_per_unit.isEmpty() &&
                            !cropPrice.price_per_unit.trim().contains("-")) {
                        cropPrices.add(cropPrice);
                    }
                }
            }
        }

        // Replacing the field means later reads see only the filtered list, and a null list
        // becomes an empty one.
        cropPriceList = cropPrices;
        return cropPriceList;
    }
}
