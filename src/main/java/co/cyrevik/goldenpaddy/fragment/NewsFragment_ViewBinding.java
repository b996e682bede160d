/*
 * Sets NewsFragment's progressBar and recyclerView to the views with the same ids in the given
 * source view, and sets both back to null on unbind. The constructor needs the inflated layout,
 * and unbind may run only once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

/**
 * Looks up NewsFragment's progress bar and list by id; unbind clears them.
 */
public class NewsFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which the check in unbind relies on.
     */
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // Throws if the source has no view with this id or the view has another type, so the
        // layout must contain both.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        // target is set to null just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.recyclerView = null;
    }
}
