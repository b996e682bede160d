/*
 * Holds a public ArrayList of CatchingDetail entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.CatchingDetail;

import java.util.ArrayList;

public class MyFarmCatchingResponse {
    public ArrayList<CatchingDetail> detailList;
}
