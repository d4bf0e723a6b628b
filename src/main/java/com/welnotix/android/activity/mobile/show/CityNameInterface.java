/*
 * Callback that receives the name of a city once one is selected.
 */
package com.welnotix.android.activity.mobile.show;

public interface CityNameInterface {
    void onCityNameSelected(String cityName);
}
