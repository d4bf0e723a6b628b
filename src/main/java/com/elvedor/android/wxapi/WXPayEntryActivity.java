/*
 * Receives the WeChat SDK's answer to a WeChat Pay request and turns it into app reactions.
 * onCreate and onNewIntent hand the incoming intent to the SDK, which calls back into onResp.
 * onResp sorts the error code into cancel, failure or success, posts a matching notification, logs
 * an analytics event, shows a toast and closes the activity. On success it also records WeChat Pay
 * as the last payment method and, when a room session is pending, reports the payment once and
 * then clears that pending data.
 */
package com.elvedor.android.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.config.PayType;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.WYReportHelper;
import com.elvedor.android.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so a repeated delivery goes through the same
     * SDK instance.
     */
    private IWXAPI mWXAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_weixin_login_view);
        mWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Passing this as the handler makes the SDK call onReq or onResp for the launching intent.
        mWXAPI.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A later result can reach the already open activity as a new intent rather than through a
        // fresh onCreate, so it is handled here too.
        mWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are left untouched, and the activity then stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            int errorCode;
            String errorStr;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_WECHAT_PAYCANCEL);
                    errorCode = R.string.wechat_pay_cancle;
                    errorStr = "默认操作";
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_WECHAT_PAYFAIL);
                    errorCode = R.string.wechat_pay_fail;
                    errorStr = "操作失败";
                    break;
                // Every code not listed above, including the success code, is handled as a
                // successful payment.
                default:
                    errorStr = "操作成功";
                    errorCode = R.string.wechat_pay_success;
                    Cache.setLastPayBank(PayType.WCHATPAY);
                    // The pending room session is sent as the amount and the room ticket as the
                    // transaction id. Clearing both afterwards keeps a later success from
                    // reporting the same payment again.
                    if(!android.text.TextUtils.isEmpty(LiveCommonData.getRoomSession())) {
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("transactionid", LiveCommonData.getRoomTicket());
                        paramsMap.put("paymenttype", "weixinpay");
                        paramsMap.put("currencytype", "CNY");
                        paramsMap.put("currencyamount", LiveCommonData.getRoomSession());
                        WYReportHelper.Companion.reportPay2(paramsMap);

                        LiveCommonData.setRoomSession(null);
                        LiveCommonData.setRoomTicket(null);
                    }
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_RECHARGE);
                    break;
            }

            // The analytics event carries the pay mode and errorStr, so cancel, failure and
            // success are told apart only by that text.
            Map<String, String> map = new HashMap<>();
            map.put("充值类型", UmengConfig.PayModeType.WechatPay.getValue());
            map.put("充值状态", errorStr);
            MobclickAgent.onEvent(this, "充值", map);

            PromptUtils.showToast(errorCode);
            finish();
        }
    }
}
