package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ListView;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.result.PropertiesListResult;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.pay_platform.PayActivity;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * App-wide reactions to result codes (the login that expired, the account frozen), the cached ids
 * of followed stars, cookies, and the login screen.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Handles the codes that concern the whole app: a login that is no longer valid shows the
     * login-failed dialog, a frozen account says so. True when the code was handled here.
     */
    public static boolean handleResultCode(int code) {
        if (code == ResultCode.ACCESS_TOKEN_EXPIRED.getCode() || code == ResultCode.ERROR_CODE_401.getCode()
                || code == ResultCode.ERROR_CODE_1505.getCode() || code == ResultCode.ERROR_CODE_1006.getCode()
                || code == ResultCode.ERROR_CODE_1007.getCode()) {
            UserUtils.showLoginFailedDialog(code);
            return true;
        }
        if (code == ResultCode.FREEZE_USER.getCode()) {
            PromptUtils.showToast(ResultCode.FREEZE_USER.getMessage());
            return true;
        }
        return false;
    }

    /** For a frozen account, tells until when (seconds since 1970; 0 = no end); true then. */
    public static boolean handleFreezeUser(int code, long freezeTime) {
        if (code != ResultCode.FREEZE_USER.getCode()) {
            return false;
        }
        String message = ResultCode.FREEZE_USER.getMessage();
        if (freezeTime > 0) {
            message += "，" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA)
                    .format(new java.util.Date(freezeTime * 1000)) + " 解冻";
        }
        PromptUtils.showToast(message);
        return true;
    }

    /** Keeps the ids of the followed stars, for quick "do I follow" checks. */
    public static void cacheFavStarIds(FavStarListResult result) {
        Set<Long> ids = new HashSet<>();
        if (result != null && result.getData() != null) {
            for (FavStar.StarInfo starInfo : result.getData().getStarInfoList()) {
                ids.add(starInfo.getLiveRoomId());
            }
        }
        Cache.setFavStarIdList(ids);
    }

    public static void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
    }

    /** Asks the login screen to open (the screen that handles SKIP_LOGIN_ACTIVITY). */
    public static void startLoginActivity(Context context) {
        CommandCenter.getInstance().execute(new Command(CommandID.SKIP_LOGIN_ACTIVITY, context));
    }


    /** As handleResultCode; a code not handled there is told with its message when showPrompt. */
    public static boolean handleResultCodeWithPrompt(int code, boolean showPrompt) {
        if (handleResultCode(code)) {
            return true;
        }
        ResultCode resultCode = ResultCode.fromCode(code);
        if (showPrompt && resultCode != null) {
            PromptUtils.showToast(resultCode.getMessage());
        }
        return false;
    }



    /** Opens the recharge screen. */
    public static void startPayActivity(Context context) {
        Intent intent = new Intent(context, PayActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean showErrorByCode(int code) {
        return handleResultCodeWithPrompt(code, true);
    }

    /** Ids of the followed stars kept by cacheFavStarIds. */
    public static Set<Long> getCachedFavStarIds() {
        Set<Long> ids = Cache.getFavStarIdList();
        return ids != null ? ids : new HashSet<Long>();
    }

    /** Remembers the number a verification code was last sent to, and when. */
    public static void recordSmsSent(String phoneNum) {
        Preferences.getEditor().putString("sms_sent_phone", phoneNum)
                .putLong("sms_sent_time", System.currentTimeMillis()).apply();
    }

    /** Whether position is one of the list's header or footer rows. */
    public static boolean isHeaderOrFooterPosition(ListView listView, int position) {
        return position < listView.getHeaderViewsCount()
                || position >= listView.getCount() - listView.getFooterViewsCount();
    }

    /** Whether the recommended rooms are shown: the daguan_recomm_display_flag property, off unless "true". */
    public static boolean isDaguanRecommendEnabled() {
        return PropertiesUtils.getBooleanProperty(PropertiesListResult.DAGUAN_RECOMM_DISPLAY_FLAG, false);
    }

    /** The view's width in pixels: as laid out, else as its layout params ask, else no limit (Integer.MAX_VALUE). */
    public static int getViewWidth(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return view.getWidth() > 0 ? view.getWidth() : params != null && params.width > 0 ? params.width : Integer.MAX_VALUE;
    }

    /** The view's height in pixels, worked out as getViewWidth does. */
    public static int getViewHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return view.getHeight() > 0 ? view.getHeight() : params != null && params.height > 0 ? params.height : Integer.MAX_VALUE;
    }
}
