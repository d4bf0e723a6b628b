/*
 * Loads paged topic, star and member lists for one family from the cloud API, keeps each list in
 * the shared Cache, and reports the outcome to a listener. loadDetailsList picks one of three
 * request methods from the current listType. Each success callback first writes the server's total
 * count into the cached family info. On refresh it merges the new page into any cached list;
 * otherwise the new page replaces it. It then stamps page and size, stores the list and calls
 * onDetailsLoaded. familyId must be set before loading, and the callbacks read it again when the
 * response arrives, so cache keys use its value at that moment.
 */
package com.welnotix.android.widget.family;

import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.data.FamilyStar;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyMemberListResult;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.cloudapi.result.FamilyTopicListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.FamilyUtils;

import java.util.Collections;

public class FamilyDetailsHelper {

    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * May be null: the success callbacks then return before caching anything, and failures are
     * ignored.
     */
    private OnDetailsResultBackListener listener;
    /**
     * Chooses which request loadDetailsList runs; topics until a caller changes it.
     */
    private Enums.FamilyDetailsListType listType = Enums.FamilyDetailsListType.FAMILY_TOPIC;
    private long familyId;

    /**
     * refresh echoes the flag passed to loadDetailsList, and reachedEnd is true when the stored
     * list holds fewer items than the requested page size.
     */
    public interface OnDetailsResultBackListener {
        void onDetailsLoaded(boolean refresh, boolean reachedEnd, Enums.FamilyDetailsListType listType);

        void onDetailsLoadFailed(boolean refresh, Enums.FamilyDetailsListType listType);
    }

    public FamilyDetailsHelper(OnDetailsResultBackListener listener) {
        this.listener = listener;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public Enums.FamilyDetailsListType getListType() {
        return listType;
    }

    public void setListType(Enums.FamilyDetailsListType listType) {
        this.listType = listType;
    }

    public long getFamilyId() {
        return familyId;
    }

    /**
     * Key is the list's cache ID name followed by the family id digits, e.g. FAMILY_STAR with
     * family 42 gives FAMILY_STAR_LIST_BY_ID42; any type other than star or member uses the topic
     * prefix.
     */
    private String buildCacheKey(Enums.FamilyDetailsListType listType) {
        StringBuilder builder = new StringBuilder();
        switch (listType) {
            case FAMILY_STAR:
                builder.append(ObjectCacheID.FAMILY_STAR_LIST_BY_ID.name());
                break;
            case FAMILY_MEMBER:
                builder.append(ObjectCacheID.FAMILY_MEMBER_LIST_BY_ID.name());
                break;
            default:
                builder.append(ObjectCacheID.FAMILY_TOPIC_LIST_BY_ID.name());
                break;
        }

        return builder.append(String.valueOf(familyId)).toString();
    }

    /**
     * Uses the MY_FAMILY key when familyId matches the logged-in user's family, otherwise
     * FAMILY_INFO_BY_ID plus the id; it expects getUserInfo().getData() to be non-null.
     */
    public String getFamilyInfoCacheKey() {
        if (UserUtils.getUserInfo().getData().getFamily() != null && familyId == UserUtils.getUserInfo().getData().getFamily().getFamilyId()) {
            return ObjectCacheID.MY_FAMILY.name();
        } else {
            return new StringBuilder(ObjectCacheID.FAMILY_INFO_BY_ID.name()).append(familyId).toString();
        }
    }

    private void putCacheData(Enums.FamilyDetailsListType listType, Object data) {
        Cache.put(buildCacheKey(listType), data);
    }

    /**
     * Returns null when nothing is stored under the key; the typed getters below cast the value,
     * which matches because putCacheData stores each type under its own key.
     */
    public Object getCacheData(Enums.FamilyDetailsListType listType) {
        return Cache.get2(buildCacheKey(listType));
    }

    public FamilyTopicListResult getTopicList() {
        return (FamilyTopicListResult) getCacheData(Enums.FamilyDetailsListType.FAMILY_TOPIC);
    }

    public FamilyMemberListResult getMemberList() {
        return (FamilyMemberListResult) getCacheData(Enums.FamilyDetailsListType.FAMILY_MEMBER);
    }

    public FamilyStarListResult getStarList() {
        return (FamilyStarListResult) getCacheData(Enums.FamilyDetailsListType.FAMILY_STAR);
    }

    public void loadDetailsList(boolean refresh, int page, int pageSize) {
        switch (this.listType) {
            case FAMILY_STAR:
                requestStarList(refresh, page, pageSize);
                break;
            case FAMILY_MEMBER:
                requestMemberList(refresh, page, pageSize);
                break;
            default:
                requestTopicList(refresh, page, pageSize);
                break;
        }
    }

    /**
     * Same key rule as getFamilyInfoCacheKey, used by the callbacks to read and write back the
     * family info.
     */
    private String getFamilyInfoKey() {
        if (UserUtils.getUserInfo().getData().getFamily() != null && familyId == UserUtils.getUserInfo().getData().getFamily().getFamilyId()) {
            return ObjectCacheID.MY_FAMILY.name();
        } else {
            return ObjectCacheID.FAMILY_INFO_BY_ID.name() + familyId;
        }
    }


    private void requestTopicList(final boolean refresh, final int page, final int pageSize) {
        // This call takes pageSize before page, while the star request passes page before
        // pageSize.
        FamilyAPI.getFamilyTopicList(familyId, pageSize, page).enqueue(new RequestCallback<FamilyTopicListResult>() {
            @Override
            public void onRequestSuccess(FamilyTopicListResult familyTopicListResult) {
                if (familyTopicListResult == null || listener == null) {
                    return;
                }
                // Keeps the cached family info's topic count in step with the server total;
                // nothing is written if no info is cached yet.
                FamilyInfoResult infoResult = (FamilyInfoResult) Cache.get2(getFamilyInfoKey());
                if (infoResult != null && infoResult.getData() != null) {
                    infoResult.getData().setTopicCount(familyTopicListResult.getCount());
                    Cache.put(getFamilyInfoKey(), infoResult);
                }
                FamilyTopicListResult cacheTopicListResult = getTopicList();
                // Only a refresh with an existing cache merges, and the merged cached object
                // becomes the result; a non-refresh load overwrites the cache with just this page.
                if (refresh && cacheTopicListResult != null) {
                    FamilyUtils.mergeFamilyTopicList(cacheTopicListResult, familyTopicListResult);
                    familyTopicListResult = cacheTopicListResult;
                }
                familyTopicListResult.setPage(page);
                familyTopicListResult.setSize(pageSize);
                // Counted on the list about to be stored, so after a refresh merge it is the
                // merged size; e.g. pageSize 20 and 12 items gives true.
                boolean reachedEnd = familyTopicListResult.getDataList().size() < pageSize;
                // Stored before notifying so a listener that calls getTopicList sees the new data.
                putCacheData(Enums.FamilyDetailsListType.FAMILY_TOPIC, familyTopicListResult);
                listener.onDetailsLoaded(refresh, reachedEnd, Enums.FamilyDetailsListType.FAMILY_TOPIC);
            }

            @Override
            public void onRequestFailure(FamilyTopicListResult familyTopicListResult) {
                if (listener != null) {
                    listener.onDetailsLoadFailed(refresh, Enums.FamilyDetailsListType.FAMILY_TOPIC);
                }
            }
        });
    }

    private void requestStarList(final boolean refresh, final int page, final int pageSize) {
        FamilyAPI.getFamilyStarList(familyId, page, pageSize).enqueue(new RequestCallback<FamilyStarListResult>() {
            @Override
            public void onRequestSuccess(FamilyStarListResult familyStarListResult) {
                if (familyStarListResult == null || listener == null) {
                    return;
                }

                // Each star's shown visitor count is replaced with its real count before the list
                // is cached; getDataList must not be null here.
                for (int i = 0; i < familyStarListResult.getDataList().size(); i++) {
                    FamilyStar star = familyStarListResult.getDataList().get(i);
                    star.setVisitorCount(star.getRealVisitorCount());
                }

                // Same count update as for topics, here for the star total.
                FamilyInfoResult infoResult = (FamilyInfoResult) Cache.get2(getFamilyInfoKey());
                if (infoResult != null && infoResult.getData() != null) {
                    infoResult.getData().setStarCount(familyStarListResult.getCount());
                    Cache.put(getFamilyInfoKey(), infoResult);
                }
                FamilyStarListResult cacheStarListResult = getStarList();
                if (refresh && cacheStarListResult != null) {
                    FamilyUtils.mergeFamilyStarList(cacheStarListResult, familyStarListResult);
                    familyStarListResult = cacheStarListResult;
                }
                familyStarListResult.setPage(page);
                familyStarListResult.setSize(pageSize);
                boolean reachedEnd = familyStarListResult.getDataList().size() < pageSize;
                putCacheData(Enums.FamilyDetailsListType.FAMILY_STAR, familyStarListResult);
                listener.onDetailsLoaded(refresh, reachedEnd, Enums.FamilyDetailsListType.FAMILY_STAR);
            }

            @Override
            public void onRequestFailure(FamilyStarListResult familyStarListResult) {
                if (listener != null) {
                    listener.onDetailsLoadFailed(refresh, Enums.FamilyDetailsListType.FAMILY_STAR);
                }
            }


        });
    }


    /**
     * Member pages get extra handling only when refresh is false: reverse order, update the member
     * count, and pin leaders to the top.
     */
    private void requestMemberList(final boolean refresh, final int page, final int pageSize) {
        FamilyAPI.getFamilyMemberList(familyId, pageSize, page).enqueue(new RequestCallback<FamilyMemberListResult>() {

            @Override
            public void onRequestSuccess(FamilyMemberListResult familyMemberListResult) {
                if (familyMemberListResult == null || listener == null) {
                    return;
                }
                if (!refresh) {
                    // Reverses the list in place before any leader reordering, so the pinned
                    // leaders are not affected by it.
                    Collections.reverse(familyMemberListResult.getDataList());
                    FamilyInfoResult infoResult = (FamilyInfoResult) Cache.get2(getFamilyInfoKey());
                    if (infoResult != null && infoResult.getData() != null) {
                        infoResult.getData().setMemberCount(familyMemberListResult.getCount());
                        Cache.put(getFamilyInfoKey(), infoResult);
                        // Leaders are moved to the top, the big leader above them
                        if (infoResult.getData().getLeaders() != null && infoResult.getData().getLeaders().size() != 0) {
                            // Removal and reinsertion rely on element equality; e.g. reversed [BL,
                            // C, L1] with leaders [L1] becomes [L1, BL, C], then the big leader
                            // step gives [BL, L1, C].
                            familyMemberListResult.getDataList().removeAll(infoResult.getData().getLeaders());
                            familyMemberListResult.getDataList().addAll(0, infoResult.getData().getLeaders());
                        }

                        if (infoResult.getData().getBigLeader() != null) {
                            familyMemberListResult.getDataList().remove(infoResult.getData().getBigLeader());
                            familyMemberListResult.getDataList().add(0, infoResult.getData().getBigLeader());
                        }

                    }
                }
                FamilyMemberListResult cacheMemberListResult = getMemberList();
                // Refresh results skip the reversal and pinning above and are merged into the
                // cached list as received.
                if (refresh && cacheMemberListResult != null) {
                    FamilyUtils.mergeFamilyMemberList(cacheMemberListResult, familyMemberListResult);
                    familyMemberListResult = cacheMemberListResult;
                }
                familyMemberListResult.setPage(page);
                familyMemberListResult.setSize(pageSize);
                // Same end test as the other lists: fewer items than pageSize means no further
                // page.
                boolean reachedEnd = familyMemberListResult.getDataList().size() < pageSize;
                putCacheData(Enums.FamilyDetailsListType.FAMILY_MEMBER, familyMemberListResult);
                listener.onDetailsLoaded(refresh, reachedEnd, Enums.FamilyDetailsListType.FAMILY_MEMBER);

            }

            @Override
            public void onRequestFailure(FamilyMemberListResult familyMemberListResult) {
                if (listener != null) {
                    listener.onDetailsLoadFailed(refresh, Enums.FamilyDetailsListType.FAMILY_MEMBER);
                }
            }
        });
    }

}
