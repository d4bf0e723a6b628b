/*
 * Checks ids against the current user and cached followed-star ids, writes live state into cached
 * star lists, and builds elapsed-time text from a last-live timestamp. The update methods change
 * the cached result objects in place, so later readers of the cache see the new values without a
 * re-fetch. A static flag is stored and read through a setter and getter.
 */
package com.welnotix.android.utils;

import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.RecentlyViewStarListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

public class FollowedStarUtils {

    /**
     * Process-wide flag, false until setEnabled is called; nothing else in this class reads it.
     */
    private static boolean enabled;

    public static boolean isFollowedOrSelf(long id) {
        return id == UserUtils.getUserId() || AppUtils.getCachedFavStarIds().contains(id);
    }

    /**
     * Matches each room entry to a cached star by user id and copies its live flag and real
     * visitor count. It returns without change when either list is null. The nested loop costs
     * rooms times stars.
     */
    public static void updateRoomStatus(RoomListResult result) {
        final FavStarListResult favStarListResult = Cache.getFavStarList();
        if (favStarListResult == null || result == null) {
            return;
        }
        for (RoomListResult.Data data : result.getDataList()) {
            for (FavStar.StarInfo starInfo : favStarListResult.getData().getStarInfoList()) {
                if (starInfo.getUser().getId() == data.getId()) {
                    starInfo.getRoom().setIsLive(data.getIsLive());
                    starInfo.getRoom().setVisitorCount(data.getRealVisitorCount());
                }
            }
        }
    }

    /**
     * Favourite entries are matched by room id, and every match is updated.
     */
    public static void setLiveStatus(long roomId, boolean isLive) {
        final FavStarListResult favStarListResult = Cache.getFavStarList();
        if (favStarListResult != null) {
            for (FavStar.StarInfo starInfo : favStarListResult.getData().getStarInfoList()) {
                if (starInfo.getRoom().getId() == roomId) {
                    starInfo.getRoom().setIsLive(isLive);
                }
            }
        }
        RecentlyViewStarListResult recentlyViewStarListResult = Cache.getRecentlyViewStarList();
        if (recentlyViewStarListResult != null) {
            Iterator<RecentlyViewStarListResult.User> iterator = recentlyViewStarListResult.getUsers().iterator();
            while (iterator.hasNext()) {
                RecentlyViewStarListResult.User user = iterator.next();
                // Recently viewed entries compare their star id with roomId, and the break means
                // only the first match is updated.
                if (user.getStarId() == roomId) {
                    user.setIsLive(isLive);
                    break;
                }
            }
        }
    }

    /**
     * Returns an empty string when lastLiveTime is zero, negative or later than now. When live, it
     * shows minutes since the start. Otherwise the yesterday check wins, then minutes under 60,
     * hours under 1440 minutes, else days. For example, 90 minutes ago and not yesterday gives
     * "最后开播: 1小时前".
     */
    public static String getLiveStatusText(boolean isLive, long lastLiveTime) {
        String text = "";
        // Formatted before the lastLiveTime check, in the default time zone; only the not-live
        // branch uses it.
        String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastLiveTime);
        if (lastLiveTime > 0) {
            long intervalMillis = System.currentTimeMillis() - lastLiveTime;
            if (intervalMillis > 0) {
                long inMinute = intervalMillis / 1000L / 60L;
                if (isLive) {
                    text = String.format("已开播: %d分钟", inMinute);
                } else {
                    // Tested before the minute thresholds, so a time 30 minutes ago that fell
                    // before midnight reads as yesterday.
                    if (dateString.equals(com.welnotix.android.sdk.lib.util.TimeUtils.getYesterdayString())) {
                        text = "最后开播: " + "昨天";
                    } else if (inMinute < 60L) {
                        text = String.format("最后开播: %d分钟前", inMinute);
                    } else if (60L <= inMinute && 1440L > inMinute) {
                        text = String.format("最后开播: %d小时前", inMinute / 60L);
                    } else {
                        // Whole days plus one: 1440 minutes gives 1440/60/24 = 1, shown as 2; 3000
                        // minutes gives 2, shown as 3.
                        text = String.format("最后开播: %d天前", inMinute / 60L / 24L + 1L);
                    }
                }
            }
        }
        return text;
    }

    /**
     * Same rules as getLiveStatusText without the prefix, so a live star and a star that ended
     * under an hour ago both render as minutes ago.
     */
    public static String getLastLiveText(boolean isLive, long lastLiveTime) {
        String text = "";
        String dateString = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastLiveTime);
        if (lastLiveTime > 0) {
            long intervalMillis = System.currentTimeMillis() - lastLiveTime;
            if (intervalMillis > 0) {
                long inMinute = intervalMillis / 1000L / 60L;
                if (isLive) {
                    text = String.format("%d分钟前", inMinute);
                } else {
                    if (dateString.equals(com.welnotix.android.sdk.lib.util.TimeUtils.getYesterdayString())) {
                        text = "昨天";
                    } else if (inMinute < 60L) {
                        text = String.format("%d分钟前", inMinute);
                    } else if (60L <= inMinute && 1440L > inMinute) {
                        text = String.format("%d小时前", inMinute / 60L);
                    } else {
                        text = String.format("%d天前", inMinute / 60L / 24L + 1L);
                    }
                }
            }
        }
        return text;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static boolean getEnabled() {
        return enabled;
    }
}
