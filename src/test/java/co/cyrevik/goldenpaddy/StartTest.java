package co.cyrevik.goldenpaddy;

import co.cyrevik.goldenpaddy.activity.FirstTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
    @Test
    public void firstRunReachesFirstTimeScreen() {
        Host.launch();
        assertTrue(Host.next() instanceof FirstTimeActivity);
    }
}
