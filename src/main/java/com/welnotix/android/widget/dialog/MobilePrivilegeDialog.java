/*
 * Shows a full-width bottom dialog for one live-room privilege (recommend, shutup room, spoof or
 * forced kiss), chosen by the LiveMenuItem given at construction. The caller fills it by passing
 * the matching count result to one of the set...Result methods. Each of these writes the title,
 * the content, and either an info line or a hint line, then enables or greys out the action button
 * through setBtnStyle. Pressing the button dismisses this dialog and then, depending on the item,
 * opens a confirmation StandardDialog or sends the request directly. Successful recommend and
 * spoof requests fetch the new count and re-render through the same setter. formatTextColor
 * highlights the values inserted into each string.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserManageAPI;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.ForceKissCountResult;
import com.welnotix.android.cloudapi.result.RecommendCountResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.ShutupRoomCountResult;
import com.welnotix.android.cloudapi.result.SpoofCountResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.RoundView.RoundViewDelegate;
import com.welnotix.android.widget.live.menu.LiveMenuItem;
import com.elvedor.android.R;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * 移动专属的弹窗
 */
public class MobilePrivilegeDialog extends BaseDialog implements View.OnClickListener {
    private RoundTextView mButtonView;
    private TextView mTitleView;
    private TextView mContentView;
    private TextView mInfoView;
    private TextView mHintView;
    /**
     * Decides both the button label and which action onClick runs. The constructor overwrites this
     * default.
     */
    private LiveMenuItem liveMenuItem = LiveMenuItem.RECOMMEND_STAR;
    private Context mContext;
    /**
     * Filled by setRecommendCountResult. recommendMinute stays empty when no count result was
     * given, and that hides the info line.
     */
    private int recommendCount;
    private String recommendMinute;
    /**
     * Set only when the shutup result has seconds left. They hold the unit-suffixed strings that
     * were inserted into the info text.
     */
    private String shutupTime;
    private String shutupCont;
    /**
     * User level cached by setSpoofResult and setForcedKissResult and read by doSpoofRoom and
     * doForcedKissRoom. One of those setters must run before the button is pressed. Otherwise the
     * level stays 0 and no confirmation appears.
     */
    private long mLevel;

    public MobilePrivilegeDialog(Context context, LiveMenuItem liveMenuItem) {
        super(context, R.layout.mobile_privilege_dialog);
        // The context must be an Activity, because setDialogAttributes casts it.
        setDialogAttributes(context);
        mContext = context;
        this.liveMenuItem = liveMenuItem;
        mTitleView = (TextView) findViewById(R.id.id_mobile_privilege_title);
        mContentView = (TextView) findViewById(R.id.id_mobile_privilege_content);
        mInfoView = (TextView) findViewById(R.id.id_mobile_privilege_info);
        mHintView = (TextView) findViewById(R.id.id_mobile_privilege_hint);
        mButtonView = (RoundTextView) findViewById(R.id.id_mobile_privilege_button);
        mButtonView.setOnClickListener(this);

        // Only these items get a label. Any other item keeps the layout's button text.
        if (liveMenuItem == LiveMenuItem.RECOMMEND_STAR) {
            mButtonView.setText(mContext.getString(R.string.recommend_star_button));
        } else if (liveMenuItem == LiveMenuItem.SHUTUP_ROOM) {
            mButtonView.setText(mContext.getString(R.string.start_shutup_room));
        } else if (liveMenuItem == LiveMenuItem.SPOOF_STAR) {
            mButtonView.setText(mContext.getString(R.string.spoof_star_button));
        } else if (liveMenuItem == LiveMenuItem.FORCED_KISS) {
            mButtonView.setText(mContext.getString(R.string.forced_kiss_button));
        }

        findViewById(R.id.privilege_dialog_close).setOnClickListener(this);
    }

    private void setDialogAttributes(Context context) {
        // This cast throws ClassCastException when the dialog is built from a context that is not
        // an Activity.
        Activity activity = (Activity) context;
        WindowManager manager = activity.getWindowManager();
        Window window = this.getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width plus bottom gravity places the dialog as a sheet along the bottom
        // edge. A dim amount of 0 leaves the room behind it undimmed.
        lp.width = manager.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimationDialog);
        window.setDimAmount(0);
    }

    /**
     * Renders the recommend state from the room's current star data plus the user's remaining
     * recommends. Any exception, such as missing room star data, is swallowed and leaves the views
     * as they were.
     */
    public void setRecommendCountResult(RecommendCountResult recommendCountResult) {
        try {
            RoomStarResult.Data data = LiveCommonData.getRoomStarResult().getData();
            long id = data.getRecommend().getId();
            recommendMinute = "";
            recommendCount = 0;
            if (recommendCountResult != null) {
                recommendCount = recommendCountResult.getData().getCount();
                // Seconds become whole minutes through DecimalFormat("#"), which rounds half-even:
                // 150 s gives 2.5 and prints "2", while 210 s gives 3.5 and prints "4".
                double second = recommendCountResult.getData().getSecond() / 60.0;
                recommendMinute = new DecimalFormat("#").format(second);
            }
            // A recommend is running when the room has a recommend id and time left. In that case
            // the remaining TTL is shown in minutes rounded up (90 s gives 1.5, then 2), and the
            // button is disabled whatever the count.
            if (id > 0 && data.getRecommend().getTTL() > 0) {
                mContentView.setText(
                        formatTextColor(R.string.star_data_card_of_recommend, R.color.campaign_box_normal,
                                new DecimalFormat("#").format((Math.ceil(data.getRecommend().getTTL() / 60.0)))));
                setBtnStyle(false);
            } else {
                mContentView.setText(R.string.star_data_card_wait_recommend);
                // With no active recommend, the button is usable only when at least one recommend
                // is left.
                setBtnStyle(recommendCount > 0);

            }

            // recommendMinute is empty only when no result was passed. A null result therefore
            // swaps the info line for the hint.
            if (!StringUtils.isEmpty(recommendMinute)) {
                mInfoView.setText(
                        formatTextColor(R.string.star_data_card_recommend_info, R.color.campaign_box_normal,
                                recommendMinute, recommendCount));
                mInfoView.setVisibility(View.VISIBLE);
                mHintView.setVisibility(View.GONE);
            } else {
                mInfoView.setVisibility(View.GONE);
                mHintView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A null result counts as zero seconds and zero uses, which leads to the hint branch with a
     * disabled button.
     */
    public void setShutupRoomCountResult(ShutupRoomCountResult shutupRoomCountResult) {
        boolean isShutCount = false;
        int shutupCount = 0;
        int shutupSec = 0;
        if (shutupRoomCountResult != null) {
            ShutupRoomCountResult.Data data = shutupRoomCountResult.getData();
            shutupCount = data.getCount();
            shutupSec = data.getSec();
        }
        mTitleView.setText(mContext.getString(R.string.shutup_room_title));
        mContentView.setText(mContext.getString(R.string.shutup_room_content));
        if (shutupSec <= 0) {
            mHintView.setText(mContext.getString(R.string.shutup_room_hint));
            mHintView.setVisibility(View.VISIBLE);
            mInfoView.setVisibility(View.GONE);
            setBtnStyle(false);
        } else {
            // Example: 2 uses and 45 seconds give "2次" and "45秒". formatTextColor then highlights
            // both inside the info string.
            shutupTime = shutupSec + "秒";
            shutupCont = shutupCount + "次";
            mInfoView.setText(formatTextColor(R.string.shutup_room_info_text, R.color.campaign_box_normal, shutupCont,
                    shutupTime));
            mInfoView.setVisibility(View.VISIBLE);
            mHintView.setVisibility(View.GONE);
            // isShutCount is only ever false, so the button is enabled exactly when shutupCount is
            // above 0.
            setBtnStyle(shutupCount > 0 ? true : isShutCount);
        }
    }

    public void setSpoofResult(SpoofCountResult spoofCountResult) {
        boolean isSpoff = false;

        int spoofCount = 0;
        if (spoofCountResult != null) {
            spoofCount = spoofCountResult.getCount();
        }

        // The level is derived from the user's total coin spend and kept in mLevel for
        // doSpoofRoom.
        mLevel = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
        mTitleView.setText(mContext.getString(R.string.spoof_star));
        mContentView.setText(mContext.getString(R.string.star_data_card_wait_spoof));
        // Spoof needs level 30 or above and at least one use. Level 29, or zero uses, shows the
        // hint and disables the button.
        if (mLevel < 30 || spoofCount <= 0) {
            mHintView.setText(mContext.getString(R.string.star_data_card_spoof_hint));
            mHintView.setVisibility(View.VISIBLE);
            mInfoView.setVisibility(View.GONE);
            setBtnStyle(false);
        } else {
            // The constant 5 and spoofCount fill the info string in that order, and both are
            // highlighted.
            mInfoView.setText(formatTextColor(R.string.star_data_card_spoof_info, R.color.campaign_box_normal, 5,
                    spoofCount));
            mInfoView.setVisibility(View.VISIBLE);
            mHintView.setVisibility(View.GONE);
            setBtnStyle(spoofCount > 0 ? true : isSpoff);
        }
    }

    /**
     * Unlike setSpoofResult, the result must not be null, because its count is read without a
     * check.
     */
    public void setForcedKissResult(ForceKissCountResult forceKissCountResult) {
        boolean isSpoff = false;
        int spoofCount = forceKissCountResult.getCount();

        mLevel = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
        mTitleView.setText(mContext.getString(R.string.forced_kiss_star));
        mContentView.setText(mContext.getString(R.string.forced_kiss_wait_spoof));
        // Forced kiss needs a level strictly above 30. Level 30 falls into the hint branch here,
        // while spoof allows it.
        if (mLevel <= 30 || spoofCount <= 0) {
            mHintView.setText(mContext.getString(R.string.forced_kiss_spoof_hint));
            mHintView.setVisibility(View.VISIBLE);
            mInfoView.setVisibility(View.GONE);
            setBtnStyle(false);
        } else {
            mInfoView.setText(formatTextColor(R.string.forced_kiss_spoof_info, R.color.campaign_box_normal, 3,
                    spoofCount));
            mInfoView.setVisibility(View.VISIBLE);
            mHintView.setVisibility(View.GONE);
            setBtnStyle(spoofCount > 0 ? true : isSpoff);
        }
    }

    /**
     * Only the close icon and the action button have this listener. The close icon just dismisses.
     * The button also dismisses first and then starts the item's action, so any follow-up dialog
     * appears on its own.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.privilege_dialog_close) {
            dismiss();
            return;
        }
        dismiss();
        if (liveMenuItem == LiveMenuItem.RECOMMEND_STAR) {
            StandardDialog recommendDialog = new StandardDialog(getContext());
            recommendDialog.setMainContentText("您将推荐该主播");
            recommendDialog.setConfirmText(getContext().getString(R.string.ok));
            // The listener passed to setCheckBox calls recommendStar with the checked flag it
            // receives, and ShowConfig.isRecommendStarVisible() is passed alongside it.
            recommendDialog.setCheckBox(new StandardDialog.OnCheckBoxClickListener() {
                @Override
                public void onClick(View checkBox, boolean isChecked) {
                    recommendStar(isChecked);
                }
            }, ShowConfig.isRecommendStarVisible());
            recommendDialog.show();
        } else if (liveMenuItem == LiveMenuItem.SHUTUP_ROOM) {
            // The action runs only when the current room user id is positive. The Sensors view
            // element id is set on the button whether or not the request is sent.
            if (LiveCommonData.getCurrentUserId() > 0) {
                doShutupRoom();
            }
            //神策SDK
            SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc015b001");
        } else if (liveMenuItem == LiveMenuItem.SPOOF_STAR) {
            if (LiveCommonData.getCurrentUserId() > 0) {
                doSpoofRoom();
            }
            //神策SDK
            SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc013b001");
        } else if (liveMenuItem == LiveMenuItem.FORCED_KISS) {
            if (LiveCommonData.getCurrentUserId() > 0) {
                doForcedKissRoom();
            }
            //神策SDK
            SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc014b001");
        }
    }

    /**
     * Uses the mLevel cached by setForcedKissResult. The request itself is sent only from the
     * confirmation's OK listener.
     */
    private void doForcedKissRoom() { //先判断等级是否合格，然后弹出告警框，告诫是否要强吻啊
        if (mLevel > 30) {
            StandardDialog recommendDialog = new StandardDialog(getContext());
            recommendDialog.setMainContentText("您将强吻该主播");
            recommendDialog.setConfirmText(getContext().getString(R.string.ok));
            recommendDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doForcedKissStar();
                }
            });
            recommendDialog.show();
        }
    }

    private void doForcedKissStar() {
        // Needs both a logged-in state and a non-empty token. Otherwise nothing happens and no
        // message is shown.
        if (UserUtils.isLoggedIn()) {
            String token = UserUtils.getAccessToken();
            if (!StringUtils.isEmpty(token)) {
                UserSystemAPI.forceKiss(LiveCommonData.getCurrentUserId(), token)
                        .enqueue(UserUtils.getAccessToken(), new RequestCallback<ForceKissCountResult>() {
                            @Override
                            public void onRequestSuccess(ForceKissCountResult result) {
                                PromptUtils.showLongToast("操作成功");
                                dismiss();
                                //这里发送弹窗广播
                                Message.ForceKissBean forceKissBean = new Message.ForceKissBean();
                                forceKissBean.setExpires_sec(180);
                                forceKissBean.setNickname(UserUtils.getUserInfoResult().getData().getNickName());
                                forceKissBean.setCoin_spend_total(
                                        UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal());
                                forceKissBean.setStatus(1);
                                DataChangeNotification.getInstance()
                                        .notifyObservers(IssueKey.FORCE_KISS_ING_MESSAGE, forceKissBean);
                            }

                            @Override
                            public void onRequestFailure(ForceKissCountResult result) {
                                PromptUtils.showLongToast("操作失败");
                                dismiss();
                            }
                        });
            }
        }
    }

    /**
     * When enabled, the background is purple, with the 80% purple as the pressed color. When
     * disabled, the same not-enabled color is used for both, so pressing shows no change. Text is
     * white in both states. setEnabled also blocks clicks, so a disabled button never reaches the
     * action in onClick.
     */
    private void setBtnStyle(boolean isCan) {
        if (mButtonView != null) {
            RoundViewDelegate delegate = mButtonView.getDelegate();
            int bgColorNormal;
            int bgColorPressed;
            int textColorNormal;
            int textColorPressed;
            if (isCan) {
                bgColorNormal = getResColor(R.color.sliding_tab_live_purple);
                bgColorPressed = getResColor(R.color.sliding_tab_live_80p_purple);
                textColorNormal = getResColor(R.color.white);
                textColorPressed = getResColor(R.color.white);
            } else {
                bgColorNormal = getResColor(R.color.color_mobile_privilege_bt_no_enabled);
                bgColorPressed = getResColor(R.color.color_mobile_privilege_bt_no_enabled);
                textColorNormal = getResColor(R.color.white);
                textColorPressed = getResColor(R.color.white);
            }

            delegate.setBackgroundColor(bgColorNormal);
            delegate.setBackgroundPressColor(bgColorPressed);
            delegate.setTextPressColor(textColorPressed);
            mButtonView.setTextColor(textColorNormal);
            mButtonView.setEnabled(isCan);
        }
    }

    /**
     * Formats the string resource with formatArgs, then colors each argument and scales it to
     * 1.2x. Each search starts after the previous match: preText is cut to the text after that
     * match, and tempTextIndex holds the offset of the cut. Example with "Left 2 of 5" and args 2
     * and 5: "2" is found at 5, giving span 5–6, preText becomes " of 5" and the offset becomes 6;
     * then "5" is found at 4+6=10, giving span 10–11.
     */
    private SpannableString formatTextColor(@StringRes int id, @ColorRes int resColorId, Object... formatArgs) {
        String preText = String.format(mContext.getResources().getString(id), formatArgs);
        SpannableString s = new SpannableString(preText);
        int tempTextIndex = 0;
        for (Object str : formatArgs) {
            String strCopy = String.valueOf(str);
            // indexOf takes the first occurrence. If the template text contains the argument's
            // characters before the inserted value, that earlier text is highlighted instead.
            int startIndex = preText.indexOf(strCopy) + tempTextIndex;
            int endIndex = startIndex + strCopy.length();
            s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(resColorId)), startIndex, endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new RelativeSizeSpan(1.2f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            preText = preText.substring(endIndex - tempTextIndex);
            tempTextIndex += endIndex;
        }
        return s;
    }

    private int getResColor(@ColorRes int colorRes) {
        return mContext.getResources().getColor(colorRes);
    }

    private void recommendStar(final boolean isVisibility) {
        if (UserUtils.hasAccessToken()) {
            // The checkbox state is saved locally before the request, so it stays saved even if
            // the request fails. 1 or 0 is sent as the visibility flag.
            Preferences.getEditor().putBoolean("recomm_star_visibility_state", isVisibility).apply();
            UserManageAPI.setRecommend(UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId(),
                    isVisibility ? 1 : 0).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    PromptUtils.showLongToast("推荐成功");
                    // Refreshing the count re-renders this dialog through setRecommendCountResult.
                    getRecommendCount();
                    // 神策SDK
                    try {
                        JSONObject object = new JSONObject();
                        // Ids are added only when positive. Any JSON or tracking exception is
                        // printed and does not undo the success toast already shown.
                        if (UserUtils.getUserId() > 0) {
                            object.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                        }
                        if (LiveCommonData.getCurrentUserId() > 0) {
                            object.put("starId", String.valueOf(LiveCommonData.getCurrentUserId()));
                        }
                        object.put("client_type", "Android");
                        object.put("type", SensorsConfig.PrivilegeOperationType.RECOMMEND_STAR.getValue());
                        SensorsUtils.trackEvent("privilege_operation", object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    // A failure is reported only when AppUtils.handleResultCode does not handle
                    // the code. The server message is preferred, with the network error string as
                    // the fallback, and a null result also gets that fallback.
                    if (result == null || !AppUtils.handleResultCode(result.getCode())) {
                        if (result != null && !TextUtils.isEmpty(result.getServerMsg())) {
                            PromptUtils.showToast(result.getServerMsg());
                        } else {
                            PromptUtils.showToast(R.string.internet_error);
                        }
                    }
                }
            });
        }
    }

    /**
     * Failures are ignored, so the dialog keeps its previous recommend numbers.
     */
    public void getRecommendCount() {
        if (UserUtils.hasAccessToken()) {
            UserManageAPI.getRecommendCount(UserUtils.getAccessToken())
                    .enqueue(UserUtils.getAccessToken(), new RequestCallback<RecommendCountResult>() {
                        @Override
                        public void onRequestSuccess(RecommendCountResult result) {
                            setRecommendCountResult(result);
                        }

                        @Override
                        public void onRequestFailure(RecommendCountResult result) {
                        }
                    });
        }
    }

    /**
     * Only the already-shut-up error gets feedback, in a prompt dialog. Success and all other
     * failures show nothing here.
     */
    private void doShutupRoom() {
        String token = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(token)) {
            UserSystemAPI.shutupRoom(token, LiveCommonData.getCurrentUserId()).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestFailure(BaseResult result) {
                    if (result != null && result.getCode() == ResultCode.ERROR_OCCUR_SHUT_UP.getCode()) {
                        StandardPromptDialog dialog = new StandardPromptDialog(getContext(), null);
                        dialog.setPromptText(R.string.in_shutup_room);
                        dialog.setPositiveButtonText(R.string.just_know_about_text);
                        dialog.show();
                    }
                }

                @Override
                public void onRequestSuccess(BaseResult result) {
                }
            });
        }
    }

    private void doSpoofRoom() {
        // Uses the same level 30 boundary as setSpoofResult, which is also where mLevel was set.
        if (mLevel >= 30) {
            StandardDialog recommendDialog = new StandardDialog(getContext());
            recommendDialog.setMainContentText("您将吞噬该主播");
            recommendDialog.setConfirmText(getContext().getString(R.string.ok));
            recommendDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    spoofStar();
                }
            });
            recommendDialog.show();
        }
    }

    /**
     * Codes 7 and 8 get fixed messages. Other codes go through AppUtils.handleResultCode with the
     * same server-message fallback as recommendStar.
     */
    private void spoofStar() {
        if (UserUtils.hasAccessToken()) {
            PublicAPI.requestSpoof(LiveCommonData.getCurrentUserId(), UserUtils.getAccessToken())
                    .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestSuccess(BaseResult result) {
                            PromptUtils.showLongToast("吞噬成功");
                            getSpoofCount();
                        }

                        @Override
                        public void onRequestFailure(BaseResult result) {
                            // A null result is treated as a network error.
                            if (result == null) {
                                PromptUtils.showToast(R.string.internet_error);
                            } else if (result.getCode() == 7) {
                                PromptUtils.showLongToast("不是创世之神没有该特权");
                            } else if (result.getCode() == 8) {
                                PromptUtils.showLongToast("次数不足");
                            } else {
                                if (!AppUtils.handleResultCode(result.getCode())) {
                                    if (!TextUtils.isEmpty(result.getServerMsg())) {
                                        PromptUtils.showToast(result.getServerMsg());
                                    } else {
                                        PromptUtils.showToast(R.string.internet_error);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Both outcomes re-render through setSpoofResult. A failure with a null result counts as zero
     * uses, so the hint appears and the button is disabled.
     */
    private void getSpoofCount() {
        if (UserUtils.hasAccessToken()) {
            PublicAPI.requestSpoofCount(UserUtils.getAccessToken())
                    .enqueue(UserUtils.getAccessToken(), new RequestCallback<SpoofCountResult>() {
                        @Override
                        public void onRequestSuccess(SpoofCountResult result) {
                            setSpoofResult(result);
                        }

                        @Override
                        public void onRequestFailure(SpoofCountResult result) {
                            setSpoofResult(result);
                        }
                    });
        }
    }
}
