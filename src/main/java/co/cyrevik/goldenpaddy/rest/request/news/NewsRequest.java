/*
 * Carries one category id, which is 0 until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.news;

public class NewsRequest {
  public int category_id;
}
