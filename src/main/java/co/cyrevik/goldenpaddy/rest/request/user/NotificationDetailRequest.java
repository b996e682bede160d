/*
 * Carries one notification id, which is 0 until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationDetailRequest {
  public int notification_id;
}
