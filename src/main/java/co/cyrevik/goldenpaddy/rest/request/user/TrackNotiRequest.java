/*
 * Pairs a user id with a notification id; the no-argument constructor leaves both at 0.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class TrackNotiRequest {

  public TrackNotiRequest() {

  }

  public TrackNotiRequest(int user_id,int noti_id) {
    this.user_id = user_id;
    this.noti_id = noti_id;
  }

  public int user_id;
  public int noti_id;

}
