/*
 * Holds one notification as an int idSend and seven string fields. feedback is the only field with
 * a setter, so it is the one value callers can change after the object is filled.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class NotificationNew implements Serializable {
    private int idSend;
    private String title;
    private String description;
    private String createdAt;
    private String picture_thumb_url;
    /**
     * Text, not a boolean, so any check of it must compare strings.
     */
    private String read;
    private String feedback;
    private String action;

    public int getIdSend() {
        return idSend;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPicture_thumb_url() {
        return picture_thumb_url;
    }

    public String getRead() {
        return read;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getAction() {
        return action;
    }
}
