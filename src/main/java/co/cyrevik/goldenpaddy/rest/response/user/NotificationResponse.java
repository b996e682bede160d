/*
 * Holds a public ArrayList of Notification entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.Notification;

import java.util.ArrayList;

public class NotificationResponse {
    public ArrayList<Notification> notificationList;
}
