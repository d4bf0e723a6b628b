package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * What the user's family spent this week and in total, and last week's experience.
 */
public class FamilyCostInfo implements Serializable {

    @SerializedName("cur_week_cost") private double curWeekCost;
    public double getCurWeekCost() { return curWeekCost; }
    @SerializedName("total_cost") private double totalCost;
    public double getTotalCost() { return totalCost; }
    @SerializedName("last_week_experience") private double lastWeekExperience;
    public double getLastWeekExperience() { return lastWeekExperience; }
}
