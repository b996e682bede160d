package co.cyrevik.goldenpaddy.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.UserUtil;

/**
 * Base of the app's screens. userUtil and networkRequestManager are ready once super.onCreate
 * returns. The screen is on the bus only while it is in the foreground, so a screen left in the
 * back stack does not react to events meant for the visible one. An event posted before onResume,
 * such as the LOADING status of a request started in onCreate, reaches no handler of this screen.
 */
public class BaseActivity extends AppCompatActivity {

    protected UserUtil userUtil;
    protected NetworkRequestManager networkRequestManager;

    private boolean registered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both singletons keep the first context they get, so the application context is passed.
        userUtil = UserUtil.getInstance(getApplicationContext());
        networkRequestManager = NetworkRequestManager.getInstance(getApplicationContext());
    }

    /**
     * Binds the annotated fields of this screen. Call it after setContentView. The binding is not
     * undone: the views go away with the activity, and late callbacks still find their fields.
     */
    protected void bindButterKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume may also be called directly by a subclass, and the bus rejects a second
        // register of the same object.
        if (!registered) {
            BusProvider.getInstance().register(this);
            registered = true;
        }
    }

    @Override
    protected void onPause() {
        if (registered) {
            BusProvider.getInstance().unregister(this);
            registered = false;
        }
        super.onPause();
    }
}
