/*
 * Posts each NotificationDetailNewResponse from onNext to the shared bus from BusProvider; unlike
 * most sibling subscribers, it does not override getResponseType.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.NotificationDetailNewResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class NotificationDetailNewSubscriber extends BaseSubscriber<NotificationDetailNewResponse>{

    /**
     * Only calls the base handling, so errors behave exactly as they do in BaseSubscriber.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(NotificationDetailNewResponse notificationDetailNewResponse) {
        BusProvider.getInstance().post(notificationDetailNewResponse);
    }
}
