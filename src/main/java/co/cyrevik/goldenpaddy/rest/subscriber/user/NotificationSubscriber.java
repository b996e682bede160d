/*
 * Receives a NotificationResponse and posts it unchanged on the shared bus from BusProvider, where
 * registered listeners pick it up.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.NotificationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class NotificationSubscriber extends BaseSubscriber<NotificationResponse> {
    @Override
    protected NotificationResponse getResponseType() {
        // Gives BaseSubscriber a fresh, empty NotificationResponse on each call.
        return new NotificationResponse();
    }

    @Override
    public void onNext(NotificationResponse response) {
        BusProvider.getInstance().post(response);
    }
}
