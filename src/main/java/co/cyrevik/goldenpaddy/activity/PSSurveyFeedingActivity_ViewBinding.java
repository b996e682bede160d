/*
 * Connects PSSurveyFeedingActivity's annotated fields and click handlers to views in its layout,
 * and later detaches them. The two-argument constructor looks up each required id, casts it to the
 * field's type and stores it on the target. For the four clickable views it also keeps the view
 * and installs a DebouncingOnClickListener that forwards clicks to the matching activity method.
 * unbind can succeed once: it nulls the target's fields and removes the listeners, and a second
 * call throws IllegalStateException.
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

public class PSSurveyFeedingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there as the "already cleared" marker.
     */
    private PSSurveyFeedingActivity target;
    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View containerDateView;
    private View containerMethodUsedView;
    private View containerUnitTypeView;
    private View submitView;

    @UiThread
    public PSSurveyFeedingActivity_ViewBinding(PSSurveyFeedingActivity target) {
        // Searches from the window's decor view, so the content must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PSSurveyFeedingActivity_ViewBinding(final PSSurveyFeedingActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has another type, the lookup fails with an error naming
        // this field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
        // The view is fetched once as a plain View for the listener, then cast to RelativeLayout
        // for the field. The description names both the field and the click method that depend on
        // this id.
        view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'selectDate'");
        target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
        containerDateView = view;
        // The debouncing listener drops clicks that arrive before an earlier click has been
        // handled on the main thread, so a rapid double tap opens the date picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate(p0);
            }
        });
        target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'",
                MMTextView.class);
        view = Utils.findRequiredView(source, R.id.container_method_used,
                "field 'containerMethodUsed' and method 'methodUsed'");
        target.containerMethodUsed = Utils.castView(view, R.id.container_method_used, "field 'containerMethodUsed'",
                RelativeLayout.class);
        containerMethodUsedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // methodUsed takes no parameter, so the clicked view is not passed on.
                target.methodUsed();
            }
        });
        target.txtUnitType = Utils.findRequiredViewAsType(source, R.id.txt_unit_type, "field 'txtUnitType'",
                MMTextView.class);
        view = Utils.findRequiredView(source, R.id.container_unit_type,
                "field 'containerUnitType' and method 'selectUnitType'");
        target.containerUnitType = Utils.castView(view, R.id.container_unit_type, "field 'containerUnitType'",
                RelativeLayout.class);
        containerUnitTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectUnitType(p0);
            }
        });
        target.barNoOfUnits = Utils.findRequiredViewAsType(source, R.id.bar_no_of_units, "field 'barNoOfUnits'",
                SeekBar.class);
        target.txtNoOfUnits = Utils.findRequiredViewAsType(source, R.id.txt_no_of_units, "field 'txtNoOfUnits'",
                MMTextView.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
        submitView = view;
        // Routes taps on the submit button to submit, which validates and then sends or queues the
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied, then cleared before any other work, so a repeated call sees null
        // and throws.
        PSSurveyFeedingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field stops the activity from holding its views after unbind.
        target.toolbar = null;
        target.txtDate = null;
        target.containerDate = null;
        target.txtMethodUsed = null;
        target.containerMethodUsed = null;
        target.txtUnitType = null;
        target.containerUnitType = null;
        target.barNoOfUnits = null;
        target.txtNoOfUnits = null;
        target.editNote = null;
        target.btnSubmit = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        containerDateView.setOnClickListener(null);
        containerDateView = null;
        containerMethodUsedView.setOnClickListener(null);
        containerMethodUsedView = null;
        containerUnitTypeView.setOnClickListener(null);
        containerUnitTypeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
