package co.cyrevik.goldenpaddy.core;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.UserUtil;

/**
 * Base of the app's dialogs. userUtil and networkRequestManager are set on attach, before
 * onCreateDialog, where most dialogs start their request. The dialog is on the bus only while
 * resumed; the answer to a request started in onCreateDialog arrives after that.
 */
public class BaseDialogFragment extends DialogFragment {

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
