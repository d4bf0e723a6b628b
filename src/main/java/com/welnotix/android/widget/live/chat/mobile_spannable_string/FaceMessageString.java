/*
 * Builds the ten-slot spannable array for a seat face (emoticon) chat message. When the message
 * has a sender with a non-negative user level, the sender's data goes through the inherited
 * processUserInfo into the shared array. Slot 8 then gets the message content with emoticons
 * loaded and a click span that reports to the optional listener.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.live.chat.MobileChatView;
import com.welnotix.android.widget.live.chat.spannable_event.ClickMobileSpan;
import com.elvedor.android.R;

public class FaceMessageString extends MobileChatString {

    /**
     * Without a listener, null is passed on, so the click span gets no listener.
     */
    public FaceMessageString(Message.ChatRoomSeatFace connectMessage, View view) {
        super(view);
        mBuilderArray = buildFaceMessage(connectMessage, view, null);
    }

    public FaceMessageString(Message.ChatRoomSeatFace connectMessage, View view, MobileChatView.ChatViewCallListener listener) {
        super(view);
        mBuilderArray = buildFaceMessage(connectMessage, view, listener);

    }

    private SpannableStringBuilder[] buildFaceMessage(Message.ChatRoomSeatFace message, final View view, final MobileChatView.ChatViewCallListener listener) {
        // A null message yields a fresh array with all ten slots null.
        if (message == null) {
            return new SpannableStringBuilder[10];
        }
        mBuilderArray = new SpannableStringBuilder[10];

        // Without a sender, nothing is built and every slot stays null.
        if (message.getmData().getFrom() != null) {
            From from = message.getmData().getFrom();
            // A negative sender level skips the user part only; the content in slot 8 is still
            // built.
            if (message.getmData().getFromUserLevel() >= 0) {
                ProcessUserInfo u = new ProcessUserInfo();
                if (from != null) {
                    u.isUser = true;
                    u.userId = from.getId();
                    u.pic = from.getPic();
                    u.vipType = from.getVipType();
                    u.mVip = from.getMVip();
                    u.userRole = from.getType();
                    u.guard = from.isGuard() || AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
                    u.nickName = u.hidden ? mContext.getString(R.string.mysterious_person) : from.getNickName();
                    u.highlighted = false;
                    u.starLevel = message.getmData().getFromUserLevel();
                    u.userScore = LiveCommonData.getUserScore(
                            LiveCommonData.getCurrentUserId(), (int) u.userId);
                    // When the sender is the current star, the message is marked as from the star
                    // and the star's own level is used.
                    if (u.userId == LiveCommonData.getStarId()) {
                        u.ownLevel = LiveCommonData.getStarLevel();
                        u.isStar = true;
                    }
                    u.cuteNum = from.getCuteNum();
                    u.medals = from.getMedalList();
                    u.is48NewUser = from.isIs48NewUser();
                    u.brokerGrade = from.getBroker_grade();
                    u.guildPriv = from.getGuild_priv();
                }
                u.builderArray = mBuilderArray;
                processUserInfo(u);
            }
            // The content is padded with the inherited space in front and a space at the end, and
            // emoticons are parsed over its whole length in the mobile text color.
            SpannableStringBuilder mContent = new SpannableStringBuilder(mSpace
                    + message.getmData().getContent() + " ");
            EmoticonUtils.loadEmoticons(mContext, view, mContent,
                    0, mContent.length(), mMobileTextColor, com.elvedor.android.R.array.all_expression, false);
            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(mContent);
            // The click span covers the whole content and carries the listener, which may be null.
            mBuilderArray[8].setSpan(new ClickMobileSpan(mMobileTextColor, mContent, listener), 0, mContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return mBuilderArray;
    }

    /**
     * Returns a string of length asterisks; a length of 0 or less gives an empty string.
     */
    private static String buildStars(int length) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < length; i++)
            stars.append("*");
        return stars.toString();
    }
}
