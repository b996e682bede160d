/*
 * Holds a public ArrayList of Usage entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.product_selector;

import co.cyrevik.goldenpaddy.model.Usage;

import java.util.ArrayList;

public class UsageResponse {
    public ArrayList<Usage> usageList;
}
