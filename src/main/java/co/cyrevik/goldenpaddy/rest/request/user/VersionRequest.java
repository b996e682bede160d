/*
 * Carries one version string, which is null until the caller sets it.
 */
package co.cyrevik.goldenpaddy.rest.request.user;

public class VersionRequest {
  public String version;
}
