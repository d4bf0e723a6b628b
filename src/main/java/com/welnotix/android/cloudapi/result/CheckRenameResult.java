/*
 * Parses the rename check response, whose data object carries an int coin amount and a tips
 * string, both readable and writable.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class CheckRenameResult extends BaseResult{


    public class Data{
        @SerializedName("coin")
        private int coin;
        @SerializedName("tips")
        private String tips;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getCoin() {
            return coin;
        }
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns null when data is absent, because no empty Data is created here.
     */
    public Data getData() {
        return data;
    }

    @SerializedName("data")
    private Data data;


}
