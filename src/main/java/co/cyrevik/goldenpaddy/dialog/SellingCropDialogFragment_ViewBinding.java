/*
 * The constructor runs once per bind and throws at the first required view that is missing or of
 * the wrong class. unbind is the matching teardown. After it runs, the fragment's view fields are
 * null and none of the three listeners can call into the fragment.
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

/**
 * Fills the four bound fields of a SellingCropDialogFragment. Clicks on retry, submit and cancel
 * go to loadCategory, OK and Cancel.
 */
public class SellingCropDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    private SellingCropDialogFragment target;

    private View btnRetryView;
    private View txtSubmitView;
    /**
     * The submit and cancel views have no field in the fragment. These references are the only way
     * unbind can reach them to remove their listeners.
     */
    private View txtCancelView;

    @UiThread
    public SellingCropDialogFragment_ViewBinding(final SellingCropDialogFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadCategory'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        btnRetryView = view;
        // The listener captures the constructor's final target parameter, not the field. It keeps
        // calling the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadCategory();
            }
        });
        target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
        txtSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OK();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
        txtCancelView = view;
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
        SellingCropDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;

        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
        txtSubmitView.setOnClickListener(null);
        txtSubmitView = null;
        txtCancelView.setOnClickListener(null);
        txtCancelView = null;
    }
}
