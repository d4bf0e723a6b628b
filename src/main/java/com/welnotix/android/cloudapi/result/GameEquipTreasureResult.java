/*
 * Returns the equipment an opening produced as an items list of EquipsEntity. The list is null
 * until set, so check it before use.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.EquipsEntity;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * What opening an equipment treasure gave.
 */
public class GameEquipTreasureResult extends BaseResult {

    private List<EquipsEntity> items;
    public List<EquipsEntity> getItems() { return items; }
    public void setItems(List<EquipsEntity> items) { this.items = items; }
}
