/*
 * Posts each BannerResponse to the bus unchanged; status and error events carry the base class's
 * null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.knowledge;

import co.cyrevik.goldenpaddy.rest.response.knowledge.BannerResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class BannerSubscriber extends BaseSubscriber<BannerResponse> {

  @Override public void onNext(BannerResponse bannerResponse) {
    BusProvider.getInstance().post(bannerResponse);
  }
}
