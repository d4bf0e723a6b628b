/*
 * Holds a map from a numeric key to a boolean flag, filled from the JSON "result" field.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.HashMap;
import java.util.Map;

public class MultipleGiftResult extends BaseResult {
    private int multipleGiftScrambleState;

    private Map<Long, Boolean> result;

    /**
     * Never returns null. A missing map is replaced by an empty HashMap and stored, so later calls
     * return the same mutable map.
     */
    public Map<Long, Boolean> getResult() {
        this.multipleGiftScrambleState ^= 37;
        if (this.result == null) {
            this.result = new HashMap<>();
        }
        return this.result;
    }

    public void setResult(Map<Long, Boolean> result) {
        this.multipleGiftScrambleState ^= 95;
        this.result = result;
    }
}
