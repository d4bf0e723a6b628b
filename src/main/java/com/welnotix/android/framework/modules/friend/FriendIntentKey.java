package com.welnotix.android.framework.modules.friend;

/**
 * <p>
 * 好友模块相关型常量参数
 * </p>
 */

public class FriendIntentKey {

    /**发送人ID*/
    public static final String fromUserId = "from_user_id";
    /**发送人性别*/
    public static final String fromUserSex = "from_user_sex";
    /**发送人名称*/
    public static final String fromUserName = "from_user_name";
    /**发送人头像Url*/
    public static final String fromUserPicUrl = "from_user_pic_url";
    /**发送人身份*/
    public static final String fromUserRoleType = "from_user_role_type";
    /**明星房间号*/
    public static final String shareStarRoomId = "share_star_room_id";
    /**宝箱房间号*/
    public static final String shareBoxRoomId = "share_box_room_id";
    /**明星名字*/
    public static final String shareStarNickName = "shar_star_nick_name";
    /**观众人数*/
    public static final String shareStarAudienceSize = "shar_star_audience_size";
    /**发送人的总打赏金额*/
    public static final String fromUserCoinSpendTotal = "from_user_coin_spend_total";
}
