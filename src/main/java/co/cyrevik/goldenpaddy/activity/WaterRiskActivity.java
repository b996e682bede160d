/*
 * Shows the current water risk for the user's township. On creation the fields are reset to "-"
 * placeholders, and a water-risk fetch is started on an IO thread with its results observed on the
 * main thread. A WaterRiskResponse delivered to the Otto @Subscribe handler then fills in the
 * picture, a colour-coded level, the affected townships and advice texts. The loaded WaterRisk is
 * kept in a field that the who-to-call image reads when tapped, so a tap does nothing until a
 * response carrying a risk has arrived.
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
import co.cyrevik.goldenpaddy.model.Township;
import co.cyrevik.goldenpaddy.model.WaterRisk;
import co.cyrevik.goldenpaddy.rest.request.risk.WaterRiskRequest;
import co.cyrevik.goldenpaddy.rest.response.risk.WaterRiskResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.risk.WaterRiskSubscriber;
import co.cyrevik.goldenpaddy.utils.Utils;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.Calendar;

import me.zalvivan.mdetect.MDetect;
import me.zalvivan.mdetect.MMTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WaterRiskActivity extends BaseNavigationActivity {
    /**
     * Null until onWaterRiskLoaded stores a response's risk, and it stays null if the response has
     * none. Call checks it before dialling.
     */
    WaterRisk waterRisk;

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
    @BindView(R.id.img_who_to_call)
    ImageView imgWhoToCall;

    @OnClick(R.id.img_who_to_call)
    void Call() {
        // Without a loaded risk the tap is ignored, instead of failing on the translations lookup.
        if (waterRisk != null) {
            GoldenPaddyApp.track_event("Water Risk", "Call", "Phone");
            // The number comes from the English translation, not the unicode one shown on screen.
            // ACTION_VIEW on a tel: URI opens the dialer with the number filled in rather than
            // placing the call.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + waterRisk.translations.english.who_to_call));
            startActivity(intent);
        }
    }

    @Override
    public void setUpToolbar() {
        mNavigationDrawerFragment.setUpAsUp();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(MDetect.INSTANCE.getText(getString(R.string.menu_water_risk)));

        // Runs after super.onCreate because loadRisk writes to the bound views straight away.
        loadRisk();
    }

    void loadRisk() {
        // These placeholders cover the wait and remain if no risk ever arrives.
        imgLevel.setImageResource(R.drawable.bg_circle);
        txtLevel.setMMText("-");
        txtCategory.setMMText("-");
        txtType.setMMText("-");
        txtAreas.setMMText("-");
        txtWhatToDo.setMMText("-");
        txtWhoToCall.setMMText("-");
        WaterRiskRequest request = new WaterRiskRequest(userUtil.getUser().township_id.id, Calendar.getInstance().getTime());
        // Subscription work runs on Schedulers.io() and its callbacks run on the main thread, so
        // whatever WaterRiskSubscriber does with the result happens on the UI thread.
        networkRequestManager.getWaterRisk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WaterRiskSubscriber());
    }

    @Subscribe
    public void onWaterRiskLoaded(WaterRiskResponse response) {
        // Otto calls this for each WaterRiskResponse posted on a bus the activity is registered
        // with. A response without a risk leaves every placeholder in place.
        waterRisk = response.waterRisk;
        // load the risk picture
        if (waterRisk != null && Utils.isValidImageURL(waterRisk.picture_original_url)) {
            Picasso.with(this).load(waterRisk.picture_original_url).into(imgRisk);
        }
        if (waterRisk != null) {
            switch (waterRisk.risk_level) {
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
        if (waterRisk != null) {
            // Levels 1, 2 and 3 map to green/low, yellow/medium and dark red/high. Any other value
            // leaves the plain circle and the "-" level set by loadRisk.
            switch (waterRisk.risk_level) {
                case 1:
                    imgLevel.setImageResource(R.drawable.bg_circle_green);
                    txtLevel.setMMText(String.format(getString(R.string.string_water_risk), getString(R.string.string_risk_level_low)));
                    break;
                case 2:
                    imgLevel.setImageResource(R.drawable.bg_circle_yellow);
                    txtLevel.setMMText(String.format(getString(R.string.string_water_risk), getString(R.string.string_risk_level_medium)));
                    break;
                case 3:
                    imgLevel.setImageResource(R.drawable.bg_circle_dark_red);
                    txtLevel.setMMText(String.format(getString(R.string.string_water_risk), getString(R.string.string_risk_level_high)));
                    break;
            }
            // For example, townships A and B build "A, B, ", and cutting the last two characters
            // gives "A, B". An empty list leaves "", which replaces the "-" placeholder with blank
            // text.
            String areas = "";
            for (Township area : waterRisk.townships) {
                areas += area.getTranslation() + ", ";
            }
            if (areas.length() >= 2) {
                areas = areas.substring(0, areas.length() - 2);
            }
            txtAreas.setMMText(areas);
            // The on-screen texts use the unicode translation.
            txtCategory.setMMText(waterRisk.translations.unicode.category);
            txtType.setMMText(waterRisk.translations.unicode.type);
            txtWhatToDo.setMMText(waterRisk.translations.unicode.what_to_do);
            txtWhoToCall.setMMText(waterRisk.translations.unicode.who_to_call);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow behaves like the Back key.
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;

    }

    @Override
    public int getLayout() {
        return R.layout.activity_water_risk;
    }
}
