/*
 * Shows a bottom-anchored recharge dialog where the user picks one of three preset amounts or
 * types a whole-number amount, then starts payment through one of two payment buttons, with each
 * currency unit buying 100 coins. The chosen amount lives in mSelectedMoney and is kept in step by
 * the preset tiles and the text watcher, while updatePayBtnState enables the buttons only while a
 * usable amount is chosen. Before paying, the current coin balance is snapshotted. After a
 * success, user info is fetched and then retried every second until the balance changes, giving up
 * after ten retries. show attaches observers, command routing and the payment helper's context,
 * and dismiss detaches them and cancels pending work.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.data.NewUserShowTitleInPay;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.PayManager;
import com.welnotix.android.sdk.lib.request.PayBuilder;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 直播充值对话框
 */
public class PayLiveDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {
    public static final String CHECK_TITLE = "check.title";
    public static final String CHECK_DIALOG = "check.dialog";

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Preset amounts for the three tiles, assigned in setNeedMoney; they stay 0 until then, and
     * show() also reads num1 for its tracking label.
     */
    private double num1, num2, num3;//需要支付金额 , 3个可选
    private int mNeedMoney;
    @BindView(R.id.wx_pay)
    RoundRelativeLayout wxPayLayout;

    @BindView(R.id.ali_pay)
    RoundRelativeLayout aliPayLayout;

    @BindView(R.id.input_ningmeng_tv)
    TextView mInputNMTv;
    @BindView(R.id.icon_money_layout_1)
    RoundRelativeLayout iconMoneyLayout1;
    @BindView(R.id.icon_money_layout_2)
    RoundRelativeLayout iconMoneyLayout2;
    @BindView(R.id.icon_money_layout_3)
    RoundRelativeLayout iconMoneyLayout3;
    @BindView(R.id.selected_arrow_1)
    ImageView mArrowIv1;
    @BindView(R.id.selected_arrow_2)
    ImageView mArrowIv2;
    @BindView(R.id.selected_arrow_3)
    ImageView mArrowIv3;
    @BindView(R.id.input_layout)
    RoundRelativeLayout mInputLayout;
    @BindView(R.id.other_amount_tv)
    TextView mOtherAmountTv;
    @BindView(R.id.input_money)
    EditText mEditText;
    @BindView(R.id.money_num_1)
    TextView mDisplayMoney1Tv;

    @BindView(R.id.real_money_1)
    TextView mRealMoney1Tv;

    @BindView(R.id.money_num_2)
    TextView mDisplayMoney2Tv;

    @BindView(R.id.real_money_2)
    TextView mRealMoney2Tv;

    @BindView(R.id.money_num_3)
    TextView mDisplayMoney3Tv;

    @BindView(R.id.real_money_3)
    TextView mRealMoney3Tv;

    @BindView(R.id.left_amount)
    TextView mRemainingSum;//剩余柠檬

    @BindView(R.id.title_money_1)
    RoundTextView titleMoney1;
    @BindView(R.id.title_money_2)
    RoundTextView titleMoney2;
    @BindView(R.id.title_money_3)
    RoundTextView titleMoney3;

    /**
     * -1 means no snapshot was taken; onGetUserInfoSuccessAfterPay compares balances only when
     * this holds a count captured by getNowCoinCount on a payment click.
     */
    private long mRemainCoinBeforePay = -1;//支付之前剩余的柠檬数
    private boolean mPaySuccess = false;  //是否支付成功
    /**
     * True while the progress prompt is on screen, so repeated polls show it once and the failure
     * and give-up paths know whether to dismiss it.
     */
    private boolean mIsLoading = false;
    /**
     * Number of delayed user-info retries since the last resetData; polling stops when it reaches
     * 10.
     */
    private int mRequestCount;
    /**
     * Created on the constructing thread and runs the delayed keyboard show and hide and the poll
     * retries; dismiss clears all of its callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Amount in currency units; null until setNeedMoney, a tile click or typed input sets it, and
     * set to 0 when the custom input is invalid.
     */
    private BigDecimal mSelectedMoney; //用户选中的充值金额
    private PayBuilder payBuilder;
    private Context mContext;
    private Request userInfoRequest;
    private String mPayVia;//支付方式

    private String extentions;
    private final NewUserShowTitleInPay newUserShowTitleInPay;

    public PayLiveDialog(Context context) {
        super(context, R.layout.pay_live_dialog, -1, -2, Gravity.BOTTOM);
        mContext = context;

        ButterKnife.bind(this);

        Window window = getWindow();
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        layoutParams.dimAmount = 0;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        payBuilder = new PayBuilder();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Only plain digit strings pass isNumeric, so "12" is accepted while "1.5" or "-3"
                // go to the else branch; the signum check also rejects "0" and "000".
                if (charSequence.length() > 0 && isNumeric(charSequence.toString()) && new BigDecimal(charSequence.toString()).signum() > 0) {//支持数字类型
                    mSelectedMoney = new BigDecimal(charSequence.toString());
                    updatePayBtnState(true);
                    //显示对应的柠檬数
                    mInputNMTv.setText("(" + mSelectedMoney.multiply(new BigDecimal(100)).toPlainString() + "柠檬)");
                } else {//输入框为空 ,或者内容不合法
                    // Zero marks an unusable entry, and both pay buttons are disabled along with
                    // it.
                    mSelectedMoney = BigDecimal.valueOf(0);
                    updatePayBtnState(false);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
        wxPayLayout.setOnClickListener(this);
        aliPayLayout.setOnClickListener(this);
        iconMoneyLayout1.setOnClickListener(this);
        iconMoneyLayout2.setOnClickListener(this);
        iconMoneyLayout3.setOnClickListener(this);
        mInputLayout.setOnClickListener(this);
        // Read once per dialog; a null config makes checkoutMoneyBounds fall back to its fixed
        // label.
        newUserShowTitleInPay = PropertiesUtils.getNewUserShowTitleInPay();

    }

    /**
     * The extension string rides on the shared payBuilder, so it has to be set before a payment
     * button is tapped to reach that payment.
     */
    public void setExtentions(final String extentions) {
        this.extentions = extentions;
        if (payBuilder == null) {
            payBuilder = new PayBuilder();
        }
        payBuilder.setExtentions(extentions);
    }

    //设置需要支付的金额并初始化金额选项
    public void setNeedMoney(final int money) {
        mNeedMoney = money;
        // The presets are fixed at 18, 48 and 98 whatever money argument is passed.
        num1 = 18.00;
        num2 = 48.00;
        num3 = 98.00;
        // The cast binds before the multiply: (int) 18.0 is 18, and times 100 gives the label
        // 1800.
        mDisplayMoney1Tv.setText((int) num1 * 100 + "");//1元=100柠檬
        mRealMoney1Tv.setText("¥ " + (int) num1);
        mDisplayMoney2Tv.setText((int) num2 * 100 + "");//1元=100柠檬
        mRealMoney2Tv.setText("¥ " + (int) num2);
        mDisplayMoney3Tv.setText((int) num3 * 100 + "");//1元=100柠檬
        mRealMoney3Tv.setText("¥ " + (int) num3);
        updatePayBtnState(false);
        // Preselects the first tile, which re-enables the pay buttons right after the disable call
        // above; the next line mirrors that choice in mSelectedMoney.
        setSelectMoneyView(iconMoneyLayout1, iconMoneyLayout2, iconMoneyLayout3);
        mSelectedMoney = BigDecimal.valueOf(num1);
        // Clears poll state left from an earlier payment, so a reopened dialog starts with zero
        // retries.
        resetData();
        // Draws the cached balance straight away, without a network call.
        this.onRequestUserInfoSuccess();

        SensorsUtils.getInstance().trackPageStart("直播充值弹窗");
    }


    /**
     * Picks a promo label by amount band: [0,10), [10,100) and 100 upward, so 48 falls in the
     * middle band; negative values and a missing config both get the fixed default text.
     */
    private String checkoutMoneyBounds(double value) {
        if (newUserShowTitleInPay == null) {
            return "首冲送30礼包";
        }

        if (value >= 0 && value < 10) {
            return newUserShowTitleInPay.getTitle_1_10();
        } else if (value >= 10 && value < 100) {
            return newUserShowTitleInPay.getTitle_10_100();
        } else if (value >= 100) {
            return newUserShowTitleInPay.getTitle_100_over();
        }

        return "首冲送30礼包";
    }

    //获取用户信息
    private void getUserInfo() {
        // The request is kept so dismiss can cancel it; the same access token is passed again to
        // enqueue.
        userInfoRequest = UserSystemAPI.getUserInfo(UserUtils.getAccessToken());
        userInfoRequest.enqueue(UserUtils.getAccessToken(), new RequestCallback<UserInfoResult>() {
            @Override
            public void onRequestSuccess(final UserInfoResult userInfoResult) {
                // The result is stored first because onGetUserInfoSuccessAfterPay reads the
                // balance back through UserUtils, not from this callback.
                Cache.setUserInfo(userInfoResult);
                onGetUserInfoSuccessAfterPay();
            }

            @Override
            public void onRequestFailure(final UserInfoResult userInfoResult) {
                // Any failure, including one during post-payment polling, closes the dialog;
                // dismiss then also drops queued retries.
                AppUtils.handleResultCode(userInfoResult.getCode());
                if (mIsLoading) {
                    PromptUtils.dismissLoadingPrompt();
                }
                dismiss();
            }
        });
    }

    /**
     * Refreshes the balance label and, after a payment, chooses between retrying and finishing by
     * comparing the balance with the pre-payment snapshot.
     */
    public void onGetUserInfoSuccessAfterPay() {
        if (UserUtils.isLoggedIn()) {
            UserInfoResult userInfoResult = UserUtils.getUserInfo();
            if (userInfoResult != null) {
                long curCoin = userInfoResult.getData().getFinance().getCoinCount();
                mRemainingSum.setText(mContext.getString(R.string.pay_coin_remaining_sum, StringUtils.formatCount(curCoin)));
                LogUtils.debug("live_pay", "LivePayDialog,,curCoin=" + curCoin + ",mRemainCoinBeforePay=" + mRemainCoinBeforePay);
                // Polling applies only after onPaySuccess has set mPaySuccess and a snapshot
                // exists; otherwise this call just redraws the label.
                if (mPaySuccess && mRemainCoinBeforePay != -1) {
                    // An unchanged balance means the credit has not arrived yet.
                    if (curCoin == mRemainCoinBeforePay) {
                        if (!mIsLoading) {
                            PromptUtils.showProgressDialog(getContext(), "正在充值中…");
                        }
                        mIsLoading = true;
                        //柠檬未到账，最多重试10次
                        if (mRequestCount >= 10) {
                            PromptUtils.dismissLoadingPrompt();
                            PromptUtils.showToast("柠檬到账延迟，请稍后查看…");
                            mIsLoading = false;
                            dismiss();
                            return;
                        }
                        // The retry is queued on mHandler so that dismiss can cancel it.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getUserInfo();
                                mRequestCount++;
                            }
                        }, 1000);

                    } else {
                        /*充值成功*/
                        CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.REQUEST_USER_INFO_SUCCESS), ModuleID.USER_SYSTEM);
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_H5_GAME_RELOAD_URL);
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GET_LEMON_SUCCESS);
                        PromptUtils.dismissLoadingPrompt();
                        mIsLoading = false;
                        dismiss();
                    }
                }
            }
        }
    }

    /**
     * Public because show() maps REQUEST_USER_INFO_SUCCESS to this method by name; it only redraws
     * the balance and never touches poll state.
     */
    public void onRequestUserInfoSuccess() {
        if (UserUtils.isLoggedIn()) {
            UserInfoResult userInfoResult = UserUtils.getUserInfo();
            if (userInfoResult != null) {
                long curCoin = userInfoResult.getData().getFinance().getCoinCount();
                mRemainingSum.setText(mContext.getString(R.string.pay_coin_remaining_sum, StringUtils.formatCount(curCoin)));
            }
        }
    }

    /**
     * Captures the balance before payment; if the user is not logged in or no info is cached, the
     * earlier snapshot, or -1, stays.
     */
    private void getNowCoinCount() {
        if (UserUtils.isLoggedIn()) {
            UserInfoResult userInfoResult = UserUtils.getUserInfo();
            if (userInfoResult != null) {
                mRemainCoinBeforePay = userInfoResult.getData().getFinance().getCoinCount();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == aliPayLayout) {
            getNowCoinCount(); //先获取当前剩余的柠檬数
            // Only a null or negative amount stops the click, and the snapshot above has already
            // been taken by then.
            if (mSelectedMoney == null || mSelectedMoney.compareTo(new BigDecimal(0)) == -1) {
                return;
            }
            mPayVia = "Zhifubao_App";
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b006", "button:支付宝支付");
            payBuilder.setBigDecimal(mSelectedMoney);
            // This path reports success through the listener; a failure does nothing and the
            // dialog stays open.
            PayManager.getInstance().startAlipayPay(payBuilder, new PayManager.onPayStatusListener() {
                @Override
                public void onSuccess() {
                    onPaySuccess();
                }

                @Override
                public void onFailed() {

                }
            });
        } else if (view == wxPayLayout) {
            getNowCoinCount(); //先获取当前剩余的柠檬数
            if (mSelectedMoney == null || mSelectedMoney.compareTo(new BigDecimal(0)) == -1) {
                return;
            }
            mPayVia = "Weixin_App";
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b005", "button:微信支付");

            payBuilder.setBigDecimal(mSelectedMoney);
            // No callback is passed here, so within this class a success on this path can reach
            // onPaySuccess only through onDataChanged.
            PayManager.getInstance().startWechatPay(payBuilder);
        } else if (view == iconMoneyLayout1) {
            setSelectMoneyView(iconMoneyLayout1, iconMoneyLayout2, iconMoneyLayout3);
            // BigDecimal.valueOf(48.0) keeps one decimal place and gives 48.0; the later multiply
            // by 100 still yields 4800.
            mSelectedMoney = BigDecimal.valueOf(num1);
            // %d needs an integer, hence the cast of the double preset.
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b001", String.format("button:%d元", (int) num1));
        } else if (view == iconMoneyLayout2) {
            setSelectMoneyView(iconMoneyLayout2, iconMoneyLayout1, iconMoneyLayout3);
            mSelectedMoney = BigDecimal.valueOf(num2);
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b002", String.format("button:%d元", (int) num2));
        } else if (view == iconMoneyLayout3) {
            setSelectMoneyView(iconMoneyLayout3, iconMoneyLayout1, iconMoneyLayout2);
            mSelectedMoney = BigDecimal.valueOf(num3);
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b003", String.format("button:%d元", (int) num3));
        } else if (view == mInputLayout) {//其他金额输入
            // Switching to a custom amount takes the amount from the input field and disables
            // payment until it holds a valid number. The keyboard is opened 300 ms later, after the input field
            // has been made visible and focused.
            mInputLayout.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_FF2339));

            mOtherAmountTv.setVisibility(View.GONE);
            mEditText.setVisibility(View.VISIBLE);
            mInputNMTv.setVisibility(View.VISIBLE);
            mEditText.requestFocus();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.showKeyboard(mEditText);
                }
            }, 300);
            // Setting the same text again fires the watcher, so mSelectedMoney and the button
            // state match what is already in the field; an empty field, for example, sets the
            // amount to 0.
            mEditText.setText(mEditText.getText().toString());
            // Puts the cursor after the existing text.
            mEditText.setSelection(mEditText.length());
            iconMoneyLayout1.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_F2F2F2));
            iconMoneyLayout2.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_F2F2F2));
            iconMoneyLayout3.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_F2F2F2));
            mArrowIv1.setVisibility(View.GONE);
            mArrowIv2.setVisibility(View.GONE);
            mArrowIv3.setVisibility(View.GONE);
            mDisplayMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mDisplayMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mDisplayMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b004", "button:其他金额");
        }
    }

    /**
     * The first argument is the tile to highlight. Which text views, arrow and badge turn red is
     * chosen by its identity, and anything other than tile 1 or tile 2 is treated as tile 3.
     */
    private void setSelectMoneyView(RoundRelativeLayout layout1, RoundRelativeLayout layout2, RoundRelativeLayout layout3) {
        layout1.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_FF2339));
        layout2.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_F2F2F2));
        layout3.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_F2F2F2));
        if (layout1 == iconMoneyLayout1) {
            mDisplayMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2339));
            mRealMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2339));
            mDisplayMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mDisplayMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mArrowIv1.setVisibility(View.VISIBLE);
            mArrowIv2.setVisibility(View.GONE);
            mArrowIv3.setVisibility(View.GONE);

            setNewUserTitleSelector(titleMoney1, true);
            setNewUserTitleSelector(titleMoney2, false);
            setNewUserTitleSelector(titleMoney3, false);

        } else if (layout1 == iconMoneyLayout2) {
            mDisplayMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2339));
            mRealMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2339));
            mDisplayMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mDisplayMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mArrowIv2.setVisibility(View.VISIBLE);
            mArrowIv1.setVisibility(View.GONE);
            mArrowIv3.setVisibility(View.GONE);

            setNewUserTitleSelector(titleMoney2, true);
            setNewUserTitleSelector(titleMoney1, false);
            setNewUserTitleSelector(titleMoney3, false);

        } else {
            mDisplayMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2339));
            mRealMoney3Tv.setTextColor(mContext.getResources().getColor(R.color.color_FF2339));
            mDisplayMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney1Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mDisplayMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mRealMoney2Tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mArrowIv3.setVisibility(View.VISIBLE);
            mArrowIv2.setVisibility(View.GONE);
            mArrowIv1.setVisibility(View.GONE);

            setNewUserTitleSelector(titleMoney3, true);
            setNewUserTitleSelector(titleMoney2, false);
            setNewUserTitleSelector(titleMoney1, false);
        }
        // Any preset is payable, so the buttons are re-enabled even if the custom input had
        // disabled them.
        updatePayBtnState(true);
        mInputLayout.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_F2F2F2));
        mInputNMTv.setVisibility(View.GONE);
        // After its delay this also swaps the input field back to the other-amount label.
        hideSoftInputDialog();
    }

    /**
     * true paints the badge red with white text; false paints it grey.
     */
    private void setNewUserTitleSelector(final RoundTextView roundTextView, boolean value) {
        if (value) {
            roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FF2339));
            roundTextView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else {
            roundTextView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_F2F2F2));
            roundTextView.setTextColor(mContext.getResources().getColor(R.color.color_ff999999));
        }
    }

    /**
     * Uses the same 300 ms delay as the keyboard show in onClick; dismiss drops it if the dialog
     * closes first.
     */
    private void hideSoftInputDialog() {//隐藏输入系统框
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.hideSoftInput(mEditText);
                mEditText.setVisibility(View.GONE);
                mOtherAmountTv.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    //更新支付按钮状态
    private void updatePayBtnState(boolean isEnable) {
        // Enabled buttons get full colours and disabled ones pale colours; setEnabled is what
        // blocks the clicks.
        if (isEnable) {
            aliPayLayout.setEnabled(true);
            wxPayLayout.setEnabled(true);
            aliPayLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_22A8F1));
            wxPayLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_32C83A));
        } else {
            aliPayLayout.setEnabled(false);
            wxPayLayout.setEnabled(false);
            aliPayLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_90D3F8));
            wxPayLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_98E39C));
        }
    }

    /**
     * Reached from the payment listener or from onDataChanged. It starts polling first, then
     * reports the credited coins and hides the promo badges.
     */
    private void onPaySuccess() {
        mPaySuccess = true;
        getUserInfo();
        if (payBuilder == null) {
            payBuilder = new PayBuilder();
        }
        // Coins are the amount times 100 truncated to a long, so 98 gives 9800; mSelectedMoney is
        // dereferenced here, so this path needs an amount to be selected.
        payBuilder.setLemonCount(mSelectedMoney.multiply(new BigDecimal(100)).longValue());
        PayManager.getInstance().onPaySuccess(payBuilder);

        // Hides the first-pay badges now that a payment has gone through.
        showTitleHint(false);

        if (mSelectedMoney != null && !TextUtils.isEmpty(mPayVia)) {
            // intValue drops any fraction, and mPayVia is set only by a button click, so an
            // ISSUE_CLOSE_RECHARGE with no earlier click skips this tracking.
            SensorsUtils.getInstance().trackRecharge(LiveCommonData.getRoomId(), mSelectedMoney.intValue(), mPayVia);
        }
    }


    /**
     * Both keys are attached in show() and detached in dismiss().
     */
    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (key == IssueKey.ISSUE_CLOSE_RECHARGE) {
            onPaySuccess();
        } else if (key == IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS) {
            // The cast expects a PayCountResult for this key; getPayCount tolerates null.
            getPayCount((PayCountResult) value);

        }
    }

    private void getPayCount(PayCountResult action) {
        if (action != null) {
            String actionName = action.getAction();
            if (!StringUtils.isEmpty(actionName)) {
                // Only the payment helper's init action hides the badges; other actions are
                // ignored.
                if (actionName.equals("payManager_initData")) {
                    showTitleHint(false);
                }
            }
        }
    }

    /**
     * The argument can turn badges on only when the payment detail is missing or allows the
     * first-pay offer; every caller in this class passes false.
     */
    public void showTitleHint(boolean show) {
        if (null != PayManager.getInstance().loadPayDetail() && !PayManager.getInstance().loadPayDetail().isShowFirstPay()) {
            show = false;
        }
        titleMoney1.setVisibility(show ? View.VISIBLE : View.GONE);
        titleMoney2.setVisibility(show ? View.VISIBLE : View.GONE);
        titleMoney3.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Matches digits only, the empty string included, which is why callers check the length
     * separately.
     */
    private boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void dismiss() {
        // Tear-down mirrors show(): observers, command routing and the payment helper's context
        // are detached, and poll state is reset so a later show starts fresh.
        InputMethodUtils.hideSoftInput(mEditText);
        DataChangeNotification.getInstance().removeObserver(this);
        CommandCenter.getInstance().unregister(this);
        resetData();
        // Drops pending retries, keyboard toggles and input swaps so none of them run after the
        // dialog has closed.
        mHandler.removeCallbacksAndMessages(null);
        PayManager.getInstance().detachContext();
        if (userInfoRequest != null) {
            // Cancels any user-info fetch still in flight from polling.
            userInfoRequest.cancel();
        }
        SensorsAutoTrackUtils.getInstance().trackEvent("Atc046b007");
        super.dismiss();
    }

    private void resetData() {
        mPaySuccess = false;
        mIsLoading = false;
        mRequestCount = 0;
    }

    @Override
    public void show() {
        // super.show() runs first, so the dialog is on screen before the payment helper and
        // observers are attached.
        super.show();
        PayManager.getInstance().attachContext(mContext);
        // Close-recharge is registered in the live activity group while pay-count uses a plain
        // observer; dismiss removes this dialog as an observer for both.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.ISSUE_CLOSE_RECHARGE, this, ObserverGroup.getLiveActivityGroup());
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS, this);
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc046b001", String.format("button:%d元", (int) num1));

        // The string names the public method onRequestUserInfoSuccess, so a rename has to change
        // both together.
        CommandMapBuilder.create(this).addCommand(CommandID.REQUEST_USER_INFO_SUCCESS, "onRequestUserInfoSuccess").register();
        // Requests a user-info refresh; the mapping above is what lets a REQUEST_USER_INFO_SUCCESS
        // command redraw the balance.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO));
        SensorsUtils.getInstance().trackPageStart("Atc046 ");

    }
}
