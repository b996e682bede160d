/*
 * Carries the climate list that ServiceClimate emits as one response.
 */
package co.cyrevik.goldenpaddy.rest.response.weather;

import co.cyrevik.goldenpaddy.model.Climate;

import java.util.List;

public class ClimateResponse {

    public List<Climate> climates;
}
