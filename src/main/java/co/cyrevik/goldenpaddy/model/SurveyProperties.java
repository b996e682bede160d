/*
 * Holds a survey's title, description, and its intro and end messages.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class SurveyProperties implements Serializable {
    public String intro_message;
    public String end_message;
    public String survey_title;
    public String survey_description;
}
