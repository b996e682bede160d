/*
 * Connects InputPriceStateDialogFragment to the views of its inflated layout with ButterKnife. The
 * constructor stores each required view in the fragment's fields and attaches debounced click
 * listeners that call loadState, OK and Cancel. unbind clears those fields and removes the
 * listeners, and a second call throws.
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

public class InputPriceStateDialogFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the binding has already been cleared.
     */
    private InputPriceStateDialogFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View view2131296367;

    private View view2131297070;

    private View view2131296936;

    @UiThread
    public InputPriceStateDialogFragment_ViewBinding(final InputPriceStateDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source or the view is not a RecyclerView, naming the
        // field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        // One lookup feeds both the btnRetry field and its click handler.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadState'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        view2131296367 = view;
        // The debouncing listener ignores a click that follows another before the main thread
        // re-enables clicks, so a double tap on retry starts one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loadState();
            }
        });
        target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
        view2131297070 = view;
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
        InputPriceStateDialogFragment target = this.target;
        // Clearing this.target right after this check is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;

        // Detaching the listeners drops their captured reference to target, so the views stop
        // keeping the fragment reachable.
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
        view2131296936.setOnClickListener(null);
        view2131296936 = null;
    }
}
