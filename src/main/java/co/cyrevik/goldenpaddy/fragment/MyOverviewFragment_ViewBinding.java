/*
 * Wires the views of a MyOverviewFragment layout into that fragment's fields and later clears them
 * again. The constructor looks up eleven views by resource id inside the given root view and casts
 * each one to its expected widget type. Unbind then nulls the same fields so the fragment no
 * longer holds the view tree. The two calls are meant to run in that order, each once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class MyOverviewFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the binding as already cleared.
     */
    private MyOverviewFragment target;

    @UiThread
    public MyOverviewFragment_ViewBinding(MyOverviewFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not of the
        // requested class, and the quoted field name goes into that error message, so a layout
        // change that drops or retypes a view fails here at bind time.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", MMTextView.class);
        target.txtMainCrop = Utils.findRequiredViewAsType(source, R.id.txt_main_crop, "field 'txtMainCrop'", MMTextView.class);
        target.txtSecondaryCrop = Utils.findRequiredViewAsType(source, R.id.txt_secondary_crop, "field 'txtSecondaryCrop'", MMTextView.class);
        target.txtAcres = Utils.findRequiredViewAsType(source, R.id.txt_acres, "field 'txtAcres'", MMTextView.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", MMTextView.class);
        target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgMap'", ImageView.class);
        target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", ImageView.class);
        target.txtTitleMainCrop = Utils.findRequiredViewAsType(source, R.id.txt_title_main_crop, "field 'txtTitleMainCrop'", MMTextView.class);
        target.txtTitleSecondaryCrop = Utils.findRequiredViewAsType(source, R.id.txt_title_secondary_crop, "field 'txtTitleSecondaryCrop'", MMTextView.class);
        target.txtTitleTotalAcres = Utils.findRequiredViewAsType(source, R.id.txt_title_total_acres, "field 'txtTitleTotalAcres'", MMTextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", MMTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the fragment's
        // fields are nulled; a second unbind then finds null and throws instead of running again.
        MyOverviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
        target.txtMainCrop = null;
        target.txtSecondaryCrop = null;
        target.txtAcres = null;
        target.txtLocation = null;
        target.imgMap = null;
        target.imgProfile = null;
        target.txtTitleMainCrop = null;
        target.txtTitleSecondaryCrop = null;
        target.txtTitleTotalAcres = null;
        target.txtType = null;
    }
}
