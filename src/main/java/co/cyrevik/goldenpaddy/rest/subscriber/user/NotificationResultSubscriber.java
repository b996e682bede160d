/*
 * Carries the notification, its list position and the feedback text of one request through to that
 * request's result. The constructor stores the three values, and onNext copies them onto the
 * NotificationResultResponse before posting it on the shared bus.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.model.NotificationNew;
import co.cyrevik.goldenpaddy.rest.response.user.NotificationResultResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class NotificationResultSubscriber extends BaseSubscriber<NotificationResultResponse> {
    NotificationNew notificationNew;
    int position;
    String feedBack;

    /**
     * Use one subscriber per request, since the three values are fixed when the subscriber is
     * built.
     */
    public NotificationResultSubscriber(NotificationNew notificationNew, int position, String feedBack) {
        this.notificationNew = notificationNew;
        this.position = position;
        this.feedBack = feedBack;
    }

    @Override
    public void onNext(NotificationResultResponse response) {
        // These are copied before posting so that listeners can tell which item and which feedback
        // the result answers.
        response.notificationNew = notificationNew;
        response.position = position;
        response.feedBack = feedBack;
        BusProvider.getInstance().post(response);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
