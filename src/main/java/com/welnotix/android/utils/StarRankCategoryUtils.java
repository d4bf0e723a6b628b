/*
 * Builds rank list requests for each rank type and caches their results for a day. getRankRequest
 * chooses an API call from the rank type, each asking for DEFAULT_COUNT entries, and any type it
 * does not list gets the star rank. Every cache helper goes through buildCacheKey, so a rank list
 * and a family room list stored under the same type pair share one key and replace each other.
 */
package com.welnotix.android.utils;

import com.welnotix.android.cloudapi.RankAPI;
import com.welnotix.android.cloudapi.result.FamilyRoomListResult;
import com.welnotix.android.cloudapi.result.StarRankListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.sdk.lib.request.Request;

public class StarRankCategoryUtils {

    /**
     * The number of entries that every request built here asks for.
     */
    public static final int DEFAULT_COUNT = 99;

    /**
     * Wealth, love group, feather and song order each have their own call; every other rank type
     * falls to the default branch.
     */
    public static Request<StarRankListResult> getRankRequest(Enums.StarRankType requestType, String type) {
        Request<StarRankListResult> request;
        switch (requestType) {
            case RANK_WEALTH_TOP:
                request = RankAPI.getUserRank(type, DEFAULT_COUNT);
                break;
            case RANK_LOVE_GROUP:
                request = RankAPI.getIntimateRank(type, DEFAULT_COUNT);
                break;
            case RANK_FEATHER_TOP:
                request = RankAPI.getFeatherRank(type, DEFAULT_COUNT);
                break;
            //点歌榜
            case RANK_SONG_ORDER:
                request = RankAPI.getSongRank(type, DEFAULT_COUNT);
                break;
            default:
                request = RankAPI.getStarRank(type, DEFAULT_COUNT);
                break;
        }
        return request;
    }

    /**
     * Plain concatenation with no separator, so a key of "a" with type "bc" gives the same string
     * as a key of "ab" with type "c".
     */
    public static String buildCacheKey(Enums.StarRankType requestType, String type) {
        return requestType.getKey() + type;
    }

    /**
     * Casts whatever Cache.get2 holds for the key, so an object of another type stored under the
     * same key causes a ClassCastException here.
     */
    public static StarRankListResult getCachedRankList(Enums.StarRankType requestType, String type) {
        return (StarRankListResult) Cache.get2(buildCacheKey(requestType, type));
    }
    /**
     * Expiry of the entry stored under the same key that the get and put helpers use.
     */
    public static long getCacheTime(Enums.StarRankType requestType, String type) {
        return Cache.getExpireTime(StarRankCategoryUtils.buildCacheKey(requestType, type));
    }

    // cached for one day
    public static void cacheRankList(Enums.StarRankType requestType, String type, StarRankListResult result) {
        // 86400000 ms is 24 × 60 × 60 × 1000, that is one day.
        Cache.put(buildCacheKey(requestType, type), result, 86400000L);
    }

    /**
     * Uses the same key scheme and one-day lifetime as rank lists.
     */
    public static void cacheFamilyRoomList(Enums.StarRankType requestType, String type, FamilyRoomListResult result) {
        Cache.put(buildCacheKey(requestType, type), result, 86400000L);
    }

    public static FamilyRoomListResult getCachedFamilyRoomList(Enums.StarRankType requestType, String type) {
        return (FamilyRoomListResult) Cache.get2(buildCacheKey(requestType, type));
    }
}
