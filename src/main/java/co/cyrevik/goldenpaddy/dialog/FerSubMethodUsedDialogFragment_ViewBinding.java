/*
 * Finds the fragment's four views in the inflated dialog layout, assigns them to its fields, and
 * routes clicks on the retry, submit and cancel views to its methods. unbind undoes both. The
 * constructor runs when ButterKnife.bind is called in onCreateDialog, so every field and click
 * target is set before the list is loaded.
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

public class FerSubMethodUsedDialogFragment_ViewBinding implements Unbinder {
    private FerSubMethodUsedDialogFragment target;

    /**
     * The clicked views are kept here so unbind can remove their listeners; submit and cancel have
     * no field on the fragment.
     */
    private View btnRetryView;
    private View submitView;
    private View cancelView;

    @UiThread
    public FerSubMethodUsedDialogFragment_ViewBinding(FerSubMethodUsedDialogFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing from the layout or the view has the wrong
        // type, so a layout mismatch fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        // The retry view is both stored as btnRetry and given a click listener, so a single lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadSubMethodUsed'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        btnRetryView = view;
        // The debouncing listener drops a click that follows another too closely, so rapid taps do
        // not start two loads back to back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadSubMethodUsed();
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
        FerSubMethodUsedDialogFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the dialog's views.
        target.recyclerView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;

        // Listeners are cleared before the view references are dropped, so a later click cannot
        // reach the fragment.
        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }
}
