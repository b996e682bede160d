package co.cyrevik.goldenpaddy.core;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import co.cyrevik.goldenpaddy.R;
import co.cyrevik.goldenpaddy.fragment.NavigationDrawerFragment;

/**
 * Base of the hub screens that carry the navigation drawer. onCreate sets the layout from
 * getLayout, binds the views, makes the toolbar the action bar and sets up the drawer, so a
 * subclass can use its views and mNavigationDrawerFragment right after super.onCreate. Each layout
 * holds a toolbar, a drawer_layout and the drawer fragment with the id navigation_drawer.
 */
public abstract class BaseNavigationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    protected NavigationDrawerFragment mNavigationDrawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        bindButterKnife();
        setSupportActionBar(toolbar);

        // The fragment is declared in the layout, so it exists once setContentView returns. setUp
        // runs on every screen because setUpAsUp needs the toggle it creates.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        mNavigationDrawerFragment.setUp(toolbar, R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        setUpToolbar();
    }

    /**
     * Called at the end of onCreate, after the drawer is set up. The base keeps the drawer icon;
     * screens that want a back arrow instead override it with mNavigationDrawerFragment.setUpAsUp().
     */
    public void setUpToolbar() {
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; Back then leaves the screen as usual.
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The layout resource of this screen.
     */
    public abstract int getLayout();
}
