/*
 * Models a response listing games with a prop count each under the detail key, plus an overall
 * total_prop_num.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.List;

public class GameStageInfoResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("detail")
    List<Data> mGameStageList;
    @SerializedName("total_prop_num")
    int total_prop_num;

    /**
     * Returns the field as is, so it is null when the response has no detail array, unlike the
     * lazily created lists in the other results.
     */
    public List<Data> getmGameStageList() {
        return mGameStageList;
    }

    public void setmGameStageList(List<Data> mGameStageList) {
        this.mGameStageList = mGameStageList;
    }

    public int getTotal_prop_num() {
        return total_prop_num;
    }

    public void setTotal_prop_num(int total_prop_num) {
        this.total_prop_num = total_prop_num;
    }

    /**
     * Static accessor for the constant 1 declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * One entry of the detail array, a game name and its prop count; prop_num stays 0 when the key
     * is absent.
     */
    public static class Data implements Serializable {
        @SerializedName("game_name")
        String game_name;
        @SerializedName("prop_num")
        int prop_num;

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public int getProp_num() {
            return prop_num;
        }

        public void setProp_num(int prop_num) {
            this.prop_num = prop_num;
        }
    }
}
