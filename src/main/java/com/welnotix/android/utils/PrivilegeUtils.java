/*
 * Static helpers for privilege actions on the current live room user: some fetch counts from the
 * server and others run an action after a confirm dialog. fetchRecommendCount chains two requests,
 * first the recommend count (skipped below level 25) and then the recommend status, and passes the
 * status result to the caller with its total replaced. The chain hands values between callbacks
 * through the static fields recommendCount and unusedCount, so overlapping calls share them. The
 * two dialog methods record analytics, and on confirm they call forceKiss or swallow, which report
 * back through PrivilegeRequestCallback. Every request is enqueued with UserUtils.getAccessToken()
 * and answers through a RequestCallback.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.UserManageAPI;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.ForceKissCountResult;
import com.welnotix.android.cloudapi.result.RecommendCountResult;
import com.welnotix.android.cloudapi.result.RecommendStatusResult;
import com.welnotix.android.cloudapi.result.SpoofCountResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

public class PrivilegeUtils {

    /**
     * Sum of the high and normal unused counts from the last status reply, or 0 after a failed
     * status request; it is written only inside the fetchRecommendStatus callbacks.
     */
    private static int unusedCount = 0;
    /**
     * Count from the last recommend-count reply; it is 0 when the user is below level 25, the
     * request fails or reading the data throws, and unchanged when a success result is null. It is
     * read when the status reply arrives, so each path sets it before fetchRecommendStatus is
     * called.
     */
    private static int recommendCount = 0;

    /**
     * The caller's callback, if non-null, gets the RecommendStatusResult whose recommend count was
     * overwritten with unusedCount + recommendCount. This happens whether the status request
     * succeeds or fails.
     */
    public static void fetchRecommendCount(final ResultCallback resultCallback) {
        // Users below level 25 skip the count request; the reset keeps a value left by an earlier
        // call out of the sum.
        if (UserUtils.getUserLevel() < 25) {
            recommendCount = 0;
            fetchRecommendStatus(resultCallback);
            return;
        }
        // The token is read twice, once to build the request and once for enqueue.
        UserManageAPI.getRecommendCount(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onCountSuccess((RecommendCountResult) baseResult);
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                onCountFailure((RecommendCountResult) baseResult);
            }

            // Plain methods on the anonymous callback that the overrides cast the result into.
            public void onCountSuccess(RecommendCountResult result) {
                if (result != null) {
                    try {
                        // If getData() or getCount() throws, the exception is swallowed and
                        // recommendCount is reset to 0.
                        recommendCount = result.getData().getCount();
                    } catch (Exception e) {
                        recommendCount = 0;
                    }
                }
                // The status fetch runs for both null and non-null results, so the chain always
                // continues to its second step.
                fetchRecommendStatus(resultCallback);
            }

            // A failed count request does not stop the chain; it only zeroes the count before the
            // status fetch.
            public void onCountFailure(RecommendCountResult result) {
                recommendCount = 0;
                fetchRecommendStatus(resultCallback);
            }
        });
    }


    /**
     * Second step of the chain; it sums with recommendCount as the first step left it.
     */
    private static void fetchRecommendStatus(final ResultCallback resultCallback) {
        UserManageAPI.getRecommendStatus(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                onStatusSuccess((RecommendStatusResult) result);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                onStatusFailure((RecommendStatusResult) result);
            }

            public void onStatusSuccess(RecommendStatusResult result) {
                // Example: high unused 2 and unused 1 give unusedCount 3; with recommendCount 4,
                // setRecommendCont stores 7.
                unusedCount = result.getHighUnusedCount() + result.getUnusedCount();
                result.setRecommendCont(unusedCount + recommendCount);
                if (resultCallback != null) {
                    resultCallback.callback(result);
                }
            }

            // The unused part counts as 0 here, so the stored total is recommendCount alone; the
            // caller is still notified.
            public void onStatusFailure(RecommendStatusResult result) {
                unusedCount = 0;
                result.setRecommendCont(unusedCount + recommendCount);
                if (resultCallback != null) {
                    resultCallback.callback(result);
                }
            }
        });
    }

    /**
     * 强吻次数
     *
     * @param resultCallback
     */
    public static void fetchForceKissCount(final ResultCallback resultCallback) {

        // With an empty token no request is sent and the callback is never called.
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {

            UserSystemAPI.getForceKissCount(accessToken).enqueue(UserUtils.getAccessToken(), new RequestCallback() {

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    onResultSuccess((ForceKissCountResult) baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    onResultFailure((ForceKissCountResult) baseResult);
                }

                // Only a successful reply reaches the callback.
                public void onResultSuccess(ForceKissCountResult result) {
                    if (resultCallback != null) {
                        resultCallback.callback(result);
                    }
                }

                // Failures are dropped without notifying the caller, so a caller waiting on the
                // callback gets nothing in that case.
                public void onResultFailure(ForceKissCountResult result) {
                }
            });
        }
    }


    /**
     * 强吻
     *
     * @param context
     * @param callback
     */
    public static void showForceKissDialog(final Context context, PrivilegeRequestCallback callback) {
        // Confirm sends the request and records a click; cancel records a different click. The
        // screen-start event is recorded as soon as the dialog is shown, whichever button is
        // pressed later.
        StandardDialog standardDialog = new StandardDialog(context);
        standardDialog.setMainContentText("您将强吻该主播");
        standardDialog.setConfirmText(context.getString(R.string.ok));
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forceKiss(callback);
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc076b002");
            }
        });
        standardDialog.setCancelListener(view -> {
            onForceKissCancel(view);
        });
        standardDialog.show();
        // 强吻页打点
        SensorsUtils.getInstance().trackScreenStart("Atc076");
    }

    /**
     * Only records the cancel click; no request is sent.
     */
    private static void onForceKissCancel(View view) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc076b001");
    }

    /**
     * 强吻
     *
     * @param callback
     */
    public static void forceKiss(PrivilegeRequestCallback callback) {
        // Both login and a non-empty token are needed; otherwise it returns silently and
        // callback.update() is not called.
        if (UserUtils.isLoggedIn()) {
            String accessToken = UserUtils.getAccessToken();
            if (!StringUtils.isEmpty(accessToken)) {
                // The target is the user id from LiveCommonData.getCurrentUserId().
                UserSystemAPI.forceKiss(LiveCommonData.getCurrentUserId(), accessToken).enqueue(UserUtils.getAccessToken(), new RequestCallback() {

                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        onResultSuccess((ForceKissCountResult) baseResult);
                    }

                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        onResultFailure((ForceKissCountResult) baseResult);
                    }

                    // On success it shows a toast, builds a ForceKissBean with 3 * 60 = 180
                    // seconds expiry, the user's nickname and total coin spend and status 1,
                    // broadcasts it to observers under FORCE_KISS_ING_MESSAGE, and then calls
                    // update().
                    public void onResultSuccess(ForceKissCountResult result) {
                        PromptUtils.showLongToast("操作成功");
                        Message.ForceKissBean bean = new Message.ForceKissBean();
                        bean.setExpires_sec(3 * 60);
                        bean.setNickname(UserUtils.getUserInfoResult().getData().getNickName());// 用户昵称
                        bean.setCoin_spend_total(UserUtils.getUserInfoResult().getData().getFinance().getCoinSpendTotal());
                        bean.setStatus(1);
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.FORCE_KISS_ING_MESSAGE, bean);
                        callback.update();
                    }

                    // AppUtils.handleResultCode gets the first chance at the code; only when it
                    // returns false is a non-empty server message shown. update() is not called on
                    // failure.
                    public void onResultFailure(ForceKissCountResult result) {
                        if (!AppUtils.handleResultCode(result.getCode())) {
                            if (!TextUtils.isEmpty(result.getServerMsg())) {
                                PromptUtils.showToast(result.getServerMsg());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 吞噬次数
     *
     * @param resultCallback
     */
    public static void fetchSpoofCount(final ResultCallback resultCallback) {

        // No token means no request and no callback.
        if (UserUtils.hasAccessToken()) {

            PublicAPI.requestSpoofCount(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    onResultSuccess((SpoofCountResult) baseResult);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    onResultFailure((SpoofCountResult) baseResult);
                }

                public void onResultSuccess(SpoofCountResult result) {
                    if (resultCallback != null) {
                        resultCallback.callback(result);
                    }
                }

                // Failures are dropped; the caller is not notified.
                public void onResultFailure(SpoofCountResult result) {
                }
            });
        }
    }


    /**
     * 吞噬
     *
     * @param context
     * @param callback
     */
    public static void showSwallowDialog(final Context context, PrivilegeRequestCallback callback) {
        // Same flow as showForceKissDialog, with its own analytics event ids.
        StandardDialog standardDialog = new StandardDialog(context);
        standardDialog.setMainContentText("您将吞噬该主播");
        standardDialog.setConfirmText(context.getString(R.string.ok));
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swallow(callback);
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc075b002");
            }
        });
        standardDialog.setCancelListener(view -> {
            onSwallowCancel(view);
        });
        standardDialog.show();
        // 吞噬页打点
        SensorsUtils.getInstance().trackScreenStart("Atc075");
    }

    /**
     * Only records the cancel click; no request is sent.
     */
    private static void onSwallowCancel(View view) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc075b001");
    }

    /**
     * 吞噬
     *
     * @param callback
     */
    public static void swallow(PrivilegeRequestCallback callback) {
        // Only the token is checked here, with no separate login check as in forceKiss.
        if (UserUtils.hasAccessToken()) {
            // The current live user id is sent as a string.
            PublicAPI.requestMiniAppQRCode(UserUtils.getAccessToken(), String.valueOf(LiveCommonData.getCurrentUserId())).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    PromptUtils.showLongToast("吞噬成功");
                    callback.update();
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    // Codes 7 and 8 get fixed toasts. Any other code goes to
                    // AppUtils.handleResultCode, and if it is not handled there, the server
                    // message is shown, or the internet_error string when that message is empty.
                    if (baseResult.getCode() == 7) {
                        PromptUtils.showLongToast("不是创世之神没有该特权");
                    } else if (baseResult.getCode() == 8) {
                        PromptUtils.showLongToast("次数不足");
                    } else if (!AppUtils.handleResultCode(baseResult.getCode())) {
                        if (!TextUtils.isEmpty(baseResult.getServerMsg())) {
                            PromptUtils.showToast(baseResult.getServerMsg());
                        } else {
                            PromptUtils.showToast(R.string.internet_error);
                        }
                    }
                    // update() runs after failures too, so the caller refreshes whatever the
                    // outcome.
                    callback.update();
                }
            });
        }
    }

    /**
     * The concrete result type depends on the fetch method: RecommendStatusResult,
     * ForceKissCountResult or SpoofCountResult.
     */
    public interface ResultCallback {
        void callback(BaseResult result);
    }

    /**
     * Signals that a privilege action finished: forceKiss calls it only on success, swallow on
     * both success and failure.
     */
    public interface PrivilegeRequestCallback {
        void update();
    }
}
