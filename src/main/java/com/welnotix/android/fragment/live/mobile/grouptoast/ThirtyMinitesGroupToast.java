/*
 * Tip toast created by GroupToastUtil.onThirtyArrived; it uses the group_task_tip_30m text and
 * stores times under the current user id plus "-thirty_time".
 */
package com.welnotix.android.fragment.live.mobile.grouptoast;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

public class ThirtyMinitesGroupToast extends GroupToast {
    /**
     * Starts from the shared thirtyTimes map held by the GroupToastUtil singleton.
     */
    public ThirtyMinitesGroupToast() {
        lastShownTimes = GroupToastUtil.getInstance().getThirtyTimes();
    }

    @Override
    public String getTipText() {
        return BaseApplication.getApplication().getString(R.string.group_task_tip_30m);
    }

    @Override
    public String getPreferenceKey() {
        return UserUtils.getUserId() + "-thirty_time";
    }
}
