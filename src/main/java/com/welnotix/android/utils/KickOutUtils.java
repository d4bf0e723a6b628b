/*
 * Decides from the current user's and the target's roles and levels whether a kick is allowed.
 * Both methods derive the user's level from total coin spend through LevelUtils, read the user's
 * privilege type, and compare against the room's star id from LiveCommonData. canKickOut also uses
 * the user's relation code from the audience list. shouldKickOut instead checks guard status,
 * audience membership and the multi-room index, and logs its inputs.
 */
package com.welnotix.android.utils;

import android.util.Log;

import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;

public class KickOutUtils {

    /**
     * 判断是否可以踢人
     */
    public static boolean canKickOut(ChatUserInfo chatUserInfo, AudienceListResult result) {

        // Level comes from the lifetime coin-spend total, not from a stored level field.
        long userLevel = LevelUtils.getLevel(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();

        boolean lessThan26 = userLevel < 26;
        boolean lessThan24 = userLevel < 24;

        UserRole userRole = UserUtils.getUserInfoResult().getData().getPrivType();

        // 获取自己在房间的身份标示
        int relation = AudienceUtils.getRelation(UserUtils.getUserInfoResult().getData().getId(), LiveCommonData.getStarId(), result);

        // The first matching branch decides. An operator target is never kickable, while an
        // operator user can kick anyone else, including the star, because that branch comes before
        // the star check.
        if(chatUserInfo.getType() == UserRole.OPERATER.getValue()) {
            return false;
        } else if(userRole == UserRole.OPERATER) {
            return true;
        } else if(chatUserInfo.getId() == LiveCommonData.getStarId()) {
            return false;
        } else if(relation == 4 &&
                chatUserInfo.getLevel() >= 23 && chatUserInfo.getLevel() >= userLevel) {
            return false;
        } else if(lessThan26 && // 等级小于26
                (relation == 2 ||
                        UserUtils.getVipType2() != VipType.NONE)
                && relation != 4
                && !UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId())
            ) {
            return false;
        } else if(userLevel >= 26 && chatUserInfo.getLevel() >= userLevel) {
            return false;
        } else if(lessThan24 && // 等级小于24
                !(UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId()) || // 当前房间守护
                relation == 2 ||
                UserUtils.getVipType2() != VipType.NONE ||
                relation == 4)
            ) {

            return false;
        }

        return true;
    }

    /**
     * 根据身份和等级判断是否可以踢出该用户
     */
    public static boolean shouldKickOut(ChatUserInfo chatUserInfo, AudienceListResult result) {
        long userLevel = LevelUtils.getLevel(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();

        UserRole userRole = UserUtils.getUserInfoResult().getData().getPrivType();

        long chatUserLevel = chatUserInfo.getLevel();

        long userId = UserUtils.getUserId();

        Log.i("kick", "当前用户等级 " + userLevel + "  对方等级   " + chatUserLevel);
        // Example: a room guard who is in the audience list and targets a level-21 user gets true;
        // a level-22 target falls through to the level branch.
        if(chatUserInfo.getId() != LiveCommonData.getStarId()
                && chatUserInfo.getType() != UserRole.OPERATER.getValue()
                && (
                    userRole == UserRole.OPERATER // 当前用户是运营人员
                            ||
                            (UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId())
                                    && AudienceUtils.isAudience(UserUtils.getUserId(), result)
                                    && chatUserInfo.getLevel() < 22) // 当前房间守护
                            || userId == LiveCommonData.getStarId() // 当前房间明星自己
                    )) {

            Log.i("kick", "当前用户是运营人员、当前房间守护、管理员并且选择用户小于22级".concat("  用户身份 = " + userRole) + " 管理  " + AudienceUtils.isAudience(UserUtils.getUserId(), result) + "  守护   " + UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId()));
            return true;
        } else if(userLevel > 23 && chatUserLevel < userLevel) {
            // 等级大于23并且对方等级更低时，按是否在多人房决定
            Log.i("kick", "满足条件 是否在多人房 " + !LiveCommonData.isIndexValid());
            return !LiveCommonData.isIndexValid();
        } else {
            return false;
        }
    }
}
