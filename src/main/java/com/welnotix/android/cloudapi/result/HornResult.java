/*
 * Wraps the user's horn count under data. getData is null when no data was set, and an unset horn
 * reads as 0.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * How many horns (site-wide broadcasts) the user holds.
 */
public class HornResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        private int horn;
        public int getHorn() { return horn; }
        public void setHorn(int horn) { this.horn = horn; }
    }
}
