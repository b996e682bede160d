/*
 * Wires PestControlActivity's toolbar, list and progress bar fields to views found under a root
 * view, and routes clicks on two container views to the activity's identificationSelect and
 * controlSelect handlers. The one-argument constructor uses the window's decor view as that root,
 * so it must run after the activity's content view has been set. unbind reverses the work by
 * clearing the three fields and detaching both listeners, and it may be called only once.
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

public class PestControlActivity_ViewBinding implements Unbinder {
    private PestControlActivity target;

    /**
     * Kept so unbind can detach the identification container's click listener.
     */
    private View view2131296382;

    private View view2131296449;

    @UiThread
    public PestControlActivity_ViewBinding(PestControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PestControlActivity_ViewBinding(final PestControlActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.container_identification, "method 'identificationSelect'");
        view2131296382 = view;
        // The debouncing listener filters rapid repeat taps, then passes the clicked view on to
        // the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.identificationSelect(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.container_control, "method 'controlSelect'");
        view2131296449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.controlSelect(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PestControlActivity target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.progressBar = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
    }
}
