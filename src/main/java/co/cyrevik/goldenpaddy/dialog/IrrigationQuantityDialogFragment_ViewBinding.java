/*
 * Attaches IrrigationQuantityDialogFragment to its inflated layout. The constructor resolves the
 * four required views into the fragment's fields, and sends clicks on retry, submit and cancel to
 * loadQuantity, OK and Cancel through debouncing listeners. The three clicked views are remembered
 * so unbind can remove their listeners. unbind also nulls the fragment's view fields and is valid
 * only once.
 */
package co.cyrevik.goldenpaddy.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;

public class IrrigationQuantityDialogFragment_ViewBinding implements Unbinder {
private IrrigationQuantityDialogFragment target;

private View view7f09006f;
private View view7f0902a8;
private View view7f09032e;

@UiThread
public IrrigationQuantityDialogFragment_ViewBinding(final IrrigationQuantityDialogFragment target, View source) {
this.target = target;

View view;
// A missing id or a view of another type throws at this point, so the layout must contain all of
// these views.
target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", RelativeLayout.class);
// The retry view is both stored as btnRetry and used as the source of loadQuantity clicks.
view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'loadQuantity'");
target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", MMButtonView.class);
view7f09006f = view;
// Clicks that arrive before the debouncing listener re-enables on the main thread are dropped, so
// a fast double tap starts one load.
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clicked) {
target.loadQuantity();
}
});
target.pgState = Utils.findRequiredViewAsType(source, R.id.pg_state, "field 'pgState'", ProgressBar.class);
view = Utils.findRequiredView(source, R.id.txt_submit, "method 'OK'");
view7f09032e = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clicked) {
target.OK();
}
});
view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'Cancel'");
view7f0902a8 = view;
view.setOnClickListener(new DebouncingOnClickListener() {
@Override
public void doClick(View clicked) {
target.Cancel();
}
});
}

@Override
@CallSuper
public void unbind() {
IrrigationQuantityDialogFragment target = this.target;
// target is set to null on the first unbind, which makes a repeated call throw.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

target.recyclerView = null;
target.containerMain = null;
target.btnRetry = null;
target.pgState = null;

// Clearing the listeners means the views no longer reference the fragment once unbound.
view7f09006f.setOnClickListener(null);
view7f09006f = null;
view7f09032e.setOnClickListener(null);
view7f09032e = null;
view7f0902a8.setOnClickListener(null);
view7f0902a8 = null;
}
}
