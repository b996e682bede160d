/*
 * Connects NewsDetailFragment to its layout. Three view fields are looked up by id, and the link
 * text is stored in a field and also made to call openBrowser when clicked. Unbind clears the four
 * fields and the listener, and throws if it is called a second time.
 */
package co.cyrevik.goldenpaddy.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

public class NewsDetailFragment_ViewBinding implements Unbinder {
    private NewsDetailFragment target;

    private View txtLinkView;
    @UiThread
    public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MMTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_weather_status, "field 'imageView'", ImageView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'tvDescription'", MMTextView.class);

        View view;
        // The link view is fetched once as a plain View and then cast, because the same view
        // serves as both the field and the click source; the error text names both uses.
        view = Utils.findRequiredView(source, R.id.txt_link, "field 'txtLink' and method 'openBrowser'");
        target.txtLink = Utils.castView(view, R.id.txt_link, "field 'txtLink'", MMTextView.class);

        txtLinkView = view;
        // The listener holds target, so unbind must remove it before the fragment can be released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openBrowser();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.imageView = null;
        target.tvDescription = null;
        target.txtLink = null;

        txtLinkView.setOnClickListener(null);
        txtLinkView = null;
    }
}
