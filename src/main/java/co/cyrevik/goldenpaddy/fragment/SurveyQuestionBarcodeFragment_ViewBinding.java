/*
 * ButterKnife binding for SurveyQuestionBarcodeFragment. The constructor assigns the five view
 * fields and sends clicks on btn_scan to target.Scan through a debouncing listener. unbind nulls
 * the fields, removes that listener, and may be called only once.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMButtonView;
import me.zalvivan.mdetect.MMTextView;

public class SurveyQuestionBarcodeFragment_ViewBinding implements Unbinder {
  private SurveyQuestionBarcodeFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnScanView;

  @UiThread
  public SurveyQuestionBarcodeFragment_ViewBinding(final SurveyQuestionBarcodeFragment target, View source) {
    this.target = target;

    View view;
    target.containerQuestion = Utils.findRequiredViewAsType(source, R.id.container_question, "field 'containerQuestion'", LinearLayout.class);
    target.txtQuestionTitle = Utils.findRequiredViewAsType(source, R.id.txt_question_title, "field 'txtQuestionTitle'", MMTextView.class);
    target.txtQuestionDescription = Utils.findRequiredViewAsType(source, R.id.txt_question_description, "field 'txtQuestionDescription'", MMTextView.class);
    target.txtScanResult = Utils.findRequiredViewAsType(source, R.id.txt_scanresult, "field 'txtScanResult'", MMTextView.class);
    // The plain view is looked up first because it is used twice: it is cast into btnScan and it
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'Scan'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", MMButtonView.class);
    btnScanView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call Scan
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionBarcodeFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerQuestion = null;
    target.txtQuestionTitle = null;
    target.txtQuestionDescription = null;
    target.txtScanResult = null;
    target.btnScan = null;

    // Removing the listener stops the button from calling Scan on a fragment whose bindings are
    // cleared.
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
