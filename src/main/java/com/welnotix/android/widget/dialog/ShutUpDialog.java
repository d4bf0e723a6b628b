/*
 * Offers the current user a mute of a selected audience member for 5, 10, 60 or 720 minutes and,
 * in a star room, a recover option. The constructor registers itself as the click listener for
 * every option. It then hides options by the user's role, relation, audience membership, guard or
 * VIP state and a level derived from coin spending. onClick sends one request through
 * UserManageAPI and dismisses at once without waiting for the reply. ShutUpCallback then shows a
 * message with the colored nickname and the duration over the top activity, or passes a failure's
 * code to AppUtils.handleResultCode.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.cloudapi.UserManageAPI;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.elvedor.android.R;

public class ShutUpDialog extends BaseDialog implements View.OnClickListener {
    private TextView mShutUpFive = null;
    private TextView mShutUpTen = null;
    private TextView mShutUpAHour = null;
    private TextView mShutUpTwelveHours = null;
    private View mShutUpTenDivider = null;
    private View mShutUpAHourDivider = null;
    private View mShutUpTwelveHourDivider = null;

    /**
     * Id sent as the mute target; mNickName appears in the success message.
     */
    private long mSelectedUserId;
    private String mNickName;
    private boolean mIsStarRoom;

    public ShutUpDialog(Context context, long selecteduserId, String nickName, boolean isStarRoom) {
        super(context, R.layout.shutup);
        mShutUpFive = (TextView) findViewById(R.id.shut_up_five);
        mShutUpTen = (TextView) findViewById(R.id.shut_up_ten);
        mShutUpAHour = (TextView) findViewById(R.id.shut_up_a_hour);
        mShutUpTwelveHours = (TextView) findViewById(R.id.shut_up_twelve_hours);
        mShutUpTenDivider = findViewById(R.id.shut_up_ten_divider);
        mShutUpAHourDivider = findViewById(R.id.shut_up_a_hour_divider);
        mShutUpTwelveHourDivider = findViewById(R.id.shut_up_twelve_hour_divider);
        mShutUpFive.setOnClickListener(this);
        mShutUpTen.setOnClickListener(this);
        mShutUpAHour.setOnClickListener(this);
        mShutUpTwelveHours.setOnClickListener(this);

        TextView recoverView = (TextView) findViewById(R.id.recover);
        // Recover is shown only in a star room, but its listener is set either way.
        recoverView.setVisibility(isStarRoom ? View.VISIBLE : View.GONE);
        recoverView.setOnClickListener(this);
        this.mSelectedUserId = selecteduserId;
        this.mNickName = nickName;
        this.mIsStarRoom = isStarRoom;

        final UserRole role = UserUtils.getUserInfoResult().getData().getPrivType();
        final AudienceListResult audienceListResult = LiveCommonData.getAudienceListResult();
        final int relation = AudienceUtils.getRelation(UserUtils.getUserId(), LiveCommonData.getStarId(), audienceListResult);
        // The level comes from the current user's total coin spend, not from the star's data.
        long starLevel = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();

        // Operator role, relation 4, audience membership, guard with audience membership, or any
        // VIP type other than NONE take this branch. Here a level below 28 hides only the
        // 10-minute option; e.g. a VIP at level 20 sees 5 minutes, 1 hour and 12 hours.
        if (UserRole.OPERATER == role || relation == 4 || AudienceUtils.isAudience(UserUtils.getUserId(), audienceListResult) ||
                (UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId()) && AudienceUtils.isAudience(UserUtils.getUserId(), audienceListResult)) || UserUtils.getVipType2() != VipType.NONE) {
            if (starLevel < 28) {
                mShutUpTen.setVisibility(View.GONE);
                mShutUpTenDivider.setVisibility(View.GONE);
            }
        } else {
            // Other users: level 28 or more keeps 5 and 10 minutes, 24 to 27 keeps only 5 minutes,
            // and 23 or below keeps all four. For example, level 25 fails the first test, passes
            // the second and hides 10 minutes, 1 hour and 12 hours.
            if (starLevel > 27) {
                mShutUpAHour.setVisibility(View.GONE);
                mShutUpAHourDivider.setVisibility(View.GONE);
                mShutUpTwelveHours.setVisibility(View.GONE);
                mShutUpTwelveHourDivider.setVisibility(View.GONE);
            } else if (starLevel > 23) {

                mShutUpTen.setVisibility(View.GONE);
                mShutUpTenDivider.setVisibility(View.GONE);
                mShutUpAHour.setVisibility(View.GONE);
                mShutUpAHourDivider.setVisibility(View.GONE);
                mShutUpTwelveHours.setVisibility(View.GONE);
                mShutUpTwelveHourDivider.setVisibility(View.GONE);
            }
        }
        SensorsUtils.getInstance().trackScreenStart("Atc072");
    }

    @Override
    public void onClick(View v) {
        String accesstoken = UserUtils.getAccessToken();
        // The second id comes from LiveCommonData.getCurrentUserId(), not from
        // UserUtils.getUserId().
        long userId = LiveCommonData.getCurrentUserId();
        int resId = v.getId();
        if (resId == R.id.shut_up_five) {
            // The same minute count goes to the request and to the callback, so the success
            // message names the duration that was sent.
            UserManageAPI.shutUpUser(accesstoken, userId, mSelectedUserId, 5).enqueue(UserUtils.getAccessToken(), new ShutUpCallback(5));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc072b001");
        } else if (resId == R.id.shut_up_ten) {
            UserManageAPI.shutUpUser(accesstoken, userId, mSelectedUserId, 10).enqueue(UserUtils.getAccessToken(), new ShutUpCallback(10));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc072b002");
        } else if (resId == R.id.shut_up_a_hour) {
            UserManageAPI.shutUpUser(accesstoken, userId, mSelectedUserId, 60).enqueue(UserUtils.getAccessToken(), new ShutUpCallback(60));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc072b003");
        } else if (resId == R.id.shut_up_twelve_hours) {
            // 12 * 60 = 720 minutes; the callback maps any positive value other than 5, 10 and 60
            // to the twelve-hour text.
            UserManageAPI.shutUpUser(accesstoken, userId, mSelectedUserId, 12 * 60).enqueue(UserUtils.getAccessToken(), new ShutUpCallback(12 * 60));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc072b004");
        } else if (resId == R.id.recover) {
            // Minute 0 makes the callback use the recover text.
            UserManageAPI.recoverUser(accesstoken, userId, mSelectedUserId).enqueue(UserUtils.getAccessToken(), new ShutUpCallback(0));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc072b005");
        }
        // Dismisses on any click, before any reply arrives; the callback still uses this dialog's
        // context for strings.
        super.dismiss();
    }

    /**
     * Builds the result prompt for one request; mMinute selects the duration text, with 0 meaning
     * recover.
     */
    private class ShutUpCallback implements RequestCallback<BaseResult> {
        private int mMinute;

        public ShutUpCallback(int minute) {
            mMinute = minute;
        }

        @Override
        public void onRequestSuccess(BaseResult result) {
            String title = getContext().getString(R.string.shut_up_info);
            String blank = " ";
            // Spaces around the nickname separate it from the title and the duration in the joined
            // text.
            String name = blank + mNickName + blank;
            String minuteStr;
            if (mMinute > 0) {
                if (mMinute == 5) {
                    minuteStr = getContext().getString(R.string.shut_up_five_minutes);
                } else if (mMinute == 10) {
                    minuteStr = getContext().getString(R.string.shut_up_ten_minutes);
                } else if (mMinute == 60) {
                    minuteStr = getContext().getString(R.string.shut_up_a_hour);
                } else {
                    minuteStr = getContext().getString(R.string.shut_up_twelve_hours);
                }
            } else {
                minuteStr = getContext().getString(R.string.recover);
            }

            SpannableString ss = new SpannableString(title + name + minuteStr);
            // The color span covers exactly the padded name: with a 4-character title and nickname
            // Ann, name is " Ann " and the span runs from 4 to 9.
            ss.setSpan(new ForegroundColorSpan(0xFF0099CC), title.length(), (title + name).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The prompt is attached to the top activity; when there is none, success shows
            // nothing.
            Activity activity = ActivityManager.getInstance().getTopActivity();
            if (activity != null) {
                StandardPromptDialog standardPromptDialog = new StandardPromptDialog(activity, null);
                standardPromptDialog.setPromptText(ss);
                standardPromptDialog.setPositiveButtonText(activity.getString(R.string.just_know_about_text));
                standardPromptDialog.show();
            }
        }

        @Override
        public void onRequestFailure(BaseResult result) {
            // Failures show no prompt here; only the result code is passed on.
            AppUtils.handleResultCode(result.getCode());
        }
    }
}
