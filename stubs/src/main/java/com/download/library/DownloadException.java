// Stand-in for Downloader (com.download.library): why a download failed (code and message).
package com.download.library;

public class DownloadException extends Exception {
    public static final int ERROR_NETWORK_CONNECTION = 0x4000;
    public static final int ERROR_RESPONSE_STATUS = 0x4001;
    public static final int ERROR_STORAGE = 0x4002;
    public static final int ERROR_USER_CANCEL = 0x4006;
    public static final int ERROR_USER_PAUSE = 0x4004;

    private final int code;
    private final String msg;

    public DownloadException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
