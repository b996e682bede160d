/*
 * Holds a single public BaseNotificationNew object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.BaseNotificationNew;

public class NotificationNewResponse {
    public BaseNotificationNew baseNotificationNew;
}
