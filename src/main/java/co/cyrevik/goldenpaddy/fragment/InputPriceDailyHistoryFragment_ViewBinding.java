/*
 * Ties the three view fields of InputPriceDailyHistoryFragment to views in a given root and
 * releases them. The constructor fills the fields by id and type, and unbind sets them back to
 * null.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

public class InputPriceDailyHistoryFragment_ViewBinding implements Unbinder {
    private InputPriceDailyHistoryFragment target;

    @UiThread
    public InputPriceDailyHistoryFragment_ViewBinding(InputPriceDailyHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view has this id or it is not of the given type,
        // naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.containerHeader = Utils.findRequiredViewAsType(source, R.id.container_header, "field 'containerHeader'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputPriceDailyHistoryFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws rather than nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.progressBar = null;
        target.containerHeader = null;
    }
}
