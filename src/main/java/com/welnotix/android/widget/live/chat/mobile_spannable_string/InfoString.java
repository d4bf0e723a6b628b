/*
 * Turns one chat-room event (a follow, share, mute, kick, red packet, broadcast, announcement,
 * gift or game tip, and so on) into styled text for the mobile chat list. Each constructor passes
 * its argument to one private build method, chosen by the argument's type, and stores the returned
 * array in the inherited mBuilderArray field. Apart from the null-input paths of the mute and kick
 * builders, each build method assigns a new ten-slot SpannableStringBuilder array to mBuilderArray
 * and puts the message body in slot 8. The red-packet draw builder also fills slot 2, and the
 * broadcast builder also fills slot 0. Some builders fill a ProcessUserInfo and hand it, with the
 * same array, to processUserInfo before writing slot 8; others use it only for getNameColor and a
 * ClickMobileSpan on the name. Colours, the context and mSpace come from MobileChatString, while
 * guard lists, scores and the current room come from LiveCommonData.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.CollectMultiRoom;
import com.welnotix.android.cloudapi.data.FollowStarMessage;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Guard;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.NoticeRecomm;
import com.welnotix.android.cloudapi.data.ShenHaoCongfig;
import com.welnotix.android.cloudapi.data.StarLiveOnTips;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.GodOfWealth;
import com.welnotix.android.cloudapi.result.PublicInformResult;
import com.welnotix.android.cloudapi.result.RoomAnnouncementResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.live.chat.spannable_event.ClickMobileSpan;
import com.welnotix.android.widget.live.chat.spannable_event.JoinGroupClickSpan;
import com.welnotix.android.widget.live.chat.spannable_event.LoginSpan;
import com.welnotix.android.widget.live.chat.spannable_event.PublicityInfoClickSpan;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance is one chat line. After construction, its content is whatever the chosen builder
 * and processUserInfo left in mBuilderArray, and any slot neither of them filled stays null.
 */
public class InfoString extends MobileChatString {

    /**
     * Plain notice in the system colour. A null or empty string still gives slot 8 an empty
     * builder rather than leaving it null.
     */
    public InfoString(String info) {
        mBuilderArray = buildColoredString(info, mMobileSystemColor);
    }

    public InfoString(String info, int color) {
        mBuilderArray = buildColoredString(info, color);
    }

    public InfoString(Message.FollowMessageModel followMessageModel) {
        mBuilderArray = buildFollowString(followMessageModel);
    }

    public InfoString(StarLiveOnTips starLiveOnTips) {
        mBuilderArray = buildStarLiveOnString(starLiveOnTips);
    }

    public InfoString(Message.ShutUpModel shutUpModel) {
        mBuilderArray = buildShutUpString(shutUpModel);
    }

    public InfoString(Message.KickModel kickModel) {
        mBuilderArray = buildKickString(kickModel);
    }

    public InfoString(Message.DrawRedPacketSuccessMessage drawRedPacketSuccessMessage) {
        mBuilderArray = buildRedPacketDrawString(drawRedPacketSuccessMessage);
    }

    public InfoString(Message.SendRedPacketFromSomeoneMessage sendRedPacketFromSomeoneMessage) {
        mBuilderArray = buildRedPacketSendString(sendRedPacketFromSomeoneMessage);
    }

    /**
     * Only this constructor passes a View to the superclass. The same view also goes to the
     * builder, which hands it to EmoticonUtils when turning emoticon codes into images.
     */
    public InfoString(Message.BroadCastModel broadCastModel, View mView) {
        super(mView);
        mBuilderArray = buildBroadcastString(broadCastModel, mView);
    }

    public InfoString(Message.JoinGroupTipString joinGroupTipString) {
        mBuilderArray = buildJoinGroupString(joinGroupTipString);
    }

    public InfoString(Message.GiftTipString giftTipString) {
        mBuilderArray = buildGiftTipString(giftTipString);
    }

    public InfoString(Message.GameTipString gameTipString) {
        mBuilderArray = buildGameTipString(gameTipString);
    }

    public InfoString(Message.LoveGroupTaskMessage loveGroupTaskMessage) {
        mBuilderArray = buildLoveGroupString(loveGroupTaskMessage);
    }

    public InfoString(Message.SendGiftForPKMessage sendGiftForPKMessage) {
        mBuilderArray = buildPkGiftString(sendGiftForPKMessage);
    }

    public InfoString(FollowStarMessage followStarMessage) {
        mBuilderArray = buildFollowStarString(followStarMessage);
    }

    public InfoString(Message.ShareMessageModel shareMessageModel) {
        mBuilderArray = buildShareString(shareMessageModel);
    }

    public InfoString(GodOfWealth.AwardUser user) {
        mBuilderArray = buildGodOfWealthString(user);
    }


    public InfoString(NoticeRecomm noticeRecomm) {
        mBuilderArray = buildRecommNoticeString(noticeRecomm);
    }

    /**
     * Java picks this overload only when no more specific constructor matches the argument's
     * static type, so a String goes to InfoString(String). The builder recognises
     * Message.ShutupRoom and RoomStarResult.ShutUp, and any other object keeps the builder's
     * defaults.
     */
    public InfoString(Object message) {
        mBuilderArray = buildShutupRoomString(message);
    }

    /**
     * 拼接显示内容
     */
    public InfoString(String infoLeft, String infoRight) {
        mBuilderArray = buildConcatString(infoLeft, infoRight);
    }

    public InfoString(PublicInformResult.Data data) {
        mBuilderArray = buildPublicInformString(data);
    }

    public InfoString(RoomAnnouncementResult.AnnouncementContent data) {
        mBuilderArray = buildAnnouncementString(data);
    }

    public InfoString(Message.PrivateMessageFromStarToUser privateMessageFromStarToUser) {
        mBuilderArray = buildPrivateMessageString(privateMessageFromStarToUser);
    }

    public InfoString(Message.ShenhaoRefreshData data) {
        mBuilderArray = buildShenhaoRecommendString(data);
    }

    public InfoString(CollectMultiRoom collectMultiRoom){
        mBuilderArray = buildCollectRoomString(collectMultiRoom);
    }

    /**
     * Builds the Shenhao recommendation line in three parts. It starts with a coloured name, or an
     * anonymous label. Next comes either a recommendation of the target user, when recom_type is
     * 1, or the gift sent with its count. It ends with a countdown sentence whose seconds come
     * from PropertiesUtils.getShenHaoConfig().
     */
    private SpannableStringBuilder[] buildShenhaoRecommendString(Message.ShenhaoRefreshData shenhaoRecoomendData){

        // A new ten-slot array replaces the previous one. Only slot 8 is written here, so the
        // other slots stay null.
        mBuilderArray = new SpannableStringBuilder[10];

        Message.ShenhaoRefreshData.Data data = shenhaoRecoomendData.getmData();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        ProcessUserInfo info = new ProcessUserInfo();
        // Any recom_type other than 1, including 0, takes the gift branch below.
        boolean shouldPopup = data.getRecom_type() == 1;
        boolean isAnonymous = data.getFrom().isHide();
        info.guard = false;
        info.userScore = 0;
        // Only vip value 2 counts. vipType is set to SUPER_VIP just then, and otherwise keeps
        // whatever ProcessUserInfo starts with, which the target-name colour check below reads.
        info.vip = (data.getFrom().getVip() == 2);
        if (info.vip) {
            info.vipType = VipType.SUPER_VIP;
        }
        // True when the recommended user's id equals old_room_id. Together with the gift branch,
        // it switches the closing sentence from 开启 to 刷新.
        boolean isOwnerRoom = data.getTo().getId() == data.getOld_room_id();
        // Both the guard result and its data are null-checked first. The loop has no break, so it
        // scans the whole current guard list and sets guard if any entry's id equals the sender's.
        if (LiveCommonData.getGuardListResult() != null && LiveCommonData.getGuardListResult().getData() != null) {
            for (Guard guard : LiveCommonData.getGuardListResult().getData().getCurrentGuardList()) {
                if (guard.getId() == data.getFrom().getId()) {
                    info.guard = true;
                }
            }
        }

        // The score lookup is skipped for guards, leaving userScore at 0 for them.
        if (!info.guard) {
            info.userScore = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) data.getFrom().getId());
        }
        // An anonymous sender gets the fixed 神秘人 label with no name and no colour span. Otherwise
        // the nickname and its trailing space are coloured.
        if (isAnonymous) {
            builder.append(" 神秘人 ");
        } else {
            builder.append(" 神豪 ");
            // offset and end bracket only the nickname and the space after it. For nickname "Ann",
            // offset is 4 (after " 神豪 ") and end is 8.
            int offset = builder.length();
            builder.append(data.getFrom().getNickname() + " ");
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(getNameColor(info)), offset, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (shouldPopup) {
            builder.append("对 ");
            int color;
            // The target name's colour depends only on the sender being a super VIP, that is, vip
            // value 2 as set above.
            if (info.vipType == VipType.SUPER_VIP) {
                color = Color.parseColor("#FFAA9AFF");
            } else {
                color = Color.parseColor("#FFCFFBFF");
            }
            int offset = builder.length();
            builder.append(data.getTo().getNickname());
            int end = builder.length();
            builder.setSpan(new ForegroundColorSpan(color), offset, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" 进行了特权推荐，");
        } else {
            // The gift is resolved from gift_id so its display name and picture URL can be used.
            // The count is appended after the icons as " X n".
            GiftListResult.Gift gift = GiftUtils.getGiftById(data.getGift_id());
            builder.append("送出  " + gift.getName());
            builder.append(GiftUtils.buildGiftIconSpan(mContext, data.getGift_id()));
            String imgUrl = gift.getPicUrl();
            // This ImageSpan is loaded from the gift picture URL at 14 auto-sized units. It is
            // laid over the last character in the builder, which is the last character of what
            // buildGiftIconSpan just appended.
            ImageSpan imageSpan = MessageUtils.createSizedImageSpan(mContext, null, imgUrl, 0, DisplayUtils.autoSizeInt(14));
            builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" X " + data.getGift_count());
        }

        // The duration in both closing sentences is read from this config each time a line is
        // built.
        ShenHaoCongfig config = PropertiesUtils.getShenHaoConfig();
        // 刷新 is used only for a gift in the recommended user's own old room. A recommendation, or
        // a gift anywhere else, gets 开启.
        if(isOwnerRoom && !shouldPopup){
            builder.append(" 现已刷新全平台的神豪推荐位展示倒计时"+ config.getDuration() +"秒！");
        }else{
            builder.append(" 现已开启全平台的神豪推荐位展示倒计时"+ config.getDuration() +"秒！");
        }

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;

    }


    /**
     * Colours the whole string with one span from 0 to its length. With null or empty input no
     * text or span is added, yet slot 8 still receives an empty builder.
     */
    private SpannableStringBuilder[] buildColoredString(String info,int color){

        mBuilderArray = new SpannableStringBuilder[10];

        SpannableStringBuilder infoStringBuilder = new SpannableStringBuilder();

        if (!StringUtils.isEmpty(info)) {
            infoStringBuilder.append(info);
            infoStringBuilder.setSpan(new ForegroundColorSpan(color), 0,
                    info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Appending into a fresh builder carries the colour span across, because
        // SpannableStringBuilder copies spans from a Spanned source.
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(infoStringBuilder);
        return mBuilderArray;

    }

    /**
     * Builds the "collected the room" line. It is an optional thank-you prefix with a new-user
     * badge, then "<nickname>收藏房间 [<anchor name>]" with a clickable coloured nickname. A collect
     * icon is appended when FollowedStarUtils is disabled.
     */
    private SpannableStringBuilder[] buildCollectRoomString(CollectMultiRoom collectMultiRoom){

        mBuilderArray = new SpannableStringBuilder[10];

        LogUtils.debug("processCollectRoomMessageString",collectMultiRoom.toString());
        String text = collectMultiRoom.getData().getUser().getNickName() + "收藏房间 [";
        text += LiveCommonData.getAnchorName() + "]";

        String level = "level ";
        SpannableStringBuilder progressTextBuilder = new SpannableStringBuilder("感谢 " + level);

        // indexOf("level ") in "感谢 level " is 3, so the badge range is 3..8, covering "level" and
        // keeping the trailing space. Math.max only guards a -1 result.
        int offset = progressTextBuilder.toString().indexOf(level);
        offset = Math.max(0,offset);

        Object levelSpan = null;
        ProcessUserInfo info = buildUserInfoFromNotify(collectMultiRoom.getData().getUser());
        // A badge is made only when the level, cast to int, is 0 and the payload flags a new user.
        // LevelSpanUtils receives level -1. buildUserInfoFromNotify assigns no starLevel, so the
        // value is whatever ProcessUserInfo starts with.
        if ((int)info.starLevel == 0 && collectMultiRoom.getData().getNewUser()){
            levelSpan = LevelSpanUtils.createLevelSpan(mContext,-1, null, DisplayUtils.autoSizeInt(14));
        } else {
            levelSpan = null;
        }

        if (levelSpan != null){
            progressTextBuilder.setSpan(levelSpan, offset, offset + level.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // Without a badge the whole "level " placeholder is cut, leaving "感谢 " (3 characters)
            // as the prefix.
            progressTextBuilder.replace(offset, offset + level.length(), "");
        }

        SpannableStringBuilder build = new SpannableStringBuilder(text);



        // The builder is recreated from the longer text, so the nickname spans can only be set
        // after this branch, or they would be lost with the old builder.
        if (!FollowedStarUtils.getEnabled()) {
            text += " 我也收藏";
            build = new SpannableStringBuilder(text);
            Bitmap bt = MessageUtils.getCachedBitmapWithSize(R.drawable.bg_icon_collect, DisplayUtils.autoSizeInt(16));
            CenterVerticalImageSpan imageSpan = new CenterVerticalImageSpan(mContext, bt);
            // The icon covers the last four characters, exactly the appended 我也收藏, so those words
            // are not shown as text.
            build.setSpan(imageSpan, text.length() - 4, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        // The text starts with the nickname, so 0..nickname length covers just the name. The click
        // span below carries a ChatUserInfo built from the same ProcessUserInfo.
        build.setSpan(new ForegroundColorSpan(getNameColor(info)), 0,
                collectMultiRoom.getData().getUser().getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ChatUserInfo mobilePersonInfo = new ChatUserInfo(info.userId, info.cuteNum, info.nickName, info.pic,
                info.vipType, info.userRole, info.starLevel, false, info.family);
        ClickMobileSpan clickSpan = new ClickMobileSpan((getNameColor(info)), mobilePersonInfo, false);
        clickSpan.setClickable(true);
        build.setSpan(clickSpan, 0, info.nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The prefix goes in before the body, so the badge or "感谢 " precedes the nickname.
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(progressTextBuilder);
        mBuilderArray[8].append(build);
        return mBuilderArray;

    }


    /**
     * Builds the follow notice. A positive stage_room_id takes the user, star and room id from the
     * nested user and star objects, and the text names that star. Otherwise the flat fields are
     * copied into a NotifyData so both branches can share buildUserInfoFromNotify.
     */
    private SpannableStringBuilder[] buildFollowString(Message.FollowMessageModel followMessageModel){

        mBuilderArray = new SpannableStringBuilder[10];

        // A null model leaves slot 8 null in the returned ten-slot array.
        if (followMessageModel != null) {
            Message.FollowMessageModel.FollowData model = followMessageModel.getData();
            String nickName = model.getmNickName();
            String text;
            long uid = model.getId();
            long roomId = LiveCommonData.getStarId();
            Message.FollowMessageModel.NotifyData star = null;
            int starNicknameOffset = 0;

            ProcessUserInfo info;
            if (model.getStage_room_id() > 0) {
                buildUserInfoFromNotify(model.getUser());
                uid = model.getUser().getId();
                roomId = model.getStar().getId();
                nickName = model.getUser().getNickName();
                star = model.getStar();
                text = nickName + " 对 ";
                // Offset of the star's nickname. For example, nickName "Ann" gives "Ann 对 " and an
                // offset of 6. Only this branch makes the offset positive, which later decides
                // whether the star gets its own click span.
                starNicknameOffset = text.length();
                text += star.getmNickName();
                text += "的关注 ";
                info = buildUserInfoFromNotify(model.getUser());
            } else {
                Message.FollowMessageModel.NotifyData notifyData = new Message.FollowMessageModel.NotifyData();
                notifyData.setFinance(model.getFinance());
                notifyData.setmId(model.getId());
                notifyData.setmNickName(model.getmNickName());
                notifyData.setPic(model.getPic());
                notifyData.setVip(model.getVip());
                info = buildUserInfoFromNotify(notifyData);
                text = nickName + " 的关注 ";
            }

            String level = "level ";
            SpannableStringBuilder progressTextBuilder = new SpannableStringBuilder("感谢 " + level);
            int progOffset = progressTextBuilder.toString().indexOf(level);
            progOffset = Math.max(0, progOffset);

            Object levelSpan = null;
            // No badge when info is marked as a star and its id equals roomId. Otherwise a badge
            // appears only for level 0 combined with the ismIs24NewUser flag.
            if (info.isStar && info.userId == roomId) {
                levelSpan = null;
            } else if ((int)info.starLevel == 0 && model.ismIs24NewUser()) {
                levelSpan = LevelSpanUtils.createLevelSpan(mContext, -1, null, DisplayUtils.autoSizeInt(14));
            } else {
                levelSpan = null;
            }

            if (levelSpan != null) {
                // The badge covers "level" without its trailing space, the same 3..8 range as in
                // the collect line.
                progressTextBuilder.setSpan(levelSpan, progOffset, progOffset + level.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                progressTextBuilder.replace(progOffset, progOffset + level.length(), "");
            }

            SpannableStringBuilder build = new SpannableStringBuilder(text);

            // The follow-back prompt appears only when all three hold: the follower is not the
            // current user, FollowedStarUtils reports roomId as neither followed nor self, and the
            // owner is not streaming.
            if (uid != UserUtils.getUserId() && !FollowedStarUtils.isFollowedOrSelf(roomId) && !LiveCommonData.isOwnerStreaming()) {
                // 送出消息主播不出现关注
                text += "我也 关注";
                build = new SpannableStringBuilder(text);
                Bitmap bt = MessageUtils.getCachedBitmapWithSize(R.drawable.icon_feed_follow, DisplayUtils.autoSizeInt(21));
                CenterVerticalImageSpan imageSpan = new CenterVerticalImageSpan(mContext, bt);
                // The follow icon covers the last two characters, 关注, so 我也 stays as text before
                // it.
                build.setSpan(imageSpan, text.length() - 2, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            build.setSpan(new ForegroundColorSpan(getNameColor(info)), 0,
                    nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
             // When the prompt was added, length-4..length-2 is 我也, which is shown in the system
             // colour next to the icon.
             build.setSpan(new ForegroundColorSpan(mMobileSystemColor), text.length() - 4, text.length() - 2,
             Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ChatUserInfo mobilePersonInfo = new ChatUserInfo(info.userId, info.cuteNum,
                    info.nickName, info.pic, info.vipType, info.userRole, info.starLevel, false, info.family);
            ClickMobileSpan clickSpan = new ClickMobileSpan(
                    (getNameColor(info)), mobilePersonInfo, false);
            clickSpan.setClickable(true);
            build.setSpan(clickSpan, 0, nickName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Only the stage branch sets a positive offset, and there star is non-null. The star's
            // name gets its own click span in the system colour.
            if (starNicknameOffset > 0) {
                ProcessUserInfo starInfo = buildUserInfoFromNotify(star);
                ChatUserInfo starPersonInfo = new ChatUserInfo(starInfo.userId, starInfo.cuteNum,
                        starInfo.nickName, starInfo.pic, starInfo.vipType, starInfo.userRole, starInfo.starLevel, false, starInfo.family);
                ClickMobileSpan starClickSpan = new ClickMobileSpan(mMobileSystemColor, starPersonInfo, false);
                starClickSpan.setClickable(true);
                build.setSpan(starClickSpan, starNicknameOffset, starNicknameOffset + star.getmNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(progressTextBuilder);
            mBuilderArray[8].append(build);
        }
        return mBuilderArray;

    }



    //显示开播消息
    private SpannableStringBuilder[] buildStarLiveOnString(StarLiveOnTips starLiveOnTips){

        // Builds the go-live notice for a star. The trailing 去看看 (3 characters) is both replaced
        // by a room icon and made clickable.
        mBuilderArray = new SpannableStringBuilder[10];

        StarLiveOnTips.StarInfo starInfo = starLiveOnTips.getStarInfo();

        String text = starInfo.getNickname() +" 回到自己的直播间开播啦，快去看看吧 去看看";
        SpannableStringBuilder build = new SpannableStringBuilder(text);
        int imageWidth = DisplayUtils.autoSizeInt(21);
        Bitmap bt = MessageUtils.getCachedBitmapWithSize(R.drawable.icon_to_star_room, imageWidth);
        CenterVerticalImageSpan imageSpan = new CenterVerticalImageSpan(mContext, bt);
        build.setSpan(imageSpan, text.length() - 3, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ChatUserInfo mobilePersonInfo = new ChatUserInfo(starInfo.getUid(), 0, starInfo.getNickname(), starInfo.getPic(),
                VipType.NONE, 0, 0, false, null);
        ClickMobileSpan clickSpan = new ClickMobileSpan((mMobileSystemColor), mobilePersonInfo, false);
        clickSpan.setClickable(true);
        // The name's click span runs from 0 to the star nickname's length, because the text starts
        // with that nickname.
        build.setSpan(clickSpan, 0, starInfo.getNickname().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ChatUserInfo mobileStarInfo = new ChatUserInfo(starInfo.getUid(), 0, starInfo.getNickname(),
                starInfo.getPic(), VipType.NONE, 0, 0, false, null);
        // Both click spans carry identical ChatUserInfo and differ only in the last constructor
        // argument: false on the name and true on the icon.
        ClickMobileSpan starClickSpan = new ClickMobileSpan((mMobileSystemColor), mobileStarInfo, true);
        starClickSpan.setClickable(true);
        build.setSpan(starClickSpan, text.length() - 3, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(build);
        return mBuilderArray;

    }



    /**
     * Builds "感谢 <name><mSpace>的分享". When the sharer is not the current user, it appends " 我也分享",
     * drawn as a share icon over those four characters. A null message leaves slot 8 null.
     */
    private SpannableStringBuilder[] buildShareString(Message.ShareMessageModel shareMessageModel){

        mBuilderArray = new SpannableStringBuilder[10];

        if (shareMessageModel != null) {
            String text = "";
            Message.FollowMessageModel.NotifyData model = shareMessageModel.getData();
            ProcessUserInfo info = buildUserInfoFromNotify(model);
            text += "感谢 ";
            text += model.getNickName() + mSpace + "的分享";
            SpannableStringBuilder build = new SpannableStringBuilder(text);
            if (model.getId() != UserUtils.getUserId()) {
                text += " 我也分享";
                build = new SpannableStringBuilder(text);
                int imageWidth = DisplayUtils.autoSizeInt(21);
                Bitmap bt = MessageUtils.getCachedBitmapWithSize(R.drawable.icon_feed_share, imageWidth);
                CenterVerticalImageSpan imageSpan = new CenterVerticalImageSpan(
                        mContext, bt);
                build.setSpan(imageSpan, text.length() - 4, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // "感谢 " is three characters, so the name colour runs from 3 to 3 plus the nickname
            // length. The builder is rebuilt before this step, so the span survives.
            build.setSpan(new ForegroundColorSpan(getNameColor(info)), 3,
                    model.getNickName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            build.setSpan(new ForegroundColorSpan(mMobileSystemColor),
                    text.length() - 4, text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(build);
        }
        return mBuilderArray;
    }

    /**
     * Maps a follow or share payload into ProcessUserInfo. Picture, id and nickname are copied,
     * and guard is looked up in the room guard list. vip becomes true for any non-zero vip field,
     * and the score comes from LiveCommonData. Level, role, vipType and family are not set here,
     * so callers see ProcessUserInfo's initial values for them.
     */
    @NotNull
    private ProcessUserInfo buildUserInfoFromNotify(Message.FollowMessageModel.NotifyData notifyData) {
        ProcessUserInfo info = new ProcessUserInfo();
        info.pic = notifyData.getPic();
        info.userId = notifyData.getId();
        info.nickName = notifyData.getNickName();
        info.guard = AudienceUtils.isGuard(notifyData.getId(), LiveCommonData.getGuardListResult());
        if (notifyData.vip != 0) {
            info.vip = true;
        }
        info.userScore = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) notifyData.getId());
        return info;
    }

    /**
     * Builds "<to> 被 <from> 禁言 N分钟 ". With null input mBuilderArray is not replaced, so the method
     * returns whatever the field already held.
     */
    private SpannableStringBuilder[] buildShutUpString(Message.ShutUpModel shutUpModel) {

        if (shutUpModel != null) {
            Message.ShutUpModel.Data model = shutUpModel.getData();
            // Null names become empty strings, so the span offsets below are computed from real
            // lengths.
            String from = StringUtils.nullToEmpty(model.getFromName());
            String to = StringUtils.nullToEmpty(model.getToName());
            long minute = model.getTime();

            mBuilderArray = new SpannableStringBuilder[10];

            mBuilderArray[8] = new SpannableStringBuilder(to + " 被 "
                    + from + " 禁言 " + minute + "分钟 ");
            mBuilderArray[8].setSpan(
                    new ForegroundColorSpan(mMobileSystemColor), 0, to.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The second span starts at the target name's length plus mSpace and runs to the end,
            // covering the rest of the sentence.
            mBuilderArray[8].setSpan(
                    new ForegroundColorSpan(mMobileSystemColor), (to + mSpace)
                            .length(), mBuilderArray[8].length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return mBuilderArray;

    }

    /**
     * A null data object returns a new empty array without touching mBuilderArray; the constructor
     * then stores that empty array.
     */
    private SpannableStringBuilder[] buildKickString(Message.KickModel kickModel) {

        if (kickModel.getData() == null) {
            return new SpannableStringBuilder[10];
        }

        mBuilderArray = new SpannableStringBuilder[10];

        if (kickModel.getData() != null) {
            String userName = kickModel.getData().getFromName();
            String toName = kickModel.getData().getToName();
            // Minutes are converted to milliseconds with a long multiplier before formatting. For
            // example, 5 minutes becomes 300000 ms, and large minute counts do not overflow int.
            String time = TimeUtils.formatDuration(kickModel.getData().getMinute() * 60000L);
            // No colour spans are set on this line.
            mBuilderArray[8] = new SpannableStringBuilder(toName + mSpace + " 被 " + mSpace + userName + mSpace +" 踢出房间 " + time);
        }

        return mBuilderArray;

    }

    /**
     * 构建抢到红包的消息
     */
    private SpannableStringBuilder[] buildRedPacketDrawString(Message.DrawRedPacketSuccessMessage drawRedPacketSuccessMessage) {
        // The server message fills slot 2 in the system colour. The fixed 抢到了1个红包 tail, led by
        // mSpace, fills slot 8 in mGiftGetColor.
        String message1 = drawRedPacketSuccessMessage.getMessage();
        String message2 = mSpace + "抢到了1个红包 ";

        mBuilderArray = new SpannableStringBuilder[10];

        mBuilderArray[2] = new SpannableStringBuilder(message1);
        mBuilderArray[8] = new SpannableStringBuilder(message2);
        mBuilderArray[2].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, message1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray[8].setSpan(new ForegroundColorSpan(mGiftGetColor), 0, message2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mBuilderArray;
    }

    /**
     * Builds the red-packet giveaway notice. Sender details become a ProcessUserInfo that is
     * passed to processUserInfo, then slot 8 gets the total count and packet name in the system
     * colour. A null sender leaves slot 8 null.
     */
    private SpannableStringBuilder[] buildRedPacketSendString(Message.SendRedPacketFromSomeoneMessage getRedPacketFromSomeoneMessage){

        mBuilderArray = new SpannableStringBuilder[10];
        From from = getRedPacketFromSomeoneMessage.getFrom();
        if (from != null) {
            ProcessUserInfo info = new ProcessUserInfo();
            info.userId = from.getId();
            info.userRole = from.getType();
            info.pic = from.getPic();
            info.vipType = from.getVipType();
            info.mVip = from.getMVip();
            info.nickName = info.hidden ? mContext.getString(R.string.mysterious_person) : from.getNickName();
            // Level and level progress are both derived from the sender's finance value through
            // LevelUtils.
            LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(from.getFinance());
            info.starLevel = levelInfo.getLevel();
            info.levelProgress = levelInfo.getProgress();
            info.cuteNum = from.getCuteNum();
            info.family = from.getFamily();
            info.is24NewUser = from.isIs24NewUser();
            //计算是否是守护
            info.guard = from.isGuard() ||
                    AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            info.medals = from.getMedalList();
            // processUserInfo receives the same array that is returned, and slot 8 is written only
            // after it runs.
            info.builderArray = mBuilderArray;
            info.is48NewUser = from.isIs48NewUser();
            processUserInfo(info);
            String text = "  送给大家" + getRedPacketFromSomeoneMessage.getRedPacketTotal() + "个\"" + getRedPacketFromSomeoneMessage.getRedPacketName() + "\"红包，赶紧来抢啊！";

            mBuilderArray[8] = new SpannableStringBuilder(text);
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[8].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mBuilderArray;

    }

    /**
     * 构建广播的SpannableString
     */
    private SpannableStringBuilder[] buildBroadcastString(Message.BroadCastModel broadCastModel, View mMobileTextView){

        // Builds a broadcast. Slot 0 holds the 广播 label in the marquee colour. Slot 8 holds the
        // message, then "———", the sender name, an optional cute id, the from-string, the room
        // name and the tail string.
        mBuilderArray = new SpannableStringBuilder[10];

        if (broadCastModel != null) {

            Message.BroadCastModel.Data model = broadCastModel.getData();
            String userName = model.getFrom().getNickName() + mSpace;
            // The cute id is appended only when positive and different from the user id. For
            // example, cuteNum 123 with id 456 adds "(ID:123)" after the name and mSpace, while a
            // cuteNum equal to the id adds nothing.
            if ((model.getFrom().getCuteNum() > 0 && model.getFrom().getCuteNum() != model.getFrom().getId())) {
                String userCuteNo = "(ID:" + model.getFrom().getCuteNum() + ")";
                userName += userCuteNo;
            }
            String userStr = " " + mContext.getString(R.string.from);
            String roomName = "";
            // Star and mobile rooms are named by their star; other room types use the room name.
            if (model.getRoomType() == RoomType.STAR
                    || model.getRoomType() == RoomType.MOBILE) {
                roomName = model.getStarName();
            } else {
                roomName = model.getRoomName();
            }
            String roomStr = mContext.getString(R.string.live_broadcast_mobile_tail);

            String infoStr = model.getMessage();
            mBuilderArray[0] = new SpannableStringBuilder("广播: ");
            // "广播: " is four characters, so 0..4 colours the whole label, including the trailing
            // space.
            mBuilderArray[0].setSpan(new ForegroundColorSpan(mMobileMarqueeColor), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            infoStr += "———" + userName + userStr + roomName + roomStr;
            mBuilderArray[8] = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(infoStr);
            // The body is coloured first. EmoticonUtils then processes the same 0..length range
            // against the all_expression array, with the marquee colour and the text view.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            EmoticonUtils.loadEmoticons(mContext, mMobileTextView, spannableStringBuilder, 0, spannableStringBuilder.length(), mMobileMarqueeColor, com.elvedor.android.R.array.all_expression, false);
            mBuilderArray[8].append(spannableStringBuilder);

        }

        return mBuilderArray;

    }


    /**
     * 房间被禁言
     */
    private SpannableStringBuilder[] buildShutupRoomString(Object message){
        // Builds the room-muted line from either a Message.ShutupRoom or a RoomStarResult.ShutUp.
        // Each fills the user id, nickname, level and TTL text. The user part then goes through
        // processUserInfo, and slot 8 holds two spaces and that text.
        mBuilderArray = new SpannableStringBuilder[10];
        String nickName = "";
        long finance = 0L;
        long userId = 0L;
        // This value is kept when the message is null, of another type, or a ShutUp without user
        // info.
        String shutupRoom = "processShutupRoom";
        if (message != null) {
            if (message instanceof Message.ShutupRoom) {
                Message.ShutupRoom msg = (Message.ShutupRoom) message;
                Message.ShutupRoom.From model = msg.getData().getFrom();
                userId = model.getId();
                nickName = model.getNickname();
                // Despite its name, finance holds the level derived from total coin spend, and it
                // is assigned to info.starLevel below.
                finance = LevelUtils.getUserLevelInfo(model.getFinance().getCoinSpendTotal()).getLevel();
                // mShutupRoom is a format pattern, filled here with the TTL from the message.
                shutupRoom = String.format(mShutupRoom, msg.getData().getTtl());
            } else if (message instanceof RoomStarResult.ShutUp) {
                RoomStarResult.ShutUp shutUp = (RoomStarResult.ShutUp) message;
                // A ShutUp without user info keeps the defaults: id 0, empty name and level 0.
                if (shutUp.getUserInfo() != null) {
                    userId = shutUp.getUserInfo().getId();
                    nickName = shutUp.getUserInfo().getNickName();
                    finance = LevelUtils.getUserLevelInfo(shutUp.getUserInfo().getFinance().getCoinSpendTotal()).getLevel();
                    shutupRoom = String.format(mShutupRoom, shutUp.getTTL());
                }
            }
        }


        VipType vipType = VipType.NONE;
        //默认改成普通人  vipType格式
        for (VipType v : VipType.values()) {
            if (v.getValue() == 0) {
                vipType = v;
            }
        }

        ProcessUserInfo info = new ProcessUserInfo();
        info.userId = userId;
        info.userRole = 0;
        info.pic = "";
        info.vipType = vipType;
        info.nickName = nickName;
        info.starLevel = finance;
        info.family = null;
        // Guard status comes only from the room guard list here.
        info.guard = AudienceUtils.isGuard(userId, LiveCommonData.getGuardListResult());
        info.builderArray = mBuilderArray;
        processUserInfo(info);
        // The two leading spaces are inside the coloured range, which is computed from the same
        // concatenation.
        SpannableStringBuilder s = new SpannableStringBuilder("  " + shutupRoom);
        s.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                ("  " + shutupRoom).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(s);

        return mBuilderArray;

    }

    /**
     * Builds "<name> 为火拼比赛贡献了 N 柠檬汁". Two adjacent spans split at the name length give both parts
     * the system colour.
     */
    private SpannableStringBuilder[] buildPkGiftString(Message.SendGiftForPKMessage sendGiftForPKMessage){

        String nickName = sendGiftForPKMessage.getNickName();
        String gift = sendGiftForPKMessage.getJuice() + " 柠檬汁";
        final SpannableStringBuilder builder = new SpannableStringBuilder(
                nickName + " 为火拼比赛贡献了 " + gift);
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor),
                nickName.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;

    }

    /**
     * 构建系统公告
     */
    private SpannableStringBuilder[] buildPublicInformString(PublicInformResult.Data publicInform){

        // Builds the system announcement from the msg field. A null payload or empty msg leaves
        // slot 8 as an empty builder.
        mBuilderArray = new SpannableStringBuilder[10];

        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (publicInform != null && !StringUtils.isEmpty(publicInform.getMsg())) {

            StringBuilder text = new StringBuilder();
            //公告
            text.append(publicInform.getMsg());
            builder = new SpannableStringBuilder(text);
            //设置前景色
            builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                    mTTShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link range starts one character past the mTTShow-length prefix and ends at the
            // message end. For a 4-character prefix and a 20-character message, the link covers
            // 5..20, so the message must be longer than mTTShow.
            int url_start = mTTShow.length() + 1;
            int url_end = text.length();
            //设置前景色
            if (!StringUtils.isEmpty(publicInform.getUrl())) {
                // The underline, the click span that opens the URL and the link colour are added
                // only when a URL is present; without one, only the prefix span remains.
                builder.setSpan(new UnderlineSpan(), url_start, url_end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new PublicityInfoClickSpan(publicInform.getUrl()), url_start,
                        url_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), url_start, url_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);

        return mBuilderArray;

    }

    /**
     * 构建 房间公告
     */
    private SpannableStringBuilder[] buildAnnouncementString(RoomAnnouncementResult.AnnouncementContent announcementContent) {
        // Builds the room announcement. Bracketed words in msg lose their brackets and are
        // underlined when a URL exists. Optional icons are drawn over one-character "-"
        // placeholders at either end, and the whole text takes msg_color or a default.
        mBuilderArray = new SpannableStringBuilder[10];

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (announcementContent != null &&
                !StringUtils.isEmpty(announcementContent.getMsg())) {
            String msgData = announcementContent.getMsg();
            String mColor = "#B3FFFFFF";
            // msg_color replaces the default only when it is longer than six characters, such as
            // "#FF0000" (7). A shorter value keeps "#B3FFFFFF".
            if (!TextUtils.isEmpty(announcementContent.getMsg_color()) && announcementContent.getMsg_color().length() > 6) {
                mColor = announcementContent.getMsg_color();
            }
            // The lookbehind pattern captures the text after each "[" up to the next "]", so "Go
            // [here] now" yields the key "here".
            Matcher mMatcher = Pattern.compile("(?<=\\[)[^\\]]+").matcher(msgData);
            // groupCount() is 0 for this pattern and only sets the initial capacity; the list
            // grows as keys are found.
            List<String> keyList = new ArrayList(mMatcher.groupCount());
            while (mMatcher.find()) {
                keyList.add(mMatcher.group());
            }

            // Each "[key]" is replaced by the bare key, giving "Go here now".
            for (String key1 : keyList) {
                msgData = msgData.replace("[" + key1 + "]", key1);
            }

            StringBuilder text = new StringBuilder();
            // A "-" is prepended or appended only as a one-character anchor for the left or right
            // image span set later.
            boolean hasLeftImg = !TextUtils.isEmpty(announcementContent.getHour_icon());
            if (hasLeftImg) {
                text.append("-");
            }
            text.append(msgData);
            boolean hasRightImg = !TextUtils.isEmpty(announcementContent.getFinal_img_btn());
            if (hasRightImg) {
                text.append("-");
            }

            builder = new SpannableStringBuilder(text);

            if (!TextUtils.isEmpty(announcementContent.getUrl()) && keyList.size() > 0) {
                for (String key2 : keyList) {
                    // Each key is located by its first occurrence in the final text, which
                    // includes any "-" prefix. For "A[B]C" with both icons, the text is "-ABC-"
                    // and the underline covers 2..3. A key that appears twice is underlined only
                    // at its first position.
                    int url_start = text.indexOf(key2);
                    int url_end = url_start + key2.length();
                    builder.setSpan(new UnderlineSpan(), url_start, url_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Color.parseColor throws on an unparseable value, and the catch falls back to the
            // system colour over the same range.
            try {
                //公告颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(mColor)), 0,
                        text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception exception) {
                builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                        text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //最前面的图片提示
            if (hasLeftImg) {
                // The left icon takes its height from the mobile_user_level_height dimension, and
                // a local drawable is passed alongside the icon URL.
                ImageSpan leftImgSpan = MessageUtils.createSizedImageSpanWithIcon(mContext, null, announcementContent.getHour_icon(), 0, DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height), R.drawable.icon_announcement_hint);
                // Range 0..1 is the leading "-" placeholder.
                builder.setSpan(leftImgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //最右面的图片提示
            if (hasRightImg) {
                ImageSpan rightImgSpan = MessageUtils.createSizedImageSpanWithIcon(mContext, null, announcementContent.getFinal_img_btn(), 0, DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height), R.drawable.icon_announcement_open);
                // The right icon covers the trailing "-", for example 4..5 in "-ABC-".
                builder.setSpan(rightImgSpan, text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);

        return mBuilderArray;

    }

    private SpannableStringBuilder[] buildRecommNoticeString(NoticeRecomm noticeRecomm){

        mBuilderArray = new SpannableStringBuilder[10];
        // Builds the recommendation-slot notice addressed to the nickname, with its rank number.
        SpannableStringBuilder builder = new SpannableStringBuilder("icon " + noticeRecomm.getNickName() + ",你的直播间已提升到平台推荐位( No."+noticeRecomm.getRank()+" ),位置稀有,请好好把握.");
        CenterVerticalImageSpan notifyImageSpan = new CenterVerticalImageSpan(BaseApplication.appContext, R.drawable.icon_room_notify);
        // 0..4 covers the literal "icon" placeholder, which the drawable replaces. This span is
        // built with BaseApplication.appContext rather than mContext.
        builder.setSpan(notifyImageSpan,0,4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder goes straight into slot 8 instead of being appended to a fresh one.
        mBuilderArray[8] = builder;
        return mBuilderArray;

    }

    /**
     * Builds a private-message notice: the message and a full-width comma in mMobileTextColor,
     * followed by 点击查看, which is underlined and carries a LoginSpan.
     */
    private SpannableStringBuilder[] buildPrivateMessageString(Message.PrivateMessageFromStarToUser privateMessageFromStarToUser){

        String text = privateMessageFromStarToUser.getMessage() + "，";
        SpannableStringBuilder build = new SpannableStringBuilder(text + "点击查看");
        //只处理“点击查看”这四个文字
        int offsetStart = text.length();
        // 点击查看 is four characters, so the clickable range is text.length()..text.length()+4, the
        // end of the string.
        int offsetEnd = text.length() + 4;
        build.setSpan(new ForegroundColorSpan(mMobileTextColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        build.setSpan(new UnderlineSpan(), offsetStart, offsetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LoginSpan receives both the system colour and the text colour.
        LoginSpan loginSpan = new LoginSpan(mMobileSystemColor, mMobileTextColor);
        build.setSpan(loginSpan, offsetStart, offsetEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(build);

        return mBuilderArray;

    }

    /**
     * Builds "恭喜 <name> 成功升级为N级真爱粉" with three system-colour spans, over the prefix, the name and
     * the rest.
     */
    private SpannableStringBuilder[] buildLoveGroupString(Message.LoveGroupTaskMessage loveGroupTaskMessage){

        // 升级真爱粉
        String nickName = loveGroupTaskMessage.getData().getNickName();
        // A null nickname becomes a single space, so the offsets below still match the text.
        if (nickName == null) {
            nickName = " ";
        }
        String level = loveGroupTaskMessage.getData().getLevel() + "级真爱粉";
        final SpannableStringBuilder builder = new SpannableStringBuilder(
                "恭喜 " + nickName + " 成功升级为" + level);
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 3,
                nickName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // " 成功升级为" is six characters, hence the +6. For example, name "Ann" and level 5 give
        // "5级真爱粉" of length 5 and a range of 6..17, and 17 is the full string length.
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor),
                nickName.length() + 3, 3 + nickName.length() + 6 + level.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);

        return mBuilderArray;

    }

    /**
     * The whole tip text is coloured and made clickable with a JoinGroupClickSpan.
     */
    private SpannableStringBuilder[] buildJoinGroupString(Message.JoinGroupTipString joinGroupTipString){

        String text = joinGroupTipString.getmShowTipString();
        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //设置前景色
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new JoinGroupClickSpan(), 0,
                text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);

        return mBuilderArray;
    }


    /**
     * Builds the gift tip. When a sender is present, its full profile, including score, guild and
     * broker data, goes through processUserInfo with mBuilderArray. Slot 8 then gets the tip text,
     * with a gift picture if one is given.
     */
    private SpannableStringBuilder[] buildGiftTipString(Message.GiftTipString giftTipString){

        mBuilderArray = new SpannableStringBuilder[10];

        From from = giftTipString.getFrom();
        if (from != null) {
            ProcessUserInfo info = new ProcessUserInfo();
            info.userId = from.getId();
            info.userRole = from.getType();
            info.pic = from.getPic();
            info.vipType = from.getVipType();
            info.mVip = from.getMVip();
            info.nickName = info.hidden ? mContext.getString(R.string.mysterious_person) : from.getNickName();
            LevelUtils.UserLevelInfo levelInfo = LevelUtils.getUserLevelInfo(from.getFinance());
            info.starLevel = levelInfo.getLevel();
            info.levelProgress = levelInfo.getProgress();
            info.cuteNum = from.getCuteNum();
            info.family = from.getFamily();
            //计算是否是守护
            info.guard = from.isGuard() ||
                    AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            info.medals = from.getMedalList();
            info.builderArray = mBuilderArray;
            info.is48NewUser = from.isIs48NewUser();
            info.is24NewUser = from.isIs24NewUser();
            info.userScore = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) from.getId());

            // Guild privilege, broker grade, and guild name and identity each prefer the nested
            // object. Each falls back to the flat field when that object is null.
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

            processUserInfo(info);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String text = giftTipString.getGiftTipString();
        if (!StringUtils.isEmpty(text)) {
            builder.append(text);
            // Without a picture URL the whole tip is in the system colour. With one, the text must
            // contain the literal "icon"; its four characters become the gift image, and
            // everything after it is coloured #FFFFFF33.
            if(TextUtils.isEmpty(giftTipString.getGiftPicUrl())){
                builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                int start = text.indexOf("icon");
                int end = text.indexOf("icon") + 4;
                CenterVerticalImageSpan imageSpan = MessageUtils.createSizedImageSpan(mContext, null, giftTipString.getGiftPicUrl(), 0, DisplayUtils.autoSizeInt(14));
                imageSpan.setWithTextBackground(false);
                builder.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF33")), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);

        return mBuilderArray;

    }

    /**
     * Builds the game tip. It passes a lighter sender profile than the gift tip to
     * processUserInfo: flat broker and guild fields only, with no score, progress or new-user
     * flags. Slot 8 then holds the tip text in the system colour.
     */
    private SpannableStringBuilder[] buildGameTipString(Message.GameTipString gameTipString){

        mBuilderArray = new SpannableStringBuilder[10];

        From from = gameTipString.getFrom();
        if (from != null) {
            ProcessUserInfo info = new ProcessUserInfo();
            info.userId = from.getId();
            info.userRole = from.getType();
            info.pic = from.getPic();
            info.vipType = from.getVipType();
            info.mVip = from.getMVip();
            info.nickName = info.hidden ? mContext.getString(R.string.mysterious_person) : from.getNickName();
            info.starLevel = LevelUtils.getUserLevelInfo(from.getFinance()).getLevel();
            info.cuteNum = from.getCuteNum();
            info.family = from.getFamily();

            //计算是否是守护
            info.guard = from.isGuard() ||
                    AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            info.medals = from.getMedalList();
            info.builderArray = mBuilderArray;
            info.brokerGrade = from.getBroker_grade();
            info.guildPriv = from.getGuild_priv();
            processUserInfo(info);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String text = gameTipString.getGameTipString();
        if (!StringUtils.isEmpty(text)) {
            builder.append(text);
            builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);

        return mBuilderArray;

    }

    /**
     * 社交模块关注消息
     */
    private SpannableStringBuilder[] buildFollowStarString(FollowStarMessage followStarMessage){

        // Builds the social-module follow line on behalf of the current room's star. Id, name,
        // default picture and star level all come from LiveCommonData. The text is "@我 " plus the
        // follow string, and only "@我 " is coloured.
        mBuilderArray = new SpannableStringBuilder[10];

        long roomId = LiveCommonData.getStarId();
        String nickName =LiveCommonData.getAnchorName();
        String pic = LiveCommonData.getDefaultPicUrl();
        long level = LiveCommonData.getStarLevel();

        // Same VipType scan as in the room-muted line: the last constant whose value is 0 wins,
        // starting from NONE.
        VipType vipType = VipType.NONE;
        //默认改成普通人  vipType格式
        for (VipType v : VipType.values()) {
            if (v.getValue() == 0) {
                vipType = v;
            }
        }
        ProcessUserInfo info = new ProcessUserInfo();
        info.userId = roomId;
        info.userRole = 0;
        info.pic = pic;
        info.vipType = vipType;
        info.nickName = nickName;
        // Among these builders, only this one sets isStar and ownLevel, and ownLevel carries the
        // star level instead of starLevel.
        info.isStar = true;
        info.ownLevel = level;
        info.family = null;
        info.guard = AudienceUtils.isGuard(roomId, LiveCommonData.getGuardListResult());
        info.builderArray = mBuilderArray;
        processUserInfo(info);

        SpannableStringBuilder s = new SpannableStringBuilder();
        // The "@我 " prefix is three characters, matching the 0..3 span below.
        String text = "@我 " + followStarMessage.getFollowStr();
        if (!StringUtils.isEmpty(text)) {
            s.append(text);
            s.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(s);

        return mBuilderArray;
    }

    /**
     * Builds "<winner> 被 <current user> <god_of_wealth1> <god_of_wealth2>" from string resources,
     * with obtainCoin filling god_of_wealth2's format argument.
     */
    private SpannableStringBuilder[] buildGodOfWealthString(GodOfWealth.AwardUser data){

        mBuilderArray = new SpannableStringBuilder[10];

        SpannableStringBuilder s = new SpannableStringBuilder();
        String preInfo = data.getUser().getNickName();
        String text = preInfo + " 被 " + data.getCurrentUser() + " " + mContext.getString(R.string
                .god_of_wealth1) + " " + mContext.getString(R.string.god_of_wealth2, data.getObtainCoin());
        if (!StringUtils.isEmpty(text)) {
            s.append(text);
            // Both spans use the system colour and together cover the whole text, split at the end
            // of the winner's name.
            s.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0,
                    preInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(mMobileSystemColor),
                    preInfo.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(s);

        return mBuilderArray;

    }

    /**
     * 拼接显示内容
     */
    private SpannableStringBuilder[] buildConcatString(String infoLeft,String infoRight){

        mBuilderArray = new SpannableStringBuilder[10];

        SpannableStringBuilder setSpan = new SpannableStringBuilder();

        String messages = (infoLeft + infoRight);

        setSpan.append(messages);
        // Two adjacent spans split at the left string's length. With left "ab" and right "cd",
        // they cover 0..2 and 2..4.
        setSpan.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, infoLeft.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSpan.setSpan(new ForegroundColorSpan(mMobileSystemColor), infoLeft.length(), messages.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray[8] = new SpannableStringBuilder();

        mBuilderArray[8].append(setSpan);

        return mBuilderArray;

    }

}
