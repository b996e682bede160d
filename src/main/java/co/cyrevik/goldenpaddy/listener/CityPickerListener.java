/*
 * Single callback that hands back the City chosen in a picker.
 */
package co.cyrevik.goldenpaddy.listener;

import co.cyrevik.goldenpaddy.model.City;

public interface CityPickerListener {
    void onSelectedCity(City city);
}
