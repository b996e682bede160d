/*
 * Posts each UserUpdateResponse unchanged on the shared bus. Errors go straight to
 * BaseSubscriber's handling, and nothing is saved locally.
 */
package co.cyrevik.goldenpaddy.rest.subscriber.user;

import co.cyrevik.goldenpaddy.rest.response.user.UserUpdateResponse;
import co.cyrevik.goldenpaddy.rest.subscriber.BaseSubscriber;
import co.cyrevik.goldenpaddy.utils.BusProvider;

public class UpdateUserSubcriber extends BaseSubscriber<UserUpdateResponse> {
    @Override
    public void onNext(UserUpdateResponse response) {
        BusProvider.getInstance().post(response);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
