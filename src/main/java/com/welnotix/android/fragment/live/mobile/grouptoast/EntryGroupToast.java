/*
 * Tip toast created by GroupToastUtil.onEntry; it uses the group_task_tip_day_in text and stores
 * times under the current user id plus "-enter_time".
 */
package com.welnotix.android.fragment.live.mobile.grouptoast;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

public class EntryGroupToast extends GroupToast {
    /**
     * Starts from the shared entryTimes map held by the GroupToastUtil singleton.
     */
    public EntryGroupToast() {
        lastShownTimes = GroupToastUtil.getInstance().getEntryTimes();
    }

    @Override
    public String getTipText() {
        return BaseApplication.getApplication().getString(R.string.group_task_tip_day_in);
    }

    @Override
    public String getPreferenceKey() {
        return UserUtils.getUserId() + "-enter_time";
    }
}
