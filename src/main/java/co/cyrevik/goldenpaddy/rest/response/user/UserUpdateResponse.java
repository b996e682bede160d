/*
 * Holds a single public BaseUpdateUserDetail object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.BaseUpdateUserDetail;

public class UserUpdateResponse {
    public BaseUpdateUserDetail baseUpdateUserDetail;
}
