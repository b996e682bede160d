/*
 * Posts each NotificationNewResponse it receives, unchanged, to the bus from BusProvider, where
 * handlers for that type pick it up. All other behaviour comes from BaseSubscriber, apart from the
 * response type set in the override below.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.NotificationNewResponse;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class NotificationNewSubscriber extends BaseSubscriber<NotificationNewResponse> {

    /**
     * Tagged as NotificationResponse because NotificationActivity picks its status and error
     * events by that type.
     */
    @Override
    protected NotificationResponse getResponseType() {
        return new NotificationResponse();
    }

    @Override
    public void onNext(NotificationNewResponse notificationNewResponse) {
        BusProvider.getInstance().post(notificationNewResponse);
    }
}
