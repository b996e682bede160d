/*
 * Wraps a single email string, which is set only through the constructor.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class ForgetPasswordRequest {

    public String email;

    public ForgetPasswordRequest(String email) {
        this.email = email;
    }
}
