/*
 * Loads custom fonts from the app's assets and caches each Typeface in a static field. init stores
 * the context used by getNumberString and, through the private singleton constructor, loads the
 * icon font right away. Every other font is loaded on first request through BaseApplication's
 * application context. When a load throws, the getter logs the error, requests garbage collection
 * and returns null, leaving the field null so the next call tries again.
 */
package com.welnotix.android.framework.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.sdk.lib.util.LogUtils;

public class TypefaceUtils {
    /**
     * Sans-serif default exposed to callers; this class assigns no other value to it.
     */
    public static Typeface DEFAULT_TYPEFACE = Typeface.SANS_SERIF;
    protected static Typeface iconFontTypeface;
    protected static Typeface dinCondensedTypeface;
    protected static Typeface combatPowerTypeface;
    protected static Typeface dinProBoldTypeface;
    protected static Typeface dinProMediumTypeface;
    protected static Typeface unnamedRegularTypeface;

    private static final String ICON_FONT_PATH = "font/iconfont.ttf";
    private static final String DIN_CONDENSED_PATH = "font/dincondensed.ttf";
    private static final String COMBAT_POWER_PATH = "font/combatpower.ttf";
    private static final String DIN_PRO_BOLD_PATH = "font/dinprobold.ttf";
    private static final String DIN_PRO_MEDIUM_PATH = "font/dinpromedium.ttf";
    private static final String UNNAMED_REGULAR_PATH = "font/unnamed_regular.ttf";

    private static String LOG_TAG = TypefaceUtils.class.getSimpleName();

    /**
     * Runs only once, from getInstance, so the icon font is loaded eagerly during init.
     */
    private TypefaceUtils(Context context) {
        loadIconFont(context);
    }

    private static TypefaceUtils instance;

    private static Context appContext;

    /**
     * Must run before getNumberString, which dereferences appContext.
     */
    public static void init(Context ctx){
        appContext = ctx;
        getInstance(ctx);
    }

    private synchronized static TypefaceUtils getInstance(Context ctx) {
        synchronized (TypefaceUtils.class) {
            if (instance == null) {
                instance = new TypefaceUtils(ctx);
            }
        }
        return instance;
    }

    private static void loadIconFont(Context ctx) {
        iconFontTypeface = Typeface.createFromAsset(ctx.getAssets(),ICON_FONT_PATH);
    }

    private static void loadDinCondensed(Context ctx) {
        dinCondensedTypeface = Typeface.createFromAsset(ctx.getAssets(),DIN_CONDENSED_PATH);
    }

    private static void loadCombatPower(Context ctx) {
        combatPowerTypeface = Typeface.createFromAsset(ctx.getAssets(),COMBAT_POWER_PATH);
    }

    private static void loadDinProBold(Context ctx) {
        dinProBoldTypeface = Typeface.createFromAsset(ctx.getAssets(),DIN_PRO_BOLD_PATH);
    }


    private static void loadDinProMedium(Context ctx) {
        dinProMediumTypeface = Typeface.createFromAsset(ctx.getAssets(),DIN_PRO_MEDIUM_PATH);
    }

    public static Typeface getUnnamedRegularFont() {
        if(unnamedRegularTypeface == null){
            try{
                // Unlike the other getters, this one has no private loader, and on failure it
                // returns the still-null field rather than an explicit null.
                unnamedRegularTypeface = Typeface.createFromAsset(BaseApplication.getApplication().getApplicationContext().getAssets(),UNNAMED_REGULAR_PATH);
            }catch(Exception e){
                LogUtils.error(LOG_TAG,"reCreat UNNAMED_REGULAR_FONT error!!!");
                System.gc();
            }
        }
        return unnamedRegularTypeface;
    }

    public static Typeface getDinProBold() {
        if(dinProBoldTypeface == null){
            try{
                loadDinProBold(BaseApplication.getApplication().getApplicationContext());
            }catch(Exception e){
                LogUtils.error(LOG_TAG,"reCreat DinProBold error!!!");
                System.gc();
                return null;
            }
        }
        return dinProBoldTypeface;
    }


    public static Typeface getDinProMedium() {
        if(dinProMediumTypeface == null){
            try{
                loadDinProMedium(BaseApplication.getApplication().getApplicationContext());
            }catch(Exception e){
                LogUtils.error(LOG_TAG,"reCreat DinProMedium error!!!");
                System.gc();
                return null;
            }
        }
        return dinProMediumTypeface;
    }

    public static Typeface getCombatPower() {
        if(combatPowerTypeface == null){
            try{
                loadCombatPower(BaseApplication.getApplication().getApplicationContext());
            }catch(Exception e){
                LogUtils.error(LOG_TAG,"reCreat mCombatPowerFont error!!!");
                System.gc();
                return null;
            }
        }
        return combatPowerTypeface;
    }

    public static Typeface getIconFont(){
        if(iconFontTypeface == null){
            try{
                loadIconFont(BaseApplication.getApplication().getApplicationContext());
            }catch(Exception e){
                LogUtils.error(LOG_TAG,"reCreat iconfont error!!!");
                System.gc();
                return null;
            }
        }
        return iconFontTypeface;
    }

    public static Typeface getDinCondensed(){
        if(dinCondensedTypeface == null){
            try{
                loadDinCondensed(BaseApplication.getApplication().getApplicationContext());
            }catch(Exception e){
                LogUtils.error(LOG_TAG,"reCreat mDinfont error!!!");
                System.gc();
                return null;
            }
        }
        return dinCondensedTypeface;
    }

    /**
     * Numbers longer than one character, including every negative and every value above 9, are
     * returned as plain text. A single digit selects a string resource by offset from
     * R.string.number_00, which relies on number_00 to number_09 having consecutive resource ids;
     * for 7 the id used is R.string.number_00 + 7.
     */
    public static String getNumberString(int number) {
        StringBuffer sb = new StringBuffer();
        String numString = String.valueOf(number);
        if(numString.length() > 1){
            return numString;
        }
        int digit = toDigit(numString.charAt(0));
        return sb.append(appContext.getResources().getString(R.string.number_00 + digit)).toString();
    }

    /**
     * Only receives the sole character of a one-character int string, so it is always a digit from
     * 0 to 9.
     */
    private static int toDigit(char ch) {
        return Integer.parseInt(String.valueOf(ch));
    }
}
