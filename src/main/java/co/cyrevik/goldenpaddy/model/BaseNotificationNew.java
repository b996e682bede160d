/*
 * Holds a success flag, a message and a list of NotificationNew entries, each read through a
 * getter; there are no setters.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.List;

public class BaseNotificationNew implements Serializable {
    private boolean success;
    private String message;
    private List<NotificationNew> data;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<NotificationNew> getData() {
        return data;
    }
}
