/*
 * Holds a public ArrayList of Profit entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.Profit;

import java.util.ArrayList;

public class ProfitResponse {
    public ArrayList<Profit> profitList;
}
