/*
 * Holds a single public Notification object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.Notification;

public class NotificationDetailResponse {
    public Notification notification;
}
