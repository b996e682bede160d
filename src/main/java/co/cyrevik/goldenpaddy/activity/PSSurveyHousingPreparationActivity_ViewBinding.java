/*
 * Wires PSSurveyHousingPreparationActivity's fields to its layout views and routes three clicks to
 * its handlers. The constructor looks up each view by id under the given root and stores it in the
 * activity, failing if a view is missing or of the wrong type. The date container, method
 * container and submit button get debouncing listeners that call selectDate, methodUsed and
 * submit. unbind may run once; it clears the activity's fields and removes the three listeners,
 * which is why the clickable views are also kept here.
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

public class PSSurveyHousingPreparationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private PSSurveyHousingPreparationActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view2131296449;

    private View view2131296481;

    private View view2131296377;

    @UiThread
    public PSSurveyHousingPreparationActivity_ViewBinding(PSSurveyHousingPreparationActivity target) {
        // Uses the window's decor view as root, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PSSurveyHousingPreparationActivity_ViewBinding(final PSSurveyHousingPreparationActivity target,
            View source) {
        this.target = target;

        View view;
        // The quoted text names the field and only appears in the exception when the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
        // Found as a plain View first, because the same view is stored both in the activity and in
        // this binding for its click listener.
        view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'selectDate'");
        target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
        view2131296449 = view;
        // DebouncingOnClickListener drops clicks that follow one another in quick succession, so a
        // double tap does not open the date picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because selectDate takes a View parameter;
                // the other two handlers take none.
                target.selectDate(p0);
            }
        });
        target.txtMethodUsed = Utils.findRequiredViewAsType(source, R.id.txt_method_used, "field 'txtMethodUsed'", MMTextView.class);
        view = Utils.findRequiredView(source, R.id.container_method_used, "field 'containerMethodUsed' and method 'methodUsed'");
        target.containerMethodUsed = Utils.castView(view, R.id.container_method_used, "field 'containerMethodUsed'", RelativeLayout.class);
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.methodUsed();
            }
        });
        target.barAreaCovered = Utils.findRequiredViewAsType(source, R.id.bar_area_covered, "field 'barAreaCovered'", SeekBar.class);
        target.txtAreaCovered = Utils.findRequiredViewAsType(source, R.id.txt_area_covered, "field 'txtAreaCovered'", MMTextView.class);
        target.barTimeSpent = Utils.findRequiredViewAsType(source, R.id.bar_time_spent, "field 'barTimeSpent'", SeekBar.class);
        target.txtTimeSpent = Utils.findRequiredViewAsType(source, R.id.txt_time_spent, "field 'txtTimeSpent'", MMTextView.class);
        target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", MMEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MMButtonView.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PSSurveyHousingPreparationActivity target = this.target;
        // Throws on a second call rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a call that throws partway still counts as unbound.
        this.target = null;

        target.toolbar = null;
        target.txtDate = null;
        target.containerDate = null;
        target.txtMethodUsed = null;
        target.containerMethodUsed = null;
        target.barAreaCovered = null;
        target.txtAreaCovered = null;
        target.barTimeSpent = null;
        target.txtTimeSpent = null;
        target.editNote = null;
        target.btnSubmit = null;

        // Removing each listener drops its reference to the activity held by the anonymous class,
        // so the views no longer keep it reachable.
        view2131296449.setOnClickListener(null);
        view2131296449 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
    }
}
