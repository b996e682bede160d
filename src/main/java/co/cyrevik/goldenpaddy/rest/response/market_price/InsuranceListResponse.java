/*
 * Holds a public list of Insurance entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.market_price;

import co.cyrevik.goldenpaddy.model.Insurance;

import java.util.List;

public class InsuranceListResponse {
    public List<Insurance> insuranceList;
}
