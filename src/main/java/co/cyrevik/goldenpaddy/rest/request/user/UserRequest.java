/*
 * Holds user names, phone, date of birth and three location ids, with no constructor, so every id
 * starts at 0.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class UserRequest {

  public String phone;
  public String first_name;
  public String last_name;
  public String name;
  public String dob;
  public int state_division_id;
  public int township_id;
  public int village_id;
}
