/*
 * Receives WeChat SDK callbacks for both shares and login authorization. onCreate and onNewIntent
 * pass the incoming Intent to IWXAPI.handleIntent, which calls onResp. Share responses are mapped
 * to a status, announced to observers on success, logged to Umeng, and end the activity; auth
 * responses go to handleIntent. There, a valid code is exchanged for an access token when the
 * paused activity is a withdraw screen, or dispatched as a WX_LOGIN command otherwise. The
 * LOGIN_FINISHED command registered in onLoadCommandMap then closes this activity.
 */
package com.elvedor.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welnotix.android.activity.EntryActivity;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.WXAccessTokenResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.api.WeChatApi;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent depends on it already existing.
     */
    private IWXAPI mWXAPI;

    public static MEME_WX_SHARE_TYPE sMemeWxShareType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_weixin_login_view);
        // The third argument turns on the SDK's signature check.
        mWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mWXAPI.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWXAPI.handleIntent(intent, this);
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The reflective lookup must find onLoginFinish by this exact name, which is why the
        // method is public and why this can throw NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map).register(CommandID.LOGIN_FINISHED, "onLoginFinish");
    }

    public void onLoginFinish(CommonResult commonResult) {
        // Ends this activity whatever the result holds, success or failure.
        finish();
    }

    public static enum MEME_WX_SHARE_TYPE {
        MEME_WX_SHARE_TYPE_DEFAULT,
        MEME_WX_SHARE_TYPE_SIGN,
        MEME_WX_SHARE_TYPE_STAR
    }

    private boolean isWithDrawUse() {
        // Looks at the activity that was paused when WeChat took over; a local class name
        // containing WithDrawActivity routes the auth code to binding instead of login.
        Activity activity = ActivityManager.getInstance().getPausedActivity();
        if (activity != null
                && !TextUtils.isEmpty(activity.getLocalClassName())
                && (activity.getLocalClassName().contains("WithDrawActivity"))) {
            return true;
        }
        return false;
    }

    private void startBindWX(String appId, String appScrect, String code) {
        // The token request runs asynchronously, and the activity stays open until one of the
        // callbacks below finishes it.
        UserSystemAPI.getWeixinAccessToken(appId, appScrect, code).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                handleBindFailure((WXAccessTokenResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                WXAccessTokenResult userInfo = (WXAccessTokenResult) baseResult;
                handleBindSuccess(userInfo);
            }

            private void handleBindSuccess(WXAccessTokenResult wxAccessTokenResult) {
                // A null result counts as failure. On success only the open id is broadcast, to
                // observers of ISSUE_KEY_REDPACKET_MESSAGE_BIND_WX.
                if (wxAccessTokenResult != null) {
                    DataChangeNotification
                            .getInstance()
                            .notifyObservers(IssueKey.ISSUE_KEY_REDPACKET_MESSAGE_BIND_WX,
                                    (wxAccessTokenResult).getOpenId());
                } else {
                    PromptUtils.showToast("微信授权失败！");
                    PromptUtils.dismissLoadingPrompt();
                }
                finish();
            }

            private void handleBindFailure(WXAccessTokenResult wxAccessTokenResult) {
                PromptUtils.showToast("微信授权失败！");
                PromptUtils.dismissLoadingPrompt();
                finish();
            }
        });
    }

    private void handleIntent(final SendAuth.Resp resp) {
        // A non-zero errCode or an empty code ends login here, for example errCode -2 after the
        // user cancels. LOGIN_FINISHED is sent to the user-system module with the WeChat error
        // code, the error is tracked, and the activity finishes.
        if (resp.errCode != 0 || StringUtils.isEmpty(resp.code)) {
            {
                PromptUtils.dismissLoadingPrompt();
                CommandCenter.getInstance().sendCommandToModule(new Command(CommandID.LOGIN_FINISHED, new CommonResult(ResultCode.ERROR_CODE_WECHATERROR.getCode())), ModuleID.USER_SYSTEM);
                SensorsUtils.getInstance().trackPpThirdLoginState("wx", "ERROR_CODE" + resp.errCode);
                finish();
            }
            return;
        }
        if (isWithDrawUse()) {
            startBindWX("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", resp.code);
        } else {
            PromptUtils.showLoadingPrompt(this, "登录中...");
            // The command carries the app id, secret and auth code plus the promoter ids read from
            // EntryActivity's static fields.
            CommandCenter.getInstance().dispatchCommand(new Command(CommandID.WX_LOGIN, "YOUR_WECHAT_APP_ID",
                    "YOUR_WECHAT_APP_SECRET", resp.code, EntryActivity.PROMOTER_ID, EntryActivity.PROMOTER_USER_ID));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Share and auth responses are told apart by type; a response of any other type is ignored
        // and the activity stays open.
        if(baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            String shareResult;
            // The five listed codes count as failure and user cancel as the neutral status; any
            // other code, including ERR_OK (0), counts as success.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_BAN:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_COMM:
                    shareResult = "操作失败";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    shareResult = "默认操作";
                    break;
                default:
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_WECHAT_SHARE_FINISH, baseResp.errCode);
                    shareResult = "操作成功";
                    // A stored star room id of 0 skips the record request. Otherwise the id is
                    // sent with 6 when WeChatApi.isFriendCircle is set and 5 for other WeChat
                    // targets, and only the first case shows a toast.
                    if(Preferences.getLong("star_room_id_share_record", 0) != 0) {
                        if(WeChatApi.isFriendCircle) {
                            PromptUtils.showToast("分享成功");
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_STAR_ROOM_SHARE_RECORD, Preferences.getLong("star_room_id_share_record", 0), 6));
                        } else {
                            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_STAR_ROOM_SHARE_RECORD, Preferences.getLong("star_room_id_share_record", 0), 5));
                        }
                    }
                    break;
            }

            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put("分享操作状态", shareResult);
            eventParams.put("分享操作类型", UmengConfig.RoomShareType.WECHAT_SHARE.getValue());
            MobclickAgent.onEvent(this,"直播间分享统计",eventParams);
            // Every share response ends here, after exactly one Umeng event.
            finish();

        }else
        if(baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            handleIntent((SendAuth.Resp)(baseResp));
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests started from WeChat are not handled; the activity just closes.
        finish();
    }
}
