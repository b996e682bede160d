/*
 * Declares no fields, so an instance carries no data.
 */
package co.cyrevik.goldenpaddy.rest.request.weather;

public class ClimateRequest {

  public ClimateRequest() {
  }

}
