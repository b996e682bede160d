/*
 * Carries au_th and language plus date and action strings used as filters.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationFiterRequest {
    public String au_th;
    public String language;

    public String date;
    public String action;
}
