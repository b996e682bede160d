/*
 * Carries au_th, language, a sender id and feedback text, all Java defaults.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class NotificationFeedBackRequest {
    public String au_th;
    public String language;

    public int senderID;

    public String feedback;
}
