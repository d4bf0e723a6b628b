/*
 * Shows one mount item passed in the launching intent, along with the current time and the id of
 * the user's current mount, and drives the single bottom action button from them. setBuyButton
 * picks one of the button states 0 to 3 (activate, disable, buy, locked), and setMountButtonText
 * styles the button and binds a click that either sends a command through CommandCenter or opens a
 * buy dialog. Command results come back through the methods registered in onLoadCommandMap. Each
 * of them updates mCurMountId or the item's effective time, then rebuilds the button through
 * setBuyButton. A purchase runs showMountBuyDialog, then mListener, then requestBuyMount, and a
 * successful ShopAPI.buyCar response ends in buySuccess.
 */
package com.welnotix.android.activity.shop;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.data.SwfInfo;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.fragment.live.GiftEffectitveNewFragment;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.DownloadManager;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.RoundView.RoundViewDelegate;
import com.welnotix.android.widget.dialog.BuyMountDialog;
import com.welnotix.android.widget.dialog.MountPromptDialog;
import com.welnotix.android.widget.live.ModifyMountNameDialog;
import com.welnotix.android.widget.shop.MountBuySuccessDialog;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 座驾详情页面
 */
@EnableDragToClose()
public class MountDetailsActivity extends ActionBarActivity implements View.OnClickListener, BuyMountDialog.CallBack {

    /**
     * 座驾数据
     */
    private MountListResult.MountItem mountItem;

    /**
     * 传入座驾数据
     */
    public static final String INTENT_KEY_NAME = "INTENT_KEY_NAME";

    /**
     * Current time in milliseconds, compared with the item's effective time to tell whether the
     * mount is still active. onCreate unboxes this extra directly, so the launcher must put a long
     * value here.
     */
    public static final String INTENT_CURMILLIS_KEY = "INTENT_CURMILLIS_KEY";
    /**
     * Id of the mount the user currently has in use. setBuyButton compares it with the shown
     * item's id to choose between state 1 (disable) and state 0 (activate).
     */
    public static final String INTENT_CURMOUNT_KEY = "INTENT_CURMOUNT_KEY";

    /**
     * 当前时间
     */
    private long mCurMillis;

    /**
     * 当前座驾Id
     */
    private long mCurMountId;

    /**
     * 座驾图片
     */
    private ImageView mMountImageView;
    /**
     * 座驾名
     */
    private TextView mMountNameTextView;
    /**
     * 座驾说明
     */
    private TextView mMountGetHelpTextView;
    /**
     * 礼物动效
     */
    private GiftEffectitveNewFragment mGiftEffectFragment;

    /**
     * Runs when the MountPromptDialog built in showMountBuyDialog is confirmed. The dialog hands
     * back the item it was built with, which is cast and passed on to start the purchase request.
     */
    private MountPromptDialog.OnConfirmBuyMountListener mListener = new MountPromptDialog.OnConfirmBuyMountListener() {
        @Override
        public void onConfirmBuyMountListener(Object data) {
            requestBuyMount((MountListResult.MountItem) data);
        }
    };

    /**
     * Maps command results to methods of this activity by their string names, so each registered
     * name must match one of the public methods below. Both the unset and the set-default results
     * go to updateMountState.
     */
    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, map).register(CommandID.REQUEST_MODIFY_MOUNT_NAME_SUCCESS, "updateMountName").
                register(CommandID.UN_SET_MOUNT_SUCCESS, "updateMountState").
                register(CommandID.SET_DEFAULT_MOUNT_SUCCESS, "updateMountState").
                register(CommandID.UN_LOCK_MOUNT_SUCCESS, "unLockMountSuccess");
    }

    public void updateMountName(String newName) {
        mMountNameTextView.setText(getString(R.string.mount_name, newName));
    }

    /**
     * Receives the new current mount id after a set or unset command and rebuilds the button,
     * which flips it between state 0 and state 1.
     */
    public void updateMountState(Long id) {
        mCurMountId = id;
        setBuyButton();
    }

    /**
     * After an unlock, stores the new current id and treats the item as granted for its award
     * days. buySuccess then recalculates the effective time and redraws the button.
     */
    public void unLockMountSuccess(Long id) {
        mCurMountId = id;
        if (mountItem != null) {
            buySuccess(mountItem.getAwardDays());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The extras are read before super.onCreate. The two long extras are unboxed here even
        // when the item is missing.
        mountItem = (MountListResult.MountItem) bundle.get(INTENT_KEY_NAME);
        mCurMillis = (long) getIntent().getExtras().get(INTENT_CURMILLIS_KEY);
        mCurMountId = (long) getIntent().getExtras().get(INTENT_CURMOUNT_KEY);
        // A missing item only schedules finish(). super.onCreate must still run, because Activity
        // requires it, so the method returns only after that call and no layout is inflated.
        if (mountItem == null) {
            finish();
        }
        super.onCreate(savedInstanceState);
        if (mountItem == null) {
            return;
        }

        setContentView(R.layout.activity_mount_details);
        initViews();
        // The effect fragment comes from the inflated layout. finish() uses it to stop any playing
        // gift effect.
        mGiftEffectFragment = (GiftEffectitveNewFragment) getSupportFragmentManager().findFragmentById(R.id.mount_details_gift_effect);
    }

    private void initViews() {
        mMountImageView = (ImageView) findViewById(R.id.id_mount_img);
        mMountNameTextView = (TextView) findViewById(R.id.id_mount_name_tv);
        mMountGetHelpTextView = (TextView) findViewById(R.id.id_mount_get_help_tv);
        mMountNameTextView.setText(getString(R.string.mount_name, mountItem.getName()));
        setMountPro();
        mMountGetHelpTextView.setText(mountItem.getDesc());
        // The rename button starts hidden with no listener. setBuyButton shows it and binds it
        // only for custom items that are still active.
        findViewById(R.id.id_mount_rename_bt).setVisibility(View.GONE);
        findViewById(R.id.id_mount_rename_bt).setOnClickListener(null);
        findViewById(R.id.id_mount_preview_bt).setOnClickListener(this);
        setBuyButton();
    }

    /**
     * 设置购买按钮
     */
    private void setBuyButton() {
        RoundTextView roundView = (RoundTextView) findViewById(R.id.id_mount_details_bottom_bt);
        // Chooses the button state in priority order: still active, then expired but unlockable,
        // then unlockable for a logged-in user, then locked. When mCurMillis is 0, the first
        // branch is skipped entirely.
        if (mCurMillis != 0 && mountItem.getEffectiveTime() > mCurMillis) {
            // Remaining days are the floor of the whole days left, plus one. For example, an item
            // with 36 hours left gives 129600000 / 86400000 = 1, so n = 2.
            int n = (int) ((mountItem.getEffectiveTime() - mCurMillis) / 1000 / 60 / 60 / 24) + 1;
            String validTimeText = String.format(getString(R.string.mount_overdue_time), n);
            // The active item that is already in use offers "disable" (state 1). Any other active
            // item offers "activate" (state 0). Both show the remaining time as the second line.
            if (mountItem.getId() == mCurMountId) {
                setMountButtonText(roundView, 1, null, validTimeText);
            } else {
                setMountButtonText(roundView, 0, null, validTimeText);
            }
            if (mountItem.isCustom()) {
                findViewById(R.id.id_mount_rename_bt).setVisibility(View.VISIBLE);
                findViewById(R.id.id_mount_rename_bt).setOnClickListener(this);
            }
        } else if (mountItem.getEffectiveTime() > 0 && mountItem.isUnlock()) {
            setMountButtonText(roundView, 2);
        } else if (mountItem.isUnlock() && UserUtils.isLoggedIn()) {
            // The user's level is derived from their total coin spend. Below the item's unlock
            // level, the button is locked (state 3) and shows the required level name. Otherwise
            // it offers activation, with the award days as the second line.
            long level = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
            if (level < mountItem.getUnlockLevel()) {
                setMountButtonText(roundView, 3, LevelUtils.getLevelName(mountItem.getUnlockLevel()) + getString(R.string.mount_un_lock), null);
            } else {
                setMountButtonText(roundView, 0, null, String.format(getString(R.string.mount_overdue_time), mountItem.getAwardDays()));
            }

        } else {
            // Everything else is shown as locked (state 3) with the default text.
            setMountButtonText(roundView, 3);
        }
    }

    private void setMountButtonText(final RoundTextView roundTextView, final int state) {
        setMountButtonText(roundTextView, state, null, null);
    }

    private void setMountButtonText(final RoundTextView roundTextView, final int state, String upText, String downText) {
        // The mount image is reloaded on every redraw. The flag is set only for state 3, and the
        // image is sized to the screen width and one third of the screen height.
        ImageUtils.loadImageFlagged(mMountImageView, mountItem.getPicUrl(), state > 2, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight() / 3, R.drawable.default_mount_img);
        // 设置按钮状态
        int text_color = 0;
        int background = 0;
        int stroke = 0;
        int text_color_small = 0;
        int button_text_color = 0;
        // The same button is restyled on every rebuild and only state 3 disables it, so it is
        // re-enabled first.
        roundTextView.setEnabled(true);
        switch (state) {
            case 0://激活
                stroke = getResColor(R.color.sliding_tab_live);
                background = getResColor(R.color.sliding_tab_live);
                text_color = getResColor(R.color.sliding_tab_live_80p);
                text_color_small = getResColor(R.color.white);
                button_text_color = getResColor(R.color.white);
                if (StringUtils.isEmpty(upText)) {
                    upText = getString(R.string.enable);
                }
                break;
            // State 1 leaves the background at 0, which is a fully transparent color int, so only
            // the stroke outlines the button.
            case 1://停用
                stroke = getResColor(R.color.black_color_20);
                text_color = getResColor(R.color.black_color_30);
                text_color_small = getResColor(R.color.white);
                button_text_color = getResColor(R.color.white);
                if (StringUtils.isEmpty(upText)) {
                    upText = getString(R.string.disable);
                }
                break;
            case 2://过期的购买按钮
                stroke = getResColor(R.color.sliding_tab_live);
                background = getResColor(R.color.sliding_tab_live);
                text_color = getResColor(R.color.sliding_tab_live_80p);
                text_color_small = getResColor(R.color.white);
                button_text_color = getResColor(R.color.white);
                if (StringUtils.isEmpty(upText)) {
                    upText = getString(R.string.now_active);
                }
                break;
            case 3:// 未达到解锁等级
                stroke = getResColor(R.color.black_color_20);
                background = getResColor(com.elvedor.android.R.color.transparent);
                text_color = getResColor(R.color.black_color_20);
                text_color_small = getResColor(R.color.white);
                button_text_color = getResColor(R.color.white);
                if (StringUtils.isEmpty(upText)) {
                    upText = getString(R.string.wait_active);
                }
                roundTextView.setEnabled(false);
                break;
        }

        SpannableString spannableString;
        // With a second line, downText is appended after a space and drawn at 80% size. The span
        // starts at upText.length(), so it also covers that space.
        if (StringUtils.isEmpty(downText)) {
            spannableString = new SpannableString(upText);
        } else {
            spannableString = new SpannableString(upText + " " + downText);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), upText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        RoundViewDelegate delegate = roundTextView.getDelegate();
        delegate.setBackgroundColor(background);
        delegate.setStrokeWidth(1);
        delegate.setStrokeColor(stroke);
        delegate.setBackgroundPressColor(text_color);
        delegate.setTextPressColor(text_color_small);
        roundTextView.setTextColor(button_text_color);
        roundTextView.setText(spannableString);

        // The click handler captures the state this call was made with. Each redraw replaces the
        // listener, so the behaviour always matches the label shown.
        if (mountItem != null) {
            roundTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (state) {
                        case 0://激活
                            // Activation of an item that is not active, or when no current time
                            // was supplied, sends UN_LOCK_MOUNT. An active item that is not the
                            // current one sends SET_DEFAULT_MOUNT instead. An active current item
                            // does nothing.
                            if (mCurMillis == 0 || mountItem.getEffectiveTime() <= mCurMillis) {
                                CommandCenter.getInstance().execute(new Command(CommandID.UN_LOCK_MOUNT, mountItem.getId()));
                            } else if (mountItem.getId() != mCurMountId) {
                                CommandCenter.getInstance().execute(new Command(CommandID.SET_DEFAULT_MOUNT, mountItem.getId()));
                            }
                            break;
                        case 1: //停用
                            CommandCenter.getInstance().execute(new Command(CommandID.UN_SET_MOUNT));
                            break;
                        case 2://购买
                            // Because && binds tighter than ||, this refuses when the item is not
                            // renewable, or when both getStatus and isPutable are false. Only in
                            // the remaining cases does the buy dialog open.
                            if (!mountItem.isRenew() || !mountItem.getStatus() && !mountItem.isPutable()) {
                                PromptUtils.showLongToast(getString(R.string.mount_buy_fail));
                            } else {
                                // The dialog receives this activity, which implements
                                // BuyMountDialog.CallBack through showPromptDialog and
                                // showMountBuyDialog below.
                                new BuyMountDialog(MountDetailsActivity.this, mountItem).show();
                            }
                            break;
                        case 3:
                            break;
                    }
                }
            });
        }
    }

    private int getResColor(@ColorRes int res) {
        return getResources().getColor(res);
    }

    /**
     * Adds one equal-weight cell for each attribute the item has: a preview picture, a non-zero
     * experience bonus, and an H5 effect URL. The row can therefore hold from zero to three cells.
     * It is called once from initViews, and a second call would append duplicate cells.
     */
    private void setMountPro() {
        LinearLayout layer = (LinearLayout) findViewById(R.id.mount_pro_layer);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        if (!StringUtils.isEmpty(mountItem.getPicPreUrl())) {
            layer.addView(createProView(R.string.mount_attribute_cool_show_effect, R.drawable.mount_attribute_cool_show_img), params);
        }
        if (mountItem.getExpRatioPer() != 0) {
            layer.addView(createProView(getString(R.string.mount_attribute_experience_addition, mountItem.getExpRatioPer()), R.drawable.mount_attribute_experience_addition_img), params);
        }
        if (!StringUtils.isEmpty(mountItem.getH5Url())) {
            layer.addView(createProView(R.string.mount_attribute_special_effect, R.drawable.mount_attribute_special_effect_img), params);
        }
    }

    /**
     * object is either a string resource id (Integer) or an already formatted String. Any other
     * type leaves the text empty. id is the drawable shown above the text.
     */
    private View createProView(Object object, int id) {
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textParams.leftMargin = DisplayUtils.autoSizeInt(8);
        textParams.rightMargin = DisplayUtils.autoSizeInt(8);

        RelativeLayout pro = new RelativeLayout(this);
        TextView textView = new TextView(this);
        if (object instanceof Integer) {
            textView.setText((Integer) object);
        } else if (object instanceof String) {
            textView.setText((String) object);
        }
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextColor(getResources().getColor(R.color.black_color_60));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.micro_text_size));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
        textView.setCompoundDrawablePadding(DisplayUtils.autoSizeInt(8));
        pro.addView(textView, textParams);

        return pro;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Renaming opens its dialog only for a logged-in user. A logged-out tap does nothing.
        if (viewId == R.id.id_mount_rename_bt) {
            if (UserUtils.isLoggedIn()) {
                ModifyMountNameDialog dialog = new ModifyMountNameDialog(this);
                dialog.showModifyMountName(mountItem.getName(), mountItem.getId());
            }
        } else if (viewId == R.id.id_mount_preview_bt) {
            // Preview only reacts when the H5 URL's file name ends in ".zip". The archive is
            // requested into the download directory together with a SwfInfo tagged for preview.
            String fileName = UrlUtils.getFileUrl(mountItem.getH5Url());
            if (!StringUtils.isEmpty(fileName) && fileName.endsWith(".zip")) {
                String zipPath = ShowConfig.getDownloadDirectory() + File.separator + fileName;
                DownloadManager.getInstance().handleDownloadRequest(mountItem.getH5Url(), zipPath, new SwfInfo(mountItem.getH5Url(), zipPath, SwfInfo.TAG_PREVIEW));
            }
        }
    }

    @Override
    public void showPromptDialog(CharSequence msg, int titleId, StandardPromptDialog.OnPositiveButtonClickListener listener) {
        // Prompts are shown only while ActivityManager reports this activity as the resumed one,
        // so a callback that arrives after the user has left shows nothing.
        if (ActivityManager.getInstance().isResumedActivity(this)) {
            StandardPromptDialog promptDialog = new StandardPromptDialog(this, listener);
            promptDialog.setAutoDismiss(true);
            promptDialog.setCanceledOnTouchOutside(true);
            promptDialog.setPromptText(msg);
            promptDialog.setTitle(getResources().getString(titleId));
            promptDialog.show();
        }
    }

    @Override
    public void showMountBuyDialog(int titleId, MountListResult.MountItem mountItem) {
        if (ActivityManager.getInstance().isResumedActivity(this)) {
            MountPromptDialog dialog = new MountPromptDialog(this, mountItem, mListener);
            dialog.setTextContent(getBuyMountSpan(R.string.sure_to_buy_mount, mountItem));
            dialog.setPositiveText(getResources().getString(titleId));
            dialog.show();
        }
    }

    /**
     * @param mountItem 座驾的数据
     */
    private void requestBuyMount(final MountListResult.MountItem mountItem) {
        String token = UserUtils.getAccessToken();
        // A missing token or a logged-out user goes to the login screen instead of buying. A null
        // item takes the same path.
        if (StringUtils.isEmpty(token) || !UserUtils.isLoggedIn()) {
            AppUtils.startLoginActivity(this);
            return;
        }
        if (mountItem == null) {
            AppUtils.startLoginActivity(this);
            return;
        }

        final String stringContent = getResources().getString(R.string.buying_mount_prompt_txt);
        PromptUtils.showLoadingPrompt(this, stringContent);
        Map<String, String> map = new HashMap<String, String>();
        // isRenew is true when the user already owns this mount. It is captured before the request
        // so the callbacks pick the matching analytics event.
        final boolean isRenew = UserUtils.hasCar(mountItem.getId());
        if (isRenew) {
            MobclickAgent.onEvent(this, "座驾中心_购买_操作成功");
        } else {
            MobclickAgent.onEvent(this, "座驾中心_续费_操作成功");
        }
        ShopAPI.buyCar(token, mountItem.getId()).enqueue(UserUtils.getAccessToken(),
                new RequestCallback<BaseResult>() {

                    @Override
                    public void onRequestSuccess(BaseResult result) {

                        // On success, the mount list and the user info are refreshed, and the
                        // loading prompt is dismissed before the success dialog appears.
                        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MY_MOUNT_LIST));
                        RequestUtils.refreshUserInfoWithOptions(MountDetailsActivity.this, true, false, false, false, true, false);

                        PromptUtils.dismissLoadingPrompt();

                        // Every purchase is credited locally as 30 days, regardless of the item's
                        // own award days.
                        buySuccess(30);
                        if (isRenew) {
                            MobclickAgent.onEvent(MountDetailsActivity.this, "座驾中心_续费成功");
                        } else {
                            MobclickAgent.onEvent(MountDetailsActivity.this, "座驾中心_购买成功");
                        }
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        // When AppUtils.handleResultCode does not handle the code, a generic
                        // network error toast is shown. The loading prompt is dismissed on this
                        // path as well.
                        if (!AppUtils.handleResultCode(result.getCode())) {
                            PromptUtils.showToast(R.string.internet_error);
                        }
                        // An insufficient-balance failure also refreshes the user info, so the
                        // coin balance shown elsewhere is current.
                        if (result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()) {
                            //刷用户资产接口
                            RequestUtils.refreshUserInfoWithOptions(MountDetailsActivity.this, true, false, false, false, true, false);
                        }

                        PromptUtils.dismissLoadingPrompt();
                        if (isRenew) {
                            MobclickAgent.onEvent(MountDetailsActivity.this, "座驾中心_购买失败");
                        } else {
                            MobclickAgent.onEvent(MountDetailsActivity.this, "座驾中心_续费失败");
                        }

                    }

                });
    }

    private SpannableString getBuyMountSpan(int msgId, MountListResult.MountItem mountItem) {
        // The name is formatted into the message and then located with indexOf to color it. If the
        // template text already contains the name earlier, that first occurrence is the one
        // colored.
        String str = String.format(getString(msgId), mountItem.getName());
        SpannableString spannableString = new SpannableString(str);
        int index = str.indexOf(mountItem.getName());
        int end = index + mountItem.getName().length();
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.award_coin_str_color)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 购买成功
     */
    private void buySuccess(int day) {
        // Sets the effective time to (day - 1) whole days after mCurMillis. For example, day = 30
        // gives mCurMillis + 29 × 86400000, and setBuyButton then shows 29 + 1 = 30 days. A day of
        // 1 or less stores 1, which is not later than any positive mCurMillis, so the item is
        // treated as expired.
        mountItem.setEffectiveTime(day <= 1 ? 1 : (day - 1) * 1000L * 60 * 60 * 24 + mCurMillis);
        setBuyButton();
        // The button is updated even when the activity is not resumed. The success dialog appears
        // only when it is resumed.
        if (ActivityManager.getInstance().isResumedActivity(this)) {
            // 购买成功弹框
            MountBuySuccessDialog mountBuySuccessDialog = new MountBuySuccessDialog(this);
            mountBuySuccessDialog.showMountItem(mountItem);
            mountBuySuccessDialog.show();
        }
    }

    @Override
    public void finish() {
        // The fragment is null when onCreate returned early, so the gift effect is stopped only if
        // it exists.
        if (mGiftEffectFragment != null) {
            mGiftEffectFragment.stopGift();
        }
        super.finish();
    }
}
