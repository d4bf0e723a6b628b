/*
 * Builds the styled fragments of one user chat line from a received message and stores them in the
 * ten-slot mBuilderArray inherited from MobileChatString. Both constructors delegate to
 * buildMessageSpans. It gathers sender details into a ProcessUserInfo and hands that, with the
 * array, to processUserInfo. It then fills the recipient prefix, an optional star badge and the
 * recipient name, and finally the message body in slot 8. One ProcessUserInfo is reused: sender
 * fields are written first, then the recipient's guard, score and VIP type overwrite them before
 * the recipient's name color is chosen.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.BitmapUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.welnotix.android.widget.live.chat.MobileChatView;
import com.welnotix.android.widget.live.chat.spannable_event.ClickMobileSpan;
import com.elvedor.android.R;

/**
 * 用户消息
 *
 */
public class UserMessageString extends MobileChatString {
    /**
     * Same as the listener variant but with no listener, so the body span built here reports its
     * clicks to nobody.
     */
    public UserMessageString(Message.ReceiveModel messageModel, View view){
        super(view);
        mBuilderArray = buildMessageSpans(messageModel, view, null);
    }

    public UserMessageString(Message.ReceiveModel messageModel, View view, MobileChatView.ChatViewCallListener listener){
        super(view);
        mBuilderArray = buildMessageSpans(messageModel, view, listener);
    }

    /**
     * Returns the same array it stores in mBuilderArray, and the constructors assign that result
     * again. This method writes only slots 0, 4, 5, 6 and 8, each under a condition, so callers
     * must expect null entries.
     */
    private SpannableStringBuilder[] buildMessageSpans(Message.ReceiveModel messageModel, View view, MobileChatView.ChatViewCallListener listener) {
        if (messageModel == null) {
            // A null message yields ten null slots and reads no model data.
            return new SpannableStringBuilder[10];
        }
        mBuilderArray = new SpannableStringBuilder[10];
        if(null != messageModel.getFrom()){
            From from = messageModel.getFrom();
            final ProcessUserInfo info = new ProcessUserInfo();
            // A negative message level skips all sender details and the processUserInfo call. The
            // recipient and body parts below are still built, using a ProcessUserInfo with default
            // values.
            if(messageModel.getLevel() >= 0) {
                if (null != from) {
                    info.hasUser = true;
                    info.userId = from.getId();
                    info.starLevel = messageModel.getLevel();
                    info.pic = from.getPic();
                    info.vipType = from.getVipType();
                    info.mVip = from.getMVip();
                    info.showLevel = true;
                    info.userRole = from.getType();
                    info.guard = from.isGuard() || AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
                    info.nickName =  info.hidden ? mContext.getString(R.string.mysterious_person) : from.getNickName();

                    // When the current user sent a private message, their own name is shown as "您"
                    // (you) and the flag marks the line as a whisper from self.
                    if (messageModel.getTo() != null && messageModel.getTo().getPrivate() && from.getId() == UserUtils.getUserId()) {
                        info.nickName = "您";
                        info.isPrivateFromSelf = true;
                    } else {
                        info.isPrivateFromSelf = false;
                    }

                    // The level carried in the message only gates this block; starLevel is
                    // replaced here by the level derived from the sender's total spent coins.
                    LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(messageModel.getFrom().getSpendCoin());
                    info.starLevel = userLevelInfo.getLevel();
                    info.digitalLevel = userLevelInfo.getDigitalLevel();

                    info.userScore = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) from.getId());
                    // ownLevel is computed from the bean count only when the sender is the current
                    // room's star.
                    if (info.userId == LiveCommonData.getStarId()) {
                        info.ownLevel = LevelUtils.getStarLevelInfo(from.getBean()).getLevel();
                        info.showLevel = true;
                    }
                    info.cuteNum = from.getCuteNum();
                    info.medals = from.getMedalList();
                    info.is48NewUser = from.isIs48NewUser();
                    info.is24NewUser = from.isIs24NewUser();
                    info.family = from.getFamily();

                    // For guild, broker and guild info, the nested object wins when it is present;
                    // otherwise the flat fields on From are used.
                    if (from.getGuild() != null) {
                        info.guildPriv = from.getGuild().getGuild_priv();
                    } else {
                        info.guildPriv = from.getGuild_priv();
                    }

                    if (from.getBroker() != null) {
                        info.brokerGrade = from.getBroker().getGrade();
                    } else {
                        info.brokerGrade = from.getBroker_grade();
                    }

                    if (from.getGuildInfo() != null) {
                        info.guildName = from.getGuildInfo().getGuild_name();
                        info.guildIdentity = from.getGuildInfo().getGuild_identity();
                    } else {
                        info.guildName = from.getGuild_name();
                        info.guildIdentity = from.getGuild_identity();
                    }
                }
                // processUserInfo receives the same array, so whatever it writes shares slots with
                // the parts filled below.
                info.builderArray = mBuilderArray;
                processUserInfo(info);
            }

            // Recipient parts are added only when a recipient with a non-empty nickname exists.
            // The guard, score and VIP fields set next overwrite the sender's values in info, and
            // getNameColor later reads them.
            if(null != messageModel.getTo() && !TextUtils.isEmpty(messageModel.getTo().getNickName())) {
                To to = messageModel.getTo();

                info.guard = to.isGuard() || AudienceUtils.isGuard(to.getId(), LiveCommonData.getGuardListResult());
                info.userScore = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) to.getId());
                info.vipType = to.getVipType();

                String atString = "";
                // The recipient is shown as "我" (me) when it is the current user, while the click
                // data keeps the real nickname.
                final String mName = to.getId() == UserUtils.getUserId() ? "我" : to.getNickName();
                final ChatUserInfo chatUserInfo = new ChatUserInfo(to.getId(), to.getCuteNum(), to.getNickName(), to.getPic(), to.getVipType(), to.getType(), to.getLevel(), false, to.getFamily());

                String emoticonSpace = mContext.getString(R.string.at);
                // Private messages get a "悄悄" (whisper) prefix. The space goes after it when the
                // current user is the sender and before it otherwise. Public mentions pad the at
                // string with a space on each side.
                if (to.getPrivate()) {
                    if (messageModel.getFrom() != null && messageModel.getFrom().getId() == UserUtils.getUserId()) {
                        atString = "悄悄 " + emoticonSpace;
                    } else {
                        atString = " 悄悄" + emoticonSpace;
                    }
                } else {
                    atString = " " + emoticonSpace + " ";
                }

                mBuilderArray[4] = new SpannableStringBuilder(atString);

                long starId = LiveCommonData.getStarId();
                // The star badge is added only when the recipient is someone else with the star
                // role. The current room's star gets icon_mobile_star and any other star gets
                // icon_mobile_star_other.
                if (to.getId() != UserUtils.getUserId() && to.getType() == UserRole.STAR.getValue()) {
                    int height = DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height);
                    int resourcdId = R.drawable.icon_mobile_star;
                    if (to.getId() != starId) {
                        resourcdId = R.drawable.icon_mobile_star_other;
                    }
                    Bitmap bm = BitmapUtils.decodeScaledResource(mContext.getResources(), resourcdId, 0, height);
                    // The image span covers all eight characters of the placeholder (0 to 8), so
                    // only the bitmap shows.
                    mBuilderArray[5] = new SpannableStringBuilder("starIcon");
                    mBuilderArray[5].setSpan(new CenterVerticalImageSpan(mContext, bm), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // A recipient who is the current user keeps the plain chat color; anyone else gets
                // the role-based color from info, which now holds recipient data.
                int color = mMobileTextColor;
                if (to.getId() != UserUtils.getUserId()) {
                    color = getNameColor(info);
                }

                ClickMobileSpan clickMobileSpan = new ClickMobileSpan(color, chatUserInfo, false);
                // Disabled, so tapping the recipient name does nothing, but the span still paints
                // the chosen color.
                clickMobileSpan.setClickable(false);
                mBuilderArray[6] = new SpannableStringBuilder(mName);
                mBuilderArray[6].setSpan(clickMobileSpan, 0, mName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            SpannableStringBuilder messageStringBuilder = null;

            // Level-up messages put "恭喜 " (congratulations) in slot 0 and replace the content with
            // a sentence naming the anchor's room. Otherwise the message content is used. Both
            // bodies start with mSpace and end with a space.
            if(messageModel.isLevelUp()){
                mBuilderArray[0] = new SpannableStringBuilder("恭喜 ");
                messageStringBuilder = new SpannableStringBuilder(mSpace + "在" + LiveCommonData.getAnchorName() + "直播间成功升级 ");
            }else {
                messageStringBuilder = new SpannableStringBuilder(mSpace + messageModel.getContent() + " ");
            }

            // Emoticons are expanded across the whole body before it is appended into slot 8, so
            // the copy carries their spans.
            EmoticonUtils.loadEmoticons(mContext, view, messageStringBuilder, 0, messageStringBuilder.length(), mMobileTextColor, com.elvedor.android.R.array.all_expression, false);
            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(messageStringBuilder);
            // Without a redirect URL, the span holds the body, so a double tap calls
            // onSpanClicked. With a URL, a single tap passes the URL to onTextClicked.
            if(StringUtils.isEmpty(messageModel.getRedirectUrl())) {
                mBuilderArray[8].setSpan(new ClickMobileSpan(mMobileTextColor, messageStringBuilder, listener), 0, messageStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                mBuilderArray[8].setSpan(new ClickMobileSpan(mMobileTextColor, messageModel.getRedirectUrl(), listener), 0, messageStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A white foreground span covers the same range as the click span, which also sets the
            // paint color.
            mBuilderArray[8].setSpan(new ForegroundColorSpan(Color.WHITE), 0, messageStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mBuilderArray;
    }

    /**
     * Repeats "*" count times, so 3 gives "***"; zero or a negative count gives an empty string.
     */
    private static String createMask(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append("*");
        }
        return builder.toString();
    }
}
