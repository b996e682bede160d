/*
 * Binds the news row's views onto a NewsAdapter.CustomViewHolder and routes taps on the container
 * to the holder's showDetail method. The container view is also kept in its own field, so unbind
 * can remove the click listener after the holder's fields are cleared.
 */
package co.cyrevik.goldenpaddy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class NewsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.CustomViewHolder target;

  private View containerNewsView;

  @UiThread
  public NewsAdapter$CustomViewHolder_ViewBinding(final NewsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", MMTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", MMTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", MMTextView.class);
    // This single lookup serves both the containerNews field and the click binding, so it is
    // fetched untyped and cast separately.
    View view = Utils.findRequiredView(source, R.id.container_news, "field 'containerNews' and method 'showDetail'");
    target.containerNews = Utils.castView(view, R.id.container_news, "field 'containerNews'", LinearLayout.class);
    containerNewsView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap does not start
    // showDetail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.CustomViewHolder target = this.target;
    // This guard makes the binder single-use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNews = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtDate = null;
    target.containerNews = null;

    // Removing the listener releases the anonymous listener's reference to the old holder.
    containerNewsView.setOnClickListener(null);
    containerNewsView = null;
  }
}
