/*
 * Wraps the SenseTime native engines (human action detection, beautify, sticker, stream filter and
 * others) behind surface and activity lifecycle callbacks. init constructs all eight native
 * wrappers and then creates instances in a fixed order. It also starts a HandlerThread that
 * applies sticker changes, adds and removals one message at a time; unInit quits and joins that
 * thread before destroying the natives. Public setters mostly record flags and target values,
 * which subclasses read on the render thread. Results and errors go to an optional callback
 * Handler through the sendMessage helpers, while nativeLock guards human action creation and
 * destruction and bufferLock guards clearing frameBuffer.
 */
package com.sensetime;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.faceunity.ui.entity.BeautyParameterModel;
import com.sensetime.model.StickerBaseModel;
import com.sensetime.model.config.BluedBeautifyKey;
import com.sensetime.stmobile.STBeautifyNative;
import com.sensetime.stmobile.STMobileAnimalNative;
import com.sensetime.stmobile.STMobileAvatarNative;
import com.sensetime.stmobile.STMobileFaceAttributeNative;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.STMobileObjectTrackNative;
import com.sensetime.stmobile.STMobileStickerNative;
import com.sensetime.stmobile.STMobileStreamFilterNative;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.utils.Accelerometer;
import com.sensetime.utils.FileUtils;
import com.sensetime.utils.gl.TextureProcessor;

import java.util.HashMap;
import java.util.TreeMap;

public abstract class BaseSenseTimeManager {

    public static final String TAG = "SenseTimeManager";
    /**
     * These codes are handled only by stickerHandler and are separate from the codes posted to
     * callbackHandler (160 and 161).
     */
    private static final int MSG_CHANGE_STICKER = 1003;
    private static final int MSG_REMOVE_STICKER = 1004;
    private static final int MSG_REMOVE_ALL_STICKERS = 1005;
    private static final int MSG_ADD_STICKER = 1006;
    /**
     * A changeSticker result that is still treated as accepted: pendingSticker is recorded for
     * both 0 and this value.
     */
    private static final int STICKER_ERROR_CODE = -33;
    /**
     * Sentinel put in lastErrorCode and stickerResult before a native call; being nonzero, it
     * reads as "not succeeded" to every check against 0.
     */
    protected static final int DEFAULT_STATE = 1000;
    protected static final int STATE_IDLE = 0;

    /**
     * Read by detection on the render thread. onPause nulls it under bufferLock, so detection is
     * skipped until a new frame arrives.
     */
    protected volatile byte[] frameBuffer;

    // 功能开关
    protected boolean beautyEnabled = false;
    protected boolean humanActionEnabled = false;
    protected boolean stickerEnabled = false;
    protected boolean filterStyleEnabled = false;
    protected boolean attributeEnabled = false;
    /**
     * While true, the subclass skips sticker rendering; the sticker thread clears it after every
     * change message it handles.
     */
    protected boolean stickerChanging = false;

    /**
     * Written by setFilterStyle from any thread and applied to the native filter on the render
     * thread when it differs from currentFilterStyle; an empty string means no style.
     */
    protected String pendingFilterStyle;
    protected String currentFilterStyle;

    // human action
    protected Rect viewRect = new Rect();
    /**
     * Bitmask handed to human action detection; setTriggerAction ORs in bit 0x01 when model
     * optimisation is on.
     */
    protected long triggerAction = 0;
    protected boolean humanActionInited = false;
    /**
     * outputBufferEnabled makes each stage read pixels back and post them; forceOutputBuffer does
     * the readback without posting.
     */
    protected boolean outputBufferEnabled = false;
    protected boolean forceOutputBuffer = false;
    private Context context;

    /**
     * Result of the most recent native processing stage; each stage resets it to DEFAULT_STATE
     * first, so a disabled stage never leaves a stale 0.
     */
    protected int lastErrorCode = DEFAULT_STATE;
    /**
     * filterStrength is the value last given to the native filter, and targetFilterStrength is the
     * requested one; they differ until the render thread syncs them.
     */
    protected float filterStrength = 0.65f;
    protected float targetFilterStrength = 0.65f;
    /**
     * setStickerMode sets 3; processSticker passes it to the native once and then resets it to 0.
     */
    protected int stickerMode = STATE_IDLE;
    protected int viewWidth;
    protected int viewHeight;
    /**
     * Output slot that beautify writes into; when beauty succeeds, the subclass feeds this to the
     * sticker stage instead of the raw detection.
     */
    protected STHumanAction humanAction = new STHumanAction();
    protected Accelerometer accelerometer;
    protected TextureProcessor textureProcessor;

    // Lock for synchronizing input frame access
    protected Object bufferLock = new Object();
    // Lock for synchronizing native method access
    protected Object nativeLock = new Object();
    /**
     * Set before any init work and cleared before teardown, so repeated init or unInit calls
     * return at once.
     */
    private volatile boolean initialized = false;
    private HandlerThread stickerThread;
    private Handler stickerHandler;
    /**
     * Holds the sticker the native last accepted, or, before init, one waiting for initSticker to
     * apply.
     */
    private StickerBaseModel pendingSticker;
    /**
     * Thirty-two slots indexed by KEY.getIndex(), caching the last value sent so unchanged values
     * are not resent.
     */
    private float[] beautyParams = null;
    private int stickerResult = DEFAULT_STATE;
    /**
     * Config passed to human action createInstance; createNatives sets it to the same value again.
     */
    private int detectConfig = 131136;
    /**
     * Maps a sticker path to the native index returned by addSticker; unInit sets it to null,
     * hence the null checks.
     */
    private HashMap<String, Integer> stickerIdMap = new HashMap<>();
    /**
     * A TreeMap, so stickers are added in ascending key order; after initSticker its keys are
     * native sticker indices.
     */
    private TreeMap<Integer, String> pendingStickerMap = new TreeMap<>();
    private Handler callbackHandler;
    /**
     * While true, the sticker handler drops messages outright rather than deferring them.
     */
    private boolean paused = false;
    private int neededInputParams = 0;

    protected STMobileStickerNative stickerNative;
    protected STBeautifyNative beautifyNative;
    protected STMobileHumanActionNative humanActionNative;
    protected STMobileAnimalNative animalNative;
    protected STMobileStreamFilterNative streamFilterNative;
    protected STMobileFaceAttributeNative faceAttributeNative;
    protected STMobileObjectTrackNative objectTrackNative;
    protected STMobileAvatarNative avatarNative;
    protected Rect cropRect = new Rect();

    /**
     * With a null context, both context and accelerometer stay null; the lifecycle methods check
     * accelerometer before using it.
     */
    public BaseSenseTimeManager(Context context) {
        if (context == null) {
            return;
        }
        this.context = context;
        accelerometer = new Accelerometer(this.context);
    }

    /**
     * Order matters: natives are constructed first, and the sticker thread starts before
     * initSticker, which may post a change. initFilter runs last, so a style or strength recorded
     * before init is applied at creation.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        initBeautyParamCache();
        createNatives();
        initHumanAction();
        initObjectTrack();
        initStickerThread();
        initBeauty();
        initSticker();
        initFilter();
    }

    /**
     * Every slot starts at 0, so a call that sets a key to 0 before any nonzero value fails the !=
     * check and never reaches the native.
     */
    private void initBeautyParamCache() {
        beautyParams = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
    }

    private void createNatives() {
        stickerNative = new STMobileStickerNative();
        beautifyNative = new STBeautifyNative();
        humanActionNative = new STMobileHumanActionNative();
        animalNative = new STMobileAnimalNative();
        streamFilterNative = new STMobileStreamFilterNative();
        faceAttributeNative = new STMobileFaceAttributeNative();
        objectTrackNative = new STMobileObjectTrackNative();
        avatarNative = new STMobileAvatarNative();
        detectConfig = 131136;
    }

    /**
     * createInstance doubles as the license check. On failure humanActionInited stays false, so
     * the subclass skips detection, and a Toast shows the code. Passing true always sets bit 0x01
     * in triggerAction.
     */
    private void initHumanAction() {
        Log.d(TAG, "----》initHumanAction");
        setTriggerAction(true, stickerNative.getTriggerAction());
        synchronized (nativeLock) {
            // Check license
            int result = humanActionNative.createInstance(
                    FileUtils.getModelPath(context), detectConfig);
            if (result == 0) {
                humanActionInited = true;
                humanActionNative.setParam(2, 0.35f);
            } else {
                Toast.makeText(context, "授权失败 code = " + result, Toast.LENGTH_LONG).show();
            }
            Log.i(TAG, "the result for createInstanceFromAssetFile is " + result);
        }
    }

    /**
     * For example, an action of 0x10 becomes 0x11 with optimisation on and stays 0x10 with it off.
     */
    private void setTriggerAction(boolean isModelOptimizeOn, long action) {
        if (isModelOptimizeOn) {
            triggerAction = 0x01 | action;
        } else {
            triggerAction = action;
        }
    }

    /**
     * Copying the target into filterStrength makes the render thread's later comparison start out
     * equal, so the strength is not resent on the first frame.
     */
    private void initFilter() {
        streamFilterNative.createInstance();
        if (!TextUtils.isEmpty(currentFilterStyle)) {
            streamFilterNative.setStyle(currentFilterStyle);
        }
        filterStrength = targetFilterStrength;
        streamFilterNative.setParam(0, filterStrength);
    }

    private void initObjectTrack() {
        final int result = objectTrackNative.createInstance();
        Log.i(TAG, "the result for createInstance for ObjectTrackNative is " + result);
    }


    /**
     * applyBeautyParameters runs only when createInstance returns 0.
     */
    private void initBeauty() {
        final int result = beautifyNative.createInstance();
        if (result == 0) {
            Log.d(TAG,"设置美颜参数");
            beautifyNative.setParam(2, 0.0f);

            BeautyParameterModel.applyBeautyParameters(this);

        }
    }

    /**
     * Replays sticker state recorded before init. Each queued path is added, and code 161 is
     * posted with the caller's key as arg1 and the native index as arg2. The map is then rebuilt
     * keyed by native index; if addSticker returns -1, arg2 is left unset and arrives as 0.
     */
    private void initSticker() {
        final int result = stickerNative.createInstance(context);
        Log.d(TAG, "the result for createInstance for sticker is : " + result);
        if (stickerEnabled && pendingSticker != null) {
            changeSticker(pendingSticker.name, pendingSticker.localPath);
            pendingSticker = null;
        }

        if (stickerEnabled) {
            TreeMap<Integer, String> tempStickersMap = new TreeMap<>();
            for (int indexKey : pendingStickerMap.keySet()) {
                String stickerPath = pendingStickerMap.get(indexKey);
                if (!TextUtils.isEmpty(stickerPath)) { // 加载动态贴纸
                    int stickerIndex = stickerNative.addSticker(stickerPath);
                    tempStickersMap.put(stickerIndex, stickerPath);
                    sendMessageWithArgs(161, null, indexKey, stickerIndex);
                }
            }
            pendingStickerMap.clear();
            for (int indexKey : tempStickersMap.keySet()) {
                pendingStickerMap.put(indexKey, tempStickersMap.get(indexKey));
            }
        }

        Log.i(TAG, "the result for createInstance for initSticker is " + result);
    }

    /**
     * Only the second setTriggerAction call decides the result: the native sticker trigger, with
     * 0x01 ORed in only when beauty is enabled.
     */
    public void setBeautyEnabled(boolean enabled) {
        beautyEnabled = enabled;
        setTriggerAction(beautyEnabled | humanActionEnabled, getTriggerAction());
        setTriggerAction(beautyEnabled, stickerNative.getTriggerAction());
    }

    /**
     * Disabling also posts a change to a null sticker, which removes the current one on the
     * sticker thread; enabling only sets the flag.
     */
    public void setStickerEnabled(boolean enabled) {
        stickerEnabled = enabled;
        Log.d(TAG, "sticker, enableSticker : " + stickerEnabled);
        if (!stickerEnabled) {
            setTriggerAction(beautyEnabled | humanActionEnabled, getTriggerAction());
        }
        if (!stickerEnabled) {
            changeSticker(null, null);
        }
    }

    public void setOutputBufferEnabled(boolean enabled) {
        outputBufferEnabled = enabled;
    }

    /**
     * Calls before init are dropped because beautyParams is still null. getIndex must fall in
     * 0..31, or the array access throws.
     */
    public void setBeautyParam(BluedBeautifyKey.KEY beautySpec, float currValue) {
        if (beautySpec != null && beautyParams != null && beautyParams[beautySpec.getIndex()] != currValue) {
            beautifyNative.setParam(beautySpec.getParamType(), currValue);
            Log.d(TAG,"BeautyParamsType = " + beautySpec.getParamType() + "    value = " + currValue);
            beautyParams[beautySpec.getIndex()] = currValue;
        }
    }

    /**
     * A null argument disables the filter stage and empties pendingFilterStyle, so processFilter
     * also stops syncing style and strength; currentFilterStyle keeps its old value.
     */
    public void setFilterStyle(String styleName) {
        if (styleName != null) {
            filterStyleEnabled = true;
            pendingFilterStyle = styleName;
        } else {
            pendingFilterStyle = "";
            filterStyleEnabled = false;
        }
    }

    /**
     * Only recorded here; processFilter applies it on a later frame, and only while
     * pendingFilterStyle is non-empty.
     */
    public void setFilterStrength(float strength) {
        targetFilterStrength = strength;
    }

    public long getTriggerAction() {
        return stickerNative.getTriggerAction();
    }

    public void setAttributeEnabled(boolean detectMode) {
        attributeEnabled = detectMode;
        boolean enableAttribute = attributeEnabled;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    /**
     * The TextureProcessor is created lazily on the first size change, and the same size again is
     * ignored; unInit zeroes viewWidth and viewHeight, so the next call resizes again.
     */
    public void adjustViewPort(final int width, final int height) {
        Log.d(TAG, "adjustViewPort: | width:" + width + " height:" + height);
        if (viewWidth != width || viewHeight != height) {
            viewWidth = width;
            viewHeight = height;
            if (textureProcessor == null) {
                textureProcessor = new TextureProcessor();
                textureProcessor.init();
            }
            textureProcessor.resize(width, height);
        }
    }

    /**
     * Consumed once: processSticker resets it to 0 after the frame that used it.
     */
    public void setStickerMode() {
        stickerMode = 3;
    }

    public void setCallbackHandler(Handler handler) {
        this.callbackHandler = handler;
    }

    /**
     * removeMessages coalesces requests, so only the latest queued change survives. A null path
     * removes the sticker: "" differs from null, so the native is called with null, and
     * TextUtils.isEmpty(null) then clears pendingSticker.
     */
    public void changeSticker(String baseModelName, String baseModelPath) {
        StickerBaseModel baseModel = new StickerBaseModel();
        baseModel.name = baseModelName;
        baseModel.localPath = baseModelPath;
        if (stickerHandler == null) {
            initStickerThread();
        }
        stickerHandler.removeMessages(MSG_CHANGE_STICKER);
        Message message = stickerHandler.obtainMessage(MSG_CHANGE_STICKER);
        message.obj = baseModel;
        stickerHandler.sendMessage(message);
    }

    /**
     * stickerHandler must already exist, from init or changeSticker, before this is called.
     */
    public void removeAllStickers() {
        stickerHandler.removeMessages(MSG_REMOVE_ALL_STICKERS);
        Message message = stickerHandler.obtainMessage(MSG_REMOVE_ALL_STICKERS);
        stickerHandler.sendMessage(message);
    }

    /**
     * After unInit quits the thread, isAlive is false, so a later call builds a new thread and
     * handler.
     */
    private void initStickerThread() {
        if (stickerThread != null && stickerThread.isAlive()) {
            return;
        }
        stickerThread = new HandlerThread("ChangeStickerManagerThread");
        stickerThread.start();
        stickerHandler = new Handler(stickerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (paused) {
                    return;
                }
                StickerBaseModel baseModel = (StickerBaseModel) msg.obj;
                switch (msg.what) {
                    // Change sticker
                    case MSG_CHANGE_STICKER:{
                        if (baseModel == null) {
                            Log.i(TAG, "change sticker | baseModel == null");
                            return;
                        }
                        String changeSticker = baseModel.localPath;
                        String changeStickerName = baseModel.name;
                        // If the path matches the last accepted one, nothing reaches the native,
                        // but stickerChanging is still cleared below.
                        String currentSticker = pendingSticker != null ? pendingSticker.localPath : "";
                        Log.i(TAG, "change sticker | changeSticker: " + changeSticker);
                        if (!currentSticker.equals(changeSticker) && stickerNative != null) {
                            Log.i(TAG, "change sticker | !mCurrentSticker.equals(changeSticker)");
                            stickerResult = stickerNative.changeSticker(changeSticker);
                            Log.i(TAG, "change sticker | result: " + stickerResult);
                            neededInputParams = stickerNative.getNeededInputParams();
                            Log.i(TAG, "change sticker | mParamType: " + neededInputParams);
                            if (TextUtils.isEmpty(changeSticker)) {
                                pendingSticker = null;
                            } else if (stickerResult == 0 || stickerResult == STICKER_ERROR_CODE) {
                                pendingSticker = baseModel;
                            }
                        }
                        stickerChanging = false;
                    }break;
                    // Remove sticker
                    case MSG_REMOVE_STICKER: {
                        if (baseModel == null) {
                            Log.i(TAG, "remove sticker | baseModel == null");
                            return;
                        }
                        String removeSticker = baseModel.localPath;
                        String removeStickerName = baseModel.name;
                        // The path must have been added first; unboxing a missing entry throws.
                        int stickerIndex = stickerIdMap.get(removeSticker);
                        lastErrorCode = stickerNative.removeSticker(stickerIndex);
                        // The index entry is kept when the native removal fails, so a later
                        // removal can retry.
                        if (stickerIdMap != null && lastErrorCode == 0) {
                            stickerIdMap.remove(removeSticker);
                        }
                    }break;
                    // Remove all stickers
                    case MSG_REMOVE_ALL_STICKERS: {
                        stickerNative.removeAllStickers();
                        if (stickerIdMap != null) {
                            stickerIdMap.clear();
                        }
                    }break;
                    // Add new sticker
                    case MSG_ADD_STICKER: {
                        if (baseModel == null) {
                            Log.i(TAG, "add sticker | baseModel == null");
                            return;
                        }
                        String addStickerPath = baseModel.localPath;
                        String addStickerName = baseModel.name;
                        Log.i(TAG, "add sticker | addStickerPath: " + addStickerPath);
                        if (!TextUtils.isEmpty(addStickerPath)) {
                            int stickerIndex = stickerNative.addSticker(addStickerPath);
                            // Only a positive index counts as success; anything else reports code
                            // 160 to the callback handler.
                            if (stickerIndex > 0) {
                                neededInputParams = stickerNative.getNeededInputParams();
                                if (stickerIdMap != null) {
                                    stickerIdMap.put(addStickerPath, stickerIndex);
                                }
                                // Refreshes triggerAction, since the newly added sticker may
                                // change the actions the native reports it needs.
                                setTriggerAction(beautyEnabled | humanActionEnabled, getTriggerAction());
                            } else {
                                BaseSenseTimeManager.this.sendMessage(160);
                            }
                        }
                    }break;
                }
            }
        };
    }

    /**
     * Native instances are therefore created on the thread that delivers surface creation.
     */
    public void onSurfaceCreated() {
        Log.i(TAG, "onSurfaceCreated()");
        init();
    }

    public void onResume() {
        Log.i(TAG, "onResume()");
        if (accelerometer != null) {
            accelerometer.start();
        }
        paused = false;
    }

    /**
     * frameBuffer is cleared under bufferLock so detection finds null and returns early, while
     * paused makes the sticker thread ignore queued messages.
     */
    public void onPause() {
        Log.i(TAG, "onPause()");
        if (accelerometer != null) {
            accelerometer.stop();
        }
        synchronized (bufferLock) {
            frameBuffer = null;
        }
        paused = true;
    }

    public void onSurfaceDestroyed() {
        Log.i(TAG, "onSurfaceDestroyed()");
        unInit();
    }

    /**
     * The sticker thread is quit and joined before any native is destroyed, so no sticker message
     * can reach a destroyed instance. If the join is interrupted, the flag is restored and
     * teardown continues.
     */
    public void unInit() {
        Log.i(TAG, "unInit, isSenseTimeInit : " + lastErrorCode);
        if (!initialized) {
            return;
        }
        initialized = false;
        stickerThread.quit();
        try {
            stickerThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        humanActionNative.reset();
        beautifyNative.destroyBeautify();
        if (stickerIdMap != null) {
            stickerIdMap.clear();
            stickerIdMap = null;
        }
        stickerNative.destroyInstance();
        streamFilterNative.destroyInstance();
        synchronized (nativeLock) {
            humanActionNative.destroyInstance();
        }

        faceAttributeNative.destroyInstance();
        objectTrackNative.destroyInstance();
        animalNative.destroyInstance();
        avatarNative.destroyInstance();
        if (textureProcessor != null) {
            textureProcessor.release();
            textureProcessor = null;
            viewWidth = 0;
            viewHeight = 0;
        }
    }


    /**
     * -1 means "leave unset", so an argument of -1 cannot be sent and arrives as 0.
     */
    protected void sendMessage(int what) {
        sendMessageWithArgs(what, null, -1, -1);
    }

    protected void sendMessageWithObject(int what,Object o) {
        sendMessageWithArgs(what, o, -1, -1);
    }

    /**
     * Nothing is sent when no callback handler has been set.
     */
    protected void sendMessageWithArgs(int what, Object obj, int arg1, int arg2) {
        if (callbackHandler != null) {
            Message msg = callbackHandler.obtainMessage(what);
            if (obj != null) {
                msg.obj = obj;
            }
            if (arg1 != -1) {
                msg.arg1 = arg1;
            }
            if (arg2 != -1) {
                msg.arg2 = arg2;
            }
            callbackHandler.sendMessage(msg);
        }
    }

}
