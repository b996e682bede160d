/*
 * Binds a MarketPriceActivity to its layout on top of the base binding. It finds the two tile
 * images and attaches debounced click listeners to the input-prices and crop-prices rows, which
 * call inputPrices and cropPrices. unbind reverses this before calling the base unbind, and a
 * second call throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

public class MarketPriceActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private MarketPriceActivity target;

  private View view7f0901b4;

  private View view7f09011a;

  @UiThread
  public MarketPriceActivity_ViewBinding(MarketPriceActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketPriceActivity_ViewBinding(final MarketPriceActivity target, View source) {
    // The base binding runs first so its views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.imgInputPrices = Utils.findRequiredViewAsType(source, R.id.img_input_prices, "field 'imgInputPrices'", ImageView.class);
    target.imgCropPrices = Utils.findRequiredViewAsType(source, R.id.img_crop_prices, "field 'imgCropPrices'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.inputPricesLayout, "method 'inputPrices'");
    // The row is stored only so unbind can remove its listener.
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputPrices();
      }
    });
    view = Utils.findRequiredView(source, R.id.cropPricesLayout, "method 'cropPrices'");
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cropPrices();
      }
    });
  }

  @Override
  public void unbind() {
    MarketPriceActivity target = this.target;
    // A null target shows unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInputPrices = null;
    target.imgCropPrices = null;

    // Removing the listeners drops the rows' references to the activity captured by the anonymous
    // listeners.
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;

    // Base bindings are released last, reversing the constructor's order.
    super.unbind();
  }
}
