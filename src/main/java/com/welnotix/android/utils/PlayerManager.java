/*
 * Wraps the Zego live-room SDK in a lazily created singleton that plays two kinds of video: a
 * silent home-page preview and the live-room stream. startPreview and doPlayVideo each log into a
 * room, start pulling a stream into a caller-supplied view object, and install SDK room, player
 * and event callbacks. Playback state is shared through static flags (isPlaying, isPreviewReady)
 * and the public static connectRoomId and customStreamUrl. playStream writes those two fields, and
 * stopVideo and playCustomRtmpUrl read them. Before switching rooms, the old stream is stopped:
 * doPlayVideo calls stopVideo when the room changes, and startPreview calls stopPreview first.
 */
package com.welnotix.android.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.TextureView;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.VideoQualityRepBean;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.zego.zegoavkit2.ZegoStreamExtraPlayInfo;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

/**
 * zego 播放器封装
 *
 */
public class PlayerManager {
    public static final String LOG_TAG = "play_live";
    /**
     * Created on the first getInstance call; the constructor may initialise the SDK, so the first
     * call does that work.
     */
    private static PlayerManager sInstance = null;//单例
    /**
     * Set true by doPlayVideo only after the network and view checks pass. stopVideo tears down
     * only while it is true, so a second stopVideo call just logs.
     */
    private static boolean isPlaying = false; //是否正在播放视频
    /**
     * Set true by the preview login callback, by the preview disconnect, quality and size
     * callbacks, and by a what == 1 message on messageHandler. Cleared by stopPreview and at the
     * start of startPreview.
     */
    private static boolean isPreviewReady = false; //首页预览是否就绪

    public static final int MODE_A = 7;
    public static final int MODE_B = 9;
    public static final int MAX_PLAY_RETRY = 7;


    public static final int DEFAULT_FLAGS = 16777219;

    /**
     * An empty string, or null before the first preview, means no preview room is recorded;
     * stopPreview relies on this to decide whether to stop anything.
     */
    private String previewRoomId;  // 预览的直播房间Id

    private final int initState = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that first creates the singleton;
     * a message with what == 1 marks the preview ready.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                isPreviewReady = true;
            }
        }
    };

    // 最后一个房间的Id
    private String currentRoomId;
    //是否正在播放连麦的自定义流
    private boolean isCustomPlay = false;

    // 连麦流的房间号
    public static String connectRoomId = "";
    /**
     * Full rtmp URL of the mic-connect stream, stored by playStream. The delayed runnable in
     * playCustomRtmpUrl replays it and derives the room id from the text after its last slash.
     */
    public static String customStreamUrl = "";
    private int retryCount = 0;
    /**
     * Kept, together with customPlayRunnable, so stopVideo can cancel a replay that
     * playCustomRtmpUrl has scheduled but not yet run.
     */
    private Handler customPlayHandler;
    private Runnable customPlayRunnable;

    // 私有化构造函数
    private PlayerManager() {

        // SDK setup runs only when not yet initialised. Server type 1 or 3 (1 when the preference
        // is unset) persists the test flag as false; any other value persists true before initSdk.
        if (!ZegoApiManager.getInstance().isSdkInitialized()) {
            int connectServerType = Preferences.getInt("last_connect_server_type_key", 1);
            if (connectServerType == 1 || connectServerType == 3) {
                ZegoApiManager.getInstance().persistTestFlag(false);
                ZegoApiManager.getInstance().initSdk();
                LogUtils.info(LOG_TAG, "initSDK 正试模式");
            } else {
                ZegoApiManager.getInstance().persistTestFlag(true);
                ZegoApiManager.getInstance().initSdk();
                LogUtils.info(LOG_TAG, "initSDK 测试模式");
            }
        }
    }

    public String getCurrentRoomId() {
        return currentRoomId;
    }

    public String getPreviewRoomId() {
        return previewRoomId;
    }

    public void setPreviewRoomId(String previewRoomId) {
        this.previewRoomId = previewRoomId;
    }

    public boolean isCustomPlay() {
        return isCustomPlay;
    }

    public void setCustomPlay(boolean customPlay) {
        isCustomPlay = customPlay;
    }

    // 得到实例的方法
    public static PlayerManager getInstance() {

        // Checked again inside the lock so that two threads passing the outer check together still
        // construct only one instance.
        if (sInstance == null) {
            synchronized (PlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new PlayerManager();
                }
            }
        }

        return sInstance;
    }

    /**
     * 首页预览是否就绪
     *
     * @return boolean true 表示已就绪
     */
    public boolean isPreviewReady() {
        return isPreviewReady;
    }

    /**
     * 停止首页预览
     * 暂停不做退出直播间操作
     */
    public void stopPreview() {

        LogUtils.info(LOG_TAG, "停止首页预览 ,停掉 previewRoomId = " + previewRoomId);

        // With no recorded preview room this is a no-op, which lets startPreview call it
        // unconditionally.
        if (!TextUtils.isEmpty(previewRoomId)) {
            //zegolive库
            ZegoApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(previewRoomId);

            isPreviewReady = false;
            // Reset to empty rather than null; TextUtils.isEmpty treats both as no preview.
            previewRoomId = "";
        }
    }

    /**
     * 首页预览
     *
     * @param playerObject  声网库适配器，我们这边不需要关心
     * @param zegoRoomId    房间Id
     * @param streamId 视频的拉流地址
     */
    public void startPreview(final Object playerObject, final String zegoRoomId, final String streamId) {
        ZegoApiManager.getInstance().prepare();

        LogUtils.info(LOG_TAG, "首页预览,播放不同的流，先停掉原来的，且需要logIn");

        //播放新的视频之前，先停止zegolive的播放
        stopPreview();
        // Cleared even when stopPreview did nothing, so readiness only returns through a later
        // callback or message.
        isPreviewReady = false;
        //先判断当前网络状态
        if (isNetworkUnavailable()) {
            return;
        }

        if (playerObject == null) {
            return;
        }
        // The preview is always played at volume 0.
        ZegoApiManager.getInstance().setPlayVolume(0);
        previewRoomId = zegoRoomId;//记录下首页预览的房间Id

        LogUtils.info(LOG_TAG, "首页预览,准备loginRoom, previewRoomId = " + previewRoomId);
        // Playback starts only from this completion callback and only when errorCode is 0.
        // isPreviewReady is set before that check, so it becomes true after a failed login as
        // well.
        ZegoApiManager.getInstance().getZegoLiveRoom().loginRoom(previewRoomId, 2, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                LogUtils.info(LOG_TAG, "首页预览,loginRoom完成, Code = " + errorCode);
                isPreviewReady = true;//登录会话完成，表示已经可以预览
                if (errorCode == 0) {
                    playPreviewStream(streamId, playerObject);
                }
            }
        });

        ZegoApiManager.getInstance().getZegoLiveRoom().setZegoLiveEventCallback(new IZegoLiveEventCallback() {
            @Override
            public void onLiveEvent(int errorCode, HashMap<String, String> hashMap) {
            }
        });

        ZegoApiManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int errorCode, String s, String s1) {
                // On kick-out the top activity is finished and a login-failed dialog is shown with
                // the ERROR_CODE_1505 code; with no top activity nothing happens.
                if (ActivityManager.getInstance().getTopActivity() != null) {
                    ActivityManager.getInstance().getTopActivity().finish();
                    UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getCode());
                }
            }

            @Override
            public void onDisconnect(int errorCode, String s1) {
                LogUtils.debug(LOG_TAG, "首页预览,onDisconnect,errerCode=" + errorCode);
                // A disconnect also marks the preview ready, so isPreviewReady means a callback
                // has arrived rather than that video is showing.
                isPreviewReady = true;

            }

            @Override
            public void onReconnect(int i, String s1) {

            }

            @Override
            public void onStreamUpdated(int i, ZegoStreamInfo[] zegoStreamInfos, String s1) {

            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String s) {

            }

            @Override
            public void onTempBroken(int i, String s) {

            }
        });

        ZegoApiManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int errorCode, String streamIDs) {
                LogUtils.debug(LOG_TAG, "首页预览,拉流状态更新 Code = " + errorCode + " streamID:" + streamIDs);
            }

            @Override
            public void onPlayQualityUpdate(String streamIDs, ZegoPlayStreamQuality zegoPlayStreamQuality) {
                LogUtils.debug(LOG_TAG, "首页预览,拉流状态更新 streamID:" + streamIDs + "  fps:" + zegoPlayStreamQuality.vdjFps + " videoBitrate:" + zegoPlayStreamQuality.vkbps
                        + " audioBitrate:" + zegoPlayStreamQuality.akbps);
                isPreviewReady = true;//收到回调，表示视频拉流过程有效，可以拉上流
            }

            @Override
            public void onVideoSizeChangedTo(String streamIDs, int width, int height) {
                isPreviewReady = true;//收到回调，表示视频拉流过程有效，可以拉上流
                LogUtils.info(LOG_TAG, "首页预览,onVideoSizeChanged s = " + streamIDs + ",width=" + width + ",height=" + height);
            }

            @Override
            public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {

            }

            @Override
            public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {

            }
        });
    }

    /**
     * 首页loginRoom完成
     * 准备预览
     * @param streamId
     * @param playerObject
     */
    private void playPreviewStream(String streamId, Object playerObject) {
        // 播放地址不为空
        if (!TextUtils.isEmpty(streamId)) {
            LogUtils.info(LOG_TAG, "首页准备预览,即构内部计算流地址，播放普通视频 zegoRoomId = " + previewRoomId + ",streamId = " + streamId);
            // The stream is started by previewRoomId; streamId only decides whether playback
            // starts at all.
            ZegoApiManager.getInstance().getZegoLiveRoom().startPlayingStream(previewRoomId, playerObject);
        }
//拉流视图渲染模式，包括等比例全屏，不等比例填充和等比例适应.(注：本参数对本地视频预览画面无效)
        ZegoApiManager.getInstance().getZegoLiveRoom().setViewMode(1, previewRoomId);
    }

    /**
     * 直播间暂停播放
     * @param needLogout 是否退出房间
     */
    public void stopVideo(boolean needLogout) {
        // Cancels any pending delayed mic-connect replay first, so it cannot restart playback
        // after this stop.
        if (customPlayHandler != null && customPlayRunnable != null) {
            customPlayHandler.removeCallbacks(customPlayRunnable);
        }
        LogUtils.info(LOG_TAG, "stopVideo mIsPlaying= " + isPlaying + ",停掉 roomId = " + (isCustomPlay ? connectRoomId : currentRoomId) + ",needLogOut=" + needLogout);

        // Everything below, including logout, is skipped while isPlaying is false, so needLogout
        // has no effect then.
        if (isPlaying) {

            // Both the mic-connect room and the main room are stopped, since either may be
            // playing; connectRoomId itself keeps its value.
            if (!TextUtils.isEmpty(connectRoomId)) {
                ZegoApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(connectRoomId);
            }

            if (!TextUtils.isEmpty(currentRoomId)) {
                ZegoApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(currentRoomId);
            }
            isCustomPlay = false;

            if (needLogout) {
                LogUtils.info(LOG_TAG, "stopVideo,logoutRoom !!!!");
                ZegoApiManager.getInstance().logoutRoom();
            }

            // Clearing currentRoomId makes the next doPlayVideo treat any room as new and log in
            // again.
            currentRoomId = "";

            ZegoApiManager.getInstance().setPlayVolume(0);
            // Clears the player callback, so the listeners passed to the last doPlayVideo are no
            // longer registered with the SDK.
            ZegoApiManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(null);
            isPlaying = false;

        }

    }


    /**
     * 直播间统一播放
     * @param playerObject  云通信库适配器，我们这边不需要关心
     * @param zegoRoomId    播放的Id
     * @param streamId 拉流地址
     * @param listener      播放回调
     */
    public void playVideo(final Object playerObject, final String zegoRoomId, final String streamId, final OnVideoSizeChangedListener listener
            , final OnPlayQualityUpdatedListener extraListener, final OnDisconnectedListener disconnectedListener, final OnPlayStateUpdateListener stateListener) {
        // muted is false here, so doPlayVideo sets the play volume to 100.
        doPlayVideo(playerObject, zegoRoomId, streamId, false, listener, extraListener, disconnectedListener, stateListener);
    }

    private void doPlayVideo(final Object playerObject, final String zegoRoomId, final String streamId, boolean muted, final OnVideoSizeChangedListener listener
            , final OnPlayQualityUpdatedListener extraListener, final OnDisconnectedListener disconnectedListener, final OnPlayStateUpdateListener stateListener) {

        LogUtils.info(LOG_TAG, "playVideo ,准备统一播放，########,mIsPlaying = " + isPlaying + ",will play equipId = " + zegoRoomId
                + ",lastId = " + currentRoomId + ",mPlayerView=" + playerObject);
        ZegoApiManager.getInstance().prepare();

        boolean needRelogin;
        //直播间相同的流，不需要登陆和停止播放
        if (StringUtils.isEqual(zegoRoomId, currentRoomId) && !LiveCommonData.isForceRelogin()) {
            needRelogin = false;
            LogUtils.info(LOG_TAG, "playVideo,播放相同的流，不需要logIn");
        } else {
            LogUtils.info(LOG_TAG, "playVideo,播放不同的流，先停掉原来的，且需要logIn");
            // stopVideo(false) stops the streams without calling logoutRoom before the new
            // loginRoom below.
            stopVideo(false);
            needRelogin = true;
        }

        //先判断当前网络状态
        if (isNetworkUnavailable()) {
            return;
        }

        if (playerObject == null) {
            return;
        }
        ZegoApiManager.getInstance().setPlayVolume(muted ? 0 : 100);
        // currentRoomId and isPlaying are set before the login completes; playStream below uses
        // currentRoomId at once rather than waiting for the callback.
        currentRoomId = zegoRoomId;
        isPlaying = true;
        if (needRelogin) {
            LogUtils.info(LOG_TAG, "playVideo,准备loginRoom, roomId= " + currentRoomId);
            // The completion result is only logged; a failed login does not stop the playback
            // started below.
            ZegoApiManager.getInstance().getZegoLiveRoom().loginRoom(currentRoomId, 2, new IZegoLoginCompletionCallback() {
                @Override
                public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                    LogUtils.info(LOG_TAG, "playVideo,loginRoom完成, Code= " + errorCode);
                }
            });
        }

        //即构播放分四个步骤，
        //1、加入房间；
        //2、监听流的变化回调；
        //3、通过streamId得到播放地址；
        //4、设置渲染视图。

        playStream(streamId, playerObject);

        ZegoApiManager.getInstance().getZegoLiveRoom().setZegoLiveEventCallback(new IZegoLiveEventCallback() {
            @Override
            public void onLiveEvent(int i, HashMap<String, String> hashMap) {
            }
        });

        ZegoApiManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(new IZegoLivePlayerCallback() {
            @Override
            public void onPlayStateUpdate(int errorCode, String streamIDs) {
                // Stores the time of the state update and its error code in LiveCommonData fields
                // that later analytics calls read.
                LiveCommonData.sensorsIjMs = System.currentTimeMillis();
                LiveCommonData.sensorsLoadMs = errorCode;
                LogUtils.debug(LOG_TAG, "拉流状态更新 Code = " + errorCode + " streamID:" + streamIDs);
                if (null != stateListener) {
                    stateListener.onPlayStateUpdate2(errorCode, streamIDs);
                }
            }

            //播放状态质量更新，播放质量信息（fps，bitrate）更新通知，streamID指出当前是哪个流。
            @Override
            public void onPlayQualityUpdate(String streamIDs, ZegoPlayStreamQuality zegoPlayStreamQuality) {
                StringBuilder append = new StringBuilder().append("fps:");
                String qualityInfo = append.append(zegoPlayStreamQuality.vdjFps)
                        .append(" videoBitrate:").append(zegoPlayStreamQuality.vkbps)
                        .append(" audioBitrate:").append(zegoPlayStreamQuality.akbps)
                        .toString();
                LogUtils.debug(LOG_TAG, "拉流状态更新 streamID:" + streamIDs + "  " + qualityInfo);
                if (null != extraListener) {
                    // The listener receives the streamId argument of doPlayVideo, not the
                    // streamIDs reported by the SDK.
                    extraListener.onPlayQualityUpdate2(streamId, zegoPlayStreamQuality);
                }
                // The report thresholds load on the first quality update and are then cached in
                // videoQualityConfig for later updates and later rooms.
                if (videoQualityConfig == null) {
                    videoQualityConfig = PropertiesUtils.getVideoQualityReport();
                }
                if (videoQualityConfig != null) {
                    // Reports only when the decoded fps is at or below the configured fps and
                    // quality is at or above the configured quality. For example, with config fps
                    // 10 and quality 2, an update with vdecFps 8 and quality 3 is reported; one
                    // with vdecFps 15 is not.
                    if (zegoPlayStreamQuality.vdecFps <= videoQualityConfig.getFps() && zegoPlayStreamQuality.quality >= videoQualityConfig.getQuality()) {
                        LiveCommonData.sensorsEndMs = System.currentTimeMillis();
                        SensorsUtils.getInstance().trackClientPullFlow(streamIDs,
                                LiveCommonData.sensorsStartMs, LiveCommonData.sensorsEndMs, zegoPlayStreamQuality, videoQualityConfig, PreferenceUtil.getInstance().getZegoId());
                    }
                }
            }

            @Override
            public void onVideoSizeChangedTo(String streamIDs, int width, int height) {
                // isCustomPlay is re-derived from the SDK's stream ID: an underscore anywhere
                // marks mic-connect, and an empty ID means normal. For example, "room_1" gives
                // true and "room1" gives false.
                if (TextUtils.isEmpty(streamIDs)) {
                    isCustomPlay = false;
                } else {
                    isCustomPlay = streamIDs.contains("_");
                }


                LogUtils.info(LOG_TAG, "onVideoSizeChanged s = " + streamIDs + ",width=" + width + ",height=" + height + ",isCustomPlay=" + isCustomPlay);
                if (listener != null) {
                    // Like the quality listener, this one gets the doPlayVideo streamId rather
                    // than streamIDs.
                    listener.onVideoSizeChanged(streamId, width, height);
                }
            }

            @Override
            public void onInviteJoinLiveRequest(int i, String s, String s1, String s2) {
                // Mic-connect invitations and end commands are only logged; no reply is sent from
                // here.
                StringBuilder append = new StringBuilder().append("连麦请求序列号:");
                String logInfo = append.append(i)
                        .append("  fromUserID:").append(s)
                        .append(" fromUserName:").append(s1)
                        .append(" roomID:").append(s2)
                        .toString();
                LogUtils.debug(LOG_TAG, "收到连麦邀请  " + logInfo);
            }

            @Override
            public void onRecvEndJoinLiveCommand(String s, String s1, String s2) {
                StringBuilder append = new StringBuilder().append("fromUserID:");
                String logInfo = append.append(s)
                        .append(" fromUserName:").append(s1)
                        .append(" roomID:").append(s2)
                        .toString();
                LogUtils.debug(LOG_TAG, "收到结束连麦的指令  " + logInfo);
            }
        });

        ZegoApiManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int errorCode, String s, String s1) {
                if (ActivityManager.getInstance().getTopActivity() != null) {
                    ActivityManager.getInstance().getTopActivity().finish();
                    UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getCode());
                }
            }

            @Override
            public void onDisconnect(int errorCode, String s1) {
                LogUtils.debug(LOG_TAG, "onDisconnect,errerCode=" + errorCode);
                if (null != disconnectedListener) {
                    // Forwards the disconnect code with the doPlayVideo streamId; reconnect and
                    // the other room events are ignored.
                    disconnectedListener.onDisconnected(errorCode, streamId);
                }
            }

            @Override
            public void onReconnect(int i, String s1) {

            }

            @Override
            public void onStreamUpdated(int i, ZegoStreamInfo[] zegoStreamInfos, String s1) {

            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String s) {

            }

            @Override
            public void onTempBroken(int i, String s) {

            }
        });

    }

    /**
     * 播放逻辑步奏3
     * @param streamId 做流的url
     * @param playerObject
     *
     * 第三步：通过streamId得到播放地址；有两种方式来得到播放地址：方式A是即构内部计算出地址；方式B是给即构后台配置CDN后，从回调获取地址。
     */
    private void playStream(String streamId, Object playerObject) {
        // The timestamp is taken before any branch, so it is recorded even when streamId is empty
        // and nothing starts.
        LiveCommonData.sensorsZegoMs = System.currentTimeMillis();
        if (!TextUtils.isEmpty(streamId)) {
            // Any occurrence of "rtmp" anywhere in streamId selects the explicit-URL path; every
            // other non-empty value goes to the room-id path below.
            if (streamId.contains("rtmp")) {
                ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
                //用户扩展信息
                extraPlayInfo.params = "";

                //要播放的流地址，给即构配置自建cdn后用：方式B，这个地址是流的完整地址，sdk不会对这个变量添加任何字段，这里直接将url配置上即可
                extraPlayInfo.rtmpUrls = new String[]{streamId};

                String zegoRoomId;
                if (LiveCommonData.isConnectMicLive()) {
                    isCustomPlay = true;
                    customStreamUrl = streamId;
                    zegoRoomId = streamId.substring(streamId.lastIndexOf("/") + 1);
                    connectRoomId = zegoRoomId;
                    LogUtils.info(LOG_TAG, "播放连麦视频 zegoRoomId = " + zegoRoomId + ",streamId = " + streamId);
                } else {
                    isCustomPlay = false;
                    // A normal rtmp play uses the currentRoomId just set by doPlayVideo as the
                    // stream key and leaves connectRoomId unchanged.
                    zegoRoomId = currentRoomId;
                    LogUtils.info(LOG_TAG, "播放普通视频 zegoRoomId = " + zegoRoomId + ",streamId = " + streamId);
                }

                //第四步：开始拉流播放
                ZegoApiManager.getInstance().getZegoLiveRoom().startPlayingStream(zegoRoomId, playerObject, extraPlayInfo);

            } else {
                //即构内部计算流地址，播放普通视频
                LogUtils.info(LOG_TAG, "即构内部计算流地址，播放普通视频 zegoRoomId = " + currentRoomId + ",streamId = " + streamId);
                ZegoApiManager.getInstance().getZegoLiveRoom().startPlayingStream(currentRoomId, playerObject);
                isCustomPlay = false;
            }
        }

        //拉流视图渲染模式，包括等比例全屏，不等比例填充和等比例适应.(注：本参数对本地视频预览画面无效)
        ZegoApiManager.getInstance().getZegoLiveRoom().setViewMode(1, isCustomPlay ? connectRoomId : currentRoomId);
    }

    /**
     * 更新View
     * @param streamId 流的url
     * @param playerObject 渲染的view
     */
    public void updatePlayView(String streamId, Object playerObject) {
        // Forwards streamId as given, while the start calls in this class pass a room id such as
        // currentRoomId or connectRoomId in that position.
        ZegoApiManager.getInstance().getZegoLiveRoom().updatePlayView(streamId, playerObject);
    }

    /**
     * 检测网络状态
     * @return true 表示没有网络
     */
    public boolean isNetworkUnavailable() {
        // Counts as offline when either check fails: the network is unavailable or the type is
        // TYPE_NONE. The toast is a side effect, so callers that return early have already told
        // the user.
        if (!EnvironmentUtils.Network.isNetworkAvailable() || EnvironmentUtils.Network.getNetworkType() == EnvironmentUtils.Network.TYPE_NONE) {
            PromptUtils.showToast("没有网络，请连接网络");
            return true;
        }
        return false;
    }

    /**
     * 停掉当前的流，延迟后播放连麦的自定义rtmp流
     * @param playLiveTextureView
     */
    public void playCustomRtmpUrl(final TextureView playLiveTextureView) {

        // Stops whichever stream isCustomPlay marks as current before scheduling the replay.
        if (!isCustomPlay) {
            ZegoApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(currentRoomId);
            LogUtils.info(LOG_TAG, "playCustomRtmpUrl url=" + currentRoomId);
        } else {
            ZegoApiManager.getInstance().getZegoLiveRoom().stopPlayingStream(connectRoomId);
            LogUtils.info(LOG_TAG, "playCustomRtmpUrl url=" + connectRoomId);
        }

        // new Handler() uses the calling thread's Looper, so this must be called on a thread that
        // has one, otherwise the constructor throws.
        Handler handler = new Handler();
        customPlayRunnable = new Runnable() {
            @Override
            public void run() {
                ZegoStreamExtraPlayInfo extraPlayInfo = new ZegoStreamExtraPlayInfo();
                //用户扩展信息
                extraPlayInfo.params = "";

                //要播放的流地址，给即构配置自建cdn后用：方式B，这个地址是流的完整地址，sdk不会对这个变量添加任何字段，这里直接将url配置上即可
                extraPlayInfo.rtmpUrls = new String[]{customStreamUrl};

                // customStreamUrl is read when the runnable runs, after the delay, so whatever
                // playStream stored last is used.
                String zegoRoomId = customStreamUrl.substring(customStreamUrl.lastIndexOf("/") + 1);

                //开始拉流播放
                ZegoApiManager.getInstance().getZegoLiveRoom().startPlayingStream(zegoRoomId, playLiveTextureView, extraPlayInfo);
                // Updated after the start call, so stopVideo and the next playCustomRtmpUrl call
                // target this stream.
                connectRoomId = zegoRoomId;
                isCustomPlay = true;

            }
        };
        // Only the newest runnable is kept. Calling again before the delay ends replaces the
        // reference, and stopVideo can then cancel only the newest one.
        customPlayHandler = handler;
        handler.postDelayed(customPlayRunnable, 2000);

    }

    /**
     * Called from the SDK size callback with the playVideo streamId and the new width and height.
     */
    public interface OnVideoSizeChangedListener {
        public void onVideoSizeChanged(String streamId, int width, int height);
    }

    /**
     * 回调关于播放的质量
     */
    public interface OnPlayQualityUpdatedListener {
        public void onPlayQualityUpdate2(String s, ZegoPlayStreamQuality zegoPlayStreamQuality);
    }

    /**
     * Receives the SDK disconnect code and the streamId given to playVideo.
     */
    public interface OnDisconnectedListener {
        public void onDisconnected(int errorCode, String streamID);
    }

    /**
     * Receives the SDK play-state code and stream ID unchanged, after LiveCommonData has recorded
     * them.
     */
    public interface OnPlayStateUpdateListener {
        public void onPlayStateUpdate2(int errorCode, String streamID);
    }

    /**
     * Loaded from PropertiesUtils by the first quality update and then reused; while it stays
     * null, no quality report is sent.
     */
    private VideoQualityRepBean videoQualityConfig;
}
