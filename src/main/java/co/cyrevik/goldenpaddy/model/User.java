/*
 * Holds one user's profile: contact details, location, auth token, farming details, profile
 * picture URLs, coordinates, marketplace and role.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class User implements Serializable {
    public int id;
    public String name;
    public String phone;

    /**
     * These three fields hold full location objects, not numeric ids.
     */
    public StateRegion state_division_id;
    public Township township_id;
    public Town village_id;

    public String auth_token;
    public String occupation;
    public String crop;
    public String profile_pic_original_url;
    public String profile_pic_thumb_url;
    public String profile_pic_thumbsamll_url;

    public boolean is_verified = false;

    public String gender;
    public String dob;
    public String no_of_acres;
    public String secondary_crop;

    public double latitude;
    public double longitude;

    public int marketplace_id;
    public String marketplace_name;

    public Role role_id;

    /**
     * Returns an empty string instead of null when gender is unset.
     */
    public String getGender() {
        return (gender == null ? "" : gender);
    }
}
