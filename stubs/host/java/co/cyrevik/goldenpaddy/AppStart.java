package co.cyrevik.goldenpaddy;

import android.app.Activity;

import co.cyrevik.goldenpaddy.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the stand-in server, then the app as Android does under Robolectric (HostApp,
 * then the launcher activity), and prints the screen it reaches and the texts it shows. The
 * system property standin.port picks the server's port (default: a free one).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0));
        System.setProperty("goldenpaddy.server", server.url());
        Activity splash = Host.launch();
        System.out.println("Screen: " + splash.getClass().getSimpleName() + " " + Host.texts(splash));
        Activity screen = Host.next();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " " + Host.texts(screen));
        server.stop();
    }
}
