/*
 * Builds the badge row and coloured nickname that start a chat line for one user. processUserInfo
 * starts from a template of space-separated placeholder words. For each word it either lays an
 * image, level or tag span over it, or deletes it together with its trailing space, so only the
 * icons the user has earned remain. The finished row and nickname go into fixed slots of the
 * caller's builder array, chosen by the left/right flag. getNameColor gives the colour for the
 * nickname and, on the right side, for the content already in slot 7.
 */
package com.welnotix.android.widget.live.chat.mobile_spannable_string;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public class MobileChatString extends BaseChatString {

    /**
     * The three click spans are created once per instance. Every processUserInfo call on this
     * instance attaches these same objects rather than fresh ones.
     */
    private VipClickSpan vipClickSpan;
    private GuardClickSpan guardClickSpan;
    private CuteNumClickSpan cuteNumClickSpan;
    /**
     * Pixel height read once from a dimension resource. It sets the height of the level, medal,
     * entry-tag and cute-number spans.
     */
    private int levelHeight;
    /**
     * Null when the no-argument constructor is used. It is only handed to createLevelSpan.
     */
    private View view;

    public MobileChatString(View view) {
        initSpans(view);
    }

    public MobileChatString() {
        initSpans(null);
    }

    /**
     * Both constructors funnel through here, so the click spans and levelHeight are ready before
     * any line is built.
     */
    private void initSpans(View view) {
        vipClickSpan = new VipClickSpan();
        guardClickSpan = new GuardClickSpan();
        cuteNumClickSpan = new CuteNumClickSpan();
        this.view = view;
        levelHeight = DisplayUtils.getDimenPixelSize(R.dimen.mobile_user_level_height);
    }

    /**
     * Requires a non-null builderArray and nickName. The right-side path reads index 7, so it
     * needs at least eight slots. A null info or null array returns without writing anything.
     */
    protected void processUserInfo(ProcessUserInfo processUserInfo) {
        if (processUserInfo == null) {
            return;
        }

        if (processUserInfo.builderArray == null) {
            return;
        }

        // Appends the "(我)" marker for the signed-in user by changing the caller's object. This
        // runs before the hidden check, so a hidden self still gets it, and a second call on the
        // same object appends it again.
        if (processUserInfo.userId == UserUtils.getUserId()) {
            processUserInfo.nickName = processUserInfo.nickName + "(我)";
        }

        // Hidden users get only a coloured nickname in slot 2: no icons and no click span, and
        // isLeft is ignored.
        if (processUserInfo.hidden) {
            processUserInfo.builderArray[2] = new SpannableStringBuilder(processUserInfo.nickName);
            processUserInfo.builderArray[2].setSpan(new ForegroundColorSpan(getNameColor(processUserInfo)), 0, processUserInfo.nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return;
        }

        long starId = LiveCommonData.getStarId();
        // Built from the nickname after any suffix. It is used only by the nickname's click span.
        ChatUserInfo chatUserInfo = new ChatUserInfo(processUserInfo.userId, processUserInfo.cuteNum, processUserInfo.nickName, processUserInfo.pic, processUserInfo.vipType, processUserInfo.userRole, processUserInfo.starLevel, false, processUserInfo.family);

        // When showLevel is false, the level placeholder is left out of the template completely.
        String sLevel = !processUserInfo.showLevel ? "" : "level ";

        // templateType 1 swaps the badge and vip placeholders for enter. Each placeholder ends
        // with one space, so a deleted word takes its space with it and the kept icons stay one
        // space apart. For example, a user with only VIP ends up as "vip " in the medal template.
        SpannableStringBuilder spannableStringBuilder = processUserInfo.templateType == 1 ? new SpannableStringBuilder("is48NewUser star userRole guard admin spendMost groupLevel digitalLevel " + sLevel + "sociaty enter cuteNum ")
                : (new SpannableStringBuilder("is48NewUser star userRole guard admin spendMost groupLevel digitalLevel " + sLevel + "badge sociaty vip cuteNum "));

        // This snapshot of the untouched template only decides which placeholders exist. Positions
        // are always re-read from the live builder, because every earlier deletion or replacement
        // shifts the words after it.
        String sp = spannableStringBuilder.toString();

        AudienceListResult audienceListResult = LiveCommonData.getAudienceListResult();

        if (sp.contains("is48NewUser ")) {
            int startIndex = Math.max(0, spannableStringBuilder.toString().indexOf("is48NewUser "));
            int length = "is48NewUser".length();
            // The 48-hour new-user icon appears only when the viewer is the room's star.
            if (processUserInfo.is48NewUser && LiveCommonData.getStarId() == UserUtils.getUserId()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.is_48_hr_new_user)), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Deleting length + 1 characters also removes the trailing space. Here that is the
                // 12 characters "is48NewUser " starting at index 0.
                spannableStringBuilder.replace(startIndex, startIndex + length + 1, "");

            }
        }

        if (sp.contains("groupLevel ")) {
            int startIndex = Math.max(0, spannableStringBuilder.toString().indexOf("groupLevel "));
            int length = "groupLevel".length();
            // Group level is shown as a labelled level span only when it is positive. The room's
            // group label comes from LiveCommonData.
            if (processUserInfo.groupLevel > 0) {
                Object levelSpan = LevelSpanUtils.createLabeledLevelSpan(this.mContext, processUserInfo.groupLevel, this.levelHeight, 10, LiveCommonData.getGroupLabel());
                spannableStringBuilder.setSpan(levelSpan, startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(startIndex, startIndex + length + 1, "");
            }
        }

        if (sp.contains("spendMost ")) {
            int startIndex = Math.max(0, spannableStringBuilder.toString().indexOf("spendMost "));
            int length = "spendMost".length();
            // The top1, top2 and top3 icons depend on matching the user against the room's first,
            // second and third spender IDs. spendMost alone only allows the icon.
            if (processUserInfo.spendMost && processUserInfo.userId == LiveCommonData.getFirstSpenderId()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_message_top1)), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (processUserInfo.spendMost && processUserInfo.userId == LiveCommonData.getSecondSpenderId()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_message_top2)), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (processUserInfo.spendMost && processUserInfo.userId == LiveCommonData.getThirdSpenderId()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_message_top3)), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(startIndex, startIndex + length + 1, "");
            }
        }
        if (sp.contains("digitalLevel ")) {
            int startIndex = Math.max(0, spannableStringBuilder.toString().indexOf("digitalLevel "));
            int length = "digitalLevel".length();
            Object levelSpan = null;
            // The room's star never gets a digital level. If the span's class cannot load, the
            // placeholder is deleted instead of the error spreading.
            if (processUserInfo.userId != starId) {
                try {
                    levelSpan = LevelSpanUtils.INSTANCE.getDefaultDigitalLevelSpan(this.mContext, (int) processUserInfo.digitalLevel);
                } catch (NoClassDefFoundError error) {
                    // leave the level out when its span can't be loaded
                }
            }
            if (levelSpan != null) {
                spannableStringBuilder.setSpan(levelSpan, startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(startIndex, startIndex + length + 1, "");
            }
        }
        // With showLevel off, sLevel is empty and contains("") is true, so the showLevel check is
        // what skips this block. indexOf is case-sensitive, so any "groupLevel " or "digitalLevel
        // " still in the builder does not match "level ".
        if (sp.contains(sLevel) && processUserInfo.showLevel) {
            int startIndex = Math.max(0, spannableStringBuilder.toString().indexOf(sLevel));

            // The star viewing with showStarLevel gets a star-level span from ownLevel. Everyone
            // else gets a user-level span from starLevel, which is forced to -1 for 24-hour new
            // users.
            Object levelSpan = (processUserInfo.showStarLevel && processUserInfo.userId == starId) ? LevelSpanUtils.createStarLevelSpan(mContext, (int) processUserInfo.ownLevel, levelHeight, 10) : LevelSpanUtils.createLevelSpan(mContext, processUserInfo.is24NewUser ? -1 : (int) processUserInfo.starLevel, view, levelHeight);
            if (levelSpan != null) {
                // The span covers the five letters of "level" and leaves its space. The deletion
                // below removes all six characters.
                spannableStringBuilder.setSpan(levelSpan, startIndex, startIndex + sLevel.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(startIndex, startIndex + sLevel.length(), "");
            }
        }

        if (sp.contains("guard ")) {
            int guardStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("guard "));
            int guardLength = ("guard").length();
            // The guard icon shows if the message flags the user as a guard or the room's guard
            // list contains them. The click span covers the same characters as the icon.
            boolean isGuard = AudienceUtils.isGuard(processUserInfo.userId, LiveCommonData.getGuardList());
            if (processUserInfo.guard || isGuard) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_guard)), guardStartIndex, guardStartIndex + guardLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (guardClickSpan != null) {
                    spannableStringBuilder.setSpan(guardClickSpan, guardStartIndex, guardStartIndex + guardLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                spannableStringBuilder.replace(guardStartIndex, guardStartIndex + guardLength + 1, "");
            }
        }

        if (sp.contains("admin ")) {
            int adminStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("admin "));
            int adminLength = ("admin").length();
            // The admin icon also needs a loaded audience list that contains the user. Without
            // one, the placeholder is deleted.
            if (processUserInfo.admin && audienceListResult != null && AudienceUtils.isAudience(processUserInfo.userId, audienceListResult)) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_manager)), adminStartIndex, adminStartIndex + adminLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(adminStartIndex, adminStartIndex + adminLength + 1, "");
            }
        }

        if (sp.contains("userRole ")) {
            int userRoleStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("userRole "));
            int userRoleLength = ("userRole").length();
            // Operators and police always get their icon. Proxies get the guild icon when
            // guildPriv is 1, the plain proxy icon when brokerGrade is 1, and nothing otherwise.
            // Any other role deletes the placeholder.
            if (processUserInfo.userRole == UserRole.OPERATER.getValue()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.iconl_mobile_operations_personne)), userRoleStartIndex, userRoleStartIndex + userRoleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (processUserInfo.userRole == UserRole.PROXY.getValue()) {
                if (processUserInfo.guildPriv == 1) {
                    spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_proxy_g)), userRoleStartIndex, userRoleStartIndex + userRoleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (processUserInfo.brokerGrade == 1) {
                    spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_proxy)), userRoleStartIndex, userRoleStartIndex + userRoleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder.replace(userRoleStartIndex, userRoleStartIndex + userRoleLength + 1, "");
                }
            } else if (processUserInfo.userRole == UserRole.POLICE.getValue()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_police)), userRoleStartIndex, userRoleStartIndex + userRoleLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(userRoleStartIndex, userRoleStartIndex + userRoleLength + 1, "");
            }
        }

        if (sp.contains("badge ")) {
            int medalStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("badge "));
            int medalLength = ("badge").length();
            SpannableStringBuilder medalBuilder = new SpannableStringBuilder();
            // Each medal found in the cache adds a "badge" piece. Every piece except the one for
            // the last array index carries an extra space, and the image covers the first six
            // characters, "badge ". Only the word is replaced, not its space, so two cached medals
            // become "badge  badge " followed by the template's space.
            if (processUserInfo.medals != null && processUserInfo.medals.length > 0) {
                for (int i = 0; i < processUserInfo.medals.length; ++i) {
                    // Medals missing from the cache are skipped. If none are found, the
                    // placeholder is deleted as if there were no medals.
                    UserBadgeResult.Data badge = Cache.getBadgeById(processUserInfo.medals[i]);
                    if (badge != null) {
                        String medalString = "badge " + " ";
                        if (i == processUserInfo.medals.length - 1) {
                            medalString = "badge ";
                        }
                        SpannableStringBuilder tempBuilder = new SpannableStringBuilder(medalString);
                        Object span = MessageUtils.createImageSpan(mContext, null, badge.getmPicUrl(), levelHeight);
                        tempBuilder.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        medalBuilder.append(tempBuilder);
                    }
                }
                if (medalBuilder.length() > 0) {
                    spannableStringBuilder.replace(medalStartIndex, medalStartIndex + medalLength, medalBuilder);
                } else {
                    spannableStringBuilder.replace(medalStartIndex, medalStartIndex + medalLength + 1, "");
                }
            } else {
                spannableStringBuilder.replace(medalStartIndex, medalStartIndex + medalLength + 1, "");
            }
        }

        if (sp.contains("vip ")) {
            int vipStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("vip "));
            int vipLength = ("vip").length();
            // VIP needs both the vip flag and a vipType other than NONE. The click span is stacked
            // on the VIP icon.
            if (processUserInfo.vip && processUserInfo.vipType != VipType.NONE) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_vip)), vipStartIndex, vipStartIndex + vipLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (vipClickSpan != null) {
                    spannableStringBuilder.setSpan(vipClickSpan, vipStartIndex, vipStartIndex + vipLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                spannableStringBuilder.replace(vipStartIndex, vipStartIndex + vipLength + 1, "");
            }
        }

        if (sp.contains("enter ")) {
            int enterStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("enter "));
            int enterLength = ("enter").length();
            // enterRoomStyle values 1 to 5 choose a background and text colour. Any other value
            // keeps the lemon defaults set just above.
            if (!StringUtils.isEmpty(processUserInfo.enterRoomName)) {
                int enterBgId = R.drawable.bg_lemon;
                int textColorId = R.color.enter_room_name_lemon_color;
                if (processUserInfo.enterRoomStyle == 1) {
                    enterBgId = R.drawable.bg_lemon;
                    textColorId = R.color.enter_room_name_lemon_color;
                } else if (processUserInfo.enterRoomStyle == 2) {
                    enterBgId = R.drawable.bg_cool;
                    textColorId = R.color.enter_room_name_cool_color;
                } else if (processUserInfo.enterRoomStyle == 3) {
                    enterBgId = R.drawable.bg_girl;
                    textColorId = R.color.enter_room_name_girl_color;
                } else if (processUserInfo.enterRoomStyle == 4) {
                    enterBgId = R.drawable.bg_science_fiction;
                    textColorId = R.color.enter_room_name_science_fiction_color;
                } else if (processUserInfo.enterRoomStyle == 5) {
                    enterBgId = R.drawable.bg_nobility;
                    textColorId = R.color.enter_room_name_nobility_color;
                }

                Drawable enterRoomBg = mContext.getResources().getDrawable(enterBgId);
                TagImageSpan span = new TagImageSpan(enterRoomBg, processUserInfo.enterRoomName, mContext.getResources().getColor(textColorId), 10, levelHeight);
                // The word is swapped for the room name so the tag span covers exactly that many
                // characters. The trailing space is kept.
                spannableStringBuilder.replace(enterStartIndex, enterStartIndex + enterLength, processUserInfo.enterRoomName);
                spannableStringBuilder.setSpan(span, enterStartIndex, enterStartIndex + processUserInfo.enterRoomName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(enterStartIndex, enterStartIndex + enterLength + 1, "");
            }
        }

        if (sp.contains("star ")) {
            int startIndex = Math.max(0, spannableStringBuilder.toString().indexOf("star "));
            int length = ("star").length();
            // The room's own star gets one star icon. Other users with the star role get a
            // different icon.
            if (processUserInfo.userId == starId) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_star)), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (processUserInfo.userRole == UserRole.STAR.getValue()) {
                spannableStringBuilder.setSpan(new CenterVerticalImageSpan(this.mContext, MessageUtils.getCachedBitmap(R.drawable.icon_mobile_star_other)), startIndex, startIndex + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(startIndex, startIndex + length + 1, "");
            }
        }

        if (sp.contains("cuteNum ")) {
            int cuteNumStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("cuteNum "));
            int cuteNumLength = ("cuteNum").length();
            // A cute number is drawn only when it is positive and different from the user ID. For
            // example, cuteNum 8888 with userId 123 draws "8888", while cuteNum 0 deletes "cuteNum
            // ".
            boolean needDrawCuteNum = processUserInfo.cuteNum > 0 && processUserInfo.cuteNum != processUserInfo.userId;
            if (needDrawCuteNum) {
                String cuteNumString = String.valueOf(processUserInfo.cuteNum);
                // This auto-sized value of 8 is used as the tag's horizontal padding.
                int maxPxHeight = DisplayUtils.autoSizeInt(8);
                Drawable cuteNumDrawable = mContext.getResources().getDrawable(R.drawable.icon_mobile_cute_num_message);
                TagImageSpan cuteNumImageSpan = new TagImageSpan(cuteNumDrawable, cuteNumString, Color.parseColor("#ff8c00"), 9, levelHeight);
                cuteNumImageSpan.setHorizontalPadding(maxPxHeight);
                spannableStringBuilder.replace(cuteNumStartIndex, cuteNumStartIndex + cuteNumLength, cuteNumString);
                if (cuteNumClickSpan != null) {
                    // The click span is attached to the number after it has replaced the word.
                    // The image span is then set on the number itself.
                    spannableStringBuilder.setSpan(cuteNumClickSpan, cuteNumStartIndex, cuteNumStartIndex + cuteNumString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuilder.setSpan(cuteNumImageSpan, cuteNumStartIndex, cuteNumStartIndex + cuteNumString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableStringBuilder.replace(cuteNumStartIndex, cuteNumStartIndex + cuteNumLength + 1, "");
            }
        }

        if (sp.contains("sociaty ")) {
            int sociatyStartIndex = Math.max(0, spannableStringBuilder.toString().indexOf("sociaty "));
            int sociatyLength = ("sociaty").length();
            // The family badge needs a family with a non-empty badge name. Its span is built from
            // weekly support and the badge name, and a null span deletes the placeholder.
            if (processUserInfo.family != null && !TextUtils.isEmpty(processUserInfo.family.getBadgeName())) {
                Object socitySpan = LevelSpanUtils.createBadgeSpan(mContext, processUserInfo.family.getWeekSupport(), 16, 9, processUserInfo.family.getBadgeName());
                if (socitySpan != null) {
                    spannableStringBuilder.setSpan(socitySpan, sociatyStartIndex, sociatyStartIndex + sociatyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder.replace(sociatyStartIndex, sociatyStartIndex + sociatyLength + 1, "");

                }
            } else {
                spannableStringBuilder.replace(sociatyStartIndex, sociatyStartIndex + sociatyLength + 1, "");
            }
        }


        // The left layout puts the badge row in slot 1. The right layout uses slot 5.
        if (processUserInfo.isLeft) {
            processUserInfo.builderArray[1] = new SpannableStringBuilder();
            processUserInfo.builderArray[1].append(spannableStringBuilder);
        } else {
            processUserInfo.builderArray[5] = new SpannableStringBuilder();
            processUserInfo.builderArray[5].append(spannableStringBuilder);
        }

        // The colour is worked out once and used for both the name's click span and slot 7.
        int color = getNameColor(processUserInfo);
        SpannableString nickNameString = new SpannableString(processUserInfo.nickName);

        // With clickable off, the name is plain uncoloured text. clickEnabled keeps the span but
        // controls whether taps respond.
        if (processUserInfo.clickable) {
            ClickMobileSpan clickable = new ClickMobileSpan(color, chatUserInfo, false);
            clickable.setClickable(processUserInfo.clickEnabled);
            nickNameString.setSpan(clickable, 0, nickNameString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The nickname goes to slot 2 on the left and slot 6 on the right.
        if (processUserInfo.isLeft) {
            processUserInfo.builderArray[2] = new SpannableStringBuilder();
            processUserInfo.builderArray[2].append(nickNameString);
        } else {
            processUserInfo.builderArray[6] = new SpannableStringBuilder();
            processUserInfo.builderArray[6].append(nickNameString);
            // Only on the right side, and only if the caller already filled slot 7, that whole
            // slot takes the name colour.
            if (processUserInfo.builderArray[7] != null) {
                processUserInfo.builderArray[7].setSpan(new ForegroundColorSpan(color), 0, processUserInfo.builderArray[7].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }


    /**
     * Checks run in priority order: guard, then group level, then visible VIP, then the default. A
     * guard who is also VIP gets the guard colour. The strings are ARGB hex values parsed by
     * Color.
     */
    protected int getNameColor(ProcessUserInfo userInfo) {
        String color;
        if (userInfo.guard) {
            color = "#FFFFE250";
        } else if (userInfo.groupLevel > 0) {
            color = "#FFFFC6DD";
        } else if (userInfo.vipType.getValue() > 0 && userInfo.vip && !userInfo.hidden) {
            color = "#FFAA9AFF";
        } else {
            color = "#FFCFFBFF";
        }

        return Color.parseColor(color);
    }

    /**
     * A mutable input record. The caller fills its fields and builderArray, then passes it to
     * processUserInfo.
     */
    protected class ProcessUserInfo {
        public static final int MODE_NORMAL = 0;
        public static final int MODE_COMPACT = 1;

        /**
         * The value 1 selects the template with the entry tag. Any other value selects the one
         * with medals and VIP.
         */
        public int templateType = 0;
        public SpannableStringBuilder[] builderArray;
        public long starLevel;
        public long digitalLevel;
        public long ownLevel;
        public String nickName;
        public String pic;
        public long userId;
        /**
         * Chooses the output slots: 1 and 2 when true, 5, 6 and 7 when false.
         */
        public boolean isLeft = true;
        public long cuteNum;
        public VipType vipType = VipType.NONE;
        /**
         * These default-true flags only allow their icon. Each icon still needs its own condition
         * in processUserInfo.
         */
        public boolean spendMost = true;
        public boolean guard = false;
        public boolean admin = true;
        public boolean vip = true;
        public boolean showStarLevel = true;
        public boolean showLevel = true;
        public boolean clickable = true;
        public boolean clickEnabled = true;
        /**
         * When true, everything is skipped except the coloured nickname in slot 2.
         */
        public boolean hidden;
        public String enterRoomName;
        public int enterRoomStyle;
        public Family family;
        public boolean extraFlag = false;
        public int[] medals;
        public int mVip;
        public int userRole;
        public boolean is48NewUser = false;
        public int groupLevel;
        public boolean is24NewUser = false;
        public int brokerGrade;
        public int guildIdentity;
        public int guildPriv;
        public String guildName;
        public Integer userScore;
        public float levelProgress;
        public boolean highlighted;
        public boolean isUser;
        public boolean hasUser;
        public boolean isPrivateFromSelf;
        public boolean isStar;
        public String enterRoomNameBg;
    }
}
