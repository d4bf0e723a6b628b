/*
 * Shows the user's red-packet cash balance and lets them either withdraw all of it, after binding
 * a WeChat account and a mobile number, or spend part of it on one of up to four lemon exchange
 * items. onCreate starts two independent request paths. One fetches the bind state, then the
 * balance, then the withdraw minimum, and only the last response sets the withdraw button's state.
 * The other fills the four exchange slots and keeps the item list for click handling. The fields
 * isBindWX, mBalance and mLimit are shared by these callbacks, the click handler and the
 * button-state method. WeChat binding happens in two steps: a click sends the auth request, and
 * the returned code arrives later through the data-change observer, which posts it to the server
 * and restarts the balance chain.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.GameAPI;
import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.cloudapi.result.RedPacketUserInfoResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.ChangeNingmengResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.request.WithDrawLimitResult;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundViewDelegate;
import com.welnotix.android.widget.dialog.VerifyMobileDialog;
import com.welnotix.android.widget.dialog.WithDrawSuccessDlg;
import com.elvedor.android.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.math.BigDecimal;

@EnableDragToClose()
public class WithDrawActivity extends ActionBarActivity implements View.OnClickListener, OnDataChangeObserver {

    public static final String WEIXIN_IS_BINDED = "WEIXIN_IS_BINDED";
    /**
     * Cash balance as last reported by the server. It starts at 0, a null from the server is
     * turned into 0, and it is set to 0 locally after a successful withdrawal.
     */
    private BigDecimal mBalance = new BigDecimal(0);
    /**
     * Minimum whole-yuan balance needed to withdraw; stays 0 until the limit request answers.
     */
    private int mLimit;
    /**
     * Stays false until the bind query or a successful bind sets it; a failed bind query leaves it
     * false.
     */
    private boolean isBindWX;
    private RoundRelativeLayout with_draw_btn;
    private TextView money_1, money_2, money_3, money_4, lean_remain1, lean_remain2, lean_remain3, lean_remain4;
    private TextView ningmeng_1, ningmeng_2, ningmeng_3, ningmeng_4;
    private ImageView empty1, empty2, empty3, empty4;
    private RelativeLayout remain_layout1, remain_layout2, remain_layout3, remain_layout4;
    /**
     * Pivot position as a fraction of the badge's own size, so 0.5 on both axes places the
     * rotation pivot at the badge's center.
     */
    private float RELATIVE_TO_SELF_DEGREE = 0.5f;
    private TextView money_balance_tv;
    private TextView with_draw_txt;
    private TextView with_draw_tip;
    /**
     * Created on first need in showBindPhoneDlg and reused afterwards.
     */
    private VerifyMobileDialog verifyMobileDialog;

    /**
     * Kept only when a non-empty item list arrives; onClick reads items 0 to 3 from it by slot
     * position.
     */
    private ChangeNingmengResult mNingmengResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_withdraw);

        money_balance_tv = (TextView) findViewById(R.id.money_balance_tv);
        with_draw_txt = (TextView) findViewById(R.id.with_draw_txt);
        with_draw_tip = (TextView) findViewById(R.id.with_draw_tip);

        lean_remain1 = (TextView) findViewById(R.id.lean_remain1);
        lean_remain2 = (TextView) findViewById(R.id.lean_remain2);
        lean_remain3 = (TextView) findViewById(R.id.lean_remain3);
        lean_remain4 = (TextView) findViewById(R.id.lean_remain4);

        money_1 = (TextView) findViewById(R.id.money_1);
        money_2 = (TextView) findViewById(R.id.money_2);
        money_3 = (TextView) findViewById(R.id.money_3);
        money_4 = (TextView) findViewById(R.id.money_4);

        empty1 = (ImageView) findViewById(R.id.empty1);
        empty2 = (ImageView) findViewById(R.id.empty2);
        empty3 = (ImageView) findViewById(R.id.empty3);
        empty4 = (ImageView) findViewById(R.id.empty4);

        ningmeng_1 = (TextView) findViewById(R.id.ningmeng_1);
        ningmeng_2 = (TextView) findViewById(R.id.ningmeng_2);
        ningmeng_3 = (TextView) findViewById(R.id.ningmeng_3);
        ningmeng_4 = (TextView) findViewById(R.id.ningmeng_4);

        remain_layout1 = (RelativeLayout) findViewById(R.id.remain_layout1);
        remain_layout2 = (RelativeLayout) findViewById(R.id.remain_layout2);
        remain_layout3 = (RelativeLayout) findViewById(R.id.remain_layout3);
        remain_layout4 = (RelativeLayout) findViewById(R.id.remain_layout4);

        with_draw_btn = (RoundRelativeLayout) findViewById(R.id.with_draw_btn);
        // The button and the four exchange slots all route to the same onClick, which tells them
        // apart by view id.
        with_draw_btn.setOnClickListener(this);

        findViewById(R.id.ningmeng_layout_1yuan).setOnClickListener(this);
        findViewById(R.id.ningmeng_layout_5yuan).setOnClickListener(this);
        findViewById(R.id.ningmeng_layout_10yuan).setOnClickListener(this);
        findViewById(R.id.ningmeng_layout_20yuan).setOnClickListener(this);

        // These two requests run independently, so the slots may fill before or after the balance
        // shows.
        getIfBindedWX();
        getNingmengRemain();
        setTitleBold();
        getActionBarController().getBackView().setOnClickListener(this);
        // The WeChat auth code reaches this screen under this key and is handled in onDataChanged.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_KEY_REDPACKET_MESSAGE_BIND_WX, this);
    }

    //从服务端一次性获取到有无绑定微信
    private void getIfBindedWX() {
        // Uses the same user-info request as getUserBalance but reads only the bind flag here; the
        // balance is read by the second call this one triggers.
        GameAPI.fetchRedPacketUserInfo(UserUtils.getAccessToken()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<RedPacketUserInfoResult>() {

            @Override
            public void onRequestSuccess(RedPacketUserInfoResult result) {
                applyBindState(result);
            }

            @Override
            public void onRequestFailure(RedPacketUserInfoResult result) {
                onBindQueryFailed(result);
            }

            private void applyBindState(RedPacketUserInfoResult result) {
                // Ignores responses that arrive after the screen has started finishing, so the
                // views of a closing activity are not touched.
                if (isFinishing()) {
                    return;
                }

                // A null result leaves isBindWX unchanged and skips the balance load, so the
                // balance, limit and button state are not filled in.
                if (result != null) {
                    isBindWX = result.isWeixin_bind();
                    getUserBalance();
                }
            }

            // A toast is shown on failure. The balance and limit are still loaded, and the bind
            // state stays unbound.
            private void onBindQueryFailed(RedPacketUserInfoResult result) {
                if (isFinishing()) {
                    return;
                }
                // A null result always gets the fixed toast text; otherwise a toast appears only
                // when AppUtils.handleResultCode returns false.
                if (result == null || !AppUtils.handleResultCode(result.getCode())) {
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        PromptUtils.showToast(result.getMessage());
                    } else {
                        PromptUtils.showToast("获取绑定信息失败！");
                    }
                }
                getUserBalance();
            }
        });
    }


    /**
     * Fills the first slot from list index 0. A null item hides the slot. A remain of 0 or less
     * shows the sold-out image instead of the tilted count badge; otherwise the badge reads "剩余 3
     * 个" for a remain of 3.
     */
    private void showDetail1(ChangeNingmengResult.Items items) {
        if (items == null) {
            findViewById(R.id.ningmeng_layout_1yuan).setVisibility(View.GONE);
            return;
        }
        money_1.setText(items.getMoney() + " 元");
        ningmeng_1.setText(items.getNingmeng() + " 柠檬");
        if (items.getRemain() <= 0) {
            empty1.setVisibility(View.VISIBLE);
            remain_layout1.setVisibility(View.GONE);
        } else {
            lean_remain1.setText("剩余 " + items.getRemain() + " 个");
            showLeanStyle(remain_layout1);
        }
    }

    /**
     * Second slot, filled from list index 1 by the same rules as showDetail1.
     */
    private void showDetail2(ChangeNingmengResult.Items items) {
        if (items == null) {
            findViewById(R.id.ningmeng_layout_5yuan).setVisibility(View.GONE);
            return;
        }
        money_2.setText(items.getMoney() + " 元");
        ningmeng_2.setText(items.getNingmeng() + " 柠檬");
        if (items.getRemain() <= 0) {
            empty2.setVisibility(View.VISIBLE);
            remain_layout2.setVisibility(View.GONE);
        } else {
            lean_remain2.setText("剩余 " + items.getRemain() + " 个");
            showLeanStyle(remain_layout2);
        }
    }

    /**
     * Third slot, filled from list index 2 by the same rules.
     */
    private void showDetail3(ChangeNingmengResult.Items items) {
        if (items == null) {
            findViewById(R.id.ningmeng_layout_10yuan).setVisibility(View.GONE);
            return;
        }
        money_3.setText(items.getMoney() + " 元");
        ningmeng_3.setText(items.getNingmeng() + " 柠檬");
        if (items.getRemain() <= 0) {
            empty3.setVisibility(View.VISIBLE);
            remain_layout3.setVisibility(View.GONE);
        } else {
            lean_remain3.setText("剩余 " + items.getRemain() + " 个");
            showLeanStyle(remain_layout3);
        }
    }

    /**
     * Fourth slot, filled from list index 3 by the same rules.
     */
    private void showDetail4(ChangeNingmengResult.Items items) {
        if (items == null) {
            findViewById(R.id.ningmeng_layout_20yuan).setVisibility(View.GONE);
            return;
        }
        money_4.setText(items.getMoney() + " 元");
        ningmeng_4.setText(items.getNingmeng() + " 柠檬");
        if (items.getRemain() <= 0) {
            empty4.setVisibility(View.VISIBLE);
            remain_layout4.setVisibility(View.GONE);
        } else {
            lean_remain4.setText("剩余 " + items.getRemain() + " 个");
            showLeanStyle(remain_layout4);
        }
    }

    private void getNingmengRemain() {
        // Unlike the user-info calls, this request is queued with enqueue and sends no token.
        GameAPI.fetchRedPacketTransferItems().enqueue(new RequestCallback<ChangeNingmengResult>() {

            @Override
            public void onRequestSuccess(ChangeNingmengResult result) {
                showNingmengItems(result);
            }

            @Override
            public void onRequestFailure(ChangeNingmengResult result) {
                onNingmengQueryFailed(result);
            }

            private void onNingmengQueryFailed(ChangeNingmengResult result) {
                // The server message is preferred over the fixed text, and a toast appears only
                // when handleResultCode returns false.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        PromptUtils.showToast(result.getMessage());
                    } else {
                        PromptUtils.showToast("获取兑换信息失败！");
                    }
                }

                // Any failure hides all four slots, so no slot shows partial data.
                findViewById(R.id.ningmeng_layout_1yuan).setVisibility(View.GONE);
                findViewById(R.id.ningmeng_layout_5yuan).setVisibility(View.GONE);
                findViewById(R.id.ningmeng_layout_10yuan).setVisibility(View.GONE);
                findViewById(R.id.ningmeng_layout_20yuan).setVisibility(View.GONE);
            }

            private void showNingmengItems(ChangeNingmengResult result) {
                // A null result or an empty list takes the else branch and hides every slot.
                if (result != null && !result.getItems().isEmpty()) {
                    mNingmengResult = result;

                    // Only the first four items are shown and any further items are ignored. Slots
                    // are filled by position, so the amount a slot shows comes from its item, not
                    // from its layout id.
                    for (int i = 0; i < result.getItems().size(); i++) {
                        ChangeNingmengResult.Items items = result.getItems().get(i);
                        if (i == 0) {
                            showDetail1(items);
                        } else if (i == 1) {
                            showDetail2(items);
                        } else if (i == 2) {
                            showDetail3(items);
                        } else if (i == 3) {
                            showDetail4(items);
                        }
                    }

                    // Hides the slots past the item count: two items hide the third and fourth
                    // slots, and four or more items hide none. A null item inside the list is
                    // hidden by its showDetail method instead.
                    switch (result.getItems().size()) {
                        case 1:
                            findViewById(R.id.ningmeng_layout_5yuan).setVisibility(View.GONE);
                            findViewById(R.id.ningmeng_layout_10yuan).setVisibility(View.GONE);
                            findViewById(R.id.ningmeng_layout_20yuan).setVisibility(View.GONE);
                            break;
                        case 2:
                            findViewById(R.id.ningmeng_layout_10yuan).setVisibility(View.GONE);
                            findViewById(R.id.ningmeng_layout_20yuan).setVisibility(View.GONE);
                            break;
                        case 3:
                            findViewById(R.id.ningmeng_layout_20yuan).setVisibility(View.GONE);
                            break;
                    }
                } else {
                    findViewById(R.id.ningmeng_layout_1yuan).setVisibility(View.GONE);
                    findViewById(R.id.ningmeng_layout_5yuan).setVisibility(View.GONE);
                    findViewById(R.id.ningmeng_layout_10yuan).setVisibility(View.GONE);
                    findViewById(R.id.ningmeng_layout_20yuan).setVisibility(View.GONE);
                }
            }
        });
    }

    // Rotates the remaining-count badge from 0 to 30 degrees around its center
    private void showLeanStyle(RelativeLayout relativeLayout) {
        relativeLayout.setAnimation(AnimationUtils.createRotateAnimation(0, 30, Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_DEGREE, Animation.RELATIVE_TO_SELF, RELATIVE_TO_SELF_DEGREE, 10, true, new LinearInterpolator()));
    }

    /**
     * Second step of the load chain. A non-null success result continues to getWithdrawLimit, so
     * the button state is set only after both the balance and the limit have arrived.
     */
    private void getUserBalance() {
        GameAPI.fetchRedPacketUserInfo(UserUtils.getAccessToken()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<RedPacketUserInfoResult>() {

            @Override
            public void onRequestSuccess(RedPacketUserInfoResult result) {
                showBalance(result);
            }

            @Override
            public void onRequestFailure(RedPacketUserInfoResult result) {
                onBalanceQueryFailed(result);
            }

            private void onBalanceQueryFailed(RedPacketUserInfoResult result) {
                // Failure only shows a toast; the limit is not fetched, so the button keeps its
                // previous state.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        PromptUtils.showToast(result.getMessage());
                    } else {
                        PromptUtils.showToast("获取提现金额失败！");
                    }
                }
            }

            private void showBalance(RedPacketUserInfoResult result) {
                if (result != null) {
                    mBalance = result.getBalance();
                    // A missing balance is shown and handled as 0.
                    if (mBalance == null) {
                        mBalance = new BigDecimal(0);
                    }
                    // BigDecimal's string form keeps the scale, so a balance of 12.50 shows as
                    // "12.50".
                    money_balance_tv.setText("" + String.valueOf(mBalance));
                    getWithdrawLimit();
                } else {
                    // With a null result the label shows 0, but mBalance keeps its old value and
                    // the chain stops here.
                    money_balance_tv.setText("0");
                }
            }
        });
    }

    /**
     * Last step of the load chain; it is reached only from showBalance.
     */
    private void getWithdrawLimit() {
        GameAPI.fetchWithDrawLimit(UserUtils.getAccessToken()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<WithDrawLimitResult>() {

            @Override
            public void onRequestSuccess(WithDrawLimitResult result) {
                showWithdrawLimit(result);
            }

            @Override
            public void onRequestFailure(WithDrawLimitResult result) {
                onWithdrawLimitQueryFailed(result);
            }

            private void onWithdrawLimitQueryFailed(WithDrawLimitResult result) {
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                        PromptUtils.showToast(result.getMessage());
                    } else {
                        PromptUtils.showToast("获取最小提现金额失败！");
                    }
                }
            }

            private void showWithdrawLimit(WithDrawLimitResult result) {
                if (result != null) {
                    // With a limit of 10, for example, the tip reads "满 10 元即可提现，提现前需绑定微信账户".
                    mLimit = result.getLimit();
                    with_draw_tip.setText("满 " + mLimit + " 元即可提现，提现前需绑定微信账户");
                    showWithDrawBtnState();
                }
            }
        });
    }


    /**
     * Chooses one of three looks. Unbound gives an enabled, filled bind button. Bound with the
     * balance's integer part at or above the limit gives an enabled, outlined withdraw button.
     * Otherwise the button is grey and disabled. intValue drops the fraction, so with a limit of
     * 10 a balance of 9.99 gives 9 and disables the button, while 10.01 enables it.
     */
    private void showWithDrawBtnState() {
        if (!isBindWX) {
            with_draw_btn.setEnabled(true);
            with_draw_txt.setText("微信绑定");
            with_draw_txt.setTextColor(Color.parseColor("#ffffff"));
            RoundViewDelegate delegate = with_draw_btn.getDelegate();
            delegate.setBackgroundColor(Color.parseColor("#7c55f9"));
        } else {
            // A null balance counts as enough here, but onClick still refuses to withdraw with it.
            if (mBalance == null || mBalance.intValue() >= mLimit) {
                with_draw_btn.setEnabled(true);
                with_draw_txt.setText("立即提现");
                with_draw_txt.setTextColor(Color.parseColor("#7c55f9"));
                RoundViewDelegate delegate = with_draw_btn.getDelegate();
                delegate.setStrokeColor(Color.parseColor("#7c55f9"));
                delegate.setStrokeWidth(1);
                // A background of 0 is fully transparent, so only the purple stroke outlines the
                // button.
                delegate.setBackgroundColor(0);
            } else {
                with_draw_btn.setEnabled(false);
                with_draw_txt.setText("立即提现");
                with_draw_txt.setTextColor(Color.parseColor("#ffffff"));
                RoundViewDelegate delegate = with_draw_btn.getDelegate();
                delegate.setStrokeColor(Color.parseColor("#cccccc"));
                delegate.setBackgroundColor(Color.parseColor("#cccccc"));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each slot click uses the item at that slot's position; the null checks skip clicks
        // before any item list has been kept.
        if (v.getId() == R.id.ningmeng_layout_1yuan) {
            if (mNingmengResult != null && mNingmengResult.getItems().get(0) != null)
                processChange(mNingmengResult.getItems().get(0));
        } else if (v.getId() == R.id.ningmeng_layout_5yuan) {
            if (mNingmengResult != null && mNingmengResult.getItems().get(1) != null)
                processChange(mNingmengResult.getItems().get(1));
        } else if (v.getId() == R.id.ningmeng_layout_10yuan) {
            if (mNingmengResult != null && mNingmengResult.getItems().get(2) != null)
                processChange(mNingmengResult.getItems().get(2));
        } else if (v.getId() == R.id.ningmeng_layout_20yuan) {
            if (mNingmengResult != null && mNingmengResult.getItems().get(3) != null)
                processChange(mNingmengResult.getItems().get(3));
        } else if (v.getId() == R.id.with_draw_btn) {
            // Unbound: start the WeChat authorization. The loading prompt stays up until doBindWX
            // dismisses it when the auth code comes back.
            if (!isBindWX) {
                final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
                if (wxapi.isWXAppInstalled()) {
                    wxapi.registerApp("YOUR_WEIXIN_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for the user-info authorization scope.
                    req.scope = "snsapi_userinfo";
                    req.state = "2339";
                    wxapi.sendReq(req);
                    PromptUtils.showLoadingPrompt(this, "请稍后...");
                } else {
                    PromptUtils.showToast("您当前未装微信，暂时不能够绑定!");
                }
                // The tracking element id is recorded whether or not WeChat is installed.
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A093b003");
            } else {
                // The same integer threshold as in showWithDrawBtnState is checked again at click
                // time; below it the click does nothing, not even tracking.
                if (mBalance != null && mBalance.intValue() >= mLimit) {

                    // A bound mobile number is required before withdrawing; otherwise the
                    // bind-phone dialog opens and no request is sent.
                    if (UserUtils.isMobileBound()) {
                        doWithDraw();
                    } else {
                        showBindPhoneDlg();
                    }
                    SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A093b002");
                }
            }
        } else if (v.getId() == R.id.img_abc_back) {
            // The back view got this listener in onCreate; the tracking id is set after
            // onBackPressed is called.
            onBackPressed();
            SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A093b001");
        }
    }

    private void showBindPhoneDlg() {
        // One dialog instance is kept for the activity, and only the hint text is applied again on
        // each show.
        if (verifyMobileDialog == null) {
            verifyMobileDialog = new VerifyMobileDialog(this);
            verifyMobileDialog.setType(SmsCodeType.BIND_MOBILE);
        }
        verifyMobileDialog.setBindHintText(getResources().getString(R.string.bind_hint_withdraw_cash));
        verifyMobileDialog.show();
    }

    /**
     * Checks run in order: a sold-out item is refused first, then a balance below the item's
     * price. For example, a balance of 4.50 against a price of 5 gives compareTo -1 and the cash
     * toast. The confirm dialog opens only if both checks pass, and it carries the price as a
     * string amount.
     */
    private void processChange(final ChangeNingmengResult.Items items) {
        if (items.getRemain() <= 0) {
            PromptUtils.showToast("商品不足，请明日再来");

            return;
        }
        // compareTo ignores scale, so a balance of 5.00 is enough for a price of 5.
        if (mBalance == null || mBalance.compareTo(new BigDecimal(items.getMoney())) < 0) {
            PromptUtils.showToast("现金不足，请继续拆红包");
            return;
        }
        showConfirmDlg(this, "您确定消耗" + items.getMoney() + "元现金兑换" + items.getNingmeng() + "柠檬么？", items.getMoney() + "");
    }

    private void showConfirmDlg(final Context context, String message, final String amount) {
        // No dialog is created once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        StandardDialog dialog = new StandardDialog(context);
        dialog.setConfirmText(com.elvedor.android.R.string.confirm);
        dialog.setCancelText("暂不");
        dialog.setTitleText("提示");
        dialog.setMainContentText(message);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transfer is posted only from the confirm button's listener.
                GameAPI.postRedPacketTransfer(UserUtils.getAccessToken(), amount).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {

                        PromptUtils.showToast("兑换成功！");
                        // Both reloads run after a successful exchange. The balance reload also
                        // fetches the limit again and resets the button, and the item reload
                        // redraws the remaining counts.
                        getUserBalance();
                        getNingmengRemain();
                    }

                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        // Failure text here comes from getServerMsg, while the query failures use
                        // getMessage.
                        if (!AppUtils.handleResultCode(baseResult.getCode())) {
                            if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                                PromptUtils.showToast(baseResult.getServerMsg());
                            } else {
                                PromptUtils.showToast("兑换失败！");
                            }
                        }
                    }
                });
            }
        });

        dialog.show();
    }

    /**
     * Sends the whole current balance as a string, so a balance of 12.30 posts "12.30"; a loading
     * prompt covers the request.
     */
    private void doWithDraw() {
        PromptUtils.showLoadingPrompt(this, "请稍后...");
        GameAPI.postRedPacketWithdrew(UserUtils.getAccessToken(), mBalance.toString()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                if (isFinishing()) {
                    return;
                }
                PromptUtils.dismissLoadingPrompt();
                // The balance is set to 0 locally rather than reloaded, and the button state is
                // recomputed from it, so with any limit above 0 the button turns grey.
                mBalance = new BigDecimal(0);
                money_balance_tv.setText("0");
                showWithDrawBtnState();
                //弹窗
                WithDrawSuccessDlg withDrawSuccessDlg = new WithDrawSuccessDlg(WithDrawActivity.this);
                withDrawSuccessDlg.show();
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                // The prompt is dismissed before the result code is handled.
                PromptUtils.dismissLoadingPrompt();
                if (!AppUtils.handleResultCode(baseResult.getCode())) {
                    if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                        PromptUtils.showToast(baseResult.getServerMsg());
                    } else {
                        PromptUtils.showToast("提现失败！");
                    }
                }
            }
        });
    }

    /**
     * Second step of WeChat binding: it takes the auth code delivered through onDataChanged. A
     * null or empty code ends the loading prompt started in onClick and reports failure without
     * sending a request.
     */
    private void doBindWX(String code) {
        if (TextUtils.isEmpty(code)) {
            PromptUtils.dismissLoadingPrompt();
            PromptUtils.showToast("微信绑定失败！");
            return;
        }

        GameAPI.putRedPacketWeixin(UserUtils.getAccessToken(), "YOUR_WEIXIN_APP_ID", code).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                PromptUtils.dismissLoadingPrompt();
                PromptUtils.showToast("微信绑定成功！");
                // The button is disabled while balance and limit are fetched again; the limit
                // response then sets its withdraw state.
                isBindWX = true;
                with_draw_btn.setEnabled(false);
                getUserBalance();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                PromptUtils.dismissLoadingPrompt();
                if (TextUtils.isEmpty(result.getMessage())) {
                    PromptUtils.showToast("微信绑定失败！");
                } else {
                    // When the server sends a message, it is appended to the fixed failure text.
                    PromptUtils.showToast("微信绑定失败！" + result.getMessage());
                }
            }
        });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only the WeChat bind key is handled; other keys are ignored.
        if (key == IssueKey.ISSUE_KEY_REDPACKET_MESSAGE_BIND_WX) {
            if (this.isFinishing()) return;
            // The value must be a String, since any other type throws ClassCastException here; a
            // null value reaches doBindWX as an empty code.
            String code = (String) value;
            doBindWX(code);
        }
    }
}
