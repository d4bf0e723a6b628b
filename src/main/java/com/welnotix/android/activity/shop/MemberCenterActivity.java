/*
 * Shows the logged-in user's VIP membership page: avatar, nickname, VIP status with days left, a
 * buy button and a button for claiming a VIP experience award. A purchase starts with a click on
 * the bottom button, which opens a fee dialog. It then passes a confirmation dialog, a balance
 * check and a VIP-type and level check before the buy request is sent. On success the cached user
 * info is patched locally and updateUI redraws the page. The award button's state comes from a
 * count request, which updateUI starts for members and each claim attempt repeats. initUI must run
 * before updateUI, because it looks up the button fields that updateUI writes to.
 */
package com.welnotix.android.activity.shop;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.VipExpAwradCountResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.RoundView.RoundViewDelegate;
import com.welnotix.android.widget.dialog.BuyVipDialog;
import com.welnotix.android.widget.dialog.VipPromptDialog;
import com.welnotix.android.widget.shop.VipBuySuccessDialog;
import com.welnotix.android.widget.shop.VipExpSuccessDialog;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;
import com.youngfeng.snake.annotations.EnableDragToClose;

/**
 * 付费开通会员页面
 */
@EnableDragToClose()
public class MemberCenterActivity extends ActionBarActivity implements View.OnClickListener, BuyVipDialog.CallBack {

    /**
     * Minimum level for buying; progressVip compares getUserLevel against it with >=, so with 0
     * any level of zero or more passes.
     */
    private final static int MIN_BUY_NORMAL_VIP_LEVEL = 0;
    //新VIP服务费用在缓存中的键
    private final static String VIP_FEE_KEY = "new_vip_price";

    private ImageView mUserHeadImage;
    private TextView mUserNameTextView;
    private RoundTextView mBottomBuyButton;
    private RoundTextView mVipExpTextView;
    private int mVipCost;
    /**
     * Receives the coin amount confirmed in the VipPromptDialog built by showVipBuyDialog and
     * hands it to buyVip, which starts the balance and eligibility checks.
     */
    private VipPromptDialog.OnConfirmBuyVipListener mListener = new VipPromptDialog.OnConfirmBuyVipListener() {
        @Override
        public void onConfirmBuyVipListener(int vipCoin) {
            buyVip(vipCoin);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        // Records the VIP pay-channel value in the shared static SensorsConfig field before the UI
        // is built.
        SensorsConfig.lastRoomName = SensorsConfig.PayChannelType.VIP.getValue();
        initUI();
    }

    /**
     * Only a logged-in user gets views looked up and listeners attached. Otherwise every view
     * field stays null and no click can reach onClick.
     */
    private void initUI() {
        if (UserUtils.isLoggedIn()) {
            UserInfo userInfo = UserUtils.getUserInfoResult().getData();
            mUserHeadImage = ((ImageView) findViewById(R.id.id_member_center_portrait));
            mUserNameTextView = ((TextView) findViewById(R.id.id_member_center_name_tv));
            mUserNameTextView.setText(userInfo.getNickName());
            mBottomBuyButton = ((RoundTextView) findViewById(R.id.A058b002));
            mBottomBuyButton.setOnClickListener(this);
            mVipExpTextView = ((RoundTextView) findViewById(R.id.A058b001));
            mVipExpTextView.setOnClickListener(this);
            // The award button starts disabled and only becomes enabled once requestVipExpCount
            // reports a count above zero.
            mVipExpTextView.setEnabled(false);
            // Loads the avatar at 40 auto-sized units square, showing default_user_bg as the
            // placeholder.
            ImageUtils.loadImageSized(mUserHeadImage, userInfo.getPicUrl(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
            updateUI();
        }
    }

    /**
     * Redraws the page from the cached UserInfo. It is called from initUI and again from
     * buySuccess after the local VIP fields change.
     */
    private void updateUI() {
        if (UserUtils.isLoggedIn()) {
            UserInfo userInfo = UserUtils.getUserInfoResult().getData();
            ImageView vipImage = ((ImageView) findViewById(R.id.id_member_center_vip_img));
            TextView vipStatus = (TextView) findViewById(R.id.id_member_center_vip_status_tv);

            // A non-member gets an enabled open button and a disabled award button, and no count
            // request is sent.
            if (userInfo.getVipType() == VipType.NONE) {
                setMemberButtonText(mBottomBuyButton, BUTTON_TYPE_OPEN, null);
                vipImage.setImageResource(R.drawable.img_vip_none_m);
                vipStatus.setText(R.string.member_center_vip_hint);
                setVipExpAwradButton(VIP_EXP_NONE);
            } else {
                // For a member, setMemberButtonText disables the button in the opened state, so a
                // second purchase cannot start from it.
                setMemberButtonText(mBottomBuyButton, BUTTON_TYPE_OPENED, null);
                vipImage.setImageResource(R.drawable.vip);
                // 剩余天数（毫秒换算为天）
                vipStatus.setText(getString(R.string.member_center_vip_status, (userInfo.getVipExpires() - System.currentTimeMillis()) / 86400000L + 1));
                // Only members ask the server how many experience awards remain; the answer sets
                // the award button state.
                requestVipExpCount();
            }
        }
    }

    private final static int VIP_EXP_NONE = 0;
    private final static int VIP_EXP_CAN_RECEIVE = 1;
    private final static int VIP_EXP_ALREADY_RECEIVE = 2;

    /**
     * Maps one of the three VIP_EXP_* states to stroke colour, text colour, label and enabled
     * flag. Any other value leaves the button unchanged. Only VIP_EXP_CAN_RECEIVE leaves it
     * clickable.
     */
    private void setVipExpAwradButton(int type) {
        if (type == VIP_EXP_NONE) {
            mVipExpTextView.getDelegate().setStrokeColor(getResColor(R.color.black_color_20));
            mVipExpTextView.setTextColor(getResColor(R.color.black_color_20));
            mVipExpTextView.setText(R.string.member_center_receive_exp);
            mVipExpTextView.setEnabled(false);
        } else if (type == VIP_EXP_CAN_RECEIVE) {
            mVipExpTextView.getDelegate().setStrokeColor(getResColor(R.color.color_fav_second_tab_text));
            mVipExpTextView.setTextColor(getResColor(R.color.color_fav_second_tab_text));
            mVipExpTextView.setText(R.string.member_center_receive_exp);
            mVipExpTextView.setEnabled(true);
        } else if (type == VIP_EXP_ALREADY_RECEIVE) {
            mVipExpTextView.getDelegate().setStrokeColor(getResColor(R.color.black_color_20));
            mVipExpTextView.setTextColor(getResColor(R.color.black_color_20));
            mVipExpTextView.setText(R.string.member_center_already_receive_exp);
            mVipExpTextView.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.A058b002:
                // The fee comes from cached properties as a string. An empty or missing value
                // gives a fee of 0, and a value that is not an integer makes parseInt throw.
                String vipFeeStr = (String) Cache.getPropertiesList().get(VIP_FEE_KEY);
                int vipFee = !StringUtils.isEmpty(vipFeeStr) ? Integer.parseInt(vipFeeStr) : 0;
                new BuyVipDialog(this, vipFee).show();
                break;
            case R.id.A058b001:
                // Claims the award. The button is only enabled in the VIP_EXP_CAN_RECEIVE state.
                requestVipExpAwrad();
                break;
        }
    }

    private int getResColor(@ColorRes int reId) {
        return getResources().getColor(reId);
    }

    private static final int BUTTON_TYPE_OPEN = 0;
    private static final int BUTTON_TYPE_OPENED = 1;

    /**
     * 设置会员中心展示button信息
     *
     * @param buttonType 0:开通 1:已开通
     */
    private void setMemberButtonText(RoundTextView vipButton, int buttonType, String goldNum) {
        // Re-enabled first so the open state is clickable even if the button was disabled before;
        // the opened case disables it again.
        vipButton.setEnabled(true);
        RoundViewDelegate delegate = vipButton.getDelegate();

        int solidColor = 0;
        int pressedSolidColor = 0;
        int strokColor = 0;
        int textColor = 0;
        String text = "";
        switch (buttonType) {
            case BUTTON_TYPE_OPEN:
                solidColor = getResColor(R.color.color_btn_bg);
                pressedSolidColor = getResColor(R.color.color_btn_pressed_bg);
                textColor = getResColor(R.color.white);
                strokColor = getResColor(R.color.white);
                text = getString(R.string.member_center_open_vip);
                break;
            case BUTTON_TYPE_OPENED:
                solidColor = getResColor(R.color.black_color_20);
                pressedSolidColor = getResColor(R.color.black_color_20);
                textColor = getResColor(R.color.white);
                strokColor = getResColor(R.color.white);
                text = getString(R.string.member_center_opened);
                vipButton.setEnabled(false);
                break;
        }

        SpannableString spText;
        if (StringUtils.isEmpty(goldNum)) {
            spText = new SpannableString(text);
        } else {
            spText = new SpannableString(text + " " + goldNum);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.80f);
            spText.setSpan(sizeSpan, text.length(), spText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        delegate.setBackgroundColor(solidColor);
        delegate.setBackgroundPressColor(pressedSolidColor);
        // The text press colour takes strokColor, which is white in both states.
        delegate.setTextPressColor(strokColor);
        vipButton.setTextColor(textColor);
        vipButton.setText(spText);
    }


    /**
     * Implements the BuyVipDialog callback. It asks for final confirmation of the given coin
     * amount, but only while this activity is resumed, so no dialog is attached to a paused
     * activity.
     */
    @Override
    public void showVipBuyDialog(int vipCoin) {
        if (ActivityManager.getInstance().isResumedActivity(this)) {
            VipPromptDialog dialog = new VipPromptDialog(this, mListener, vipCoin);
            dialog.setTextContent(getString(R.string.sure_to_buy_vip));
            dialog.show();
        }
    }

    /**
     * Shows a one-button prompt when the activity is resumed and does nothing otherwise. A null
     * listener gives a button with no action attached here.
     */
    private void showPromptionDialog(int contentId, int buttonTextId, StandardPromptDialog.OnPositiveButtonClickListener listener) {
        if (ActivityManager.getInstance().isResumedActivity(this)) {
            StandardPromptDialog dialog = new StandardPromptDialog(this, listener);
            dialog.setPositiveButtonVisible(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setPromptText((CharSequence) getResources().getString(contentId));
            dialog.setPositiveButtonText(getResources().getString(buttonTextId));
            dialog.show();
        }
    }

    /**
     * Any VIP type other than NONE is refused with the repeat-limit prompt. Otherwise the user
     * level decides between buying and the level-too-low prompt.
     */
    private void progressVip(VipType oldVipType) {
        if (oldVipType != VipType.NONE) {
            showPromptionDialog(R.string.repeat_normal_vip_limit, com.elvedor.android.R.string.confirm, null);
        } else if (getUserLevel() >= MIN_BUY_NORMAL_VIP_LEVEL) {
            requestBuyVip();
        } else {
            showPromptionDialog(R.string.level_not_enough_to_buy_normal_vip, com.elvedor.android.R.string.confirm, null);
        }
    }

    private void buyVip(int vipCoin) {
        Log.e("VIP", "buyVip");
        // The VIP type is read from the cached user info before the balance check and then passed
        // to progressVip.
        VipType oldVipType = UserUtils.getUserInfoResult().getData().getVipType();
        if (checkIsEnoughMoney(vipCoin)) {
            progressVip(oldVipType);
        } else {
            // With too little balance, the prompt's positive button opens the pay activity for a
            // recharge.
            showPromptionDialog(R.string.money_not_enough, R.string.send_gift_recharge, new StandardPromptDialog.OnPositiveButtonClickListener() {
                @Override
                public void onClick() {
                    AppUtils.startPayActivity(MemberCenterActivity.this);
                }
            });
        }
    }

    /**
     * 检查余额
     */

    private boolean checkIsEnoughMoney(final int vipCoin) {
        // A balance equal to the price counts as enough: 100 coins against a cost of 100 returns
        // true.
        return UserUtils.getUserInfoResult().getData().getFinance().getCoinCount() >= vipCoin;
    }

    private int getUserLevel() {
        // The level is derived from the user's total coin spend through LevelUtils and narrowed to
        // int.
        return (int) LevelUtils.getLevelInfo(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal()).getLevel();
    }

    /**
     * 请求购买VIP
     */
    private void requestBuyVip() {
        MobclickAgent.onEvent(this, "会员中心_购买_操作成功");
        // The loading prompt stays up until either callback dismisses it.
        PromptUtils.showLoadingPrompt(this, getResources().getString(R.string.buying_vip_services_prompt));
        ShopAPI.buyNewVip(UserUtils.getAccessToken())
                .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        // Asks for a fresh user-info download. The local patch on the next lines
                        // lets the page update without waiting for that reply.
                        RequestUtils.refreshUserInfoWithOptions(MemberCenterActivity.this, true, false, true, false, true, false);
                        PromptUtils.dismissLoadingPrompt();
                        // The VIP type must be patched before buySuccess, because buySuccess calls
                        // updateUI, which picks the button state from getVipType. Without the
                        // patch the open button would still show.
                        UserUtils.getUserInfoResult().getData().setVipType(VipType.SUPER_VIP);
                        // Grants 30 days locally; the server reply carries no duration.
                        buySuccess(30);
                        MobclickAgent.onEvent(MemberCenterActivity.this, "购买或续费VIP事件统计", UmengConfig.BuyVipStatus.Success_Buy_Normal_Vip.getValue());
                        MobclickAgent.onEvent(MemberCenterActivity.this, "会员中心_购买成功");
                    }

                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        PromptUtils.dismissLoadingPrompt();
                        if (ActivityManager.getInstance().isResumedActivity(MemberCenterActivity.this)) {
                            // Connection failures and permission-denied codes get a toast, other
                            // failure codes get none, and no toast is shown at all unless the
                            // activity is resumed.
                            if (baseResult.isUnableConnectServer()) {
                                PromptUtils.showToast(R.string.internet_error);
                            } else {
                                if (baseResult.getCode() == ResultCode.PERMISSION_DENIED.getValue()) {
                                    PromptUtils.showToast(R.string.permission_denied);
                                }
                            }
                        }
                        // Failure analytics are sent whether or not the activity is still resumed.
                        MobclickAgent.onEvent(MemberCenterActivity.this, "购买或续费VIP事件统计", UmengConfig.BuyVipStatus.Fail_Buy_Normal_Vip.getValue());
                        MobclickAgent.onEvent(MemberCenterActivity.this, "会员中心_购买失败");
                    }
                });
    }

    private void buySuccess(int duration) {
        // Sets expiry to now plus duration days. For 30 that is now + 2,592,000,000 ms; updateUI,
        // reading the clock slightly later, divides to 29 and adds 1, showing 30.
        UserUtils.getUserInfoResult().getData().setVipExpires(duration <= 1 ? 1L : duration * 86400000L + System.currentTimeMillis());
        updateUI();
        new VipBuySuccessDialog(this).show();
    }

    private void requestVipExpCount() {
        // Both outcomes are cast to VipExpAwradCountResult and redraw the award button only while
        // the activity is not finishing.
        ShopAPI.getVipExpAwardCount(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        VipExpAwradCountResult result = (VipExpAwradCountResult) baseResult;
                        resetVipExpAwardButton(result);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        VipExpAwradCountResult result = (VipExpAwradCountResult) baseResult;
                        updateVipExpAwardButton(result);
                    }

                    public void updateVipExpAwardButton(VipExpAwradCountResult result) {
                        if (MemberCenterActivity.this != null && !MemberCenterActivity.this.isFinishing()) {
                            // A positive count enables claiming; a count of zero shows the
                            // already-received label and keeps the button disabled.
                            if (result.getData().getCount() > 0) {
                                setVipExpAwradButton(VIP_EXP_CAN_RECEIVE);
                            } else {
                                setVipExpAwradButton(VIP_EXP_ALREADY_RECEIVE);
                            }
                        }
                    }

                    public void resetVipExpAwardButton(VipExpAwradCountResult result) {
                        if (MemberCenterActivity.this != null && !MemberCenterActivity.this.isFinishing()) {
                            // A failed count request leaves the button in the disabled
                            // already-received state instead of letting a claim be attempted.
                            setVipExpAwradButton(VIP_EXP_ALREADY_RECEIVE);
                        }
                    }
                }
        );
    }

    /**
     * Every claim, whether it succeeds or fails, is followed by a new count request, so the button
     * state always comes from the server's answer. Neither callback does anything once the
     * activity is finishing.
     */
    private void requestVipExpAwrad() {
        ShopAPI.getVipExpAward(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                if (MemberCenterActivity.this != null && !MemberCenterActivity.this.isFinishing()) {
                    requestVipExpCount();
                }
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                if (MemberCenterActivity.this != null && !MemberCenterActivity.this.isFinishing()) {
                    // After a successful claim, the user info is refreshed, the count is queried
                    // again to update the button, and the success dialog is shown.
                    RequestUtils.refreshUserInfoWithOptions(MemberCenterActivity.this, true, false, true, false, true, false);
                    requestVipExpCount();
                    new VipExpSuccessDialog(MemberCenterActivity.this).show();
                }
            }
        });
    }

}
