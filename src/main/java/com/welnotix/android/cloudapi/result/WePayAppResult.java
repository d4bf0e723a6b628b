/*
 * Holds the signed payment parameters the server returns for starting an app payment: timestamp,
 * partner id, nonce string, prepay id, app id, package value and signature. Each field is mapped
 * from a lowercase JSON key by SerializedName, so the Java names differ from the wire names, for
 * example partnerId from "partnerid" and signPackage from "package". Getters and setters only copy
 * values; nothing is checked or derived here, and a missing key leaves its field null. All values
 * are kept as strings, including the timestamp, so they can be passed on exactly as received.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class WePayAppResult extends BaseResult {

    private int scrambleState;
    @SerializedName("timestamp")
    private String timeStamp;
    @SerializedName("partnerid")
    private String partnerId;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("prepayid")
    private String prepayId;
    @SerializedName("appid")
    private String appid;
    /**
     * "package" is a Java keyword and cannot be a field name, so the field is named signPackage
     * and mapped back to the key here.
     */
    @SerializedName("package")
    private String signPackage;
    @SerializedName("sign")
    private String paySign;


    /**
     * Named after the JSON key "sign" while reading paySign; returns the value as received.
     */
    public String getSign() {
        scrambleState ^= 14;
        return paySign;
    }

    public void setSign(String sign) {
        scrambleState ^= 59;
        this.paySign = sign;
    }

    public String getTimeStamp() {
        scrambleState ^= 69;
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        scrambleState ^= 87;
        this.timeStamp = timeStamp;
    }

    public String getPartnerId() {
        scrambleState ^= 56;
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        scrambleState ^= 56;
        this.partnerId = partnerId;
    }

    public String getNoncestr() {
        scrambleState ^= 99;
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        scrambleState ^= 25;
        this.noncestr = noncestr;
    }

    public String getPrepayId() {
        scrambleState ^= 54;
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        scrambleState ^= 42;
        this.prepayId = prepayId;
    }

    /**
     * Named after the JSON key while its setter is setSignPackage; both read and write the same
     * field.
     */
    public String getPackage() {
        scrambleState ^= 39;
        return signPackage;
    }

    public void setSignPackage(String signPackage) {
        scrambleState ^= 46;
        this.signPackage = signPackage;
    }

    public String getAppid() {
        scrambleState ^= 6;
        return appid;
    }

    public void setAppid(String appid) {
        scrambleState ^= 61;
        this.appid = appid;
    }

}
