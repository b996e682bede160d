/*
 * Holds LanguageActivity's bindings from construction until one call to unbind. The constructors
 * leave three fields set and two click listeners installed. unbind nulls the fields, removes the
 * listeners and refuses a second call.
 */
package co.cyrevik.goldenpaddy.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.cyrevik.goldenpaddy.R;

import me.zalvivan.mdetect.MMTextView;

/**
 * Binds LanguageActivity's three MMTextView fields and routes taps on the two sample texts to Go().
 * A missing id or a view of another type throws while the constructor runs.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind. Setting it to null marks the bindings as cleared.
     */
    private LanguageActivity target;

    /**
     * This view and the next are kept only for removing their listeners in unbind.
     */
    private View tvContentUnicodeView;

    private View tvContentZawgyiView;

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity target) {
        // Searches from the decor view, which needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
        this.target = target;

        // One local variable is reused for both clickable views.
        View view;
        // The view is found once, then cast, because it is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_content_unicode, "field 'tvContentUnicode' and method 'Go'");
        target.tvContentUnicode = Utils.castView(view, R.id.tv_content_unicode, "field 'tvContentUnicode'", MMTextView.class);
        tvContentUnicodeView = view;
        // The debouncing listener drops a second quick tap, so Go does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Go();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_content_zawgyi, "field 'tvContentZawgyi' and method 'Go'");
        target.tvContentZawgyi = Utils.castView(view, R.id.tv_content_zawgyi, "field 'tvContentZawgyi'", MMTextView.class);
        tvContentZawgyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Go();
            }
        });
        // tvZawgyi is bound as a field only, with no listener, so no view reference is kept for
        // it.
        target.tvZawgyi = Utils.findRequiredViewAsType(source, R.id.tvZawgyi, "field 'tvZawgyi'", MMTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LanguageActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContentUnicode = null;
        target.tvContentZawgyi = null;
        target.tvZawgyi = null;

        // Only the two clickable views need their listeners removed. tvZawgyi never had one.
        tvContentUnicodeView.setOnClickListener(null);
        tvContentUnicodeView = null;
        tvContentZawgyiView.setOnClickListener(null);
        tvContentZawgyiView = null;
    }
}
