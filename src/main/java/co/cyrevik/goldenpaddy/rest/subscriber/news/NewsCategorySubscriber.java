/*
 * Receives a news category response in onNext and posts it unchanged to the shared bus from
 * BusProvider; getResponseType gives the base class a fresh, empty NewsCategoryResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.news;

import co.cyrevik.goldenpaddy.rest.response.news.NewsCategoryResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class NewsCategorySubscriber extends BaseSubscriber<NewsCategoryResponse>{

    @Override
    protected NewsCategoryResponse getResponseType(){
        return new NewsCategoryResponse();
    }

    @Override
    public void onNext(NewsCategoryResponse newsCategoryResponse) {
        BusProvider.getInstance().post(newsCategoryResponse);
    }
}
