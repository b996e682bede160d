/*
 * Holds five strings: phone, access token, device id, locale and user id. The no-argument
 * constructor leaves all five null, and the other constructor copies each argument into the field
 * of the same name.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class UpdateUserRequest {
  public String phone;
  public String accessToken;
  public String deviceId;
  public String locale;
  public String userId;

  public UpdateUserRequest(){}
  public UpdateUserRequest(String phone,String accessToken,String deviceId,String locale,String userId){
    this.phone = phone;
    this.accessToken = accessToken;
    this.deviceId = deviceId;
    this.locale = locale;
    this.userId = userId;

  }
}
