/*
 * Shows the current pest risk. onCreate resets every field to a "-" placeholder and starts a
 * network load on an IO thread. The response comes back on the main thread through the event bus
 * in onPestRiskLoaded, which fills in the picture, a coloured level badge, the level text, the
 * affected townships and the advice texts. The loaded PestRisk is kept in a field so the call icon
 * can dial the contact later, and the icon does nothing until a response carrying a risk has
 * arrived.
 */
package co.cyrevik.goldenpaddy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.model.PestRisk;
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.rest.request.risk.PestRiskRequest;
import co.cyrevik.goldenpaddy.rest.response.risk.PestRiskResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.risk.PestRiskSubscriber;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PestRiskActivity extends BaseNavigationActivity {

    @BindView(R.id.img_risk)
    ImageView imgRisk;

    @BindView(R.id.txt_level)
    MMTextView txtLevel;

    @BindView(R.id.img_level)
    ImageView imgLevel;

    @BindView(R.id.txt_category)
    MMTextView txtCategory;

    @BindView(R.id.txt_type)
    MMTextView txtType;

    @BindView(R.id.txt_areas)
    MMTextView txtAreas;

    @BindView(R.id.txt_what_to_do)
    MMTextView txtWhatToDo;

    @BindView(R.id.txt_who_to_call)
    MMTextView txtWhoToCall;

    /**
     * Stays null until a response with a risk arrives; Call checks it before use.
     */
    PestRisk pestRisk;

    @Override
    public void setUpToolbar() {
        // Shows the up arrow instead of the drawer toggle; pressing it goes back through
        // onOptionsItemSelected.
        mNavigationDrawerFragment.setUpAsUp();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pest_risk;
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_pest_risk)));

        loadRisk();
    }

    /**
     * The placeholders are set first, so the screen shows "-" rather than stale or blank text
     * while the request runs.
     */
    void loadRisk() {
        imgLevel.setImageResource(R.drawable.bg_circle);
        txtLevel.setMMText("-");
        txtCategory.setMMText("-");
        txtType.setMMText("-");
        txtAreas.setMMText("-");
        txtWhatToDo.setMMText("-");
        txtWhoToCall.setMMText("-");

        PestRiskRequest request = new PestRiskRequest(userUtil.getUser().township_id.id, Calendar.getInstance().getTime());
        // The request runs on the IO scheduler and is observed on the main thread; the
        // subscriber's results reach this screen as bus events handled in onPestRiskLoaded.
        networkRequestManager
                .getPestRisk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PestRiskSubscriber());
    }

    @Subscribe
    public void onPestRiskLoaded(PestRiskResponse response) {
        pestRisk = response.pestRisk;
        // The picture loads only when the URL passes isValidImageURL; otherwise imgRisk keeps
        // whatever it showed before.
        if(pestRisk != null && Utils.isValidImageURL(pestRisk.picture_original_url))
            Picasso.with(this).load(pestRisk.picture_original_url).into(imgRisk);

        if (pestRisk != null) {
            // Maps risk_level 1, 2 and 3 to green, yellow and dark red; any other value leaves the
            // plain bg_circle set in loadRisk.
            switch (pestRisk.risk_level) {
                case 1:
                    imgLevel.setImageResource(R.drawable.bg_circle_green);
                    break;
                case 2:
                    imgLevel.setImageResource(R.drawable.bg_circle_yellow);
                    break;
                case 3:
                    imgLevel.setImageResource(R.drawable.bg_circle_dark_red);
                    break;
            }
        }

        if (pestRisk != null) {
            switch (pestRisk.risk_level) {
                case 1:
                    imgLevel.setImageResource(R.drawable.bg_circle_green);
                    // string_pest_risk is a format string whose single slot takes the localized
                    // level word; for example, level 2 inserts the medium label.
                    txtLevel.setMMText(String.format(getString(R.string.string_pest_risk), getString(R.string.string_risk_level_low)));
                    break;
                case 2:
                    imgLevel.setImageResource(R.drawable.bg_circle_yellow);
                    txtLevel.setMMText(String.format(getString(R.string.string_pest_risk), getString(R.string.string_risk_level_medium)));
                    break;
                case 3:
                    imgLevel.setImageResource(R.drawable.bg_circle_dark_red);
                    txtLevel.setMMText(String.format(getString(R.string.string_pest_risk), getString(R.string.string_risk_level_high)));
                    break;

            }

            String area = "";
            // Each name is followed by ", ", so townships A and B give "A, B, ", which the trim
            // turns into "A, B"; an empty list gives "", and the length check leaves that
            // unchanged.
            for (Township township : pestRisk.townships) area += township.getTranslation() + ", ";
            // drop the trailing ", "
            if (area.length() >= 2) area = area.substring(0, area.length() - 2);
            txtAreas.setMMText(area);

            // The displayed texts come from the unicode translation, while Call dials the english
            // who_to_call.
            txtCategory.setMMText(pestRisk.translations.unicode.category);
            txtType.setMMText(pestRisk.translations.unicode.type);
            txtWhatToDo.setMMText(pestRisk.translations.unicode.what_to_do);
            txtWhoToCall.setMMText(pestRisk.translations.unicode.who_to_call);
        }
    }

    @OnClick(R.id.img_who_to_call)
    void Call() {
        if (pestRisk != null) {
            GoldenPaddyApp.track_event("Pest Risk","Call","Phone");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + pestRisk.translations.english.who_to_call)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
