/*
 * Holds a phone string; the no-argument constructor leaves it null.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class SignInRequest {
  public String phone;
  public SignInRequest(){}
  public SignInRequest(String phone,String name){
    this.phone = phone;
  }
}
