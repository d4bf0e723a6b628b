/*
 * Holds the app's process-wide cache behind static methods. Most entries live in an ObjectCache
 * that init opens on the Context cache directory, keyed by an ObjectCacheID name or a custom
 * string. Login infos, access token, user info, access token result, user profile and equips list
 * are instead serialized with Java object streams to files named by their key under
 * ShowConfig.getCacheDirPath(). init must run first: it moves files out of the old cache
 * directory, creates the ObjectCache, then moves the four login-related entries out of it into
 * files. Until init, and after release, ObjectCache reads go through getCached and yield null (a
 * few getters substitute an empty map, zero or a new object), and setters do nothing. Gift data is
 * stored both as lists and as derived lookup maps that each gift setter rebuilds, and a single
 * ExoPlayer media disk cache is kept here too.
 */
package com.welnotix.android.framework.storage.cache;

import android.content.Context;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.CardType;
import com.welnotix.android.cloudapi.config.PayType;
import com.welnotix.android.cloudapi.data.FamilyCostInfo;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.result.AccessTokenResult;
import com.welnotix.android.cloudapi.result.AccountInfoResult;
import com.welnotix.android.cloudapi.result.AppInfoResult;
import com.welnotix.android.cloudapi.result.AudioRoomFollowStarResult;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.AudioRoomPrivateStatusResult;
import com.welnotix.android.cloudapi.result.BagGiftResult;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.cloudapi.result.BellGiftListResult;
import com.welnotix.android.cloudapi.result.BlackListResult;
import com.welnotix.android.cloudapi.result.CategorieResult;
import com.welnotix.android.cloudapi.result.ChatDayCountResult;
import com.welnotix.android.cloudapi.result.ChestGiftResult;
import com.welnotix.android.cloudapi.result.EquipsListResult;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyListResult;
import com.welnotix.android.cloudapi.result.FamilyRankListResult;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.FriendApplyListResult;
import com.welnotix.android.cloudapi.result.FriendListResult;
import com.welnotix.android.cloudapi.result.GameStageInfoResult;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.GuessFavoriteStarListResult;
import com.welnotix.android.cloudapi.result.HeatRoomData;
import com.welnotix.android.cloudapi.result.HudongRoomListResult;
import com.welnotix.android.cloudapi.result.HudongRoomLiveConfigResult;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.cloudapi.result.LianmaiRecordsListResult;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.cloudapi.result.ManageStarResult;
import com.welnotix.android.cloudapi.result.MobileBindStatusResult;
import com.welnotix.android.cloudapi.result.MobileGiftListResult;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.cloudapi.result.MyGuardStarListResult;
import com.welnotix.android.cloudapi.result.MyMountResult;
import com.welnotix.android.cloudapi.result.NewUserEnterInfo;
import com.welnotix.android.cloudapi.result.PPGiftListData;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.cloudapi.result.PublicInformResult;
import com.welnotix.android.cloudapi.result.ReceiveSendGiftRecordResult;
import com.welnotix.android.cloudapi.result.RecentlyViewStarListResult;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.cloudapi.result.RoomGiftListResult;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.SearchHistoryRecordResult;
import com.welnotix.android.cloudapi.result.SendMessageInfoResult;
import com.welnotix.android.cloudapi.result.SofaListResult;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.cloudapi.result.UserBadgeResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.cloudapi.result.UserProfileResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.modules.live.RobotChatManager;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.core.cache.ObjectCache;
import com.welnotix.android.sdk.lib.request.GiftTokenResult;
import com.welnotix.android.sdk.lib.util.DebugUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 缓存工具类
 */
public final class Cache {
    /**
     * 缓存的默认超时时间为5分钟
     */
    public static final long defaultTimeout = 5 * 60 * 1000;

    /**
     * In-memory copies of three file-backed entries. Their getters fill them lazily through
     * readFile and their setters replace them. clearEntry sets them back to null, so the next read
     * goes to the file again. volatile makes a value written on one thread visible on others;
     * getAccessToken and getAccessTokenResult also synchronize, but getUserInfo does not.
     */
    private static volatile String accessToken;
    private static volatile UserInfoResult userInfo;
    private static volatile AccessTokenResult accessTokenResult;

    /** 记录改为存储在文件中的键 */
    private static HashMap<String, String> loadedKeys = new HashMap<String, String>();
    /**
     * Memo for getDefaultAvatar. An empty string means not resolved yet, so a failed lookup is
     * tried again on the next call.
     */
    private static String defaultAvatar = "";

    /**
     * ObjectCache初始化：5%JVM Heap
     */
    public static void init(Context context) {
        // The ObjectCache uses the directory from Context.getCacheDir(), while writeFile and
        // readFile build their paths from ShowConfig.getCacheDirPath(); the two paths are computed
        // separately.
        String cacheDir = context.getCacheDir().getAbsolutePath();
        // Runs before create, so the old files are already in cacheDir by the time the ObjectCache
        // is built on it.
        moveOldFiles(cacheDir);
        cache = ObjectCache.create(0.05f, cacheDir);
        // Must follow create, because migrateEntries works through the cache field and does
        // nothing while it is null.
        migrateEntries();
    }

    /**
     * 把老的目录下的文件全部转移到新的目录下
     */
    private static void moveOldFiles(final String cacheDir) {
        // The whole move is skipped when external storage is not writable; the old files stay
        // where they are and are tried again on the next init.
        if(!EnvironmentUtils.Storage.isExternalStorageWritable()){
            return;
        }
        final String oldCacheDir = ShowConfig.getOldCacheDirPath();
        // If the old path starts with the new one, the old directory is taken to be the cache
        // directory or inside it, and nothing is moved. The test is a plain string prefix, so an
        // old path ending in "/cache2" also counts as inside a new path ending in "/cache".
        if (oldCacheDir.startsWith(cacheDir)) {
            return;
        }
        // A null result from FileUtils.getDirectory ends the move with nothing changed.
        File oldCacheDirFile = FileUtils.getDirectory(oldCacheDir);
        if(oldCacheDirFile == null){
            return;
        }
        // listFiles gives null when the path is not a readable directory and an empty array for an
        // empty one; both return here without deleting the old directory.
        File[] files = oldCacheDirFile.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        // Each top-level entry, file or subdirectory, is moved under the same name, e.g.
        // old/ACCESS_TOKEN becomes cacheDir/ACCESS_TOKEN.
        for (int i = 0; i < files.length; i++) {
            String name = files[i].getName();
            FileUtils.renameFile(files[i].getAbsolutePath(), "" + cacheDir + File.separator + name);
        }
        // The old directory is removed only after every entry has been handed to renameFile.
        FileUtils.deleteDir(oldCacheDirFile);
    }

    /**
     * cache是用来缓存的东西，如果意外丢了该也不是什么大问题，这里统一将这些object的文件位置更新为不被清理的地方。
     * loginInfos/access token/user info/access token result四个是需要存储的
     */
    private static void migrateEntries() {
        // Any exception ends the migration silently. IDs handled before it stay moved and
        // registered; later ones are neither moved nor added to loadedKeys.
        try {
            if (cache != null) {
                // The four entries kept as serialized files rather than in the ObjectCache; their
                // getters and setters go through readFile and writeFile.
                String[] objectCacheIDs = {
                        ObjectCacheID.LOGIN_INFOS.name(), ObjectCacheID.ACCESS_TOKEN.name(),
                        ObjectCacheID.USER_INFO.name(), ObjectCacheID.ACCESS_TOKEN_RESULT.name() };

                for (String objectCacheID : objectCacheIDs) {
                    // Whatever the ObjectCache still holds under this key; null means there is
                    // nothing to move.
                    Object obj = getCached(objectCacheID, null);
                    if (obj != null) {
                        // A file already present wins. The cached value is written only when no
                        // readable file exists, so an existing file is not overwritten by the
                        // cached copy.
                        Object savedObj = readFile(objectCacheID, null);
                        if (savedObj == null) {
                            writeFile(objectCacheID, obj);
                        }
                        // The key leaves the ObjectCache in both cases, so after init these four
                        // IDs exist only as files, and contains() reports on the ObjectCache
                        // alone.
                        cache.remove(objectCacheID);
                    }
                    // Registered even when nothing was moved. This is what later lets remove() and
                    // clearEntry delete the file and reset the in-memory field for these keys.
                    loadedKeys.put(objectCacheID, "");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 写regular文件
     */
    private static void writeFile(String entry, Object obj) {
        // Serializes obj with Java serialization to a file named after entry, replacing earlier
        // content. obj and everything it references must be Serializable, or the write fails.
        // Failures are only printed, so the caller is not told when nothing was saved.
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            // The file name is the entry string itself, placed directly in
            // ShowConfig.getCacheDirPath(). Nothing here creates that directory, so if it is
            // missing FileOutputStream throws and the write is dropped.
            File file = new File(ShowConfig.getCacheDirPath() + File.separator + entry);
            fileOutputStream = new FileOutputStream(file);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // A null obj is written as a null reference, which readFile turns back into the
            // caller's default.
            objectOutputStream.writeObject(obj);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.close();
                if (objectOutputStream != null) objectOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only on keys that migrateEntries registered in loadedKeys. For any other key, including
     * USER_PROFILE, RQUIPS_LIST or names saved through saveToFile, the file stays on disk.
     */
    private static void clearEntry(String entry) {
        if (!loadedKeys.containsKey(entry)) {
            return;
        }
        try {
            FileUtils.deleteFile(ShowConfig.getCacheDirPath() + File.separator + entry);
            // LOGIN_INFOS has no in-memory copy, so for it only the file is deleted. The other
            // three also drop their field, so the next getter call finds no file and falls back:
            // "" for the token, a new UserInfoResult for user info, null for the token result.
            if (ObjectCacheID.ACCESS_TOKEN.name().equals(entry)) {
                Cache.accessToken = null;
            } else if (ObjectCacheID.USER_INFO.name().equals(entry)) {
                Cache.userInfo = null;
            } else if (ObjectCacheID.ACCESS_TOKEN_RESULT.name().equals(entry)) {
                Cache.accessTokenResult = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读regular文件
     */
    private static <T> T readFile(String entry, T defaultValue) {
        // Deserializes the object stored under entry. defaultValue comes back when the file is
        // missing, cannot be opened or deserialized (errors are printed), or holds a null.
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        Object result = null;
        try {
            File file = new File(ShowConfig.getCacheDirPath() + File.separator + entry);
            if (!file.exists()) {
                return defaultValue;
            }
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(fileInputStream);
            result = objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) fileInputStream.close();
                if (objectInputStream != null) objectInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The cast to T is unchecked, so a file holding another type is not caught here; the
        // ClassCastException appears where the caller assigns the result. getUserInfo avoids this
        // by reading into Object and testing instanceof.
        return (result != null) ? (T)result : defaultValue;
    }

    /**
     * 清除所有已经缓存的数据
     */
    public static void clearAll() {
        // Empties only the ObjectCache. The file-backed entries, the in-memory token, user info
        // and token result, and the media cache are left as they are.
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Null before init and after release. Setters test it and do nothing while it is null, and
     * getCached then returns null, so stored data is out of reach until init runs again.
     */
    private static volatile ObjectCache cache;

    /**
     * 释放缓存系统资源
     */
    public static void release() {
        if (cache != null) {
            cache.release();
            // From here on every ObjectCache access in this class is skipped until init creates a
            // new instance.
            cache = null;
        }
    }

    /**
     * 删除缓存的某项内容
     */
    public static void remove(ObjectCacheID objectCacheID) {
        remove(objectCacheID.name());
    }

    /**
     * 删除缓存的某项内容
     */
    public static void remove(String key) {
        // An empty or null key is not passed to the ObjectCache, but clearEntry still runs; there,
        // a key outside loadedKeys returns at once.
        if (cache != null && !StringUtils.isEmpty(key)) {
            cache.remove(key);
        }
        // For the four file-backed IDs this deletes their file and resets any in-memory copy. For
        // example, remove(ObjectCacheID.ACCESS_TOKEN) clears the token from both disk and memory.
        clearEntry(key);
    }

    public static void clearMemory() {
        if (cache != null) {
            cache.clearMemory();
        }
    }

    /**
     * get2, get(String), get(String, T) and getObject all delegate to get3 and behave the same.
     */
    public static Object get2(String key) {
        return get3(key, null);
    }

    public static Object get(String key) {
        return get3(key, null);
    }

    public static <T> T get(String key, T defaultValue) {
        return get3(key, defaultValue);
    }

    public static Object getObject(String key) {
        return get3(key, null);
    }

    /**
     * Returns whatever ObjectCache.get gives for the key and default. When there is no
     * ObjectCache, or get throws, the result is null rather than defaultValue.
     */
    public static <T> T get3(String key, T defaultValue) {
        try {
            if (cache != null) {
                return cache.get(key, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 保存十年 */
    public static void put(String key, Object value) {
        // 315360000000 ms is 3650 days × 86,400,000 ms per day, ten 365-day years.
        put(key, value, 315360000000L);
    }

    /**
     * timeout goes straight to ObjectCache.put; nothing is stored while the ObjectCache is absent.
     */
    public static void put(String key, Object value, long timeout) {
        if (cache != null) {
            cache.put(key, value, timeout);
        }
    }

    /**
     * Unlike remove, this calls ObjectCache.delete and never touches the file-backed entries or
     * the in-memory fields.
     */
    public static void delete(ObjectCacheID objectCacheID) {
        if (cache != null) {
            cache.delete(objectCacheID.name());
        }
    }

    /**
     * Public access to the file layer: key becomes the file name under
     * ShowConfig.getCacheDirPath(). Such files are not in loadedKeys, so remove(key) leaves them
     * on disk unless key is one of the four migrated IDs.
     */
    public static void saveToFile(String key, Object value) {
        writeFile(key, value);
    }

    public static <T> T loadFromFile(String objectCacheID, T defaultValue) {
        return readFile(objectCacheID, defaultValue);
    }

    /**
     * 判断当前是否包含指定的key
     */
    public static boolean contains(ObjectCacheID objectCacheID) {
        // A null ID is rejected with IllegalArgumentException before name() is called.
        if (objectCacheID == null) {
            throw new IllegalArgumentException("method contain : objectCacheID: " + objectCacheID + " cannot be null!");
        }
        return contains(objectCacheID.name());
    }

    /**
     * 判断当前是否包含指定的key
     */
    public static boolean contains(String objectCacheId) {
        // Only the ObjectCache is consulted. File-backed entries such as ACCESS_TOKEN report false
        // here even when their file exists, and without an ObjectCache every key reports false.
        if (cache != null) {
            return cache.contains(objectCacheId);
        }
        return false;
    }

    /**
     * 获取缓存项目的过期时间戳，如果不存在或者该缓存没有过期时间则返回0
     */
    public static long getExpireTime(ObjectCacheID objectCacheID) {
        return getExpireTime(objectCacheID.name());
    }

    /**
     * 获取缓存项目的过期时间戳，如果不存在或者该缓存没有过期时间则返回0
     */
    public static long getExpireTime(String key) {
        // 0 is also the answer when no ObjectCache exists, the same value as for a missing entry.
        if (cache != null) {
            return cache.getExpireTime(key);
        }
        return 0;
    }

    /**
     * Same lookup as get3, used by the typed getters below. The typed result relies on the same
     * unchecked cast. A null ObjectCache or an exception yields null whatever defaultValue is, so
     * getters that pass a default, such as getUserList, can still return null before init.
     */
    private static <T> T getCached(String entry, T defaultValue) {
        try {
            if (cache != null) {
                return cache.get(entry, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PlazaData getPlazaData() {
        return getCached(ObjectCacheID.PLAZA_DATA.name(), null);
    }

    public static void setPlazaData(PlazaData plazaData) {
        if (cache != null) {
            // plazaData must be non-null when an ObjectCache exists, since its update timestamp is
            // set to the current wall-clock time in ms before it is stored; setRoomRecom has the
            // same rule.
            plazaData.setUpdateTimeStamp(System.currentTimeMillis());
            cache.put(ObjectCacheID.PLAZA_DATA.name(), plazaData);
        }
    }

    public static void setCategorieResult(CategorieResult categorieResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.PLAZALIST_CATEGORIE_RESULT.name(), categorieResult);
        }
    }

    public static CategorieResult getCategorieResult() {
        return getCached(ObjectCacheID.PLAZALIST_CATEGORIE_RESULT.name(), null);
    }

    public static RoomItemListResult getRoomRecom() {
        return getCached(ObjectCacheID.ROOM_RECOM.name(), null);
    }

    public static void setRoomRecom(RoomItemListResult roomRecomItemList) {
        if (cache != null) {
            roomRecomItemList.setUpdateTimeStamp(System.currentTimeMillis());
            cache.put(ObjectCacheID.ROOM_RECOM.name(), roomRecomItemList);
        }
    }

    public static GiftListResult.Gift getGift(long giftId) {
        return getGiftById(giftId);
    }

    /**
     * First looks in the id-to-gift map that saveGiftMaps built from the room gift list, then
     * scans the GIFT_LIST result linearly. Returns null when neither has the id. getGiftIdMap
     * never returns null, so the first lookup always runs.
     */
    public static GiftListResult.Gift getGiftById(long giftId) {
        Map<Long, GiftListResult.Gift> giftMap = getGiftIdMap();

        if (giftMap != null) {
            GiftListResult.Gift ret = giftMap.get(giftId);
            if (ret != null) {
                return ret;
            }
        }

        // Fallback for ids missing from the room gift map.
        GiftListResult giftListResult = getGiftList2();
        if (giftListResult != null) {
            // getData() is called on the cached GIFT_LIST result without a check, so a stored
            // result must carry data.
            List<GiftListResult.Gift> giftList = giftListResult.getData().getGiftList();
            if (giftList != null) {
                for (GiftListResult.Gift gift : giftList) {
                    if (gift.getId() == giftId) {
                        return gift;
                    }
                }
            }
        }

        return null;
    }

    public static RoomGiftListResult getRoomGiftList() {
        return getCached(ObjectCacheID.ROOM_GIFT_LIST.name(), null);
    }

    public static void setRoomGiftList(RoomGiftListResult roomGiftListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.ROOM_GIFT_LIST.name(), roomGiftListResult);
            // The derived maps are rebuilt on every store, which keeps ROOM_GIFTLIST_TOMAP and
            // ROOM_GIFTLIST_TABTOMAP in step with ROOM_GIFT_LIST as long as this setter is used.
            saveGiftMaps(roomGiftListResult);
        }
    }

    public static void setPPGiftList(PPGiftListData ppGiftListData) {
        if (cache != null) {
            cache.put(ObjectCacheID.PP_GIFT_LIST.name(), ppGiftListData);
            // Rebuilds the tab-name-to-gifts map from the same data on each store.
            saveGiftTabMap(ppGiftListData);
        }
    }

    public static PPGiftListData getPPGiftList() {
        return getCached(ObjectCacheID.PP_GIFT_LIST.name(), null);
    }

    /**
     * Groups gifts by category name: for each category, every gift whose category id matches is
     * tagged with the category name and added to that category's list. A category without gifts
     * still gets an empty list, and two categories with the same name leave only the later list.
     * Example: categories 1 "Hot" and 2 "Lucky" with gifts A(1), B(2), C(1) give Hot → [A, C] and
     * Lucky → [B].
     */
    public static void saveGiftTabMap(PPGiftListData ppGiftListData) {
        Map<String, ArrayList<GiftListResult.Gift>> map = new HashMap<>();
        if (ppGiftListData == null || cache == null) {
            return;
        }
        // getCategories() and getGifts() are used without null checks, so the data passed here
        // must carry both lists. The nested loops cost categories × gifts comparisons.
        for (int i = 0; i < ppGiftListData.getCategories().size(); i++) {
            RoomGiftListResult.CatsBean c = ppGiftListData.getCategories().get(i);
            ArrayList<GiftListResult.Gift> list = new ArrayList<>();
            for (int j = 0; j < ppGiftListData.getGifts().size(); j++) {
                GiftListResult.Gift g = ppGiftListData.getGifts().get(j);
                if (c.getId() == g.getCategoryId()) {
                    // setTabName changes the gift objects taken from ppGiftListData itself. A gift
                    // that matches no category keeps its earlier tab name and appears in no list.
                    g.setTabName(c.getName());
                    list.add(g);
                }
            }
            map.put(c.getName(), list);
        }
        cache.put(ObjectCacheID.PP_GIFTLIST_TABTOMAP.name(), map);

    }

    public static void setGiftToken(GiftTokenResult giftTokenResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.ROOM_GIFT_TOKEN.name(), giftTokenResult);
        }
    }

    public static GiftTokenResult getGiftToken() {
        return getCached(ObjectCacheID.ROOM_GIFT_TOKEN.name(), null);
    }

    /**
     * Builds two lookups from the room gift list: gift id → gift object, and gift id → name of the
     * category that lists it. Both maps are built fresh on each call, so ids missing from the new
     * list disappear from both.
     */
    public static void saveGiftMaps(RoomGiftListResult roomGiftListResult) {
        if (roomGiftListResult == null || cache == null) {
            return;
        }
        Map<Long, GiftListResult.Gift> map = new HashMap<>();
        Map<Long, String> tabMap = new HashMap<>();
        for (int i = 0; i < roomGiftListResult.getGifts().size(); i++) {
            GiftListResult.Gift g = roomGiftListResult.getGifts().get(i);
            // When an id appears twice, the later gift in list order is kept.
            map.put(g.getId(), g);
        }
        for (int i = 0; i < roomGiftListResult.getCats().size(); i++) {
            RoomGiftListResult.CatsBean c = roomGiftListResult.getCats().get(i);
            for (int j = 0; j < c.getCat_gifts().size(); j++) {
                // A gift listed in several categories ends up with the name of the last one
                // visited. Example: "Hot" [7, 9] then "New" [9] give 7 → Hot and 9 → New.
                tabMap.put(c.getCat_gifts().get(j).getGift_id(), c.getName());
            }
        }
        cache.put(ObjectCacheID.ROOM_GIFTLIST_TOMAP.name(), map);
        cache.put(ObjectCacheID.ROOM_GIFTLIST_TABTOMAP.name(), tabMap);
    }

    /**
     * Returns an empty map rather than null when nothing is stored or no ObjectCache exists. That
     * empty map is not stored, so entries put into it are lost. getGiftTabMap and
     * getGiftTabNameMap follow the same rule.
     */
    public static Map<Long, GiftListResult.Gift> getGiftIdMap() {
        Map<Long, GiftListResult.Gift> map = getCached(ObjectCacheID.ROOM_GIFTLIST_TOMAP.name(), null);
        if (map == null) {
            map = new HashMap<Long, GiftListResult.Gift>();
        }
        return map;
    }

    public static Map<String, ArrayList<GiftListResult.Gift>> getGiftTabMap() {
        Map<String, ArrayList<GiftListResult.Gift>> map = getCached(ObjectCacheID.PP_GIFTLIST_TABTOMAP.name(), null);
        if (map == null) {
            map = new HashMap<String, ArrayList<GiftListResult.Gift>>();
        }
        return map;
    }

    public static Map<Long, String> getGiftTabNameMap() {
        Map<Long, String> map = getCached(ObjectCacheID.ROOM_GIFTLIST_TABTOMAP.name(), null);
        if (map == null) {
            map = new HashMap<Long, String>();
        }
        return map;
    }

    public static GiftListResult getGiftList2() {
        return getCached(ObjectCacheID.GIFT_LIST.name(), null);
    }

    public static void setGiftList(GiftListResult giftListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.GIFT_LIST.name(), giftListResult);
        }
    }

    public static MobileGiftListResult getMobileGiftList() {
        return getCached(ObjectCacheID.MOBILE_GIFT_LIST.name(), null);
    }

    public static void setMobileGiftList(MobileGiftListResult mobileGiftListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.MOBILE_GIFT_LIST.name(), mobileGiftListResult);
        }
    }

    public static RedPacketListResult getRedPacketList() {
        return getCached(ObjectCacheID.RED_PACKET_LIST.name(), null);
    }

    public static void setRedPacketList(RedPacketListResult redPacketListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.RED_PACKET_LIST.name(), redPacketListResult);
        }
    }

    public static void setBadgeList(List<UserBadgeResult.Data> list) {
        if (cache != null) {
            cache.put(ObjectCacheID.BADGE_LIST.name(), list);
        }
    }

    public static List<UserBadgeResult.Data> getBadgeList() {
        return getCached(ObjectCacheID.BADGE_LIST.name(), null);
    }

    /**
     * Ids of zero or below return null without scanning; otherwise the first badge whose id
     * matches is returned.
     */
    public static UserBadgeResult.Data getBadgeById(int badgeId) {
        List<UserBadgeResult.Data> badgeList = getBadgeList();

        if (badgeList != null && badgeId > 0 && badgeList.size() > 0) {
            for (UserBadgeResult.Data data : badgeList) {
                if (data.getmId() == badgeId) {
                    return data;
                }
            }
        }
        return null;
    }

    public static BagGiftResult getBagGiftList() {
        return getCached(ObjectCacheID.BAG_GIFT_LIST.name(), null);
    }

    public static BellGiftListResult getBellGiftList() {
        return getCached(ObjectCacheID.BELL_GIFT_LIST.name(), null);
    }

    public static void setBellGiftList(BellGiftListResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.BELL_GIFT_LIST.name(), result);
        }
    }

    /** 背包数据缓存一小时 */
    public static void setBagGiftList(BagGiftResult bagGiftResult) {
        if (cache != null) {
            // Must run before the put: updateNewGifts compares against the bag still stored under
            // BAG_GIFT_LIST, which the put then replaces.
            updateNewGifts(bagGiftResult);
            cache.put(ObjectCacheID.BAG_GIFT_LIST.name(), bagGiftResult, 3600000L);
        }
    }

    /**
     * Flags gifts that have just appeared in the bag and merges them into the NEW_GET_GIFT map.
     * Nothing is flagged when no previous bag is stored or when either bag map is null. getData()
     * is called on both results without a null check, so non-null results must carry data.
     */
    public static void updateNewGifts(BagGiftResult newBagGiftResult) {
        // 获取全量礼物映射map
        Map<Long, GiftListResult.Gift> giftListResultMap = getGiftIdMap();
        // 获取旧背包数据
        BagGiftResult oldBagGiftResult = getBagGiftList();
        // Stay null unless the matching result and its bag map are both present; a null on either
        // side skips all comparison.
        Map<Long, Integer> oldBagMap = null;
        Map<Long, Integer> newBagMap = null;

        // 若旧数据不为空则获取旧背包礼物数目
        if (oldBagGiftResult != null && oldBagGiftResult.getData().getBagMap() != null) {
            oldBagMap = oldBagGiftResult.getData().getBagMap();
        }

        if (newBagGiftResult != null && newBagGiftResult.getData().getBagMap() != null) {
            newBagMap = newBagGiftResult.getData().getBagMap();
        }

        // giftListResultMap is never null here, because getGiftIdMap substitutes an empty map; an
        // empty map means no gift can be resolved and nothing is flagged.
        if (oldBagMap != null && newBagMap != null && giftListResultMap != null) {
            // Flags already stored are kept and only added to; nothing in this method removes
            // them.
            Map<Long, GiftListResult.Gift> newGiftMap = getNewGetGift();
            if (newGiftMap == null) {
                newGiftMap = new HashMap<>();
            }
            // 比较两个背包数据，获取新增的礼物数据
            for (Long clsId : newBagMap.keySet()) {
                // A gift counts as new when its id was absent from the old bag, or had count 0
                // there and is now above 0. Example: old {101:2, 102:0} and new {101:5, 102:1,
                // 103:4} flag 102 and 103 (if the gift id map knows them) but not 101, whose count
                // only grew.
                Integer oldCount = oldBagMap.get(clsId);
                Integer newCount = newBagMap.get(clsId);

                // 旧背包没有该类礼物，则新背包中该礼物是新的, 或旧背包中该礼物数目为0，新背包中该礼物数目不为0
                if (oldCount == null || (oldCount == 0 && newCount > 0)) {
                    // 从全量礼物映射map查找该礼物
                    GiftListResult.Gift newGift = giftListResultMap.get(clsId);

                    // 设置状态并放入新增礼物映射map
                    if (newGift != null) {
                        // The flag is set on the gift object taken from the id map before it goes
                        // into the new-gift map.
                        newGift.setHasLooked(false);
                        newGiftMap.put(clsId, newGift);
                    }
                }
            }

            // 如果新增礼物映射map不为空保存到新增礼物映射map中
            if (newGiftMap != null && newGiftMap.size() > 0) {
                // Written back only when it has entries, so a bag with nothing new leaves
                // NEW_GET_GIFT as it was.
                setNewGetGift(newGiftMap);
            }
        }
    }

    public static ArrayList<GiftListResult.Gift> getLatestUsedGiftList() {
        return getCached(ObjectCacheID.LATEST_USED_GIFT_LIST.name(), null);
    }

    /** 保存十年 */
    public static void setLatestUsedGiftList(ArrayList giftList) {
        if (cache != null) {
            cache.put(ObjectCacheID.LATEST_USED_GIFT_LIST.name(), giftList, 315360000000L);
        }
    }

    public static GiftListResult.Gift getTemporaryGift() {
        return getCached(ObjectCacheID.TEMPORARY_GIFT.name(), null);
    }

    public static void setTemporaryGift(GiftListResult.Gift gift) {
        if (cache != null) {
            cache.put(ObjectCacheID.TEMPORARY_GIFT.name(), gift);
        }
    }

    public static void setNewGetGift(Map<Long, GiftListResult.Gift> map) {
        if (cache != null) {
            cache.put(ObjectCacheID.NEW_GET_GIFT.name(), map);
        }
    }

    public static Map<Long, GiftListResult.Gift> getNewGetGift() {
        return getCached(ObjectCacheID.NEW_GET_GIFT.name(), null);
    }

    public static void setRecentSendGift(Map<Long, GiftListResult.Gift> map) {
        if (cache != null) {
            cache.put(ObjectCacheID.RECENT_SEND_GIFT.name(), map);
        }
    }

    public static Map<Long, GiftListResult.Gift> getRecentSendGift() {
        return getCached(ObjectCacheID.RECENT_SEND_GIFT.name(), null);
    }

    public static void setNewUnlockGift(Map<Long, GiftListResult.Gift> map) {
        if (cache != null) {
            cache.put(ObjectCacheID.NEW_UNLOCK_GIFT.name(), map);
        }
    }

    public static Map<Long, GiftListResult.Gift> getNewUnlockGift() {
        return getCached(ObjectCacheID.NEW_UNLOCK_GIFT.name(), null);
    }

    public static FavStarListResult getFavStarList() {
        return getCached(ObjectCacheID.FAV_STAR_LIST.name(), null);
    }

    public static void setFavStarList(FavStarListResult starListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.FAV_STAR_LIST.name(), starListResult);
        }
    }

    /**
     * Matches on the star id of each entry's room. Ids of zero or below, no stored list, or an
     * empty list give null. getData() and getStarInfoList() are used unchecked, so a stored result
     * must carry them.
     */
    public static FavStar.StarInfo getFavStarInfo(long id) {
        FavStarListResult favStarListResult = getFavStarList();

        if (favStarListResult != null && id > 0 && favStarListResult.getData().getStarInfoList().size() > 0) {
            for (FavStar.StarInfo starInfo : favStarListResult.getData().getStarInfoList()) {
                if (starInfo.getRoom().getStarId() == id) {
                    return starInfo;
                }
            }
        }
        return null;
    }

    public static RecentlyViewStarListResult getRecentlyViewStarList() {
        return getCached(ObjectCacheID.RECENTLY_VIEW_STAR_LIST.name(), null);
    }

    public static void setRecentlyViewStarList(RecentlyViewStarListResult starListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.RECENTLY_VIEW_STAR_LIST.name(), starListResult);
        }
    }

    public static void removeRecentlyViewStarList() {
        if (cache != null) {
            cache.remove(ObjectCacheID.RECENTLY_VIEW_STAR_LIST.name());
        }
    }

    /**
     * Never returns null. On a missing or unreadable file, or one holding another type, a new
     * empty UserInfoResult is created and kept in the field. Later calls then return that same
     * instance, and refreshUserInfo can persist changes made to it. Without synchronization, two
     * threads reading at once may each read the file.
     */
    public static UserInfoResult getUserInfo() {
        if (userInfo == null) {
            Object obj = readFile(ObjectCacheID.USER_INFO.name(), null);
            if (obj instanceof UserInfoResult) {
                userInfo = (UserInfoResult)obj;
            } else {
                userInfo = new UserInfoResult();
            }
        }
        return userInfo;
    }

    public static void setUserInfo(UserInfoResult userInfoResult) {
        // The field is set before the write, so this process sees the new value even when
        // writeFile fails to save it. Passing null writes a null, and the next getUserInfo then
        // creates an empty result.
        Cache.userInfo = userInfoResult;
        writeFile(ObjectCacheID.USER_INFO.name(), userInfoResult);
    }

    public static UserProfileResult getUserProfile(){
        // Although the data comes from a file, it is read only once an ObjectCache exists, i.e.
        // after init, while setUserProfile writes regardless. getEquipsList follows the same rule.
        if(cache != null){
            return  readFile(ObjectCacheID.USER_PROFILE.name(), null);
        }
        return null;
    }
    public static void setUserProfile(UserProfileResult userProfile) {
        writeFile(ObjectCacheID.USER_PROFILE.name(), userProfile);
    }

    public static EquipsListResult getEquipsList(){
        if(cache != null){
            return  readFile(ObjectCacheID.RQUIPS_LIST.name(), null);
        }
        return null;
    }
    public static void setEquipsList(EquipsListResult equipsList) {
        writeFile(ObjectCacheID.RQUIPS_LIST.name(), equipsList);
    }

    public static void refreshUserInfo() {
        // Writes the current in-memory user info back to its file, loading or creating it first
        // through getUserInfo, so changes made directly on that object are persisted.
        writeFile(ObjectCacheID.USER_INFO.name(), getUserInfo());
    }

    public static List<LoginInfo> getLoginInfos() {
        // No in-memory copy: every call deserializes a new list, and changes to it are kept only
        // after setLoginInfos.
        return readFile(ObjectCacheID.LOGIN_INFOS.name(), null);
    }

    public static void setLoginInfos(List<LoginInfo> loginInfos) {
        writeFile(ObjectCacheID.LOGIN_INFOS.name(), loginInfos);
    }

    public static void updateLoginNickName(String nickname) {
        List<LoginInfo> loginInfos = getLoginInfos();
        if (loginInfos != null) {
            for (LoginInfo loginInfo : loginInfos) {
                // Only the entry of the current user, as given by UserUtils.getUserId, is updated.
                // An id of 0 never matches, and the loop stops at the first match.
                if (loginInfo.getUserInfoResult().getData().getId() != 0
                        && loginInfo.getUserInfoResult().getData().getId() == UserUtils.getUserId()) {
                    loginInfo.getUserInfoResult().getData().setNickName(nickname);
                    break;
                }
            }
            // The list is written back even when no entry matched, which rewrites the same
            // content. updateLoginPicUrl below follows the same matching and write-back rule.
            setLoginInfos(loginInfos);
        }
    }

    public static void updateLoginPicUrl(String picUrl) {
        List<LoginInfo> loginInfos = getLoginInfos();
        if (loginInfos != null) {
            for (LoginInfo loginInfo : loginInfos) {
                if (loginInfo.getUserInfoResult().getData().getId() != 0
                        && loginInfo.getUserInfoResult().getData().getId() == UserUtils.getUserId()) {
                    loginInfo.getUserInfoResult().getData().setPicUrl(picUrl);
                    break;
                }
            }
            setLoginInfos(loginInfos);
        }
    }

    /**
     * Never returns null. With no readable file the token becomes "" and stays cached as "", so
     * the file is not read again until setAccessToken or remove(ACCESS_TOKEN) resets the field.
     */
    public static synchronized String getAccessToken() {
        if (accessToken == null) {
            accessToken = readFile(ObjectCacheID.ACCESS_TOKEN.name(), null);
        }
        if (accessToken == null) {
            accessToken = "";
        }
        return accessToken;
    }

    public static synchronized void setAccessToken(String accessToken) {
        // Shares the class lock with getAccessToken, so a lazy load and a set do not interleave.
        // The field is updated before the write, as in setUserInfo.
        Cache.accessToken = accessToken;
        writeFile(ObjectCacheID.ACCESS_TOKEN.name(), accessToken);
    }

    public static synchronized AccessTokenResult getAccessTokenResult() {
        // Unlike getAccessToken, this returns null when nothing is stored, and in that case the
        // file is read again on every call.
        if (accessTokenResult == null) {
            accessTokenResult = readFile(ObjectCacheID.ACCESS_TOKEN_RESULT.name(), null);
        }
        return accessTokenResult;
    }

    public static synchronized void setAccessTokenResult(AccessTokenResult accessTokenResult) {
        Cache.accessTokenResult = accessTokenResult;
        writeFile(ObjectCacheID.ACCESS_TOKEN_RESULT.name(), accessTokenResult);
    }

    public static List<String> getRecentCitys() {
        return getCached(ObjectCacheID.RECENTLY_CITYS.name(), null);
    }

    /**
     * Keeps at most four cities, most recent first. A new city goes to the front, after the last
     * city is dropped from a full list; a city already listed moves to the front. Example: [A, B,
     * C, D] plus E gives [E, A, B, C]; then adding B gives [B, E, A, C].
     */
    public static void addRecentCity(String city) {
        if (cache != null) {
            List<String> citys = getRecentCitys();
            if (citys == null) {
                citys = new ArrayList<String>(4);
                citys.add(city);
            } else {
                boolean isContained = false;
                int index = 0;
                for (String item : citys) {
                    if (item.equals(city)) {
                        isContained = true;
                        break;
                    }
                    index++;
                }

                if (!isContained) {
                    if (citys.size() >= 4) {
                        citys.remove(citys.size() - 1);
                    }
                    citys.add(0, city);
                } else {
                    citys.remove(index);
                    citys.add(0, city);
                }
            }
            // The list read from the cache is changed in place and then stored again under the
            // same key.
            cache.put(ObjectCacheID.RECENTLY_CITYS.name(), citys);
        }
    }

    public static MountListResult getMountMall() {
        return getCached(ObjectCacheID.MOUNT_MALL.name(), null);
    }

    public static void setMountMall(MountListResult mountListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.MOUNT_MALL.name(), mountListResult);
        }
    }

    public static void setFriendList(FriendListResult valueOf) {
        if (cache != null) {
            cache.put(ObjectCacheID.FRIEND_LIST.name(), valueOf);
        }
    }

    public static FriendListResult getFriendList() {
        return getCached(ObjectCacheID.FRIEND_LIST.name(), null);
    }

    public static void setUserList(HashMap<String, UserArchiveResult> archiveResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.USER_LIST.name(), archiveResult);
        }
    }

    public static HashMap<String, UserArchiveResult> getUserList() {
        return getCached(ObjectCacheID.USER_LIST.name(), new HashMap<String, UserArchiveResult>());
    }

    public static void setChatList(ArrayList<UserArchiveResult> chatList) {

        if (cache != null) {
            // The key ends with the value of UserUtils.getUserId(), so each such value has its own chat
            // list. getChatList must build the key the same way.
            cache.put(ObjectCacheID.CHAT_LIST_NEW.name() + UserUtils.getUserId(), chatList);
        }
    }

    public static ArrayList<UserArchiveResult> getChatList() {
        // A new empty list stands in when nothing is stored for the current user id.
        return getCached(ObjectCacheID.CHAT_LIST_NEW.name() + UserUtils.getUserId(), new ArrayList<UserArchiveResult>());
    }

    public static FriendListResult.User getFriendById(long id) {
        FriendListResult result = getFriendList();

        // getData().getUsersList() is used unchecked; ids of zero or below give null.
        if (result != null && id > 0 && result.getData().getUsersList().size() > 0) {
            for (FriendListResult.User user : result.getData().getUsersList()) {
                if (user.getId() == id) {
                    return user;
                }
            }
        }
        return null;
    }

    public static Map<String, HashSet<Long>> getPraisedPhotoState() {
        return getCached(ObjectCacheID.PRAISED_PHOTO_STATE.name(), null);
    }

    public static void setPraisedPhotoState(Map<String, HashSet<Long>> praisedPhotoMap) {
        if (cache != null) {
            cache.put(ObjectCacheID.PRAISED_PHOTO_STATE.name(), praisedPhotoMap);
        }
    }

    public static Map<Long, SofaListResult.Data> getSofaMap() {
        return getCached(ObjectCacheID.SOFA_MAP.name(), null);
    }

    public static void setSofaMap(Map<Long, SofaListResult.Data> map) {
        if (cache != null) {
            cache.put(ObjectCacheID.SOFA_MAP.name(), map);
        }
    }

    public static FamilyInfoResult getMyFamily() {
        return getCached(ObjectCacheID.MY_FAMILY.name(), null);
    }

    public static void setMyFamily(FamilyInfoResult familyInfoResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.MY_FAMILY.name(), familyInfoResult);
        }
    }

    public static ManageStarResult getMyManageStarList() {
        return getCached(ObjectCacheID.MY_MANAGE_STAR_LIST.name(), null);
    }

    public static void setMyManageStarList(ManageStarResult manageStarResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.MY_MANAGE_STAR_LIST.name(), manageStarResult);
        }
    }

    public static FamilyListResult getNewFamilyList() {
        return getCached(ObjectCacheID.NEW_FAMILY_LIST.name(), null);
    }

    public static void setNewFamilyList(FamilyListResult familyListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.NEW_FAMILY_LIST.name(), familyListResult);
        }
    }

    public static FamilyListResult getHotFamilyList() {
        return getCached(ObjectCacheID.HOT_FAMILY_LIST.name(), null);
    }

    public static void setHotFamilyList(FamilyListResult familyListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.HOT_FAMILY_LIST.name(), familyListResult);
        }
    }

    public static FamilyListResult getMemberCountFamilyList() {
        return getCached(ObjectCacheID.MEMBER_COUNT_FAMILY_LIST.name(), null);
    }

    public static void setMemberCountFamilyList(FamilyListResult familyListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.MEMBER_COUNT_FAMILY_LIST.name(), familyListResult);
        }
    }

    public static FamilyRankListResult getFamilyRankList() {
        return getCached(ObjectCacheID.FAMILY_RANK_LIST.name(), null);
    }

    public static void setFamilyRankList(FamilyRankListResult familyRankListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.FAMILY_RANK_LIST.name(), familyRankListResult);
        }
    }

    public static Set<Long> getFavStarIdList() {
        return getCached(ObjectCacheID.FAV_STAR_ID_LIST.name(), null);
    }

    public static void setFavStarIdList(Set<Long> set) {
        if (cache != null) {
            cache.put(ObjectCacheID.FAV_STAR_ID_LIST.name(), set);
        }
    }

    public static ReceiveSendGiftRecordResult getCostLog() {
        return getCached(ObjectCacheID.COST_LOG.name(), null);
    }

    public static void setCostLog(ReceiveSendGiftRecordResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.COST_LOG.name(), result);
        }
    }

    public static ReceiveSendGiftRecordResult getReceiveGiftLog() {
        return getCached(ObjectCacheID.RECEIVE_GIFT_LOG.name(), null);
    }

    public static void setReceiveGiftLog(ReceiveSendGiftRecordResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.RECEIVE_GIFT_LOG.name(), result);
        }
    }

    public static PublicInformResult getRechargeAward() {
        Object result = getCached(ObjectCacheID.RECHARGE_AWARD.name(), null);
        // Read as Object and checked with instanceof, so a value of another type under this key
        // gives null rather than a ClassCastException.
        return (result instanceof PublicInformResult) ? (PublicInformResult)result : null;
    }

    public static void setRechargeAward(PublicInformResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.RECHARGE_AWARD.name(), result);
        }
    }

    public static HashMap<String, String> getPropertiesList() {
        // Key/value settings read by isSysPickChannel; the empty map is the default for a missing
        // entry.
        return getCached(ObjectCacheID.PROPERTIES_LIST.name(), new HashMap<String, String>());
    }

    /**
     * Built once by getMediaCache; release() and clearAll() do not touch it.
     */
    private static com.google.android.exoplayer2.upstream.cache.SimpleCache mediaCache;

    /** One disk cache for played media in the app's cache dir, least recently used first out past 200 MB. */
    public static synchronized com.google.android.exoplayer2.upstream.cache.Cache getMediaCache(Context context) {
        // ExoPlayer's SimpleCache allows one instance per directory, so this one is created once
        // and reused; synchronized keeps two threads from both creating it. The context is used
        // only on the first call.
        if (mediaCache == null) {
            // 200L * 1024 * 1024 = 209,715,200 bytes; the L keeps the product in long arithmetic.
            // ExoDatabaseProvider keeps the cache index in an SQLite database.
            mediaCache = new com.google.android.exoplayer2.upstream.cache.SimpleCache(
                    new java.io.File(context.getCacheDir(), "media"),
                    new com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
                    new com.google.android.exoplayer2.database.ExoDatabaseProvider(context));
        }
        return mediaCache;
    }





    /**
     * Whether system picks are asked for on this app's channel: "pp_sys_pick_channel" lists the
     * channels, comma separated; without it every channel asks.
     */
    public static boolean isSysPickChannel() {
        // Needs an ObjectCache: before init, getPropertiesList returns null and this get throws
        // NullPointerException.
        String channels = getPropertiesList().get("pp_sys_pick_channel");
        if (TextUtils.isEmpty(channels)) {
            return true;
        }
        // Entries are split on commas and compared exactly, without trimming. "a,b" matches
        // channel b, but "a, b" yields " b", which does not.
        return java.util.Arrays.asList(channels.split(",")).contains(com.welnotix.android.sdk.lib.util.EnvironmentUtils.Config.getChannel());
    }

    public static void setPropertiesList(Map<String, String> propertiesList) {
        if (cache != null) {
            cache.put(ObjectCacheID.PROPERTIES_LIST.name(), propertiesList);
        }
    }


    public static HashMap<String,String> getTinkerPropertiesList(){
        return getCached(ObjectCacheID.TINKER_PROPERTIES_LIST.name(), new HashMap<String,String>());
    }
    public static void setTinkerPropertiesList(Map<String,String> map){
        if (cache != null){
            cache.put(ObjectCacheID.TINKER_PROPERTIES_LIST.name(), map);
        }
    }
    

    public static AccountInfoResult getAccountInfo() {
        return getCached(ObjectCacheID.ACCOUNT_INFO.name(), null);
    }

    public static void setAccountInfo(AccountInfoResult info) {
        if (cache != null) {
            cache.put(ObjectCacheID.ACCOUNT_INFO.name(), info);
        }
    }

    // 已绑定手机的状态
    public static MobileBindStatusResult getMobileBindStatus() {
        return getCached(ObjectCacheID.MOBILE_BIND_STATUS.name(), null);
    }

    public static void setMobileBindStatus(MobileBindStatusResult info) {
        if (cache != null) {
            cache.put(ObjectCacheID.MOBILE_BIND_STATUS.name(), info);
        }
    }

    public static Map<Long, Long> getDayLogin() {
        return getCached(ObjectCacheID.DAY_LOGIN.name(), null);
    }

    public static void setDayLogin(Map<Long, Long> map) {
        if (cache != null) {
            cache.put(ObjectCacheID.DAY_LOGIN.name(), map);
        }
    }

    public static void setGameNameList(List<String> nameList) {
        if (cache != null) {
            cache.put(ObjectCacheID.GAME_NAME_LIST.name(), nameList);
        }
    }

    public static List<String> getGameNameList() {
        return getCached(ObjectCacheID.GAME_NAME_LIST.name(), null);
    }

    public static MyMountResult getMyMount() {
        return getCached(ObjectCacheID.MY_MOUNT.name(), null);
    }

    public static void setMyMount(MyMountResult mountListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.MY_MOUNT.name(), mountListResult);
        }
    }

    public static void setFamilyCostInfo(FamilyCostInfo allStarInCome) {
        if (cache != null) {
            cache.put(ObjectCacheID.FAMILY_COST_INFO.name(), allStarInCome);
        }
    }

    public static FamilyCostInfo getFamilyCostInfo() {
        return getCached(ObjectCacheID.FAMILY_COST_INFO.name(), null);
    }

    public static FriendApplyListResult getFriendApplyList() {
        return getCached(ObjectCacheID.FRIEND_APPLY_LIST.name(), null);
    }

    public static void setFriendApplyList(FriendApplyListResult friendApplyListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.FRIEND_APPLY_LIST.name(), friendApplyListResult);
        }
    }

    public static BannerResult getBanner() {
        return getCached(ObjectCacheID.BANNER.name(), null);
    }

    public static void setBanner(BannerResult bannerResult) {
        if(cache != null) {
            cache.put(ObjectCacheID.BANNER.name(), bannerResult);
        }
    }



    public static MyGuardStarListResult getMyGuardStars() {
        return getCached(ObjectCacheID.MY_GUARD_STARS.name(), null);
    }

    public static void setMyGuardStars(MyGuardStarListResult myGuardStarListResult) {
        if(cache != null) {
            cache.put(ObjectCacheID.MY_GUARD_STARS.name(), myGuardStarListResult);
        }
    }

    public static void setMyCollectRoom(HeatRoomData.ItemsBeanX bean){
        if(cache != null){
            cache.put(ObjectCacheID.MY_COLLECT_ROOMS.name(),bean);
        }
    }
    public static HeatRoomData.ItemsBeanX getMyCollectRoom(){
        return getCached(ObjectCacheID.MY_COLLECT_ROOMS.name(),null);
    }
    public static Set<Long> getNewFriendApplyIds() {
        Set<Long> value = getCached(ObjectCacheID.NEW_FRIEND_APPLY_IDS.name(), null);
        if (value == null) {
            value = new HashSet<Long>();
        }
        return value;
    }

    public static void setNewFriendApplyIds(Set<Long> newFriendApplyIds) {
        if (cache != null) {
            cache.put(ObjectCacheID.NEW_FRIEND_APPLY_IDS.name(), newFriendApplyIds);
        }
    }

    public static BlackListResult getBlacklist() {
        return getCached(ObjectCacheID.BLACKLIST.name(), null);
    }

    public static void setBlacklist(BlackListResult blacklistResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.BLACKLIST.name(), blacklistResult);
        }
    }

    public static void setNewRemindMsgCount(Integer newRemindMsgCount) {
        // Negative counts are ignored and the stored value stays; the feedback and notice counts
        // below follow the same rule.
        if (cache != null && newRemindMsgCount >= 0) {
            cache.put(ObjectCacheID.NEW_REMIND_MSG_COUNT.name(), newRemindMsgCount);
        }
    }

    public static Integer getNewRemindMsgCount() {
        Integer value = getCached(ObjectCacheID.NEW_REMIND_MSG_COUNT.name(), null);
        // A missing entry, or no ObjectCache, reads as 0.
        if (value == null) {
            value = 0;
        }
        return value;
    }

    public static void setNewFeedbackMsgCount(Integer newRemindMsgCount) {
        if (cache != null && newRemindMsgCount >= 0) {
            cache.put(ObjectCacheID.NEW_FEEDBACK_MSG_COUNT.name(), newRemindMsgCount);
        }
    }

    public static Integer getNewFeedbackMsgCount() {
        Integer value = getCached(ObjectCacheID.NEW_FEEDBACK_MSG_COUNT.name(), null);
        if (value == null) {
            value = 0;
        }
        return value;
    }

    public static void setNewSysNoticeCount(Integer newRemindMsgCount) {
        if (cache != null && newRemindMsgCount >= 0) {
            cache.put(ObjectCacheID.NEW_SYS_NOTICE_COUNT.name(), newRemindMsgCount);
        }
    }

    public static Integer getNewSysNoticeCount() {
        Integer value = getCached(ObjectCacheID.NEW_SYS_NOTICE_COUNT.name(), null);
        if (value == null) {
            value = 0;
        }
        return value;
    }

    public static ChestGiftResult getChestGiftList() {
        return getCached(ObjectCacheID.CHEST_GIFT_LIST.name(), null);
    }

    public static void setChestGiftList(ChestGiftResult chestGiftResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.CHEST_GIFT_LIST.name(), chestGiftResult);
        }
    }

    public static void setLastPayBank(PayType value) {
        if (cache != null) {
            cache.put(ObjectCacheID.LAST_PAY_BANK.name(), value);
        }
    }

    public static PayType getLastPayBank() {
        return getCached(ObjectCacheID.LAST_PAY_BANK.name(), null);
    }

    public static void setLastPayCard(CardType value) {
        if (cache != null) {
            cache.put(ObjectCacheID.LAST_PAY_CARD.name(), value);
        }
    }

    public static CardType getLastPayCard() {
        return getCached(ObjectCacheID.LAST_PAY_CARD.name(), null);
    }

    /**
     * 服务器备用地址
     */
    public static void setRtmpBackupIp(String ip) {
        if (cache != null) {
            cache.put(ObjectCacheID.RTMP_BACKUP_IP.name(), ip);
        }
    }

    public static String getRtmpBackupIp() {
        // The explicit check keeps the empty-string default when there is no ObjectCache, where
        // getCached alone would return null.
        return cache != null ? getCached(ObjectCacheID.RTMP_BACKUP_IP.name(), "") : "";
    }

    public static void setSearchHistory(SearchHistoryRecordResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.SEARCH_HISTORY_WORD.name(), result);
        }
    }

    public static SearchHistoryRecordResult getSearchHistory() {
        return getCached(ObjectCacheID.SEARCH_HISTORY_WORD.name(), null);
    }

    /**
     * 应用列表 设置
     */
    public static void setAppListInfo(AppInfoResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.APP_LIST_INFO.name(), result);
        }
    }

    /**
     * 应用列表 获取
     */
    public static AppInfoResult getAppListInfo() {
        return getCached(ObjectCacheID.APP_LIST_INFO.name(), null);
    }

    /**
     * Any key may be used; getDefaultAvatar reads PROPERTIES_COMMON_PUBLIC through this.
     */
    public static JsonObjectSerializable getSerializable(String key){
        return getCached(key, null);
    }

    public static void setSerializable(String key, JsonObjectSerializable result){
        if (cache != null) {
            cache.put(key, result);
        }
    }

    public static HashMap getSpecialGiftInfo() {
        return getCached(ObjectCacheID.SPECIAL_GIFT_INFO.name(), null);
    }

    public static void setSpecialGiftInfo(HashMap res) {
        if (cache != null) {
            cache.put(ObjectCacheID.SPECIAL_GIFT_INFO.name(), res);
        }
    }

    public static void setGuessFavStarRoomList(GuessFavoriteStarListResult guessFavoriteStarListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.GUESS_FAV_STAR_STAR_ROOM_LIST.name(), guessFavoriteStarListResult);
        }
    }

    public static GuessFavoriteStarListResult getGuessFavStarRoomList() {
        return getCached(ObjectCacheID.GUESS_FAV_STAR_STAR_ROOM_LIST.name(), null);
    }

    public static void setAudioRoomFollowStar(AudioRoomFollowStarResult guessFavoriteStarListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.AUDIO_ROOM_FOLLOW_STAR.name(), guessFavoriteStarListResult);
        }
    }

    public static AudioRoomFollowStarResult getAudioRoomFollowStar() {
        return getCached(ObjectCacheID.AUDIO_ROOM_FOLLOW_STAR.name(), null);
    }

    public static void setGuessAudioRoomList(AudioRoomListResult guessFavoriteStarListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.GUESS_AUDIO_ROOM_LIST.name(), guessFavoriteStarListResult);
        }
    }

    public static AudioRoomListResult getGuessAudioRoomList() {
        return getCached(ObjectCacheID.GUESS_AUDIO_ROOM_LIST.name(), null);
    }

    public static void setHudongRoomList(HudongRoomListResult guessFavoriteStarListResult) {
        if (cache != null) {
            cache.put(ObjectCacheID.HUDONG_ROOM_LIST.name(), guessFavoriteStarListResult);
        }
    }

    public static HudongRoomListResult getHudongRoomList() {
        HudongRoomListResult result = getCached(ObjectCacheID.HUDONG_ROOM_LIST.name(), null);
        // A new empty result is returned, not stored, when nothing is cached, so callers never get
        // null. getPayCount does the same.
        if (result == null){
            result = new HudongRoomListResult();
        }
        return result;
    }


    public static void setGameStagePropsInfo(GameStageInfoResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.GAME_STAGE_PROPS_INFO.name(), result);
        }
    }
    public static GameStageInfoResult getGameStagePropsInfo() {
        return getCached(ObjectCacheID.GAME_STAGE_PROPS_INFO.name(), null);
    }

    public static void setLianMaiStatus(LianMaiStatusResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.LIAN_MAI_STATUS_RESULT.name(), result);
        }
    }
    public static LianMaiStatusResult getLianMaiStatus() {
        return getCached(ObjectCacheID.LIAN_MAI_STATUS_RESULT.name(), null);
    }
    public static void setLianMaiRecords(LianmaiRecordsListResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.LIAN_MAI_RECORDS_RESULT.name(), result);
        }
    }
    public static LianmaiRecordsListResult getLianMaiRecords() {
        return getCached(ObjectCacheID.LIAN_MAI_RECORDS_RESULT.name(), null);
    }
    public static void setSendMessageGiftInfo(SendMessageInfoResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.SEND_MESSAGE_GIFT_INFO_RESULT.name(), result);
        }
    }
    public static void setRobotChatUser(RobotChatManager.User user) {
        if (cache != null) {
            cache.put(ObjectCacheID.ROBOT_CHAT_MANAGER_USER.name(), user);
        }
    }
    public static RobotChatManager.User getRobotChatUser() {
        return getCached(ObjectCacheID.ROBOT_CHAT_MANAGER_USER.name(), null);
    }

    public static SendMessageInfoResult getSendMessageGiftInfo() {
        return getCached(ObjectCacheID.SEND_MESSAGE_GIFT_INFO_RESULT.name(), null);
    }
    public static void setAudioRoomPrivateStatus(AudioRoomPrivateStatusResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.AUDIO_ROOM_PRIVATE_STATUS_RESULT.name(), result);
        }
    }
    public static AudioRoomPrivateStatusResult getAudioRoomPrivateStatus() {
        return getCached(ObjectCacheID.AUDIO_ROOM_PRIVATE_STATUS_RESULT.name(), null);
    }

    public static void setPayCount(PayCountResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.USER_PAY_COUNT.name(), result);
        }
    }

    public static PayCountResult getPayCount() {
        PayCountResult result = getCached(ObjectCacheID.USER_PAY_COUNT.name(), null);
        if (result == null){
            result = new PayCountResult();
        }
        return result;
    }

    public static void setHudongRoomLiveConfig(HudongRoomLiveConfigResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.USER_HUDONG_ROOM_LIVE_CONFIG.name(), result);
        }
    }

    public static HudongRoomLiveConfigResult getHudongRoomLiveConfig() {
        return getCached(ObjectCacheID.USER_HUDONG_ROOM_LIVE_CONFIG.name(), null);
    }

    public static void setDebugConfig(DebugUtils.Config result) {
        if (cache != null) {
            cache.put(ObjectCacheID.DEBUG_CONFIG.name(), result);
        }
    }

    public static DebugUtils.Config getDebugConfig() {
        return getCached(ObjectCacheID.DEBUG_CONFIG.name(), null);
    }


    /** 缓存一天 */
    public static void setFollowIdsEveryDay(List<Long> ids) {
        if (cache != null) {
            cache.put(ObjectCacheID.FOLLOW_IDS_EVERY_DAY.name(), ids, 86400000L);
        }
    }

    public static List<Long> getFollowIdsEveryDay() {
        // The empty-list default applies only when an ObjectCache exists; the entry itself is set
        // with a one-day timeout.
        return getCached(ObjectCacheID.FOLLOW_IDS_EVERY_DAY.name(), new ArrayList<Long>());
    }

    public static void setImLimitInfo(ChatDayCountResult result) {
        if (cache != null) {
            cache.put(ObjectCacheID.IM_LIMIT_INFO.name(), result);
        }
    }

    public static ChatDayCountResult getImLimitInfo() {
        return getCached(ObjectCacheID.IM_LIMIT_INFO.name(), new ChatDayCountResult());
    }

    public static void setNewUserEnterInfo(NewUserEnterInfo info) {
        if (cache != null) {
            cache.put(ObjectCacheID.NEWUSER_ENTER_INFO.name(), info);
        }
    }

    public static NewUserEnterInfo getNewUserEnterInfo() {
        return getCached(ObjectCacheID.NEWUSER_ENTER_INFO.name(), new NewUserEnterInfo());
    }

    /**
     * Resolves the default head image value once and keeps it in defaultAvatar. The stored JSON
     * nests each level as text that is parsed again, along the path user → regist → default →
     * headimg.
     */
    public static String getDefaultAvatar() {
        if (!TextUtils.isEmpty(defaultAvatar)) {
            return defaultAvatar;
        } else {
            // Read only while defaultAvatar is empty, so a failed or empty lookup is tried again
            // on the next call.
            JsonObjectSerializable result = getSerializable(ObjectCacheID.PROPERTIES_COMMON_PUBLIC.name());
            if (result != null && !StringUtils.isEmpty(result.getString())) {
                try {
                    JSONObject obj = new JSONObject(result.getString());
                    String user = obj.optString("user");
                    // optString gives "" for a missing key, and new JSONObject("") throws; the
                    // catch then leaves defaultAvatar empty. A nested object instead of a string
                    // also works, since optString turns it into its JSON text.
                    String regist = new JSONObject(user).optString("regist");
                    String default_avatar = new JSONObject(regist).optString("default");
                    defaultAvatar = new JSONObject(default_avatar).optString("headimg");
                    LogUtils.d("Cache", "defaultAvatar:" + defaultAvatar);
                } catch (Exception e) {
                }
            }
        }
        // "" when nothing could be resolved.
        return defaultAvatar;
    }
}
