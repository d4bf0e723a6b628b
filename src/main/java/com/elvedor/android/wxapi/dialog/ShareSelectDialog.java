/*
 * Shows a bottom-sheet share picker whose grid offers WeChat Moments, WeChat and QQ, sends the
 * tapped target to an API from ShareApiFactory, reports the share to the server and then closes.
 * The static showShareDialog builds a ShareInfoResult from live-room data, asks ImageUtils for a
 * local path of the default cover image, stores the room id in Preferences and only then opens the
 * dialog in mode 0. The constructor rewrites the share URL for any mode other than
 * SHARE_MODE_ROOM. Share outcomes come back through onShareResult, which toasts, may send a
 * star-room share record command for QQ or QZone, and logs a Umeng event. Grid items animate in on
 * first bind, and tapping the close or empty view plays exit animations followed by a dismiss 340
 * ms later.
 */
package com.elvedor.android.wxapi.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.activity.friend.FriendsListActivity;
import com.welnotix.android.activity.shop.SendBroadcastActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.KeyConfig.ShareType;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.support.umeng.UmengConfig;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LayoutUtils;
import com.welnotix.android.framework.utils.okhttp.utils.NetWorkUtils;
import com.welnotix.android.widget.BottomDragLayout;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareApiFactory;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.ShareResult;
import com.elvedor.android.wxapi.ShareSelectItem;
import com.elvedor.android.wxapi.api.ApiCallback;
import com.elvedor.android.wxapi.api.BaseApi;
import com.elvedor.android.wxapi.api.WeChatApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareSelectDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener, ApiCallback {

    public static final String SHARE_EXTRA_KEY = "shareExtra";
    /**
     * Mode that keeps the caller's share URL unchanged; any other value, such as the 0 that
     * showShareDialog passes, makes the constructor rewrite it.
     */
    public static final int SHARE_MODE_ROOM = 1;

    /**
     * What codes for messageHandler: MSG_DISMISS closes the dialog, and the codes this class posts
     * otherwise each show a toast.
     */
    private static final int MSG_SHOW = 1;
    private static final int MSG_NO_NETWORK = 2;
    private static final int MSG_NO_WECHAT = 3;
    private static final int MSG_WECHAT_FRIEND_UNSUPPORTED = 4;
    private static final int MSG_EMPTY_SHARE_CONTENT = 5;
    private static final int MSG_LOCAL_SONG_NO_SHARE = 6;
    private static final int MSG_SHARE_FAILED = 7;
    private static final int MSG_DISMISS = 8;

    /**
     * Set by every constructor call and cleared in dismiss, so getInstance returns the most
     * recently built dialog until it is dismissed, else null.
     */
    private static ShareSelectDialog currentInstance = null;

    private ShareSelectAdapter adapter;

    private GridView shareGrid;
    private List<ShareSelectItem> shareItems;

    private Activity activity;
    private BaseApi shareApi;
    private ShareInfoResult shareInfo;
    private ShareType shareType;
    private BottomDragLayout dragLayout;

    public static ShareSelectDialog getInstance() {
        return currentInstance;
    }

    /**
     * Reads index 3 of the AppTheme styleable from the theme, with R.attr.dialogStyle passed as
     * the style, and returns 0 if that entry is unset; Dialog_Standard is used only when the theme
     * or the array is null.
     */
    private static int resolveDialogStyle(Activity activity) {
        final Resources.Theme theme = activity.getTheme();
        if (theme != null) {
            TypedArray array = theme.obtainStyledAttributes(R.attr.dialogStyle, R.styleable.AppTheme);
            if (array != null) {
                int style = array.getResourceId(3, 0);
                array.recycle();
                return style;
            }
        }

        return R.style.Dialog_Standard;
    }

    /**
     * The steps run in a fixed order: shareGrid must be found before initShareItems, and
     * shareItems must exist before the adapter is attached.
     */
    public ShareSelectDialog(Activity activity, ShareInfoResult share, int mode) {
        super(activity, R.layout.layout_share_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, resolveDialogStyle(activity));
        this.activity = activity;
        currentInstance = this;

        // Only onSlideRelease matters: dragging the sheet out of view dismisses the dialog, and
        // the other slide callbacks are ignored.
        dragLayout = (BottomDragLayout) findViewById(R.id.id_dialog_layout);
        dragLayout.setSlideListener(new BottomDragLayout.OnSlideListener() {
            @Override
            public void onSlideChanged(int topOffset, int topOffsetPrev, int bottomOffset, int bottomOffsetPrev) {
            }

            @Override
            public void onSlideState(int state) {
            }

            @Override
            public void onSlideRelease(boolean isOut) {
                if (isOut) {
                    dismiss();
                }
            }
        });
        applyWindowLayout(activity);

        shareGrid = (GridView) findViewById(R.id.id_share_select);
        // initShareItems calls setColumnWidth on shareGrid, so it must run after shareGrid is
        // assigned.
        initShareItems(mode);
        shareGrid.setOnItemClickListener(this);

        // With this flag true, the first getView bind of each item plays its enter animation.
        animateIn = true;

        // The Atc032b005 view and the empty area around the sheet both go to onClick, which starts
        // the exit animation.
        View v = findViewById(R.id.Atc032b005);
        v.setOnClickListener(this);
        findViewById(R.id.id_empty_view).setOnClickListener(this);

        shareInfo = share;
        // Only non-room modes rewrite the URL, and they change the caller's ShareInfoResult in
        // place. A share type of 4 gets the bare share host. Otherwise room 123 gives host +
        // "/123?share_from=android&union=azfx_h5&platform=".
        if (mode != SHARE_MODE_ROOM && shareInfo != null) {
            if (shareInfo.getShareType() == 4) {
                shareInfo.setShareUrl(APIConfig.getMobileSiteUrl());
            } else {
                shareInfo.setShareUrl(String.format(APIConfig.getMobileSiteUrl()
                        + "/%d?share_from=android&union=azfx_h5&platform=", shareInfo.getRoomId()));
            }
        }

        LayoutUtils.setHeightDp(findViewById(R.id.share_line), 0.3f);

        adapter = new ShareSelectAdapter();
        shareGrid.setAdapter(adapter);

        // Records a view event for the share panel each time one is built.
        SensorsUtils.getInstance().trackCustomViewUrl("Atc032");
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the dialog, so toasts and
     * the delayed dismiss run there. MSG_EMPTY_SHARE_CONTENT shows the same toast as
     * MSG_LOCAL_SONG_NO_SHARE.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NO_NETWORK:
                    PromptUtils.showToast(R.string.share_no_network);
                    break;
                case MSG_NO_WECHAT:
                    PromptUtils.showToast(R.string.no_wechat);
                    break;
                case MSG_EMPTY_SHARE_CONTENT:
                case MSG_LOCAL_SONG_NO_SHARE:
                    PromptUtils.showToast(R.string.local_song_no_share);
                    break;
                case MSG_WECHAT_FRIEND_UNSUPPORTED:
                    PromptUtils.showToast(R.string.wechat_not_support_friend);
                    break;
                case MSG_SHARE_FAILED:
                    PromptUtils.showToast(R.string.message_bug_share_failed);
                    break;
                case MSG_DISMISS:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /***
     * 应用窗体布局
     *
     * @param context 上下文
     */
    private void applyWindowLayout(Context context) {
        // The context must be an Activity because of the cast; the window is set to the full
        // display width and pinned to the bottom.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();

        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimationDialog);
    }

    /**
     * Grid positions index this list in onItemClick, in the order Moments, WeChat, QQ; the item
     * count, 3, is what gets passed to setColumnWidth.
     */
    private void initShareItems(int mode) {
        this.shareItems = new ArrayList<>();
        this.shareItems.add(new ShareSelectItem(R.string.wechat_friend, R.drawable.icon_share_pyq, ShareType.WECHAT_FRIENDS));
        this.shareItems.add(new ShareSelectItem(R.string.wechat, R.drawable.icon_share_wx, ShareType.WECHAT));
        this.shareItems.add(new ShareSelectItem(R.string.qq, R.drawable.icon_share_qq, ShareType.QQ));
        
        shareGrid.setColumnWidth(this.shareItems.size());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a network the method returns before any API is created, so nothing is reported
        // and the dialog stays open.
        if (!EnvironmentUtils.Network.isNetworkAvailable()) {
            messageHandler.sendEmptyMessage(MSG_NO_NETWORK);
            return;
        }

        // Starts empty; the fall-through cases use it to tell whether the QQ or WECHAT case ran
        // first.
        String umengShareType = "";
        // Kept in a field so that onShareResult can later tell QQ apart from QZone.
        shareType = shareItems.get(position).getShareType();
        shareApi = ShareApiFactory.getInstance().createApi(shareType, activity);
        // Items from initShareItems only reach QQ, WECHAT and WECHAT_FRIENDS; the other cases only
        // matter if the item list changes.
        switch (shareType) {
            case QQ:
                SensorsAutoTrackUtils.getInstance().trackViewClick(view, "Atc032b003");
                umengShareType = UmengConfig.RoomShareType.QQ_SHARE.getValue();
                // falls through
            case QZONE:
                if (StringUtils.isNotEmpty(umengShareType)) {
                    UmengConfig.RoomShareType.QQ_ZONE_SHARE.getValue();
                }
                shareApi.share(shareInfo, this);
                break;

            case WECHAT:
                SensorsAutoTrackUtils.getInstance().trackViewClick(view, "Atc032b002");
                umengShareType = UmengConfig.RoomShareType.WECHAT_SHARE.getValue();
                // falls through
            case WECHAT_FRIENDS:
                // A direct WECHAT_FRIENDS tap still has an empty string here and is tracked as
                // Atc032b001; a WECHAT tap falls through with a value and skips this block.
                if (!StringUtils.isNotEmpty(umengShareType)) {
                    SensorsAutoTrackUtils.getInstance().trackViewClick(view, "Atc032b001");
                    UmengConfig.RoomShareType.WECHAT_FRIEND_SHARE.getValue();
                }

                // If the API is not a WeChatApi, no share happens, but the report and dismiss
                // after the switch still run.
                if (!(shareApi instanceof WeChatApi)) {
                    break;
                }

                final WeChatApi wechatShareApi = (WeChatApi) shareApi;
                // Each failed check posts a toast and breaks; reportShare and dismiss still follow
                // the switch.
                if (!wechatShareApi.isWXAppInstalled()) {
                    messageHandler.sendEmptyMessage(MSG_NO_WECHAT);
                    break;
                }

                if (!wechatShareApi.isSupported()) {
                    messageHandler.sendEmptyMessage(MSG_WECHAT_FRIEND_UNSUPPORTED);
                    break;
                }

                // showShareDialog sets an image path only when the lookup returned a non-empty
                // one, so a cover that was not found blocks WeChat sharing here.
                if (shareInfo.getImagePath() == null) {
                    messageHandler.sendEmptyMessage(MSG_EMPTY_SHARE_CONTENT);
                    break;
                }

                shareApi.share(shareInfo, this);
                break;

            case SINA_WEIBO:
                UmengConfig.RoomShareType.SINA_WEIBO_SHARE.getValue();
                shareApi.share(shareInfo, this);
                break;

            case MEME_FRIEND:
                UmengConfig.RoomShareType.MEME_FRIEND.getValue();
                Intent intent = new Intent(activity, FriendsListActivity.class);
                // Request code 400 is delivered to the host activity's onActivityResult, not to
                // this dialog.
                activity.startActivityForResult(intent, 400);
                break;

            case COPY_LINK:
                UmengConfig.RoomShareType.COPY_LINK.getValue();
                // Copies the URL after any rewrite the constructor made.
                NetWorkUtils.copyToClipboard(getContext(), shareInfo.getShareUrl());
                PromptUtils.showToast(R.string.copy_link_success);
                break;

            case BROAD_CAST:
                SensorsAutoTrackUtils.getInstance().trackViewClick(view, "Atc032b004");
                Intent broadcastIntent = new Intent(activity, SendBroadcastActivity.class);
                // The current user id is sent as the room id extra.
                broadcastIntent.putExtra("room_id", LiveCommonData.getCurrentUserId());
                broadcastIntent.putExtra("room_type", LiveCommonData.getRoomType().getValue());
                activity.startActivity(broadcastIntent);
                break;

            default:
                break;
        }

        // Runs for every branch that reaches this point, including failed WeChat checks. The
        // dialog closes right after share is called; onShareResult uses only shareType and
        // activity, not the dialog's views.
        reportShare();
        dismiss();
    }

    @Override
    public void onShareResult(ShareResult shareResult) {
        // A null result only closes the dialog; it shows no toast and logs no event.
        if (shareResult == null) {
            this.dismiss();
            return;
        }

        PromptUtils.showToast(shareResult.getMessage());

        String actionState;
        String shareTypeString = "";

        // Code 0 gets the failure label, code 1 the success label, and any other code the default
        // label.
        switch (shareResult.getCode()) {
            case 0:
                actionState = "操作失败";
                break;

            case 1:
                actionState = "操作成功";
                if (shareType == ShareType.QQ) {
                    // The preference holds the room id stored by showShareDialog, where 0 means
                    // none was stored. The command passes that id plus 4 for QQ or 2 for QZone.
                    if (Preferences.getLong("star_room_id_share_record", 0L) != 0L) {
                        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_ROOM_SHARE_RECORD, Preferences.getLong("star_room_id_share_record", 0L), 4));
                    }
                } else if (shareType == ShareType.QZONE && Preferences.getLong("star_room_id_share_record", 0L) != 0L) {
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_ROOM_SHARE_RECORD, Preferences.getLong("star_room_id_share_record", 0L), 2));
                }
                break;
            default:
                actionState = "默认操作";
                break;
        }

        // Only QQ and QZone produce a type string, so the Umeng event below is sent for those two
        // targets only.
        switch (shareType) {
            case QQ:
                shareTypeString = UmengConfig.RoomShareType.QQ_SHARE.getValue();
                break;
            case QZONE:
                shareTypeString = UmengConfig.RoomShareType.QQ_ZONE_SHARE.getValue();
                break;
            default:
                break;
        }

        if (StringUtils.isNotEmpty(shareTypeString)) {
            Map<String, String> umengMap = new HashMap<>();
            umengMap.put("分享操作状态", actionState);
            umengMap.put("分享操作类型", shareTypeString);
            MobclickAgent.onEvent(activity, "直播间分享统计", umengMap);
        }
    }

    /**
     * Binds shareItems to the grid and plays the per-item enter and exit animations chosen by
     * animateIn.
     */
    private class ShareSelectAdapter extends BaseAdapter {

        /**
         * Cached per inflated view; the two flags make each recycled view play its enter animation
         * and its exit animation at most once.
         */
        private class ViewHolder {
            RelativeLayout itemLayout;
            TextView titleView;

            ImageView iconView;

            Animation slideInAnim;
            Animation slideOutAnim;
            Animation fadeInAnim;
            Animation fadeOutAnim;

            int startOffset = 0;
            boolean needsEnterAnim = true;
            boolean needsExitAnim = true;
        }

        @Override
        public int getCount() {
            // Returns 0 while shareItems is unset, so an early layout pass binds nothing.
            return shareItems == null ? 0 : shareItems.size();
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        public ShareSelectItem getItemAt(int position) {
            return shareItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views and their four animations are loaded only the first time; recycled views reuse
            // the holder from their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.share_select_item, null);
                holder = new ViewHolder();
                holder.slideInAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_bottom_to_top);
                holder.slideOutAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_top_to_bottom);
                holder.fadeInAnim = AnimationUtils.loadAnimation(activity, R.anim.share_text_alpha_0_to_1);
                holder.fadeOutAnim = AnimationUtils.loadAnimation(activity, R.anim.share_text_alpha_1_to_0);

                holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.id_share_item_layout);
                holder.titleView = (TextView) convertView.findViewById(R.id.id_share_txt);
                holder.iconView = (ImageView) convertView.findViewById(R.id.id_share_icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ShareSelectItem item = getItemAt(position);
            holder.titleView.setText(item.getTitleId());
            holder.iconView.setImageResource(item.getIconId());

            // Enter offset is 80 + position × 40 ms, so items 0, 1 and 2 start at 80, 120 and 160
            // ms and their fade offsets are 160, 200 and 240 ms.
            if (animateIn) {
                if (holder.needsEnterAnim) {
                    holder.startOffset = ENTER_BASE_DELAY + position * ANIMATION_ITEM_DELAY;
                    holder.slideInAnim.setStartOffset(holder.startOffset);
                    holder.fadeInAnim.setStartOffset(holder.startOffset + ENTER_BASE_DELAY);
                    holder.itemLayout.startAnimation(holder.slideInAnim);
                    holder.needsEnterAnim = false;
                }
            } else {
                if (holder.needsExitAnim) {
                    // Exit offset is 60 + (size − position) × 40; with 3 items, position 0 starts
                    // at 180 ms, 1 at 140 ms and 2 at 100 ms, so the last item leaves first. Fade
                    // offsets are 120, 80 and 40 ms.
                    holder.startOffset = EXIT_BASE_DELAY + (shareItems.size() - position) * ANIMATION_ITEM_DELAY;
                    holder.slideOutAnim.setStartOffset(holder.startOffset);
                    holder.fadeOutAnim.setStartOffset(holder.startOffset - EXIT_BASE_DELAY);
                    holder.itemLayout.startAnimation(holder.slideOutAnim);
                    holder.itemLayout.setVisibility(View.GONE);
                    holder.needsExitAnim = false;
                }
            }

            return convertView;
        }

    }

    @Override
    public void dismiss() {
        // Every close path ends here: drag release, MSG_DISMISS, item click and a null share
        // result. The static reference is cleared before the superclass dismisses.
        currentInstance = null;
        SensorsAutoTrackUtils.getInstance().trackEvent("Atc032b005");
        super.dismiss();
    }

    /**
     * Animation start offsets in milliseconds, used by getView.
     */
    private static final int ENTER_BASE_DELAY = 80;
    private static final int EXIT_BASE_DELAY = 60;
    private static final int ANIMATION_ITEM_DELAY = 40;
    /**
     * true makes getView play enter animations and false makes it play exit animations; only
     * onClick sets it to false.
     */
    private boolean animateIn = true;

    @Override
    public void onClick(View v) {
        // Both registered views set the same flag; any other id would only refresh the grid.
        if (v.getId() == R.id.Atc032b005) {
            animateIn = false;
        } else if (v.getId() == R.id.id_empty_view) {
            animateIn = false;
        }
        // The refresh forces getView to rebind every item with the exit animation, and the dismiss
        // waits 340 ms so that animation has time to run.
        adapter.notifyDataSetChanged();
        messageHandler.sendEmptyMessageDelayed(MSG_DISMISS, 340L);
    }

    private void reportShare() {
        // A room id of 0 means there is no room to credit, so the server call is skipped.
        if (shareInfo.getRoomId() == 0) {
            return;
        }
        // The request is queued on Retrofit's call queue and its callbacks only log, so a failed
        // report never reaches the user.
        RetrofitManager.INSTANCE.getApiService(APIConfig.getApiBaseUrl(), ApiV2Service.class).share(shareInfo.getRoomId(), UserUtils.getAccessToken()).enqueue(new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                LogUtils.debug("share", "share success");
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                LogUtils.debug("share", "share failed");
            }
        });
    }

    /**
     * Builds the share payload from the current live room and opens the picker on the activity
     * that ActivityManager reports as current.
     */
    public static void showShareDialog() {
        final ShareInfoResult info = new ShareInfoResult();
        info.setCoverUrl(LiveCommonData.getDefaultAppPicUrl());
        info.setCoverUrl(LiveCommonData.getDefaultAppPicUrl());
        // The current user id is used as the room id, both for the share URL and for reportShare.
        info.setRoomId(LiveCommonData.getCurrentUserId());
        info.setStarName(LiveCommonData.getAnchorName());
        info.setShareType(LiveCommonData.getApiType());
        info.setSourceType(0);

        // The dialog is built inside this callback, so it appears only after the image path lookup
        // has answered.
        ImageUtils.fetchImagePath(BaseApplication.appContext, LiveCommonData.getDefaultAppPicUrl(), new ImageUtils.ImagePathCallback() {
            @Override
            public void setImagePath(String path) {
                if (!TextUtils.isEmpty(path)) {
                    info.setImagePath(path);
                }
                // Saves the room id that onShareResult reads to send the star-room record command
                // after a QQ or QZone success.
                Preferences.getEditor().putLong("star_room_id_share_record", LiveCommonData.getCurrentUserId()).apply();
                // Mode 0 is not SHARE_MODE_ROOM, so the constructor rewrites the share URL from
                // the room id set above.
                new ShareSelectDialog(ActivityManager.getInstance().getCurrentActivity(), info, 0).show();
            }
        });
    }

}
