// Stand-in for the Alipay face verification SDK (ZIM): result of a verification.
package com.alipay.face.api;

public class ZIMResponse {
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SYSTEM_ERROR = 1001;
    public static final int CODE_USER_CANCEL = 1003;

    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
