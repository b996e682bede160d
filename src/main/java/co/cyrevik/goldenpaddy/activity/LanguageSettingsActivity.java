/*
 * Lets the user pick the content language. Tapping the English or Unicode row records the choice
 * through LanguageUtils. It then shows a dialog that cannot be cancelled, and its OK button
 * relaunches DashboardActivity as the root of a fresh task. The toolbar title is passed through
 * MDetect.INSTANCE.getText before display, and the toolbar's back arrow closes the screen.
 * ButterKnife.bind in onCreate wires the views and both click handlers, so it must run after
 * setContentView.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.utils.LanguageUtils;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

public class LanguageSettingsActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvZawgyi)
    MMTextView tvZawgyi;
    @BindView(R.id.tv_content_zawgyi)
    MMTextView tvContentZawgyi;


    boolean initial = true;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so returning to this screen reports it again
        // by its class name.
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_settings);

        // Binding looks the views up in the layout set just above, so moving this before
        // setContentView would leave toolbar unset.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run on the
        // line above.
        getSupportActionBar().setTitle(MDetect.INSTANCE.getText(getString(R.string.string_font_settings)));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

    }

    @OnClick(R.id.containerEnglish)
    void CheckEnglish() {
        GoldenPaddyApp.track_event_no_value("Language", "Select", "English");
        LanguageUtils.getInstance().updateCurrentContentLanguage("en");
        restartActivity();


    }

    @OnClick(R.id.containerUnicode)
    void CheckUnicode() {
        GoldenPaddyApp.track_event_no_value("Language", "Select", "Unicode");
        // The Unicode choice stores the code "my"; English stores "en".
        LanguageUtils.getInstance().updateCurrentContentLanguage("my");
        restartActivity();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow closes only this screen; any other item falls through to the
                // superclass.
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Despite its name, this does not restart the current screen directly. Because the dialog
     * cannot be cancelled, the only way out is OK, which starts the dashboard.
     */
    void restartActivity() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(MDetect.INSTANCE.getText(getResources().getString(R.string.setting_title_restart)));
        builder.setMessage(MDetect.INSTANCE.getText(getResources().getString(R.string.setting_message_restart)));
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(LanguageSettingsActivity.this,DashboardActivity.class);
                // CLEAR_TASK takes effect only together with NEW_TASK; the pair drops this screen
                // and every screen under it, leaving the dashboard as the sole entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        builder.show();
    }
}
