/*
 * Looks up the views of the disease-management screen in an inflated layout and stores them in
 * fields of a PSSurveyDiseaseManagementActivity. It also forwards taps on the date container, the
 * method-used container and the submit button to selectDate(View), methodUsed() and submit(). The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor does the lookups. unbind() may succeed only once: it clears the activity's view
 * fields and removes the three click listeners, and a second call throws IllegalStateException.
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

public class PSSurveyDiseaseManagementActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is nulled by unbind() to mark the bindings as cleared.
     */
    private PSSurveyDiseaseManagementActivity target;

    /**
     * Kept only so unbind() can detach the listeners installed below.
     */
    private View containerDateClick;
    private View containerMethodUsedClick;
    private View btnSubmitClick;

    @UiThread
    public PSSurveyDiseaseManagementActivity_ViewBinding(PSSurveyDiseaseManagementActivity target) {
        // The layout must already be set on the window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PSSurveyDiseaseManagementActivity_ViewBinding(final PSSurveyDiseaseManagementActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
        // One lookup backs both the containerDate field and the selectDate click handler.
        View view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'selectDate'");
        target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
        this.containerDateClick = view;
        // The debouncing listener stops a fast double tap from opening two date pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed on because selectDate declares a View parameter.
                target.selectDate(clicked);
            }
        });
        target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
        view = Utils.findRequiredView(source, R.id.container_method_used, "field 'containerMethodUsed' and method 'methodUsed'");
        target.containerMethodUsed = Utils.castView(view, R.id.container_method_used, "field 'containerMethodUsed'", RelativeLayout.class);
        this.containerMethodUsedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // methodUsed takes no arguments, so the clicked view is not forwarded.
                target.methodUsed();
            }
        });
        target.barNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.bar_no_of_animals, "field 'barNoOfAnimals'", SeekBar.class);
        target.txtNoOfAnimals = Utils.findRequiredViewAsType(source, R.id.txt_no_of_animals, "field 'txtNoOfAnimals'", MMTextView.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
        this.btnSubmitClick = view;
        // Forwarded taps reach submit(), which validates before anything is sent.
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
        PSSurveyDiseaseManagementActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated call is caught by the guard.
        this.target = null;

        // Releases the activity's hold on each bound view.
        target.toolbar = null;
        target.txtDate = null;
        target.containerDate = null;
        target.txtMethodUsed = null;
        target.containerMethodUsed = null;
        target.barNoOfAnimals = null;
        target.txtNoOfAnimals = null;
        target.editNote = null;
        target.btnSubmit = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        this.containerDateClick.setOnClickListener(null);
        this.containerDateClick = null;
        this.containerMethodUsedClick.setOnClickListener(null);
        this.containerMethodUsedClick = null;
        this.btnSubmitClick.setOnClickListener(null);
        this.btnSubmitClick = null;
    }
}
