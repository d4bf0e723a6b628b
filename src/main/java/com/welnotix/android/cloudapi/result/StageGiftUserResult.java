package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.List;

/**
 * The members of a stage room ordered by the gifts they received (the head-star strip).
 */
public class StageGiftUserResult extends BaseResult {

    private List<StageRoomInfoResult.MembersBean> items;
    public List<StageRoomInfoResult.MembersBean> getItems() { return items; }
    public void setItems(List<StageRoomInfoResult.MembersBean> items) { this.items = items; }
}
