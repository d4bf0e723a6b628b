/*
 * Parses a data object holding a single gameurl string; both the result and GameInfo have a getter
 * and a setter.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class GameUrlResult extends BaseResult implements Serializable {

    /**
     * Returns null when data is absent, so callers must check before calling getGameurl.
     */
    public GameInfo getData() {
        return mData;
    }

    public void setData(GameInfo mData) {
        this.mData = mData;
    }

    @SerializedName("data")
    private GameInfo mData;

    public static class GameInfo implements Serializable {
        @SerializedName("gameurl")
        private String gameurl;

        public String getGameurl() {
            return gameurl;
        }

        public void setGameurl(String gameurl) {
            this.gameurl = gameurl;
        }
    }
}
