/*
 * Connects the views of an inflated layout to fields of KnowledgeGeneralActivity and sends taps on
 * three views to its Crop method, on top of the binding done by
 * BaseNavigationActivity_ViewBinding. The constructor lets the superclass bind first, then looks
 * up each required view by id; ButterKnife throws if an id is absent or has the wrong type. The
 * three clickable views are kept so that unbind can detach their listeners. unbind clears this
 * class's fields and listeners and then hands over to the superclass.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import me.zalvivan.mdetect.MMEditText;
import me.zalvivan.mdetect.MMTextView;

public class KnowledgeGeneralActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
    /**
     * Stays non-null until unbind runs. Setting it to null is what marks the bindings as cleared.
     */
    private KnowledgeGeneralActivity target;

    /**
     * This view and the two below are held only so unbind can remove their click listeners.
     */
    private View editCropView;
    private View containerCropView;
    private View imgCropView;

    @UiThread
    public KnowledgeGeneralActivity_ViewBinding(KnowledgeGeneralActivity target) {
        // Searches from the window's decor view, so this constructor works only after the activity
        // has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowledgeGeneralActivity_ViewBinding(final KnowledgeGeneralActivity target, View source) {
        // The base binding uses the same source view, and it runs before any of this class's
        // lookups.
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
        target.txtOverlay = Utils.findRequiredViewAsType(source, R.id.txt_overlay, "field 'txtOverlay'", MMTextView.class);

        // editCrop is both a field and a click target, so it is found once as a plain View and
        // then cast. The description string names both uses in any error message.
        View edit_crop = Utils.findRequiredView(source, R.id.edit_crop, "field 'editCrop' and method 'Crop'");
        target.editCrop = Utils.castView(edit_crop, R.id.edit_crop, "field 'editCrop'", MMEditText.class);
        editCropView = edit_crop;
        // The debouncing listener drops a second tap that arrives before the first one has been
        // handled, so rapid taps do not call Crop twice.
        edit_crop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Crop();
            }
        });

        // This view and img_crop get no field, only a listener. A tap on any of the three views
        // leads to the same Crop call.
        View container_crop = Utils.findRequiredView(source, R.id.container_crop, "method 'Crop'");
        containerCropView = container_crop;
        container_crop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Crop();
            }
        });

        View img_crop = Utils.findRequiredView(source, R.id.img_crop, "method 'Crop'");
        imgCropView = img_crop;
        img_crop.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Crop();
            }
        });
    }

    @Override
    public void unbind() {
        KnowledgeGeneralActivity target = this.target;
        // A second call to unbind throws instead of running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.imgBanner = null;
        target.txtOverlay = null;
        target.editCrop = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        editCropView.setOnClickListener(null);
        editCropView = null;

        containerCropView.setOnClickListener(null);
        containerCropView = null;

        imgCropView.setOnClickListener(null);
        imgCropView = null;

        // The superclass clears its own bindings last, after this class's bindings.
        super.unbind();
    }
}
