/*
 * Holds a public ArrayList of NewsCategory entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.news;

import co.cyrevik.goldenpaddy.model.NewsCategory;

import java.util.ArrayList;

public class NewsCategoryResponse {
    public ArrayList<NewsCategory> newsCategoryList;
}
