/*
 * Answers who a user is in a live room and keeps the caller's list of gift or private-chat
 * targets. Guard checks scan the current guard list, and admin checks scan the users of getData_2.
 * getRelation folds the star id and that admin check into one of the three RELATION codes. The
 * target helpers find a To by id and put new or refreshed entries at the front of the caller's
 * list, which they change in place.
 */
package com.welnotix.android.framework.utils;

import android.content.Context;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.Guard;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.GuardListResult;

import java.util.List;

/**
 * 房间内用户身份: 主播、房管(管理员列表)、守护, 以及送礼/私聊目标列表的维护。
 */
public class AudienceUtils {

    /** 与房间的关系: 普通观众 */
    public static final int RELATION_NORMAL = 0;
    /** 与房间的关系: 房管 */
    public static final int RELATION_ADMIN = 2;
    /** 与房间的关系: 主播本人 */
    public static final int RELATION_STAR = 4;

    /** 私聊需要的最低用户等级 */
    private static final long PRIVATE_CHAT_LEVEL = 3;

    /** 是否在守护列表里 */
    public static boolean isGuard(long userId, GuardListResult guardListResult) {
        // A missing result or data leaves no guard list to search, so the user counts as not a
        // guard.
        if (guardListResult == null || guardListResult.getData() == null) {
            return false;
        }
        List<Guard> guards = guardListResult.getData().getCurrentGuardList();
        if (guards == null) {
            return false;
        }
        // Null entries are skipped, and the first entry whose id equals userId answers true.
        for (Guard guard : guards) {
            if (guard != null && guard.getId() == userId) {
                return true;
            }
        }
        return false;
    }

    /** 管理员列表里的该用户, 没有为 null */
    public static Audience.User findAudienceUser(long userId, AudienceListResult audienceListResult) {
        // A missing result, getData_2 or users list gives null rather than an exception.
        if (audienceListResult == null || audienceListResult.getData_2() == null
                || audienceListResult.getData_2().getUsers() == null) {
            return null;
        }
        for (Audience.User user : audienceListResult.getData_2().getUsers()) {
            if (user != null && user.getId() == userId) {
                return user;
            }
        }
        return null;
    }

    /** 是否房管 */
    public static boolean isAudience(long userId, AudienceListResult audienceListResult) {
        return findAudienceUser(userId, audienceListResult) != null;
    }

    /** 用户与房间的关系: 4 主播, 2 房管, 0 其他 */
    public static int getRelation(long userId, long starId, AudienceListResult audienceListResult) {
        // The star check comes first, so a star who also appears in the admin list still gets
        // RELATION_STAR (4).
        if (userId == starId) {
            return RELATION_STAR;
        }
        if (isAudience(userId, audienceListResult)) {
            return RELATION_ADMIN;
        }
        return RELATION_NORMAL;
    }


    /** 当前用户等级或贵族身份是否够私聊, 不够且 showPrompt 时提示 */
    public static boolean checkPrivateChatLevel(boolean showPrompt, Context context) {
        // Without a login or user data the answer is false, and no toast is shown even with
        // showPrompt.
        if (!UserUtils.isLoggedIn() || UserUtils.getUserInfoResult() == null
                || UserUtils.getUserInfoResult().getData() == null) {
            return false;
        }
        // Any vip type other than NONE is enough whatever the level. Otherwise the level must
        // reach 3: level 2 fails and level 3 passes.
        boolean enough = UserUtils.getUserInfoResult().getData().getVipType() != VipType.NONE
                || LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData()).getLevel() >= PRIVATE_CHAT_LEVEL;
        // The toast fills the level limit into the string resource and needs a context to read it.
        if (!enough && showPrompt && context != null) {
            PromptUtils.showToast(context.getString(com.welnotix.android.framework.R.string.private_chat_level_limit,
                    PRIVATE_CHAT_LEVEL), 0);
        }
        return enough;
    }


    /** 列表里 id 对应的目标 */
    public static To findTo(List<To> list, long id) {
        if (list == null) {
            return null;
        }
        for (To to : list) {
            if (to != null && to.getId() == id) {
                return to;
            }
        }
        return null;
    }

    /** 把目标放到列表最前面; 已在列表里的先移除 */
    public static To addTarget(List<To> list, long id, String nickName, String pic, VipType vipType,
                               int type, long level, boolean isGuard) {
        // An existing entry is taken out and re-added at index 0, so [A, B, C] with C refreshed
        // becomes [C, A, B]. Every display field is overwritten either way.
        To to = findTo(list, id);
        if (to == null) {
            to = new To();
            to.setId(id);
        } else {
            list.remove(to);
        }
        to.setNickName(nickName);
        to.setPic(pic);
        to.setVipType(vipType);
        to.setType(type);
        to.setLevel(level);
        to.setIsGuard(isGuard);
        // With a null list the new To is returned without being stored anywhere.
        if (list != null) {
            list.add(0, to);
        }
        return to;
    }


    public static To addTargetWithDetails(List<To> list, long id, String nickName, long cuteNum, String pic,
                                          VipType vipType, int type, long level, boolean isGuard) {
        // cuteNum is set on the same object that addTarget already put in the list.
        To to = addTarget(list, id, nickName, pic, vipType, type, level, isGuard);
        to.setCuteNum(cuteNum);
        return to;
    }

    /** 用户做为送礼/私聊目标, 有列表时同时放进列表 */
    public static To toGiftTarget(ChatUserInfo userInfo, List<To> list) {
        if (userInfo == null) {
            return null;
        }
        // An entry already in the list is returned as it is, keeping its place and its old name
        // and picture.
        To to = findTo(list, userInfo.getId());
        if (to == null) {
            to = new To();
            to.setId(userInfo.getId());
            to.setNickName(userInfo.getNickName());
            to.setPic(userInfo.getUserPic());
            if (list != null) {
                list.add(0, to);
            }
        }
        return to;
    }
}
