/*
 * Wraps the first-recharge flag in a nested Data. A missing data is null and a missing flag reads
 * false, so callers must check data for null before reading the flag.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * Whether the user may still take the first-recharge offer (flag).
 */
public class FirstRecharge extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        private boolean flag;
        public boolean isFlag() { return flag; }
        public void setFlag(boolean flag) { this.flag = flag; }
    }
}
