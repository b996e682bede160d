/*
 * Connects CurrencyExchangeActivity's view fields and click methods to the views in its layout,
 * and clears them again. The constructor runs the base class binding first. It then looks up each
 * view by ID, checks its type and assigns it to the activity's field. The date container and the
 * retry button also get click listeners that call selectDate and loadCurrency. unbind undoes this
 * in reverse order: it nulls the fields, removes both listeners and then calls the base unbind. A
 * second unbind throws.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class CurrencyExchangeActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  /**
   * Kept only so that unbind can clear the fields. Setting it to null is the mark that the
   * bindings are already cleared.
   */
  private CurrencyExchangeActivity target;

  /**
   * Holds the date container view so that unbind can remove its click listener.
   */
  private View view7f0900c1;

  /**
   * Holds the retry button view for the same purpose.
   */
  private View view7f090221;

  @UiThread
  public CurrencyExchangeActivity_ViewBinding(CurrencyExchangeActivity target) {
    // Searches the window's decor view, so every ID in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyExchangeActivity_ViewBinding(final CurrencyExchangeActivity target, View source) {
    // Binds the base navigation views before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail. The quoted description
    // names the field in that failure message.
    target.txtCurrencyDate = Utils.findRequiredViewAsType(source, R.id.txt_currency_date, "field 'txtCurrencyDate'", MMTextView.class);
    // Looked up once as a plain View because the same view serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.container_date, "field 'containerDate' and method 'selectDate'");
    target.containerDate = Utils.castView(view, R.id.container_date, "field 'containerDate'", RelativeLayout.class);
    view7f0900c1 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one burst of taps opens one
    // date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectDate(clicked);
      }
    });
    target.flag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", MMTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", MMTextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", MMTextView.class);
    target.containerCurrencyTitle = Utils.findRequiredViewAsType(source, R.id.container_currency_title, "field 'containerCurrencyTitle'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", MMTextView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tvNoContent, "field 'tvNoContent'", MMTextView.class);
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'loadCurrency'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", MMButtonView.class);
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is dropped because loadCurrency takes no arguments.
        target.loadCurrency();
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    CurrencyExchangeActivity target = this.target;
    // Guards against a second unbind, since the target fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrencyDate = null;
    target.containerDate = null;
    target.flag = null;
    target.currency = null;
    target.value = null;
    target.rate = null;
    target.containerCurrencyTitle = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.tvError = null;
    target.tvNoContent = null;
    target.retry = null;
    target.drawerLayout = null;

    // Removing the listeners releases the anonymous listeners, which hold a reference to target.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;

    // The base class is unbound last, after this class's own views.
    super.unbind();
  }
}
