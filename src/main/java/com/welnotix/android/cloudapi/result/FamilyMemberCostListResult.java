/*
 * Wraps two lists of FamilyMemberCostData in a nested Data, which Gson reads from cur_list and
 * last_list. Both lists have only getters, so only parsing sets them, and either may be null when
 * its key is missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.FamilyMemberCostData;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The members' spending for the family this week (curList) and last week (lastList).
 */
public class FamilyMemberCostListResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        @SerializedName("cur_list") private List<FamilyMemberCostData> curList;
        public List<FamilyMemberCostData> getCurList() { return curList; }
        @SerializedName("last_list") private List<FamilyMemberCostData> lastList;
        public List<FamilyMemberCostData> getLastList() { return lastList; }
    }
}
