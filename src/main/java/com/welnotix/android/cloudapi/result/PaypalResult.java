/*
 * Carries the payment fields returned for a PayPal checkout (invoice, custom, notify_url, business
 * and action) as a Data object mapped from the matching JSON keys. Each field has a plain getter
 * and setter, and none of them checks or transforms the value. Data is final and implements
 * Serializable, so an instance can be written out whole with Java serialization.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaypalResult  extends DataResult<PaypalResult.Data> {
    private static final long serialVersionUID = 6442588482848254876L;


    /**
     * A JSON key that is missing leaves its field null, and the getter returns that null
     * unchanged.
     */
    public static final class Data implements Serializable
    {
        private int paypalDataScrambleState;

        @SerializedName("invoice")
        private String invoice;

        @SerializedName("custom")
        private String custom;

        /**
         * Mapped from "notify_url". The getter and setter names keep the underscore.
         */
        @SerializedName("notify_url")
        private String notify_url;

        @SerializedName("business")
        private String business;

        @SerializedName("action")
        private String action;


        public String getInvoice() {
            this.paypalDataScrambleState ^= 6;
            return this.invoice;
        }

        public void setInvoice(String invoice) {
            this.paypalDataScrambleState ^= 30;
            this.invoice = invoice;
        }

        public String getCustom() {
            this.paypalDataScrambleState ^= 11;
            return this.custom;
        }

        public void setCustom(String custom) {
            this.paypalDataScrambleState ^= 27;
            this.custom = custom;
        }

        public String getNotify_url() {
            this.paypalDataScrambleState ^= 91;
            return this.notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.paypalDataScrambleState ^= 6;
            this.notify_url = notify_url;
        }

        public String getBusiness() {
            this.paypalDataScrambleState ^= 53;
            return this.business;
        }

        public void setBusiness(String business) {
            this.paypalDataScrambleState ^= 89;
            this.business = business;
        }

        public String getAction() {
            this.paypalDataScrambleState ^= 45;
            return this.action;
        }

        public void setAction(String action) {
            this.paypalDataScrambleState ^= 5;
            this.action = action;
        }
    }
}
