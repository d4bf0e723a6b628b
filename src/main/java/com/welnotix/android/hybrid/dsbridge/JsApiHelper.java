/*
 * Serves calls that carry string data and JSON navigation commands. It offers a shared key-value
 * store of strings and a navigator that opens native screens or user tasks. getInstance lazily
 * creates both the single helper and the store, so the store methods rely on it having run first.
 * handleNavigateTo reads the "page" field of a JSONObject and dispatches to a private enter method
 * or a UserTaskManager handler. It absorbs any failure by printing its stack trace.
 */
package com.welnotix.android.hybrid.dsbridge;

import android.app.Activity;
import android.content.Intent;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.RankListActivity;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.activity.shop.MountCenterActivity;
import com.welnotix.android.activity.user.my.MyRecordActivity;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.UserTaskManager;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.utils.ShowUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class JsApiHelper {
    /**
     * Both statics are created only inside getInstance, which is synchronized so that concurrent
     * first calls build one of each.
     */
    private static JsApiHelper mJsApiHelper;
    private static HashMap<String, String> h5DataMap;

    public static synchronized JsApiHelper getInstance() {
        if (mJsApiHelper == null) {
            mJsApiHelper = new JsApiHelper();
        }
        if (h5DataMap == null) {
            h5DataMap = new HashMap<>();
        }
        return mJsApiHelper;
    }

    /**
     * Stores or overwrites the value for key. HashMap accepts null keys and values.
     */
    public void putData(String key, String value) {
        h5DataMap.put(key, value);
    }

    /**
     * A hit is wrapped as a new map with "key" and "value" entries; for example, after
     * putData("a", "1"), getData("a") yields key=a, value=1. A missing key returns null rather
     * than an empty map. A key stored with a null value still counts as present.
     */
    public HashMap<String, String> getData(String key) {
        if (h5DataMap.containsKey(key)) {
            HashMap<String, String> data = new HashMap<>();
            data.put("key", key);
            data.put("value", h5DataMap.get(key));
            return data;
        }
        return null;
    }

    public void removeData(String key) {
        h5DataMap.remove(key);
    }

    public void handleNavigateTo(Activity currentActivity, Object value) {
        // The cast requires a JSONObject. Any other type throws ClassCastException, which the
        // catch below absorbs, so nothing happens.
        JSONObject jsonObject = (JSONObject) value;
        try {
            // getString throws when "page" is missing. An unrecognised page matches no branch and
            // does nothing.
            String command = jsonObject.getString("page");
            if (command.equals("live")) {
                // The live, activity and game branches read a nested "data" object whose fields
                // are fetched with getString, so those fields must be present.
                enterLiveRoom(currentActivity, ((JSONObject) jsonObject.get("data")).getString("room_id"));
            } else if (command.equals("activity")) {
                enterActivityPage(currentActivity, ((JSONObject) jsonObject.get("data")).getString("url"));
            } else if (command.equals("pay")) {
                // For pay, "data" is read as a string and parsed into PayMoneyBean. If parsing
                // yields null, the pay page receives an empty extension.
                PayMoneyBean bean = JSONUtils.fromJson3(jsonObject.getString("data"), PayMoneyBean.class);
                enterPayPage(currentActivity, (bean != null ? bean.getExtentions() : ""));
            } else if (command.equals("me")) {
                enterUserCenter(currentActivity);
            } else if (command.equals("index")) {
                enterMainPage(currentActivity);
            } else if (command.equals("game")) {
                enterGamePage(((JSONObject) jsonObject.get("data")).getString("game_id"));
            } else if (command.equals("weekStar")) {
                enterWeekStarPage(currentActivity);
            } else if (command.equals("myPacket")) {
                enterMyPacketPage(currentActivity);
            } else if (command.equals("myVehicle")) {
                enterMyCarPage(currentActivity);
            } else if (command.equals("toRoom")) {
                // The task branches pass the top activity from ActivityManager instead of
                // currentActivity.
                UserTaskManager.getInstance().handleH5ToRoomTaskEntry(ActivityManager.getInstance().getTopActivity());
            } else if (command.equals("toRecommend")) {
                UserTaskManager.getInstance().handleLbsRoomTask(ActivityManager.getInstance().getTopActivity());
            } else if (command.equals("toRecharge")) {
                UserTaskManager.getInstance().handleRechargeTask(ActivityManager.getInstance().getTopActivity());
            } else if (command.equals("withNew")) {
                UserTaskManager.getInstance().handleWithNewTask(ActivityManager.getInstance().getTopActivity());
            } else if (command.equals("chatMaster")) {
                // optString returns an empty string for a missing field, so chatMaster tolerates
                // an absent nickname, userId or picUrl. The uid is always passed on as a string.
                String nickName = ((JSONObject) jsonObject.get("data")).optString("nickname");
                String uid = "";
                uid += ((JSONObject) jsonObject.get("data")).optString("userId");
                String picUrl = ((JSONObject) jsonObject.get("data")).optString("picUrl", "");
                UserTaskManager.getInstance().handlePrivateChatTask(ActivityManager.getInstance().getTopActivity(), nickName, uid, picUrl);
            } else if (command.equals("bindMobile")) {
                UserTaskManager.getInstance().handleBindMobileTask(ActivityManager.getInstance().getTopActivity());
            }
        } catch (Exception e) {
            // Every failure in parsing or navigation ends here; it is printed and the call returns
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * 视频直播
     *
     * @param currentActivity
     * @param room_id
     */
    private void enterLiveRoom(Activity currentActivity, String room_id) {
        // Entering another room is refused with a toast while recording or while linked on mic.
        // Both checks run before any state is changed.
        if (LiveCommonData.isRecording()) {
            PromptUtils.showToast("当前用户正在直播，不能跳转其它直播间!");
            return;
        }
        if (LiveCommonData.isAlreadyLinkMic()) {
            PromptUtils.showToast("当前正在连麦，不能进行此操作");
            return;
        }

        // Records ACTIVE_ENTER as the last event name before the room activity is started.
        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.ACTIVE_ENTER.getValue();

        // room_id is parsed with Long.valueOf. A non-numeric id throws NumberFormatException,
        // which handleNavigateTo catches, and no room opens.
        StarRoomInfo starRoomInfo = new StarRoomInfo(true, Long.valueOf(room_id), Long.valueOf(room_id), null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null);
        ShowUtils.startRoomActivity(currentActivity, starRoomInfo, BroadCastRoomActivity.class);
    }

    /**
     * 活动页
     *
     * @param currentActivity
     * @param banner_url
     */
    private void enterActivityPage(Activity currentActivity, String banner_url) {
        // The intent is built with the application context but started through currentActivity.
        // BannerActivity receives a fixed title and the URL as click_url.
        Intent intent = new Intent(BaseApplication.getApplication(), BannerActivity.class);
        intent.putExtra("title", "活动页");
        intent.putExtra("click_url", banner_url);
        currentActivity.startActivity(intent);
    }

    /**
     * 游戏页面
     *
     * @param game_id
     */
    private void enterGamePage(String game_id) {

    }

    /**
     * 充值
     *
     * @param currentActivity
     * @param extension
     */
    private void enterPayPage(Activity currentActivity, String extension) {
        try {
            // The pay screen is looked up by class name at runtime. If the class is absent,
            // ClassNotFoundException is printed and no screen opens.
            Class payActivity = Class.forName("com.welnotix.android.pay_platform.PayActivity");
            Intent intent = new Intent(currentActivity, payActivity);
            // The receiving screen must read this exact key.
            intent.putExtra("extentions", extension);
            currentActivity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * user
     *
     * @param currentActivity
     */
    private void enterUserCenter(Activity currentActivity) {
        currentActivity.startActivity(new Intent(currentActivity, MainActivity.class));
        // After MainActivity is started, observers of ISSUE_SWITCH_MAIN_TAB are notified with the
        // value 4.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SWITCH_MAIN_TAB, new Integer(4));
    }

    /**
     * 首页
     *
     * @param currentActivity
     */
    private void enterMainPage(Activity currentActivity) {
        currentActivity.startActivity(new Intent(currentActivity, MainActivity.class));
    }

    /**
     * 本周之星
     *
     * @param currentActivity
     */
    private void enterWeekStarPage(Activity currentActivity) {
        Intent intent = new Intent(currentActivity, RankListActivity.class);
        // RankListActivity receives the rank id "week_rank" under INTENT_KEY_RANK_ID.
        intent.putExtra("INTENT_KEY_RANK_ID", "week_rank");
        currentActivity.startActivity(intent);
    }

    /**
     * 我的红包
     *
     * @param currentActivity
     */
    private void enterMyPacketPage(Activity currentActivity) {
        currentActivity.startActivity(new Intent(currentActivity, MyRecordActivity.class));
    }

    /**
     * 我的座驾
     *
     * @param currentActivity
     */
    private void enterMyCarPage(Activity currentActivity) {
        currentActivity.startActivity(new Intent(currentActivity, MountCenterActivity.class));
    }

}
