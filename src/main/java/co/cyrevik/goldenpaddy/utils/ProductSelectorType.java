/*
 * Declares eight selector constants with no fields or methods, so their ordinals follow the
 * declared order, from PROFILE as 0 to SURVEY as 7.
 */
package co.cyrevik.goldenpaddy.utils;

public enum ProductSelectorType {
    PROFILE,
    FEEDING,
    SURVEY_BUYING,
    SURVEY_SEEDING,
    SURVEY_FERTILIZING,
    SURVEY_PEST_CONTROL,
    SURVEY_DISEASE_MANAGEMENT,
    SURVEY
}
