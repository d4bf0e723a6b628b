/*
 * Turns a received chat message into the slotted span segments of one chat line, stored in the
 * inherited 10-slot mBuilderArray. The sender's details go into a ProcessUserInfo that is handed,
 * with the shared array, to the inherited processUserType. An @-mention or private recipient then
 * fills slot 4 (the "@" or whisper word), slot 5 (a star icon for star recipients) and slot 6 (the
 * recipient's name). Slot 8 always gets the message body, or a level-up text with slot 0 set to
 * "恭喜 ", with emoticons loaded and a click span carrying either the text or a redirect URL. The
 * optional ChatViewCallListener is passed to that slot 8 click span only.
 */
package com.elvedor.android.bean;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class PPUserMessageString extends PPMobileChatString {

    public PPUserMessageString(Message.ReceiveModel receiveModel, View view) {
        // The view goes to the superclass first, so inherited state such as mContext is set up
        // before processUserMessage uses it.
        super(view);
        mBuilderArray = processUserMessage(receiveModel, view, null);
    }

    public PPUserMessageString(Message.ReceiveModel receiveModel, View view,
            MobileChatView.ChatViewCallListener chatViewCallListener) {
        super(view);
        mBuilderArray = processUserMessage(receiveModel, view, chatViewCallListener);
    }

    private SpannableStringBuilder[] processUserMessage(Message.ReceiveModel receiveModel, View view,
            MobileChatView.ChatViewCallListener chatViewCallListener) {
        // A null model yields 10 null slots without touching the field, and a model with no sender
        // also leaves every slot null.
        if (receiveModel == null) {
            return new SpannableStringBuilder[10];
        }
        mBuilderArray = new SpannableStringBuilder[10];
        long levelMax = 0L;
        ChatUserInfo chatUserInfo = null;
        ClickMobileSpan clickMobileSpan;
        if (receiveModel.getFrom() != null) {
            //开始处理消息。。。
            From user = receiveModel.getFrom();
            ProcessUserInfo info = new ProcessUserInfo();
            // levelMax is fixed at 0, so sender info is built and processUserType runs whenever
            // the message level is non-negative.
            if (receiveModel.getLevel() >= levelMax) {
                //from
                if (user != null) {
                    info.isFromUserFlag = true;
                    info.id = user.getId();
                    info.userPic = user.getPic();
                    info.vipType = user.getVipType();
                    info.mMVip = user.getMVip();
                    info.isShowStarLevel = true;
                    info.type = user.getType();
                    info.isGuard = user.isGuard() || AudienceUtils.isGuard(user.getId(),
                            LiveCommonData.getGuardListResult());
                    info.nickName = !info.isVipHiding ? user.getNickName() : mContext
                            .getString(R.string.mysterious_person);
                    // When the current user sends a private message, the name shown for the sender
                    // becomes "您" and the private-self flag is set; every other case clears that
                    // flag.
                    if (receiveModel.getTo() != null && receiveModel.getTo().getPrivate() && user
                            .getId() == UserUtils.getUserId()) {
                        info.nickName = "您";
                        info.isPrivateSelfAtOther = true;
                    } else {
                        info.isPrivateSelfAtOther = false;
                    }
                    //添加等级
                    LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(receiveModel.getFrom().getSpendCoin());
                    info.level = userLevelInfo.getLevel();
                    info.digitalLevel = userLevelInfo.getDigitalLevel();
                    //添加粉丝团等级
                    info.groupLevel = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(),
                            (int) user.getId());
                    //添加明星等级
                    if (info.id == LiveCommonData.getStarId()) {
                        info.starLevel = LiveCommonData.getStarLevel();
                        info.isShowStarLevel = true;
                    }

                    info.cuteNum = user.getCuteNum();
                    //添加消息中徽章列表
                    info.badgeArray = user.getMedalList();

                    //新用户标识
                    info.is48NewUser = user.isIs48NewUser();
                    info.is24NewUser = user.isIs24NewUser();

                    //家族、公会权限
                    info.family = user.getFamily();
                    // Guild privilege and broker grade prefer the nested guild and broker objects
                    // and fall back to the flat fields on the sender.
                    if (user.getGuild() != null) {
                        info.guild_priv = user.getGuild().getGuild_priv();
                    } else {
                        info.guild_priv = user.getGuild_priv();
                    }

                    //经纪人等级
                    if (user.getBroker() != null) {
                        info.broker_grade = user.getBroker().getGrade();
                    }else {
                        info.broker_grade = user.getBroker_grade();
                    }
                    //优先使用guildInfo中的公会信息
                    if(user.getGuildInfo() != null){
                        info.guild_name = user.getGuildInfo().getGuild_name();
                        info.guild_identity = user.getGuildInfo().getGuild_identity();
                    } else {
                        info.guild_name = user.getGuild_name();
                        info.guild_identity = user.getGuild_identity();
                    }

                }

                info.builders = mBuilderArray;

                processUserType(info);

            }

            //@对象或私聊对象
            if (receiveModel.getTo() != null && !TextUtils.isEmpty(receiveModel.getTo().getNickName())) {
                To to = receiveModel.getTo();
                info.isGuard = to.isGuard() || AudienceUtils
                        .isGuard(to.getId(), LiveCommonData.getGuardListResult());
                info.groupLevel = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(),
                        (int) to.getId());
                info.vipType = to.getVipType();
                String toName = to.getId() == UserUtils.getUserId() ? "我" : to.getNickName();
                chatUserInfo = new ChatUserInfo(to.getId(), to.getCuteNum(), to.getNickName(), to.getPic(),
                        to.getVipType(), to.getType(), to.getLevel(), false, to.getFamily());
                String at = mContext.getString(R.string.at);
                // For a private message the whisper word goes after a space, or before one when
                // the current user is the sender, then R.string.at follows; a public mention is
                // just the at string with a space on each side.
                if (to.getPrivate()) {
                    at = (receiveModel.getFrom() != null && receiveModel.getFrom().getId()==UserUtils.getUserId() ? "悄悄 " : " 悄悄") + at;
                } else {
                    at = " " + at + " ";
                }
                mBuilderArray[4] = new SpannableStringBuilder(at);
                long mStarId = LiveCommonData.getStarId();
                //对方为星
                if (to.getId() != UserUtils.getUserId() && to.getType() == UserRole.STAR.getValue()) {
                    int emoticonSize = DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height);
                    int resource = to.getId() == mStarId ? R.drawable.icon_mobile_star : R.drawable.icon_mobile_star_other;
                    Bitmap bitmap = BitmapUtils.decodeScaledResource(mContext.getResources(), resource, 0, emoticonSize);
                    mBuilderArray[5] = new SpannableStringBuilder("starIcon");
                    // The image span covers all 8 characters of the "starIcon" placeholder so the
                    // text itself is not drawn.
                    mBuilderArray[5].setSpan(new CenterVerticalImageSpan(mContext, bitmap), 0, 8,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //对方不是自己时使用发送者的名字颜色
                int clickMobileSpanColor = to.getId() == UserUtils.getUserId() ? mMobileTextColor : getNameColor(user.getId());
                clickMobileSpan = new ClickMobileSpan(clickMobileSpanColor, chatUserInfo, false);
                clickMobileSpan.setClickable(false);
                mBuilderArray[6] = new SpannableStringBuilder(toName);
                mBuilderArray[6].setSpan(
                        clickMobileSpan, 0, toName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String content = receiveModel.getContent();
            SpannableStringBuilder contentSpanned;
            String msg;
            // A level-up message ignores getContent() and shows the anchor's room name in the
            // upgrade text instead.
            if (receiveModel.isLevelUp()) {
                mBuilderArray[0] = new SpannableStringBuilder("恭喜 ");

                msg = mSpace + "在" + LiveCommonData.getAnchorName() + "直播间成功升级 ";
                contentSpanned = new SpannableStringBuilder(msg);
            } else {
                msg = mSpace + content + " ";
                contentSpanned = new SpannableStringBuilder(msg);
            }
            // Emoticon codes from R.array.all_expression are replaced across the whole body, using
            // the text colour.
            EmoticonUtils.loadEmoticons(mContext, view, contentSpanned, 0, contentSpanned.length(),
                    mMobileTextColor,
                    R.array.all_expression, false);

            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(contentSpanned);
            // The slot 8 click span carries a redirect URL when the model has a non-empty one,
            // otherwise the body text itself, and both forms get the listener.
            if (StringUtils.isEmpty(receiveModel.getRedirectUrl())) {
                mBuilderArray[8].setSpan(
                        new ClickMobileSpan(mMobileTextColor, contentSpanned, chatViewCallListener),
                        0,
                        contentSpanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                mBuilderArray[8].setSpan(
                        new ClickMobileSpan(mMobileTextColor, receiveModel.getRedirectUrl(), chatViewCallListener),
                        0, contentSpanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The sender's name colour is laid over the same range after the click span, so the
            // body is drawn in that colour.
            mBuilderArray[8].setSpan(
                    new ForegroundColorSpan(getNameColor(user.getId())), 0, contentSpanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return mBuilderArray;
    }

    /**
     * Returns a string of count asterisks. Example: 3 gives "***"; zero or a negative count gives
     * an empty string.
     */
    private static String getCountedAsterisks(int count){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            stringBuilder.append("*");
        }
        return stringBuilder.toString();
    }

}
