/*
 * Turns a gift-related chat message into builder slots for display. The constructor checks the
 * action. Privilege recommendations and gift messages each get a fresh ten-slot array, filled
 * partly by the inherited processUserInfo (sender badges in slot 1, name in slot 2, because isLeft
 * stays true) and partly with message text in slots 4, 6 and 8. A gift message shows either a
 * prize-win announcement or sender, verb, recipient, count, gift image and award list. If it
 * carries neither win coins nor award gifts, every slot stays null.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class SendGiftString extends MobileChatString {

    public SendGiftString(Message.SendGiftModel model) {
        // The action is compared directly, so the model and its action must be non-null here.
        // Every other action is treated as a gift.
        if (model.getAction().equals("room_recommend.notify")) {
            mBuilderArray = buildRecommendBuilders(model);
        } else {
            mBuilderArray = buildGiftBuilders(model);
        }
    }

    /**
     * 构建特权推荐消息
     */
    private SpannableStringBuilder[] buildRecommendBuilders(Message.SendGiftModel model) {
        String strProposes = "";
        // The field is assigned before processUserInfo runs, because that method writes into this
        // same array through userInfo.builderArray.
        mBuilderArray = new SpannableStringBuilder[10];

        // 添加信息模板
        ProcessUserInfo userInfo = new ProcessUserInfo();

        if (model != null) {
            userInfo.userId = model.getData().getFrom().getId();
            userInfo.mVip = model.getData().getFrom().getMVip();
            userInfo.userRole = model.getData().getFrom().getType();
            userInfo.vipType = model.getData().getFrom().getVipType();
            // Either the sender or the message can hide the sender. The hidden path shows only the
            // placeholder name in slot 2, with no badges.
            userInfo.hidden = model.getData().getFrom().isHidden() || model.getData().isHidden();
            userInfo.nickName = userInfo.hidden ? mContext.getString(R.string.mysterious_person) : model.getData().getFrom().getNickName();
            // Here the level is derived from the sender's total coin spend, not from the full
            // finance object used for gifts.
            final LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(model.getData().getFrom().getFinance().getCoinSpendTotal());
            userInfo.starLevel = levelInfo.getLevel();
            userInfo.digitalLevel = levelInfo.getDigitalLevel();
            userInfo.cuteNum = model.getData().getFrom().getCuteNum();
            // Guard status comes from the sender's flag or from the room's guard list.
            userInfo.guard = model.getData().getFrom().isGuard() || AudienceUtils.isGuard(model.getData().getFrom().getId(), LiveCommonData.getGuardList());
            userInfo.family = model.getData().getFrom().getFamily();
            userInfo.brokerGrade = model.getData().getFrom().getBroker_grade();
            userInfo.guildPriv = model.getData().getFrom().getGuild_priv();
            // The text names the recipient and stays empty if there is no model.
            strProposes = "对" + model.getData().getTo().getNickName() + "进行了特权推荐";
        }

        userInfo.builderArray = mBuilderArray;
        processUserInfo(userInfo);

        // 添加信息内容
        mBuilderArray[8] = new SpannableStringBuilder(mSpace + strProposes);
        mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[8].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mBuilderArray;
    }

    /**
     * 构建礼物消息
     */
    private SpannableStringBuilder[] buildGiftBuilders(Message.SendGiftModel model) {
        mBuilderArray = new SpannableStringBuilder[10];
        From from = model.getData().getFrom();
        String giftName = model.getData().getGift().getName();

        // Only the first win-coin value is formatted. This path writes slot 8 only and does not
        // call processUserInfo.
        if (model.getData().getWinCoin() != null && model.getData().getWinCoin().length > 0) {
            String strGiftPrices = String.format(mXTime, model.getData().getWinCoin()[0]);
            String strPreMessage = "恭喜" + mSpace;
            String strNickName = from.getNickName();
            String strNextMessage = mSpace + "赠送" + giftName + "获得" + strGiftPrices + mGrandPrice;
            // 添加信息内容
            String content = strPreMessage + strNickName + strNextMessage;
            mBuilderArray[8] = new SpannableStringBuilder(content);
            // The three spans split the text by lengths: system colour for the prefix, text colour
            // for the nickname, and system colour for the rest. With a prefix of length p and a
            // 3-character nickname, they cover [0, p), [p, p+3) and [p+3, end).
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, strPreMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileTextColor), strPreMessage.length(), (strPreMessage + strNickName).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor), (strPreMessage + strNickName).length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (model.getData().getAwardGift() != null && model.getData().getAwardGift().size() > 0) {
            To to = model.getData().getTo();
            long userId = to.getId();
            String strName = to.getNickName();

            ProcessUserInfo processUserInfo = new ProcessUserInfo();
            processUserInfo.userId = from.getId();
            processUserInfo.cuteNum = from.getCuteNum();
            processUserInfo.nickName = from.getNickName();
            processUserInfo.pic = from.getPic();
            processUserInfo.vipType = from.getVipType();
            processUserInfo.mVip = from.getMVip();
            processUserInfo.userRole = from.getType();
            final LevelUtils.UserLevelInfo levelInfo = LevelUtils.getLevelInfo(from.getFinance());
            processUserInfo.starLevel = levelInfo.getLevel();
            processUserInfo.digitalLevel = levelInfo.getDigitalLevel();
            processUserInfo.guard = from.isGuard();
            processUserInfo.family = from.getFamily();
            processUserInfo.medals = from.getMedalList();
            processUserInfo.builderArray = mBuilderArray;
            processUserInfo.brokerGrade = from.getBroker_grade();
            processUserInfo.is24NewUser = from.isIs24NewUser();
            processUserInfo.guildPriv = from.getGuild_priv();

            // Guild name and identity come from the nested guild info when present, otherwise from
            // the sender's flat fields.
            if (from.getGuildInfo() != null) {
                processUserInfo.guildName = from.getGuildInfo().getGuild_name();
                processUserInfo.guildIdentity = from.getGuildInfo().getGuild_identity();
            } else {
                processUserInfo.guildName = from.getGuild_name();
                processUserInfo.guildIdentity = from.getGuild_identity();
            }

            // This writes slots 1 and 2. The recipient and gift text are added afterwards.
            processUserInfo(processUserInfo);

            //赠送给对象信息
            ChatUserInfo userInfo = new ChatUserInfo(userId, to.getCuteNum(), strName, to.getPic(), to.getVipType(), to.getMVip(),
                    to.getType(), LevelUtils.getLevelInfo(to.getFinance()).getLevel(), false, to.getFamily());
            // 赠送
            String gift = mPresent;
            // A recipient other than the star gets a clickable name in slot 6 and the present
            // verb. When the star is the recipient, slot 6 stays null and the verb becomes "送出".
            if (LiveCommonData.getStarId() != userId) {
                mBuilderArray[6] = new SpannableStringBuilder(strName);
                mBuilderArray[6].setSpan(new ClickMobileSpan(mMobileTextColor, userInfo, false), 0, mBuilderArray[6].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                gift = "送出";
            }
            // The verb in slot 4 is padded on both sides with the base class spacing.
            mBuilderArray[4] = new SpannableStringBuilder(mSpace + gift + mSpace);
            mBuilderArray[4].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[4].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 赠送信息
            String strGiftCount = Long.toString(model.getData().getGift().getCount());

            // Slot 8 reads count, unit and gift name, all in the system colour.
            mBuilderArray[8] = new SpannableStringBuilder(mSpace + strGiftCount + mUnit + giftName);
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[8].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            long giftId = model.getData().getGift().getId();
            // A gift ID of zero or less skips the image. Otherwise the gift picture is drawn over
            // a single-space placeholder at 14 auto-sized units high.
            if (giftId > 0) {
                String giftUrl = GiftUtils.getGiftById(giftId).getPicUrl();
                CenterVerticalImageSpan span = MessageUtils.createSizedImageSpan(mContext, null, giftUrl, 0, DisplayUtils.autoSizeInt(14));
                SpannableStringBuilder placeholder = new SpannableStringBuilder(" ");
                placeholder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBuilderArray[8].append(placeholder);
            }

            // The award-gift text from GiftUtils is appended after the gift image.
            SpannableStringBuilder content = GiftUtils.buildAwardGiftText(BaseApplication.getApplication(), model.getData().getAwardGift());

            mBuilderArray[8].append(content);
        }

        return mBuilderArray;
    }
}
