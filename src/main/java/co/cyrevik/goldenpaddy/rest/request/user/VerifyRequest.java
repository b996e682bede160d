/*
 * Carries a user id, phone and verified flag, which start as 0, null and false.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class VerifyRequest {
  public int user_id;
  public String phone;
  public boolean is_verified;

}
