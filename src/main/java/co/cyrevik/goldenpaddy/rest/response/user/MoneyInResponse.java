/*
 * Holds a public ArrayList of MoneyIn entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.MoneyIn;

import java.util.ArrayList;

public class MoneyInResponse {
    public ArrayList<MoneyIn> moneyInList;
}
