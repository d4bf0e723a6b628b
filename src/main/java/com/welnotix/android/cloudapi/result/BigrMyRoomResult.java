/*
 * Wraps the owned big-spender rooms as a list of BigrRoomItemResult. items is null when the
 * response omits it.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The big-spender rooms the user owns.
 */
public class BigrMyRoomResult extends BaseResult {

    private List<BigrRoomItemResult> items;
    public List<BigrRoomItemResult> getItems() { return items; }
    public void setItems(List<BigrRoomItemResult> items) { this.items = items; }
}
