/*
 * Pairs an id with a period string, which start as 0 and null.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class ProfitRequest {
    public int id;
    public String period;
}
