/*
 * Builds the fixed ten-slot array of spannable builders for an "entered the room" chat line. It
 * copies the message's user data into a ProcessUserInfo and hands it to the inherited
 * processUserInfo, which writes user parts into the same array. After that it fills slot 0 with a
 * welcome prefix and slot 8 with a colored room phrase, with any mount text inserted in front of
 * it. buildMountSpan looks the mount up in the mount mall cache.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.MountInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.MessageUtils;
import com.elvedor.android.R;

public class EntryRoomString extends MobileChatString {
    private final static int ENTER_TYPE = 1;

    /**
     * No explicit super call, so the no-argument MobileChatString constructor runs first and
     * supplies the context, colors and text fragments used below.
     */
    public EntryRoomString(Message.EnterRoomModel enterRoomModel) {
        mBuilderArray = buildEnterRoomString(enterRoomModel);

    }

    private SpannableStringBuilder[] buildEnterRoomString(
            Message.EnterRoomModel message) {
        ProcessUserInfo u = new ProcessUserInfo();
        long mountId = 0;
        String carName = "";

        // With a null message, u keeps its defaults and mountId stays 0, so the mount span later
        // comes back empty.
        if (message != null) {
            Message.EnterRoomModel.Data data = message.getData();
            u.templateType = ENTER_TYPE;
            u.isUser = true;/*是用户*/
            u.userId = data.getUserId();
            u.pic = data.getUserPic();
            u.enterRoomName = data.getEnterRoomName();
            u.enterRoomNameBg = data.getEnterRoomNameBg();
            u.userScore = LiveCommonData.getUserScore(
                    LiveCommonData.getCurrentUserId(), (int) data.getUserId());
            int vip = data.getVip();
            // Picks the VipType whose value equals vip; if none matches, vipType is left unset,
            // and if several match, the last one wins.
            for (VipType type : VipType.values()) {
                if (type.getValue() == vip) {
                    u.vipType = type;
                }
            }
            u.mVip = data.getMVip();
            u.userRole = data.getUserType();
            u.guard = data.isGuard() || AudienceUtils.isGuard(data.getUserId(), LiveCommonData.getGuardListResult());
            // Only a flag value of exactly 1 hides the user, and a hidden user's nickname is
            // replaced by the "mysterious person" string.
            u.hidden = data.getVipHidingFlag() == 1;
            u.nickName = u.hidden ? mContext.getString(R.string.mysterious_person) : data.getNickName();
            LevelUtils.UserLevelInfo info = LevelUtils.getUserLevelInfo(data.getSpend());
            u.starLevel = info.getLevel();
            u.digitalLevel = info.getDigitalLevel();
            u.cuteNum = data.getCuteNum();
            u.medals = data.getMedalList();
            u.family = data.getFamily();
            u.is48NewUser = data.isIs48NewUser();
            u.is24NewUser = data.ismIs24NewUser();
            u.brokerGrade = data.getBroker_grade();
            u.guildPriv = data.getGuild_priv();
            u.guildName = data.getGuild_name();
            u.guildIdentity = data.getGuild_identity();
            carName = data.getCarName();
            // A guard with a positive guard card id shows that card as the mount (card 5 gives
            // mountId 5); everyone else uses the regular mount id.
            if (data.isGuard() && data.getGuardCardId() > 0) {
                mountId = data.getGuardCardId();
            } else {
                mountId = data.getMountId();
            }
        }

        String shortName = "";
        String enterStr = "";
        if (message != null && message.getData().isNearBy()) {
            enterStr = "从附近";
        }

        // A visible guard gets the guard phrase and all others get the plain in-room phrase; a
        // nearby guard gives "从附近" + mProtectStar.
        if (u.guard && !u.hidden) {
            shortName = new StringBuilder().append(enterStr).append(mProtectStar).toString();
        } else {
            shortName = new StringBuilder().append(enterStr).append(mInRoom).toString();
        }

        // In mobile room mode this replaces the whole phrase, dropping the nearby prefix and the
        // guard wording.
        if(LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType) {
            shortName = "来到最强神豪"+LiveCommonData.getAnchorName()+"的神豪厅做客";
        }

        // Reassigns mBuilderArray, so the array returned here is the one the constructor stores.
        mBuilderArray = new SpannableStringBuilder[10];
        // Two leading spaces come before the phrase, and the whole text is colored with the system
        // color.
        SpannableStringBuilder room = new SpannableStringBuilder("  " + shortName);
        room.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                room.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The array must be attached before processUserInfo runs, because that call writes into
        // it; slots 0 and 8 are set afterwards and replace anything it put there.
        u.builderArray = mBuilderArray;
        processUserInfo(u);
        if (!u.hidden) {
            SpannableStringBuilder mountBuilder = buildMountSpan(mountId, carName);

            // Finds where the phrase starts after the two leading spaces (normally index 2), so
            // the mount text lands between the spaces and the phrase.
            int index = room.toString().indexOf(shortName);
            room.insert(index, mountBuilder);
        }

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(room);
        mBuilderArray[0] = new SpannableStringBuilder("欢迎 ");
        return mBuilderArray;
    }

    /**
     * Returns an empty builder when mountId is 0, when the mount mall cache is absent, or when no
     * MountInfo is found for the id.
     */
    private SpannableStringBuilder buildMountSpan(long mountId, String carName) {
        SpannableStringBuilder mountBuilder = new SpannableStringBuilder("");
        if (mountId != 0
                && Cache.contains(ObjectCacheID.MOUNT_MALL)) {
            MountInfo minfo = MountInfo.getMountInfoFromMountId(mountId);
            // The inherited ride verb is the default; a mount's own non-empty enter text replaces
            // it, and the mount's name fills in for an empty carName.
            String enter = mRide;
            if (null != minfo) {
                if (!StringUtils.isEmpty(minfo.getEnterInfo())) {
                    enter = minfo.getEnterInfo();
                }
                if (StringUtils.isEmpty(carName)
                        && minfo.getMountName() != null) {
                    carName = minfo.getMountName();
                }
                mountBuilder.append(enter + mSpace + carName + mSpace);
                // enterLen marks the end of "enter space name space"; the color span starts after
                // the verb, so with a 2-char verb and a 3-char name it covers 2..7 and leaves the
                // verb uncolored.
                int enterLen = mountBuilder.length();
                if (minfo.getMountPicUrl() != null) {
                    // "icon " is placeholder text; the image span covers "icon" but not the
                    // trailing space, e.g. 7..11 when the text before it is 7 chars long.
                    mountBuilder.append("icon ");
                    mountBuilder.setSpan(new ForegroundColorSpan(mMobileSystemColor), enter.length(), enterLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mountBuilder.setSpan(MessageUtils.createSizedImageSpan(mContext,
                            null, minfo.getMountPicUrl(), 0, DisplayUtils.autoSizeInt(14)), enterLen, mountBuilder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    mountBuilder.setSpan(new ForegroundColorSpan(mMobileSystemColor), enter.length(), enterLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }


            }
        }
        return mountBuilder;
    }
}
