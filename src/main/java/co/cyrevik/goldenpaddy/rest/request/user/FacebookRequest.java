/*
 * Wraps a single Facebook auth token, which is set only through the constructor.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class FacebookRequest {

  public String facebookAuthToken;

  public FacebookRequest(String facebookAuthToken) {
    this.facebookAuthToken = facebookAuthToken;
  }
}
