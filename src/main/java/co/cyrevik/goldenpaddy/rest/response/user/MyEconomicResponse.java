/*
 * Holds a public ArrayList of MyEconomic entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.MyEconomic;

import java.util.ArrayList;

public class MyEconomicResponse {
    public ArrayList<MyEconomic> myEconomicList;
}
