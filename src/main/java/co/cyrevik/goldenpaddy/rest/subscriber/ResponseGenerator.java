/*
 * Reads the saved user and fills a local BuyingRequest with that user's auth token and zero seller
 * and buying unit type ids; nothing is returned or posted.
 */
package co.cyrevik.goldenpaddy.rest.subscriber;

import android.content.Context;

import co.cyrevik.goldenpaddy.model.User;
import co.cyrevik.goldenpaddy.rest.request.manage_my_farm.BuyingRequest;
import co.cyrevik.goldenpaddy.utils.UserUtil;

public class ResponseGenerator {
    public static void generateDummyResponse(Context context) {
        // If getUser returns null, the next line throws.
        User mUser = UserUtil.getInstance(context).getUser();
        BuyingRequest buyingRequest = new BuyingRequest();
        buyingRequest.auth_token = mUser.auth_token;
        buyingRequest.seller_id = 0;

        buyingRequest.buying_unit_type_id = 0;
    }
}
