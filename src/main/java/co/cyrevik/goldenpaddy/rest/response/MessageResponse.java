/*
 * Declares no fields or methods, so it carries no data.
 */
package co.cyrevik.goldenpaddy.rest.response;

public class MessageResponse {
}
