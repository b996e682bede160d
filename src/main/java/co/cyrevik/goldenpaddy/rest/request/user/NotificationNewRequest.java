/*
 * Carries only au_th and language strings, which stay null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationNewRequest {
     public String au_th;
     public String language;
}
