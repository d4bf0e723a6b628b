/*
 * Caches localized prompt and button strings for dialogs in static fields, so code without a
 * Context can read them. initStrings(context) or the constructor fills every field from the
 * context's resources. The getters then return those cached values. Until the first init each
 * getter returns null, and each later init overwrites all the fields with the latest context's
 * strings.
 */
package com.welnotix.android.widget.dialog_string;

import android.content.Context;

import com.elvedor.android.R;

public class DialogString {
    /**
     * The fields are protected static, so they are shared by every instance and can be read by
     * subclasses and by classes in this package.
     */
    protected static String broadcastPrompt;
    protected static String choosePersonPrompt;
    protected static String clickChatEditPrompt;
    protected static String clickOtherUserPrompt;
    protected static String erniePrompt;
    protected static String focusPrompt;
    protected static String fruitPrompt;
    protected static String grabRedPacketPrompt;
    protected static String loginNow;
    protected static String nextTime;
    protected static String notWantChat;
    protected static String notWantSend;
    protected static String pleaseLoginFirst;
    protected static String rechargePrompt;
    protected static String refuse;
    protected static String requestSongPrompt;
    protected static String sendFeatherPrompt;
    protected static String sendGiftPrompt;
    protected static String sharePrompt;
    protected static String sofaPrompt;

    /**
     * The instance stores nothing; building one only exists to fill the static fields, so each
     * call replaces all twenty strings at once.
     */
    public DialogString(Context context) {
        // The fields follow the locale of the context passed here, so after a language change the
        // strings stay old until init runs again.
        refuse = context.getString(R.string.refuse);
        loginNow = context.getString(R.string.login_now);
        nextTime = context.getString(R.string.next_time);
        notWantChat = context.getString(R.string.not_want_chat);
        notWantSend = context.getString(R.string.not_want_send);
        focusPrompt = context.getString(R.string.focus_prompt);
        sharePrompt = context.getString(R.string.share_prompt);
        sofaPrompt = context.getString(R.string.sofa_prompt);
        clickOtherUserPrompt = context.getString(R.string.click_other_user_prompt);
        sendGiftPrompt = context.getString(R.string.send_gift_prompt);
        choosePersonPrompt = context.getString(R.string.choose_chat_person_prompt);
        clickChatEditPrompt = context.getString(R.string.click_chat_edittext_prompt);
        sendFeatherPrompt = context.getString(R.string.send_feather_prompt);
        rechargePrompt = context.getString(R.string.recharge_prompt);
        erniePrompt = context.getString(R.string.ernie_prompt);
        fruitPrompt = context.getString(R.string.fruit_prompt);
        broadcastPrompt = context.getString(R.string.broadcast_prompt);
        requestSongPrompt = context.getString(R.string.request_song_prompt);
        grabRedPacketPrompt = context.getString(R.string.choose_grab_red_packet_prompt);
        pleaseLoginFirst = context.getString(R.string.please_login_first);
    }

    /**
     * The getters return the cached value as it is, which is null if init has never run.
     */
    public static String getRefuse() {
        return refuse;
    }

    public static String getLoginNow() {
        return loginNow;
    }

    public static String getNextTime() {
        return nextTime;
    }

    public static String getNotWantChat() {
        return notWantChat;
    }

    public static String getNotWantSend() {
        return notWantSend;
    }

    public static String getClickOtherUserPrompt() {
        return clickOtherUserPrompt;
    }

    public static String getFocusPrompt() {
        return focusPrompt;
    }

    public static String getSharePrompt() {
        return sharePrompt;
    }

    public static String getSofaPrompt() {
        return sofaPrompt;
    }

    public static String getSendGiftPrompt() {
        return sendGiftPrompt;
    }

    public static String getChoosePersonPrompt() {
        return choosePersonPrompt;
    }

    public static String getGrabRedPacketPrompt() {
        return grabRedPacketPrompt;
    }

    public static String getClickChatEditPrompt() {
        return clickChatEditPrompt;
    }

    public static String getSendFeatherPrompt() {
        return sendFeatherPrompt;
    }

    public static String getRechargePrompt() {
        return rechargePrompt;
    }

    public static String getErniePrompt() {
        return erniePrompt;
    }

    public static String getFruitPrompt() {
        return fruitPrompt;
    }

    public static String getBroadcastPrompt() {
        return broadcastPrompt;
    }

    public static String getRequestSongPrompt() {
        return requestSongPrompt;
    }

    public static String getPleaseLoginFirst() {
        return pleaseLoginFirst;
    }

    /**
     * Builds an instance only for its side effect on the static fields; the instance is thrown
     * away at once.
     */
    public static void initStrings(Context context) {
        new DialogString(context);
    }
}
