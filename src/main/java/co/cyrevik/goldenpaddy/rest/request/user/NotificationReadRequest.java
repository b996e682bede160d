/*
 * Carries a sender id with au_th and language, all Java defaults.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationReadRequest {

  public int senderID;

  public String au_th;
  public String language;
}
