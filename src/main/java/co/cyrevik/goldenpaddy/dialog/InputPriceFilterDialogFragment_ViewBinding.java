/*
 * Connects InputPriceFilterDialogFragment to its inflated layout with ButterKnife. The constructor
 * fills the list, container, retry button, progress bar and title fields, and attaches debounced
 * click listeners for submit and cancel. unbind clears those fields and listeners and may run only
 * once.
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

public class InputPriceFilterDialogFragment_ViewBinding implements Unbinder {
    private InputPriceFilterDialogFragment target;

    private View view2131297070;

    private View view2131296936;

    @UiThread
    public InputPriceFilterDialogFragment_ViewBinding(final InputPriceFilterDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // names the field in the error.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        // btn_retry gets only a field here and no click handler, because the fragment binds no
        // method to it.
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
        view2131297070 = view;
        // The debouncing listener drops a click that follows another before the main thread
        // re-enables clicks, so one tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OK();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
        view2131296936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPriceFilterDialogFragment target = this.target;
        // A second call throws IllegalStateException; clearing this.target first is what lets this
        // check catch it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;
        target.txtTitle = null;

        // Only the submit and cancel views have listeners to remove, matching the two views kept
        // above.
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
        view2131296936.setOnClickListener(null);
        view2131296936 = null;
    }
}
