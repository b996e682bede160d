/*
 * Binds the views of one activities row to its holder's fields and wires the row container's click
 * to the holder's showDetail. The constructor looks up each required view in the source view and
 * casts it to the field's type. unbind clears those fields and the click listener, and it may run
 * only once.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class MyActivitiesAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MyActivitiesAdapter.CustomViewHolder target;

  /**
   * Kept so that unbind can still remove the click listener after the holder's own field is set to
   * null.
   */
  private View containerMyActivitiesView;

  @UiThread
  public MyActivitiesAdapter$CustomViewHolder_ViewBinding(MyActivitiesAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imgColor = Utils.findRequiredViewAsType(source, R.id.img_color, "field 'imgColor'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.container_my_activities, "field 'containerMyActivities' and method 'showDetail'");
    target.containerMyActivities = Utils.castView(view, R.id.container_my_activities, "field 'containerMyActivities'", RelativeLayout.class);
    containerMyActivitiesView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so rapid taps do not each call showDetail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitiesAdapter.CustomViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgColor = null;
    target.txtName = null;
    target.txtValue = null;
    target.containerMyActivities = null;

    containerMyActivitiesView.setOnClickListener(null);
    containerMyActivitiesView = null;
  }
}
