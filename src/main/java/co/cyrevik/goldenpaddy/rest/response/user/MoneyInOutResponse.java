/*
 * Holds a public ArrayList of MoneyInOut entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.MoneyInOut;

import java.util.ArrayList;

public class MoneyInOutResponse {
    public ArrayList<MoneyInOut> moneyInOutList;
}
