/*
 * Holds date and action strings, which both start blank rather than null.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationWithActionRequest {

  public NotificationWithActionRequest() {
    this.date = "";
    this.action = "";
  }
  public String date;
  public String action;

}
