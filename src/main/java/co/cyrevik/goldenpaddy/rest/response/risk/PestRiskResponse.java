/*
 * Holds a single public PestRisk object, null until it is assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.risk;

import co.cyrevik.goldenpaddy.model.PestRisk;

public class PestRiskResponse {
    public PestRisk pestRisk;
}
