/*
 * Builds the ten-slot spannable array announcing that a user opened a guard. The sender's data,
 * including a level derived from total coin spend, goes through the inherited processUserInfo into
 * the shared array, and slot 9 gets the fixed success text.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.text.SpannableStringBuilder;

import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.LevelUtils;

public class GuardBuyString extends MobileChatString {


    public GuardBuyString(Message.GuardBuyModel guardBuyModel) {
        mBuilderArray = buildGuardBuy(guardBuyModel);
    }

    private SpannableStringBuilder[] buildGuardBuy(Message.GuardBuyModel message) {
        mBuilderArray = new SpannableStringBuilder[10];

        // message and its data are dereferenced without checks, so both must be non-null.
        From from = message.getData().getFrom();
        ProcessUserInfo u;
        // With no sender, the array is returned with every slot null and no success text.
        if (from != null) {
            u = new ProcessUserInfo();
            u.userId = from.getId();
            u.cuteNum = from.getCuteNum();
            u.nickName = from.getNickName();
            u.vipType = from.getVipType();
            u.userRole = from.getType();
            // The level comes from the sender's total coin spend and is narrowed to int for both
            // level fields.
            LevelUtils.UserLevelInfo info = LevelUtils.getUserLevelInfo(from.getFinance().getCoinSpendTotal());
            u.starLevel = (int) info.getLevel();
            u.digitalLevel = (int) info.getDigitalLevel();
            u.mVip = from.getMVip();
            u.guard = from.isGuard() || AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            u.medals = from.getMedalList();
            u.builderArray = mBuilderArray;
            processUserInfo(u);
            // The success suffix goes in slot 9, after whatever processUserInfo wrote.
            mBuilderArray[9] = new SpannableStringBuilder(" 成功开通直播间锦衣卫守护");
        }

        return mBuilderArray;
    }

}
