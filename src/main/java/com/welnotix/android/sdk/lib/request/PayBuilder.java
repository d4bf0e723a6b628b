/*
 * Holds the settings of one recharge as serializable fields with plain getters and setters. Its
 * defaults are the business type "RECHARGE" and false for both the H5 and flash bag flags. No
 * setter checks its input or returns this, so null and any string are stored as given.
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 充值请求build
 */

public class PayBuilder implements Serializable {
    /**
     * Kept as BigDecimal so the amount stays exact.
     */
    private BigDecimal bigDecimal;//充值金额
    private String couponId; //优惠券id
    private String extentions;//透传数据
    private long lemonCount; //直播币数量
    private boolean isFromH5 = false;//是否来自h5
    /**
     * Stays "RECHARGE" unless setPayBusinessType is called, and it may be set to null.
     */
    private String payBusinessType = "RECHARGE";//收费类型
    private String payBusinessParams;//业务参数
    /**
     * Stored and returned unchanged; no shown code reads it.
     */
    private String dialogType;
    /**
     * False unless setFlashBag(true) is called.
     */
    private boolean isFlashBag = false;

    private String title;//商品名
    private String rechargeSource;//充值入口

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Where the recharge began, e.g. a call, a private chat or speed dating. */
    public String getRechargeSource() {
        return rechargeSource;
    }

    public void setRechargeSource(String rechargeSource) {
        this.rechargeSource = rechargeSource;
    }

    public String getPayBusinessParams() {
        return payBusinessParams;
    }

    public void setPayBusinessParams(String payBusinessParams) {
        this.payBusinessParams = payBusinessParams;
    }

    public String getPayBusinessType() {
        return payBusinessType;
    }

    public void setPayBusinessType(String payBusinessType) {
        this.payBusinessType = payBusinessType;
    }

    public BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public void setBigDecimal(BigDecimal bigDecimal) {
        this.bigDecimal = bigDecimal;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getExtentions() {
        return extentions;
    }

    public void setExtentions(String extentions) {
        this.extentions = extentions;
    }

    public long getLemonCount() {
        return lemonCount;
    }

    public void setLemonCount(long lemonCount) {
        this.lemonCount = lemonCount;
    }

    public boolean isFromH5() {
        return isFromH5;
    }

    /**
     * The parameter name drops the "is" prefix, but it writes isFromH5.
     */
    public void setFromH5(boolean fromH5) {
        isFromH5 = fromH5;
    }

    public boolean isFlashBag() {
        return isFlashBag;
    }

    public void setFlashBag(boolean flashBag) {
        isFlashBag = flashBag;
    }

    public String getDialogType() {
        return dialogType;
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
    }


}
