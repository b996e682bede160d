/*
 * Provides shared comparators that sort input prices by product name and crop prices by the
 * sub-crop's English name. Both use case-sensitive String.compareTo, so "Zinc" sorts before
 * "apple", and a null name throws.
 */
package co.cyrevik.goldenpaddy.utils;

import co.cyrevik.goldenpaddy.model.CropPrice;
import co.cyrevik.goldenpaddy.model.InputPrice;

import java.util.Comparator;

public class ComparatorFactory {
	public static Comparator<InputPrice> inputPriceComparator=new Comparator<InputPrice>() {
		@Override
		public int compare(InputPrice inputPrice1, InputPrice inputPrice2) {
			return inputPrice1.getProductName().compareTo(inputPrice2.getProductName());
		}
	};
	
	public static Comparator<CropPrice> cropPriceComparator=new Comparator<CropPrice>() {
		@Override
		public int compare(CropPrice cropPrice1, CropPrice cropPrice2) {
			return cropPrice1.sub_crop.getEngishName().compareTo(cropPrice2.sub_crop.getEngishName());
		}
	};
}
