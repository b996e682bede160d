/*
 * Holds a single public WaterRisk object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.risk;

import co.cyrevik.goldenpaddy.model.WaterRisk;

public class WaterRiskResponse {
    public WaterRisk waterRisk;
}
