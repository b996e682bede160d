/*
 * Checks the app's start-up path under Robolectric: a fresh launch goes on to the first-time
 * screen, and pressing back during the splash leaves no further screen started.
 */
package co.cyrevik.goldenpaddy;

import android.app.Application;
import android.os.Looper;

import co.cyrevik.goldenpaddy.activity.FirstTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void firstRunReachesFirstTimeScreen() {
        Host.launch();
        assertTrue(Host.next() instanceof FirstTimeActivity);
    }

    @Test
    public void backDuringSplashOpensNothing() throws InterruptedException {
        Host.launch().onBackPressed();
        // Sleeps in real time, then runs whatever the main looper has queued, so any start posted
        // after back would be recorded before the null check.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf((Application) context()).getNextStartedActivity());
    }
}
