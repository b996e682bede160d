/*
 * Holds a public ArrayList of FeedingDetail entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.FeedingDetail;

import java.util.ArrayList;

public class MyFarmFeedingResponse {
    public ArrayList<FeedingDetail> detailList;
}
