/*
 * Reads sign-in gift settings from a JSON configuration string, picks a live room to suggest, and
 * sends the sign-in request. The three config lookups each get the string from getSignConfigData,
 * parse it and walk its top-level keys. For each value that is itself an object or an array of
 * objects, they test its fields, and SignGiftItem copies the fields of one matching object. The
 * room pickers read the favourite-star list and plaza data from Cache, try live favourites first
 * and fall back to recommended rooms. showSignGiftDialog clears the pending sign-gift flag, then
 * shows the gift dialog and refreshes bag gifts once the request succeeds.
 */
package com.welnotix.android.widget.sign;

import android.app.Activity;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.LiveRoomInfo;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.SignGiftResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SignUtils {
    // 目前始终返回 null
    public static JsonObjectSerializable getSignConfigData() {
        return null;
    }

    /**
     * Returns the first config object, in key iteration order, whose show_index equals showIndex,
     * or null when none matches, the config is absent or parsing fails. A value holding an object
     * is tested directly, and an array is tested element by element.
     */
    public static JSONObject findByShowIndex(int showIndex)
    {
        JsonObjectSerializable jsonObjectSerializable = getSignConfigData();
        if(jsonObjectSerializable != null)
        {
            try {
                // A malformed config string throws here, and the catch below turns that into a
                // null result.
                JSONObject jsonObject = new JSONObject(jsonObjectSerializable.getString());
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // getString renders a nested object or array as its JSON text, so the
                    // substring test and the re-parse through JSONTokener below both work on text.
                    String values = jsonObject.getString(key);
                    // A plain substring test skips values that cannot hold the field without
                    // parsing them.
                    if (values.contains("show_index")) {
                        JSONTokener jsonParser = new JSONTokener(values);
                        Object object = jsonParser.nextValue();
                        if (object instanceof JSONObject) {
                            JSONObject obj = (JSONObject) object;
                            // optInt yields 0 when the field is missing or not numeric, so a call
                            // with showIndex 0 also matches objects that lack show_index.
                            int show_index = obj.optInt("show_index");
                            if (show_index == showIndex) {
                                return obj;
                            }

                        } else if (object instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) object;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // getJSONObject throws if an element is not an object, which ends
                                // the whole search with a null result.
                                JSONObject obj = jsonArray.getJSONObject(i);
                                int show_index = obj.optInt("show_index");
                                if (show_index == showIndex) {
                                    return obj;
                                }
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Returns a random live favourite's room id. When no favourite is live, it returns the first
     * recommended plaza room that is live and not a GM room. It returns 0 when nothing qualifies
     * or when any step throws.
     */
    public static long getRecommendLiveRoomId() {
        long roomId = 0;
        FavStarListResult favStarListResult = Cache.getFavStarList();
        List<FavStar.StarInfo> starList = new ArrayList<FavStar.StarInfo>();

        try {
            boolean hasLiveStar = false;
            if (favStarListResult != null) {
                FavStar data = favStarListResult.getData();
                if (data != null) {
                    List<FavStar.StarInfo> starInfoList = data.getStarInfoList();
                    // Any exception while walking the cached lists is caught below, so the method
                    // then returns 0 instead of failing.
                    for (int i = 0; i < starInfoList.size(); i++) {
                        if (starInfoList.get(i).getRoom().isLive()) {
                            starList.add(starInfoList.get(i));
                            hasLiveStar = true;
                        }
                    }
                }
            }

            if (hasLiveStar) {
                // Math.random() is in [0, 1), so with 3 live stars the product lies in [0, 3) and
                // truncates to 0, 1 or 2, never to the list size.
                int index = (int) (Math.random() * starList.size());
                roomId = starList.get(index).getRoom().getId();
            } else {
                PlazaData plazaData = Cache.getPlazaData();
                if (plazaData != null) {
                    List<RoomListResult.Data> recommandRoomList = plazaData.getRecommandRoomList();
                    for (int i = 0; i < recommandRoomList.size(); i++) {
                        RoomListResult.Data dataTmp = recommandRoomList.get(i);
                        // The fallback takes the first match in list order, so it has no
                        // randomness.
                        if (dataTmp.getIsLive() && !dataTmp.isGmRoom()) {
                            roomId = dataTmp.getId();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return roomId;
    }

    /**
     * Makes the same choice as getRecommendLiveRoomId but returns the room object, and null when
     * none qualifies. Here the favourite scan sits outside the try, so an exception while walking
     * favourites reaches the caller.
     */
    public static LiveRoomInfo getRandomLiveRoom() {
        LiveRoomInfo roomInfo = null;
        FavStarListResult favStarListResult = Cache.getFavStarList();
        List<FavStar.StarInfo> starList = new ArrayList<FavStar.StarInfo>();

        boolean hasLiveStar = false;
        if (favStarListResult != null) {
            FavStar data = favStarListResult.getData();
            if (data != null) {
                List<FavStar.StarInfo> starInfoList = data.getStarInfoList();
                for (int i = 0; i < starInfoList.size(); i++) {
                    if (starInfoList.get(i).getRoom().isLive()) {
                        starList.add(starInfoList.get(i));
                        hasLiveStar = true;
                    }
                }
            }
        }

        try {
            if (hasLiveStar) {
                int index = (int) (Math.random() * starList.size());
                // The star entry itself is returned as the room info.
                roomInfo = starList.get(index);
            } else {
                PlazaData plazaData = Cache.getPlazaData();
                if (plazaData != null) {
                    List<RoomListResult.Data> recommandRoomList = plazaData.getRecommandRoomList();
                    for (int i = 0; i < recommandRoomList.size(); i++) {
                        RoomListResult.Data dataTmp = recommandRoomList.get(i);
                        if (dataTmp.getIsLive() && !dataTmp.isGmRoom()) {
                            roomInfo = dataTmp;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return roomInfo;
    }

    /**
     * Returns the first GM room when the plaza has any. Otherwise it returns the first recommended
     * room whose corner id is 100, or else a random recommended room. It returns null when there
     * is no plaza data or the recommended list is empty.
     */
    public static LiveRoomInfo pickFeaturedRoom()
    {
        LiveRoomInfo roomInfo = null;
        PlazaData plazaData = Cache.getPlazaData();
        if (null != plazaData)
        {
            // 优先取GM房间
            if (!plazaData.getGMRoom().isEmpty())
            {
                roomInfo = (LiveRoomInfo) plazaData.getGMRoom().get(0);
            }
            else
            {
                List<RoomListResult.Data> recommandRoomList = plazaData.getRecommandRoomList();
                if (!CheckUtils.isCollectionEmpty(recommandRoomList))
                {
                    for (RoomListResult.Data room : recommandRoomList)
                    {
                        if (room.getCorner().getId() == 100)
                        {
                            roomInfo = room;
                            break;
                        }
                    }

                    if (roomInfo == null) {
                        // Reached only when no room matched; with 5 rooms, a random value of 0.75
                        // gives index (int) 3.75 = 3.
                        int index = (int) (Math.random() * recommandRoomList.size());
                        roomInfo = recommandRoomList.get(index);
                    }
                }
            }
        }

        return roomInfo;
    }

    /**
     * Copies one config object's img, name, show_index and giftType; missing fields become "" or 0
     * through optString and optInt.
     */
    public static class SignGiftItem {
        public String imageUrl;
        public String name;
        public int showIndex;
        public int giftType;

        public SignGiftItem(JSONObject dataSource) {
            imageUrl = dataSource.optString("img");
            name = dataSource.optString("name");
            showIndex = dataSource.optInt("show_index");
            giftType = dataSource.optInt("giftType");
        }
    }

    /**
     * Collects every config object whose giftType equals type or is 0, so items with giftType 0 or
     * no giftType appear for every type. For example, with type 2, entries with giftType 2, 0 and
     * 1 yield the first two. A parse failure stops the scan but keeps the items already added.
     */
    public static List<SignGiftItem> getGiftItemsByType(int type) {
        List<SignGiftItem> items = new ArrayList<>();
        JsonObjectSerializable jsonObjectSerializable = getSignConfigData();
        if (jsonObjectSerializable != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectSerializable.getString());
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String values = jsonObject.getString(key);
                    if (values.contains("giftType")) {
                        JSONTokener jsonParser = new JSONTokener(values);
                        Object object = jsonParser.nextValue();
                        if (object instanceof JSONObject) {
                            JSONObject obj = (JSONObject) object;
                            int giftType = obj.optInt("giftType");
                            if (giftType == type || giftType == 0) {
                                items.add(new SignGiftItem(obj));
                            }
                        } else if (object instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) object;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                int giftType = obj.optInt("giftType");
                                if (giftType == type || giftType == 0) {
                                    items.add(new SignGiftItem(obj));
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        // The list is never null; it is empty when there is no config.
        return items;
    }

    /**
     * Looks up the config value stored under the key name. An object value becomes the result
     * whatever its id, while an array is searched for the element whose id field equals id. It
     * returns null when the key is absent, nothing matches or parsing fails.
     */
    public static SignGiftItem findGiftItem(String name, int id)
    {
        SignGiftItem signGiftItem = null;
        JsonObjectSerializable jsonObjectSerializable = getSignConfigData();
        if(jsonObjectSerializable != null)
        {
            try {
                JSONObject jsonObject = new JSONObject(jsonObjectSerializable.getString());
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    String values = jsonObject.getString(key);
                    if (key.equals(name)) {
                        JSONTokener jsonParser = new JSONTokener(values);
                        Object object = jsonParser.nextValue();
                        if (object instanceof JSONObject) {
                            JSONObject obj = (JSONObject) object;
                            signGiftItem = new SignGiftItem(obj);
                            break;
                        } else if (object instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) object;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // optInt yields 0 for a missing id, so an id of 0 matches the
                                // first element without one.
                                if(obj.optInt("id") == id) {
                                    signGiftItem = new SignGiftItem(obj);
                                    // This leaves only the array loop; the key loop carries on,
                                    // but JSON keys are unique, so no later key can equal name
                                    // again.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
            }
        }

        return signGiftItem;
    }

    /**
     * Same as the two-argument form with no dismiss callback.
     */
    public static void showSignGiftDialog(final Activity activity) {
        showSignGiftDialog(activity, null);
    }

    public static void showSignGiftDialog(final Activity activity, final SignGiftDialog.DismissCallBack giftDialogCallBack) {
        // The flag is cleared before the request is sent, so it stays cleared even when the
        // request fails.
        LiveCommonData.setNeedSignGift(false);
        PublicAPI.requestSign(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback<SignGiftResult>() {
            @Override
            public void onRequestSuccess(SignGiftResult result) {
                // The reply arrives later, so no dialog is shown and no bag refresh is requested
                // once the activity is finishing.
                if (activity.isFinishing()) {
                    return;
                }

                // The dialog appears only for exactly two gifts; any other count skips it but
                // still refreshes the bag below.
                if (result.getGiftList().size() == 2) {
                    SignGiftDialog signGiftDialog = new SignGiftDialog(activity);
                    signGiftDialog.showGifts(result);
                    signGiftDialog.setDismissCallBack(giftDialogCallBack);
                }

                // Runs on every success that reaches this point, whatever the gift count.
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_BAG_GIFTS));
            }

            @Override
            public void onRequestFailure(SignGiftResult result) {
                // Only these three codes show a toast, each with its own message; any other
                // failure code is silent.
                if (result.getCode() == ResultCode.ERROR_CODE_2600.getCode()) {
                    PromptUtils.showToast(ResultCode.ERROR_CODE_2600.getMessage());
                } else if (result.getCode() == ResultCode.ERROR_CODE_2601.getCode()) {
                    PromptUtils.showToast(ResultCode.ERROR_CODE_2601.getMessage());
                } else if (result.getCode() == ResultCode.ERROR_CODE_2602.getCode()) {
                    PromptUtils.showToast(ResultCode.ERROR_CODE_2602.getMessage());
                }
            }
        });
    }
}
