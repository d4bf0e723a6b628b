/*
 * Runs the screen a mobile streamer sees before and during a broadcast. It binds the layout, sets
 * up a camera preview through LiveStarManager, and fetches room data to decide whether the cover
 * image allows going live. It also switches its controls when DataChangeNotification reports that
 * the live session started or stopped. A start-button click reads the cover flags set by
 * requestRoomInfo and the upload handler, and ends in onLivePrompt, which asks the manager for
 * star info. A cover change goes from PickImageHelper to onImagePicSuccess, then upLoadImage, then
 * mMessageHandler, which saves the new URL for the room. onDestroyView unregisters the observer
 * and releases the helpers created in onCreateView.
 */
package com.welnotix.android.fragment.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.fragment.live.mobile.LiveStarManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.support.lbs.BDLBSManager;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.helper.LianmaiHelper;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.PickImageHelper;
import com.welnotix.android.utils.ZegoApiManager;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.live.video.LianmaiVideoView;
import com.welnotix.android.widget.popwindow.MobileMoveSoundPopWindow;
import com.welnotix.android.widget.popwindow.StarLiveRoomSettingWindow;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

/**
 * One instance serves as sensor listener, click listener, data-change observer and image-pick
 * callback, so each registration just passes this.
 */
public class MobileLiveStarFragment extends BaseFragment implements SensorEventListener,View.OnClickListener, OnDataChangeObserver, PickImageHelper.Callback {

    private static final String TAG = "MobileLiveStarFragment";
    private Unbinder unbinder;
    private View mRootView;
    @BindView(R.id.id_replace_cover_bt)
    View mReplaceCoverBtn;
    @BindView(R.id.star_edit_info_layout)
    View mStarInfoLayout;
    @BindView(R.id.start_show_btn)
    TextView mStartShowBtn;
    @BindView(R.id.id_live_back)
    View mLiveBackBtn;
    @BindView(R.id.star_close_layout)
    View mLiveCloseBtn;
    @BindView(R.id.location_layout)
    View mLocationBt;
    @BindView(R.id.location_address)
    TextView mLocationAddress;
    @BindView(R.id.star_setting_bt)
    View mSettingBtn;
    @BindView(R.id.anchor)
    View mAnchor;
    @BindView(R.id.lianmai_video)
    LianmaiVideoView mLianmaiVideo;
    @BindView(R.id.cover_image_view)
    ImageView mCoverImageView;
    @BindView(R.id.star_switch_layout)
    RoundRelativeLayout mSwitchLayout;
    @BindView(R.id.star_menu_layout)
    View mMenuLayout;
    @BindView(R.id.star_audio_btn)
    View mSwitchAudioBtn;
    @BindView(R.id.star_switch_camera)
    View mSwitchCameraBtn;
    @BindView(R.id.star_beauty_btn)
    View mSwitchBeautyBtn;
    @BindView(R.id.beauty_icon)
    ImageView mSwitchBeautyIcon;
    @BindView(R.id.star_effect_btn)
    View mSwitchEffectBtn;
    @BindView(R.id.star_switch_mic)
    ImageView mSwitchMicBtn;
    @BindView(R.id.beauty_icon_setting)
    ImageView mBeautyIconSetting;
    @BindView(R.id.photograph_light_layout)
    View mLight;
    @BindView(R.id.close_live)
    View mCloseLive;
    /**
     * Holds the live session; preview, the location flag, streaming values, star info and
     * finishing all go through it.
     */
    private LiveStarManager mliveStarManager;
    LianmaiHelper mLianmaiHelper;
    private Context mContext;
    /**
     * Cover state comes from the last room fetch: mHasCover means some cover image is shown,
     * mHasAuditedCover means an approved cover exists, and mHasRejectedCover blocks going live.
     */
    private boolean mHasCover;
    private boolean mHasAuditedCover;
    private boolean mHasRejectedCover;
    /**
     * Set only by a successful upload; it lets the start button run a fresh audit check even when
     * the room fetch found no cover.
     */
    private boolean mUploadedCover;

    private StarLiveRoomSettingWindow mStarLiveRoomSettingWnd;
    private PickImageHelper mPickImageHelper;
    /**
     * Local file of the last picked image, decoded after a successful upload to show the new cover
     * at once.
     */
    private String mSelectedImagePath;
    /**
     * Holds the approved cover URL from the room fetch and is overwritten with the uploaded URL
     * when an upload returns.
     */
    private String mPicUrl;
    /**
     * Used only for the delayed video-view binding; its queue is cleared in onDestroyView.
     */
    private Handler handler;
    /**
     * These values match auditAppPicStatus from the room fetch; 0 and any unknown value take the
     * same branch in requestRoomInfo.
     */
    private final int AUDIT_STATUS_NO_SUBMIT = 0;
    private final int AUDIT_STATUS_REJECTED = 1;
    private final int AUDIT_STATUS_AUDITED = 2;
    private final int AUDIT_STATUS_AUDITING = 3;

    private MobileMoveSoundPopWindow mMobileMoveSoundPopWindow;
    /**
     * Shared by the audio, camera and mic buttons, so a click on any of them blocks all three for
     * one second; e.g. mic at t=0 then audio at t=600 ms is ignored because 600 is not greater
     * than 1000.
     */
    private long preOperationTime = 0;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Tracks menu visibility; the settings button flips it and a successful audio-chat publish
     * forces it to false.
     */
    private boolean isShowMenu = true;
    private boolean beautyIsOpen = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mContext = getContext();
        mRootView = inflater.inflate(R.layout.layout_mobile_live_star, null);
        // Must run before the listener calls below, because the @BindView fields stay null until
        // binding.
        unbinder = ButterKnife.bind(this, mRootView);

        mReplaceCoverBtn.setOnClickListener(this);
        mStartShowBtn.setOnClickListener(this);
        mLiveBackBtn.setOnClickListener(this);
        mLiveCloseBtn.setOnClickListener(this);
        mLocationBt.setOnClickListener(this);
        mSettingBtn.setOnClickListener(this);
        mCloseLive.setOnClickListener(this);

        mLianmaiHelper = new LianmaiHelper(getActivity());

        mliveStarManager = new LiveStarManager();
        mliveStarManager.attachActivity(getActivity());
        // The preview surface is handed to the manager here, before onResume calls startPreview2.
        mliveStarManager.setPreviewView2(mLianmaiVideo.getCameraPreView());

        //连麦模块, 延迟一秒绑定视图
        handler = new Handler();
        // If the view is destroyed within the second, onDestroyView removes this callback and
        // nulls mLianmaiHelper, so the null check covers a run that slips through.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLianmaiHelper == null) return;
                mLianmaiHelper.setVideoView(mLianmaiVideo);
            }
        }, 1000);

        // Fills mSensorManager and mSensor, which onResume and onPause check before registering or
        // unregistering.
        initBeauty();

        mMobileMoveSoundPopWindow = new MobileMoveSoundPopWindow(LayoutInflater.from(getActivity()).inflate(R.layout.mobile_move_sound_view, null));
        // With false, the fetch only rebuilds cover state and enables the start button; it never
        // starts a broadcast.
        requestRoomInfo(false);
        // Location display starts switched on, so the manager's live flag is true from the first
        // frame.
        openLocation();
        setSwitchAudioBtn();
        setSwitchCameraBtn();
        setSwitchMicBtn();

        // These registrations are all undone by the single unregisterObserver(this) call in
        // onDestroyView.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_START, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_STOP, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_PLAY_MUSIC, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_SELECT, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIVE_FU_MODULE_LOAD, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_AUDIO_CHAT_PUBLISH_SUCCESS, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_STAR_LIVE_SETTING, this);

        return mRootView;
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // A live start hides the edit panel and shows both close buttons; ISSUE_LIVE_STOP reverses
        // all three changes.
        if (IssueKey.ISSUE_LIVE_START.equals(key)) {
            mStarInfoLayout.setVisibility(View.GONE);
            setShowCloseBt(true);
            //为开播后的直播间添加左上角关闭按钮
            mCloseLive.setVisibility(View.VISIBLE);
        } else if (IssueKey.ISSUE_LIVE_STOP.equals(key)) {
            mStarInfoLayout.setVisibility(View.VISIBLE);
            setShowCloseBt(false);
            //关闭开播后的直播间添加左上角关闭按钮
            mCloseLive.setVisibility(View.GONE);
        } else if (IssueKey.ISSUE_LIVE_PLAY_MUSIC.equals(key)) {
            // The payload must be a String, or the cast throws; it is passed on unchanged to the
            // manager.
            String isStop = (String) value;
            mliveStarManager.setStreamKeyValue(isStop);
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_SELECT.equals(key)) {
            mLianmaiHelper.showSelectDialog();
        } else if (IssueKey.ISSUE_LIVE_FU_MODULE_LOAD.equals(key)) {
        } else if (IssueKey.ISSUE_STAR_AUDIO_CHAT_PUBLISH_SUCCESS.equals(key)) {
            // Resetting the flag keeps it in step with the hidden menu, so the next settings click
            // shows the menu again.
            isShowMenu = false;
            mMenuLayout.setVisibility(View.GONE);
        } else if (IssueKey.ISSUE_NOTIFY_STAR_LIVE_SETTING.equals(key)) {
        }
    }

    /**
     * 设置关闭按钮的显示
     */
    private void setShowCloseBt(boolean isShow) {
        // While the close button shows, the switch bar's left corners are square (radius 0); when
        // it is hidden they are rounded by DisplayUtils.autoSizeInt(22).
        int margin;
        if (isShow) {
            margin = 0;
            mLiveCloseBtn.setVisibility(View.VISIBLE);
        } else {
            margin = DisplayUtils.autoSizeInt(22);
            mLiveCloseBtn.setVisibility(View.GONE);
        }
        mSwitchLayout.getDelegate().setCornerRadiusTopLeft(margin);
        mSwitchLayout.getDelegate().setCornerRadiusBottomLeft(margin);
    }

    /**
     * 切换声音
     */
    private void setSwitchAudioBtn() {
        mSwitchAudioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The timestamp is updated before toggling, so a second tap within one second
                // neither reopens nor dismisses the popup.
                if (System.currentTimeMillis() - preOperationTime > 1000) {
                    preOperationTime = System.currentTimeMillis();
                    if (mMobileMoveSoundPopWindow.isShowing()) {
                        mMobileMoveSoundPopWindow.dismiss();
                    } else {
                        mMobileMoveSoundPopWindow.showPopup(mRootView, Gravity.NO_GRAVITY);
                    }
                }
            }
        });
    }

    /**
     * 切换摄像头
     */
    private void setSwitchCameraBtn() {
        mSwitchCameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - preOperationTime > 1000) {
                    // This button calls toggleSound on the manager; the timestamp is set only when
                    // the call is not debounced.
                    mliveStarManager.toggleSound();
                    preOperationTime = System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * 开启/关闭麦克风
     */
    private void setSwitchMicBtn() {
        mSwitchMicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - preOperationTime > 1000) {
                    // Reads the manager's camera-enabled flag, sets the opposite value, and swaps
                    // the icon so it shows the new state.
                    if (mliveStarManager.getCameraEnabled()) {
                        mliveStarManager.updateCameraEnabled(false);
                        mSwitchMicBtn.setImageResource(R.drawable.icon_star_menu_mic_close);
                    } else {
                        mliveStarManager.updateCameraEnabled(true);
                        mSwitchMicBtn.setImageResource(R.drawable.icon_star_menu_mic_open);
                    }
                    preOperationTime = System.currentTimeMillis();
                }
            }
        });
    }

    /**
     * 显示封面为已审核
     */
    private void showAuditedCover() {
        // Marks the cover as present and approved, and loads mPicUrl as a square sized to the
        // screen width.
        mHasCover = true;
        mHasAuditedCover = true;
        ImageUtils.loadImageSized(mCoverImageView, mPicUrl, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth(), R.drawable.default_mobile_show_img);
    }

    /**
     * 显示封面为审核中
     */
    private void showAuditingCover(String auditPicUrl) {
        // Marks a cover as present but leaves the approval flag untouched; the caller decides
        // whether an older approved cover still counts.
        mHasCover = true;
        ImageUtils.loadImageSized(mCoverImageView, auditPicUrl, DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth(), R.drawable.default_mobile_show_img);
    }

    /**
     * Fetches room data for the current user and rebuilds the three cover flags from the audit
     * status. With checkBeforeLive false it then only enables the start button; with true it
     * decides whether to go live. Example: status 3 with a non-empty mPicUrl shows the pending
     * image but sets mHasAuditedCover, so the check goes on to onLivePrompt on the strength of the
     * earlier approved cover.
     */
    private void requestRoomInfo(final boolean checkBeforeLive) {
        PromptUtils.showLoadingPrompt(mContext, R.string.requesting);
        LiveAPI.fetchRoomStars(UserUtils.getUserId()).execute(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                // On failure only the loading prompt is dismissed; the flags keep their old values
                // and the start button is not enabled here.
                handleRoomInfoFailure((RoomStarResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                handleRoomInfo((RoomStarResult) baseResult);
            }

            public void handleRoomInfo(RoomStarResult roomStarResult) {

                PromptUtils.dismissLoadingPrompt();
                mPicUrl = roomStarResult.getData().getRoom().getAppPicUrl();
                String auditAppPicUrl = roomStarResult.getData().getRoom().getAuditAppPicUrl();
                int auditAppPicStatus = roomStarResult.getData().getRoom().getAuditAppPicStatus();

                RoomStarResult.Room room = roomStarResult.getData().getRoom();
                // Values kept in LiveCommonData for other live modules: the default cover URL, the
                // visitor count passed to setApiType, and the follower count.
                LiveCommonData.setDefaultAppPicUrl(mPicUrl);
                LiveCommonData.setApiType(room.getRealVisitorCount());
                LiveCommonData.setFansCount(roomStarResult.getData().getUser().getFollowersCount());

                // Flags are cleared before the switch so state from an earlier fetch cannot carry
                // over into this decision.
                mHasCover = false;
                mHasAuditedCover = false;
                mHasRejectedCover = false;
                switch (auditAppPicStatus) {
                    case AUDIT_STATUS_NO_SUBMIT:
                    // Status 0 and unknown statuses show the approved cover only when mPicUrl is
                    // non-empty; otherwise every flag stays false.
                    default:
                        if (!TextUtils.isEmpty(mPicUrl)) {
                            showAuditedCover();
                        }
                        break;
                    // A rejected submission shows the rejected image and blocks going live, even
                    // if an older approved cover exists.
                    case AUDIT_STATUS_REJECTED:
                        showAuditingCover(auditAppPicUrl);
                        mHasRejectedCover = true;
                        break;
                    case AUDIT_STATUS_AUDITING:
                        showAuditingCover(auditAppPicUrl);
                        if (!TextUtils.isEmpty(mPicUrl)) {
                            mHasAuditedCover = true;
                        }
                        break;
                    case AUDIT_STATUS_AUDITED:
                        showAuditedCover();
                        break;
                }

                // Applies the same order as the start-button branch: rejection blocks, approval
                // proceeds, and anything else waits for the audit.
                if (checkBeforeLive) {
                    if (mHasRejectedCover) {
                        PromptUtils.showLongToast("封面未通过审核，请重新上传");
                        return;
                    } else if (mHasAuditedCover) {
                        onLivePrompt();
                    } else {
                        PromptUtils.showLongToast("封面审核中，请稍后开播");
                    }
                } else {
                    // The null check covers a response arriving after unbinding has cleared the
                    // view fields.
                    if (mStartShowBtn != null) {
                        mStartShowBtn.setEnabled(true);
                    }
                }
            }

            public void handleRoomInfoFailure(RoomStarResult roomStarResult) {
                PromptUtils.dismissLoadingPrompt();
            }
        });
    }

    /**
     * Clears the manager's flag and resets the label; the last location already saved in
     * SecretFileUtil stays stored.
     */
    private void closeLocation() {
        mliveStarManager.setLiveFlag(false);
        mLocationAddress.setText("显示地区");
    }

    /**
     * The flag is set at once, before the asynchronous location result arrives.
     */
    private void openLocation() {
        location();
        mliveStarManager.setLiveFlag(true);
    }

    /**
     * Asks the Baidu location manager for a fix and stops it after the first callback, whether or
     * not that fix is valid.
     */
    private void location() {

        final BDLBSManager locationManager = BDLBSManager.getInstance(BaseApplication.getApplication());
        locationManager.requestLocation(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if (locationManager.isValidLocation(location)) {
                    String province = location.getProvince();
                    String city = location.getCity();
                    String district = location.getDistrict();

                    if (!StringUtils.isEmpty(province)) {
                        // String.replace removes every occurrence of the suffix character, not
                        // only the trailing one; e.g. "广东省" becomes "广东".
                        if (province.endsWith("省")) {
                            province = province.replace("省", "");
                        } else if (province.endsWith("市")) {
                            province = province.replace("市", "");
                        }
                    }

                    if (!StringUtils.isEmpty(city)) {
                        if (city.endsWith("市")) {
                            city = city.replace("市", "");
                        }
                    }

                    LogUtils.debug(TAG, province + "=" + city + "=" + district);
                    // For the listed places the province and city names repeat, so the address
                    // uses city and district instead; e.g. "北京"/"北京"/"朝阳区" gives "北京-朝阳区", while
                    // another province gives "广东-深圳".
                    boolean isMunicipality = false;
                    if (!StringUtils.isEmpty(province)) {
                        if (province.contains("北京") || province.contains("天津") ||
                                province.contains("上海") || province.contains("重庆") ||
                                province.contains("香港")) {
                            isMunicipality = true;
                        }
                    }

                    final String addressText;
                    if (isMunicipality) {
                        addressText = city + "-" + district;
                    } else {
                        addressText = province + "-" + city;
                    }

                    // The last fix is kept under the "last_*" keys, and the coordinates are stored
                    // as strings through concatenation.
                    SecretFileUtil.getInstance().putString2("last_province", province);
                    SecretFileUtil.getInstance().putString2("last_city", city);
                    SecretFileUtil.getInstance().putString2("last_district", district);
                    SecretFileUtil.getInstance().putString2("last_longitude", location.getLongitude() + "");
                    SecretFileUtil.getInstance().putString2("last_latitude", location.getLatitude() + "");
                    // The composed address goes into LiveCommonData through setStreamUrl, while
                    // the label shows only the city.
                    LiveCommonData.setStreamUrl(addressText);
                    // The callback can arrive after unbinding, when the bound view is null.
                    if (mLocationAddress != null) {
                        mLocationAddress.setText(city);
                    }
                    locationManager.stopLocation();
                } else {
                    locationManager.stopLocation();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // mPickImageHelper exists only after the cover button has been tapped, so other activity
        // results are not forwarded.
        if (mPickImageHelper != null && mPickImageHelper.isAvailable()) {
            mPickImageHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap whose id matches the root view only hides the soft keyboard, and only when the
        // keyboard is visible.
        if (id == getView().getId() && InputMethodUtils.getSoftInputVisible()) {
            InputMethodUtils.hideKeyboardFromActivity((Activity) mContext);
        } else if (id == R.id.id_replace_cover_bt) {
            // A new helper is made on each tap, cropping to 400 by 400; the upload result reaches
            // mMessageHandler and the pick result reaches this fragment's callback.
            mPickImageHelper = new PickImageHelper(getActivity(), mMessageHandler);
            mPickImageHelper.setCropSize(400, 400);
            mPickImageHelper.setCallback(this);
            mPickImageHelper.showPickOptions("");
            MobclickAgent.onEvent(mContext, "进行手机直播", "编辑封面");
        } else if (id == R.id.start_show_btn) {
            // The check order matters: a rejected cover blocks even when an older approved one
            // exists.
            if (mHasRejectedCover) {
                PromptUtils.showLongToast("封面未通过审核，请重新上传");
                return;
            } else if (mHasAuditedCover) {
                onLivePrompt();
            } else if (mHasCover || mUploadedCover) {
                requestRoomInfo(true);
            } else {
                PromptUtils.showLongToast("请先上传直播封面");
                return;
            }
        } else if (id == R.id.location_layout) {
            // Toggles location display based on the manager's flag, not on the label text.
            if (mliveStarManager.getLiveFlag()) {
                closeLocation();
            } else {
                openLocation();
            }
        } else if (id == R.id.id_live_back || id == R.id.star_close_layout) {
            showCloseDialog();
        } else if (id == R.id.star_setting_bt) {
            // Flips the menu visibility and records the new state in isShowMenu.
            isShowMenu = !isShowMenu;
            if (isShowMenu) {
                mMenuLayout.setVisibility(View.VISIBLE);
            } else {
                mMenuLayout.setVisibility(View.GONE);
            }
        }else if (id ==R.id.close_live){
            showCloseDialog();
        }
    }

    /**
     * Public entry that lets the host stop the camera preview through the manager.
     */
    public void stopPreview() {
        mliveStarManager.stopPreview2();
    }

    /**
     * Shows the cached "mobile_system_message" in a dialog that cannot be cancelled, if that
     * message is non-empty. Its button does nothing extra, and requestStarInfo runs right away,
     * whether or not a dialog is shown.
     */
    private void onLivePrompt() {
        String message = (String) Cache.getPropertiesList().get("mobile_system_message");
        if (!TextUtils.isEmpty(message)) {
            StandardPromptDialog dialog = new StandardPromptDialog(getActivity(), new StandardPromptDialog.OnPositiveButtonClickListener() {
                @Override
                public void onClick() {
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setPromptText(message);
            dialog.setPositiveButtonText(getString(R.string.just_know_about_text));
            dialog.show();
        }
        mliveStarManager.requestStarInfo();
    }

    /**
     * Returns false when no manager exists; otherwise it reports the manager's living state.
     */
    public boolean isLive() {
        if (mliveStarManager != null) {
            return mliveStarManager.isLiving();
        }
        return false;
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with the registration in onResume, so the sensor is not
        // listened to while paused.
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mliveStarManager != null) {
            // Turns the Zego camera back on before restarting the preview on each resume.
            ZegoApiManager.getInstance().getLiveRoom().enableCamera(true);
            mliveStarManager.startPreview2();
            if (mSensorManager != null) {
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Handles the upload result from PickImageHelper: what == 1 with a non-null obj carries the
     * uploaded image URL, which is then saved as the room's cover through editAppPicUrl. Any other
     * message counts as an upload failure.
     */
    private final Handler mMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PromptUtils.dismissLoadingPrompt();
            if (msg.what == 1 && msg.obj != null) {
                mPicUrl = (String) msg.obj;
                LiveAPI.editAppPicUrl(UserUtils.getAccessToken(), UserUtils.getUserId(), mPicUrl).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult baseResult) {
                        // Success clears the rejection but keeps mHasAuditedCover; the toast tells
                        // a streamer with an approved cover that the new one will replace it after
                        // audit, and tells anyone else that going live waits for the audit.
                        mUploadedCover = true;
                        mHasRejectedCover = false;
                        PromptUtils.dismissLoadingPrompt();
                        PromptUtils.showToast(mHasAuditedCover ? "上传成功，审核通过后自动更新" : "上传成功，审核通过后开播");
                        if (mStartShowBtn != null) {
                            mStartShowBtn.setEnabled(true);
                        }
                        Bitmap bitmap;
                        try {
                            // Shows the local file at once; if decoding throws, the uploaded URL
                            // is loaded instead.
                            bitmap = BitmapFactory.decodeFile(mSelectedImagePath);
                            mCoverImageView.setImageBitmap(bitmap);
                        } catch (Exception e) {
                            ImageUtils.loadImageSized(mCoverImageView, mPicUrl,
                                    DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth(), R.drawable.default_mobile_show_img);
                        }
                    }

                    @Override
                    public void onRequestFailure(BaseResult baseResult) {
                        PromptUtils.dismissLoadingPrompt();
                        PromptUtils.showToast(getString(R.string.upload_pic_failed));
                    }
                });
            } else {
                PromptUtils.showToast(R.string.upload_pic_failure);
            }
        }
    };

    @Override
    public void onImagePicSuccess(String filePath) {
        upLoadImage(filePath);
    }

    @Override
    public void onImagePicFail() {
        PromptUtils.showToast(R.string.upload_pic_failed);
    }

    private void upLoadImage(String path) {
        // The path is saved before uploading so the success handler can decode it; mMessageHandler
        // dismisses the loading prompt shown here.
        PromptUtils.showLoadingPrompt(mContext, R.string.upload_image);
        if (mPickImageHelper != null) {
            mSelectedImagePath = path;
            mPickImageHelper.uploadPic(path, 11);
        }
    }

    private int remoteVideoDispWith = 0;
    private int remoteVideoDispHeight = 0;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        RelativeLayout.LayoutParams rl;

        int mScreenWidth = DisplayUtils.getScreenWidth();
        int mScreenHeight = DisplayUtils.getScreenHeight();
        rl = new RelativeLayout.LayoutParams(mScreenWidth, mScreenHeight);
        mLianmaiVideo.getRemoteVideoView().setLayoutParams(rl);
    }

    /**
     * Confirming finishes the live session through the manager and dismisses the sound popup if it
     * is open; cancelling does nothing here.
     */
    public void showCloseDialog() {
        StandardDialog closeDialog = new StandardDialog(getContext());
        closeDialog.setTitleText(getString(R.string.stop_live_dialog_title));
        closeDialog.setMainContentText(R.string.stop_live_dialog_content);
        closeDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mliveStarManager.finishLive();
                if (mMobileMoveSoundPopWindow.isShowing()) {
                    mMobileMoveSoundPopWindow.dismiss();
                }
            }
        });
        closeDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A single unregisterObserver(this) call covers all the registrations made in
        // onCreateView.
        DataChangeNotification.getInstance().unregisterObserver(this);
        if (mLianmaiHelper != null) {
            mLianmaiHelper.release();
            mLianmaiHelper = null;
        }
        if (mliveStarManager != null) {
            // The manager is released but not set to null, so isLive and onResume still reach it
            // afterwards.
            mliveStarManager.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (handler != null) {
            //清空队列
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取加速度传感器
     */
    private void initBeauty() {
        // Looks up the accelerometer; getDefaultSensor returns null on a device without one, and
        // onResume then passes that sensor to registerListener.
        mSensorManager = (SensorManager) getActivity().getSystemService(Activity.SENSOR_SERVICE);
        mSensor  = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }
}
