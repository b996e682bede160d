/*
 * Holds state division, township and village ids plus date and type strings. The constructor sets
 * all three ids to -1, leaving date and type null. The class is Serializable, so all of its fields
 * go through Java serialization.
 */
package co.cyrevik.goldenpaddy.rest.request.market_price;

import java.io.Serializable;

public class InputPriceRequest implements Serializable {

  public int state_division_id;
  public int township_id;
  public int village_id;
  public String date;
  public String type;

  public InputPriceRequest() {
    this.state_division_id = -1;
    this.township_id = -1;
    this.village_id = -1;

  }
}
