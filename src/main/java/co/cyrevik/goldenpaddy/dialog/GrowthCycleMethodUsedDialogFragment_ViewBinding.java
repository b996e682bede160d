/*
 * Connects the fragment's list, container, retry button and progress bar to the inflated dialog
 * layout. It also sends clicks on the retry, submit and cancel views to loadMethodUsed, OK and
 * Cancel. The constructor runs when ButterKnife.bind is called in onCreateDialog. unbind reverses
 * every assignment and listener.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class GrowthCycleMethodUsedDialogFragment_ViewBinding implements Unbinder {
    private GrowthCycleMethodUsedDialogFragment target;

    /**
     * Only the clicked views are kept, so unbind can detach their listeners; submit and cancel
     * have no field on the fragment.
     */
    private View btnRetryView;
    private View submitView;
    private View cancelView;

    @UiThread
    public GrowthCycleMethodUsedDialogFragment_ViewBinding(GrowthCycleMethodUsedDialogFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has another type, so a
        // mismatched layout fails when the dialog is built.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        // The retry view is stored as btnRetry and also receives the retry click handler.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadMethodUsed'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        btnRetryView = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // double tap on retry starts only one load.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadMethodUsed();
            }
        });
        target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OK();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Cancel();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        GrowthCycleMethodUsedDialogFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer holds the dialog's views.
        target.recyclerView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;

        // Each listener is removed before its view reference is dropped, so a late click cannot
        // call into the fragment.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
