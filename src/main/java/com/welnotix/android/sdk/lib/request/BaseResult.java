package com.welnotix.android.sdk.lib.request;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.result.ErrorObject;

import java.io.Serializable;

/**
 * The envelope of every server answer: an int code (1 is success) and the server's message; each
 * subclass adds its payload (mostly under "data"). message is the app's own text for a failure
 * that never reached the server (0 with the error, -2 unreadable body, -3 missing class). Results
 * are kept in the object cache (the signed-in user, the login list), so they are Serializable.
 */
public class BaseResult implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName(value = "msg", alternate = {"message"})
    private String serverMsg;

    private transient String message;

    /** Details the server adds to some failures (a ban, the coins still spendable on a gift). */
    @SerializedName("error")
    private ErrorObject errorObject;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getServerMsg() {
        return serverMsg;
    }

    /** The app's own message, else the server's. */
    public String getMessage() {
        return message != null ? message : serverMsg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ErrorObject getErrorObject() {
        return errorObject;
    }

    /** A local failure: no answer came from the server (exception, empty or unreadable body). */
    /** The server answered with code 1, the code RequestCallback treats as success. */
    public boolean isSuccess() {
        return code == 1;
    }

    public boolean isUnableConnectServer() {
        return code == 0 || code == -2;
    }

    @Override
    public String toString() {
        return "BaseResult{code=" + code + ", msg=" + serverMsg + "}";
    }
}
