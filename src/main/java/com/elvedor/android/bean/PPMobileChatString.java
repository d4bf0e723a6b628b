/*
 * Turns one chat or room-entry event into styled text for a chat line. processUserType first adds
 * a suffix to the nickname. For entry events it then builds a space-separated template of
 * placeholder words and visits each word in a fixed order. Each word either gets an icon span over
 * its letters or is deleted together with its trailing space, based on live room state from
 * LiveCommonData and on cached bitmaps. The icon text and a coloured, clickable nickname are then
 * stored into slots of the caller's builders array. ProcessUserInfo carries both the input flags
 * and that output array.
 */
package com.elvedor.android.bean;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.UserBadgeResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.live.chat.spannable_event.ClickMobileSpan;
import com.welnotix.android.widget.live.chat.spannable_event.CuteNumClickSpan;
import com.welnotix.android.widget.live.chat.spannable_event.GuardClickSpan;
import com.welnotix.android.widget.live.chat.spannable_event.TagImageSpan;
import com.welnotix.android.widget.live.chat.spannable_event.VipClickSpan;
import com.welnotix.android.widget.live.chat.spannable_string.BaseChatString;
import com.elvedor.android.R;

public class PPMobileChatString extends BaseChatString {

    /**
     * One instance of each click span is created per object and reused on every line this object
     * builds.
     */
    private CuteNumClickSpan mCuteNumClickSpan;
    private VipClickSpan mVipClickSpan;
    private GuardClickSpan mGuardClickSpan;

    /**
     * May be null when the no-argument constructor is used; it is only passed through to
     * LevelSpanUtils.createLevelSpan.
     */
    private View mAttachViewRef;
    /**
     * Icon height in pixels, read once at construction from a dimension resource and shared by the
     * level, badge, room-name and cute-number spans.
     */
    private int iconHight;

    public PPMobileChatString(View view) {
        init(view);
    }

    public PPMobileChatString() {
        init(null);
    }

    private void init(View view) {
        mVipClickSpan = new VipClickSpan();
        mGuardClickSpan = new GuardClickSpan();
        mCuteNumClickSpan = new CuteNumClickSpan();
        mAttachViewRef = view;
        iconHight = DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height);
    }

    /**
     * Returns quietly when userInfo or its builders array is null. It rewrites userInfo.nickName
     * in place, so calling it twice on the same object appends the suffix twice. The builders
     * array must hold index 2 when isFromUserFlag is set, and index 7 otherwise.
     */
    protected void processUserType(ProcessUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (userInfo.builders == null) {
            return;
        }
        // Example: a name "Ann" with nickNameType 1 becomes "Ann ", and with any other type
        // becomes "Ann: ". The current user's own message with a non-1 type gets the fixed
        // first-person label instead of the name.
        if (userInfo.id == UserUtils.getUserId()) {
            if (userInfo.nickNameType == 1) {
                userInfo.nickName = userInfo.nickName + " ";
            } else {
                userInfo.nickName = "我: ";
            }
        } else {
            if (userInfo.nickNameType == 1) {
                userInfo.nickName = userInfo.nickName + " ";
            } else {
                userInfo.nickName = userInfo.nickName + ": ";
            }
        }
        long starId = LiveCommonData.getStarId();
        // Built after the suffix was added, so the user info carried by the click span holds the
        // suffixed name.
        ChatUserInfo chatUserInfo = new ChatUserInfo(userInfo.id,
                userInfo.cuteNum,
                userInfo.nickName,
                userInfo.userPic,
                userInfo.vipType,
                userInfo.type,
                userInfo.level,
                false,
                userInfo.family);

        // Set to the empty string when levels are hidden; the level block's isShowlevel check then
        // keeps the empty string from matching.
        String rankUserTL = "level ";
        if (!userInfo.isShowlevel) {
            rankUserTL = "";
        }
        SpannableStringBuilder userTypeBuilder = null;
        // Only entry events get placeholder words. Any other infoType leaves the builder empty, so
        // no icon block below matches and only the nickname is produced.
        if (userInfo.infoType == ProcessUserInfo.enterType) {
            // 每个占位词随后被替换为对应图标或删除
            userTypeBuilder = new SpannableStringBuilder("is48NewUser star userRole guard admin spendMost groupLevel digitalLevel " + rankUserTL + "sociaty enter cuteNum ");
        } else {
            userTypeBuilder = new SpannableStringBuilder();
        }
        // Snapshot of the template, taken once to decide which blocks run. Each block re-runs
        // indexOf on the live builder, because earlier deletions shift the offsets of later words.
        String checkBuilder = userTypeBuilder.toString();
        AudienceListResult audienceListResult = LiveCommonData.getAudienceListResult();
        //is48NewUser
        if (checkBuilder.contains("is48NewUser ")) {
            // The word is still present because earlier blocks only remove other words; Math.max
            // keeps a -1 from ever reaching setSpan or replace.
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("is48NewUser "));
            // Shown only when the viewer is the streamer of the current room.
            if (userInfo.is48NewUser && LiveCommonData.getStarId() == UserUtils.getUserId()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.is_48_hr_new_user);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                // The span ends one character early so it covers "is48NewUser" but not its space,
                // which keeps neighbouring icons separated.
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "is48NewUser ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Deletes the word and its space together, so a hidden icon leaves no double
                // space.
                userTypeBuilder.replace(begin, begin + "is48NewUser ".length(), "");
            }
        }
        //groupLevel
        if (checkBuilder.contains("groupLevel ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("groupLevel "));
            // A zero or negative groupLevel removes the placeholder; positive levels get a
            // labelled span built with the room notice text.
            if (userInfo.groupLevel > 0) {
                Object levelSpan = LevelSpanUtils.createLabeledLevelSpan(mContext, userInfo.groupLevel, iconHight, 10, LiveCommonData.getRoomNoticeText());
                userTypeBuilder.setSpan(levelSpan, begin, begin + "groupLevel ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "groupLevel ".length(), "");
            }
        }
        //spendMost
        if (checkBuilder.contains("spendMost ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("spendMost "));
            // The first match wins: the stage id gets the first-place icon, the PK stage id the
            // second, and the second PK stage id the third. Any other id, or isShowSpendMost
            // false, removes the word.
            if (userInfo.isShowSpendMost && userInfo.id == LiveCommonData.getStageId()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_message_top1);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "spendMost ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (userInfo.isShowSpendMost && userInfo.id == LiveCommonData.getPkStageId()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_message_top2);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "spendMost ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (userInfo.isShowSpendMost && userInfo.id == LiveCommonData.getSecondPkStageId()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_message_top3);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "spendMost ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "spendMost ".length(), "");
            }
        }
        //digitalLevel
        if (checkBuilder.contains("digitalLevel ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("digitalLevel "));
            Object levelSpan = null;
            // The streamer never gets a digital level span; everyone else gets one built from
            // digitalLevel truncated to int.
            if (userInfo.id == starId) {
                levelSpan = null;
            } else {
                try {
                    // If the level span helper class cannot be loaded, the error is swallowed and
                    // the placeholder is removed instead of crashing the line.
                    levelSpan = LevelSpanUtils.INSTANCE.getDefaultDigitalLevelSpan(mContext, (int) userInfo.digitalLevel);
                } catch (NoClassDefFoundError e) {
                    levelSpan = null;
                }
            }

            if (levelSpan != null) {
                userTypeBuilder.setSpan(levelSpan, begin, begin + "digitalLevel ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "digitalLevel ".length(), "");
            }
        }
        //rankUserTL
        if (checkBuilder.contains(rankUserTL) && userInfo.isShowlevel) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf(rankUserTL));
            Object levelSpan = null;
            // The streamer gets no user level here when star levels are shown. A 24-hour new user
            // is passed level -1 instead of the real level. A null span from createLevelSpan
            // removes the word.
            if (userInfo.isShowStarLevel && userInfo.id == starId) {
                levelSpan = null;
            } else {
                int level = (int) userInfo.level;
                if (userInfo.is24NewUser) {
                    level = -1;
                }
                levelSpan = LevelSpanUtils.createLevelSpan(mContext, level, mAttachViewRef, iconHight);
            }
            if (levelSpan != null) {
                userTypeBuilder.setSpan(levelSpan, begin, begin + rankUserTL.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + rankUserTL.length(), "");
            }
        }
        //guard
        if (checkBuilder.contains("guard ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("guard "));
            // Either the flag on the message or membership in the room's current guard list makes
            // the icon appear.
            boolean isGuard = AudienceUtils.isGuard(userInfo.id, LiveCommonData.getGuardListResult());
            if (userInfo.isGuard || isGuard) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_guard);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "guard ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (mGuardClickSpan != null) {
                    // The click span shares the icon's exact range, so tapping the guard icon
                    // triggers it.
                    userTypeBuilder.setSpan(this.mGuardClickSpan, begin, begin + "guard ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                userTypeBuilder.replace(begin, begin + "guard ".length(), "");
            }
        }
        //admin
        if (checkBuilder.contains("admin ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("admin "));
            // Needs the admin flag, a loaded audience list and membership in that list. If the
            // list has not been loaded yet, the icon is dropped.
            if (userInfo.isShowAdmin && audienceListResult != null && AudienceUtils.isAudience(userInfo.id, audienceListResult)) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_manager);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "admin ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "admin ".length(), "");
            }
        }
        //roomRole
        if (checkBuilder.contains("userRole ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("userRole "));
            // Operators and police always get their role icon. Proxies get one only with
            // guild_priv 1 (checked first) or broker_grade 1. Every other role value removes the
            // word.
            if (userInfo.type == UserRole.OPERATER.getValue()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.iconl_mobile_operations_personne);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "userRole ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (userInfo.type == UserRole.PROXY.getValue()) {
                if (userInfo.guild_priv == 1) {
                    Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_proxy_g);
                    CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                    userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "userRole ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (userInfo.broker_grade == 1) {
                    Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_proxy);
                    CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                    userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "userRole ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    userTypeBuilder.replace(begin, begin + "userRole ".length(), "");
                }
            } else if (userInfo.type == UserRole.POLICE.getValue()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_police);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "userRole ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "userRole ".length(), "");
            }
        }
        //badge
        if (checkBuilder.contains("badge ")) {
            // Runs only when the template holds "badge ". Each cached badge becomes an image over
            // the word "badge"; a non-last badge carries an extra space, which separates
            // consecutive badge images. Badge ids that have no cached data are skipped.
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("badge "));
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (userInfo.badgeArray != null && userInfo.badgeArray.length > 0) {
                for (int j = 0; j < userInfo.badgeArray.length; j++) {
                    UserBadgeResult.Data data = Cache.getBadgeById(userInfo.badgeArray[j]);
                    if (data != null) {
                        String tag  = "badge "+" ";
                        if(j == userInfo.badgeArray.length-1){
                            tag = "badge ";
                        }
                        SpannableStringBuilder builder1 = new SpannableStringBuilder(tag);
                        Object levelSpan = MessageUtils.createImageSpan(mContext, null, data.getmPicUrl(), iconHight);
                        // Range 0..6 is the six characters of "badge ", so the image covers the
                        // whole tag apart from the extra separator space on non-last badges.
                        builder1.setSpan(levelSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.append(builder1);
                    }
                }
                if (stringBuilder.length() > 0) {
                    // Replaces only the five letters, so the template's trailing space stays after
                    // the badge group. When no badge resolved, the word and space are removed
                    // instead.
                    userTypeBuilder.replace(begin, begin + "badge ".length() - 1, stringBuilder);
                } else {
                    userTypeBuilder.replace(begin, begin + "badge ".length(), "");
                }
            } else {
                userTypeBuilder.replace(begin, begin + "badge ".length(), "");
            }

        }
        //vip
        if (checkBuilder.contains("vip ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("vip "));
            // Runs only when the template holds "vip ". It needs both the display flag and a
            // vipType other than NONE; the click span is layered on the same range as the icon.
            if (userInfo.isShowVip && userInfo.vipType != VipType.NONE) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_vip);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "vip ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (mVipClickSpan != null) {
                    userTypeBuilder.setSpan(this.mVipClickSpan, begin, begin + "vip ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                userTypeBuilder.replace(begin, begin + "vip ".length(), "");
            }
        }
        //enter room name
        if (checkBuilder.contains("enter ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("enter "));
            if (!StringUtils.isEmpty(userInfo.enterRoomName)) {
                // Lemon is preset, so an enterRoomNameBg outside 1 to 5 still gets the lemon
                // background and colour.
                int resId = R.drawable.bg_lemon;
                int colorId = R.color.enter_room_name_lemon_color;
                if (userInfo.enterRoomNameBg == 1) {
                    resId = R.drawable.bg_lemon;
                    colorId = R.color.enter_room_name_lemon_color;
                } else if (userInfo.enterRoomNameBg == 2) {
                    resId = R.drawable.bg_cool;
                    colorId = R.color.enter_room_name_cool_color;
                } else if (userInfo.enterRoomNameBg == 3) {
                    resId = R.drawable.bg_girl;
                    colorId = R.color.enter_room_name_girl_color;
                } else if (userInfo.enterRoomNameBg == 4) {
                    resId = R.drawable.bg_science_fiction;
                    colorId = R.color.enter_room_name_science_fiction_color;
                } else if (userInfo.enterRoomNameBg == 5) {
                    resId = R.drawable.bg_nobility;
                    colorId = R.color.enter_room_name_nobility_color;
                }
                Drawable drawable = mContext.getResources().getDrawable(resId);
                TagImageSpan iconTagImageSpan = new TagImageSpan(drawable, userInfo.enterRoomName, mContext.getResources().getColor(colorId), 10, iconHight);
                // Swaps the five letters of "enter" for the room name but keeps the space, then
                // covers the name with the tag span. Example: a name of 3 characters turns "enter
                // " into "xyz " with the span over offsets begin to begin+3.
                userTypeBuilder.replace(begin, begin + "enter ".length() - 1, userInfo.enterRoomName);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + userInfo.enterRoomName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "enter ".length(), "");
            }
        }
        //star
        if (checkBuilder.contains("star ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("star "));
            if (userInfo.id == starId) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_star);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "star ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (userInfo.type == UserRole.STAR.getValue()) {
                Bitmap bitmap = MessageUtils.getCachedBitmap(R.drawable.icon_mobile_star_other);
                CenterVerticalImageSpan iconTagImageSpan = new CenterVerticalImageSpan(mContext, bitmap);
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + "star ".length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userTypeBuilder.replace(begin, begin + "star ".length(), "");
            }
        }
        //cuteNum
        if (checkBuilder.contains("cuteNum ")) {
            // A cute number is shown only when it is positive and differs from the user id.
            boolean isValid = userInfo.cuteNum > 0 && userInfo.cuteNum != userInfo.id;
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("cuteNum "));
            if (isValid) {
                String cuteNumStr = String.valueOf(userInfo.cuteNum);
                int horizontal = DisplayUtils.autoSizeInt(8);
                Drawable backGround = mContext.getResources().getDrawable(R.drawable.icon_mobile_cute_num_message);
                TagImageSpan iconTagImageSpan = new TagImageSpan(backGround, cuteNumStr, Color.parseColor("#ff8c00"), 9, iconHight);
                iconTagImageSpan.setHorizontalPadding(horizontal);
                // Replaces the 7 letters and keeps the trailing space. Example: cuteNum 12345
                // turns "cuteNum " into "12345 ", and both spans then cover 5 characters.
                userTypeBuilder.replace(begin, begin + 8 - 1, cuteNumStr);
                if (mCuteNumClickSpan != null) {
                    // 8 is "cuteNum ".length(). This click span is set on the number after it
                    // has replaced the placeholder word.
                    userTypeBuilder.setSpan(mCuteNumClickSpan, begin, begin + cuteNumStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                userTypeBuilder.setSpan(iconTagImageSpan, begin, begin + cuteNumStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Removes all 8 characters of "cuteNum ", including its space.
                userTypeBuilder.replace(begin, begin + 8, "");
            }
        }
        if (checkBuilder.contains("sociaty ")) {
            int begin = Math.max(0, userTypeBuilder.toString().indexOf("sociaty "));
            // Needs a family with a non-empty badge name; the span is built from the family's week
            // support and badge name.
            if (userInfo.family != null && !TextUtils.isEmpty(userInfo.family.getBadgeName())) {
                Object levelSpan = LevelSpanUtils.createBadgeSpan(mContext, userInfo.family.getWeekSupport(), 16, 9, userInfo.family.getBadgeName());
                if (levelSpan != null) {
                    // The 8 here is "sociaty ".length(); the span covers the 7 letters, and a null
                    // span removes all 8 characters.
                    userTypeBuilder.setSpan(levelSpan, begin, begin + 8 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    userTypeBuilder.replace(begin, begin + 8, "");
                }
            } else {
                userTypeBuilder.replace(begin, begin + 8, "");
            }
        }
        // Sender-side lines use slots 1 (icons) and 2 (name); other lines use slots 5 and 6. Each
        // slot gets a fresh builder, so earlier contents are dropped.
        if (userInfo.isFromUserFlag) {
            userInfo.builders[1] = new SpannableStringBuilder();
            userInfo.builders[1].append(userTypeBuilder);
        } else {
            userInfo.builders[5] = new SpannableStringBuilder();
            userInfo.builders[5].append(userTypeBuilder);
        }

        int nickColor = getNameColor(userInfo.id);
        SpannableString nickSpannableString = new SpannableString(userInfo.nickName);
        // Type 1 names are tinted across their whole length, suffix included.
        if (userInfo.nickNameType == 1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFAA1"));
            nickSpannableString.setSpan(foregroundColorSpan, 0, nickSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The span is attached whenever isClick is set, but it only reacts to taps when
        // isNameClick is true. It carries nickColor and the user data built above.
        if (userInfo.isClick) {
            ClickMobileSpan clickUserInfoSpan = new ClickMobileSpan(nickColor, chatUserInfo, false);
            clickUserInfoSpan.setClickable(userInfo.isNameClick);
            nickSpannableString.setSpan(clickUserInfoSpan, 0, nickSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (userInfo.isFromUserFlag) {
            userInfo.builders[2] = new SpannableStringBuilder();
            userInfo.builders[2].append(nickSpannableString);
        } else {
            userInfo.builders[6] = new SpannableStringBuilder();
            userInfo.builders[6].append(nickSpannableString);

            //拓展型别名的颜色跟着走
            if (userInfo.builders[7] != null) {
                // Slot 7 is not created here; if the caller filled it, its whole text takes the
                // same colour as the nickname.
                userInfo.builders[7].setSpan(new ForegroundColorSpan(nickColor), 0, userInfo.builders[7].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
    }

    /**
     * Starts from white, and id 0 is always highlighted. The two platform checks below then cover
     * the remaining ids: on one platform variant only the current user's own id is highlighted, on
     * the other every id except the current user's.
     */
    protected int getNameColor(long id) {
        String color;

        color = "#FFFFFF";
        if (id == 0) {
            color = "#FFFAA1";
        }
        if (PLATFORMROLEKt.isPeiPei() && id == UserUtils.getUserId()) {
            //高亮自己的昵称
            color = "#FFFAA1";
        }
        if (!PLATFORMROLEKt.isPeiPei() && id != UserUtils.getUserId()) {
            //高亮他人的昵称
            color = "#FFFAA1";
        }

        // Example: when isPeiPei() is false, a nonzero id equal to the current user's id stays
        // white, and any other id is highlighted.
        return Color.parseColor(color);
    }

    /**
     * An inner (non-static) class, so instances are created through an enclosing
     * PPMobileChatString object. It is both the input and the output of processUserType.
     */
    public class ProcessUserInfo {
        public static final int otherType = 0;//消息类型
        public static final int enterType = 1;//进场类型

        /**
         * Only enterType yields the placeholder template; any other value produces a line with the
         * nickname and no icons.
         */
        public int infoType = otherType;

        /**
         * Selects which builders slots receive the output: 1 and 2 when true, 5, 6 and optionally
         * 7 when false.
         */
        public boolean isFromUserFlag = true;

        public long id;//用户id
        /**
         * Shown as a tag only when positive and different from id.
         */
        public long cuteNum;
        public String nickName;//昵称
        public String userPic;//头像地址
        public VipType vipType = VipType.NONE;//vip类型
        public int type;//用户类型
        public long level;//level
        public long starLevel;//明星等级
        public long digitalLevel;//真爱值
        public int groupLevel;//家族巧克力
        public boolean isShowSpendMost = true;//是否显示今日最高消费英雄榜
        public boolean isGuard = false;//是否是守护
        public boolean isShowAdmin = true;//是否显示管理员
        public boolean isShowVip = true;//是否显示vip
        public boolean isShowStarLevel = true;//是否显示明星等级
        public boolean isShowlevel = true;//是否显示用户等级
        public boolean isClick = true;//是否可点击
        public boolean isNameClick = true;//是否可点击用户名字
        public boolean isPrivateSelfAtOther = false;//是否是私信消息@对方
        public boolean isVipHiding;//用户是否隐藏vip
        public int mMVip;
        public Family family; //用户所属的社群信息
        public int broker_grade; //用户所属是否是经纪人
        public int guild_priv; //是否是会长
        public String guild_name; //家族名
        public int guild_identity; //家族权限
        public int[] badgeArray;//印记成就;
        public boolean is48NewUser = false; // 48小时新人
        public boolean is24NewUser = false; // 用户是新人
        public String enterRoomName; // 进房名
        public int nickNameType = 0; // 用户名显示的小区块：0 无底色，1 颜色,2印记
        /**
         * Values 1 to 5 pick the room-name background and text colour; anything else falls back to
         * the lemon style.
         */
        public int enterRoomNameBg;
        /**
         * Caller-owned output array; processUserType writes into it and never allocates it,
         * returning early when it is null.
         */
        public SpannableStringBuilder[] builders;
    }
}
