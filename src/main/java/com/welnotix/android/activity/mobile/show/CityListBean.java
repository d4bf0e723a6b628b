/*
 * Holds one city entry that Gson reads from the JSON keys name and area: a city name and its list
 * of area names.
 */
package com.welnotix.android.activity.mobile.show;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityListBean implements  Serializable{
    @SerializedName("name")
    private String name;
    @SerializedName("area")
    private List<String> area;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gson leaves this null when the parsed JSON has no area key.
     */
    public List<String> getArea() {
        return area;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }

}
