/*
 * Carries one user id, which is 0 until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationRequest {
  public int user_id;
}
