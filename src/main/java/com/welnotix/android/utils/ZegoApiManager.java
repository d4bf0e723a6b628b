package com.welnotix.android.utils;

import com.faceunity.OnFUControlListener;
import com.faceunity.entity.MakeupItem;
import com.sensetime.SenseTimeManagerForFilter;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import java.util.List;

/**
 * Holds the one Zego engine of the app and the settings every live screen shares: the test or
 * production environment, the publish config, the camera facing and the beauty filter manager.
 */
public class ZegoApiManager {
    private static final String TEST_ENV_KEY = "zego_use_test_env";
    private static final String SERVER_TYPE_KEY = "last_connect_server_type_key";

    private static ZegoApiManager sInstance;

    private final ZegoLiveRoom liveRoom = new ZegoLiveRoom();
    private boolean sdkInitialized;
    private boolean useTestEnv;
    private ZegoAvConfig avConfig;
    private boolean frontCamera = true;
    private boolean idle = true;
    private boolean mixStreamEnabled = true;
    private float beautyLevel;
    private SenseTimeManagerForFilter senseTimeManager;
    private boolean videoPluginsReady;

    // The FaceUnity renderer is not part of this build, so the panel's settings are only kept here.
    private final OnFUControlListener fuControlListener = new OnFUControlListener() {
        @Override public void setMakeup(List<MakeupItem> makeupItems) { }
        @Override public void setMakeupLevel(float level) { }
        @Override public void setFilterLevel(float level) { }
        @Override public void setBodySlimStrength(float strength) { }
        @Override public void setLegSlimStrength(float strength) { }
        @Override public void setWaistSlimStrength(float strength) { }
        @Override public void setShoulderSlimStrength(float strength) { }
        @Override public void setHipSlimStrength(float strength) { }
    };

    private ZegoApiManager() {
        useTestEnv = Preferences.getBoolean(TEST_ENV_KEY, false);
    }

    public static synchronized ZegoApiManager getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoApiManager();
        }
        return sInstance;
    }

    public ZegoLiveRoom getLiveRoom() {
        return liveRoom;
    }

    public ZegoLiveRoom getZegoLiveRoom() {
        return liveRoom;
    }

    /** Remembers the environment for the next initSdk, also across restarts. */
    public void persistTestFlag(boolean testEnv) {
        useTestEnv = testEnv;
        Preferences.getEditor().putBoolean(TEST_ENV_KEY, testEnv).apply();
    }

    /** (Re)starts the engine in the remembered environment with a default publish config. */
    public void initSdk() {
        if (sdkInitialized) {
            liveRoom.logoutRoom();
        }
        if (avConfig == null) {
            avConfig = new ZegoAvConfig(3);
        }
        sdkInitialized = true;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    /** Starts the engine if nothing has yet. */
    public void prepare() {
        if (!sdkInitialized) {
            initSdk();
        }
    }

    public void initEngine() {
        prepare();
    }

    public void startEngine() {
        idle = false;
    }

    /** Server types 1 and 3 (and none saved) are production, every other type is the test server. */
    public void applyServerMode() {
        int serverType = Preferences.getInt(SERVER_TYPE_KEY, 1);
        boolean testEnv = serverType != 1 && serverType != 3;
        if (testEnv != useTestEnv || !sdkInitialized) {
            persistTestFlag(testEnv);
            initSdk();
        }
    }

    /**
     * Starts the engine again, so the video filter is made anew. Unless keepRoom, the room is
     * left first.
     */
    public void restartSdk(boolean keepRoom) {
        if (!keepRoom) {
            liveRoom.logoutRoom();
        }
        videoPluginsReady = false;
        sdkInitialized = false;
        initSdk();
    }

    /** Sets up the beauty filter the engine runs captured frames through. */
    public void initVideoPlugins() {
        prepare();
        if (senseTimeManager == null) {
            senseTimeManager = new SenseTimeManagerForFilter(BaseApplication.mContext);
        }
        videoPluginsReady = true;
    }

    public boolean getSenseTimeReady() {
        return videoPluginsReady && senseTimeManager != null;
    }

    public SenseTimeManagerForFilter getSenseTimeManager() {
        return senseTimeManager;
    }

    public OnFUControlListener getFuControlListener() {
        return fuControlListener;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        prepare();
        return liveRoom.loginRoom(roomId, role, callback);
    }

    public boolean logoutRoom() {
        return liveRoom.logoutRoom();
    }

    public boolean logoutLiveRoom() {
        return logoutRoom();
    }

    public ZegoAvConfig getAvConfig() {
        return avConfig;
    }

    public void setAvConfig(ZegoAvConfig config) {
        avConfig = config;
    }

    public void setCaptureScaleMode(int mode) {
        liveRoom.setCapturePipelineScaleMode(mode);
    }

    public void setPlayVolume(int volume) {
        liveRoom.setPlayVolume(volume);
    }

    public void setMicEnabled(boolean enabled) {
        liveRoom.enableMic(enabled);
    }

    public void setCameraEnabled(boolean enabled) {
        liveRoom.enableCamera(enabled);
    }

    /** Mirrored preview (mode 1) or none (mode 2), on the main channel. */
    public void setMirrorMode(boolean mirrored) {
        liveRoom.setVideoMirrorMode(mirrored ? 1 : 2, 0);
    }

    /** Only records the facing; publishers apply it when they set up. */
    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public void setFrontCam(boolean front) {
        setFrontCamera(front);
    }

    public boolean getFrontCamera() {
        return frontCamera;
    }

    public void enableMixStream(boolean enable) {
        mixStreamEnabled = enable;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }
}
