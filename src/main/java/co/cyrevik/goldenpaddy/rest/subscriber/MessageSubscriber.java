/*
 * Tags status and error events with a new MessageResponse; onNext does nothing with the value, so
 * callers see only loading, success or failure.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import co.cyrevik.goldenpaddy.rest.response.MessageResponse;

public class MessageSubscriber extends BaseSubscriber<MessageResponse> {

    @Override
    protected MessageResponse getResponseType() {
        return new MessageResponse();
    }

    @Override
    public void onNext(MessageResponse messageResponse) {

    }
}
