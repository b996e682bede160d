package co.cyrevik.goldenpaddy;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.NetworkRequestManager;
import co.cyrevik.goldenpaddy.rest.request.user.SignInRequest;
import co.cyrevik.goldenpaddy.rest.request.user.SignUpRequest;
import co.cyrevik.goldenpaddy.standin.StandInServer;
import co.cyrevik.goldenpaddy.utils.PrefUtils;
import co.cyrevik.goldenpaddy.utils.UserUtil;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Locale;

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
        return keepSession(NetworkRequestManager.getInstance(context())
                .signIn(new SignInRequest(PHONE, null)).toBlocking().first().user);
    }

    private static int farmers = 0;

    /**
     * Signs up a new farmer in Hlegu through the app's own request and stores the session, so a
     * test has a user whose records and notifications no other test touches.
     */
    protected static User signUpFarmer() {
        SignUpRequest request = new SignUpRequest();
        request.phone = String.format(Locale.US, "0977%07d", (System.nanoTime() / 1000 + farmers++) % 10000000);
        request.stateId = 1;
        request.townshipId = 1;
        request.townId = 1;
        request.crop = "Rice";
        request.organization = "";
        request.occupation = "Farmer";
        request.is_verified = true;
        return keepSession(NetworkRequestManager.getInstance(context()).signUp(request).toBlocking().first().user);
    }

    private static User keepSession(User user) {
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
