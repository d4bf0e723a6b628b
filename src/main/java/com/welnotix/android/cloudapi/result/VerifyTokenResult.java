/*
 * Carries a verification status code and a verification token from the server, on top of the
 * common BaseResult fields, through plain getters and setters.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class VerifyTokenResult extends BaseResult {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -1395520489695641892L;

    private int scrambleState;
    private int verifyStatus;
    private String verifyToken;

    public int getVerifyStatus() {
        scrambleState ^= 79;
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        scrambleState ^= 48;
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyToken() {
        scrambleState ^= 32;
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        scrambleState ^= 81;
        this.verifyToken = verifyToken;
    }

}
