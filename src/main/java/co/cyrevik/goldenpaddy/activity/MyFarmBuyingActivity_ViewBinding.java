/*
 * Butter Knife view binding for MyFarmBuyingActivity, which extends no parent binding. The
 * constructor assigns the toolbar, list, progress bar and retry button from the given root and
 * attaches a click listener that calls the activity's loadBuying. unbind nulls those fields,
 * detaches the listener and drops the stored button reference. The one-argument constructor binds
 * against the window's decor view.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class MyFarmBuyingActivity_ViewBinding implements Unbinder {

    private MyFarmBuyingActivity target;
    /**
     * Kept so unbind can remove the click listener after the activity's button field has been
     * nulled.
     */
    private View btnRetryView;

    @UiThread
    public MyFarmBuyingActivity_ViewBinding(MyFarmBuyingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFarmBuyingActivity_ViewBinding(final MyFarmBuyingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // Looked up as a plain View first, so one reference serves both the typed field and the
        // click listener.
        View retry = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadBuying'");
        target.btnRetry = Utils.castView(retry, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        btnRetryView = retry;
        // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a
        // double tap sends a single retry.
        retry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.loadBuying();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFarmBuyingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.progressBar = null;
        target.btnRetry = null;

        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
    }
}
