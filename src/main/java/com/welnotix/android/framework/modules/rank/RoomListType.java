/*
 * Lists room-list types, each pairing a value string with a display name that getValue and
 * getTypeName return. Each constant can also carry an optional, changeable parameter array.
 */
package com.welnotix.android.framework.modules.rank;

public enum RoomListType {
    ALL("AllRoomList","全部主播"),
    MIX("MixRoomList","正在热播"),
    HOT("HotRoomList","热门主播"),
    RECOMMEND("RecommendRoomList","推荐主播"),
    NEW("NewRoomList","新秀主播"),
    NEW_STAR_RECOMMEND("NewStarRoomList","优秀新人"),
    LATEST("LatestRoomList","最新开播"),

    //明星排行榜
    ALL_RANK_STAR("AllRankStarRoomList","全部主播"),
    SUPER_STAR("SuperStarRoomList","超星主播"),//超星
    GIANT_STAR("GiantStarRoomList","巨星主播"),//巨星
    BRIGHT_STAR("BrightStarRoomList","明星主播"),//明星
    RED_STAR("RedStarRoomList","红星主播"),//红星

    MOBILE_STAR("MobileRoomList","手机直播主播"),//手机直播主播

    RECOMMEND_STAR("RecommendStarList", "贵宾推荐"),//贵宾推荐

    HOME_LABLE("HomeLableRoomList","标签分类"),
    HOME_BANNER("HomeBanner","消息活动Banner"),
    HOME_CATEGORY("HomeCategory","首页品类"),
    HOME_GM_BANNER("HomeGMBanner","官方直播间Banner"),

    OUTDOOR_STAR("OutDoorRoomList","手机户外主播"),
    INTER_SORT("InterSort","综合排序"),//综合排序
    STAR_RANK_ASC("StarRankAsc","星级从低到高"),//星级从低到高
    STAR_RANK_DESC("StarRankDesc","星级从高到低"),//星级从高到低
    FAV_STAR_FOCUS("FavStarFocus","被关注的排序"),
    LATEST_JOIN_SORT("LatestJoinSort","最新入驻排序"),
    FAST_FAV_STAR_SORT("FastFavStarSort","最高人气"),

    SELECT_TYPE("SelectType","筛选"),
    //筛选
    ROOM_LIST_NEW_FILTER("RoomListNewFilter","房间筛选"),

    HOME_BOTTOM_LABLE("HomeBottomLable","首页底部品类"),

    TREND_LABLE("TrendLableRoomList","趋势"),

    GUESS_FAVORITE_STAR("GuessFavoriteStar","猜您喜欢"),
    AUDIO_ROOM("AudioRoom", "语音聊天室");

    /**
     * Enum constants are single shared instances, so an array set through setParams is seen by
     * every user of that constant until it is replaced. It starts out null.
     */
    private String[] mPara;

    public void setParams(String[] params) {
        this.mPara = params;
    }

    public String[] getParams() {
        return mPara;
    }

    private String mValue;
    private String mTypeName;//客户端显示名字。
    /**
     * Display names are not unique (ALL and ALL_RANK_STAR share one), while the value strings are
     * all distinct, so getValue is the one that tells types apart.
     */
    RoomListType(String value,String typeName){
        this.mValue = value;
        this.mTypeName = typeName;
    }

    public String getValue(){
        return mValue;
    }

    public String getTypeName(){
        return mTypeName;
    }
}
