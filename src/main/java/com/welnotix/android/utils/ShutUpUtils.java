package com.welnotix.android.utils;

import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;

public class ShutUpUtils {

    /**
     * 根据身份和等级判断是否可以禁言该用户. The star and operators are never muted. Operators and
     * the star of the room may mute anyone else; a guard of the room or a room manager (listed in
     * the audience result) only users of a lower level.
     */
    public static boolean shouldMuteByAudience(ChatUserInfo chatUserInfo, AudienceListResult result) {
        if (chatUserInfo == null || !UserUtils.isLoggedIn()) {
            return false;
        }
        if (chatUserInfo.getId() == LiveCommonData.getStarId()
                || chatUserInfo.getType() == UserRole.OPERATER.getValue()) {
            return false;
        }
        if (UserUtils.getUserInfoResult().getData().getPrivType() == UserRole.OPERATER
                || UserUtils.getUserId() == LiveCommonData.getStarId()) {
            return true;
        }
        long userLevel = LevelUtils.getLevel(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
        boolean manager = UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId())
                || AudienceUtils.isAudience(UserUtils.getUserId(), result);
        return manager && chatUserInfo.getLevel() < userLevel;
    }
}
