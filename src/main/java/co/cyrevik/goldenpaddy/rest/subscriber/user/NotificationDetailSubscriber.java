/*
 * Receives a NotificationDetailResponse and posts it unchanged on the shared bus from BusProvider,
 * so every listener registered there gets it.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class NotificationDetailSubscriber extends BaseSubscriber<NotificationDetailResponse> {
    @Override
    protected NotificationDetailResponse getResponseType() {
        // Gives BaseSubscriber a fresh, empty NotificationDetailResponse on each call.
        return new NotificationDetailResponse();
    }

    @Override
    public void onNext(NotificationDetailResponse response) {
        BusProvider.getInstance().post(response);
    }
}
