/*
 * Finds the date, method, animal-count and container views of a catching row and stores them on
 * the holder. unbind sets those four fields back to null. Each lookup is required and cast to the
 * field's type. unbind throws if it is called a second time.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class MyFarmCatchingAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private MyFarmCatchingAdapter.CustomViewHolder target;

  @UiThread
  public MyFarmCatchingAdapter$CustomViewHolder_ViewBinding(
      MyFarmCatchingAdapter.CustomViewHolder target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    target.txtMethod = Utils.findRequiredViewAsType(source, R.id.txt_method, "field 'txtMethod'", MMTextView.class);
    target.txtNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.txt_no_of_animals, "field 'txtNoOfAnimals'", MMTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFarmCatchingAdapter.CustomViewHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtMethod = null;
    target.txtNoOfAnimals = null;
    target.container = null;
  }
}
