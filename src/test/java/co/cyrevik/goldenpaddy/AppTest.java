package co.cyrevik.goldenpaddy;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.user.SignInRequest;
import co.cyrevik.goldenpaddy.standin.StandInServer;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Tests run the app against the stand-in server, started once on a free port. The app's
 * singletons outlive a test, so each test ends the activities it started and the stored user.
 */
public abstract class AppTest {
    /** The user the stand-in's data file holds. */
    protected static final String PHONE = "09123456789";
    protected static final StandInServer SERVER = start();

    private static StandInServer start() {
        try {
            StandInServer server = StandInServer.start(0);
            System.setProperty("goldenpaddy.server", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the known user in through the app's own request and stores the session, as sign-in does. */
    protected static User signIn() {
        User user = NetworkRequestManager.getInstance(context())
                .signIn(new SignInRequest(PHONE, null)).toBlocking().first().user;
        UserUtil.getInstance(context()).saveUser(user);
        PrefUtils pref = new PrefUtils(context());
        pref.setFirstTimeStatus(false);
        pref.setSession(true);
        return user;
    }

    @After
    public void endApp() {
        Host.reset();
        UserUtil.getInstance(context()).deleteUser();
    }
}
