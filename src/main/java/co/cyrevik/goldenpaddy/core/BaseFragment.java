package co.cyrevik.goldenpaddy.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.UserUtil;

/**
 * Base of the app's fragments. userUtil and networkRequestManager are set on attach, before
 * onCreateView. The fragment is on the bus only while resumed, so the drawer of a screen in the
 * back stack does not act on a menu tap made on the visible one.
 */
public class BaseFragment extends Fragment {

    protected UserUtil userUtil;
    protected NetworkRequestManager networkRequestManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userUtil = UserUtil.getInstance(context.getApplicationContext());
        networkRequestManager = NetworkRequestManager.getInstance(context.getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }
}
