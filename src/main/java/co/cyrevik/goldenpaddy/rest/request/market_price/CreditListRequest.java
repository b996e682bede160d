/*
 * Holds a state division id and a township id, both -1 until the caller assigns them.
 */
package co.cyrevik.goldenpaddy.rest.request.market_price;

public class CreditListRequest {

  public int state_division_id;
  public int township_id;

  public CreditListRequest() {
    this.state_division_id = -1;
    this.township_id = -1;
  }
}
