/*
 * Hands out one shared MainThreadBus instance, typed as Bus, for the whole app. The private
 * constructor keeps the class from being instantiated.
 */
package co.cyrevik.goldenpaddy.utils;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider {
    private static final Bus BUS = new Bus(ThreadEnforcer.MAIN);
    private static final MainThreadBus MAIN_THREAD_BUS = new MainThreadBus();

    public static Bus getInstance() {
        return MAIN_THREAD_BUS;
    }

    private BusProvider() {
    }

}
