/*
 * Builds the styled segments of one chat line for either a privileged-recommend notice or a gift
 * event. They go into the inherited mBuilderArray, a 10-slot SpannableStringBuilder array in which
 * this code writes slot 4 (verb), slot 6 (receiver name) and slot 8 (message text). The
 * constructor takes the recommend path when the action equals "room_recommend.notify" and the gift
 * path otherwise. The recommend path and the award-gift branch fill a ProcessUserInfo with the
 * sender's identity, level, guard, family and guild data. They pass it, with the same array in
 * info.builders, to the inherited processUserType before writing their own slots; unset slots stay
 * null.
 */
package com.elvedor.android.bean;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.welnotix.android.widget.live.chat.spannable_event.ClickMobileSpan;
import com.elvedor.android.R;

public class PPSendGiftString extends PPMobileChatString {

	public PPSendGiftString(Message.SendGiftModel sendGiftModel) {
	    // String.equals is called on the action itself, so the model's action must be non-null
	    // here; any other action, including an unknown one, falls through to the gift path.
	    if (sendGiftModel.getAction().equals("room_recommend.notify")) {
            mBuilderArray = processRecommend(sendGiftModel);
        } else {
            mBuilderArray = processSendGift(sendGiftModel);
        }
	}

    private SpannableStringBuilder[] processRecommend(Message.SendGiftModel sendGiftModel) {
        // The fresh array is also stored in the field at once, so processUserType and the later
        // slot writes all see the same instance that the constructor stores again from the return
        // value.
        mBuilderArray = new SpannableStringBuilder[10];
        int userId = 8;
        ProcessUserInfo info = new ProcessUserInfo();
        String mobileMessage = "";
        //开始处理消息
        if (sendGiftModel != null) {
            //from
            info.id = sendGiftModel.getData().getFrom().getId();
            info.mMVip = sendGiftModel.getData().getFrom().getMVip();
            info.type = sendGiftModel.getData().getFrom().getType();
            info.vipType = sendGiftModel.getData().getFrom().getVipType();
            // The sender is treated as hidden if either the sender record or the enclosing data
            // marks them hidden, and a hidden sender's nickname is replaced with the localized
            // mysterious_person string.
            info.isVipHiding = sendGiftModel.getData().getFrom().isHidden() || sendGiftModel.getData().isHidden();
            info.nickName = !info.isVipHiding ? sendGiftModel.getData().getFrom().getNickName() : mContext.getString(R.string.mysterious_person);
            // This path derives the level from the finance record's total coin spend, while the
            // gift path passes the whole finance object to a different overload.
            LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(sendGiftModel.getData().getFrom().getFinance().getCoinSpendTotal());
            info.level = userLevelInfo.getLevel();
            info.digitalLevel = userLevelInfo.getDigitalLevel();
            info.cuteNum = sendGiftModel.getData().getFrom().getCuteNum();
            // The guard flag is set if the payload says so or if the sender's id appears in the
            // room's current guard list.
            info.isGuard = sendGiftModel.getData().getFrom().isGuard() || AudienceUtils.isGuard(sendGiftModel.getData().getFrom().getId(),
                    LiveCommonData.getGuardListResult());
            //家族、经纪人、公会信息
            info.family = sendGiftModel.getData().getFrom().getFamily();
            info.broker_grade = sendGiftModel.getData().getFrom().getBroker_grade();
            info.guild_priv = sendGiftModel.getData().getFrom().getGuild_priv();
            String prep = "对";
            String present = "进行了特权推荐";
            // The notice reads 对, then the receiver's nickname, then 进行了特权推荐; if the model were
            // null, mobileMessage stays empty and only mSpace is shown.
            mobileMessage = prep + sendGiftModel.getData().getTo().getNickName() + present;
        }

        info.builders = mBuilderArray;
        processUserType(info);

        //信息存放在：mobileMessage
        mBuilderArray[userId] = new SpannableStringBuilder(mSpace + mobileMessage);
        mBuilderArray[userId].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[userId].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mBuilderArray;
    }

    private SpannableStringBuilder[] processSendGift(Message.SendGiftModel sendGiftModel) {
        //初始化构造器
        mBuilderArray = new SpannableStringBuilder[10];
        int userId = 8;
        From sendMessagePerson = sendGiftModel.getData().getFrom();
        String giftName = sendGiftModel.getData().getGift().getName();

        // Only the first win-coin entry is used, formatted through mXTime; an empty or null array
        // moves on to the award-gift check, and if both are absent the array is returned with all
        // 10 slots null.
        if (sendGiftModel.getData().getWinCoin() != null && sendGiftModel.getData().getWinCoin().length > 0) {
            String xTime = String.format(mXTime, sendGiftModel.getData().getWinCoin()[0]);
            String winCoinPrefix = "恭喜" + mSpace;
            String userName = sendMessagePerson.getNickName();
            String mobileMessage = mSpace + "赠送" + giftName + "获得" + xTime + mGrandPrice;
            String content = winCoinPrefix + userName + mobileMessage;
            // The whole jackpot line lives in slot 8, and no ProcessUserInfo is built for this
            // branch.
            mBuilderArray[userId] = new SpannableStringBuilder(content);
            // Three adjacent spans colour the line: system colour for the prefix, text colour for
            // the name, system colour for the rest. Example: if mSpace is one character, the
            // prefix has length 3, so a name "Ann" spans [3, 6) and the rest runs from 6 to
            // content.length().
            mBuilderArray[userId].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, winCoinPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//提示色
            mBuilderArray[userId]
                    .setSpan(new ForegroundColorSpan(mMobileTextColor), winCoinPrefix.length(), (winCoinPrefix + userName).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//文本色
            mBuilderArray[userId].setSpan(new ForegroundColorSpan(mMobileSystemColor), (winCoinPrefix + userName).length(), content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//提示色
        } else if (sendGiftModel.getData().getAwardGift() != null && sendGiftModel.getData().getAwardGift().size() > 0) {

            To receiverMessage = sendGiftModel.getData().getTo();
            long toId = receiverMessage.getId();
            String receiverMessageName = receiverMessage.getNickName();

            ProcessUserInfo sendInfo = new ProcessUserInfo();
            sendInfo.id = sendMessagePerson.getId();
            sendInfo.cuteNum = sendMessagePerson.getCuteNum();
            sendInfo.nickName = sendMessagePerson.getNickName();
            sendInfo.userPic = sendMessagePerson.getPic();
            sendInfo.vipType = sendMessagePerson.getVipType();
            sendInfo.mMVip = sendMessagePerson.getMVip();
            sendInfo.type = sendMessagePerson.getType();
            // The sender's level and digital level both come from a single UserLevelInfo computed
            // from the sender's finance record.
            LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(sendMessagePerson.getFinance());
            sendInfo.level = userLevelInfo.getLevel();
            sendInfo.digitalLevel = userLevelInfo.getDigitalLevel();
            sendInfo.isGuard = sendMessagePerson.isGuard();

            //赠送者的家族、勋章、公会信息
            sendInfo.family = sendMessagePerson.getFamily();
            sendInfo.badgeArray = sendMessagePerson.getMedalList();
            sendInfo.builders = mBuilderArray;
            sendInfo.broker_grade = sendMessagePerson.getBroker_grade();
            sendInfo.is24NewUser = sendMessagePerson.isIs24NewUser();
            sendInfo.guild_priv = sendMessagePerson.getGuild_priv();
            // Guild name and identity are read from the nested guild-info object when present,
            // otherwise from the flat fields on the sender.
            if(sendMessagePerson.getGuildInfo() != null){
                sendInfo.guild_name = sendMessagePerson.getGuildInfo().getGuild_name();
                sendInfo.guild_identity = sendMessagePerson.getGuildInfo().getGuild_identity();
            } else {
                sendInfo.guild_name = sendMessagePerson.getGuild_name();
                sendInfo.guild_identity = sendMessagePerson.getGuild_identity();
            }
            processUserType(sendInfo);


            // The receiver's level is computed from their finance record; this ChatUserInfo is
            // what the clickable name span in slot 6 carries.
            ChatUserInfo chatUserInfo = new ChatUserInfo(toId, receiverMessage.getCuteNum(), receiverMessageName,
                    receiverMessage.getPic(), receiverMessage.getVipType(), receiverMessage.getMVip(),
                    receiverMessage.getType(), LevelUtils.getUserLevelInfo(receiverMessage.getFinance()).getLevel(), false, receiverMessage.getFamily());
            String present = mPresent;
            // If toId differs from LiveCommonData.getStarId(), the clickable receiver name goes in slot
            // 6. Otherwise slot 6 stays null and the verb changes to "送出".
            if (LiveCommonData.getStarId() != toId) {
                mBuilderArray[6] = new SpannableStringBuilder(receiverMessageName);
                mBuilderArray[6].setSpan(
                        new ClickMobileSpan(mMobileTextColor, chatUserInfo, false), 0, mBuilderArray[6].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                present = "送出";
            }
            // The verb slot pads mPresent, or "送出" when the receiver is the room's star, with
            // mSpace on both sides and colours it entirely in the system colour.
            mBuilderArray[4] = new SpannableStringBuilder(mSpace + present + mSpace);
            mBuilderArray[4].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                    mBuilderArray[4].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The count is printed in decimal before mUnit and the gift name. Example: count 3
            // gives mSpace + "3" + mUnit + giftName.
            String message = Long.toString(sendGiftModel.getData().getGift().getCount());
            mBuilderArray[userId] = new SpannableStringBuilder(mSpace + message + mUnit + giftName);
            mBuilderArray[userId].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[userId].length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //添加礼物图标
            long giftId = sendGiftModel.getData().getGift().getId();
            // The icon is added only for a positive gift id. Its URL comes from the gift's base
            // info, and 14 dp converted to pixels is passed as the span size.
            if (giftId > 0) {
                String drawableUrl = GiftUtils.getGiftBaseInfo(giftId).getPicUrl2();
                CenterVerticalImageSpan imageSpan = MessageUtils.createSizedImageSpan(mContext, null, drawableUrl, 0, DisplayUtils.dpToPx(14));
                // A single space acts as the placeholder character, so the image span covers
                // exactly [0, 1) and appends as one glyph after the gift name.
                SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
                ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBuilderArray[userId].append(ssb);
            }

            // The award-gift text is appended last, after the count, name and optional icon,
            // inside the same slot 8 builder.
            SpannableStringBuilder spannableString = GiftUtils.buildAwardGiftText(BaseApplication.getApplication(), sendGiftModel.getData().getAwardGift());
            mBuilderArray[userId].append(spannableString);
        }
        return mBuilderArray;
    }
}
