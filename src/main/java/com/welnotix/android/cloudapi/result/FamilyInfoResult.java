/*
 * Wraps a family's page in Data, which extends FamilyData with the head leader, the other leaders
 * and the family room. Gson reads each of these from snake_case keys.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.FamilyData;
import com.welnotix.android.cloudapi.data.FamilyMemberData;
import com.welnotix.android.cloudapi.data.FamilyRoom;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * A family's page: its data, leaders and counts.
 */
public class FamilyInfoResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data extends FamilyData {
        /**
         * Read-only, like leaders and familyRoom: these have only getters, so parsing alone sets
         * them, and each may be null.
         */
        @SerializedName("big_leader") private FamilyMemberData bigLeader;
        public FamilyMemberData getBigLeader() { return bigLeader; }
        private List<FamilyMemberData> leaders;
        public List<FamilyMemberData> getLeaders() { return leaders; }
        @SerializedName("family_room") private FamilyRoom familyRoom;
        public FamilyRoom getFamilyRoom() { return familyRoom; }
    }
}
