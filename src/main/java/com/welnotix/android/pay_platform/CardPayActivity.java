/*
 * Lets the user top up with a card: they pick a card type and a face value from two selection
 * dialogs, then enter the card number and password and submit an order. The dialogs call back into
 * onPayItemClick, which stores the chosen type and price in fields and resets the inputs that
 * depend on them. Two text watchers enable the pay button only when a type is chosen and both text
 * fields are filled. onClick checks the inputs, encrypts the four card fields and sends the order
 * through one of two PayAPI endpoints. A successful order saves the card type for the next visit,
 * schedules data refreshes and closes the screen.
 */
package com.welnotix.android.pay_platform;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.cloudapi.PayAPI;
import com.welnotix.android.cloudapi.config.CardType;
import com.welnotix.android.cloudapi.result.FirstRecharge;
import com.welnotix.android.cloudapi.result.SZFPayResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.pay_platform.shenzhoufu.ServerConnSzxUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.widget.dialog.AlertController;
import com.welnotix.android.widget.dialog.CustomPayDialog;
import com.welnotix.android.widget.dialog.OnPayItemClickListener;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 神州付系列卡充值页面Activity
 *
 */

@EnableDragToClose()
public class CardPayActivity extends ActionBarActivity implements View.OnClickListener, OnPayItemClickListener {

    /**
     * Face value parsed from the price label at submit time, e.g. "50元" becomes 50.0; it is sent
     * to the order API truncated to an int.
     */
    private float mSelectedMoney;
    private CardType mCardType;
    /**
     * mPayBuilder lists all card types; mPriceBuilder starts with no data and gets the chosen
     * card's supported amounts each time it is opened.
     */
    private CustomPayDialog.Builder mPayBuilder,mPriceBuilder;
    private EditText mCardNo,mCardPwd;
    /**
     * Current selections, passed to setSelection so each dialog reopens with the last choice
     * marked; priceTemp is reset to null whenever the card type changes.
     */
    private String priceTemp;
    private String cardTemp;
	/**
	 * Coin amount for this recharge, set in the same click handler that starts the order, and read
	 * later by paySuccess for tracking.
	 */
	private long RECHARGE_COIN_NUM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_for_card);
        mPriceBuilder = new CustomPayDialog.Builder(this,
                getResources().getString(R.string.select_card_price),null,
                findViewById(R.id.pay_price),this, priceTemp, true, AlertController.DialogPayType.PRICE);
        mPayBuilder = new CustomPayDialog.Builder(this,getResources().getString(R.string.select_card_type),
                CardType.getAll(),findViewById(R.id.item_type_layout),this, cardTemp, true, AlertController.DialogPayType.CARD);
        findViewById(R.id.pay_type_layout).setOnClickListener(this);
        findViewById(R.id.pay_price_layout).setOnClickListener(this);
        findViewById(R.id.pay_button).setOnClickListener(this);
        mCardNo=(EditText)findViewById(R.id.mCardNo);
        mCardPwd=(EditText)findViewById(R.id.mCardPwd);
        // The button starts disabled; only the watchers below or a card type restored at the end
        // of onCreate can change that, and the restore clears both fields, which fires the
        // watchers.
        findViewById(R.id.pay_button).setEnabled(false);
        mCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();
                // All three conditions are needed: a card type, a non-empty number and a non-empty
                // password; the password watcher below mirrors this check from the other field's
                // side.
                if (CardPayActivity.this.mCardType != null && pwd.length() >0 && mCardPwd.getText().toString().length()>0 ) {
                    findViewById(R.id.pay_button).setEnabled(true);
                    findViewById(R.id.pay_button).setBackgroundResource(R.drawable.selector_standard_color_green);
                } else {
                    findViewById(R.id.pay_button).setEnabled(false);
                    findViewById(R.id.pay_button).setBackgroundResource(R.color.standard_btn_gray);
                }
            }
        });

        mCardPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString();
                if (CardPayActivity.this.mCardType != null && pwd.length() >0 && mCardNo.getText().toString().length()>0) {
                    findViewById(R.id.pay_button).setEnabled(true);
                    findViewById(R.id.pay_button).setBackgroundResource(R.drawable.selector_standard_color_green);
                } else {
                    findViewById(R.id.pay_button).setEnabled(false);
                    findViewById(R.id.pay_button).setBackgroundResource(R.color.standard_btn_gray);
                }
            }
        });

        // Asks whether a first-recharge gift applies; if the flag is set, a text action is added
        // to the action bar that opens BannerActivity with the gift title and URL. A failure
        // leaves the bar unchanged.
        PayAPI.getFirstRechargeInfo(UserUtils.getAccessToken()).request(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult request) {
                FirstRecharge firstRecharge = (FirstRecharge) request;
                handleSuccess(firstRecharge);
            }

            public void handleSuccess(FirstRecharge firstRecharge)
            {
                if (firstRecharge.getData().isFlag()) {
                    CardPayActivity.this.getActionBarController().addTextAction(CardPayActivity.this.getResources().getString(R.string.recharge_have_gift)).setClickListener(new OnActionClickListener()
                    {
                        @Override
                        public void onActionClick(Action tmpAction)
                        {
                            Intent intent = new Intent(CardPayActivity.this, BannerActivity.class);
                            intent.putExtra("title", CardPayActivity.this.getResources().getString(R.string.recharge_have_gift));
                            intent.putExtra("click_url", CardPayActivity.this.getString(R.string.recharge_gift_url));
                            CardPayActivity.this.startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onRequestFailure(BaseResult request) {
                FirstRecharge firstRecharge = (FirstRecharge) request;
                handleFailure(firstRecharge);
            }

            public void handleFailure(FirstRecharge firstRecharge)
            {
            }
        });

        // Restores the card type from the last successful payment by replaying a dialog selection,
        // so the type row, hint and price row appear as if the user had picked it.
        mCardType = Cache.getLastPayCard();
        if (mCardType != null) {
            onPayItemClick(findViewById(R.id.item_type_layout), mCardType);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_button:
                String priceStr;
                // A user info result from UserUtils is required; without it the user is asked to
                // log in and no order is sent.
                UserInfoResult info = UserUtils.getUserInfoResult();
                if (info != null) {
                    if(mCardType==null)
                    {
                        PromptUtils.showLongToast(getResources().getString(R.string.select_card_type));
                        return;
                    }
                    // Reads the price back from the label set in onPayItemClick by stripping the 元
                    // suffix; an empty label, as after a card type change, fails to parse and
                    // prompts for a price.
                    priceStr=((TextView) findViewById(R.id.price_txt)).getText().toString().replace("元","").trim();
                    try {
                         mSelectedMoney= Float.parseFloat(priceStr);
                    }catch (NumberFormatException e)
                    {
                        PromptUtils.showLongToast(getResources().getString(R.string.select_card_price));
                        return;
                    }

                    // Repeats the watchers' emptiness check, but after trimming, so input made
                    // only of spaces is also rejected here.
                    if(mCardNo.getText().toString().trim().equals("")||mCardPwd.getText().toString().trim().equals(""))
                    {
                        PromptUtils.showToast("卡号或密码不能为空");
                        return;
                    }
                    long uid = info.getData().getId();
                    String carid=mCardNo.getText().toString();
                    String carPwd=mCardPwd.getText().toString();


                    // Stored in shared static state before the order request is made.
                    SensorsConfig.extraInfo = SensorsUtils.getInstance().createTimestampedId("recharge");
                    // The card type value, the whole-yuan amount, the card number and the password
                    // are encrypted together into one parameter, with an RC4-decrypted constant as
                    // the last argument.
                    String p=ServerConnSzxUtils.encryptFourFields("" + mCardType.getValue(),
                            "" + (int) mSelectedMoney,
                            carid,
                            carPwd, SecurityUtils.RC4
                                    .decrypt("79eba24da5e5884915f1d68b"));
                    // 卡类型值大于2的卡走新费率订单接口
                    (mCardType.getValue() > 2
                            ? PayAPI.getSzfPayNewRateOrder(uid, mCardType, p, (int) mSelectedMoney)
                            : PayAPI.getSzfPayOrder(uid, mCardType, p, (int) mSelectedMoney))
                            .request(new RequestCallback() {
                        @Override
                        public void onRequestSuccess(BaseResult request) {
                            SZFPayResult pingppResult = (SZFPayResult) request;
                            handleSuccess(pingppResult);
                        }
                        public void handleSuccess(SZFPayResult pingppResult)
                        {
                            // paySuccess runs before finish() so the card type is saved and the
                            // delayed refresh is posted while the activity still holds its state.
                            paySuccess();
                            PromptUtils.dismissLoadingPrompt();
                            PromptUtils.showLongToast("支付完成，由于运营商网络问题，部分用户可能需要等待几分钟才能到账！");
                            finish();
                            // User info is requested again after 60 seconds, matching the toast's
                            // warning that the credit may arrive late.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO));
                                }
                            }, 60000);

                            Map<String, String> map = new HashMap<String, String>();
                            map.put("充值类型", UmengConfig.PayModeType.GameCard.getValue());
                            map.put("充值状态","操作成功");
                            MobclickAgent.onEvent(CardPayActivity.this, "充值", map);
                        }

                        @Override
                        public void onRequestFailure(BaseResult request) {
                            SZFPayResult pingppResult = (SZFPayResult) request;
                            handleFailure(pingppResult);
                        }
                        public void handleFailure(SZFPayResult pingppResult)
                        {
                            PromptUtils.dismissLoadingPrompt();
                            PromptUtils.showToast("支付失败！"+pingppResult.getData().getMsg());
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("充值类型", UmengConfig.PayModeType.GameCard.getValue());
                            map.put("充值状态","操作失败");
                            MobclickAgent.onEvent(CardPayActivity.this, "充值", map);
                        }
                    });

                    // Shown after the request has been issued; both the success and failure
                    // callbacks dismiss it.
                    PromptUtils.showLoadingPrompt(this, getString(R.string.requesting_order_number));
                    MobclickAgent.onEvent(CardPayActivity.this, "充值方式", UmengConfig.PayModeType.GameCard.getValue());
                    // These three card types credit 100 coins per yuan and all others credit 90,
                    // e.g. 50.0 gives 5000 for these and 4500 otherwise. BigDecimal is built from
                    // the float's string form ("50.0") to avoid binary rounding before intValue
                    // truncates.
                    if (mCardType == CardType.LIANTONG
                            || mCardType == CardType.YIDONG
                            || mCardType == CardType.DIANXIN) {
                        RECHARGE_COIN_NUM = new BigDecimal("" + mSelectedMoney).multiply(new BigDecimal(100)).intValue();
                        PayActivity.Companion.payStatistics(RECHARGE_COIN_NUM, mSelectedMoney, SensorsConfig.PayType.CARD_PAY.getValue());
                    } else {
                        RECHARGE_COIN_NUM =  new BigDecimal("" + mSelectedMoney).multiply(new BigDecimal(90)).intValue();
                        PayActivity.Companion.payStatistics(RECHARGE_COIN_NUM, mSelectedMoney, SensorsConfig.PayType.CARD_PAY.getValue());
                    }
                } else {
                    PromptUtils.showToast(R.string.please_login);
                }
                break;

            case R.id.pay_type_layout:
                // Reopens the card type list with the current type preselected; picking one calls
                // onPayItemClick.
                if (mPayBuilder != null) {
                    mPayBuilder.setSelection(cardTemp);
                    mPayBuilder.create().show();
                }
                break;
            case R.id.pay_price_layout:
                // The price list depends on the chosen type's supported amounts, so the type must
                // be chosen first.
                if (mCardType == null || mPriceBuilder==null) {
                    PromptUtils.showLongToast(getResources().getString(R.string.select_card_type));
                } else {
                    String[] prices = mCardType.getSupportMoney();
                    mPriceBuilder.setListData(Arrays.asList(prices));
                    mPriceBuilder.setSelection(priceTemp);
                    mPriceBuilder.create().show();
                }
                break;
        }
    }

    @Override
    public void onPayItemClick(View whichLayout, Object data) {
        // The dialogs pass their anchor view back: pay_price for a price pick, item_type_layout
        // for a card type pick.
        if(whichLayout.getId()==R.id.pay_price)
        {
            // Hides the price anchor view and shows the pick in the price label with the 元 suffix
            // that onClick strips off again.
            whichLayout.setVisibility(View.GONE);
            ((TextView)findViewById(R.id.price_txt)).setText(data+"元");
            priceTemp=(String)data;
        }else {
            // The type is stored before the same-name check, so choosing the already shown type
            // keeps the current number, password and price.
            this.mCardType = (CardType) data;
            if (mCardType.getName().equals(((TextView) whichLayout.findViewById(R.id.item_txt)).getText())) {
                return;
            }
            // A real type change resets everything that depends on the type: the price label and
            // priceTemp are cleared and both text fields are emptied, which disables the pay
            // button through the watchers.
            findViewById(R.id.payment_type).setVisibility(View.GONE);
            whichLayout.findViewById(R.id.item_type_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.pay_price).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.price_txt)).setText("");
            cardTemp = mCardType.getName();
            mCardNo.setText("");
            mCardPwd.setText("");

            priceTemp = null;
            ((TextView)whichLayout.findViewById(R.id.item_txt)).setText(cardTemp);
            ((TextView)whichLayout.findViewById(R.id.item_hint)).setText(mCardType.getHint());
        }
    }

    /**
     * 支付成功
     */
    private void paySuccess(){
        // The saved type is what onCreate restores on the next visit.
        if (mCardType != null) {
            Cache.setLastPayCard(mCardType);
        }
        // Posts the refresh notification after 500 ms instead of sending it immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFRESH_GAME_WINDOW);
            }
        }, 500);
        // Tracks the amount, the coin count computed in onClick and the card type's name; the
        // third argument is always 0 here.
        SensorsUtils.getInstance().trackRecharge(
                mSelectedMoney,
                RECHARGE_COIN_NUM,
                0,
                mCardType.getName()
        );
    }
}
