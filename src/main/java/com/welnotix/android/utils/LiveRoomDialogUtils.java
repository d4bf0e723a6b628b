/*
 * Decides whether each kind of live-room pop-up may appear now, throttling them per user with
 * counts, timestamps and room ids kept in Preferences under keys that end with the user id.
 * canShowDialog first checks the in-memory suppression flag and whether the upgrade dialog is
 * visible, then dispatches by type to a per-kind check. Each check pairs with a record or mark
 * method that the caller runs after showing the dialog, so limits only advance when something is
 * recorded. Counts are per calendar day as judged by TimeUtils, and a record from an earlier day
 * starts the count again.
 */
package com.welnotix.android.utils;

import android.text.TextUtils;

import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.widget.dialog.UpgradeDialog;

public class LiveRoomDialogUtils {
    //普通对话框
    public static final int TYPE_GENERAL = 1;
    //在房间发消息、送礼物弹对话框
    public static final int TYPE_SEND_MESSAGE_GIFT = 2;
    //快捷留言对话框
    public static final int TYPE_SEND_QUICK_SPEAK = 3;
    //首冲对话框
    public static final int TYPE_FIRST_CHARGE = 4;
    //二破对话框
    public static final int TYPE_SECOND_CHARGE = 5;
    public static final int TYPE_RESERVED_6 = 6;
    public static final int TYPE_RESERVED_7 = 7;
    public static final int TYPE_RESERVED_8 = 8;
    //送礼物弹充值提示
    public static final int TYPE_SEND_GIFT_CHARGE_ALERT = 9;
    public static final int TYPE_RESERVED_10 = 10;
    //小间隔
    public static final int DELAY_SHORT = 15_000;
    //中间隔
    public static final int DELAY_MEDIUM = 25_000;
    //大间隔
    public static final int DELAY_LONG = 120 * 1000;

    /**
     * While true, canShowDialog refuses every type; it is set only through setDialogState and
     * cleared by reset.
     */
    public static boolean dialogSuppressed;
    /**
     * reset clears this flag and pendingFlagSecond but leaves shownFlag as it is.
     */
    public static boolean pendingFlag;
    public static boolean pendingFlagSecond;
    public static boolean shownFlag;
    private static int lastDialogType = 0;

    /**
     * Passing shown = true blocks all later canShowDialog calls until setDialogState is called
     * with false or reset runs.
     */
    public static void setDialogState(int type, boolean shown) {
        lastDialogType = type;
        dialogSuppressed = shown;
    }

    /**
     * Treats an absent upgrade dialog instance as not showing.
     */
    private static boolean isUpgradeDialogShowing() {
        return UpgradeDialog.getInstance() != null && UpgradeDialog.getInstance().isShowing();
    }

    /**
     * 根据类型判断当前是否能弹出对话框
     *
     * @param type 对话框类型
     * @return 是否能弹框
     */
    public static boolean canShowDialog(int type) {
        // This global gate runs before any per-type rule, so a suppressed state or a visible
        // upgrade dialog wins over every stored count.
        if (dialogSuppressed || isUpgradeDialogShowing()) {
            return false;
        }
        if (type == TYPE_SEND_MESSAGE_GIFT) {
            return canShowSendMessageDialog();
        } else if (type == TYPE_FIRST_CHARGE) {
            return canShowFirstChargeDialog();
        } else if (type == TYPE_SECOND_CHARGE) {
            return canShowSecondChargeDialog();
        } else if (type == TYPE_SEND_GIFT_CHARGE_ALERT) {
            return canShowSendGiftChargeAlert();
        } else {
            // TYPE_GENERAL, TYPE_SEND_QUICK_SPEAK and the reserved types land here; quick speak's
            // own limit in canShowQuickSpeakDialog is not applied by this method.
            return true;
        }

    }

    /**
     * 判断发消息、送礼物对话框是否能弹框
     *
     * @return 能否弹框
     */
    private static boolean canShowSendMessageDialog() {
        boolean canShow = true;
        // The stored value is "time,count,roomId" as written by recordSendMessageGift; an empty
        // value means nothing was recorded, so the dialog is allowed.
        String result = Preferences.getString("send_message_gift_cont" + UserUtils.getUserId(), "");
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        // A number that fails to parse is caught and leaves canShow true, and a value that does
        // not split into exactly three parts is also allowed.
        try {
            String[] records = result.split(",");
            if (records != null && records.length == 3) {
                String time = records[0];
                int count = Integer.valueOf(records[1]);
                long roomId = Long.valueOf(records[2]);

                boolean sameDay = TimeUtils.isSameDay(Long.valueOf(time), System.currentTimeMillis());

                // With a record from today, count 2 blocks the dialog in every room, while count 1
                // blocks it only in the room stored with that record.
                if (sameDay) {
                    if (count > 1) {
                        canShow = false;
                    }
                }

                //是否是同一个房间
                if (sameDay) {
                    // Only the room of the latest record is compared. For example, after one show
                    // in room A, room A is blocked today but room B is still allowed.
                    if (roomId == LiveCommonData.getCurrentUserId()) {
                        canShow = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canShow;
    }

    /**
     * 记录发、消息、送礼物对话框次数
     */
    public static void recordSendMessageGift() {
        String result = Preferences.getString("send_message_gift_cont" + UserUtils.getUserId(), "");
        long currentTime = System.currentTimeMillis();
        int currentCount = 0;
        // With no stored value this is the first show. A stored value without three parts leaves
        // the count at 0.
        if (TextUtils.isEmpty(result)) {
            currentCount = 1;
        } else {
            String[] records = result.split(",");
            if (records != null && records.length == 3) {
                String time = records[0];
                int count = Integer.valueOf(records[1]);
                // Unlike the check, this method has no try block, so a malformed number throws to
                // the caller.
                boolean sameDay = TimeUtils.isSameDay(Long.valueOf(time), currentTime);
                currentCount = sameDay ? count + 1 : 1;
            }
        }
        String newCont = currentTime + "," + currentCount + "," + LiveCommonData.getCurrentUserId();
        // commit writes synchronously, so a check made right after this call sees the new count.
        Preferences.getEditor().putString("send_message_gift_cont" + UserUtils.getUserId(), newCont).commit();
    }

    /**
     * Same format and rules as canShowSendMessageDialog but with its own key; a count above 2
     * blocks, so three recorded shows are allowed per day.
     */
    public static boolean canShowQuickSpeakDialog() {
        boolean canShow = true;
        String result = Preferences.getString("send_quick_speak_cont" + UserUtils.getUserId(), "");
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        try {
            String[] records = result.split(",");
            if (records != null && records.length == 3) {
                String time = records[0];
                int count = Integer.valueOf(records[1]);
                long roomId = Long.valueOf(records[2]);

                boolean sameDay = TimeUtils.isSameDay(Long.valueOf(time), System.currentTimeMillis());

                if (sameDay) {
                    if (count > 2) {
                        canShow = false;
                    }
                }

                //是否是同一个房间
                if (sameDay) {
                    if (roomId == LiveCommonData.getCurrentUserId()) {
                        canShow = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return canShow;
    }

    public static void recordQuickSpeak() {
        String result = Preferences.getString("send_quick_speak_cont" + UserUtils.getUserId(), "");
        long currentTime = System.currentTimeMillis();
        int currentCount = 0;
        if (TextUtils.isEmpty(result)) {
            //第1次弹窗
            currentCount = 1;
        } else {
            String[] records = result.split(",");
            if (records != null && records.length == 3) {
                String time = records[0];
                int count = Integer.valueOf(records[1]);
                boolean sameDay = TimeUtils.isSameDay(Long.valueOf(time), currentTime);
                currentCount = sameDay ? count + 1 : 1;
            }
        }
        String newCont = currentTime + "," + currentCount + "," + LiveCommonData.getCurrentUserId();
        Preferences.getEditor().putString("send_quick_speak_cont" + UserUtils.getUserId(), newCont).commit();
    }

    /**
     * 判断首冲对话框能否弹出框
     *
     * @return 能否弹出
     */
    public static boolean canShowFirstChargeDialog() {
        // A room saved by markSendGiftChargeAlert blocks the first-charge dialog there on any day.
        String currentRoomId = Preferences.getString("show_sendgift_charge_alert_roomId" + UserUtils.getUserId(), "");
        if (currentRoomId.equals("" + LiveCommonData.getCurrentUserId())) {
            return false;
        }
        // The default of 0 is never the same day as now, so a user with no record takes the reset
        // branch and is allowed.
        long lastShowTime = Preferences.getLong("first_charge_dialog_last_time" + UserUtils.getUserId(), 0L);
        boolean canShow = true;
        if (TimeUtils.isSameDayAsNow(lastShowTime)) {
            int showCount = Preferences.getInt("first_charge_dialog_count" + UserUtils.getUserId(), 0);
            // This holds the comma-separated rooms recorded today by recordFirstChargeDialog.
            String ids = Preferences.getString("first_charge_dialog_room_ids" + UserUtils.getUserId(), "");
            boolean canShowInRoom = true;
            if (TextUtils.isEmpty(ids)) {
                canShowInRoom = true;
            } else {
                String[] records = ids.split(",");
                if (records != null) {
                    for (String record : records) {
                        if (record.equals("" + LiveCommonData.getCurrentUserId())) {
                            canShowInRoom = false;
                        }
                    }
                }
            }
            // Example: count 2 with ids "101,205" allows the dialog in room 307 but blocks it in
            // 205; any count of 3 blocks it everywhere.
            if (showCount >= 3 || !canShowInRoom) {
                canShow = false;
            }
        } else {
            //当天第一次进入(重置记录)
            Preferences.getEditor().putInt("first_charge_dialog_count" + UserUtils.getUserId(), 0).apply();
            Preferences.getEditor().putString("first_charge_dialog_room_ids" + UserUtils.getUserId(), "").apply();
        }
        return canShow;
    }

    /**
     * 判断二充对话框能否弹框
     *
     * @return 能否弹框
     */
    public static boolean canShowSecondChargeDialog() {
        long lastShowTime = Preferences.getLong("second_charge_dialog_last_time" + UserUtils.getUserId(), 0L);
        if (TimeUtils.isSameDayAsNow(lastShowTime)) {
            int showTime = Preferences.getInt("second_charge_dialog_count" + UserUtils.getUserId(), 0);
            // One recorded show per day: a count of 1 on the same day blocks the dialog.
            return showTime < 1;
        } else {
            Preferences.getEditor().putInt("second_charge_dialog_count" + UserUtils.getUserId(), 0);
        }
        // A last show on another day, or none at all, allows the dialog.
        return true;
    }

    /**
     * 送礼物提示充值时是否弹框
     *
     * @return 是否能弹框
     */
    public static boolean canShowSendGiftChargeAlert() {
        boolean hasShowAlert = Preferences.getBoolean("show_sendgift_charge_alert" + UserUtils.getUserId(), false);
        // Once markSendGiftChargeAlert has set the flag, this returns false for the user in every
        // room; nothing in this class clears it.
        if (hasShowAlert) {
            return !hasShowAlert;
        }
        // Rooms where the first-charge dialog was recorded today also block the alert.
        String ids = Preferences.getString("first_charge_dialog_room_ids" + UserUtils.getUserId(), "");
        boolean canShow = true;
        if (!TextUtils.isEmpty(ids)) {
            String[] records = ids.split(",");
            if (records != null) {
                for (String record : records) {
                    if (record.equals("" + LiveCommonData.getCurrentUserId())) {
                        canShow = false;
                    }
                }
            }
        }
        return canShow;
    }

    /**
     * 记录首充对话框弹框记录
     */
    public static void recordFirstChargeDialog() {
        int showCount = Preferences.getInt("first_charge_dialog_count" + UserUtils.getUserId(), 0);
        Preferences.getEditor().putInt("first_charge_dialog_count" + UserUtils.getUserId(), showCount + 1).apply();

        String ids = Preferences.getString("first_charge_dialog_room_ids" + UserUtils.getUserId(), "");
        // The current room is appended even if it is already listed; the contains-style loops in
        // the checks handle repeats.
        ids = TextUtils.isEmpty(ids) ? "" + LiveCommonData.getCurrentUserId() :
                ids + "," + LiveCommonData.getCurrentUserId();
        Preferences.getEditor().putString("first_charge_dialog_room_ids" + UserUtils.getUserId(), ids).apply();

        // Storing today's time makes the next canShowFirstChargeDialog take the same-day branch
        // and keep this count and room list.
        Preferences.getEditor().putLong("first_charge_dialog_last_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();

    }

    /**
     * 记录二充对话框记录
     */
    public static void recordSecondChargeDialog() {
        int showCount = Preferences.getInt("second_charge_dialog_count" + UserUtils.getUserId(), 0);
        Preferences.getEditor().putInt("second_charge_dialog_count" + UserUtils.getUserId(), showCount + 1).apply();
        // The count rises before the timestamp is stored; canShowSecondChargeDialog uses both.
        Preferences.getEditor().putLong("second_charge_dialog_last_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();
    }

    /**
     * 标记给主播送礼物时，已经提示过充值
     */
    public static void markSendGiftChargeAlert() {
        Preferences.getEditor().putBoolean("show_sendgift_charge_alert" + UserUtils.getUserId(), true).apply();
        // Also saves the room so canShowFirstChargeDialog stays blocked in it.
        Preferences.getEditor().putString("show_sendgift_charge_alert_roomId" + UserUtils.getUserId(), "" + LiveCommonData.getCurrentUserId()).apply();
    }

    /**
     * Only in-memory state is cleared; the per-user records in Preferences remain, and shownFlag
     * is not touched.
     */
    public static void reset() {
        lastDialogType = 0;
        dialogSuppressed = false;
        pendingFlag = false;
        pendingFlagSecond = false;
    }
}
