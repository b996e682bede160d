/*
 * Holds a success flag and a message, each read through a getter, with no setters.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class NotificationResult implements Serializable {
    private boolean success;
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
