// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry serves: Fabric.with(...)
// keeps the kits it is given, and the kits find each other through getKit. Nothing is sent
// anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /**
     * Sets Fabric up with the given kits. Only the first call takes effect; later calls return the
     * instance already set up.
     */
    public static Fabric with(Context context, Kit... kits) {
        synchronized (Fabric.class) {
            if (singleton == null) {
                singleton = new Fabric(new ArrayList<>(Arrays.asList(kits)));
            }
            return singleton;
        }
    }

    /**
     * Returns the kit of the given class that Fabric was set up with, or null if it was not given.
     *
     * @throws IllegalStateException if Fabric.with has not been called yet.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = singleton;
        if (fabric == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        for (Kit kit : fabric.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }
}
