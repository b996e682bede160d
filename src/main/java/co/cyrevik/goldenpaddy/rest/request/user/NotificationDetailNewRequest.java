/*
 * Carries a send id, au_th, language and a send token, all Java defaults.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationDetailNewRequest {
  public int idSend;

  public String au_th;
  public String language;

  public String tokenSend;

}
