/*
 * Binds WaterRiskActivity's views in the ButterKnife pattern. The constructor first lets the
 * parent binding run, then looks up each required view by id, assigns it to the activity's fields
 * and wires the who-to-call image to the activity's Call method. unbind clears the same fields and
 * the listener, then calls the parent's unbind last.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import me.zalvivan.mdetect.MMTextView;

public class WaterRiskActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private WaterRiskActivity target;

  private View imgWhoToCallView;

  @UiThread
  public WaterRiskActivity_ViewBinding(WaterRiskActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterRiskActivity_ViewBinding(final WaterRiskActivity target, View source) {
    super(target, source);
    this.target = target;

    target.imgRisk = Utils.findRequiredViewAsType(source, R.id.img_risk, "field 'imgRisk'", ImageView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", MMTextView.class);
    target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", MMTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", MMTextView.class);
    target.txtAreas = Utils.findRequiredViewAsType(source, R.id.txt_areas, "field 'txtAreas'", MMTextView.class);
    target.txtWhatToDo = Utils.findRequiredViewAsType(source, R.id.txt_what_to_do, "field 'txtWhatToDo'", MMTextView.class);
    target.txtWhoToCall = Utils.findRequiredViewAsType(source, R.id.txt_who_to_call, "field 'txtWhoToCall'", MMTextView.class);
    View view;
    // findRequiredView throws if the id is missing, naming both the field and the method in its
    // message. The same view is then cast to ImageView and also kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_who_to_call, "field 'imgWhoToCall' and method 'Call'");
    target.imgWhoToCall = Utils.castView(view, R.id.img_who_to_call, "field 'imgWhoToCall'", ImageView.class);
    imgWhoToCallView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Call();
      }
    });
  }

  @Override
  public void unbind() {
    WaterRiskActivity target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRisk = null;
    target.txtLevel = null;
    target.imgLevel = null;
    target.txtCategory = null;
    target.txtType = null;
    target.txtAreas = null;
    target.txtWhatToDo = null;
    target.txtWhoToCall = null;
    target.imgWhoToCall = null;

    // Removing the listener stops the view from keeping the cleared activity reachable through the
    // callback.
    imgWhoToCallView.setOnClickListener(null);
    imgWhoToCallView = null;

    super.unbind();
  }
}
