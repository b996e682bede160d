/*
 * Binds KnowledgeActivity's two banner ImageViews and sends clicks on the general and product
 * layouts to GeneralLayout and ProductLayout. The base binding runs first in the constructor and
 * last in unbind, so base fields are bound before this class's fields and released after them.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity_ViewBinding;

public class KnowledgeActivity_ViewBinding extends BaseNavigationActivity_ViewBinding {
  private KnowledgeActivity target;

  private View view2131296614;

  private View view2131296777;

  @UiThread
  public KnowledgeActivity_ViewBinding(KnowledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeActivity_ViewBinding(final KnowledgeActivity target, View source) {
    // The base class binds its fields before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.imgProductSelector = Utils.findRequiredViewAsType(source, R.id.img_product_selector, "field 'imgProductSelector'", ImageView.class);
    target.imgGeneralKnowledge = Utils.findRequiredViewAsType(source, R.id.img_general_knowledge, "field 'imgGeneralKnowledge'", ImageView.class);
    // GeneralLayout takes no arguments, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.generalLayout, "method 'GeneralLayout'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GeneralLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.productLayout, "method 'ProductLayout'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ProductLayout();
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeActivity target = this.target;
    // Guards against unbinding twice, and target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProductSelector = null;
    target.imgGeneralKnowledge = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;

    // The base bindings are released only after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
