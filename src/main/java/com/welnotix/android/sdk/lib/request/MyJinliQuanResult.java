/*
 * The user's tickets in the current prize draw; only their number is shown. An empty list when the
 * server sends none.
 */
package com.welnotix.android.sdk.lib.request;

import java.util.ArrayList;
import java.util.List;

public class MyJinliQuanResult extends BaseResult {

    private List<Object> items = new ArrayList<>();

    public List<Object> getItems() {
        return items == null ? new ArrayList<Object>() : items;
    }
}
