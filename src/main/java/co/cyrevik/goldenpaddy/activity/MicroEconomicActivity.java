/*
 * Shows the buying and selling screen by placing a new BuyingSellingFragment into the container of
 * the activity_main layout. The toolbar's home button acts as back, and each start is reported
 * through GoldenPaddyApp.track.
 */
package co.cyrevik.goldenpaddy.activity;

import android.os.Bundle;
import android.view.MenuItem;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.core.BaseNavigationActivity;
import co.cyrevik.goldenpaddy.fragment.BuyingSellingFragment;

public class MicroEconomicActivity extends BaseNavigationActivity {

    @Override
    protected void onStart() {
        super.onStart();
        GoldenPaddyApp.track(this, getClass().getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replace, not add, keeps only this fragment in the container; it also runs when the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, BuyingSellingFragment.newInstance()).commit();
    }

    @Override
    public void setUpToolbar() {
        mNavigationDrawerFragment.setUpAsUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }
}
