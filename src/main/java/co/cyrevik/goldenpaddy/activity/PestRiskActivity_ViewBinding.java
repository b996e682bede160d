/*
 * Extends the base navigation binding. The super constructor binds the base activity's views
 * first; this class then binds the risk image, the level badge and six text fields, and routes
 * clicks on the call icon to Call. unbind clears these fields and the listener before calling
 * super.unbind, so this class's state is released before the base class's state.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import me.zalvivan.mdetect.MMTextView;

public class PestRiskActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
    private PestRiskActivity target;

    /**
     * Kept so unbind can detach the call icon's listener.
     */
    private View view2131296688;

    @UiThread
    public PestRiskActivity_ViewBinding(PestRiskActivity target) {
        // The root is the decor view, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PestRiskActivity_ViewBinding(final PestRiskActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
        // different type.
        target.imgRisk = Utils.findRequiredViewAsType(source, R.id.img_risk, "field 'imgRisk'", ImageView.class);
        target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txtLevel'", MMTextView.class);
        target.imgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'imgLevel'", ImageView.class);
        target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", MMTextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", MMTextView.class);
        target.txtAreas = Utils.findRequiredViewAsType(source, R.id.txt_areas, "field 'txtAreas'", MMTextView.class);
        target.txtWhatToDo = Utils.findRequiredViewAsType(source, R.id.txt_what_to_do, "field 'txtWhatToDo'", MMTextView.class);
        target.txtWhoToCall = Utils.findRequiredViewAsType(source, R.id.txt_who_to_call, "field 'txtWhoToCall'", MMTextView.class);
        view = Utils.findRequiredView(source, R.id.img_who_to_call, "method 'Call'");
        view2131296688 = view;
        // The debounced listener filters rapid repeat taps on the call icon before invoking Call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Call();
            }
        });
    }

    @Override
    public void unbind() {
        PestRiskActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgRisk = null;
        target.txtLevel = null;
        target.imgLevel = null;
        target.txtCategory = null;
        target.txtType = null;
        target.txtAreas = null;
        target.txtWhatToDo = null;
        target.txtWhoToCall = null;

        view2131296688.setOnClickListener(null);
        view2131296688 = null;

        // Runs last, after this class's fields and listener have been cleared.
        super.unbind();
    }
}
