/*
 * Static helpers for family lists. They map list types and family ids to cache keys, build list
 * requests, read and write cached results, and merge a newly fetched page into a result already
 * held. Each merge method collects the ids of the old list, then appends each new item whose id is
 * not among them, changing oldResult in place.
 */
package com.welnotix.android.utils;

import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.data.FamilyData;
import com.welnotix.android.cloudapi.data.FamilyMemberData;
import com.welnotix.android.cloudapi.data.FamilyRank;
import com.welnotix.android.cloudapi.data.FamilyStar;
import com.welnotix.android.cloudapi.data.FamilyTopic;
import com.welnotix.android.cloudapi.result.FamilyListResult;
import com.welnotix.android.cloudapi.result.FamilyMemberListResult;
import com.welnotix.android.cloudapi.result.FamilyRankListResult;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.cloudapi.result.FamilyTopicListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FamilyUtils {

    private static final int UNSET_VALUE = -1;
    private static final int DEFAULT_FLAG = 1;

    /**
     * HOT and MEMBER_COUNT have their own keys; any other list type shares the new-family key.
     */
    public static String getListCacheKey(Enums.FamilyListType listType) {
        switch (listType) {
        case HOT:
            return ObjectCacheID.HOT_FAMILY_LIST.name();
        case MEMBER_COUNT:
            return ObjectCacheID.MEMBER_COUNT_FAMILY_LIST.name();
        default:
            return ObjectCacheID.NEW_FAMILY_LIST.name();
        }
    }

    /**
     * The logged-in user's own family always maps to one fixed key; other families get the id
     * appended, e.g. id 42 gives FAMILY_INFO_BY_ID42. User info and its data must be non-null;
     * only the family may be absent.
     */
    public static String getFamilyCacheKey(long familyId) {
        if (UserUtils.getUserInfoResult().getData().getFamily() != null && familyId == UserUtils.getUserInfoResult().getData().getFamily().getFamilyId()) { // 当前登陆用户的家族
            return ObjectCacheID.MY_FAMILY.name();
        } else {
            return ObjectCacheID.FAMILY_INFO_BY_ID.name() + familyId;
        }
    }

    /**
     * The last argument is always UNSET_VALUE (-1); page and pageSize pass through unchanged.
     */
    public static Request<FamilyListResult> requestFamilyList(Enums.FamilyListType listType, int page,int pageSize) {
        return FamilyAPI.getFamilyList(page, pageSize, listType.getValue(), UNSET_VALUE);
    }

    public static FamilyListResult getCachedFamilyList(Enums.FamilyListType listType) {
        // The result is cast to FamilyListResult, which holds as long as these keys are written
        // only through cacheFamilyList.
        return (FamilyListResult) Cache.get2(getListCacheKey(listType));
    }

    public static long getCachedFamilyListTime(Enums.FamilyListType listType) {
        return Cache.getExpireTime(getListCacheKey(listType));
    }

    public static void cacheFamilyList(Enums.FamilyListType listType, FamilyListResult familyListResult) {
        Cache.put(getListCacheKey(listType), familyListResult);
    }

    /**
     * Old items stay first, then new ones in their own order. New ids are not added to the lookup
     * list, so duplicates within newResult are all appended. Example: old [1,2] and new [2,3,3]
     * give [1,2,3,3]. List.contains makes the cost grow with old size times new size.
     */
    public static void mergeFamilyList(FamilyListResult oldResult, FamilyListResult newResult) {
        List<FamilyData> oldList = oldResult.getDataList();
        List<Long> oldIds = new ArrayList<Long>();
        for (FamilyData FamilyData : oldList) {
            oldIds.add(FamilyData.getId());
        }
        List<FamilyData> newList = newResult.getDataList();
        for (FamilyData familyData : newList) {
            if (!oldIds.contains(familyData.getId())) {
                oldList.add(familyData);
            }
        }
    }

    public static void mergeFamilyRankList(FamilyRankListResult oldResult, FamilyRankListResult newResult) {
        List<FamilyRank> oldList = oldResult.getDataList();
        List<Long> oldIds = new ArrayList<Long>();
        // Typed as FamilyData, which compiles only because FamilyRank is a FamilyData subtype.
        for (FamilyData familyRank : oldList) {
            oldIds.add(familyRank.getId());
        }
        List<FamilyRank> newList = newResult.getDataList();
        for (FamilyRank familyRank : newList) {
            if (!oldIds.contains(familyRank.getId())) {
                oldList.add(familyRank);
            }
        }
    }

    public static void mergeFamilyStarList(FamilyStarListResult oldResult, FamilyStarListResult newResult) {
        List<FamilyStar> oldList = oldResult.getDataList();
        // A HashSet gives constant average lookup time; the merged result is the same as with the
        // list-based versions.
        Set<Long> ids = new HashSet<Long>();
        for (FamilyStar familyStar : oldList) {
            ids.add(familyStar.getId());
        }
        List<FamilyStar> newList = newResult.getDataList();
        for (FamilyStar familyStar : newList) {
            if (!ids.contains(familyStar.getId())) {
                oldList.add(familyStar);
            }
        }
    }

    public static void mergeFamilyMemberList(FamilyMemberListResult oldResult, FamilyMemberListResult newResult) {
        List<FamilyMemberData> oldList = oldResult.getDataList();
        Set<Long> ids = new HashSet<Long>();
        for (FamilyMemberData familyMemberData : oldList) {
            ids.add(familyMemberData.getId());
        }
        List<FamilyMemberData> newList = newResult.getDataList();
        for (FamilyMemberData familyMemberData : newList) {
            if (!ids.contains(familyMemberData.getId())) {
                oldList.add(familyMemberData);
            }
        }
    }

    public static void mergeFamilyTopicList(FamilyTopicListResult oldResult, FamilyTopicListResult newResult) {
        List<FamilyTopic> oldList = oldResult.getDataList();
        // Ids are Strings matched with equals. A null id present in both lists also counts as a
        // match.
        List<String> ids = new ArrayList<String>();
        for (FamilyTopic familyTopic : oldList) {
            ids.add(familyTopic.getId());
        }
        List<FamilyTopic> newList = newResult.getDataList();
        for (FamilyTopic familyTopic : newList) {
            if (!ids.contains(familyTopic.getId())) {
                oldList.add(familyTopic);
            }
        }
    }

}
