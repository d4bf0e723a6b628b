/*
 * Tip toast created by GroupToastUtil.onFirstTalk; it uses the group_task_tip_first_chat text and
 * stores times under the current user id plus "-first_talk_time".
 */
package com.welnotix.android.fragment.live.mobile.grouptoast;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

public class FirstTalkGroupToast extends GroupToast {

    /**
     * Starts from the shared firstTalkTimes map held by the GroupToastUtil singleton.
     */
    public FirstTalkGroupToast() {
        lastShownTimes = GroupToastUtil.getInstance().getFirstTalkTimes();
    }

    @Override
    public String getTipText() {
        return BaseApplication.getApplication().getString(R.string.group_task_tip_first_chat);
    }

    @Override
    public String getPreferenceKey() {
        return UserUtils.getUserId() + "-first_talk_time";
    }
}
