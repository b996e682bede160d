/*
 * Holds a single public User object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.User;

public class UserResponse {
    public User user;
}
