/*
 * Holds a public list of News entries, null until assigned.
 */
package co.cyrevik.goldenpaddy.rest.response.news;

import co.cyrevik.goldenpaddy.model.News;

import java.util.List;

public class NewsResponse {
    public List<News> newsList;
}
