/*
 * Groups a NotificationResult, an int position, a feedback string and a NotificationNew as public
 * fields; the objects default to null and position to zero.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.model.NotificationResult;

public class NotificationResultResponse {
    public NotificationResult notificationResult;

    public int position;
    public String feedBack;

    public NotificationNew notificationNew;

}
