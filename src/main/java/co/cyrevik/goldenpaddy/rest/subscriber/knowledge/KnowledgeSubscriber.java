/*
 * Posts each KnowledgeResponse to the bus and tags status and error events with a new
 * KnowledgeResponse. The onError override only delegates, so the base class handles errors.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.knowledge;

import co.cyrevik.goldenpaddy.rest.response.knowledge.KnowledgeResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class KnowledgeSubscriber extends BaseSubscriber<KnowledgeResponse> {

  @Override protected Object getResponseType() {
    return new KnowledgeResponse();
  }

  @Override public void onNext(KnowledgeResponse knowledgeResponse) {
    BusProvider.getInstance().post(knowledgeResponse);
  }

  @Override public void onError(Throwable e) {
    super.onError(e);
  }
}
