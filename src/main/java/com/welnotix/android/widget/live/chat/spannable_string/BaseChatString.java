/*
 * Keeps chat text pieces and theme colors in static fields that every chat string instance shares.
 * The first constructor call loads the strings from the application context and the colors through
 * updateTheme, then sets a flag so later instances reuse them. clear drops the flag so the next
 * instance loads everything again, and updateTheme can be called on its own to refresh only the
 * colors. getSpans returns this instance's array of spannable builders.
 */
package com.welnotix.android.widget.live.chat.spannable_string;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.theme_manager.ThemeColor;
import com.elvedor.android.R;

public class BaseChatString {
    protected static final String SPACE_SEPARATION = "  ";
    /**
     * The flag is static, so the loading in the constructor runs once per process until clear
     * resets it, not once per instance.
     */
    private static boolean mIsInit = false;
    protected SpannableStringBuilder[] mBuilderArray;
    /**
     * Uses the application context, so string lookups need no activity.
     */
    protected Context mContext = BaseApplication.getApplication();
    protected static String mXTime, mGrandPrice, mInRoom, mShutupRoom, mProtectStar, mGuardStar,
            mRide, mTTShow, mPresent, mUnit, mSpace;
    protected static int mMobileNameColor, mMobileVipNameColor, mMobileGuardNameColor, mMobileSystemColor,
            mMobileMarqueeColor, mPurpleColor, mEnterColor, mPrivateAtColor,
            mGiftGetColor, mGameTipColor, mMobileTextColor;

    public BaseChatString() {
        if (!mIsInit) {
            mXTime = this.mContext.getString(R.string.x_time);
            mGrandPrice = this.mContext.getString(R.string.grand_price);
            mInRoom = this.mContext.getString(R.string.in_room);
            mShutupRoom = this.mContext.getString(R.string.shutup_room);
            mProtectStar = this.mContext.getString(R.string.protect_star);
            mGuardStar = this.mContext.getString(R.string.guard_star);
            mRide = this.mContext.getString(R.string.ride);
            mTTShow = this.mContext.getString(R.string.show);
            mPresent = this.mContext.getString(R.string.present);
            mUnit = this.mContext.getString(R.string.unit_with_space);
            mSpace = " ";
            // Colors are loaded before the flag is set, so the first instance already has both
            // strings and colors.
            updateTheme();
            mIsInit = true;
        }
    }

    /**
     * Reads eleven colors from the ThemeColor singleton and leaves the strings as they are.
     */
    public static void updateTheme() {
        mMobileTextColor = ThemeColor.getInstance().systemColor;
        mMobileNameColor = ThemeColor.getInstance().nameColor;
        mPurpleColor = ThemeColor.getInstance().superUserNameColor;
        mMobileVipNameColor = ThemeColor.getInstance().chatNameColor;
        mMobileGuardNameColor = ThemeColor.getInstance().nameColor;
        mMobileSystemColor = ThemeColor.getInstance().announcementColor;
        mMobileMarqueeColor = ThemeColor.getInstance().marqueeColor;
        mEnterColor = ThemeColor.getInstance().hintColor;
        mPrivateAtColor = ThemeColor.getInstance().footerColor;
        mGiftGetColor = ThemeColor.getInstance().subHintColor;
        mGameTipColor = ThemeColor.getInstance().inputHintColor;
    }

    /**
     * Does nothing unless values were loaded; afterwards the next constructor call loads them
     * again.
     */
    public static void clear(){
        if(mIsInit){
            mXTime = null;
            mGrandPrice = null;
            mInRoom = null;
            mShutupRoom = null;
            mRide = null;
            mTTShow = null;
            mPresent = null;
            mUnit = null;
            mPurpleColor = 0;
            mMobileNameColor = 0;
            mMobileVipNameColor = 0;
            mMobileGuardNameColor = 0;
            mMobileSystemColor = 0;
            mMobileMarqueeColor = 0;
            mIsInit = false;
        }
    }

    /**
     * Returns the array reference itself, so callers share the same builders.
     */
    public SpannableStringBuilder[] getSpans() {
        return this.mBuilderArray;
    }
}
