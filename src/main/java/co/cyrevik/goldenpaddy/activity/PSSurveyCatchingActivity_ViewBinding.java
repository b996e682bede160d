/*
 * Looks up the views of the survey-catching screen in an inflated layout and stores them in fields
 * of a PSSurveyCatchingActivity. It also forwards taps on the date container, the method-used
 * container and the submit button to the activity's date(), methodUsed(View) and submit(). The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor does the lookups. unbind() may succeed only once: it clears the activity's view
 * fields and detaches the three listeners, and a second call throws IllegalStateException.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class PSSurveyCatchingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in. unbind() sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private PSSurveyCatchingActivity target;

    /**
     * These views are kept only so unbind() can remove the click listeners it installed.
     */
    private View containerDateClick;
    private View containerMethodUsedClick;
    private View btnSubmitClick;

    @UiThread
    public PSSurveyCatchingActivity_ViewBinding(PSSurveyCatchingActivity target) {
        // Uses the decor view as the search root, so the layout must already be inflated, or the
        // required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PSSurveyCatchingActivity_ViewBinding(final PSSurveyCatchingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
        // One lookup serves both the field and the click handler. The description names both, so a
        // missing view reports each use.
        View view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'date'");
        target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
        this.containerDateClick = view;
        // The debouncing listener keeps a rapid double tap from calling the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.date();
            }
        });
        target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
        view = Utils.findRequiredView(source, R.id.container_method_used, "field 'containerMethodUsed' and method 'methodUsed'");
        target.containerMethodUsed = Utils.castView(view, R.id.container_method_used, "field 'containerMethodUsed'", RelativeLayout.class);
        this.containerMethodUsedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This is the only forwarded click that passes the tapped view on to the activity.
                target.methodUsed(clicked);
            }
        });
        target.barNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.bar_no_of_animals, "field 'barNoOfAnimals'", SeekBar.class);
        target.txtNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.txt_no_of_animals, "field 'txtNoOfAnimals'", MMTextView.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
        this.btnSubmitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PSSurveyCatchingActivity target = this.target;
        // Guards against a second unbind, because the target is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the guard above.
        this.target = null;

        // Drops the activity's references to the bound views so they are not used after unbinding.
        target.toolbar = null;
        target.txtDate = null;
        target.containerDate = null;
        target.txtMethodUsed = null;
        target.containerMethodUsed = null;
        target.barNoOfAnimals = null;
        target.txtNoOfAnimals = null;
        target.editNote = null;
        target.btnSubmit = null;

        // Each listener captures the target, so it is detached before the stored view reference is
        // dropped.
        this.containerDateClick.setOnClickListener(null);
        this.containerDateClick = null;
        this.containerMethodUsedClick.setOnClickListener(null);
        this.containerMethodUsedClick = null;
        this.btnSubmitClick.setOnClickListener(null);
        this.btnSubmitClick = null;
    }
}
