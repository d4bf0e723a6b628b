/*
 * Clickable span for names and message text in the mobile chat list; what a click does depends on
 * which constructor filled it. Every enabled click is first reported to analytics. After that,
 * openRoom opens that user's broadcast room, non-empty text goes to the listener's onTextClicked,
 * content needs a double tap before onSpanClicked, and otherwise the user's info panel opens. User
 * details come either from the ChatUserInfo passed in or, for the userId constructor, from a lazy
 * audience-list lookup in loadUserInfo that is then cached. Drawing always uses textColor and the
 * default typeface.
 */
package com.welnotix.android.widget.live.chat.spannable_event;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.TypefaceUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.chat.MobileChatView;
import com.welnotix.android.widget.live.chat.RoomMessageListView;

import org.json.JSONObject;

/**
 * 点击手机端消息列表中的用户名或消息的事件
 */
public class ClickMobileSpan extends ClickableSpan {
    private int textColor;

    private ChatUserInfo userInfo;
    private long userId;
    private String text;
    private MobileChatView.ChatViewCallListener listener;

    private boolean openRoom = false;
    private boolean isPrivate;
    private int type = -1;
    private SpannableStringBuilder content;

    /**
     * clickCount and lastClickTime hold double-tap state for this span instance, so two taps count
     * only if they land on the same span object.
     */
    private int clickCount;

    private long lastClickTime;
    /**
     * When false, onClick returns before tracking or any action; drawing is unaffected.
     */
    private boolean clickable = true;

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ClickMobileSpan(int textColor) {
        this.textColor = textColor;
    }

    public ClickMobileSpan(int textColor, ChatUserInfo userInfo, boolean openRoom) {
        this(textColor);
        this.userInfo = userInfo;
        this.openRoom = openRoom;
    }

    /**
     * Leaves userInfo null so loadUserInfo resolves userId on the first click; a userId of 0 means
     * no panel opens.
     */
    public ClickMobileSpan(int textColor, long userId) {
        this(textColor);
        this.userId = userId;
    }

    public ClickMobileSpan(int textColor, ChatUserInfo userInfo, boolean openRoom, boolean isPrivate) {
        this(textColor);
        this.userInfo = userInfo;
        this.isPrivate = isPrivate;
        this.openRoom = openRoom;
    }

    public ClickMobileSpan(int textColor, SpannableStringBuilder content, MobileChatView.ChatViewCallListener listener) {
        this(textColor);
        this.content = content;
        this.listener = listener;
    }

    public ClickMobileSpan(int textColor, SpannableStringBuilder content, MobileChatView.ChatViewCallListener listener, int type) {
        this(textColor);
        this.content = content;
        this.listener = listener;
        this.type = type;
    }

    public ClickMobileSpan(int textColor, String text, MobileChatView.ChatViewCallListener listener) {
        this(textColor);
        this.text = text;
        this.listener = listener;
    }

    public ClickMobileSpan(int textColor, String text, MobileChatView.ChatViewCallListener listener, int type) {
        this(textColor);
        this.text = text;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if(!clickable){
            return;
        }

        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_id", "A087b009");
        }catch (Exception e){
        }
        SensorsAutoTrackUtils.getInstance().trackViewClick(view, properties);

        if(openRoom){
            // The user's id fills both id fields and the picture fills both image fields. The
            // remaining fields are zero, empty or null, and the room id is left unset.
            StarRoomInfo starRoomInfo = new StarRoomInfo(true, userInfo.getId(), userInfo.getId(), userInfo.getUserPic(), userInfo.getUserPic(), userInfo.getName(), 0, 0, "", 0, 0, (long) 0, 0, 0, null, LiveCommonData.unsetRoomId);
            ShowUtils.startRoomActivity(view.getContext(), starRoomInfo,
                    BroadCastRoomActivity.class);
        } else {
            // The checks run in the order text, then content, then user info, so a span built with
            // text never reaches the double-tap or panel branches.
            if(!StringUtils.isEmpty(text)) {
                if(this.listener != null){
                    this.listener.onTextClicked(text);
                }
            }else if(null != this.content){
                ++this.clickCount;
                // Example: taps at 1000 ms and 1300 ms are 300 ms apart, so onSpanClicked fires;
                // taps at 1000 ms and 1600 ms do not. Either way the counter resets after the
                // second tap, so the next tap starts a new pair.
                if(1 == this.clickCount){
                    this.lastClickTime = System.currentTimeMillis();
                }else if(2 == this.clickCount){
                    //两次点击时间间隔不能超过500ms，若超过则双击无效
                    if(System.currentTimeMillis() - this.lastClickTime < 500){
                        if(this.listener != null){
                            this.listener.onSpanClicked(this.content);
                        }
                    }
                    this.clickCount = 0;
                    this.lastClickTime = 0;
                }
            }else if(null != view.getContext() && !loadUserInfo()){
                // Private details are hidden when the list's displayMode is 1.
                userInfo.setHidePrivate(RoomMessageListView.displayMode == 1);
                new UserInfoDialogNew(view.getContext()).showOperatePanel(userInfo);
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b039");
                view.setTag(System.currentTimeMillis());
            }

        }
    }

    /**
     * Returns true when no user can be resolved: userInfo is still null and either userId is 0 or
     * that id is missing from the audience list. On a hit, it builds userInfo with a level derived
     * from the user's total coin spend and keeps it for later calls.
     */
    private boolean loadUserInfo(){
        if (userInfo != null) {
            return false;
        }

        if (userId == 0) {
            return true;
        }

        Audience.User user = AudienceUtils.findAudienceUser(userId, LiveCommonData.getAudienceListResult());
        if (user == null) {
            return true;
        }

        long coinTotal = user.getFinance().getCoinSpendTotal();
        long userLevel = LevelUtils.getUserLevelInfo(coinTotal).getLevel();
        userInfo = new ChatUserInfo(user.getId(), user.getCuteNum(), user.getNickName(),
                user.getPicUrl(), user.getVipType(), user.getType(), userLevel, false, user.getFamily());
        return false;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(textColor);
        ds.setTypeface(TypefaceUtils.DEFAULT_TYPEFACE);
    }

    /*
   发布消息提醒
*/
    public void notifyPublicMessageRemind(View view){
        // Posts PUBLIC_MESSAGE_REMIND with this user only when a user resolves, that user is not
        // the current user, and RoomMessageListView.isSelfConversation is set.
        if(loadUserInfo()){
            return;
        }

        if(userInfo.getId() == UserUtils.getUserId()){
            return;
        }

        if(RoomMessageListView.isSelfConversation) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.PUBLIC_MESSAGE_REMIND, userInfo);
        }
    }
}
