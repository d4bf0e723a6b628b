/*
 * Runs in-app recharges through WeChat Pay and Alipay, and handles the follow-up after a
 * successful recharge. One process-wide instance is bound to a context with attachContext, which
 * also creates the main-thread handler, and is released with detachContext; both pay paths refuse
 * to start while no context is attached. The WeChat path requests a coupon order, exchanges its
 * trade id for signed pay parameters and hands them to the WeChat client. The Alipay path requests
 * an order string, runs the blocking PayTask in PayRunnable, and posts the result back to the main
 * looper, where handleMessage reports it to the listener and to analytics. onPaySuccess raises the
 * cached pay count and, on the first and second recharge, loads the configured gift tiers and
 * schedules a delayed gift prompt.
 */
package com.welnotix.android.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.welnotix.android.cloudapi.PayAPI;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.AlipayOrderNumber;
import com.welnotix.android.cloudapi.data.ChannelPayConfig;
import com.welnotix.android.cloudapi.result.ChargeGiftlResult;
import com.welnotix.android.cloudapi.result.CouponOrderResult;
import com.welnotix.android.cloudapi.result.FlashGiftBagResult;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.cloudapi.result.WePayAppResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.WYReportHelper;
import com.welnotix.android.pay_platform.alipay.AliPayInfo;
import com.welnotix.android.pay_platform.alipay.AlipayTradeAppPayResponse;
import com.welnotix.android.pay_platform.alipay.PayResult;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.PayBuilder;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.utils.MessageSendUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.dialog.FestivalPayAwardDialog;
import com.elvedor.android.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 *
 * 类名称：支付管理器
 */
public class PayManager implements Handler.Callback {
    /**
     * Tag sent with the REQUEST_USER_PAYCOUNT command that attachContext issues.
     */
    public static final String INIT_DATA_TAG = "payManager_initData";
    /**
     * Dialog type strings that onPaySuccess and showChargeGift write into the PayBuilder; a later
     * step can overwrite an earlier one, so the last value written wins.
     */
    public static final String DIALOG_CHARGE_FIRST = "dialog_charge_first";//首充
    public static final String DIALOG_CHARGE_SECOND = "dialog_charge_second";//二充
    public static final String DIALOG_CHARGE_FLASH = "dialog_charge_flash";//闪购礼包
    public static final String DIALOG_FESTIVAL_2019 = "dialog_festival_2019";//2019节日活动奖励
    /**
     * Factor between yuan and the builder's lemon count: a gift tier keyed "6" is compared as 600
     * lemons, and 650 lemons divide to 6 for the analytics amount.
     */
    public static final int CENTS_PER_YUAN = 100;
    public static final int PAY_TIMEOUT_MS = 600;
    /**
     * What-code for the message that PayRunnable sends back; handleMessage ignores every other
     * code.
     */
    private static final int MSG_ALIPAY_RESULT = 1;
    /**
     * Created lazily by getInstance using double-checked locking.
     */
    private static PayManager instance;
    /**
     * Set by attachContext and cleared by detachContext; while it is null neither pay path starts,
     * and the Alipay order callback drops its result.
     */
    private Context context;
    /**
     * Replaced on every startAlipayPay call and cleared by detachContext; it is notified from
     * handleMessage and from the Alipay order failure callback.
     */
    private onPayStatusListener payStatusListener;
    /**
     * Main-looper handler with this object as its callback, rebuilt by each attachContext;
     * PayRunnable sends nothing while it is null.
     */
    private Handler handler;
    /**
     * Set only by startAlipayPay. It is cleared on order failure, when a result message is
     * handled, when the context is gone on order success, when the pay task finds no live
     * activity, and by attachContext/detachContext.
     * While it is set, further Alipay starts are ignored.
     */
    private volatile boolean paying = false;
    /**
     * Latest Alipay task, kept so that detachContext can withdraw it from the calculation manager.
     */
    private PayRunnable payRunnable;
    /**
     * Channel pay config cached by loadPayDetail; when it is null, onPaySuccess shows the
     * first-recharge gift without consulting isShowFirstPay.
     */
    private ChannelPayConfig.PayDetail payDetail;
    /**
     * Dialogs waiting their turn: only the head entry is shown, and the next one appears only
     * after the head is removed through dequeueDialog.
     */
    private List<Dialog> dialogQueue = new ArrayList<>();

    /**
     * Private so that instances come only from getInstance; the channel pay config is loaded once
     * at creation.
     */
    private PayManager() {
        loadPayDetail();
    }

    /**
     * Returns the channel pay config. It loads the config when none is cached, and reloads it when
     * the cached channel differs from the qd value in the user info. This requires
     * UserUtils.getUserInfoResult() and its data to be present whenever a config is cached.
     */
    public ChannelPayConfig.PayDetail loadPayDetail() {
        if (payDetail == null) {
            payDetail = PropertiesUtils.getChannelPayDetail();
        }
        if (payDetail != null && !payDetail.getChannel().equals(UserUtils.getUserInfoResult().getData().getQd())) {
            payDetail = PropertiesUtils.getChannelPayDetail();
        }
        return payDetail;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only Alipay results arrive here; msg.obj is the raw string returned by PayTask.pay.
        if (msg.what == MSG_ALIPAY_RESULT) {
            PayResult result = new PayResult((String) msg.obj);
            /**
             *对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultStatus = result.getResultStatus();//错误码
            // Status "9000" takes the success path. The result JSON is parsed for the out-trade
            // number and total amount for the pay report, then the listener's onSuccess and the
            // success analytics events fire.
            if (TextUtils.equals(resultStatus, "9000")) {
                AliPayInfo aliPayInfo = new Gson().fromJson(result.getResult(), AliPayInfo.class);
                AlipayTradeAppPayResponse appPayResponse = aliPayInfo.getAlipay_trade_app_pay_response();
                Map<String, String> reportMap = new HashMap<>();
                reportMap.put("transactionid", appPayResponse.getOut_trade_no());
                reportMap.put("paymenttype", "alipay");
                reportMap.put("currencytype", "CNY");
                reportMap.put("currencyamount", appPayResponse.getTotal_amount());
                WYReportHelper.Companion.reportPay2(reportMap);
                PromptUtils.showToast("支付成功", Toast.LENGTH_SHORT);
                if (payStatusListener != null) {
                    payStatusListener.onSuccess();
                }
                Map<String, String> params = new HashMap<>();
                params.put("充值类型", UmengConfig.PayModeType.Alipay.getValue());
                params.put("充值状态", "操作成功");
                MobclickAgent.onEvent(context, "充值", params);
                MobclickAgent.onEvent(context, "充值页面_充值成功");
            } else {
                // "8000" only shows a pending toast and logs a default-state event; the listener
                // gets neither onSuccess nor onFailed for this status.
                if (TextUtils.equals(resultStatus, "8000")) {
                    PromptUtils.showToast("支付结果确认中", Toast.LENGTH_SHORT);
                    Map<String, String> params = new HashMap<>();
                    params.put("充值类型", UmengConfig.PayModeType.Alipay.getValue());
                    params.put("充值状态", "默认操作");
                    MobclickAgent.onEvent(context, "充值", params);
                } else {
                    // Any other status, null included, counts as a failure: the listener's
                    // onFailed is called and a failure event is logged.
                    PromptUtils.showToast("支付失败", Toast.LENGTH_SHORT);
                    if (payStatusListener != null) {
                        payStatusListener.onFailed();
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("充值类型", UmengConfig.PayModeType.Alipay.getValue());
                    params.put("充值状态", "操作失败");
                    MobclickAgent.onEvent(context, "充值", params);
                }
            }
            // Cleared after every result, whatever its status, so that another Alipay payment can
            // start.
            paying = false;
        }
        // Returning false from a Handler.Callback lets the Handler's own handleMessage run as
        // well.
        return false;
    }

    /**
     * The first call builds the instance, which also loads the pay config; later calls return the
     * same object.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Binds the manager to a context. It resets the Alipay in-flight flag, refreshes the pay
     * config, requests the user's pay count and creates a fresh main-looper handler. Call it
     * before starting any payment.
     */
    public void attachContext(Context context) {
        paying = false;
        loadPayDetail();
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_PAYCOUNT, INIT_DATA_TAG));
        this.context = context;
        LogUtils.error("pay", "register:context");
        // Result messages from PayRunnable reach this instance's handleMessage on the main thread
        // through this handler.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Undoes attachContext: it drops the context, discards pending messages and the handler,
     * removes the listener and withdraws the last Alipay task. An Alipay result produced after
     * this is dropped unless a new handler exists by then.
     */
    public void detachContext() {
        paying = false;
        if (this.context != null) {
            this.context = null;
            LogUtils.error("pay", "register:context=null");
        }
        if (handler != null) {
            // A null token removes every pending callback and message, including an undelivered
            // Alipay result.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (payStatusListener != null) {
            payStatusListener = null;
        }
        if (payRunnable != null) {
            Manager.getInstance().removeCalculation(payRunnable);
        }
    }


    /**
     * 发起微信支付
     *
     * @param payBuilder 充值builder
     */
    public boolean startWechatPay(PayBuilder payBuilder) {
        // Each failed precondition shows a toast and returns false: no attached context, no API
        // object, WeChat not installed, or a support level below the threshold. In every other
        // case the method returns true, even when the user is sent to log in instead of paying.
        if (context == null) {
            PromptUtils.showToast("操作错误，请退出重试");
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api == null) {
            PromptUtils.showToast("操作错误请重试！");
            return false;
        }
        // 先判断是否支持微信支付
        if (!api.isWXAppInstalled()) {
            PromptUtils.showToast("您暂未安装微信，请先安装再使用充值吧！");
            return false;
        } else {
            // The support level reported by the installed client must be at least this constant
            // before payment is offered.
            boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
            if (!isPaySupported) {
                PromptUtils.showToast("您安装的微信版本太低，请先更新再使用充值吧！");
                return false;
            }
            // 判断用户是否已经登录
            boolean isLogined = UserUtils.isLoggedIn();
            // An order needs both a logged-in state and an access token; if either is missing, the
            // login screen opens instead.
            if (isLogined) {
                MobclickAgent.onEvent(context, "充值页面_操作成功");
                boolean isloginToken = UserUtils.hasAccessToken();
                if (isloginToken) {
                    //获取订单号，调用微信支付
                    prepareWechatOrder(payBuilder, api);
                } else {
                    AppUtils.startLoginActivity(context);
                }
            } else {
                AppUtils.startLoginActivity(context);
            }
            // The pay-mode event is logged whether an order was requested or the login screen was
            // opened.
            MobclickAgent.onEvent(context, "充值方式", UmengConfig.PayModeType.WechatPay.getValue());
        }
        return true;
    }

    /**
     * 准备调微信支付的订单
     */
    private void prepareWechatOrder(PayBuilder payBuilder, IWXAPI api) {
        //清空支付标志位
        LiveCommonData.setWechatPayAmount(null);
        // Together with the line above, this clears both stored WeChat values first, so a stale
        // amount or prepay id from an earlier attempt is not left behind if this attempt fails.
        LiveCommonData.setWechatPrepayId(null);

        PromptUtils.showLoadingPrompt(context, context.getResources().getString(R.string.requesting_order_number));
        // The amount is stored with two decimals, rounding half down: 12.345 becomes 12.34 and
        // 12.346 becomes 12.35.
        LiveCommonData.setWechatPayAmount(payBuilder.getBigDecimal().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        // The loading prompt shown above is dismissed inside the request callbacks.
        requestWechatOrder(payBuilder, api);
    }

    /**
     * 申请微信支付订单
     */
    private void requestWechatOrder(PayBuilder payBuilder, IWXAPI api) {
        // Two requests run in a chain. The coupon order returns a trade id, and that id is then
        // exchanged for signed WeChat pay parameters. The builder's extension string is sent as
        // rid.
        BigDecimal payAmount = payBuilder.getBigDecimal();
        String couponId = payBuilder.getCouponId();
        String rid = payBuilder.getExtentions();
        String payBusinessType = payBuilder.getPayBusinessType();
        String payBusinessParams = payBuilder.getPayBusinessParams();
        PayAPI.createCouponOrder(UserUtils.getAccessToken(), payAmount, couponId, rid, payBusinessType, payBusinessParams)
                .enqueue(UserUtils.getAccessToken(), new RequestCallback<CouponOrderResult>() {
                    @Override
                    public void onRequestFailure(CouponOrderResult result) {
                        PromptUtils.dismissLoadingPrompt();
                        // A toast appears only when handleResultCode rejects the code; the
                        // server's message is preferred over the generic order-failure text.
                        boolean isResultOk = AppUtils.handleResultCode(result.getCode());
                        if (!isResultOk) {
                            if (result != null && !TextUtils.isEmpty(result.getServerMsg())) {
                                PromptUtils.showToast(result.getServerMsg());
                            } else {
                                PromptUtils.showToast(R.string.request_order_number_fail);
                            }
                        }
                    }

                    @Override
                    public void onRequestSuccess(CouponOrderResult result) {
                        PromptUtils.dismissLoadingPrompt();
                        if (result != null) {
                            String tradeId = result.getTrade_id();
                            // The second request reuses the business type and params taken from
                            // the builder in the enclosing method.
                            PayAPI.requestWechatPayParams(UserUtils.getAccessToken(), tradeId, "YOUR_WECHAT_APP_ID", payBusinessType, payBusinessParams)
                                    .enqueue(UserUtils.getAccessToken(), new RequestCallback<WePayAppResult>() {

                                        @Override
                                        public void onRequestFailure(WePayAppResult result) {
                                            PromptUtils.dismissLoadingPrompt();
                                            boolean isResultOk = AppUtils.handleResultCode(result.getCode());
                                            if (!isResultOk) {

                                                // The server's message is preferred over the generic
                                                // WeChat failure text, and only when
                                                // handleResultCode rejects the code.
                                                if (!TextUtils.isEmpty(result.getServerMsg())) {
                                                    PromptUtils.showToast(result.getServerMsg());
                                                } else {
                                                    PromptUtils.showToast(R.string.wechat_pay_fail);
                                                }

                                            }
                                        }

                                        @Override
                                        public void onRequestSuccess(WePayAppResult result) {
                                            PromptUtils.dismissLoadingPrompt();
                                            if (result != null) {
                                                //发起调微信支付
                                                sendWechatPayRequest(result, api);

                                                // The prepay id is stored after the request has been
                                                // handed to the WeChat client.
                                                LiveCommonData.setWechatPrepayId(result.getPrepayId());

                                                MobclickAgent.onEvent(context, "充值页面_充值成功");

                                            } else {
                                                PromptUtils.dismissLoadingPrompt();
                                                PromptUtils.showToast(R.string.wechat_pay_fail);
                                            }
                                        }
                                    });
                            // This is logged as soon as the coupon order succeeds, before the
                            // pay-parameter request completes; the inner success callback logs the
                            // same event again.
                            MobclickAgent.onEvent(context, "充值页面_充值成功");
                        } else {
                            // A null order result is handled like an order failure.
                            PromptUtils.dismissLoadingPrompt();
                            PromptUtils.showToast(R.string.request_order_number_fail);
                        }
                    }
                });
    }

    /**
     * 发起调微信支付请求
     */
    private void sendWechatPayRequest(WePayAppResult result, IWXAPI api) {
        // 订单成功，调起微信支付客户端进行支付
        PayReq request = new PayReq();
        // Copies the server's pay parameters into a PayReq field by field and hands it to the
        // WeChat client; the payment outcome is not returned here.
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerId();
        request.prepayId = result.getPrepayId();
        request.nonceStr = result.getNoncestr();
        request.timeStamp = result.getTimeStamp();
        request.packageValue = result.getPackage();
        request.sign = result.getSign();
        api.sendReq(request);
    }

    /**
     * 启动支付宝支付
     *
     * @param onPayStatusListener 状态监听
     */
    public boolean startAlipayPay(PayBuilder payBuilder, onPayStatusListener onPayStatusListener) {
        // The listener is replaced before any check, so even a refused call removes the previous
        // caller's listener.
        payStatusListener = onPayStatusListener;
        if (context == null) {
            PromptUtils.showToast("操作错误，请退出重试!");
            return false;
        }

        if (UserUtils.isLoggedIn()) {
            // A call made while an order or PayTask is still in flight returns true without
            // starting another payment.
            if (paying) {
                return true;
            }
            paying = true;
            PromptUtils.showLoadingPrompt(context, context.getResources().getString(R.string.requesting_order_number));
            BigDecimal payAmount = payBuilder.getBigDecimal();
            String couponId = payBuilder.getCouponId();
            String rid = payBuilder.getExtentions();
            String payBusinessType = payBuilder.getPayBusinessType();
            String payBusinessParams = payBuilder.getPayBusinessParams();
            // The amount goes to the order API as the BigDecimal's string form, so 6.00 is sent as
            // "6.00".
            PayAPI.createAlipayOrder(UserUtils.getAccessToken(), "" + payAmount, couponId, rid, payBusinessType, payBusinessParams).enqueue(UserUtils.getAccessToken(), new RequestCallback<AlipayOrderNumber>() {
                @Override
                public void onRequestFailure(AlipayOrderNumber result) {
                    PromptUtils.dismissLoadingPrompt();
                    PromptUtils.showToast(R.string.request_order_number_fail);
                    // Clearing the flag lets the user retry after the order request fails.
                    paying = false;
                    if (payStatusListener != null) {
                        payStatusListener.onFailed();
                    }
                }

                @Override
                public void onRequestSuccess(AlipayOrderNumber result) {

                    // If the manager was detached while the order was pending, the order string is
                    // dropped, no pay task runs and the flag is cleared.
                    if (PayManager.this.context == null) {
                        paying = false;
                        return;
                    }

                    PromptUtils.dismissLoadingPrompt();

                    final String orderInfo = result.getOrderInfo();
                    // PayTask.pay waits for the user to finish, so it runs inside PayRunnable,
                    // handed to the download Manager's executeCalculation. The paying flag stays
                    // true until handleMessage or PayRunnable clears it.
                    payRunnable = new PayRunnable(orderInfo, PayManager.this.context);
                    Manager.getInstance().executeCalculation(payRunnable);
                }
            });
            // True means a payment was started, or one was already running.
            return true;
        } else {
            AppUtils.startLoginActivity(context);
            return false;
        }
    }

    /**
     * 支付成功
     *
     * @param payBuilder
     */
    public void onPaySuccess(PayBuilder payBuilder) {
        // 充值成功次数加1,第一次和第二次时显示首充/二充
        PayCountResult payCountResult = Cache.getPayCount();
        // The cached count is raised by one before anything else, so 1 means this was the first
        // recharge and 2 the second. Counts above 2 get no gift prompt.
        int payCount = payCountResult.getCount();
        payCountResult.setCount(payCount + 1);
        ImHelper.Companion.requestImLimitInfo(null);
        Cache.setPayCount(payCountResult);
        if (context != null) {
            RequestUtils.refreshUserInfo(context);
        }
        // Native observers and the JS bridge are both told of the success; the bridge payload is
        // {"action":"bridge.pay.result","data":{"isSuccess":true}}.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY);
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("action", "bridge.pay.result");

            JSONObject jsonData = new JSONObject();
            jsonData.put("isSuccess", true);
            jsonParams.put("data", jsonData);

            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_NATIVE_TO_JS, jsonParams.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (payCountResult.getCount() == 1) {
            if (LiveCommonData.getCurrentUserId() != 0) {
                MessageSendUtils.requestUserUpdate(); //如果未登录就不请求
            }
            // Marked as the first-charge dialog; showChargeGift then overwrites the type with the
            // flash or second-charge value.
            payBuilder.setDialogType(DIALOG_CHARGE_FIRST);
            // The config can suppress the first-recharge gift through isShowFirstPay; without a
            // config the gift is always shown.
            if (payDetail != null) {
                if (payDetail.isShowFirstPay()) {
                    showChargeGift(payCountResult.getCount(), payBuilder);
                }
            } else {
                showChargeGift(payCountResult.getCount(), payBuilder);
            }
        } else if (payCountResult.getCount() == 2) {
            showChargeGift(payCountResult.getCount(), payBuilder);
        }
    }

    /**
     * Shows the award dialog directly on the given activity with the money text, without using the
     * dialog queue; a null activity shows nothing.
     */
    public void showFestivalAwardDialog(Activity activity, String money) {
        if (activity == null) return;
        //弹节日活动奖励dialog
        FestivalPayAwardDialog dialog = new FestivalPayAwardDialog(activity);
        dialog.setMoney(money);
        dialog.show();
    }

    /**
     * Adds the dialog to the queue and shows the head if it is not already showing, so a dialog
     * added behind another waits.
     */
    private void enqueueDialog(Dialog dialog) {
        if (dialogQueue != null) {
            dialogQueue.add(dialog);
            showNextDialog();
        }
    }

    /**
     * Removing the head lets showNextDialog show the new head; removing a dialog that is not
     * queued only re-checks the head.
     */
    private void dequeueDialog(Dialog dialog) {
        if (dialogQueue != null) {
            dialogQueue.remove(dialog);
            showNextDialog();
        }
    }

    /**
     * The isShowing check keeps the head from being shown twice when more dialogs are added behind
     * it.
     */
    private void showNextDialog() {
        if (dialogQueue != null && dialogQueue.size() > 0) {
            Dialog nextDialog = dialogQueue.get(0);
            if (nextDialog != null && !nextDialog.isShowing()) {
                nextDialog.show();
            }
        }
    }

    /**
     * 支付回调 显示充值赠送的信息
     *
     * @param count 首充/二充
     */
    public void showChargeGift(int count, PayBuilder payBuilder) {
        final long userId = LiveCommonData.getCurrentUserId();
        if (userId == 0) {//没有登录的情况的处理
            return;
        }


        //首充/二充
        long payLemonNumber = payBuilder.getLemonCount();
        //是否为H5
        boolean isH5Charge = payBuilder.isFromH5();

        String json;
        // Count 1 reads the first-recharge tier list and any other count reads the second-recharge
        // list; an empty config string ends the method.
        if (count == 1) {
            json = PropertiesUtils.getFirstRechargePriceList();
        } else {
            json = PropertiesUtils.getSecondRechargePriceList();
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // The tier JSON is parsed once and used by both branches; in the flash-bag branch the list
        // may be trimmed before the prompt.
        ChargeGiftlResult chargeGiftlResult = JSONUtils.fromJson3(json, ChargeGiftlResult.class);
        // Flash-bag recharges set the flash dialog type and go through the stock check before the
        // prompt; they skip the Sensors event below.
        if (payBuilder.isFlashBag()) {

            payBuilder.setDialogType(DIALOG_CHARGE_FLASH);

            showFlashGiftBag(payBuilder, chargeGiftlResult);
        } else {

            payBuilder.setDialogType(DIALOG_CHARGE_SECOND);

            showDelayedGiftPrompt(payBuilder, chargeGiftlResult);

            {
                // 神策埋点
                BigDecimal payNumber = new BigDecimal(payLemonNumber / CENTS_PER_YUAN);
                // The amount computed above uses integer division of the lemon count by 100, so
                // 650 lemons give 6 and any fraction is dropped.
                String eventName = "";
                String eventId = "";
                // The event name and id depend on whether the charge came from H5 and on whether
                // it is a first or second recharge, four combinations in all.
                if (isH5Charge) {
                    eventName = count == 1 ? "活动抽奖首充" : "活动抽奖二充";
                    eventId = count == 1 ? "AN001tc001" : "AN002tc001";
                }
                else {
                    eventName = count == 1 ? "原生首充领礼" : "原生二充领礼";
                    eventId = count == 1 ? "Atc050b001" : "Atc051b001";
                }
                // The first-recharge flag is count == 1, so count 2 is tracked as a second
                // recharge.
                SensorsUtils.getInstance().trackMultiChannelPaySuccess(count == 1, payNumber, eventName, eventId);
            }
        }
    }

    /**
     * 充值金额达到礼物档位时,延迟2秒获取当前界面
     */
    private void showDelayedGiftPrompt(PayBuilder payBuilder, ChargeGiftlResult chargeGiftlResult) {
        // Null inputs end the method quietly.
        if (payBuilder == null || chargeGiftlResult == null) {
            return;
        }

        //首充/二充
        long payLemonNumber = payBuilder.getLemonCount();

        //首充/二冲礼物列表
        if (chargeGiftlResult.getGiftInfo().size() > 0) {
            // Tiers are scanned from the last entry back to the first, and the first tier whose
            // yuan key times 100 fits within the lemon count is chosen. With tiers 6, 30, 98 and
            // 3000 lemons, 98 gives 9800, which is too large, and then 30 gives 3000, which
            // matches.
            for (int i = chargeGiftlResult.getGiftInfo().size() - 1; i >= 0; i--) {
                if (new BigDecimal(chargeGiftlResult.getGiftInfo().get(i).getKey()).floatValue() * CENTS_PER_YUAN <= payLemonNumber) {
                    // At most one task is posted, on the main handler, two seconds later.
                    Manager.getInstance().getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity is looked up from the attached context first, then the
                            // current activity, then the paused one; the task ends if none is
                            // found.
                            Activity activity = ActivityManager.getActivity(context);
                            if (activity == null) {
                                activity = ActivityManager.getInstance().getCurrentActivity();
                            }
                            if (activity == null) {
                                activity = ActivityManager.getInstance().getPausedActivity();
                            }
                            if (activity == null) {
                                return;
                            }
                        }
                    }, 2000);
                    break;
                }
            }
        }
    }

    private void showFlashGiftBag(PayBuilder payBuilder, ChargeGiftlResult chargeGiftlResult) {
        if (payBuilder == null || chargeGiftlResult == null) {
            return;
        }
        // Asks the server for flash-bag stock; a failed request shows nothing.
        PublicAPI.requestFlashGiftBag().enqueue(new RequestCallback<FlashGiftBagResult>() {

            @Override
            public void onRequestFailure(FlashGiftBagResult result) {
            }

            @Override
            public void onRequestSuccess(FlashGiftBagResult result) {
                if (result != null) {
                    // With no stock left, the last gift of the matching tier is removed from the
                    // parsed list before the prompt, using the same backward tier match as
                    // showDelayedGiftPrompt.
                    if (result.getHjmc_remaining() <= 0) {
                        //首充/二冲礼物列表
                        if (chargeGiftlResult.getGiftInfo().size() > 0) {
                            for (int i = chargeGiftlResult.getGiftInfo().size() - 1; i >= 0; i--) {
                                if (new BigDecimal(chargeGiftlResult.getGiftInfo().get(i).getKey()).floatValue() * CENTS_PER_YUAN <= payBuilder.getLemonCount()) {
                                    List<ChargeGiftlResult.GiftDetail> arrayList = chargeGiftlResult.getGiftInfo().get(i).getGifts();
                                    if (arrayList != null && arrayList.size() > 0) {
                                        arrayList.remove(arrayList.size() - 1);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // The prompt is scheduled for any non-null result, whether or not stock
                    // remains.
                    showDelayedGiftPrompt(payBuilder, chargeGiftlResult);
                }
            }
        });

    }


    /**
     * 得到自己的柠檬数
     */
    public static long getCoinBalance() {
        // Returns 0 when the user is logged out or has no user info; otherwise it reads the coin
        // count from the finance data in the cached user info.
        long lemonCount = 0;
        if (UserUtils.isLoggedIn()) {
            UserInfoResult userInfo = UserUtils.getUserInfoResult();
            if (userInfo != null) {
                lemonCount = userInfo.getData().getFinance().getCoinCount();
            }
        }
        return lemonCount;
    }


    /**
     * Holds one Alipay order string and the context captured when the order succeeded, so a later
     * attachContext does not change which activity hosts this payment.
     */
    private class PayRunnable implements Runnable {

        private String orderInfo;
        private Context context;

        private PayRunnable(String orderInfo, Context context) {
            this.orderInfo = orderInfo;
            this.context = context;
        }

        @Override
        public void run() {
            // Payment needs a live activity for the captured context. If there is none, or it is
            // finishing, the flag is cleared so that a new payment can start.
            Activity curActivity = ActivityManager.getActivity(context);
            if (context == null || curActivity == null || curActivity.isFinishing()) {
                paying = false;
                return;
            }
            PayTask alipay = new PayTask(curActivity);
            // pay returns only when the Alipay flow ends, and its result string is what
            // handleMessage parses.
            String result = alipay.pay(orderInfo, true);
            Message msg = new Message();
            msg.what = MSG_ALIPAY_RESULT;
            msg.obj = result;
            // If detachContext ran in the meantime, the handler is null and the result is dropped.
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Callbacks for the Alipay path only: onSuccess follows a "9000" result, and onFailed follows
     * an order failure or any status other than "9000" and "8000".
     */
    public interface onPayStatusListener {
        void onSuccess();

        void onFailed();
    }

}
