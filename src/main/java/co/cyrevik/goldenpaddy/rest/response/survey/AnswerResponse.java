/*
 * Declares an empty class with no fields or methods at all.
 */
package co.cyrevik.goldenpaddy.rest.response.survey;

public class AnswerResponse {
}
