/*
 * Holds a single public Result object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.Result;

public class SignOutResponse {
    public Result result;
}
