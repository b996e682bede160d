/*
 * Holds a single date string as its only field; it is null until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.exchange;

public class ExchangeRequest {

    public String date;
}
