/*
 * Models one guard entry as a ChatUserInfo, mapping JSON keys to fields through Gson
 * @SerializedName and answering the ChatUserInfo getters from them. getUserPic and getName forward
 * to getPic and getNickName, and getLevel derives a level from the finance record's total coin
 * spend. Picture, nickname and finance are read through ReflectUtils or StringUtils helpers, while
 * the numeric fields are returned as stored.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.ReflectUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

/**
 * 守护数据模型 类
 */

public class Guard extends ChatUserInfo implements Serializable {

    private static final long serialVersionUID = 8215891757331020647L;

    /**
     * Rank codes 1 to 4 are declared next to the rank field, which holds the raw int from the JSON
     * key rank.
     */
    public static final int RANK_DRAGON = 1;
    public static final int RANK_TIGER = 2;
    public static final int RANK_BIRD = 3;
    public static final int RANK_TORTOISE = 4;

    /**
     * 用户编号
     */
    @SerializedName("user_id")
    private long userId;

    /**
     * GUID
     */
    @SerializedName("_id")
    private long id;

    /**
     * 用户头像
     */
    @SerializedName("pic")
    private String pic;

    /**
     * 昵称
     */
    @SerializedName("nick_name")
    private String nickName;

    /**
     * 用户财力信息
     */
    @SerializedName("finance")
    private Finance finance;

    /**
     * current cost
     */
    @SerializedName("curr_cost")
    private int currentCost;

    /**
     * Rank
     */
    @SerializedName("rank")
    private int rank;

    /**
     * Live
     */
    @SerializedName("live")
    private int live;

    /**
     * Last Rank
     */
    @SerializedName("last_rank")
    private int lastRank;

    @Override
    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String getUserPic() {
        return this.getPic();
    }

    public String getPic() {
        return ReflectUtils.instantiateOrDefault(pic, String.class);
    }

    @Override
    public String getName() {
        return this.getNickName();
    }

    @Override
    public long getLevel() {
        // Chains getFinance(), its getCoinSpendTotal() and LevelUtils.getUserLevelInfo, so the
        // level is recomputed from spend on each call rather than read from a stored field.
        return LevelUtils.getUserLevelInfo(this.getFinance().getCoinSpendTotal()).getLevel();
    }

    public String getNickName() {
        return StringUtils.nullToEmpty(nickName);
    }

    public Finance getFinance() {
        return ReflectUtils.instantiateOrDefault(finance, Finance.class);
    }

    public int getCurrentCost() {
        return currentCost;
    }

    public int getRank() {
        return rank;
    }

    public boolean isLive() {
        // The JSON live value is an int, and only 1 counts as live, so 0, 2 or a missing key all
        // give false.
        return this.live == 1;
    }

    public int getLastRank() {
        return lastRank;
    }
}
