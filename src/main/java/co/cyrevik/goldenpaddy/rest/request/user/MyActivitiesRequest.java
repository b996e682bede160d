/*
 * Pairs a user id with a language string, which start as 0 and null.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class MyActivitiesRequest {
  public int user_id;
  public String language;
}
