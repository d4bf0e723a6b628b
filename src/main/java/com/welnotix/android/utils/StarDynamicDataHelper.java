/*
 * Keeps one shared helper that holds a room list and the current list of dynamic items, and mixes
 * room entries into each page of dynamics. setRoomList restarts the room cursor and the set of
 * used room ids. mixInRooms first records the page, appending it on load-more, and then returns a
 * copy with one converted room after every seven items. Rooms are drawn in list order and any room
 * id already used is skipped. getDynamicAt and getDynamicList read the recorded pages, which are
 * stored as passed in, without the inserted rooms.
 */
package com.welnotix.android.utils;

import android.text.TextUtils;

import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarDynamicInfoResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.Singleton;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class StarDynamicDataHelper {
    private static final String TAG = StarDynamicDataHelper.class.getSimpleName();
    // 单例
    private static final Singleton<StarDynamicDataHelper> singleton = new Singleton<StarDynamicDataHelper>() {
        @Override
        protected StarDynamicDataHelper create() {
            return this.createInstance();
        }

        protected StarDynamicDataHelper createInstance() {
            return new StarDynamicDataHelper();
        }
    };

    public static StarDynamicDataHelper getInstance() {
        return singleton.get();
    }

    /**
     * One room is inserted after each full run of this many dynamics; a page shorter than this
     * gets none.
     */
    private static final int insertInterval = 7;
    private List<RoomListResult.Data> roomList;
    /**
     * Ids of rooms already inserted, filled by nextUniqueDynamic, so a room is not shown twice
     * across pages until setRoomList replaces the set.
     */
    private Set<String> usedRoomIds;
    private StarDynamicInfoResult.DynamicData dynamicInfo;

    /**
     * A null argument leaves the previous rooms, cursor and used ids as they were; otherwise
     * mixing restarts from the first room with no ids used.
     */
    public void setRoomList(RoomItemListResult list) {
        if (CheckUtils.isNull(list)) return;
        this.roomList = list.getDataList();
        usedRoomIds = new HashSet<>(roomList.size());
        nextRoomIndex = 0;
    }

    /**
     * The app cover, or the plain cover when that is empty, serves as both image and avatar, and
     * the item is a square whose side is derived from the screen width.
     */
    private StarDynamicResult.DynamicData toDynamicData(RoomListResult.Data data) {
        StarDynamicResult.DynamicData dynamicData = new StarDynamicResult.DynamicData();
        String appCoverUrl = data.getAppCoverUrl();
        if (StringUtils.isEmpty(appCoverUrl)) {
            appCoverUrl = data.getCoverUrl();
        }
        dynamicData.setUrl(appCoverUrl);
        dynamicData.setAvatar(appCoverUrl);
        int size = DisplayUtils.autoSizeInt(ShowConfig.getScreenWidth());
        dynamicData.setHeight(size);
        dynamicData.setWidth(size);
        dynamicData.setNickName(data.getNickName());
        dynamicData.setRoomId(getRoomId(data));
        return dynamicData;
    }

    @NotNull
    private String getRoomId(RoomListResult.Data data) {
        String roomid;
        if (data.getLiveType() == LiveCommonData.defaultPlayType) {
            roomid = String.valueOf(data.getXyStarId());
        } else {
            roomid = String.valueOf(data.getId());
        }
        LogUtils.d(TAG, "roomid = " + roomid);
        return roomid;
    }

    /**
     * Example with 16 items: count is 2, so the loop adds items 0 to 6, a room, items 7 to 13, a
     * room, then items 14 and 15, giving 18 entries. With exactly 14 items the second chunk ends
     * the page, so only one room is added.
     */
    public List<StarDynamicResult.DynamicData> mixInRooms(List<StarDynamicResult.DynamicData> dynamicDataList, boolean mIsMore) {
        // An empty page is returned unchanged and is not recorded.
        if (CheckUtils.isCollectionEmpty(dynamicDataList)) return dynamicDataList;
        if (CheckUtils.isCollectionEmpty(roomList)) {
            updateDynamicList(dynamicDataList, mIsMore);
            return dynamicDataList;
        }
        updateDynamicList(dynamicDataList, mIsMore);
        // Once every room has been consumed, pages come back as passed in, with no insertions.
        if (nextRoomIndex >= roomList.size()) return dynamicDataList;
        int count = dynamicDataList.size() / insertInterval;
        List<StarDynamicResult.DynamicData> result = new ArrayList<>(dynamicDataList.size() + count);
        for (int i = 0; i < count + 1; i++) {
            int from = i * insertInterval;
            int to = from + insertInterval;
            if (to > dynamicDataList.size()) to = dynamicDataList.size();
            result.addAll(dynamicDataList.subList(from, to));
            // No room follows the last chunk, even when that chunk is a full seven items.
            if (to == dynamicDataList.size()) {
                break;
            }
            // Null when rooms run out partway through a page; the remaining chunks are then added
            // without rooms.
            StarDynamicResult.DynamicData dynamicData = nextUniqueDynamic();
            if (null != dynamicData) {
                result.add(dynamicData);
            }
        }
        return result;
    }

    /**
     * Read by getDynamicAt and getDynamicList; it is the caller's first page list object, and
     * load-more pages are appended into it.
     */
    private volatile List<StarDynamicResult.DynamicData> dynamicList;

    /**
     * With mIsMore the page is appended to the stored list if one exists; otherwise the caller's
     * list itself becomes the stored list and later pages are appended into it.
     */
    private void updateDynamicList(List<StarDynamicResult.DynamicData> dynamicDataList, boolean mIsMore) {
        if (mIsMore && this.dynamicList != null) {
            this.dynamicList.addAll(dynamicDataList);
        } else {
            this.dynamicList = dynamicDataList;
        }
    }

    /**
     * Index of the next room to examine; it advances past every room looked at, used or not, and
     * only setRoomList resets it.
     */
    private volatile int nextRoomIndex = 0;

    /**
     * Looks at no more than ten rooms per call, so it returns null when rooms run out or when ten
     * rooms in a row have ids already used.
     */
    private StarDynamicResult.DynamicData nextUniqueDynamic() {
        StarDynamicResult.DynamicData dynamicData;
        for (int i = 0; i < 10; i++) {
            if (nextRoomIndex >= roomList.size()) return null;
            RoomListResult.Data data = roomList.get(nextRoomIndex++);
            if (usedRoomIds.contains(getRoomId(data))) continue;
            dynamicData = toDynamicData(data);
            usedRoomIds.add(dynamicData.getRoomId());
            return dynamicData;
        }
        return null;
    }

    /**
     * Returns null when nothing is stored or pos is outside the stored list.
     */
    public StarDynamicResult.DynamicData getDynamicAt(int pos) {
        if (CheckUtils.isCollectionEmpty(dynamicList)) return null;
        if (pos < 0 || pos >= dynamicList.size()) return null;
        StarDynamicResult.DynamicData data = dynamicList.get(pos);
        if (TextUtils.isEmpty(data.getRoomId())) {
            return data;
        } else {
            return data;
        }
    }

    /**
     * When nothing is stored it returns a new empty list; otherwise it returns the stored list
     * itself, not a copy.
     */
    public List<StarDynamicResult.DynamicData> getDynamicList() {
        if (CheckUtils.isCollectionEmpty(dynamicList)) return new ArrayList<>();
        return dynamicList;
    }

    /**
     * Only the shared holder is reset; this instance's fields keep their values.
     */
    public void releaseInstance() {
        if (singleton != null) {
            singleton.reset();
        }
    }

    /**
     * Held apart from the dynamic list; no other method here reads it.
     */
    public void setDynamicInfo(StarDynamicInfoResult.DynamicData dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public StarDynamicInfoResult.DynamicData getDynamicInfo() {
        return dynamicInfo;
    }
}
