/*
 * Turns a MessageTemplate into one styled SpannableStringBuilder for a TextView, and offers
 * image-span and cached-bitmap helpers. The three build methods chain down to
 * buildMessageWithSizeAndColor, which walks the template items in order. Text items become colored
 * runs, and image items with a "#"-separated type become coin level, user level, star level, gift
 * or plain image spans. A new-user item swaps the user-level span already placed for a level -1
 * one. Emoticon spans are applied last over the whole result, and color types 5 and 6 read a
 * shared static color that resetThemeToWhite and resetThemeColor change for every later build.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.welnotix.android.Application;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.ChatUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.theme_manager.ThemeColor;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.welnotix.android.widget.common.span.UrlImageSpan;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class MessageUtils {
    /**
     * Default icon height, 14 passed through DisplayUtils.autoSizeInt; user-level and star-level
     * spans always use it, even when a caller passes another iconSize.
     */
    private static final int defaultIconSize = DisplayUtils.autoSizeInt(14);
    /**
     * Shared, mutable color for text items of color types 5 and 6; it starts as the theme hint
     * color and is replaced by the two reset methods, so a change affects every message built
     * afterwards but not spans already made.
     */
    private static int themeColor = ThemeColor.getInstance().hintColor;

    /**
     * Uses the default icon size and, through the next overload, the theme announcement color as
     * the fallback text color.
     */
    public static SpannableStringBuilder buildMessage(Context context, TextView textView, MessageTemplate messageTemplate){
        return buildMessageWithSize(context,textView,messageTemplate,defaultIconSize);
    }

    public static SpannableStringBuilder buildMessageWithSize(Context context, TextView textView, MessageTemplate messageTemplate,int iconSize){
        return buildMessageWithSizeAndColor(context,textView,messageTemplate,iconSize,ThemeColor.getInstance().announcementColor);
    }

    /**
     * Items are appended in template order, so the output follows getItems(); an item with
     * non-empty text is always treated as text, even if it also has an image.
     */
    public static SpannableStringBuilder buildMessageWithSizeAndColor(Context context, TextView textView, MessageTemplate messageTemplate,int iconSize,@ColorRes int defaultTextColorId){
        SpannableStringBuilder result  = new SpannableStringBuilder();
        String imgType;
        List<String> mAvailableAvatars = new ArrayList<>();
        int startPos=-1;//用户等级图标的起始位置
        int endPos = -1;//用户等级图标的结束位置
        for (MessageTemplate.ItemsBean itemBean : messageTemplate.getItems()){
            if(!StringUtils.isEmpty(itemBean.getText())){
                // The trailing space keeps items apart and takes the text color too, since the
                // span covers the full length.
                SpannableStringBuilder text = new SpannableStringBuilder(itemBean.getText()+" ");
                String color = itemBean.getColor();
                int textColor ;
                // Color type wins over the item's own color string: types 1 to 6 map to theme
                // colors, and only other types parse the string, which Color.parseColor rejects
                // with IllegalArgumentException if malformed, ending the whole build.
                if(itemBean.getColorType() == 1){
                    textColor= ThemeColor.getInstance().nameColor;
                }else if(itemBean.getColorType() == 2 || itemBean.getColorType() == 3 || itemBean.getColorType() == 4 ){
                    textColor=ThemeColor.getInstance().systemColor;
                }else if(itemBean.getColorType() == 5 || itemBean.getColorType() == 6){
                    textColor=themeColor;
                }else if(!StringUtils.isEmpty(color)){
                    textColor = Color.parseColor(color);
                }else{
                    textColor = defaultTextColorId;
                }
                // Exclusive bounds keep text appended later from taking this color.
                text.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result.append(text);
            }else if(!StringUtils.isEmpty(itemBean.getImg())){
                imgType = getImgType(itemBean.getImg());
                if(StringUtils.isEqual(imgType , "coin_level")){
                    SpannableStringBuilder levelImg = new SpannableStringBuilder("level ");
                    String value = getImgValue(itemBean.getImg());
                    Object o = getLevelSpan(context,value);
                    // The span covers the placeholder word but not its trailing space, e.g. 0 to 5
                    // for "level ", so the space stays as a gap after the icon.
                    levelImg.setSpan(o, 0, levelImg.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.append(levelImg);
                }else if(StringUtils.isEqual(imgType , "user_level")){
                    SpannableStringBuilder levelImg = new SpannableStringBuilder("level ");
                    String value = getImgValue(itemBean.getImg());
                    Object o = getUserLevelSpan(context,textView,value);
                    levelImg.setSpan(o, 0, levelImg.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Records where this span sits in result so a later new-user item can replace
                    // exactly these characters; a second user_level item overwrites the record, so
                    // only the last one can be replaced.
                    startPos = result.length();
                    result.append(levelImg);
                    endPos = result.length();
                } else if(StringUtils.isEqual(imgType ,"star_level")){
                    SpannableStringBuilder levelImg = new SpannableStringBuilder("level ");
                    String value = getImgValue(itemBean.getImg());
                    Object o = getStarLevelSpan(context, value);
                    levelImg.setSpan(o, 0, levelImg.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.append(levelImg);
                } else if(StringUtils.isEqual(imgType , "user_avatar")){
                    String value = getImgValue(itemBean.getImg());
                    mAvailableAvatars.add(value);
                } else if(StringUtils.isEqual(imgType ,"gift")){
                    // The id is parsed before the try, so a missing or non-numeric value throws
                    // NumberFormatException out of the whole build instead of skipping the item.
                    long integer = Integer.parseInt(getImgValue(itemBean.getImg()));
                    SpannableStringBuilder levelImg = new SpannableStringBuilder("gift ");
                    // Any failure while looking up the gift or building its span just leaves the
                    // gift out of the message.
                    try{
                        Object o = createImageSpan(context,textView,Cache.getGiftById(integer).getPicUrl(),iconSize);
                        levelImg.setSpan(o,0,levelImg.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        result.append(levelImg);
                    }catch(Exception e){
                        //do nothing
                    }
                } else if(StringUtils.isEmpty(imgType)){
                    // Reached when the image string carries no type segment, so the whole string
                    // is used as the image URL.
                    SpannableStringBuilder levelImg = new SpannableStringBuilder("img ");
                    Object o = createImageSpan(context, textView, itemBean.getImg(), iconSize);
                    levelImg.setSpan(o, 0, levelImg.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.append(levelImg);
                }
            }else if(itemBean.getNewUser()){
                // Acts only when a user_level span was placed earlier in this message; it swaps
                // that span for a level -1 one in place, and the length stays the same because
                // both placeholders are "level ".
                if(startPos != -1 && endPos != -1){
                    SpannableStringBuilder levelImg = new SpannableStringBuilder("level ");
                    Object o = getUserLevelSpan(context,textView,String.valueOf(-1));
                    levelImg.setSpan(o, 0, levelImg.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    result.replace(startPos,endPos,levelImg);
                }
            }
        }
        // Runs once on the finished text, from 0 to its full length, so emoticon spans apply
        // across all items.
        EmoticonUtils.loadEmoticons(context,textView,result,0,result.length(),0,R.array.all_expression,false);
        return result;
    }
    /**
     * A null value gives a null span object; a non-numeric value throws NumberFormatException.
     */
    private static Object getLevelSpan(Context context, String value){
        if (value == null) return null;				//返回一个Object对象
        int level = Integer.parseInt(value);
        return LevelSpanUtils.INSTANCE.getDefaultDigitalLevelSpan(context,level);
    }

    public static void resetThemeToWhite(){
        themeColor = Application.mContext.getResources().getColor(com.elvedor.android.R.color.white);
    }

    public static void resetThemeColor(){
        themeColor = ThemeColor.getInstance().hintColor;
    }

    /**
     * Called with "-1" for new users; unlike the coin level span it receives the TextView and is
     * sized by defaultIconSize.
     */
    private static Object getUserLevelSpan(Context context, TextView textView, String value){
        if (value == null) return null;				//返回一个Object对象
        int level = Integer.parseInt(value);
        return LevelSpanUtils.createLevelSpan(context, level, textView, defaultIconSize);
    }

    private static Object getStarLevelSpan(Context context, String value){
        if (value == null)return null;
        int level = Integer.parseInt(value);
        return LevelSpanUtils.INSTANCE.createStarLevelSpan(context, level, defaultIconSize, 10);
    }

    /**
     * Splits on "#" and returns the second piece: "a#b#c" gives "b", while "abc" with no "#" gives
     * null.
     */
    public static String getImgType(String imgParam){     //#字符串切割
        String[] params = imgParam.split("#");
        if(params!=null&&params.length>1)
            return params[1];
        return null;
    }

    /**
     * Returns the third piece: "a#b#c" gives "c", while "a#b" and "a#b#" both give null, since
     * split drops trailing empty strings.
     */
    public static String getImgValue(String imgParam){
        String[] params = imgParam.split("#");
        if(params!=null&&params.length>2)
            return params[2];
        return null;
    }

    /**
     * A loaded bitmap is scaled to iconSize height with no spacing and centered vertically; if
     * loading gives null, a default gift drawable sized iconSize by iconSize goes to a
     * UrlImageSpan along with the URL and TextView.
     */
    public static Object createImageSpan(Context context, TextView textView, String imgUrl,int iconSize) {
        Bitmap bm = ImageUtils.loadBitmapSized(context,imgUrl, Integer.MIN_VALUE, Integer.MIN_VALUE); //从url中获取图像的bitmap
        if (bm != null) {
            if(bm.getHeight()!=iconSize){
                bm = BitmapUtils.scaleBitmap(bm, 0, iconSize);
            }
            return new CenterVerticalImageSpan(context, bm);
        } else {
            Drawable d = context.getResources().getDrawable(com.elvedor.android.R.drawable.default_gift_icon);
            d.setBounds(0, 0, iconSize, iconSize);
            return new UrlImageSpan(textView, imgUrl, d, 0, iconSize);
        }
    }

    public static CenterVerticalImageSpan createSizedImageSpan(Context context, TextView textView, String imageUrl, int icon_space, int icon_size) {
        return createSizedImageSpanWithIcon(context,textView,imageUrl,icon_space,icon_size,com.elvedor.android.R.drawable.default_gift_icon);
    }

    /**
     * Same two paths as createImageSpan, but loads with ImageUtils.loadBitmap, passes icon_space
     * to both scaling and UrlImageSpan, and lets the caller choose the fallback drawable;
     * UrlImageSpan is returned as a CenterVerticalImageSpan, so it is a subtype of it.
     */
    public static CenterVerticalImageSpan createSizedImageSpanWithIcon(Context context, TextView textView, String imageUrl, int icon_space, int icon_size, int defaultIcon) {
        Bitmap bm = ImageUtils.loadBitmap(context, imageUrl);				//从url中获取图像的bitmap
        if (bm != null) {
            if(bm.getHeight()!=icon_size){
                bm = BitmapUtils.scaleBitmap(bm, icon_space, icon_size);
            }
            return new CenterVerticalImageSpan(context, bm);	//创建一个imagespan
        } else {															//创建默认的图片
            Drawable d = context.getResources().getDrawable(defaultIcon);
            d.setBounds(0, 0, icon_size, icon_size);
            return new UrlImageSpan(textView, imageUrl, d, icon_space, icon_size);
        }
    }

    /**
     * Wraps the given builder in a one-element array without copying it.
     */
    public static SpannableStringBuilder[] toSpanArray(SpannableStringBuilder builder){
        return new SpannableStringBuilder[]{builder};
    }

    public static Bitmap getCachedBitmap(int id){
        return getCachedBitmapWithSize(id,defaultIconSize);
    }

    /**
     * Bitmaps are cached in the ChatUtils singleton, keyed by resource id alone, so size takes
     * effect only on the first request for an id; later calls get that first bitmap whatever size
     * they ask for.
     */
    public static Bitmap getCachedBitmapWithSize(int id,int size){
        Bitmap bitmap = ChatUtils.getInstance().getBitmap(id);
        if(bitmap == null){
            bitmap = BitmapUtils.decodeScaledResource(BaseApplication.appContext.getResources(),id,0,size);
            ChatUtils.getInstance().putBitmap(id,bitmap);
        }
        return bitmap;
    }
}
