/*
 * Saves the user carried by a UserVerifyResponse through UserUtil, then posts the response on the
 * shared bus. onNext simply delegates to handleResponse.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.user.UserVerifyResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.UserUtil;

public class UserVerifySubscriber extends BaseSubscriber<UserVerifyResponse> {
    @Override
    public void onNext(UserVerifyResponse response) {
        handleResponse(response);
    }

    void handleResponse(UserVerifyResponse response) {
        // The user is saved first, so bus listeners that read the stored user get the verified
        // one; response.user is passed as is.
        UserUtil.getInstance(GoldenPaddyApp.getAppContext()).saveUser(response.user);
        BusProvider.getInstance().post(response);
    }

    @Override
    protected UserVerifyResponse getResponseType() {
        return new UserVerifyResponse();
    }
}
