package com.welnotix.android.cloudapi.result;

import com.welnotix.android.framework.utils.UserUtils;

import java.io.Serializable;

public class PayMoneyBean implements Serializable{

    private long payMoney;
    /**
     * The one-argument constructor keeps this empty string. The two-argument constructor and the
     * setter store whatever they are given, including null.
     */
    private String extentions = "";

    public PayMoneyBean(long payMoney) {
        this.payMoney = payMoney;
    }

    public PayMoneyBean(long payMoney, String extentions) {
        this.payMoney = payMoney;
        this.extentions = extentions;
    }

    /**
     * Returns a double computed by UserUtils.getCoinsNeeded from the stored long, not the raw
     * amount passed to the constructor or setter.
     */
    public double getPayMoney() {
        return UserUtils.getCoinsNeeded(payMoney);
    }

    /**
     * True when the user's coins fall short of the stored amount (always true when logged out).
     */
    public boolean isNotEnough() {
        return !UserUtils.hasEnoughCoins(payMoney);
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public String getExtentions() {
        return extentions;
    }

    public void setExtentions(String extentions) {
        this.extentions = extentions;
    }

}
