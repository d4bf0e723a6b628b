/*
 * A bottom popup turns a snapshot of a caller-supplied view into an image and shares it through
 * one of two WeChat share types, QQ or QQ Zone; it can also save the image to storage or open a
 * report popup for the current dynamic item. The constructor inflates and binds the layout and
 * routes clicks from the close icon and from every child of the share and save rows to onClick.
 * onClick reads the clicked SelectButton's bind value, starts the chosen action and then
 * dismisses. Share and save capture the bitmap on the calling thread, write the file in a
 * background task, and post the share call or toast back through the handler. After a share,
 * increaseShareCount reports it to the server, adds one to the local count and notifies observers.
 */
package com.welnotix.android.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.StarDynamicAPI;
import com.welnotix.android.cloudapi.result.StarDynamicInfoResult;
import com.welnotix.android.framework.KeyConfig;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.utils.ImageSaveUtil;
import com.welnotix.android.widget.SelectButton;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareApiFactory;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.api.QQApi;
import com.elvedor.android.wxapi.api.WeChatApi;

import java.io.File;

/**
 * 分享弹窗
 */
public class SharePopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Kept so onDismiss can release the bound view fields.
     */
    private final Unbinder unbinder;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llShare)
    LinearLayout llShare;
    @BindView(R.id.llSave)
    LinearLayout llSave;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    /**
     * Recorded by showAtLocation and reused as the anchor for the report popup, so reporting
     * relies on this window having been shown through showAtLocation.
     */
    private View anchorView;
    /**
     * The view whose drawing cache becomes the shared or saved image; it stays null until
     * setTargetView is called.
     */
    private View targetView;
    private final ViewGroup contentView;
    private Activity activity;
    /**
     * Created in the constructor, so it posts to the looper of the constructing thread; background
     * tasks use it to return share calls and toasts to that thread.
     */
    private Handler handler;
    /**
     * These constants are compared with the SelectButton bind values in onClick.
     */
    private static final int TYPE_WECHAT_FRIENDS = 0;
    private static final int TYPE_WECHAT = 1;
    private static final int TYPE_QQ = 2;
    private static final int TYPE_QZONE = 3;
    private static final int TYPE_SAVE = 4;
    private static final int TYPE_REPORT = 5;

    /**
     * May be null; reporting and share counting are then skipped.
     */
    private StarDynamicInfoResult.DynamicData dynamicData;

    public SharePopupWindow(Context context, StarDynamicInfoResult.DynamicData data) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        contentView = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        setContentView(contentView);
        // Binding must come before the listener setup below, because llSave, llShare and imgClose
        // stay null until bind fills them.
        unbinder = ButterKnife.bind(this, contentView);
        setChildClickListeners(llSave);
        setChildClickListeners(llShare);
        imgClose.setOnClickListener(this);
        setOnDismissListener(this);
        handler = new Handler();
        dynamicData = data;
    }

    /**
     * The window takes the full screen width and wraps its height. If the activity is no longer
     * alive, it returns after sizing without showing anything. Once shown, the save row is set to
     * half the screen width, for example 540 px on a 1080 px screen.
     */
    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        anchorView = anchor;
        setWidth(DisplayUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        if(!CheckUtils.isActivityAlive(activity)) {
            return;
        }
        super.showAtLocation(anchor, gravity, x, y);

        llSave.getLayoutParams().width = DisplayUtils.getScreenWidth() / 2;
    }

    /**
     * Only direct children get the listener; views nested deeper in the row do not.
     */
    private void setChildClickListeners(ViewGroup viewGroup) {
        for (int i = 0, count = viewGroup.getChildCount(); i < count; ++i) {
            viewGroup.getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * Any ImageView click, including the close icon, only dismisses. A SelectButton click does
     * nothing while the network is unavailable, and the popup stays open. Any other view is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof ImageView) {
            dismiss();
            return;
        }
        if (view instanceof SelectButton) {
            int bindValue = ((SelectButton) view).getBindValue();
            if (EnvironmentUtils.Network.isAvailable()) {
                ShareInfoResult shareInfoResult = new ShareInfoResult();
                shareInfoResult.setCoverUrl(LiveCommonData.getDefaultAppPicUrl());
                shareInfoResult.setSubtitle(LiveCommonData.getDefaultAppPicUrl());
                shareInfoResult.setUserId(LiveCommonData.getCurrentUserId());
                shareInfoResult.setStarName(LiveCommonData.getAnchorName());
                shareInfoResult.setStarId(LiveCommonData.getStarId());
                shareInfoResult.setShareType(TYPE_WECHAT_FRIENDS);

                switch (bindValue) {
                    case TYPE_WECHAT_FRIENDS: {
                        WeChatApi weChatApi = (WeChatApi) ShareApiFactory.getInstance().createApi(KeyConfig.ShareType.WECHAT_FRIENDS, activity);
                        shareToWeChat(weChatApi);
                        break;
                    }
                    //微信好友
                    case TYPE_WECHAT: {
                        WeChatApi weChatApi = (WeChatApi) ShareApiFactory.getInstance().createApi(KeyConfig.ShareType.WECHAT, activity);
                        shareToWeChat(weChatApi);
                        break;
                    }
                    //QQ好友
                    case TYPE_QQ: {
                        // The scene value, 0 here and 1 for QQ Zone, is passed unchanged to
                        // QQApi.shareLocalImage.
                        shareToQQ(0);
                        break;
                    }
                    case TYPE_QZONE: {
                        shareToQQ(1);
                        break;
                    }
                    //保存
                    case TYPE_SAVE: {
                        // The view is captured here, the file write runs on a background task, and
                        // the result toast is posted back through the handler.
                        final Bitmap bitmap = captureTargetView();
                        Manager.getInstance().executeCalculation(new Runnable() {
                            @Override
                            public void run() {
                                File file = ImageSaveUtil.saveImage(bitmap, activity);
                                // showToast posts through the handler because this line runs on
                                // the background task.
                                showToast(file != null ? "保存成功" : "保存失败");
                            }
                        });
                        break;
                    }
                    case TYPE_REPORT: {
                        if (dynamicData != null) {
                            // The report popup is a new window centred at the bottom of the anchor
                            // recorded in showAtLocation.
                            new ReportPopupWindow(view.getContext(), dynamicData.getId()).showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                        break;
                    }
                }

                // Every bind value except save and report, the four share targets among them,
                // triggers the share-count request.
                if (bindValue != TYPE_SAVE && bindValue != TYPE_REPORT) {
                    increaseShareCount();
                }
                // The popup is dismissed while the background save may still be running. onDismiss
                // clears only the handler callbacks already queued at this moment, so share calls
                // posted later still run.
                dismiss();
            }
        }
    }

    /**
     * If WeChat is not installed, nothing happens and no message is shown. If the installed app
     * lacks support, a toast is shown. Otherwise the snapshot is saved in the background, and
     * shareImage runs through the handler only when the save returned a file.
     */
    private void shareToWeChat(final WeChatApi api) {
        if (api.isWXAppInstalled()) {
            if (!api.isSupported()) {
                PromptUtils.showToast(R.string.wechat_not_support_friend);
            } else {
                final Bitmap bitmap = captureTargetView();
                Manager.getInstance().executeCalculation(new Runnable() {
                    @Override
                    public void run() {
                        final File file = ImageSaveUtil.saveImage(bitmap, activity);
                        if (file != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    api.shareImage(file.getAbsolutePath());
                                }
                            });

                        }
                    }
                });
            }
        }
    }

    /**
     * Same flow as shareToWeChat, but without an install or support check; a failed save (null
     * file) silently skips the share.
     */
    private void shareToQQ(final int scene) {
        final QQApi api = (QQApi) ShareApiFactory.getInstance().createApi(KeyConfig.ShareType.QQ, activity);
        final Bitmap bitmap = captureTargetView();
        Manager.getInstance().executeCalculation(new Runnable() {
            @Override
            public void run() {
                final File file = ImageSaveUtil.saveImage(bitmap, activity);
                if (file != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            api.shareLocalImage(file.getAbsolutePath(), scene);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * Returns null when no target view was set. Otherwise it builds and returns the target's
     * drawing cache, captured on the calling thread before any background work starts.
     */
    public Bitmap captureTargetView() {
        if (targetView == null) {
            return null;
        }
        targetView.buildDrawingCache();
        return targetView.getDrawingCache();
    }

    /**
     * Posting through the handler lets background tasks show a toast on the handler's thread.
     */
    private void showToast(final String string) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PromptUtils.showToast(string);
            }
        });
    }

    /**
     * Same as showToast, but takes a string resource id.
     */
    private void showToastResId(final int resId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PromptUtils.showToast(resId);
            }
        });
    }

    /**
     * 上报分享，成功后分享数+1
     */
    public void increaseShareCount(){
        if(dynamicData == null){
            return;
        }
        // The request is sent with the current user's access token. Only on success does the local
        // count go up by one, for example 7 to 8, and observers receive SHARE_COUNT_CHANGE with
        // the dynamic id. Failure leaves the count unchanged.
        StarDynamicAPI.shareDynamic(dynamicData.getId())
                .execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        int shareCount = dynamicData.getShareCount();
                        dynamicData.setShare_count(shareCount + 1);
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.SHARE_COUNT_CHANGE, dynamicData.getId());
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {

                    }
                });
    }
}
