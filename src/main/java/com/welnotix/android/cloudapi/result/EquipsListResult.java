/*
 * Wraps the equipment on sale as a list of EquipsEntity in items, which is null when the response
 * omits it.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.EquipsEntity;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The game equipment for sale.
 */
public class EquipsListResult extends BaseResult {

    private List<EquipsEntity> items;
    public List<EquipsEntity> getItems() { return items; }
    public void setItems(List<EquipsEntity> items) { this.items = items; }
}
