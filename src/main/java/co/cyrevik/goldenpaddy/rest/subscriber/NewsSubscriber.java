/*
 * Stores the received news list through NewsUtils, then posts the NewsResponse on the bus. Status
 * and error events carry the base class's null type.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.news.NewsResponse;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.NewsUtils;

public class NewsSubscriber extends BaseSubscriber<NewsResponse> {

    @Override
    public void onNext(NewsResponse newsResponse) {
        NewsUtils.getInstance(GoldenPaddyApp.getAppContext()).saveAllNews(newsResponse.newsList);
        BusProvider.getInstance().post(newsResponse);
    }
}
