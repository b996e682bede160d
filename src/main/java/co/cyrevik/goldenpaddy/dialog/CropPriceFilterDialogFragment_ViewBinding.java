/*
 * Binds the filter dialog's list, container, retry button, spinner and title to the fragment's
 * fields, and sends taps on submit and cancel to OK and Cancel. unbind nulls those fields and
 * removes both listeners. The retry button gets a field but no listener here, as the fragment
 * declares no retry handler. The constructor runs on the UI thread against the inflated root, and
 * unbind may run once.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class CropPriceFilterDialogFragment_ViewBinding implements Unbinder {
    private CropPriceFilterDialogFragment target;

    private View txtSubmitView;
    private View txtCancelView;

    @UiThread
    public CropPriceFilterDialogFragment_ViewBinding(final CropPriceFilterDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field or method in its message, when the id is missing
        // from the layout or the view is of another type, so the dialog fails as it opens rather
        // than later.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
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
        CropPriceFilterDialogFragment target = this.target;
        // Detects a second unbind through the nulled target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;
        target.txtTitle = null;

        txtSubmitView.setOnClickListener(null);
        txtSubmitView = null;
        txtCancelView.setOnClickListener(null);
        txtCancelView = null;
    }
}
