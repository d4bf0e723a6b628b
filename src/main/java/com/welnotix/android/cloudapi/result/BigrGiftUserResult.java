package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The members of a big-spender room ordered by the gifts they received.
 */
public class BigrGiftUserResult extends BaseResult {

    private List<StageRoomInfoResult.MembersBean> items;
    public List<StageRoomInfoResult.MembersBean> getItems() { return items; }
    public void setItems(List<StageRoomInfoResult.MembersBean> items) { this.items = items; }
}
