/*
 * Looks up four views by id in the inflated dialog layout, stores them in the target fragment's
 * fields and makes the retry button call the fragment's loadState; unbind undoes both. The
 * constructor must run on the UI thread once the layout exists, and unbind may run only once.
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

public class CityDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected and rejected with an
     * exception.
     */
    private CityDialogFragment target;

    private View btnRetryView;

    @UiThread
    public CityDialogFragment_ViewBinding(final CityDialogFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
        // The retry view is also kept in its own field because unbind still needs it to remove the
        // listener after the fragment's field has been nulled.
        view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadState'");
        target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
        btnRetryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loadState();
            }
        });
        target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.containerMain = null;
        target.btnRetry = null;
        target.pgState = null;

        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
    }
}
