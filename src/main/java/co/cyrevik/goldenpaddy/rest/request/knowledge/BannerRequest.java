/*
 * Holds one integer category as its only field; it defaults to 0.
 */
package co.cyrevik.goldenpaddy.rest.request.knowledge;

public class BannerRequest {

    public int category;
}
