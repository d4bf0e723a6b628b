/*
 * Turns live-room events and notices into styled chat-line text. Each constructor takes one kind
 * of event payload and sends it to a matching private process method. Most process methods
 * allocate a new ten-slot SpannableStringBuilder array in mBuilderArray and put the message body
 * at index 8; a few also fill index 0 or 2. Some instead give the same array to processUserType
 * through ProcessUserInfo.builders, so the sender decoration and the body end up in one returned
 * array. Colours, mContext and mSpace come from the parent class, and the text is decorated with
 * foreground colours, image spans that draw over placeholder characters, and clickable name spans.
 */
package com.elvedor.android.bean;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.welnotix.android.framework.utils.TypefaceUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.DinProTextView;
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
 * 处理info的数据显示。
 */
public class PPInfoString extends PPMobileChatString{

    /**
     * Plain text with no colour argument gets the parent's system colour. The two-argument
     * overload below lets callers choose the colour.
     */
    public PPInfoString(String content) {
        mBuilderArray = processString(content, mMobileSystemColor);
    }

    public PPInfoString(String content, int color) {
        mBuilderArray = processString(content, color);
    }

    public PPInfoString(Message.FollowMessageModel followMessage) {
        mBuilderArray = processFollowMessageString(followMessage);
    }

    public PPInfoString(StarLiveOnTips message) {
        mBuilderArray = processStarLiveOnTipsString(message);
    }

    public PPInfoString(Message.ShutUpModel shutUpModel) {
        mBuilderArray = processShutUp(shutUpModel);
    }

    public PPInfoString(Message.KickModel kickModel) {
        mBuilderArray = processKick(kickModel);
    }

    public PPInfoString(Message.DrawRedPacketSuccessMessage content) {
        mBuilderArray = processRedPacketString(content);
    }

    public PPInfoString(Message.SendRedPacketFromSomeoneMessage content) {
        mBuilderArray = processRedPacketString(content);
    }

    /**
     * This is the only constructor that passes a view to super. processBroadCastString also needs
     * the same view to load emoticons into the text.
     */
    public PPInfoString(Message.BroadCastModel broadCastModel, View tv) {
        super(tv);
        mBuilderArray = processBroadCastString(broadCastModel, tv);
    }

    public PPInfoString(Message.JoinGroupTipString message) {
        mBuilderArray = processJoinGroupString(message);
    }

    public PPInfoString(Message.GiftTipString message) {
        mBuilderArray = processGiftTipString(message);
    }

    public PPInfoString(Message.GameTipString message) {
        mBuilderArray = processGameTipString(message);
    }

    public PPInfoString(Message.LoveGroupTaskMessage message) {
        mBuilderArray = processLoveGroupTaskString(message);
    }

    public PPInfoString(Message.SendGiftForPKMessage message) {
        mBuilderArray = processPkString(message);
    }

    public PPInfoString(FollowStarMessage followStarMessage) {
        mBuilderArray = processFollowStar(followStarMessage);
    }

    public PPInfoString(Message.ShareMessageModel shareMessageModel) {
        mBuilderArray = procesShareStar(shareMessageModel);
    }

    public PPInfoString(GodOfWealth.AwardUser awardUser) {
        mBuilderArray = processAwardUserInfo(awardUser);
    }

    public PPInfoString(NoticeRecomm noticeRecomm) {
        mBuilderArray = processNoticeRecomm(noticeRecomm);
    }

    /**
     * Java overload resolution sends any argument that matches no more specific constructor here.
     * processShutupRoom recognises only Message.ShutupRoom and RoomStarResult.ShutUp; other
     * objects get default placeholder values.
     */
    public PPInfoString(Object message) {
        mBuilderArray = processShutupRoom(message);
    }


    /**
     * The two strings are joined into one line, with the split point kept so each part can get its
     * own span.
     */
    public PPInfoString(String info1, String info2) {
        mBuilderArray = processUserAction(info1, info2);
    }

    public PPInfoString(PublicInformResult.Data data) {
        mBuilderArray = processAnnouncementString(data);
    }

    public PPInfoString(RoomAnnouncementResult.AnnouncementContent content) {
        mBuilderArray = processRoomAnnouncementString(content);
    }

    public PPInfoString(Message.PrivateMessageFromStarToUser message) {
        mBuilderArray = processStarToUserString(message);
    }

    public PPInfoString(Message.ShenhaoRefreshData message) {
        mBuilderArray = processShenhaoData(message);
    }

    public PPInfoString(CollectMultiRoom collectRoomMessage) {
        mBuilderArray = processCollectRoomMessageString(collectRoomMessage);
    }

    /**
     * Builds a single line about a recommendation or gift send that starts a recommendation-slot
     * countdown. The line is the sender label, then either the target's nickname or the gift with
     * its icon and count, then a countdown sentence whose seconds come from
     * PropertiesUtils.getShenHaoConfig().
     */
    private SpannableStringBuilder[] processShenhaoData(Message.ShenhaoRefreshData message) {
        mBuilderArray = new SpannableStringBuilder[10];

        Message.ShenhaoRefreshData.Data shenHaoRefreshData = message.getmData();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ProcessUserInfo userInfo = new ProcessUserInfo();

        // A recom_type of 1 selects the recommendation wording. Any other value takes the gift
        // branch, which looks up the gift by id.
        boolean isLshenhao = shenHaoRefreshData.getRecom_type() == 1;
        boolean isHide = shenHaoRefreshData.getFrom().isHide();
        boolean isWishIcon = false;

        userInfo.isGuard = false;
        userInfo.groupLevel = 0;
        // Only a vip value of 2 maps to SUPER_VIP. The vipType is read again below to choose the
        // colour of the target's nickname.
        userInfo.isShowVip =  shenHaoRefreshData.getFrom().getVip() == 2;
        if(userInfo.isShowVip){
            userInfo.vipType = VipType.SUPER_VIP;
        }

        // True when the target id matches getOld_room_id(). Together with the gift branch, this
        // picks the "refresh" countdown wording over the "open" wording.
        isWishIcon = shenHaoRefreshData.getTo().getId() == shenHaoRefreshData.getOld_room_id();

        if(LiveCommonData.getGuardListResult() != null && LiveCommonData.getGuardListResult().getData() != null) {
            for (Guard guard : LiveCommonData.getGuardListResult().getData().getCurrentGuardList()) {
                if (guard.getId() == shenHaoRefreshData.getFrom().getId()) {
                    userInfo.isGuard = true;
                }
            }
        }

        if (!userInfo.isGuard) {
            userInfo.groupLevel = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) shenHaoRefreshData.getFrom().getId());
        }

        // A hidden sender shows only a fixed label with no nickname or name colour. Otherwise the
        // label is followed by the nickname, coloured by getNameColor for the sender id.
        if (isHide) {
            ssb.append(" 神秘人 ");
        } else {
            ssb.append(" 神豪 ");
            int start = ssb.length();
            String name = shenHaoRefreshData.getFrom().getNickname() + " ";
            ssb.append(name);
            int end = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(getNameColor(shenHaoRefreshData.getFrom().getId())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (isLshenhao) {
            ssb.append("对 ");

            // The target nickname colour depends only on whether the sender was mapped to
            // SUPER_VIP above. The span covers exactly the appended nickname, from start to end.
            int textColor = userInfo.vipType == VipType.SUPER_VIP ?Color.parseColor("#FFAA9AFF") : Color.parseColor("#FFCFFBFF");
            int start = ssb.length();
            ssb.append(shenHaoRefreshData.getTo().getNickname());
            int end = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(" 进行了特权推荐，");
        } else {
            // getGiftById's result is used without a null check, so the gift id must resolve to a
            // known gift before this branch runs.
            GiftListResult.Gift gift = GiftUtils.getGiftById(shenHaoRefreshData.getGift_id());
            ssb.append("送出  " + gift.getName());
            ssb.append(GiftUtils.buildGiftIconSpan(mContext, shenHaoRefreshData.getGift_id()));
            // The sized image span goes on the last character appended by buildGiftIconSpan, from
            // length-1 to length. It draws the gift picture from getPicUrl at an auto-sized height
            // of 14 over that character.
            ssb.setSpan(MessageUtils.createSizedImageSpan(mContext, null, gift.getPicUrl(), 0,
                    DisplayUtils.autoSizeInt(14)), ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(" X " + shenHaoRefreshData.getGift_count());
        }

        ShenHaoCongfig shenHaoCongfig = PropertiesUtils.getShenHaoConfig();

        // Only a gift send that targets the old room uses the refresh wording. A recommendation
        // always uses the open wording, even when isWishIcon is true.
        if(isWishIcon && !isLshenhao){
            ssb.append(" 现已刷新全平台的神豪推荐位展示倒计时" + shenHaoCongfig.getDuration() + "秒！");
        }else {
            ssb.append(" 现已开启全平台的神豪推荐位展示倒计时" + shenHaoCongfig.getDuration() + "秒！");
        }
        // The finished line is copied into a fresh builder at slot 8, the slot the other process
        // methods also use for the message body.
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(ssb);
        return mBuilderArray;
    }

    /**
     * A null or empty message leaves ssb empty, so slot 8 still gets a builder, just an empty one.
     * Otherwise the whole text is coloured with the given colour.
     */
    private SpannableStringBuilder[] processString(String message, int color) {
        mBuilderArray = new SpannableStringBuilder[10];
        String stringShow = "";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (!StringUtils.isEmpty(message)) {
            stringShow = message;
            ssb.append(stringShow);
            ssb.setSpan(new ForegroundColorSpan(color), 0, stringShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(ssb);
        return mBuilderArray;
    }

    /**
     * Builds a thank-you line for someone who bookmarked the room. The room id comes from
     * LiveCommonData, not from the payload, and the nickname becomes a tappable span.
     */
    private SpannableStringBuilder[] processCollectRoomMessageString(CollectMultiRoom collectRoomMessage) {
        mBuilderArray = new SpannableStringBuilder[10];

        LogUtils.debug("processCollectRoomMessageString", collectRoomMessage.toString());
        String message = collectRoomMessage.getData().getUser().getNickName() + "收藏房间 " + "[" + LiveCommonData.getRoomId() + "]";

        //感谢level
        String thanks = "感谢 " + "level ";

        // The builder starts as "感谢 " plus the placeholder word "level ", which is 3 + 6 = 9
        // characters. The placeholder is later either covered by a level badge or removed.
        SpannableStringBuilder greatBuilder = new SpannableStringBuilder(thanks);
        // indexOf returns 3 here. Math.max only keeps the offset from going negative if the
        // placeholder were ever missing.
        int levelTextStart = Math.max(0, greatBuilder.toString().indexOf("level "));

        Object levelSpan = null;

        ProcessUserInfo userInfo = getUserInfo(collectRoomMessage.getData().getUser());
        // A badge is created only when the user's level casts to 0 and the payload flags a new
        // user. The -1 level passed to createLevelSpan is what this call uses for that case.
        if ((int) userInfo.level == 0 && collectRoomMessage.getData().getNewUser()) {
            levelSpan = LevelSpanUtils.createLevelSpan(mContext, -1, null, DisplayUtils.autoSizeInt(14));
        }

        if (levelSpan != null) {
            // The span runs from 3 to 8, covering the five letters of "level" and leaving its
            // trailing space as a gap before the nickname.
            greatBuilder.setSpan(levelSpan, levelTextStart, (levelTextStart + 6) - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // With no badge, characters 3 to 9 are deleted. That leaves "感谢 " (3 characters) right
            // before the nickname.
            greatBuilder.replace(levelTextStart,
                    levelTextStart + 6, "");
        }

        SpannableStringBuilder roomInfoBuilder = new SpannableStringBuilder(message);
        // When FollowedStarUtils.getEnabled() is false, five characters (a space plus four) are
        // appended. Their last four are then covered by the collect icon at an auto-sized 16.
        if (!FollowedStarUtils.getEnabled()) {
            message += " 我也收藏";
            roomInfoBuilder = new SpannableStringBuilder(message);
            roomInfoBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmapWithSize(R.drawable.bg_icon_collect, DisplayUtils.autoSizeInt(16)))
                    , message.length() - 4
                    , message.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //设置昵称颜色
        roomInfoBuilder.setSpan(new ForegroundColorSpan(getNameColor(userInfo.id)), 0, collectRoomMessage.getData().getUser().getNickName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //可点击的弹出昵称
        ChatUserInfo chatUserInfo = new ChatUserInfo(userInfo.id
                , userInfo.cuteNum
                , userInfo.nickName
                , userInfo.userPic
                , userInfo.vipType
                , userInfo.type
                , userInfo.level
                , false
                , userInfo.family);

        // The tappable span covers the first userInfo.nickName.length() characters. It matches the
        // colour span above because the message starts with that same nickname.
        ClickMobileSpan clickMobileSpan = new ClickMobileSpan(getNameColor(userInfo.id), chatUserInfo, false);
        clickMobileSpan.setClickable(true);
        roomInfoBuilder.setSpan(clickMobileSpan
                , 0
                , userInfo.nickName.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The thank-you prefix is appended before the room text, so the nickname offsets worked
        // out inside roomInfoBuilder stay valid relative to that builder.
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(greatBuilder);
        mBuilderArray[8].append(roomInfoBuilder);
        return mBuilderArray;
    }

    /**
     * Builds a follow notice. A null model returns an array whose slot 8 is still null. When the
     * payload carries a stage room id, the text also names the followed star, and that name gets
     * its own tappable span.
     */
    private SpannableStringBuilder[] processFollowMessageString(Message.FollowMessageModel followMessageModel) {
        mBuilderArray = new SpannableStringBuilder[10];

        if (followMessageModel != null) {
            Message.FollowMessageModel.FollowData followMessage = followMessageModel.getData();
            String name = followMessage.getmNickName();
            long followerUId = followMessage.getId();
            long starId = LiveCommonData.getStarId();
            ProcessUserInfo userInfo;
            Message.FollowMessageModel.NotifyData startData = null;
            int menuItemStart = 0;
            String message;
            // With getStage_room_id() greater than 0, the follower, star id and name come from the
            // nested user and star objects instead of the top-level fields. This is the only case
            // where a second tappable span is added.
            if (followMessage.getStage_room_id() > 0) {
                userInfo = getUserInfo(followMessage.getUser());
                followerUId = followMessage.getUser().getId();
                starId = followMessage.getStar().getId();
                name = followMessage.getUser().getNickName();
                startData = followMessage.getStar();
                // menuItemStart is the offset of the star's name. For the name "Ann", "Ann 对 " has
                // length 6, so the star span starts at index 6.
                menuItemStart = (name + " 对 ").length();
                message = name + " 对 " + startData.getmNickName() + "的关注 ";
            } else {
                // Without a stage room, the flat follow fields are copied into a NotifyData so
                // that getUserInfo can be shared by both branches.
                Message.FollowMessageModel.NotifyData userData = new Message.FollowMessageModel.NotifyData();
                followerUId = followMessage.getId();
                userData.setFinance(followMessage.getFinance());
                userData.setmId(followMessage.getId());
                userData.setmNickName(followMessage.getmNickName());
                userData.setPic(followMessage.getPic());
                userData.setVip(followMessage.getVip());
                userInfo = getUserInfo(userData);
                message = name + " 的关注 ";
            }
            //感谢level
            String thanks = "感谢 " + "level ";

            SpannableStringBuilder greatBuilder = new SpannableStringBuilder(thanks);
            int levelTextStart = Math.max(0, greatBuilder.toString().indexOf("level "));


            Object levelSpan = null;
            // No level badge is added when the follower is the star being followed and
            // isShowStarLevel is set. Otherwise the same new-user badge rule as in
            // processCollectRoomMessageString applies.
            if (userInfo.isShowStarLevel && userInfo.id == starId) {
                levelSpan = null;
            } else if ((int) userInfo.level == 0 && followMessage.ismIs24NewUser()) {
                levelSpan = LevelSpanUtils.createLevelSpan(mContext, -1, null, DisplayUtils.autoSizeInt(14));
            }

            if (levelSpan != null) {
                greatBuilder.setSpan(levelSpan, levelTextStart, (levelTextStart + 6) - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                greatBuilder.replace(levelTextStart,
                        levelTextStart + 6, "");
            }

            SpannableStringBuilder roomInfoBuilder = new SpannableStringBuilder(message);
            // The "我也 关注" suffix is added only when the follower is not the current user, the star
            // is not already followed or the viewer's own, and the owner is not streaming. Its
            // last two characters are then covered by the follow icon. The later colour span from
            // length-4 to length-2 covers the two characters before that icon, but when there is
            // no suffix it falls inside the "的关注 " tail.
            if (followerUId != UserUtils.getUserId() && !FollowedStarUtils.isFollowedOrSelf(starId) && !LiveCommonData.isOwnerStreaming()) {
                message += "我也 关注";
                roomInfoBuilder = new SpannableStringBuilder(message);
                roomInfoBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmapWithSize(R.drawable.icon_feed_follow, DisplayUtils.autoSizeInt(21)))
                        , message.length() - 2
                        , message.length()
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //设置昵称颜色
            roomInfoBuilder.setSpan(new ForegroundColorSpan(getNameColor(followMessage.getId())), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置关注颜色
            roomInfoBuilder.setSpan(new ForegroundColorSpan(mMobileSystemColor), message.length() - 4, message.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            //可点击的弹出昵称
            ChatUserInfo chatUserInfo = new ChatUserInfo(userInfo.id
                    , userInfo.cuteNum
                    , userInfo.nickName
                    , userInfo.userPic
                    , userInfo.vipType
                    , userInfo.type
                    , userInfo.level
                    , false
                    , userInfo.family);

            // The tap span reuses the nickname range from 0 to name.length(), which is only
            // correct because both message formats begin with name.
            ClickMobileSpan clickMobileSpan = new ClickMobileSpan(getNameColor(followMessage.getId()), chatUserInfo, false);
            clickMobileSpan.setClickable(true);
            roomInfoBuilder.setSpan(clickMobileSpan
                    , 0
                    , name.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A positive menuItemStart means the stage-room branch ran, so startData is non-null.
            // The star's name then gets its own tap span in the system colour.
            if (menuItemStart > 0) {
                userInfo = getUserInfo(startData);
                chatUserInfo = new ChatUserInfo(userInfo.id
                        , userInfo.cuteNum
                        , userInfo.nickName
                        , userInfo.userPic
                        , userInfo.vipType
                        , userInfo.type
                        , userInfo.level
                        , false
                        , userInfo.family);


                ClickMobileSpan startSpan = new ClickMobileSpan(mMobileSystemColor, chatUserInfo, false);
                startSpan.setClickable(true);
                roomInfoBuilder.setSpan(startSpan
                        , menuItemStart
                        , menuItemStart + startData.getmNickName().length()
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The prefix goes first and the room text second, so the spans set relative to
            // roomInfoBuilder keep their positions.
            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(greatBuilder);
            mBuilderArray[8].append(roomInfoBuilder);
        }
        return mBuilderArray;
    }

    /**
     * Builds the "star went live" tip. The nickname is a tappable span, and the trailing
     * three-character call to action is both an icon and a second tappable span built with the
     * true flag.
     */
    private SpannableStringBuilder[] processStarLiveOnTipsString(StarLiveOnTips message) {
        mBuilderArray = new SpannableStringBuilder[10];
        StarLiveOnTips.StarInfo starInfo = message.getStarInfo();
        String content = starInfo.getNickname() + " 回到自己的直播间开播啦，快去看看吧 去看看";
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // The content ends with three CJK characters, so length-3 to length selects exactly those
        // characters for the icon.
        spannable.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmapWithSize(R.drawable.icon_to_star_room, DisplayUtils.autoSizeInt(21)))
                , content.length() - 3
                , content.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //可点击的弹出昵称
        ChatUserInfo chatUserInfo = new ChatUserInfo(starInfo.getUid()
                , 0
                , starInfo.getNickname()
                , starInfo.getPic()
                , VipType.NONE
                , 0
                , 0
                , false
                , null);

        // Only uid, nickname and picture are known here, so the other ChatUserInfo fields are set
        // to zero, NONE or null.
        ClickMobileSpan clickMobileSpan = new ClickMobileSpan(mMobileSystemColor, chatUserInfo, false);
        clickMobileSpan.setClickable(true);
        spannable.setSpan(clickMobileSpan
                , 0
                , starInfo.getNickname().length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //可点击的跳转直播间
        chatUserInfo = new ChatUserInfo(starInfo.getUid()
                , 0
                , starInfo.getNickname()
                , starInfo.getPic()
                , VipType.NONE
                , 0
                , 0
                , false
                , null);

        // This span shares its range with the icon above, so tapping the icon triggers this span
        // rather than the nickname one.
        ClickMobileSpan gotoRoomSpan = new ClickMobileSpan(mMobileSystemColor, chatUserInfo, true);
        gotoRoomSpan.setClickable(true);
        spannable.setSpan(gotoRoomSpan
                , content.length() - 3
                , content.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(spannable);

        return mBuilderArray;
    }

    /**
     * Builds a share-thanks line. A null model leaves slot 8 null.
     */
    private SpannableStringBuilder[] procesShareStar(Message.ShareMessageModel shareMessageModel) {
        mBuilderArray = new SpannableStringBuilder[10];
        if (shareMessageModel != null) {
            Message.FollowMessageModel.NotifyData shareData = shareMessageModel.getData();
            ProcessUserInfo userInfo = getUserInfo(shareData);

            String message;
            String thanks = "感谢 ";
            String great = "的分享";
            // The text starts with "感谢 ", which is 3 characters, so the nickname sits at offsets 3
            // to 3+length. The later colour span depends on that.
            message = thanks + shareData.getNickName() + mSpace + great;
            SpannableStringBuilder sbb = new SpannableStringBuilder(message);

            // Sharers other than the current user get a five-character suffix whose last four
            // characters are covered by the share icon.
            if (shareData.getId() != UserUtils.getUserId()) {
                message += " 我也分享";
                sbb = new SpannableStringBuilder(message);
                sbb.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmapWithSize(R.drawable.icon_feed_share, DisplayUtils.autoSizeInt(21)))
                        , message.length() - 4
                        , message.length()
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The offset 3 matches the length of the thanks prefix. If that prefix ever changes,
            // this range must change with it.
            sbb.setSpan(new ForegroundColorSpan(getNameColor(shareData.getId())), 3, shareData.getNickName().length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置分享颜色
            sbb.setSpan(new ForegroundColorSpan(mMobileSystemColor), message.length() - 4, message.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBuilderArray[8] = new SpannableStringBuilder();
            mBuilderArray[8].append(sbb);
        }
        return mBuilderArray;
    }

    /**
     * Fills only id, picture, nickname, guard flag, VIP display flag and group score from the
     * follow data. Callers read these fields when building ChatUserInfo.
     */
    @NotNull
    private ProcessUserInfo getUserInfo(Message.FollowMessageModel.NotifyData followData) {
        ProcessUserInfo userInfo = new ProcessUserInfo();
        userInfo.userPic = followData.getPic();
        userInfo.id = followData.getId();
        userInfo.nickName = followData.getNickName();
        // Guard status comes from the room's cached guard list, not from the payload.
        userInfo.isGuard = AudienceUtils.isGuard(followData.getId(), LiveCommonData.getGuardListResult());
        // Any non-zero vip value turns on VIP display. The specific vipType is not set here.
        if (followData.vip != 0) {
            userInfo.isShowVip = true;
        }
        userInfo.groupLevel = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) followData.getId());
        return userInfo;
    }

    /**
     * Builds the mute notice in the form "to 被 from 禁言 N分钟". Null names become empty strings, so
     * the length arithmetic below is safe on missing names.
     */
    private SpannableStringBuilder[] processShutUp(Message.ShutUpModel shutUpModel) {
        if (shutUpModel != null) {
            Message.ShutUpModel.Data shutUpData = shutUpModel.getData();
            String from = StringUtils.nullToEmpty(shutUpData.getFromName());
            String to = StringUtils.nullToEmpty(shutUpData.getToName());
            String minute = "分钟 ";

            long time = shutUpData.getTime();
            mBuilderArray = new SpannableStringBuilder[10];
            // With to "A", from "B" and a time of 5, the text is "A 被 B 禁言 5分钟 ".
            mBuilderArray[8] = new SpannableStringBuilder(to + " 被 " + from + " 禁言 " + time + minute);

            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor),
                    0
                    , to.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The second span starts after the target name plus mSpace and runs to the end of the
            // built text.
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor),
                    (to + mSpace).length()
                    , mBuilderArray[8].length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mBuilderArray;
    }

    /**
     * Builds the kick notice. Payloads without data return an empty ten-slot array, and the field
     * is then set by the constructor.
     */
    private SpannableStringBuilder[] processKick(Message.KickModel kickModel) {
        SpannableStringBuilder ssb;
        if (kickModel.getData() == null) {
            return new SpannableStringBuilder[10];
        }
        mBuilderArray = new SpannableStringBuilder[10];
        if (kickModel.getData() != null) {
            String from = kickModel.getData().getFromName();
            String to = kickModel.getData().getToName();
            // The minutes are multiplied by a long 60000 so the product is computed in long
            // arithmetic. For example, 5 minutes becomes 300000 ms before formatting.
            String minuteFormat = TimeUtils.formatDuration(kickModel.getData().getMinute() * 60000L);
            // mSpace is added on both sides of the literal spaced words, so the spacing depends on
            // the parent's mSpace value.
            String content = to + mSpace + " 被 " + mSpace + from + mSpace + " 踢出房间 " + minuteFormat;
            ssb = new SpannableStringBuilder(content);
            mBuilderArray[8] = ssb;
        }
        return mBuilderArray;
    }

    /**
     * The server-supplied message goes in slot 2 in the system colour, and a fixed suffix goes in
     * slot 8 in mGiftGetColor.
     */
    private SpannableStringBuilder[] processRedPacketString(Message.DrawRedPacketSuccessMessage content) {
        String message = content.getMessage();
        String giftMessage = mSpace + "抢到了1个红包 ";
        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[2] = new SpannableStringBuilder(message);
        mBuilderArray[8] = new SpannableStringBuilder(giftMessage);
        mBuilderArray[2].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray[8].setSpan(new ForegroundColorSpan(mGiftGetColor), 0, giftMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return mBuilderArray;
    }

    /**
     * Builds the red-packet announcement. The sender decoration is produced by processUserType,
     * and the packet count and name go in slot 8. A null sender leaves every slot empty.
     */
    private SpannableStringBuilder[] processRedPacketString(Message.SendRedPacketFromSomeoneMessage content) {
        mBuilderArray = new SpannableStringBuilder[10];
        From from = content.getFrom();
        if (from != null) {
            ProcessUserInfo userInfo = new ProcessUserInfo();
            userInfo.id = from.getId();
            userInfo.type = from.getType();
            userInfo.userPic = from.getPic();
            userInfo.vipType = from.getVipType();
            userInfo.mMVip = from.getMVip();
            userInfo.nickName = userInfo.isVipHiding ? mContext.getString(R.string.mysterious_person) : from.getNickName();
            LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(from.getFinance());
            userInfo.level = userLevelInfo.getLevel();
            userInfo.digitalLevel = userLevelInfo.getDigitalLevel();
            userInfo.cuteNum = from.getCuteNum();
            userInfo.family = from.getFamily();
            userInfo.is24NewUser = from.isIs24NewUser();
            // A user counts as a guard if the payload says so or if the cached guard list contains
            // the user's id.
            userInfo.isGuard = from.isGuard() || AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            userInfo.badgeArray = from.getMedalList();
            // Sharing mBuilderArray here lets processUserType write the sender decoration into the
            // same array this method returns.
            userInfo.builders = mBuilderArray;
            userInfo.is48NewUser = from.isIs48NewUser();
            // processUserType runs before slot 8 is set, so whatever it puts in slot 8 is replaced
            // by the packet text below.
            processUserType(userInfo);

            // The packet name is wrapped in escaped double quotes inside the sentence, and the
            // whole sentence is then coloured in the system colour.
            String giftMessage = "  送给大家" + content.getRedPacketTotal() + "个\"" + content.getRedPacketName() + "\"红包，赶紧来抢啊！";
            mBuilderArray[8] = new SpannableStringBuilder(giftMessage);
            mBuilderArray[8].setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mBuilderArray[8].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mBuilderArray;
    }

    /**
     * Builds a broadcast line. Slot 0 holds a label coloured with the marquee colour, and slot 8
     * holds the message followed by the sender and the source room.
     */
    private SpannableStringBuilder[] processBroadCastString(Message.BroadCastModel broadCastModel, View tv) {
        mBuilderArray = new SpannableStringBuilder[10];
        if (broadCastModel != null) {
            Message.BroadCastModel.Data broadCastData = broadCastModel.getData();
            String from = broadCastData.getFrom().getNickName() + mSpace;
            // A display id is shown only when cuteNum is positive and differs from the real id.
            // For example, cuteNum 8888 with id 12345 appends "(ID:8888)".
            boolean isHasId = broadCastData.getFrom().getCuteNum() > 0 && broadCastData.getFrom().getCuteNum() != broadCastData.getFrom().getId();
            String fromId;
            if (isHasId) {
                fromId = "(ID:" + broadCastData.getFrom().getCuteNum() + ")";
                from += fromId;
            }
            String two = " " + mContext.getString(R.string.from);
            // For STAR or MOBILE room types the star name is shown; for any other type the room
            // name is shown.
            String roomName = broadCastData.getRoomType() == RoomType.STAR || broadCastData.getRoomType() == RoomType.MOBILE ? broadCastData.getStarName() : broadCastData.getRoomName();

            String three = mContext.getString(R.string.live_broadcast_mobile_tail);
            String content = broadCastData.getMessage();
            // The label "广播: " is four characters, so the span from 0 to 4 colours the whole
            // label.
            mBuilderArray[0] = new SpannableStringBuilder("广播: ");
            mBuilderArray[0].setSpan(new ForegroundColorSpan(mMobileMarqueeColor), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //合成字符
            content = content + "———" + from + two + roomName + three;
            // The body reads: message, a three-dash separator, sender with optional id, the "from"
            // string, room name, then the tail string. It is coloured first, and then emoticon
            // codes across its full range are replaced using the given view.
            mBuilderArray[8] = new SpannableStringBuilder();
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            ssb.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            EmoticonUtils.loadEmoticons(mContext, tv, ssb, 0, ssb.length(), mMobileMarqueeColor, R.array.all_expression, false);
            mBuilderArray[8].append(ssb);
        }
        return mBuilderArray;
    }

    /**
     * Builds a room-mute line for either payload type. The sender decoration comes from
     * processUserType, and slot 8 holds the formatted mute text.
     */
    private SpannableStringBuilder[] processShutupRoom(Object message) {
        mBuilderArray = new SpannableStringBuilder[10];
        String nickName = "";
        long id = 0;
        String shutUpRoom = "processShutupRoom";
        long level = 0;

        // With a null or unrecognised message, the defaults remain: empty nickname, id 0, level 0,
        // and the literal method name as text.
        if (message != null) {
            if (message instanceof Message.ShutupRoom) {
                Message.ShutupRoom shutupRoom = (Message.ShutupRoom) message;
                Message.ShutupRoom.From from = shutupRoom.getData().getFrom();
                id = from.getId();
                nickName = from.getNickname();
                level = LevelUtils.getUserLevelInfo(from.getFinance().getCoinSpendTotal()).getLevel();
                // mShutupRoom is a format string from the parent, and the TTL value is substituted
                // into it.
                shutUpRoom = String.format(mShutupRoom, shutupRoom.getData().getTtl()) ;
            } else if(message instanceof RoomStarResult.ShutUp) {
                RoomStarResult.ShutUp shutUpResult = (RoomStarResult.ShutUp) message;
                if (shutUpResult.getUserInfo() != null) {
                    id = shutUpResult.getUserInfo().getId();
                    nickName = shutUpResult.getUserInfo().getNickName();
                    level = LevelUtils.getUserLevelInfo(shutUpResult.getUserInfo().getFinance().getCoinSpendTotal()).getLevel();
                    shutUpRoom = String.format(mShutupRoom,shutUpResult.getTTL());
                }
            }
        }

        VipType currentVipType = VipType.NONE;
        // Keeps the last VipType whose getValue() is 0. It stays NONE if no constant has that
        // value.
        for (VipType typeWork : VipType.values()) {
            if (typeWork.getValue() == 0) {
                currentVipType = typeWork;
            }
        }

        ProcessUserInfo userInfo = new ProcessUserInfo();
        userInfo.id = id;
        userInfo.type = 0;
        userInfo.userPic = "";
        userInfo.vipType = currentVipType;
        userInfo.nickName = nickName;
        userInfo.level = level;
        userInfo.family = null;
        userInfo.isGuard = AudienceUtils.isGuard(id, LiveCommonData.getGuardListResult());
        userInfo.builders = mBuilderArray;
        // Slot 8 is set after this call, so the mute text replaces anything processUserType left
        // there.
        processUserType(userInfo);

        // Two leading spaces separate the text from the decoration, and the colour span covers
        // those spaces too.
        SpannableStringBuilder ssb = new SpannableStringBuilder("  " + shutUpRoom);
        ssb.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, ("  " + shutUpRoom).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(ssb);
        return mBuilderArray;
    }

    /**
     * Builds the PK contribution line "name + contributed + juice amount". Both spans use the same
     * colour, and the split falls at the end of the name.
     */
    private SpannableStringBuilder[] processPkString(Message.SendGiftForPKMessage message) {
        String name = message.getNickName();
        String gift = " 为火拼比赛贡献了 ";
        String count = message.getJuice() + " 柠檬汁";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(name + gift + count);
        stringBuilder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span runs from the end of the name to the end of the whole line.
        stringBuilder.setSpan(new ForegroundColorSpan(mMobileSystemColor), name.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(stringBuilder);

        return mBuilderArray;
    }

    /**
     * Builds a public announcement. Empty or null data leaves slot 8 as an empty builder. When a
     * URL is present, the text after the prefix becomes an underlined link.
     */
    private SpannableStringBuilder[] processAnnouncementString(PublicInformResult.Data data) {
        mBuilderArray = new SpannableStringBuilder[10];
        SpannableStringBuilder content = null;
        if (data != null && !StringUtils.isEmpty(data.getMsg())) {
            StringBuilder jumpable = new StringBuilder();
            jumpable.append(data.getMsg());
            content = new SpannableStringBuilder(jumpable);
            // The message must be at least mTTShow.length() characters long, or these span offsets
            // run past the text.
            content.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, mTTShow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The link range starts one character after the mTTShow-length prefix, skipping a
            // separator, and runs to the end.
            int start = mTTShow.length() + 1;
            int end = jumpable.length();

            // PublicityInfoClickSpan holds the URL. The underline and the colour are set on
            // exactly the same range.
            if (!StringUtils.isEmpty(data.getUrl())) {
                content.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new PublicityInfoClickSpan(data.getUrl()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new ForegroundColorSpan(mMobileSystemColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        if (content != null) {
            mBuilderArray[8].append(content);
        }
        return mBuilderArray;
    }

    /**
     * Builds a room announcement. Bracketed words lose their brackets and are underlined when a
     * URL exists. Optional left and right icons are drawn over placeholder dashes added at the
     * ends.
     */
    private SpannableStringBuilder[] processRoomAnnouncementString(RoomAnnouncementResult.AnnouncementContent data) {
        mBuilderArray = new SpannableStringBuilder[10];
        SpannableStringBuilder content = null;
        if (data != null && !StringUtils.isEmpty(data.getMsg())) {
            String jumpable = data.getMsg();
            String color = "#B3FFFFFF";
            // A custom colour is used only when it is longer than six characters. Anything shorter
            // keeps the default ARGB string.
            if (!TextUtils.isEmpty(data.getMsg_color()) && data.getMsg_color().length() > 6) {
                color = data.getMsg_color();
            }
            // The lookbehind matches the text after each '[' up to the next ']', without the
            // brackets. In "go [here] now", the match is "here".
            Pattern p = Pattern.compile("(?<=\\[)[^\\]]+");
            Matcher m = p.matcher(jumpable);
            // groupCount() is 0 for this pattern, so the list just starts with zero capacity and
            // grows.
            List<String> strList = new ArrayList<>(m.groupCount());
            while (m.find()) {
                strList.add(m.group());
            }
            // Each "[word]" is replaced by "word", so "go [here] now" becomes "go here now" before
            // the placeholders are added.
            for (String str : strList) {
                jumpable = jumpable.replace("[" + str + "]", str);
            }

            StringBuilder jumpableBuilder = new StringBuilder();
            // A '-' is added at either end only when that icon URL is set. The image spans below
            // cover these single characters.
            boolean hasLeftIcon = !TextUtils.isEmpty(data.getHour_icon());
            if (hasLeftIcon) {
                jumpableBuilder.append("-");
            }
            jumpableBuilder.append(jumpable);
            boolean hasRightIcon = !TextUtils.isEmpty(data.getFinal_img_btn());
            if (hasRightIcon) {
                jumpableBuilder.append("-");
            }
            content = new SpannableStringBuilder(jumpableBuilder);
            // Offsets are searched in the final text, dashes included. indexOf finds the first
            // occurrence, so a repeated word such as "[a] and [a]" underlines only the first "a",
            // twice.
            if (!TextUtils.isEmpty(data.getUrl()) && strList.size() > 0) {
                for (String str : strList) {
                    int start = jumpableBuilder.indexOf(str);
                    int end = start + str.length();
                    content.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Color.parseColor throws on an unparsable string, and the catch then falls back to
            // the system colour over the same full range.
            try {
                content.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, jumpableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                content.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, jumpableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The left icon covers character 0 and uses icon_announcement_hint as its fallback
            // drawable.
            if (hasLeftIcon) {
                content.setSpan(MessageUtils.createSizedImageSpanWithIcon(mContext, null, data.getHour_icon(), 0,
                        DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height), R.drawable.icon_announcement_hint), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The right icon covers the last character and uses icon_announcement_open as its
            // fallback drawable.
            if (hasRightIcon) {
                content.setSpan(MessageUtils.createSizedImageSpanWithIcon(mContext, null, data.getFinal_img_btn(), 0,
                        DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height), R.drawable.icon_announcement_open), jumpableBuilder.length() - 1, jumpableBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        if (content != null) {
            mBuilderArray[8].append(content);
        }
        return mBuilderArray;
    }

    /**
     * Builds the recommendation-rank notice. The leading "icon" is four characters, and span 0 to
     * 4 replaces them with a drawable built from the application context.
     */
    private SpannableStringBuilder[] processNoticeRecomm(NoticeRecomm message) {
        mBuilderArray = new SpannableStringBuilder[10];
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("icon " + message.getNickName() + ",你的直播间已提升到平台推荐位( No." + message.getRank() + " ),位置稀有,请好好把握.");
        spannableStringBuilder.setSpan(new CenterVerticalImageSpan(BaseApplication.appContext, R.drawable.icon_room_notify)
                , 0
                , 4
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray[8] = spannableStringBuilder;
        return mBuilderArray;
    }

    /**
     * Builds the star's private-message tip. The message is followed by a full-width comma and a
     * four-character "点击查看" link that is underlined and handled by LoginSpan.
     */
    private SpannableStringBuilder[] processStarToUserString(Message.PrivateMessageFromStarToUser message) {
        String content = message.getMessage() + "，";
        SpannableStringBuilder ssb = new SpannableStringBuilder(content + "点击查看");
        int lengthBefore = content.length();
        // The link always spans four characters, so for a 10-character content string it covers 10
        // to 14.
        int lengthAfter = content.length() + 4;
        ssb.setSpan(new ForegroundColorSpan(mMobileTextColor), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new UnderlineSpan(), lengthBefore, lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LoginSpan gets both the system and text colours and covers the same range as the
        // underline.
        ssb.setSpan(new LoginSpan(mMobileSystemColor, mMobileTextColor), lengthBefore, lengthAfter, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(ssb);

        return mBuilderArray;
    }

    /**
     * Builds the fan-level upgrade line "恭喜 name 成功升级为 N级真爱粉", tracking offsets as the pieces are
     * appended.
     */
    private SpannableStringBuilder[] processLoveGroupTaskString(Message.LoveGroupTaskMessage message) {
        String name = message.getData().getNickName();
        // A null nickname becomes a single space, so the name span stays non-empty and the offsets
        // stay valid.
        if (name == null) {
            name = " ";
        }
        StringBuilder sb = new StringBuilder("恭喜 ");
        int nameStartIndex = sb.length();
        sb.append(name);
        int nameEndIndex = sb.length();
        sb.append(" 成功升级为");
        int levelTypeStartIndex = sb.length();
        String levelType = message.getData().getLevel() + "级真爱粉";
        sb.append(levelType);

        SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
        // "恭喜 " is three characters, so the span from 0 to 3 covers the greeting and its space.
        ssb.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(mMobileSystemColor),
                nameStartIndex
                , nameEndIndex
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(mMobileSystemColor),
                nameEndIndex
                , levelTypeStartIndex + levelType.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(ssb);
        return mBuilderArray;
    }

    /**
     * Builds the join-group tip. The whole text is coloured and made tappable through
     * JoinGroupClickSpan.
     */
    private SpannableStringBuilder[] processJoinGroupString(Message.JoinGroupTipString message) {
        String tipString = message.getmShowTipString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(tipString);
        ssb.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, tipString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击连接
        JoinGroupClickSpan joinGroupClickSpan = new JoinGroupClickSpan();
        // The click span covers the full tip, so a tap anywhere on the line reaches it.
        ssb.setSpan(joinGroupClickSpan, 0, tipString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBuilderArray = new SpannableStringBuilder[10];
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(ssb);
        return mBuilderArray;
    }

    /**
     * Builds a gift tip. The sender decoration comes from processUserType, and the server tip text
     * is styled in slot 8. A null sender skips the decoration but still builds the tip.
     */
    private SpannableStringBuilder[] processGiftTipString(Message.GiftTipString giftTipString) {

        mBuilderArray = new SpannableStringBuilder[10];
        From from = giftTipString.getFrom();
        if (from != null) {
            ProcessUserInfo userInfo = new ProcessUserInfo();
            userInfo.id = from.getId();
            userInfo.type = from.getType();
            userInfo.userPic = from.getPic();
            userInfo.vipType = from.getVipType();
            userInfo.mMVip = from.getMVip();
            userInfo.nickName = userInfo.isVipHiding ? mContext.getString(R.string.mysterious_person) : from.getNickName();
            LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(from.getFinance());
            userInfo.level = userLevelInfo.getLevel();
            userInfo.digitalLevel = userLevelInfo.getDigitalLevel();
            userInfo.cuteNum = from.getCuteNum();
            userInfo.family = from.getFamily();
            userInfo.isGuard = from.isGuard() || AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            userInfo.badgeArray = from.getMedalList();
            userInfo.builders = mBuilderArray;
            userInfo.is48NewUser = from.isIs48NewUser();
            userInfo.is24NewUser = from.isIs24NewUser();
            userInfo.groupLevel = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) from.getId());
            userInfo.isClick = false;

            // Guild and broker values come from their nested objects when those are present, and
            // from the flat fields otherwise. The guild name and identity follow the same rule.
            if(from.getGuild() != null) {
                userInfo.guild_priv = from.getGuild().getGuild_priv();
            }else{
                userInfo.guild_priv = from.getGuild_priv();
            }

            if(from.getBroker() != null) {
                userInfo.broker_grade = from.getBroker().getGrade();
            }else{
                userInfo.broker_grade = from.getBroker_grade();
            }

            if(from.getGuildInfo() != null) {
                userInfo.guild_name = from.getGuildInfo().getGuild_name();
                userInfo.guild_identity = from.getGuildInfo().getGuild_identity();
            }else {
                userInfo.guild_name = from.getGuild_name();
                userInfo.guild_identity = from.getGuild_identity();
            }

            userInfo.nickNameType = 1;

            // processUserType runs before slot 8 is set, so the tip text replaces anything that
            // call put in slot 8.
            processUserType(userInfo);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = giftTipString.getGiftTipString();
        if (!StringUtils.isEmpty(content)) {
            builder.append(content);
            // The content must have at least four characters. The first four are white and the
            // rest use the parsed yellow tone.
            builder.setSpan(new ForegroundColorSpan(0xffffffff), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFAA1")), 4, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // When " x" is absent, indexOf returns -1, so the typeface starts at 0 and covers the
            // whole content. For content of length 12 with " x" at 8, it covers 9 to 12.
            int index = content.indexOf(" x");
            // EXCLUSIVE_INCLUSIVE makes text appended at the end inherit the custom typeface.
            builder.setSpan(new DinProTextView.CustomTypefaceSpan("", TypefaceUtils.getUnnamedRegularFont())
                    , index + 1
                    , content.length()
                    , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;
    }

    /**
     * Builds a game tip the same way as the gift tip, with fewer sender fields. The tip text is
     * coloured in the system colour.
     */
    private SpannableStringBuilder[] processGameTipString(Message.GameTipString gameTipString) {

        mBuilderArray = new SpannableStringBuilder[10];
        From from = gameTipString.getFrom();
        if (from != null) {
            ProcessUserInfo userInfo = new ProcessUserInfo();
            userInfo.id = from.getId();
            userInfo.type = from.getType();
            userInfo.userPic = from.getPic();
            userInfo.vipType = from.getVipType();
            userInfo.mMVip = from.getMVip();
            userInfo.nickName = userInfo.isVipHiding ? mContext.getString(R.string.mysterious_person) : from.getNickName();
            LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(from.getFinance());
            userInfo.level = userLevelInfo.getLevel();
            userInfo.cuteNum = from.getCuteNum();
            userInfo.family = from.getFamily();
            userInfo.isGuard = from.isGuard() || AudienceUtils.isGuard(from.getId(), LiveCommonData.getGuardListResult());
            userInfo.badgeArray = from.getMedalList();
            userInfo.builders = mBuilderArray;
            userInfo.broker_grade = from.getBroker_grade();
            userInfo.guild_priv = from.getGuild_priv();
            // Slot 8 is set after this call, so only the sender decoration survives from
            // processUserType.
            processUserType(userInfo);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = gameTipString.getGameTipString();
        if (!StringUtils.isEmpty(content)) {
            builder.append(content);
            builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;
    }

    /**
     * Builds a star mention for the current room's anchor, with id, name, picture and star level
     * all taken from LiveCommonData.
     */
    private SpannableStringBuilder[] processFollowStar(FollowStarMessage followStarMessage) {
        mBuilderArray = new SpannableStringBuilder[10];
        // The payload supplies only the follow string. Everything about the speaker is the room's
        // anchor.
        long id = LiveCommonData.getStarId();
        String name = LiveCommonData.getAnchorName();
        String pic = LiveCommonData.getDefaultPicUrl();
        long starLevel = LiveCommonData.getStarLevel();
        VipType currentVipType = VipType.NONE;
        for (VipType typeWork : VipType.values()) {
            if (typeWork.getValue() == 0) {
                currentVipType = typeWork;
            }
        }

        ProcessUserInfo userInfo = new ProcessUserInfo();
        userInfo.id = id;
        userInfo.type = 0;
        userInfo.userPic = pic;
        userInfo.vipType = currentVipType;
        userInfo.nickName = name;
        // isShowStarLevel together with starLevel asks processUserType to use the star's level.
        userInfo.isShowStarLevel = true;
        userInfo.starLevel = starLevel;
        userInfo.family = null;
        userInfo.isGuard = AudienceUtils.isGuard(id, LiveCommonData.getGuardListResult());
        userInfo.builders = mBuilderArray;
        processUserType(userInfo);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The "@我 " prefix is three characters, and only that prefix is coloured.
        String content = "@我 " + followStarMessage.getFollowStr();
        if (!StringUtils.isEmpty(content)) {
            builder.append(content);
            builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;
    }

    /**
     * Builds the award line "name 被 current user ...", filling the coin amount into god_of_wealth2
     * as a format argument.
     */
    private SpannableStringBuilder[] processAwardUserInfo(GodOfWealth.AwardUser awardUser) {
        mBuilderArray = new SpannableStringBuilder[10];
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String name = awardUser.getUser().getNickName();
        String content = name
                + " 被 "
                + awardUser.getCurrentUser()
                + " "
                + mContext.getString(R.string.god_of_wealth1)
                + " "
                + mContext.getString(R.string.god_of_wealth2, awardUser.getObtainCoin());
        // The content always contains the literal " 被 ", so this check always passes. The two
        // spans split at the end of the winner's name.
        if (!StringUtils.isEmpty(content)) {
            builder.append(content);
            builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), name.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;
    }

    /**
     * Joins info1 and info2 into one line and sets a span on each part. Both spans use the same
     * system colour.
     */
    private SpannableStringBuilder[] processUserAction(String info1, String info2) {
        mBuilderArray = new SpannableStringBuilder[10];
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = info1 + info2;
        builder.append(content);
        // The first span covers info1 from 0 to its length, and the second runs from there to the
        // end, covering info2.
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), 0, info1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mMobileSystemColor), info1.length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBuilderArray[8] = new SpannableStringBuilder();
        mBuilderArray[8].append(builder);
        return mBuilderArray;
    }
}
