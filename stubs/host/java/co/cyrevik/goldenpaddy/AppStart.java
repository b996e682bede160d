// Stand-in for the device under Robolectric: the start command (stand-in server, then the app).
package co.cyrevik.goldenpaddy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import co.cyrevik.goldenpaddy.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the stand-in server, then the app as Android does under Robolectric (HostApp,
 * then the launcher activity), and prints each screen it reaches by itself and the texts it
 * shows. The system property standin.port picks the server's port (default: a free one).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0));
        System.setProperty("goldenpaddy.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Host.launch();
        while (screen != null) {
            Activity shown = screen;
            System.out.println("Screen: " + shown.getClass().getSimpleName() + " " + Host.texts(shown));
            // The next screen the app opens by itself, within a few seconds, if any.
            long end = System.currentTimeMillis() + 5000;
            Intent[] next = new Intent[1];
            Host.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                    || System.currentTimeMillis() > end);
            screen = next[0] == null ? null : Host.start(next[0]);
        }
        server.stop();
    }
}
