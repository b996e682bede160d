/*
 * Connects the views of a MyActivitiesFragment layout to the fragment's fields and sends clicks to
 * its methods. The constructor looks up each required view by id and assigns it, then attaches
 * debounced click listeners to the retry button and the manage-my-farm text. unbind reverses all
 * of this, so the constructor must run first and unbind only once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import lecho.lib.hellocharts.view.PieChartView;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class MyActivitiesFragment_ViewBinding implements Unbinder {
  private MyActivitiesFragment target;

  private View btnRetryView;

  private View manageMyFarmView;

  @UiThread
  public MyActivitiesFragment_ViewBinding(final MyActivitiesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The retry view is both a field and a click target, so it is found once, cast separately, and
    // kept in btnRetryView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMyActivities'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMyActivities();
      }
    });
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChartView.class);
    target.txtNoContent = Utils.findRequiredViewAsType(source, R.id.txt_no_content, "field 'txtNoContent'", MMTextView.class);
    // The fragment has no field for this view; only its listener needs it, so it is kept just in
    // manageMyFarmView.
    view = Utils.findRequiredView(source, R.id.txt_manage_my_farm, "method 'showManageMyFarm'");
    manageMyFarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showManageMyFarm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitiesFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.btnRetry = null;
    target.pieChart = null;
    target.txtNoContent = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    manageMyFarmView.setOnClickListener(null);
    manageMyFarmView = null;
  }
}
