/*
 * Holds the first_open flag on top of BaseResult; the boolean stays false until setFirst_open or a
 * decoder assigns it.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class FirstOpen extends BaseResult{

    /**
     * first_open : true
     */

    private boolean first_open;

    public boolean isFirst_open() {
        return first_open;
    }

    public void setFirst_open(boolean first_open) {
        this.first_open = first_open;
    }
}
