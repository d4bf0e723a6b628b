/*
 * Bottom control bar of an audio live room. It inflates its own layout, binds its buttons, applies
 * a color theme, and turns taps into DataChangeNotification broadcasts or dialogs. While attached,
 * it listens for IssueKey notifications and for keyboard height changes. It uses them to swap
 * between the button row and the message input area, and to move its own bottom margin. A shared
 * Handler clears the volume bar two seconds after the last level update and can open the sign-gift
 * dialog once after attach. Observers and the keyboard provider are set up in onAttachedToWindow
 * and released in onDetachedFromWindow.
 */
package com.welnotix.android.widget.live.bottom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.result.GameStageInfoResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.theme_manager.OnThemeChangeObserver;
import com.welnotix.android.theme_manager.ThemeColor;
import com.welnotix.android.theme_manager.ThemeEnum;
import com.welnotix.android.utils.GameUtils;
import com.welnotix.android.utils.LoginUtils;
import com.welnotix.android.widget.KeyboardHeightObserver;
import com.welnotix.android.widget.KeyboardHeightProvider;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.dialog.AudioRoomFaceMsgDialog;
import com.welnotix.android.widget.dialog.GameListDialog;
import com.welnotix.android.widget.dialog_string.DialogString;
import com.welnotix.android.widget.expression.ExpressionPanel;
import com.welnotix.android.widget.sign.SignUtils;
import com.elvedor.android.R;

import org.json.JSONObject;

public class AudioRoomOperControlBottomVew extends RelativeLayout
        implements View.OnClickListener, OnDataChangeObserver, OnThemeChangeObserver, KeyboardHeightObserver {

    private static String TAG = AudioRoomOperControlBottomVew.class.getCanonicalName();
    @BindView(R.id.id_mute_mic_btn)
    RoundImageView mMuteMicBtn;
    @BindView(R.id.id_down_mic_btn)
    RoundImageView mDownMicBtn;
    @BindView(R.id.mic_oper_layout)
    LinearLayout mMicOperLayout;
    @BindView(R.id.id_face_icon_btn)
    RoundImageView mFaceIconBtn;
    @BindView(R.id.mic_btn)
    RoundTextView mMicBtn;
    /**
     * Input area that takes the place of mLiveRoomOperBottomLayout while the keyboard or
     * expression panel is open; its public isExpressionOpen and isInputOpen flags decide the
     * layout when the keyboard closes.
     */
    @BindView(R.id.sndmsg_control_layout)
    SndMsgInputVew sndMsgInputVew;
    /**
     * 底部游戏按钮
     */
    @BindView(R.id.gamebtn)
    RoundImageView mGameBtn;
    @BindView(R.id.gift_btn)
    RoundImageView mGiftBtn;
    @BindView(R.id.message_btn)
    RoundTextView mMessageBtn;
    @BindView(R.id.game_stage_tips)
    ImageView mGameStageTips;
    /**
     * 底部操作栏布局
     */
    @BindView(R.id.live_room_oper_bottom_layout)
    RelativeLayout mLiveRoomOperBottomLayout;
    /**
     * Container whose visibility, rather than mGameBtn's own, shows or hides the game button; GONE
     * also removes its space from the row.
     */
    @BindView(R.id.gamebtn_layout)
    RelativeLayout mGameBtnLayout;
    /**
     * Created on the first tap of the game button and reused afterwards.
     */
    private GameListDialog gameListDialog;
    @BindView(R.id.volume_progress)
    ProgressBar voiceProgressBar;
    private AudioManager audioManager = null;
    /**
     * Starts at 1, so setVoiceProgress divides by a nonzero value even before initVolume replaces
     * it with the music stream's maximum.
     */
    private int maxVolume = 1;
    private Context context;
    private AudioRoomFaceMsgDialog faceMsgDialog;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Message codes for voiceHandler: stateOne clears the volume bar and stateTwo opens the
     * sign-gift dialog.
     */
    private final int stateOne = 1, stateTwo = 2;
    /**
     * Shared by setVoiceProgress and onAttachedToWindow; onDetachedFromWindow removes all its
     * pending messages, so neither action runs after the view leaves the window.
     */
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == stateOne) {
                voiceProgressBar.setProgress(0);
            } else if (msg.what == stateTwo) {
                // Casts the stored constructor context, so the view must be built with an Activity
                // context.
                SignUtils.showSignGiftDialog((Activity) context);
            }
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Inflates and binds in the constructor, so the bound fields are set before onFinishInflate
     * and any observer callback reads them.
     */
    public AudioRoomOperControlBottomVew(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        initView();
    }


    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Each key is added separately, and the single removeObserver(this) on detach drops them
        // all; keys without a branch in onDataChanged are ignored there.
        DataChangeNotification.getInstance().addObserver(IssueKey.INPUT_METHOD_OPENED, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.INPUT_METHOD_CLOSED, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.HIDDEN_OPER_BOTTOM_VIEW, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.SHOW_OPER_BOTTOM_VIEW, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_ONKEY_BACK, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_SHOW_MIC_MUTE_STYLE, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_JOIN_CHAT_SELF, this);
        setupKeyboardHeightProvider();
        LogUtils.d(TAG, "OperControlBottomVew.onAttachedToWindow");
        // The sign-gift dialog is delayed one second after attach; detaching before then cancels
        // it through removeCallbacksAndMessages.
        if (LiveCommonData.needShowSign()) {
            voiceHandler.sendEmptyMessageDelayed(stateTwo, 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        voiceHandler.removeCallbacksAndMessages(null);
        CommandCenter.getInstance().unregister(this);
        DataChangeNotification.getInstance().removeObserver(this);
        // The measuring popup started on attach closes with the view; the next attach starts a
        // new one.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
            keyboardHeightProvider = null;
        }
        LogUtils.d(TAG, "OperControlBottomVew.onDetachedFromWindow");

    }

    @Override
    public void onThemeChange(ThemeEnum themeEnum) {

        // The global theme wins over the argument: in FullScreen, the full-screen look is applied
        // whatever themeEnum says, and outside it only Black and LightWhite change anything.
        if (!ThemeColor.getInstance().getTheme().equals(ThemeEnum.FullScreen)) {
            if (themeEnum.equals(ThemeEnum.Black)) {
                applyBlackTheme();
            } else if (themeEnum.equals(ThemeEnum.LightWhite)) {
                applyLightTheme();
            }
        } else {
            applyFullScreenTheme();
        }
    }

    private void initView() {

        inflate(context, R.layout.audio_room_oper_control_bottom, this);
        ButterKnife.bind(this);
        LogUtils.d(TAG, "OperControlBottomVew.initView");
        updateGameButtonVisibility();
        if (LiveCommonData.isFullScreenMode()) {
            applyFullScreenTheme();
        } else {
            // A stored type matching neither Black nor LightWhite leaves the colors from the
            // layout unchanged.
            int type = Preferences.getInt("live_theme_type", 0);
            if (ThemeEnum.Black.getType() == type) {
                applyBlackTheme();
            } else if (ThemeEnum.LightWhite.getType() == type) {
                applyLightTheme();
            }
        }

    }

    private void applyLightTheme() {
        mMessageBtn.setBackgroundResource(R.drawable.msg_edit_white_bg);
        mMessageBtn.setTextColor(getContext().getResources().getColor(R.color.color_black_20));
        voiceProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_progress_voice_white_control));
    }

    private void applyBlackTheme() {
        mMessageBtn.setBackgroundResource(R.drawable.msg_edit_bg);
        mMessageBtn.setTextColor(getContext().getResources().getColor(R.color.color_white_20));
        voiceProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_progress_voice_control));
    }

    private void applyFullScreenTheme() {
        mMessageBtn.setBackgroundResource(R.drawable.msg_edit_fullscreen_bg);
        mMessageBtn.setTextColor(getContext().getResources().getColor(R.color.color_white_50));
        voiceProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_progress_voice_control));
    }

    /**
     * Maps a raw stream volume to a 0–100 bar. For example, with maxVolume 15, p = 7 gives 7 / 15
     * * 100 = 46.67, truncated to 46.
     */
    public void setVoiceProgress(int p) {

        if (voiceProgressBar != null) {
            int progress = (int) ((float) p / maxVolume * 100);
            voiceProgressBar.setProgress(progress);
            // Replacing any pending stateOne message restarts the two-second timer, so the bar
            // clears only two seconds after the last update.
            voiceHandler.removeMessages(stateOne);
            voiceHandler.sendEmptyMessageDelayed(stateOne, 2000);
        }
    }

    /**
     * Posting delays creation until the view's message queue runs it after attach. The null check
     * stops a second provider from being created while one exists. The Activity cast requires an
     * Activity context.
     */
    private void setupKeyboardHeightProvider() {

        // create and start the keyboard height provider once, after the view is posted
        post(new Runnable() {
            @Override
            public void run() {

                if (keyboardHeightProvider == null) {
                    keyboardHeightProvider = new KeyboardHeightProvider((Activity) getContext());
                    keyboardHeightProvider.start();
                    keyboardHeightProvider.setKeyboardHeightObserver(AudioRoomOperControlBottomVew.this);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {

        super.onFinishInflate();
        // All seven buttons share onClick, which tells them apart by reference.
        mGiftBtn.setOnClickListener(this);
        mGameBtn.setOnClickListener(this);
        mMessageBtn.setOnClickListener(this);
        mMuteMicBtn.setOnClickListener(this);
        mDownMicBtn.setOnClickListener(this);
        mFaceIconBtn.setOnClickListener(this);
        mMicBtn.setOnClickListener(this);
        LogUtils.d(TAG, "OperControlBottomVew.onFinishInflate");
        initGameStageTips();
        initVolume();
        // A dark-style room takes precedence: a room that is also KTV gets the black backgrounds,
        // not the white ones.
        if (LiveCommonData.isDarkStyleRoom()) {
            applyBlackButtonBackgrounds();
        } else if (LiveCommonData.isKtvRoom()) {
            applyWhiteButtonBackgrounds();
        }
        // Game stage info is only requested with an access token, so logged-out users keep
        // whatever initGameStageTips read from the cache.
        if (UserUtils.isLoggedIn()) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_GAME_STAGE_INFO, UserUtils.getAccessToken()));
        }
        // KTV rooms show the join-mic button in place of the face button.
        if (LiveCommonData.isKtvRoom()) {
            mMicBtn.setVisibility(VISIBLE);
            mFaceIconBtn.setVisibility(GONE);
        }

    }

    private void applyBlackButtonBackgrounds() {
        this.mFaceIconBtn.setBackgroundColor(getResources().getColor(R.color.color_black_10));
        this.mMuteMicBtn.setBackgroundColor(getResources().getColor(R.color.color_black_10));
        this.mDownMicBtn.setBackgroundColor(getResources().getColor(R.color.color_black_10));
        this.mMessageBtn.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_black_10));
        this.mGameBtn.setBackgroundColor(getResources().getColor(R.color.color_black_10));
    }

    private void applyWhiteButtonBackgrounds() {
        this.mFaceIconBtn.setBackgroundColor(getResources().getColor(R.color.color_white_10));
        this.mMuteMicBtn.setBackgroundColor(getResources().getColor(R.color.color_white_10));
        this.mDownMicBtn.setBackgroundColor(getResources().getColor(R.color.color_white_10));
        this.mMessageBtn.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white_10));
        this.mGameBtn.setBackgroundColor(getResources().getColor(R.color.color_white_10));
    }


    public void refreshGameButton() {

        // Full-screen mode always hides the game button, whatever GameUtils.isGameEnabled returns.
        if (LiveCommonData.isFullScreenMode()) {
            mGameBtnLayout.setVisibility(GONE);
        } else {
            updateGameButtonVisibility();
        }
    }

    public void updateGameButtonVisibility() {

        // Uses GameUtils alone; callers that must respect full-screen mode go through
        // refreshGameButton.
        mGameBtnLayout.setVisibility(GameUtils.isGameEnabled() ? VISIBLE : GONE);
    }

    private void initVolume() {

        // Reads the STREAM_MUSIC maximum once, so later changes to that maximum are not picked up
        // by setVoiceProgress.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        voiceProgressBar.setProgress(0);
    }

    @Override
    public void onClick(View v) {

        if (v == mGiftBtn) {
            // The keyboard is hidden first, so the gift selector is not opened behind a visible
            // keyboard.
            if (InputMethodUtils.getSoftInputVisible()) {
                InputMethodUtils.hideKeyboard(this);
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT);
        } else if (v == mGameBtn) {
            if (UserUtils.isLoggedIn()) {
                // An analytics failure is only printed, so the dialog below is still shown.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("client_type", "Android");
                    jsonObject.put("type", SensorsConfig.LiveMobileRoomType.MORE_GAME.getValue());
                    SensorsUtils.trackEvent("live_mobile_room", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (gameListDialog == null) {
                    gameListDialog = new GameListDialog(getContext());
                }
                // The isShowing check keeps repeated taps from showing the same dialog twice.
                if (!gameListDialog.isShowing()) {
                    gameListDialog.show();
                }
            } else {
                LoginUtils.showLoginSelector(getContext(), DialogString.getPleaseLoginFirst());
            }
        } else if (v == mMessageBtn) {
            // Only broadcasts; the input area itself appears when onKeyboardHeightChanged reports
            // a keyboard taller than 300 px.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED);
        } else if (v == mMuteMicBtn) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_AUDIO_CHAT_CLOSE_MIC);
        } else if (v == mDownMicBtn) {
            // Leaving the mic sends two notifications in this order: exit audio chat first, then
            // the down-mic notification with true.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_AUDIO_CHAT_EXIT_AUDIO_CHAT);
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_CLOSE_HUDONG_DOWN_MIC, true);
        } else if (v == mFaceIconBtn) {
            if (UserUtils.isLoggedIn()) {
                // Same lazy, reused, single-show pattern as the game dialog, and it also requires
                // login.
                if (faceMsgDialog == null) {
                    faceMsgDialog = new AudioRoomFaceMsgDialog(getContext());
                }
                if (!faceMsgDialog.isShowing()) {
                    faceMsgDialog.show();
                }
            } else {
                LoginUtils.showLoginSelector(getContext(), DialogString.getPleaseLoginFirst());
            }
        } else if (v == mMicBtn) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_KTV_ROOM_JOIN_KTV_ROOM);
        }
    }

    /**
     * true selects the ummute_mic_icon drawable and false selects mute_mic_icon; leaving the chat
     * resets to false.
     */
    private void setMuteMicIcon(boolean isMute) {
        if (isMute) {
            mMuteMicBtn.setImageResource(R.drawable.ummute_mic_icon);
        } else {
            mMuteMicBtn.setImageResource(R.drawable.mute_mic_icon);
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object data) {

        // Restores the button row and hides the input area. The bottom margin is the system
        // navigation_bar_height dimension when the window has a navigation bar, otherwise 0, so
        // the bar sits above that bar.
        if (key.equals(IssueKey.SHOW_OPER_BOTTOM_VIEW) || key.equals(IssueKey.ISSUE_ONKEY_BACK)) {
            int statusBarHeight = getResources().getDimensionPixelSize(
                    getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) getLayoutParams();
            if (!KeyboardHeightProvider.hasNavigationBar(getContext(), ((Activity) getContext()).getWindow())) {
                params.bottomMargin = 0;
            } else {
                params.bottomMargin = statusBarHeight;
            }

            mLiveRoomOperBottomLayout.setVisibility(VISIBLE);
            sndMsgInputVew.setVisibility(GONE);
            setLayoutParams(params);
            InputMethodUtils.setSoftInputVisible(false);
            // Page scrolling is re-enabled once the button row is back, matching the stop-scroll
            // sent when the keyboard opens.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_ENABLE_SCROLL);
        } else if (key.equals(IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS)) {
            // data must be a non-null Boolean here and in the two boolean branches below; anything
            // else throws on the cast or unboxing.
            boolean show = (boolean) data;
            if (show) {
                mGameStageTips.setVisibility(VISIBLE);
            } else {
                mGameStageTips.setVisibility(GONE);
            }
        } else if (key.equals(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION)) {
            // Replies with the gift button's screen position. If its y is below the screen, for
            // example y = 2100 on a 1920 px screen, y becomes 1920 minus 50 dp.
            int[] result = new int[2];
            mGiftBtn.getLocationOnScreen(result);
            if (result[1] > DisplayUtils.getScreenHeight()) {
                result[1] = DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(50);
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION, result);
        } else if (key.equals(IssueKey.ISSUE_NOTIFY_SHOW_MIC_MUTE_STYLE)) {
            boolean isMute = (boolean) data;
            setMuteMicIcon(isMute);
        } else if (key.equals(IssueKey.ISSUE_NOTIFY_JOIN_CHAT_SELF)) {
            boolean isJoin = (boolean) data;
            if (isJoin) {
                mMicOperLayout.setVisibility(VISIBLE);
                if (LiveCommonData.isKtvRoom()) {
                    // INVISIBLE rather than GONE keeps the join button's space while the user is
                    // on the mic.
                    mMicBtn.setVisibility(INVISIBLE);
                }
            } else {
                mMicOperLayout.setVisibility(INVISIBLE);
                // Leaving the chat always resets the icon to the unmuted look, so a later join
                // starts from a consistent state.
                boolean isMute = false;
                setMuteMicIcon(isMute);
                if (LiveCommonData.isKtvRoom()) {
                    mMicBtn.setVisibility(VISIBLE);
                }
            }
        }
    }

    private void initGameStageTips() {

        GameStageInfoResult result = Cache.getGameStagePropsInfo();
        // Tips show only when cached info exists and reports at least one prop; null or a zero
        // count hides them.
        if (result != null && result.getTotal_prop_num() > 0) {
            mGameStageTips.setVisibility(VISIBLE);
        } else {
            mGameStageTips.setVisibility(GONE);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

        String orientationString = orientation == Configuration.ORIENTATION_PORTRAIT ?
                "portrait" :
                "landscape";
        LogUtils.d(TAG, "onKeyboardHeightChanged in pixels: " + height + " " + orientationString);
        // Heights above 300 px count as an open keyboard. For example, 800 hides the button row,
        // lifts this view by an 800 margin and shows the input area. It also sizes the
        // still-hidden expression panel to 800, so switching to it keeps the same height.
        if (height > 300) {
            mLiveRoomOperBottomLayout.setVisibility(GONE);
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) getLayoutParams();
            params.bottomMargin = height;
            setLayoutParams(params);
            sndMsgInputVew.setVisibility(VISIBLE);
            sndMsgInputVew.findViewById(R.id.expressionGridView).setVisibility(GONE);
            LinearLayout.LayoutParams params2 =
                    (LinearLayout.LayoutParams) ((ExpressionPanel) sndMsgInputVew
                            .findViewById(R.id.expressionGridView)).getLayoutParams();
            params2.height = height;
            ((ExpressionPanel) sndMsgInputVew.findViewById(R.id.expressionGridView)).setLayoutParams(params2);
            InputMethodUtils.setSoftInputVisible(true);
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_STOP_SCROLL);
        } else {
            InputMethodUtils.setSoftInputVisible(false);
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) getLayoutParams();
            // A negative height becomes a 0 margin; heights from 0 to 300 are used as they are.
            params.bottomMargin = (height < 0) ? 0 : height;
            // The margin is broadcast before either branch applies it, so listeners get the same
            // value this view uses.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_SETTING_MSG_MARGIN, Integer.valueOf(params.bottomMargin));
            // If the expression panel or text input is still marked open, the keyboard is closing
            // into that panel, so the button row stays hidden and scrolling stays stopped.
            if (sndMsgInputVew.isExpressionOpen || sndMsgInputVew.isInputOpen) {
                mLiveRoomOperBottomLayout.setVisibility(GONE);
                if (sndMsgInputVew.isExpressionOpen) {
                    sndMsgInputVew.findViewById(R.id.expressionGridView).setVisibility(VISIBLE);
                }
                InputMethodUtils.setSoftInputVisible(true);
                setLayoutParams(params);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_STOP_SCROLL);
            } else {
                // Nothing is open: both the input area and the expression panel hide, the button
                // row returns and scrolling is re-enabled.
                sndMsgInputVew.setVisibility(GONE);
                sndMsgInputVew.findViewById(R.id.expressionGridView).setVisibility(GONE);
                mLiveRoomOperBottomLayout.setVisibility(VISIBLE);
                setLayoutParams(params);
                InputMethodUtils.setSoftInputVisible(false);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_ROOM_ENABLE_SCROLL);
            }
        }
    }
}
