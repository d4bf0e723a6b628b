/*
 * Stores and reads room-list results in Cache under each list type's value. The cached result can
 * be read back later along with the time value that Cache reports for it.
 */
package com.welnotix.android.framework.utils;

import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.storage.cache.Cache;

public class RoomResultUtils {
    /**
     * 缓存ROOMLIST历史数据
     */
    public static void cacheRoomList(RoomListType roomListType, RoomListResult result) {
        if(null == roomListType) {
            return;
        }
        switch (roomListType) {
            // ALL is stored without the extra long argument that the other cached types pass.
            case ALL:
                Cache.put(roomListType.getValue(), result);
                break;
            case RECOMMEND:
            case NEW:
            case LATEST:
            case ALL_RANK_STAR:
            case SUPER_STAR:
            case GIANT_STAR:
            case BRIGHT_STAR:
            case RED_STAR:
            case MOBILE_STAR:
            case FAST_FAV_STAR_SORT:
            case MIX:
                // Types not listed above fall to default and are never cached.
                Cache.put(roomListType.getValue(), result, 86400000L);
                break;
            default:
                break;
        }
    }

    /**
     * 获取房间历史数据
     * @param roomListType 请求参数
     * @return 历史数据
     */
    public static RoomListResult getCachedRoomList(RoomListType roomListType) {
        Object object;
        // Returns null when nothing is stored or the stored object is not a RoomListResult.
        if((object = Cache.get2(roomListType.getValue())) != null && object instanceof RoomListResult) {
            return (RoomListResult)object;
        }
        return null;
    }

    public static long getCachedRoomListTime(RoomListType roomListType) {
        return Cache.getExpireTime(roomListType.getValue());
    }
}
