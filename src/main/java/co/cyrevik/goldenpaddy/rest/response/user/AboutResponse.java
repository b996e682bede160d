/*
 * Holds a single public About object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.About;

public class AboutResponse {
    public About about;
}
