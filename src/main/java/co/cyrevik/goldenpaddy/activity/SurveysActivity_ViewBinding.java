/*
 * Binds SurveysActivity's swipe-refresh layout and list on top of the bindings made by
 * BaseNavigationActivity_ViewBinding.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

public class SurveysActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private SurveysActivity target;

  @UiThread
  public SurveysActivity_ViewBinding(SurveysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveysActivity_ViewBinding(SurveysActivity target, View source) {
    // The base bindings are made first, and in unbind they are cleared last, after this class's
    // own fields.
    super(target, source);

    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SurveysActivity target = this.target;
    // A second unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
