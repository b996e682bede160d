/*
 * Shows two tappable sample texts. Tapping either one sends a logged-out user to sign-in in a
 * fresh task, and a logged-in user to the dashboard. Nothing about which text was tapped is kept
 * or passed on.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseActivity;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import me.zalvivan.mdetect.MMTextView;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.tv_content_unicode)
    MMTextView tvContentUnicode;
    @BindView(R.id.tv_content_zawgyi)
    MMTextView tvContentZawgyi;
    @BindView(R.id.tvZawgyi)
    MMTextView tvZawgyi;

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this,getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // The three MMTextView fields are bound here, but this class never reads them.
        bindButterKnife();
    }

    /**
     * Tapping either sample text goes on. Both branches finish this activity, so it never stays in
     * the back stack.
     */
    @OnClick({R.id.tv_content_unicode, R.id.tv_content_zawgyi})
    void Go() {

        // The login state comes from the UserUtil instance for this context.
        if (!UserUtil.getInstance(this).isLoggedIn()) {

            Intent intent = new Intent(this, SignInActivity.class);
            // Together, CLEAR_TASK and NEW_TASK start sign-in as the root of an emptied task, so
            // back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            finish();

        } else {
            // No flags are set, so the dashboard goes on top of the current task. finish() removes
            // this screen from beneath it.
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
