/*
 * Receives a TrackNotiResponse and posts it unchanged on the shared bus from BusProvider for
 * registered listeners.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.TrackNotiResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class TrackNotiSubscriber extends BaseSubscriber<TrackNotiResponse> {
    @Override
    protected TrackNotiResponse getResponseType() {
        // Gives BaseSubscriber a fresh, empty TrackNotiResponse on each call.
        return new TrackNotiResponse();
    }

    @Override
    public void onNext(TrackNotiResponse response) {
        BusProvider.getInstance().post(response);
    }
}
