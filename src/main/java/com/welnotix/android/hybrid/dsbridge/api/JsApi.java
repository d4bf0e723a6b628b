/*
 * Exposes native operations to page JavaScript through @JavascriptInterface methods. Getters build
 * a JSON string from login, room or network state and return "" when there is no data or
 * serialisation fails. Commands that touch UI or app state are posted to the main looper, so they
 * run on the UI thread whatever thread calls them. There they start an activity, dismiss the
 * hosting window, share to WeChat, or broadcast an IssueKey through DataChangeNotification for
 * other observers to act on. getJsCallNative and getJsCallNativeAsync parse a CallData payload and
 * dispatch it through ActionManager, where the constructor registers a CloseAction bound to the
 * hosting window.
 */
package com.welnotix.android.hybrid.dsbridge.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.Application;
import com.welnotix.android.IMainAidlInterface;
import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.JinLiActivity;
import com.welnotix.android.activity.mobile.show.WithDrawActivity;
import com.welnotix.android.aidl.RemoteBinderPool;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.ShareToMiniBean;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.hybrid.dsbridge.CompletionHandler;
import com.welnotix.android.hybrid.dsbridge.JsApiHelper;
import com.welnotix.android.hybrid.dsbridge.action.ActionManager;
import com.welnotix.android.hybrid.dsbridge.action.BaseAction;
import com.welnotix.android.hybrid.dsbridge.action.BaseAsyncAction;
import com.welnotix.android.hybrid.dsbridge.action.system.CloseAction;
import com.welnotix.android.hybrid.dsbridge.data.CallCode;
import com.welnotix.android.hybrid.dsbridge.data.CallData;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.BitmapUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.H5JsActivityComWindow;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareApiFactory;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.api.BaseApi;
import com.elvedor.android.wxapi.api.WeChatApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {

    /**
     * Activity used to start activities, build share APIs, load resources and show the profile
     * dialog; most uses happen inside posted runnables.
     */
    private Activity mContext;

    /**
     * Window hosting the page, checked at run time as an Activity or a PopupWindow by the close
     * methods; any other type is left alone. It is also handed to CloseAction as its window token.
     */
    private Object mParent;

    /**
     * Maps the action name in a CallData to its handler for executeCall; package-private, so other
     * classes in this package can reach it.
     */
    ActionManager actionManager;

    private static final String TAG = "JsApi";

    private static String[] apiName = {
            "getUserInfo",
            "getSystemInfo",
            "navigateTo",
            "navigateBack",
            "canIUse",
            "openWebView",
            "closeWebView",
            "notify",
            "getRoomInfo",
            "showToast",
            "closePopupWindow",
            "openPopupWindow",
            "weekStar",
            "shareMiniProgram",// add share to WX
            "setWebView",
            "openRedPacketWithdraw",
            "openJinLi",
            "shareWX",//微信分享
            "getStayRoomTime",//获取停留时间
            "triggerClick ",
            "payMoney "
    };

    /**
     * Decides how payMoney delivers its request; the true default is always replaced in the
     * constructor.
     */
    private boolean isMainPross = true;

    /**
     * The CloseAction receives the host window before it is registered, so calls routed to it
     * through ActionManager can act on the same window that closeWebView uses.
     */
    public JsApi(final Activity context,final Object parent) {
        mContext = context;
        // Evaluated once: the bridge counts as main-process unless Application.shouldToolsInit
        // reports the tools process for this context.
        isMainPross = !Application.shouldToolsInit(context);
        mParent = parent;
        CloseAction basicAction = new CloseAction();
        basicAction.addWindowToken(mParent);
        actionManager = new ActionManager();
        actionManager.addAction(basicAction);
    }

    /**
     * Sets the current access token on the object returned by UserUtils and serialises that object
     * with JSONUtils.toJson2; returns "" when nobody is logged in.
     */
    @JavascriptInterface
    public String getUserInfo(Object object) {
        if (UserUtils.isLoggedIn()) {
            UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
            userInfoResult.setAccessToken(UserUtils.getAccessToken());
            return JSONUtils.toJson2(userInfoResult);
        }
        return "";
    }

    /**
     * Returns fixed platform and version strings plus the network type from EnvironmentUtils; ""
     * only if building the JSONObject throws.
     */
    @JavascriptInterface
    public String getSystemInfo(Object object) {
        JSONObject result = new JSONObject();
        try {
            result.put("platform", "android");
            result.put("version", "1.4.2");
            result.put("network", EnvironmentUtils.Network.getNetworkType());
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return result.toString();
    }

    /**
     * Serialises only the data part of the room-star result held by LiveCommonData; "" while none
     * is loaded.
     */
    @JavascriptInterface
    public String getRoomInfo(Object object) {
        RoomStarResult roomStarResult = LiveCommonData.getRoomStarResult();
        if(roomStarResult != null) {
            return JSONUtils.toJson2(roomStarResult.getData());
        }
        return "";
    }

    /**
     * The "roomid" field is filled from LiveCommonData.getCurrentUserId(); the built JSON is
     * logged before it is returned.
     */
    @JavascriptInterface
    public String getRoomId(Object object) {
        JSONObject result = new JSONObject();
        try {
            result.put("roomid",LiveCommonData.getCurrentUserId());
            LogUtils.info(TAG, "getRoomId="+result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return result.toString();
    }



    /**
     * The payload is copied into a final local so the runnable can capture it; a null payload
     * schedules nothing.
     */
    @JavascriptInterface
    public void navigateTo(Object object) {
        final Object msg = object;
        if(msg != null) {
            Manager.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    LogUtils.info("js", msg.toString());
                    // Runs on the main handler from Manager, so JsApiHelper may start activities
                    // or change views directly.
                    JsApiHelper.getInstance().handleNavigateTo(mContext, msg);
                }
            });
        }

    }

    @JavascriptInterface
    public void navigateBack(Object object) {
        final Object msg = object;
        if(msg != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    /**
     * The argument is cast to JSONObject. getString throws JSONException when "url" or "title" is
     * absent; that is caught and logged, and nothing opens.
     */
    @JavascriptInterface
    public void openWebView(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        try {
            final String url = jsonObject.getString("url");
            final String title = jsonObject.getString("title");
            // Both values must also be non-empty; for example {"url":"","title":"x"} returns here
            // without opening anything.
            if(TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // A zero delay runs the launch on the next main-loop pass, like post.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // BannerActivity receives the page title as "title" and the address as
                    // "click_url".
                    Intent webViewIntent = new Intent(mContext, BannerActivity.class);
                    webViewIntent.putExtra("title", title);
                    webViewIntent.putExtra("click_url", url);
                    mContext.startActivity(webViewIntent);
                }
            }, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores its argument and opens WithDrawActivity on the main thread; the try covers only
     * scheduling, not the posted launch.
     */
    @JavascriptInterface
    public void openRedPacketWithdraw(Object object) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent webViewIntent = new Intent(mContext, WithDrawActivity.class);
                    mContext.startActivity(webViewIntent);
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openJinLi(Object object) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The feature flag is read when the runnable runs, not at call time; when it
                    // is off the call does nothing and JavaScript is not told.
                    if (PropertiesUtils.isRedPacketJinliEnabled()) {
                        Intent webViewIntent = new Intent(mContext, JinLiActivity.class);
                        mContext.startActivity(webViewIntent);
                    }
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Closes whatever hosts the page, then routes an optional "action" from the payload to
     * observers, all in one runnable on the main handler.
     */
    @JavascriptInterface
    public void closeWebView(Object object) {

        final Object msg = object;
        Manager.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if(mParent != null && mParent instanceof Activity) {
                    ((Activity)mParent).finish();
                }
                else if(mParent != null && mParent instanceof PopupWindow) {
                    // The queue flag is set before dismiss(), so it is already in place when
                    // dismissal runs.
                    if(mParent instanceof H5JsActivityComWindow) {
                        ((H5JsActivityComWindow)mParent).setInDialogQueue(true);
                    }
                    ((PopupWindow) mParent).dismiss();

                }

                // Runs after the host is closed. Only three action values notify anyone; any other
                // value or a missing "action" (optString gives "") does nothing. For example
                // {"action":"agree_agreement_update"} sends ISSUE_JS_CLOSE_WEBVIEW_UPDATE with the
                // original payload. Payload text that is not JSON is logged and skipped.
                if (msg != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(msg.toString());
                        String action = jsonObj.optString("action");
                        if (action.equals("agree_agreement") || action.equals("agree_agreement_update")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_UPDATE, msg);
                        } else if (action.equals("agree_agreement_service")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_ZHUXIAO, msg);
                        } else if (action.equals("agree_agreement_disagree")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_JS_CLOSE_WEBVIEW_DISAGREE, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Unlike closeWebView, this leaves an Activity host open and only dismisses PopupWindow hosts.
     */
    @JavascriptInterface
    public void closePopupWindow(Object object) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(mParent != null && mParent instanceof PopupWindow) {
                    if(mParent instanceof H5JsActivityComWindow) {
                        ((H5JsActivityComWindow)mParent).setInDialogQueue(true);
                    }
                    PopupWindow popupWindow = (PopupWindow) mParent;
                    popupWindow.dismiss();
                }
            }
        });

    }

    @JavascriptInterface
    public void openPopupWindow(Object object) {
        // The payload must be a JSONObject; it is turned into its JSON text before posting, so
        // observers of ISSUE_OPEN_HIBRID_WINDOW receive a String.
        JSONObject jsonObject = (JSONObject) object;
        final String msg = jsonObject.toString();
        if(TextUtils.isEmpty(msg)) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_HIBRID_WINDOW, msg);
            }
        });
    }

    @JavascriptInterface
    public void showToast(Object object) {
        // Expects the JavaScript value to arrive as a String; a null value shows no toast.
        final String toast = (String) object;
        if(toast != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PromptUtils.showToast(toast);
                }
            });
        }

    }

    /**
     * Shares a WeChat mini-program card to a chat session. It checks in order that WeChat is
     * installed, then that it is supported, then parses ShareToMiniBean from the payload. It then
     * loads the cover image path asynchronously and builds and sends the request in that callback.
     * Toasts for a missing or unsupported WeChat are posted to the main thread. If the factory
     * does not return a WeChatApi, nothing happens.
     */
    @JavascriptInterface
    public void shareMiniProgram(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        String msg = jsonObject.toString();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final BaseApi api = ShareApiFactory.getInstance().createApi(KeyConfig.ShareType.WECHAT, mContext);
        if (api instanceof WeChatApi) {
            final WeChatApi weChatApi = (WeChatApi) api;
            if(weChatApi.isWXAppInstalled()) {
                if (!weChatApi.isSupported()) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            PromptUtils.showToast(R.string.wechat_not_support_friend);
                        }
                    });
                    return;
                }
                try {
                    // The anonymous TypeToken subclass gives Gson the target type; a parse failure
                    // or a null bean ends in the catch below and nothing is sent.
                    final ShareToMiniBean jsonBean = JSONUtils.fromJson2(msg, new TypeToken<ShareToMiniBean>() {
                    }.getType());
                    // The callback may run after this method has returned, which is why the bean
                    // and the API object are final locals.
                    ImageUtils.fetchImagePath(mContext, jsonBean.getPicUrl(), new ImageUtils.ImagePathCallback() {
                        @Override
                        public void setImagePath(String imagePath) {
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = jsonBean.getWebpageUrl();
                            miniProgramObj.miniprogramType = jsonBean.getMiniprogramType();
                            miniProgramObj.userName = jsonBean.getUserName();
                            miniProgramObj.path = jsonBean.getPath();
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = jsonBean.getTitle();
                            msg.description = jsonBean.getDescription();
                            BitmapUtils bitampUtils = new BitmapUtils();
                            // The downloaded image is decoded with bounds of 433 by 433 for the
                            // card thumbnail.
                            Bitmap thumb = bitampUtils.decodeBitmap(imagePath, 433, 433);
                            if (thumb != null) {
                                msg.setThumbImage(thumb);
                            } else {
                                // Uses the bundled share icon whenever the downloaded image cannot
                                // be decoded.
                                msg.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_app_share));
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction id is "miniProgram" followed by the current
                            // milliseconds, e.g. "miniProgram1234" when the clock reads 1234.
                            req.transaction = buildTransaction("miniProgram");
                            req.message = msg;
                            // WXSceneSession targets a single chat rather than Moments.
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            IWXAPI wxApi = weChatApi.getWXApi();
                            if (wxApi != null) {
                                wxApi.sendReq(req);
                            }
                        }
                    });
                }catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PromptUtils.showToast(R.string.no_wechat);
                    }
                });
            }
        }
    }

    /**
     * A null type yields only the millisecond count; otherwise the count is appended directly to
     * the type with no separator.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Reads "user_id" from the payload (optInt gives 0 when it is missing or not a number),
     * fetches that user's archive, and shows the profile panel for it. A request failure shows a
     * toast, and a malformed payload is only logged.
     */
    @JavascriptInterface
    public void showProfilePopup(Object object) {
        if(object == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(object.toString());
            int user_id = jsonObject.optInt("user_id");
            UserSystemAPI.getUserArchive(user_id).enqueue(new RequestCallback<UserArchiveResult>() {
                @Override
                public void onRequestSuccess(UserArchiveResult result) {
                    UserArchiveResult.Data data = result.getData();
                    // The panel is built only when the response carries data; a successful
                    // response without data shows nothing.
                    if (data != null) {
                        // Maps archive fields into the constructor's argument order; the 0L and
                        // false arguments are fixed values not taken from the archive.
                        ChatUserInfo userInfo = new ChatUserInfo(
                                data.getId(),
                                data.getCuteNum(),
                                data.getNickName(),
                                data.getPicUrl(),
                                data.getVipType(),
                                data.getType(),
                                0L, false,
                                data.getFamily());
                        new UserInfoDialogNew(mContext).showOperatePanel(userInfo, true);
                    }
                }

                @Override
                public void onRequestFailure(UserArchiveResult result) {
                    PromptUtils.showToast("信息加载失败！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the raw payload unchanged under ISSUE_NOTIFY_JS_TO_NATIVE; observers must parse it
     * themselves.
     */
    @JavascriptInterface
    public void notify(Object object) {
        final Object msg = object;
        if(msg != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_JS_TO_NATIVE, msg);
                }
            });
        }
    }

    /**
     * Completes the handler with the message plus a fixed suffix, then shows a toast; when the
     * message is null the handler is never completed.
     */
    @JavascriptInterface
    public void testAsyn(Object msg, final CompletionHandler<String> handler) {
        final Object message = msg;
        if(message != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.complete(message + " [ asyn call]");
                    PromptUtils.showToast(message + " [ testAsyn call]");
                }
            });
        }
    }

    @JavascriptInterface
    public void setWebView(Object msg) {
        try {
            // A payload without a positive "height" (missing, 0 or negative) is ignored; for
            // example {"height":320} notifies ISSUE_NOTIFY_JS_TO_SET_HEIGHT with the int 320.
            JSONObject jsonObject = (JSONObject) msg;
            if(jsonObject != null) {
                final int height = jsonObject.optInt("height");
                if(height > 0) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_JS_TO_SET_HEIGHT, height);
                        }
                    });
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the share fields with opt getters, so missing fields become 0 or "". Then it shares
     * synchronously on the calling thread; unlike shareMiniProgram, nothing is posted to the main
     * thread.
     */
    @JavascriptInterface
    public void shareWX(Object msg) {
        try {
            final JSONObject jsonObject = (JSONObject) msg;
            final int shareType = jsonObject.optInt("shareType");
            final String title = jsonObject.optString("title");
            final String shareUrl = jsonObject.optString("shareUrl");
            final String picUrl = jsonObject.optString("picUrl");
            // shareType 0, or a missing field, selects WECHAT; every other value, e.g. 1 or 2,
            // selects WECHAT_FRIENDS.
            KeyConfig.ShareType type = (shareType == 0)? KeyConfig.ShareType.WECHAT : KeyConfig.ShareType.WECHAT_FRIENDS;
            final ShareInfoResult result = initShareInfo(title, shareUrl, picUrl);
            shareToWx(result, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "times" field is filled from LiveCommonData.getSessionId(); "" only if building the
     * JSONObject throws.
     */
    @JavascriptInterface
    public String getStayRoomTime(Object msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("times", LiveCommonData.getSessionId());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Maps an "action" string to a panel or dialog notification on the main thread; an empty or
     * missing action returns at once, and unknown actions do nothing.
     */
    @JavascriptInterface
    public void triggerClick(Object object) {
        try {
            final JSONObject jsonObject = (JSONObject) object;
            final String action = jsonObject.optString("action");
            if(TextUtils.isEmpty(action)) return;

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //开启交互面板
                    if(action.equals("open_interact_panel")) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_PRIVILEGE);
                    }
                    //开启礼物面板
                    else if(action.equals("open_gift_panel")) {
                        try {
                            // optString returns the JSON text of "data" whether it is a nested
                            // object or a string, so both {"data":{"gift_id":12}} and
                            // {"data":"{\"gift_id\":12}"} send 12. A missing gift_id sends 0.
                            JSONObject data = new JSONObject(jsonObject.optString("data"));
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.SELECT_SEND_GIFT, data.optInt("gift_id"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //开启共用充值面板
                    else if(action.equals("open_user_charge_panel")) {
                        // Observers of ISSUE_SHOW_COMMON_PAY_PANEL receive the "data" text as is,
                        // or "" when it is absent.
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_COMMON_PAY_PANEL, jsonObject.optString("data"));
                    }
                    //开启充值礼物悬浮框
                    else if(action.equals("open_user_charge_popup")) {
                        try {
                            JSONObject data = new JSONObject(jsonObject.optString("data"));
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_CHARGE_GIFT_DIALOG, data.optString("type"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //检查手机号
                    else if(action.equals("open_check_mobile_popup")) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_OPEN_BIND_PHONE_DLG);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void payMoney(Object object) {
        try {
            JSONObject jsonObject = (JSONObject) object;
            // "payMoney" must be positive: 0, a negative value or a missing field returns without
            // showing any pay dialog.
            final long costAmount = jsonObject.optLong("payMoney");
            final String extentions = jsonObject.optString("extentions");
            if (costAmount <= 0) {
                return;
            }
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    //1.主进程
                    if(isMainPross)
                    {
                        // In the main process, local observers receive the amount and extensions
                        // wrapped in a PayMoneyBean.
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, new PayMoneyBean(costAmount,extentions));
                    }
                    //2.子进程
                    else
                    {
                        try {
                            // Outside the main process, the same key and bean go over AIDL to the
                            // main binder in a Bundle under "issuekey_key" and "issuekey_value";
                            // both are put as Serializable, and any binder or remote failure is
                            // only logged.
                            IMainAidlInterface mAidlInterface = IMainAidlInterface.Stub.asInterface(RemoteBinderPool.obtain(mContext).queryBinder(RemoteBinderPool.BINDER_MAIN));
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("issuekey_key",IssueKey.ISSUE_SHOW_LIVE_PAY_DLG);
                            bundle.putSerializable("issuekey_value",new PayMoneyBean(costAmount,extentions));
                            mAidlInterface.updateBundle(bundle);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in defaults for the share: a fixed cover image when picUrl is empty and a fixed title
     * when shareTitle is empty. Title, star name and subtitle are set from these values, and it is
     * marked as an image share with no local image path.
     */
    private ShareInfoResult initShareInfo(String shareTitle, String shareUrl, String picUrl) {
        ShareInfoResult shareInfoResult = new ShareInfoResult();
        String coverUrl = !TextUtils.isEmpty(picUrl)? picUrl:"http://img.cdn.example/44/4/1499252333932.jpg";
        //设置分享链接
        if(!StringUtils.isEmpty(shareUrl))
        {
            // Removes the access_token parameter, so the shared link never carries the token that
            // the page URL may contain.
            shareUrl = StringUtils.removeUrlParameter(shareUrl, "access_token");
        }
        shareInfoResult.setCoverUrl(coverUrl);
        shareInfoResult.setSubtitle(coverUrl);
        shareInfoResult.setShareUrl(shareUrl);
        shareInfoResult.setStarName(!TextUtils.isEmpty(shareTitle)? shareTitle:"精彩分享");
        shareInfoResult.setTitle(!TextUtils.isEmpty(shareTitle)? shareTitle:"精彩分享");
        shareInfoResult.setShareType(ShareInfoResult.ACTIVITY_WEIBO_SHARE);
        shareInfoResult.setImagePath(null);
        shareInfoResult.setImageShare(true);
        return shareInfoResult;
    }

    private void shareToWx(ShareInfoResult shareInfo, KeyConfig.ShareType shareType) {
        if (shareInfo == null) return;
        // Overrides the share type that initShareInfo set before the share API sees it.
        shareInfo.setShareType(ShareInfoResult.OTHER_SHARE);
        final BaseApi api = ShareApiFactory.getInstance().createApi(shareType, mContext);
        if (api instanceof WeChatApi) {
            final WeChatApi weChatApi = (WeChatApi) api;
            // Failure toasts here run on the calling thread, since nothing is posted.
            if(weChatApi.isWXAppInstalled()) {
                if (!weChatApi.isSupported()) {
                    PromptUtils.showToast(R.string.wechat_not_support_friend);
                    return;
                }
                api.share(shareInfo, null);
            } else {
                PromptUtils.showToast(R.string.no_wechat);
            }
        }
    }

    /**
     * Only this entry passes a handler, so only it lets executeCall use a BaseAsyncAction's
     * asynchronous call.
     */
    @JavascriptInterface
    public String getJsCallNativeAsync(Object args, CompletionHandler handler) {
        return realCall(args, handler);
    }

    @JavascriptInterface
    public String getJsCallNative(final Object obj) {
        LogUtils.debug("getJsCallNative", String.valueOf(obj));
        return realCall(obj, null);
    }

    /**
     * A null payload, or text that fromJson3 cannot turn into a CallData, yields a CallData with
     * ERROR_UNPROCESSED and "data parsing Failed". Either way the return value is the JSON of the
     * resulting CallData.
     */
    public String realCall(Object obj, CompletionHandler handler) {
        final CallData callData;
        if (obj == null) {
            callData = new CallData();
            callData.setCode(CallCode.ERROR_UNPROCESSED);
            callData.setMessage("data parsing Failed");
            LogUtils.debug(TAG, "data is null, must return");
        } else {
            LogUtils.debug(TAG, "data = "+obj);
            callData = getCallData(JSONUtils.fromJson3(obj.toString() , CallData.class), handler);
        }
        return callData.toJson();
    }

    private CallData getCallData(CallData data, CompletionHandler handler) {
        CallData callData;
        if (data == null) {
            callData = new CallData();
            callData.setCode(CallCode.ERROR_UNPROCESSED);
            callData.setMessage("data parsing Failed");
        } else {
            callData = executeCall(data, handler);
        }
        return callData;
    }

    /**
     * An unknown action name returns the request itself marked ERROR_NOTSUPPORT. An async action
     * with a handler uses its asynchronous call, and every other action, including an async one
     * reached without a handler, uses the synchronous call.
     */
    private CallData executeCall(CallData data, CompletionHandler handler) {
        if (actionManager == null) {
            return null;
        }
        BaseAction action = null;
        CallData result;
        //获取action，如果是异步的，先调用异步的方法
        action = actionManager.findAction(data.getAction());
        if (action == null) {
            data.setCode(CallCode.ERROR_NOTSUPPORT);
            result = data;
        }
        else if ((handler != null) && (action instanceof BaseAsyncAction)) {
            result = ((BaseAsyncAction) action).call(data, handler);
        }
        else {
            result = action.call(data);
        }

        LogUtils.debug("JsApi", result.toJson());
        return result;
    }

    /**
     * 查询是否支持该方法
     */
    @JavascriptInterface
    public String canIUse(Object object) {

        // Returns "true" for any argument, without consulting this class or ActionManager.
        return "true";
    }

}
