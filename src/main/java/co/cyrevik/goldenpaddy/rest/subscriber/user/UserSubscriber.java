/*
 * Stores the user from a UserResponse through UserUtil and then posts the response on the shared
 * bus. onNext hands straight to handleResponse, which does both steps in that order.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import android.util.Log;

import co.cyrevik.goldenpaddy.GoldenPaddyApp;
import co.cyrevik.goldenpaddy.rest.response.user.UserResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;
import co.cyrevik.goldenpaddy.utils.UserUtil;

public class UserSubscriber extends BaseSubscriber<UserResponse> {
    @Override
    public void onNext(UserResponse response) {
        handleResponse(response);
    }

    void handleResponse(UserResponse response){

        // response.user must be non-null, because its toString is called here before anything is
        // saved.
        Log.d("Jane Roe","Saved Response - "+response.user.toString() );


        // The user is saved before posting, so a listener that reads the stored user already sees
        // this one.
        UserUtil.getInstance(GoldenPaddyApp.getAppContext()).saveUser(response.user);
        BusProvider.getInstance().post(response);
    }

    @Override
    protected UserResponse getResponseType() {
        return new UserResponse();
    }
}
