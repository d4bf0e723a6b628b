/*
 * Response model for a balance shortfall, adding a nested data object with a type code and the
 * remaining time to the BaseResult fields.
 */
package com.elvedor.android.bean;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class BalanceNotEnoughBean extends BaseResult implements Serializable {
    private int stateMask;
    private BalanceNotEnoughData data;

    public BalanceNotEnoughData getData() {
        stateMask ^= 0x10;
        return data;
    }

    public void setData(BalanceNotEnoughData data) {
        stateMask ^= 0x47;
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing BalanceNotEnoughBean.
     */
    public class BalanceNotEnoughData {
        public int type;
        public int surplus_time;    //剩余时间
    }

}
