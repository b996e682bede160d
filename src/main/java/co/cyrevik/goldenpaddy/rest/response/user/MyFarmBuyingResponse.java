/*
 * Holds a public ArrayList of BuyingDetail entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.BuyingDetail;

import java.util.ArrayList;

public class MyFarmBuyingResponse {
    public ArrayList<BuyingDetail> buyingList;
}
