package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.welnotix.android.activity.GameGridListActivity;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.activity.verified.VerifiedActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.FamilyStar;
import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.modules.live.LiveIntentBuilder;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog;
import com.welnotix.android.sdk.lib.request.Request;

/**
 * Entry points that open a live room, and a few prompts shown on the way to one. Every room
 * opening writes the room into the Intent through LiveIntentBuilder, so the room screen reads it
 * back with the same keys.
 */
public class ShowUtils {

    /**
     * Starts cls for the given room. A Context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK.
     * A null context or room does nothing.
     */
    public static void startRoomActivity(Context context, StarRoomInfo info, Class<?> cls) {
        if (context == null || info == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        LiveIntentBuilder builder = new LiveIntentBuilder(intent);
        builder.setRoomInfoWithExtension(info.getIsLive(), info.getRoomId(), info.getStarId(), info.getNickName(),
                info.getStarLevel(), info.getPicUrl(), info.getCoverUrl(), info.getRealVisiterCount(),
                info.getLocation(), info.getVtype(), info.getLiveType(), info.getmFollowers(), info.getExtensionType());
        builder.setNearEntry(info.getShowNearEntry());
        builder.setShowSignGift(info.getShowSignGift());
        startRoom(context, intent);
    }

    private static void startRoom(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Opens the room in the live room screen.
     */
    public static void enterLiveRoom(Context context, StarRoomInfo info) {
        startRoomActivity(context, info, BroadCastRoomActivity.class);
    }



    /**
     * Only the room id is known: it serves as room id and star id, the rest is left empty.
     */
    public static void enterRoomById(long roomId, Context context) {
        enterLiveRoom(context, new StarRoomInfo(true, roomId, roomId, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null));
    }

    /**
     * Opens a room of a room list in the live room screen. source names the list the room was
     * picked from; when it is not empty it becomes the current source name of the analytics events
     * of the visit.
     */
    public static void enterLiveRoomFromData(Context context, RoomListResult.Data data, String source) {
        if (context == null || data == null) {
            return;
        }
        if (!TextUtils.isEmpty(source)) {
            SensorsConfig.currentSourceName = source;
        }
        Intent intent = new Intent(context, BroadCastRoomActivity.class);
        LiveIntentBuilder builder = new LiveIntentBuilder(intent);
        builder.setRoomInfoWithExtension(data.getIsLive(), data.getId(), data.getXyStarId(), data.getNickName(),
                data.getL(), data.getPicUrl(), data.getCoverUrl(), data.getRealVisitorCount(),
                data.getLocation() != null ? data.getLocation().getCity() : "", data.getVtype(),
                data.getLiveType(), data.getFollowers(), data.getExtension_type());
        builder.setNearEntry(data.isShowNearEntry());
        startRoom(context, intent);
    }

    public static void enterLiveRoom(Context context, RoomListResult.Data data, String source) {
        enterLiveRoomFromData(context, data, source);
    }



    /**
     * A star of a family. A star that is in a multi-person room is opened in that room instead,
     * which is then always live.
     */
    public static void enterFamilyStarRoom(Context context, FamilyStar star) {
        if (star == null) {
            return;
        }
        long beans = star.getFinance() != null ? star.getFinance().getBeanCountTotal() : 0L;
        StarRoomInfo info = new StarRoomInfo(star.isLive(), star.getId(), star.getXyStarId(), star.getPicUrl(),
                star.getCoverUrl(), star.getNickName(), 0, 0, "", star.getRealVisitorCount(),
                (int) LevelUtils.getStarLevelInfo(beans).getLevel(), 0L, star.getVtype(), star.getLiveType(),
                star.getFinance(), star.getExtension_type());
        if (star.getExtension_room_id() > 0) {
            info.setExtensionType(star.getMulti_room_extension_type());
            info.setmRoomId(star.getExtension_room_id());
            info.setmStarId(star.getExtension_room_id());
            info.setmIsLive(true);
        }
        enterLiveRoom(context, info);
    }


    /**
     * True when the star is in a multi-person room, that is when an extension room id is set.
     */
    public static boolean checkInMultiRoom(FavStarInfo info) {
        return info != null && info.getExtension_room_id() > 0;
    }

    /**
     * The request for one page of a room list. Recommendation lists and label lists (first param
     * is the label) have their own requests; every other type asks for the live rooms of all kinds.
     */
    public static Request<RoomListResult> buildRoomListRequest(RoomListType type, int page, int size) {
        switch (type) {
            case RECOMMEND:
                return PublicAPI.requestRecommendRooms(page, size);
            case RECOMMEND_STAR:
                return PublicAPI.requestPlatformRecommendRooms(page, size);
            case LATEST:
                return PublicAPI.requestLatestRooms(UserUtils.getUserId(), 0L, page, size, 0);
            case HOME_LABLE:
            case HOME_BOTTOM_LABLE:
            case TREND_LABLE:
                String[] params = type.getParams();
                if (params != null && params.length > 0) {
                    return PublicAPI.requestRoomsByTag(params[0], page, size);
                }
                return PublicAPI.requestRooms(page, size);
            default:
                return PublicAPI.requestRooms(page, size);
        }
    }

    /**
     * Official customer service: the in-app customer service chat.
     */
    public static void contactQqService(Context context) {
        KeFuUtil.startCustomerService(context, true);
    }

    /**
     * Readies the feedback SDK before its page opens. The feedback SDK of this build (a stand-in
     * without a service) needs no set-up, so there is nothing to pass on.
     */
    public static void initFeedback() {
    }

    /**
     * Asks for real-name verification; the positive button opens the verification page.
     */
    public static void showRealNameAuthDialog(final Context context) {
        new UiAlertDialog(context)
                .setMessage("应国家法律要求，参与游戏前需要实名认证")
                .setNegativeButton("取消", null)
                .setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(context, VerifiedActivity.class));
                    }
                })
                .show();
    }


    /**
     * Opens the game list with a start type (GameGridListActivity.START_TYPE), from the top activity
     * when there is one.
     */
    public static void openGameGridList(String startType) {
        Context context = ActivityManager.getInstance().getTopActivity();
        Intent intent;
        if (context == null) {
            context = BaseApplication.getApplication();
            intent = new Intent(context, GameGridListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent = new Intent(context, GameGridListActivity.class);
        }
        intent.putExtra(GameGridListActivity.START_TYPE, startType);
        context.startActivity(intent);
    }
}
