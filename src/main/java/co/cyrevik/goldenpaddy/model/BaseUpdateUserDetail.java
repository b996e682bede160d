/*
 * Holds only a success flag, read through a getter with no setter.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class BaseUpdateUserDetail implements Serializable {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
