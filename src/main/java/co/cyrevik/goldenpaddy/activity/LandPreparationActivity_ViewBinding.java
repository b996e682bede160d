/*
 * Connects LandPreparationActivity's toolbar, recycler view and progress bar, and sends taps on
 * nine task containers to its matching select methods, passing on the tapped view. The class
 * implements Unbinder directly, with no base binding to chain to. The container views are kept
 * after construction so that unbind can detach their listeners. unbind clears everything exactly
 * once.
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

public class LandPreparationActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs. Setting it to null marks the bindings as cleared.
     */
    private LandPreparationActivity target;

    /**
     * These nine views are kept only so unbind can remove their listeners. None of them is
     * assigned to an activity field.
     */
    private View burningView;
    private View debushingView;
    private View removingStonesView;
    private View plowingView;
    private View harrowingView;
    private View levellingView;
    private View installingView;
    private View diggingHolesView;
    private View otherView;

    @UiThread
    public LandPreparationActivity_ViewBinding(LandPreparationActivity target) {
        // Uses the decor view as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LandPreparationActivity_ViewBinding(final LandPreparationActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or has the wrong type. In that case, fields bound before the
        // failure stay set on the activity.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        // The description string appears only in the error message if the id is missing.
        View container_burning = Utils.findRequiredView(source, R.id.container_burning, "method 'burningSelect'");
        burningView = container_burning;
        // The debouncing listener drops a repeat tap that arrives before the earlier tap has been
        // handled, so one burst opens one survey screen.
        container_burning.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped container, passed on as the handler's view argument.
                target.burningSelect(p0);
            }
        });

        View container_debushing = Utils.findRequiredView(source, R.id.container_debushing, "method 'debushingSelect'");
        debushingView = container_debushing;
        container_debushing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.debushingSelect(p0);
            }
        });

        // The id container_removing_stones maps to removingSelect. The method names are shorter
        // than the ids, so match them by the string in each lookup.
        View container_removing_stones = Utils.findRequiredView(source, R.id.container_removing_stones, "method 'removingSelect'");
        removingStonesView = container_removing_stones;
        container_removing_stones.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removingSelect(p0);
            }
        });

        View container_plowing = Utils.findRequiredView(source, R.id.container_plowing, "method 'plowingSelect'");
        plowingView = container_plowing;
        container_plowing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.plowingSelect(p0);
            }
        });

        View container_harrowing = Utils.findRequiredView(source, R.id.container_harrowing, "method 'harrowingSelect'");
        harrowingView = container_harrowing;
        container_harrowing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.harrowingSelect(p0);
            }
        });

        View container_levelling = Utils.findRequiredView(source, R.id.container_levelling, "method 'levellingSelect'");
        levellingView = container_levelling;
        container_levelling.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.levellingSelect(p0);
            }
        });

        View container_installing = Utils.findRequiredView(source, R.id.container_installing, "method 'installingSelect'");
        installingView = container_installing;
        container_installing.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.installingSelect(p0);
            }
        });

        // container_digging_holes maps to diggingSelect.
        View container_digging_holes = Utils.findRequiredView(source, R.id.container_digging_holes, "method 'diggingSelect'");
        diggingHolesView = container_digging_holes;
        container_digging_holes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.diggingSelect(p0);
            }
        });

        // The last container. Its handler sends the "Other" choice.
        View container_other = Utils.findRequiredView(source, R.id.container_other, "method 'otherSelect'");
        otherView = container_other;
        container_other.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherSelect(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LandPreparationActivity target = this.target;
        // Calling unbind a second time throws instead of dereferencing fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.progressBar = null;

        // Each listener is removed before its reference is dropped, so the view no longer points
        // back at the activity.
        burningView.setOnClickListener(null);
        burningView = null;
        debushingView.setOnClickListener(null);
        debushingView = null;
        removingStonesView.setOnClickListener(null);
        removingStonesView = null;
        plowingView.setOnClickListener(null);
        plowingView = null;
        harrowingView.setOnClickListener(null);
        harrowingView = null;
        levellingView.setOnClickListener(null);
        levellingView = null;
        installingView.setOnClickListener(null);
        installingView = null;
        diggingHolesView.setOnClickListener(null);
        diggingHolesView = null;
        otherView.setOnClickListener(null);
        otherView = null;
    }
}
