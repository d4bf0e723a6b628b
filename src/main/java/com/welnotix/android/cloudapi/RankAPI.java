/*
 * Builds GET requests for ranking lists: family room, intimacy, star, user, song, feather and
 * weekly gift rankings. Range strings pick the period. Most methods first pass the range through
 * checkRangeId, which throws IllegalArgumentException before any request is built if the range is
 * not hour, day, week, month or total. Star, user, song and feather ranks share one path scheme
 * under rank. Weekly gift ranks go to the Cryolite v1 URL, and all the others go to the base API
 * URL.
 */
package com.welnotix.android.cloudapi;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.result.FamilyRoomListResult;
import com.welnotix.android.cloudapi.result.RankPageResult;
import com.welnotix.android.cloudapi.result.StarRankListResult;
import com.welnotix.android.cloudapi.result.WeekGiftRankResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.Request;

public final class RankAPI {

    public static final String dayRange = "day";

    public static final String hourRange = "hour";

    public static final String lastWeekRange = "last_week";

    public static final String monthRange = "month";

    public static final String totalRange = "total";

    public static final String weekRange = "week";

    private static final String allIntimatePath = "lovegrouprank/all_intimate";

    private static final String latestGiftRankPath = "gift_rank/latest.js";

    private static final String limitParam = "limit";

    private static final String monthIntimatePath = "lovegrouprank/month_intimate";

    private static final String rankPath = "rank";

    private static final String todayIntimatePath = "lovegrouprank/today_intimate";

    private static final String versionParam = "v";

    private static final String weekIntimatePath = "lovegrouprank/week_intimate";

    /**
     * Does not call checkRangeId. Only weekRange selects rank/family_rank; any other string,
     * including lastWeekRange or dayRange, selects rank/last_family_rank. A null range throws
     * NullPointerException from equals, and limit is sent as the size parameter.
     */
    public static Request<FamilyRoomListResult> getFamilyRoomRank(String range, int limit) {
        String url;
        if (range.equals(weekRange)) {
            url = "rank/family_rank";
        } else {
            url = "rank/last_family_rank";
        }
        return new GetMethodRequest<FamilyRoomListResult>(FamilyRoomListResult.class,
                APIConfig.getApiBaseUrl(), url).addParam("size", limit);
    }

    public static Request<RankPageResult> getRankPage() {
        // Always requests rank/all_rank with a fixed trailing segment of 3.
        return new GetMethodRequest<RankPageResult>(RankPageResult.class, APIConfig.getApiBaseUrl(),
                "rank/all_rank").appendPath(String.valueOf(3));
    }

    public static Request<StarRankListResult> getIntimateRank(String range, int limit) {
        checkRangeId(range);

        String path;
        if (!TextUtils.isEmpty(range)) {
            // Day, week and month each map to their own intimacy path, while hour and total fall
            // through to all_intimate. For example, ("hour", 10) requests
            // lovegrouprank/all_intimate with limit=10.
            if (dayRange.equals(range)) {
                path = todayIntimatePath;
            } else if (weekRange.equals(range)) {
                path = weekIntimatePath;
            } else if (monthRange.equals(range)) {
                path = monthIntimatePath;
            } else {
                path = allIntimatePath;
            }
        } else {
            path = allIntimatePath;
        }
        return new GetMethodRequest<StarRankListResult>(StarRankListResult.class,
                APIConfig.getApiBaseUrl(), path).addParam(limitParam,
                        Integer.valueOf(limit));
    }

    public static Request<StarRankListResult> getStarRank(String range, int limit) {
        checkRangeId(range);
        // Path is rank/star_{range}/{limit}, so ("week", 20) gives rank/star_week/20. Here limit
        // is a path segment, not a query parameter as in getIntimateRank.
        return new GetMethodRequest<StarRankListResult>(StarRankListResult.class,
                APIConfig.getApiBaseUrl(), rankPath).appendPath("star_" + range).appendPath(limit);
    }

    public static Request<WeekGiftRankResult> getWeekGiftRank() {
        // Sends week=0; getLastWeekGiftRank builds the same path and differs only by sending
        // week=-1.
        return new GetMethodRequest<WeekGiftRankResult>(WeekGiftRankResult.class,
                APIConfig.getCryoliteApiV1Url(), "week-star").appendPath("rank-page").addParam("week", Integer.valueOf(0));
    }

    private static void checkRangeId(String range) {
        // Accepts exactly five values. lastWeekRange is not one of them, so passing it to any
        // checked method throws, and a null range fails every equals test and throws too.
        if (!hourRange.equals(range) && !dayRange.equals(range) && !weekRange.equals(range)
                && !monthRange.equals(range) && !totalRange.equals(range)) {
            throw new IllegalArgumentException(
                    "rangeId must be RANGE_HOUR_ID, RANGE_DAY_ID, RANGE_WEEK_ID, RANGE_MONTH_ID, RANGE_TOTAL_ID");
        }
    }

    public static Request<StarRankListResult> getUserRank(String range, int limit) {
        checkRangeId(range);
        // Same scheme as getStarRank with a user_ prefix, so ("day", 50) gives rank/user_day/50.
        return new GetMethodRequest<StarRankListResult>(StarRankListResult.class,
                APIConfig.getApiBaseUrl(), rankPath).appendPath("user_" + range).appendPath(limit);
    }

    public static Request<StarRankListResult> getSongRank(String range, int limit) {
        checkRangeId(range);
        // Same scheme with a song_ prefix, so ("month", 30) gives rank/song_month/30.
        return new GetMethodRequest<StarRankListResult>(StarRankListResult.class,
                APIConfig.getApiBaseUrl(), rankPath).appendPath("song_" + range).appendPath(limit);
    }

    public static Request<StarRankListResult> getFeatherRank(String range, int limit) {
        checkRangeId(range);
        // Same scheme with a feather_ prefix, so ("total", 99) gives rank/feather_total/99.
        return new GetMethodRequest<StarRankListResult>(StarRankListResult.class,
                APIConfig.getApiBaseUrl(), rankPath).appendPath("feather_" + range).appendPath(limit);
    }

    public static Request<WeekGiftRankResult> getLastWeekGiftRank() {
        return new GetMethodRequest<WeekGiftRankResult>(WeekGiftRankResult.class,
                APIConfig.getCryoliteApiV1Url(), "week-star").appendPath("rank-page").addParam("week", Integer.valueOf(-1));
    }

    public static final int defaultRankSize = 99;
}
