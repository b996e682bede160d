/*
 * Callback asking that the list item at a position be refreshed with the given NotificationNew.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.NotificationNew;

public interface NotificationItemListener {

    void updateItem(int position, NotificationNew notificationNew);
}
