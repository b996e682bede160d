/*
 * Holds sign-up details: phone, verification flag, location ids, crop, organization, acreage and
 * occupation. The class is Serializable, so all of its fields go through Java serialization.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

import java.io.Serializable;

public class SignUpRequest implements Serializable {

    public String phone;
    public boolean is_verified;
    public int stateId;
    public int townshipId;
    public int townId;
    public String crop;
    public String organization;
    public float no_of_acres;
    public String occupation;

  /**
   * Location ids start at -1, crop and occupation start blank and acreage starts at zero. phone
   * and organization stay null, and is_verified stays false.
   */
  public SignUpRequest() {
    this.stateId = -1;
    this.townshipId = -1;
    this.townId = -1;
    this.crop = "";
    this.no_of_acres = 0.0f;
    this.occupation = "";
  }
}
