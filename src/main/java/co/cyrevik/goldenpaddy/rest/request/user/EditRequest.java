/*
 * Holds the editable fields of a user profile: identity, location ids, crops, shop, verification,
 * organization, acreage and a free-text extra.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class EditRequest {
  public int user_id;
  public String name;
  public String gender;
  public String dob;
  public String photo;
  public int stateId;
  public int townshipId;
  public int townId;
  public String crop_category;
  public String crop;
  public String secondary_crop;
  public String shop;
  public boolean is_verified;
  public String organization;
  public float no_of_acres;
  public String other;

  /**
   * Blank strings, -1 location ids and zero acres are set here. user_id stays 0, is_verified stays
   * false, and gender, dob, shop, organization and other stay null.
   */
  public EditRequest() {
    this.name = "";
    this.photo = "";
    this.stateId = -1;
    this.townshipId = -1;
    this.townId = -1;
    this.crop_category = "";
    this.crop = "";
    this.secondary_crop = "";
    this.no_of_acres = 0.0f;
  }
}
