/*
 * Holds a server reply whose "data" object carries two guard lists, the current guards and the
 * last champions. The list getters on Data never hand back null: a missing list comes back as a
 * new empty ArrayList. The Data object itself is passed through ReflectUtils.instantiateOrDefault
 * together with Data.class instead of being returned as the raw field.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Guard;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuardListResult extends BaseResult {
    private static final long serialVersionUID = 4911143505957206018L;

    @SerializedName(value = "data")
    private Data mData;

    public Data getData() {
        return ReflectUtils.instantiateOrDefault(this.mData, Data.class);
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = -8924517964612349595L;
        @SerializedName(value = "curr_guards")
        private List<Guard> currentGuardList;

        @SerializedName(value = "last_champion")
        private List<Guard> lastChampionList;

        public List<Guard> getCurrentGuardList() {
            // The fresh list is built on each null call and is not stored, so adding to it leaves
            // the parsed data unchanged.
            return (currentGuardList == null ? new ArrayList<Guard>() : currentGuardList);
        }

        public List<Guard> getLastChampionList() {
            return (lastChampionList == null ? new ArrayList<Guard>() : lastChampionList);
        }
    }
}
