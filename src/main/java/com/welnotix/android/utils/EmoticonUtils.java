package com.welnotix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.utils.ChatUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifSpan;

/**
 * Turns emoticon tags in chat text into inline image spans, and strips tag markers a user is not
 * entitled to from outgoing text. loadEmoticons splits a text range on "/" and matches each
 * segment against a string-array resource of tag codes. The array index of the match picks the
 * emoticon family and the image within it. GIF families load from files under ShowConfig's
 * emoticon directory; PNG families load from drawable resources. Both kinds are cached through
 * ChatUtils. The Type enum supplies each family's resource-name prefix and its zero-padding width.
 * The two filter methods remove a family's marker under user-level or caller-supplied rules.
 */
public class EmoticonUtils {
    /**
     * 普通表情数据
     */
    public static final int EXPRESSION_COUNT = 80;
    /**
     * meme表情数据
     */
    public static final int MEME_COUNT = 36;
    /**
     * VIP表情数据
     */
    public static final int VIP_COUNT = 37;

    /**
     * 特权表情数据
     */
    public static final int PRIVILEGE_COUNT = 38;
    /**
     * 座位表情数据
     */
    public static final int SEAT_EMOJI_COUNT = 15;

    /**
     * Sizes are in dp and converted to pixels as dp * density + 0.5, then truncated. For example,
     * at density 2.0, 18 dp becomes (int) 36.5 = 36 px.
     */
    private static final int SMALL_SIZE_DP = 18;
    private static final int LARGE_SIZE_DP = 21;
    private static final int SPAN_SIZE_DP = 16;

    private static final float ROUNDING_OFFSET = 0.5f;

    /**
     * Each prefix is joined with a zero-padded index to form a file or resource name, such as
     * gif_expression_07.
     */
    private static final String EXPRESSION_PREFIX = "gif_expression_";
    private static final String MEME_PREFIX = "gif_meme_expression_";
    private static final String VIP_PREFIX = "gif_vip_expression_";
    private static final String PRIVILEGE_PREFIX = "png_privilege_expression_";
    private static final String SEAT_EMOJI_PREFIX = "qm_voice_seat_emoji_png_";

    private static final String RAW_DIR = "raw";
    private static final String DRAWABLE_DIR = "drawable";

    /**
     * Each family's count sets the zero-padding width for its index. For example, EXPRESSION has
     * count 80, which is 2 digits, so index 5 becomes 05.
     */
    public enum Type {
        EXPRESSION(EXPRESSION_PREFIX, EXPRESSION_COUNT),
        EXPRESSION_MEME(MEME_PREFIX, MEME_COUNT),
        EXPRESSION_VIP(VIP_PREFIX, VIP_COUNT),
        EXPRESSION_PRI(PRIVILEGE_PREFIX, PRIVILEGE_COUNT),
        EXPRESSION_MF(SEAT_EMOJI_PREFIX, SEAT_EMOJI_COUNT);

        private String mResNamePrefix;
        private int mCount;
        private int mDigit;

        Type(String prefix, int count) {
            mResNamePrefix = prefix;
            mCount = count;
            // The width is the number of decimal digits in the count; all five counts here give 2.
            mDigit = Integer.toString(mCount).length();
        }

        private String getResNamePrefix() {
            return mResNamePrefix;
        }

        public int getCount() {
            return mCount;
        }

        private int getDigit() {
            return mDigit;
        }
    }

    /**
     * Requires a non-null ssb and 0 <= start <= end; spans are set in place on ssb. A match at
     * array index i is converted to a family-local index by subtracting the sizes of the earlier
     * families. For example, a meme tag matched at i = 85 becomes meme index 85 - 80 = 5. Tags
     * starting with "/f" subtract 214 instead.
     */
    public static void loadEmoticons(Context context, View container, SpannableStringBuilder ssb, int start, int end, int color, int resId, boolean isPrivilege) {
        if (ssb == null || start < 0 || start > end) {
            throw new IllegalArgumentException("loadEmoticon Arguments error!");
        }
        String[] retStrings = context.getResources().getStringArray(resId);

        // Segment 0 is the text before the first "/", and each later segment is one tag plus any
        // trailing text. For example, "hi/01abc" from start 0 gives index 2. A code "/01" then
        // spans 2 to 5, and "abc" spans 5 to 8.
        String strings[] = ssb.subSequence(start, end).toString().split("/");
        if (strings == null || strings.length == 0) {
            return;
        }

        int index = start + strings[0].length();
        for (int s = 1; s < strings.length; s++) {
            String tag = "/" + strings[s];
            // The character after "/" picks the family: m is meme, v is VIP, l is privilege, s is
            // seat, and f is the MF family. Any other character means a normal expression.
            boolean isMeme = tag.startsWith("/m");
            boolean isVip = tag.startsWith("/v");
            boolean isPrivilegeSeat = tag.startsWith("/l");
            boolean isSeatEmoji = tag.startsWith("/s");
            boolean isMf = tag.startsWith("/f");

            for (int i = 0; i < retStrings.length; i++) {
                // Codes are tested in array order and the first prefix match wins.
                if (tag.startsWith(retStrings[i])) {
                    String emoticonPath = "";
                    int drawableResId = 0;
                    // Pixel sizes are computed per match from the current display density.
                    int smallSize = (int) (SMALL_SIZE_DP * context.getResources().getDisplayMetrics().density + ROUNDING_OFFSET);
                    int largeSize = (int) (LARGE_SIZE_DP * context.getResources().getDisplayMetrics().density + ROUNDING_OFFSET);
                    int spanSize = (int) (SPAN_SIZE_DP * context.getResources().getDisplayMetrics().density + ROUNDING_OFFSET);

                    if (isMeme) {
                        emoticonPath = getGifPath(Type.EXPRESSION_MEME, i - EXPRESSION_COUNT);
                    } else if (isVip) {
                        emoticonPath = getGifPath(Type.EXPRESSION_VIP, i - MEME_COUNT - EXPRESSION_COUNT);
                    } else if (isPrivilegeSeat) {
                        drawableResId = getDrawableResId(context, Type.EXPRESSION_PRI, i - VIP_COUNT - MEME_COUNT - EXPRESSION_COUNT);
                    } else if (isMf) {
                        drawableResId = getDrawableResId(context, Type.EXPRESSION_MF, i - 214);
                    } else {
                        emoticonPath = getGifPath(Type.EXPRESSION, i);
                    }

                    // PNG families use bitmaps cached by resource id. On a cache miss the bitmap
                    // is decoded at the 21 dp size and stored.
                    if (isPrivilegeSeat || isMf) {
                        Bitmap bit = ChatUtils.getInstance().getBitmap(drawableResId);
                        if (bit == null) {
                            bit = BitmapUtils.decodeScaledResource(context.getResources(), drawableResId, largeSize, largeSize);
                            ChatUtils.getInstance().putBitmap(drawableResId, bit);
                        }
                        CenterVerticalImageSpan imgSpan = new CenterVerticalImageSpan(context, bit);
                        ssb.setSpan(imgSpan, index, index + retStrings[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (isSeatEmoji) {
                        Bitmap bit = ChatUtils.getInstance().getBitmap(drawableResId);
                        if (bit == null) {
                            bit = BitmapUtils.decodeScaledResource(context.getResources(), drawableResId, spanSize, spanSize);
                            ChatUtils.getInstance().putBitmap(drawableResId, bit);
                        }
                        CenterVerticalImageSpan imgSpan = new CenterVerticalImageSpan(context, BitmapUtils.decodeScaledResource(context.getResources(), drawableResId, spanSize, spanSize));
                        ssb.setSpan(imgSpan, index, index + retStrings[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // GIFs are cached by file path. On a miss the GIF is loaded only if the
                        // file exists; otherwise no span is set and the tag stays as plain text.
                        GifDrawable gifDrawable = ChatUtils.getInstance().getGif(emoticonPath);
                        if (gifDrawable == null) {
                            try {
                                if (!StringUtils.isEmpty(emoticonPath)) {
                                    File emoticonFile = new File(emoticonPath);
                                    if (emoticonFile.exists()) {
                                        gifDrawable = new GifDrawable(emoticonFile);
                                        ChatUtils.getInstance().putGif(emoticonPath, gifDrawable);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (gifDrawable != null) {
                            GifSpan gifSpan = new GifSpan(gifDrawable, container, 2, smallSize, smallSize, 1);
                            ssb.setSpan(gifSpan, index, retStrings[i].length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    // 表情后面的普通文字着色
                    if (retStrings[i].length() < tag.length()) {
                        // Text after the matched code in the same segment is tinted only when
                        // color is non-zero, so passing 0 leaves it uncolored.
                        if (color != 0) {
                            ssb.setSpan(new ForegroundColorSpan(color), retStrings[i].length() + index, index + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    // The array scan stops at the first match, so each tag gets at most one image
                    // span.
                    break;
                }
            }
            // The +1 covers the "/" removed by split, so index lands on the next "/" whether or
            // not this segment matched. In the example above it becomes 2 + 5 + 1 = 8.
            index += strings[s].length() + 1;
        }
    }

    /**
     * Strips the markers of disallowed families by splitting on the marker and rejoining with two
     * spaces, which leaves the code digits as plain text. For example, "a/v01b" becomes "a  01b".
     * The VIP marker is removed unless the user is super VIP. Meme, privilege and seat markers are
     * removed only for logged-in users below their rich-level or VIP-level thresholds.
     */
    public static String filterByVipLevel(String context) {
        if (!StringUtils.isEmpty(context)) {
            if (UserUtils.getVipType2() != VipType.SUPER_VIP) {
                String filterArray[] = context.split("/v");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                context = sb.toString().trim();
            }
            if (UserUtils.isLoggedIn() && LevelUtils.getRichLevelInfo(UserUtils.getUserInfo().getData().getFinance()).getLevel() < 2) {
                String filterArray[] = context.split("/m");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                context = sb.toString().trim();
            }
            // This branch returns at once, so the seat check below runs only for users who are
            // logged out or at rich level 5 and above.
            if (UserUtils.isLoggedIn() && LevelUtils.getRichLevelInfo(UserUtils.getUserInfo().getData().getFinance()).getLevel() < 5) {
                String filterArray[] = context.split("/l");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                return sb.toString().trim();
            }
            if (UserUtils.isLoggedIn() && UserUtils.getUserInfo().getData().getMVip()
                    < 3) {
                String filterArray[] = context.split("/s");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                context = sb.toString().trim();
            }
        }
        return context;
    }

    /**
     * Applies the same marker stripping as filterByVipLevel, using the caller's values instead of
     * the current user. Empty text, or forceUpdate set to true, returns the input unchanged. Only
     * VipType.NONE loses the VIP marker.
     */
    public static String filterByPrivilege(String context, VipType vipType, int mVipLevel, long richLever, boolean forceUpdate) {
        if (!StringUtils.isEmpty(context) && !forceUpdate) {
            if (vipType == VipType.NONE) {
                String filterArray[] = context.split("/v");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                context = sb.toString().trim();
            }
            if (richLever < 2) {
                String filterArray[] = context.split("/m");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                context = sb.toString().trim();
            }
            // Returning here means the mVipLevel check below only runs when richLever is 5 or
            // more.
            if (richLever < 5) {
                String filterArray[] = context.split("/l");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                return sb.toString().trim();
            }
            if (mVipLevel < 3) {
                String filterArray[] = context.split("/s");
                StringBuilder sb = new StringBuilder();
                for (String filterText : filterArray) {
                    sb.append(filterText).append("  ");
                }
                context = sb.toString().trim();
            }
        }
        return context;
    }

    /**
     * Builds the prefix plus the zero-padded index and looks the name up in res/raw. For example,
     * EXPRESSION with index 7 looks up gif_expression_07. getIdentifier returns 0 if no such
     * resource exists.
     */
    public static int getRawResId(Context context, Type type, int index) {
        String suffix = String.format("%0" + type.getDigit() + "d", index);
        return context.getResources().getIdentifier(type.getResNamePrefix() + suffix, RAW_DIR, context.getPackageName());
    }

    /**
     * Only builds the path, such as the emoticon directory plus gif_meme_expression_05.gif.
     * Existence is checked by the caller.
     */
    public static String getGifPath(Type type, int index) {
        String suffix = String.format("%0" + type.getDigit() + "d", index);
        return ShowConfig.getEmoticonDir() + File.separator + type.getResNamePrefix() + suffix + ".gif";
    }

    /**
     * Same naming as getRawResId but looked up in res/drawable. For example, EXPRESSION_PRI with
     * index 3 looks up png_privilege_expression_03.
     */
    public static int getDrawableResId(Context context, Type type, int index) {
        String suffix = String.format("%0" + type.getDigit() + "d", index);
        return context.getResources().getIdentifier(type.getResNamePrefix() + suffix, DRAWABLE_DIR, context.getPackageName());
    }
}
