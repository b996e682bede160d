/*
 * Bundles a survey's properties with its list of questions.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;
import java.util.List;

public class SurveyDetail implements Serializable {
    public SurveyProperties survey_properties;
    public List<SurveyQuestion> questions;
}
