/*
 * Carries one app string, which is null until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class AboutRequest {
  public String app;
}
