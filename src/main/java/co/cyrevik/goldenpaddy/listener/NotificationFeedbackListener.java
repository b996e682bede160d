/*
 * Single callback carrying a list position, a notification id, the NotificationNew object and an
 * int named leftorRight.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.NotificationNew;

public interface NotificationFeedbackListener {

    void onClick(int position, String notiId, NotificationNew notification, int leftorRight);
}
