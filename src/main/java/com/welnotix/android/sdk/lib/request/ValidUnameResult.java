/*
 * Holds a single boolean result from a response, false unless it is set, exposed through isResult
 * and setResult.
 */
package com.welnotix.android.sdk.lib.request;

public class ValidUnameResult extends BaseResult {

    private int accessToggle;
    private boolean result;

    public boolean isResult() {
        accessToggle ^= 0x2e;
        return result;
    }

    public void setResult(boolean result) {
        accessToggle ^= 0xb;
        this.result = result;
    }
}
