/*
 * Holds a public ArrayList of MoneyOut entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.MoneyOut;

import java.util.ArrayList;

public class MoneyOutResponse {
    public ArrayList<MoneyOut> moneyOutList;
}
