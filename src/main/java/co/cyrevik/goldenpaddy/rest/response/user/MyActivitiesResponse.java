/*
 * Holds a public ArrayList of MyActivities entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.user;

import co.cyrevik.goldenpaddy.model.MyActivities;

import java.util.ArrayList;

public class MyActivitiesResponse {
    public ArrayList<MyActivities> myActivitiesList;
}
