/*
 * Serializable Gson model holding three string lists keyed by the JSON names 0, 1 and 2, each with
 * its own getter and setter.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AutoReplyMessage implements Serializable{

    private static final long serialVersionUID = -127509126902079477L;
    /**
     * The keys are numeric strings, so the JSON is an object such as {"0": [...], "1": [...]}, not
     * an array; a missing key leaves its list null.
     */
    @SerializedName("0")
    private List<String> messageList0;
    @SerializedName("1")
    private List<String> messageList1;
    @SerializedName("2")
    private List<String> messageList2;

    public List<String> getMessageList0() {
        return messageList0;
    }

    public void setMessageList0(List<String> messageList0) {
        this.messageList0 = messageList0;
    }

    public List<String> getMessageList1() {
        return messageList1;
    }

    public void setMessageList1(List<String> messageList1) {
        this.messageList1 = messageList1;
    }

    public List<String> getMessageList2() {
        return messageList2;
    }

    public void setMessageList2(List<String> messageList2) {
        this.messageList2 = messageList2;
    }
}
