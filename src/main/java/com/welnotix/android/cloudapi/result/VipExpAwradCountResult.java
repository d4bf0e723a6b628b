/*
 * The count sits one level down under data. getData is null when data is missing, so reading the
 * count needs a null check.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * How many VIP experience awards wait to be picked up.
 */
public class VipExpAwradCountResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        private int count;
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
    }
}
