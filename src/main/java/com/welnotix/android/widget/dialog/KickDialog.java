/*
 * Builds the dialog for kicking a chosen user out of the live room for a fixed time. The
 * constructor binds five duration options and hides some of them according to the viewer's role
 * and spending level. A click sends a kick request for the matching minute count and closes the
 * dialog. A per-request callback then shows a confirmation with the nickname highlighted, or
 * passes the failure code on.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.cloudapi.UserManageAPI;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.result.AudienceListResult;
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

public class KickDialog extends BaseDialog implements View.OnClickListener {
    private TextView mKickZero = null;
    private TextView mKickFive = null;
    private TextView mKickTen = null;
    private TextView mKickAHour = null;
    private TextView mKickTwelveHours = null;
    private View mKickZeroDivider = null;
    private View mKickTenDivider = null;
    private View mKickAHourDivider = null;
    private View mKickTwelveHourDivider = null;
    /**
     * Id of the user the kick request targets; mNickName is read only when the success prompt is
     * built.
     */
    private long mSelectedUserId;
    private String mNickName;
    private boolean mIsStarRoom;

    public KickDialog(Context context, long userId, String nickName, boolean isStarRoom) {
        super(context, R.layout.kick);

        // There are five duration options but only four dividers; the five-minute option has no
        // divider and no branch below ever hides it.
        mKickZero = (TextView) findViewById(R.id.kick_zero);
        mKickFive = (TextView) findViewById(R.id.kick_five);
        mKickTen = (TextView) findViewById(R.id.kick_ten);
        mKickAHour = (TextView) findViewById(R.id.kick_a_hour);
        mKickTwelveHours = (TextView) findViewById(R.id.kick_twelve_hours);
        mKickZeroDivider = findViewById(R.id.kick_zero_divider);
        mKickTenDivider = findViewById(R.id.kick_ten_divider);
        mKickAHourDivider = findViewById(R.id.kick_a_hour_divider);
        mKickTwelveHourDivider = findViewById(R.id.kick_twelve_hour_divider);

        mKickZero.setOnClickListener(this);
        mKickFive.setOnClickListener(this);
        mKickTen.setOnClickListener(this);
        mKickAHour.setOnClickListener(this);
        mKickTwelveHours.setOnClickListener(this);

        mSelectedUserId = userId;
        mNickName = nickName;
        mIsStarRoom = isStarRoom;

        // The viewer's level is derived from their total coin spend through LevelUtils, and the
        // visibility thresholds below are compared against it.
        long level = LevelUtils.getLevelInfo(UserUtils.getUserInfo().getData().getFinance().getCoinSpendTotal()).getLevel();
        UserRole myRole = UserUtils.getUserInfo().getData().getPrivType();
        AudienceListResult audienceListResult = LiveCommonData.getAudienceListResult();
        int relation = AudienceUtils.getRelation(UserUtils.getUserId(), LiveCommonData.getStarId(), audienceListResult);
        // In this branch (operator role, relation value 4, or a room guard who is in the audience
        // list), levels 24 to 27 lose the ten-minute option, levels 23 and under also lose the
        // zero option, and 28 and up keep all five; e.g. level 25 leaves zero, five, one hour and
        // twelve hours.
        if (UserRole.OPERATER == myRole || relation == 4 || (UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId()) && AudienceUtils.isAudience(UserUtils.getUserId(), audienceListResult))) {
            if (level < 28 && level > 23) {
                mKickTen.setVisibility(View.GONE);
                mKickTenDivider.setVisibility(View.GONE);
            } else if (level <= 23) {
                mKickZeroDivider.setVisibility(View.GONE);
                mKickZero.setVisibility(View.GONE);
                mKickTen.setVisibility(View.GONE);
                mKickTenDivider.setVisibility(View.GONE);
            }
        } else {
            // Any other viewer is limited on the long durations: above 27 only zero, five and ten
            // remain, 24 to 27 leave zero and five, and 23 and under keep all five.
            if (level > 27) {
                mKickAHour.setVisibility(View.GONE);
                mKickAHourDivider.setVisibility(View.GONE);
                mKickTwelveHours.setVisibility(View.GONE);
                mKickTwelveHourDivider.setVisibility(View.GONE);
            } else if (level > 23) {
                mKickTen.setVisibility(View.GONE);
                mKickTenDivider.setVisibility(View.GONE);
                mKickAHour.setVisibility(View.GONE);
                mKickAHourDivider.setVisibility(View.GONE);
                mKickTwelveHours.setVisibility(View.GONE);
                mKickTwelveHourDivider.setVisibility(View.GONE);
            }
        }

        // The screen-view tracking event fires once each time the dialog is constructed.
        SensorsUtils.getInstance().trackScreenStart("Atc073");
    }

    @Override
    public void onClick(View v) {
        String token = UserUtils.getAccessToken();
        long id = LiveCommonData.getCurrentUserId();
        int i = v.getId();
        // Each option sends its own minute count (0, 5, 10, 60 or 720) to kickUser and gives the
        // same number to kickCallback, so the prompt names the duration actually requested; each
        // option then logs its own click event.
        if (i == R.id.kick_zero) {
            UserManageAPI.kickUser(token, id, mSelectedUserId, 0).enqueue(UserUtils.getAccessToken(), new kickCallback(0));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc073b005");

        } else if (i == R.id.kick_five) {
            UserManageAPI.kickUser(token, id, mSelectedUserId, 5).enqueue(UserUtils.getAccessToken(), new kickCallback(5));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc073b001");

        } else if (i == R.id.kick_ten) {
            UserManageAPI.kickUser(token, id, mSelectedUserId, 10).enqueue(UserUtils.getAccessToken(), new kickCallback(10));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc073b002");

        } else if (i == R.id.kick_a_hour) {
            UserManageAPI.kickUser(token, id, mSelectedUserId, 60).enqueue(UserUtils.getAccessToken(), new kickCallback(60));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc073b003");

        } else if (i == R.id.kick_twelve_hours) {
            UserManageAPI.kickUser(token, id, mSelectedUserId, 720).enqueue(UserUtils.getAccessToken(), new kickCallback(720));
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc073b004");

        }
        // Any click dismisses the dialog before the asynchronous reply arrives; the callback still
        // reads mNickName and the dialog's context afterwards.
        dismiss();
    }

    /**
     * One callback is created per request and holds that request's minute count for the prompt
     * text.
     */
    private class kickCallback implements RequestCallback<BaseResult> {

        private int mMinute = 0;

        public kickCallback(int minute) {
            mMinute = minute;
        }

        @Override
        public void onRequestSuccess(BaseResult baseResult) {
            String nickname = mNickName;
            // The duration text is chosen by exact match, and any value other than 0, 5, 10 or 60,
            // such as 720, falls through to the twelve-hours string.
            String minute = (mMinute == 0) ? getContext().getString(R.string.kick) : (mMinute == 5) ? getContext().getString(R.string.kick_five_minutes) : (mMinute == 10) ? getContext().getString(R.string.kick_ten_minutes) : (mMinute == 60) ? getContext().getString(R.string.kick_a_hour) : getContext().getString(R.string.kick_twelve_hours);
            final SpannableString str = new SpannableString(nickname + " 已被" + minute);
            // Only characters 0 to nickname.length() are coloured, so the joined literal and
            // duration text keep the default colour; for a nickname of three letters the span
            // covers indices 0 to 3.
            str.setSpan(new ForegroundColorSpan(0xFF0099CC), 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The confirmation appears as a separate prompt dialog with a single acknowledge
            // button.
            final StandardPromptDialog spd = new StandardPromptDialog(getContext(), null);
            spd.setPromptText(str);
            spd.setPositiveButtonText(getContext().getString(R.string.just_know_about_text));
            spd.show();
        }

        @Override
        public void onRequestFailure(BaseResult baseData) {
            // A failure is handed to AppUtils by its result code, and no prompt is built here.
            AppUtils.handleResultCode(baseData.getCode());
        }
    }
}
