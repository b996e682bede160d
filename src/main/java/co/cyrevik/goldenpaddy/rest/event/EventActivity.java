/*
 * Carries a target class, an optional Bundle and an int array of flags, all public. Every
 * constructor passes its values on to the three-argument one.
 */
package co.cyrevik.goldenpaddy.rest.event;

import android.os.Bundle;

public class EventActivity {

    public Bundle bundle;
    public Class cls;
    public int[] flag;

    public EventActivity(Class cls){
        // The lone 0 becomes the varargs array, so flag is {0} here rather than empty or null.
        this(null, cls, 0);
    }

    public EventActivity(Class cls, Bundle bundle){
        // This also sets flag to {0}, so only the varargs constructors can give other flags.
        this(bundle, cls, 0);
    }

    public EventActivity(Class cls, int... flag){
        this(null, cls, flag);
    }

    public EventActivity(Bundle bundle, Class cls, int... flag){
        this.bundle = bundle;
        this.cls = cls;
        this.flag = flag;
    }
}
