/*
 * Holds the outcome of one share attempt as an int code (fail, success or cancel) plus a message.
 * isSuccess is true only for RESULT_SUCCESS.
 */
package com.elvedor.android.wxapi;

public class ShareResult {
    public static final int RESULT_FAIL = 0;
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCEL = 2;

    private int code;
    private String message;

    /**
     * Defaults to a failure with an empty message, so an unset result never reads as success.
     */
    public ShareResult(){
        code = RESULT_FAIL;
        message = "";
    }

    public ShareResult(int mcode, String msg) {
        // The code is stored as given, with no check that it is one of the three constants.
        code = mcode;
        message = msg;
    }

    public boolean isSuccess() {
        return code == RESULT_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
