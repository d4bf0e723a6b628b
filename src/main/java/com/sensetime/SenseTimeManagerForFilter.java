/*
 * Runs each GL frame through detection, beautify, sticker and filter stages on the render thread.
 * processFrame recreates its three intermediate textures when the input size changes, runs
 * detection on the latest CPU frame from setInputFrame, and passes the texture through each
 * enabled stage. A stage returns its own output texture on success and the incoming texture
 * otherwise, so a failed stage is skipped rather than breaking the chain. When output buffers are
 * requested, each stage reads pixels into a freshly allocated outputBuffer.
 */
package com.sensetime;

import android.content.Context;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STStickerInputParams;
import com.sensetime.utils.Accelerometer;
import com.sensetime.utils.HandlerUtils;
import com.sensetime.utils.gl.GlUtil;
import com.sensetime.utils.gl.contract.IGetBufferCallback;

public class SenseTimeManagerForFilter extends BaseSenseTimeManager implements IGetBufferCallback {

    private static final int MAX_FRAME_COUNT = 100;
    private final static String LOG_TAG = "SenseTimeManager";

    // 美颜输出
    private int[] beautyTexture;
    // Sticker output
    private int[] stickerTexture;
    // Filter output
    private int[] filterTexture;

    // 输入byte数组尺寸
    private int frameWidth;
    private int frameHeight;
    private int textureWidth;
    private int textureHeight;

    /**
     * A value of 1 is passed to STStickerInputParams as the mirror argument true.
     */
    private int mirrorFlag = 1;

    // Output buffer
    private byte[] outputBuffer;
    private byte[] spareBuffer;

    // 输入纹理号
    private int currentTexture;

    /**
     * When true, the next updateTextureSize recreates the textures and clears it; within a frame
     * it makes detection return null and skips the sticker and filter stages.
     */
    private volatile boolean needsReinit = false;

    public SenseTimeManagerForFilter(Context context) {
        super(context);
    }

    /**
     * The array is stored by reference. Width and height must match it: detection rejects a buffer
     * shorter than width*height*4, so 720x1280 needs at least 3,686,400 bytes.
     */
    public void setInputFrame(byte[] frameBufferData, int width, int height) {
        frameWidth = width;
        frameHeight = height;
        frameBuffer = frameBufferData;
    }

    /**
     * Ignored while a filter style is on or before any stage has allocated outputBuffer; the
     * incoming array must not be longer than outputBuffer, or arraycopy throws.
     */
    @Override
    public void onGetBuffer(byte[] outputBufferData) {
        if (filterStyleEnabled || outputBufferData == null || this.outputBuffer == null) {
            return;
        }
        System.arraycopy(outputBufferData, 0, outputBuffer, 0, outputBufferData.length);
    }

    /**
     * Needs the GL context current. Texture id 0 is returned unchanged after the size check, with
     * no processing. The depth test is disabled before the texture is returned.
     */
    public int processFrame(final int textureId, final int width, final int height) {
        updateTextureSize(width, height);
        currentTexture = textureId;
        if (currentTexture == 0) {
            return textureId;
        }
        if (beautyEnabled || stickerEnabled || humanActionEnabled) {
            // 检测
            STHumanAction humanAction = detectHumanAction();
            if (humanAction == null){
                Log.i(LOG_TAG, "checkHumanActionDetect() humanAction == null");
            }
            // 美颜
            currentTexture = processBeauty(currentTexture, textureWidth, textureHeight, getOrientation(), humanAction, forceOutputBuffer);
            // 贴纸
            STHumanAction output = (lastErrorCode == 0 ? this.humanAction : humanAction);
            if(needsReinit){
                return currentTexture;
            }
            currentTexture = processSticker(currentTexture, textureWidth, textureHeight, getOrientation(), output, forceOutputBuffer);
        }
        // 滤镜
        currentTexture = processFilter(currentTexture, textureWidth, textureHeight, forceOutputBuffer);
        // 关闭深度测试
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        return currentTexture;
    }

    /**
     * needsReinit is cleared here. initTextures allocates only while the arrays are null, so a
     * size change frees the textures here to have them recreated at the new size.
     */
    private void updateTextureSize(final int width, final int height) {
        // needsReinit is cleared here. initTextures allocates only while the arrays are null, so a
        // size change frees the textures here to have them recreated at the new size.
        if (textureWidth != width || textureHeight != height || needsReinit) {
            this.textureWidth = width;
            this.textureHeight = height;
            needsReinit = false;
            deleteTextures();
        }
        // Runs every frame but allocates only the slots left null by deleteTextures or by the
        // first call.
        initTextures();
    }

    private void deleteTextures() {
        if (beautyTexture != null) {
            GLES20.glDeleteTextures(1, beautyTexture, 0);
            beautyTexture = null;
        }
        if (stickerTexture != null) {
            GLES20.glDeleteTextures(1, stickerTexture, 0);
            stickerTexture = null;
        }
        if (filterTexture != null) {
            GLES20.glDeleteTextures(1, filterTexture, 0);
            filterTexture = null;
        }
    }

    private void initTextures() {
        if (beautyTexture == null) {
            beautyTexture = new int[1];
            GlUtil.createTextures(textureWidth, textureHeight, beautyTexture,
                    GLES20.GL_TEXTURE_2D);
        }
        if (stickerTexture == null) {
            stickerTexture = new int[1];
            GlUtil.createTextures(textureWidth, textureHeight, stickerTexture,
                    GLES20.GL_TEXTURE_2D);
        }
        if (filterTexture == null) {
            filterTexture = new int[1];
            GlUtil.createTextures(textureWidth, textureHeight, filterTexture,
                    GLES20.GL_TEXTURE_2D);
        }
    }

    /**
     * Returns null when detection was never initialised, when there is no frame or a reinit is
     * pending, or when the frame is smaller than frameWidth*frameHeight*4 bytes.
     */
    private STHumanAction detectHumanAction() {
        STHumanAction humanAction = null;
        if (humanActionInited) {
            if(needsReinit || frameBuffer== null || frameBuffer.length <= 0){
                return null;
            }
            if(frameHeight*frameWidth*4 > frameBuffer.length){
                return null;
            }
            humanAction = humanActionNative.humanActionDetect(frameBuffer,
                    6, triggerAction, getOrientation(),
                    frameWidth, frameHeight);
        }
        return humanAction;
    }

    /**
     * The readback buffer is sized from the CPU frame, not the texture, and is allocated anew each
     * frame; postOutputBuffer tags it with stage id 1.
     */
    private int processBeauty(int texture, int width, int height, int orientation,
                              STHumanAction humanAction, boolean isOutputBuffer) {
        lastErrorCode = DEFAULT_STATE;
        if (beautyEnabled) {
            long startTime = System.currentTimeMillis();
            if (outputBufferEnabled || isOutputBuffer) {
                outputBuffer = new byte[frameWidth * frameHeight * 4];
                lastErrorCode = beautifyNative.processTextureAndOutputBuffer(texture, width, height, orientation,
                        humanAction, beautyTexture[0], outputBuffer, 6, this.humanAction);
                if (outputBufferEnabled) {
                    HandlerUtils.postOutputBuffer(1,
                            outputBuffer, frameWidth, frameHeight);
                }
            } else {
                lastErrorCode = beautifyNative.processTexture(texture, width, height, orientation,
                        humanAction, beautyTexture[0], this.humanAction);
            }
            if (lastErrorCode == 0) {
                texture = beautyTexture[0];
            }
        }
        return texture;
    }

    private int processSticker(int texture, int width, int height, int orientation,
                               STHumanAction humanAction, boolean isOutputBuffer) {
        lastErrorCode = DEFAULT_STATE;
        // Skipped entirely while a sticker change is in flight on the sticker thread.
        if (stickerEnabled && !stickerChanging) {
            long startTime = System.currentTimeMillis();

            // Taking a snapshot means that, if setStickerMode runs during processing, the new mode
            // is not reset and survives to the next frame.
            int curMode = stickerMode;
            STStickerInputParams inputParam = new STStickerInputParams(new float[]{0,0,0,1},mirrorFlag == 1,curMode);
            if (outputBufferEnabled || isOutputBuffer) {
                outputBuffer = new byte[frameWidth * frameHeight * 4];
                lastErrorCode = stickerNative.processTextureAndOutputBuffer(texture,
                        humanAction, orientation,
                        2, width, height,
                        false, inputParam, stickerTexture[0],
                        6, outputBuffer);
                if (outputBufferEnabled) {
                    HandlerUtils.postOutputBuffer(2,
                            outputBuffer, frameWidth, frameHeight);
                }
            } else {
                lastErrorCode = stickerNative.processTexture(texture,
                        humanAction, orientation, 2,
                        width, height,
                        false, inputParam, stickerTexture[0]);
            }
            if (curMode == stickerMode) {
                stickerMode = 0;//设置原mode的handler执行完毕
            }
            if (lastErrorCode == 0) {
                texture = stickerTexture[0];
            }
        }
        return texture;
    }

    /**
     * Style and strength sync only while pendingFilterStyle is non-empty, so strength changes made
     * with no style are held back. Unlike the other stages, lastErrorCode is not reset here, so
     * with the filter off it keeps the sticker result.
     */
    private int processFilter(int texture, int width, int height, boolean isOutputBuffer) {
        if (!TextUtils.isEmpty(pendingFilterStyle)) {
            if (!pendingFilterStyle.equals(currentFilterStyle)) {
                currentFilterStyle = pendingFilterStyle;
                streamFilterNative.setStyle(currentFilterStyle);
            }
            if (filterStrength != targetFilterStrength) {
                filterStrength = targetFilterStrength;
                streamFilterNative.setParam(0, filterStrength);
            }
        }
        if (filterStyleEnabled) {
            long startTime = System.currentTimeMillis();
            if (outputBufferEnabled || isOutputBuffer) {
                outputBuffer = new byte[frameWidth * frameHeight * 4];
                lastErrorCode = streamFilterNative.processTextureAndOutputBuffer(texture, width, height,
                        filterTexture[0], outputBuffer, 6);
                if (outputBufferEnabled) {
                    HandlerUtils.postOutputBuffer(3,
                            outputBuffer, frameWidth, frameHeight);
                }
                Log.i(LOG_TAG, "mOutputBuffer:" + (outputBuffer == null ? "null" : String.valueOf(outputBuffer.length)));
            } else {
                // The currentTexture field equals the texture argument here, because processFrame
                // passes that field in.
                lastErrorCode = streamFilterNative.processTexture(currentTexture, textureWidth, textureHeight, filterTexture[0]);
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            Log.i(LOG_TAG, "filter result:" + lastErrorCode + " | cost time: " + costTime);
            if (lastErrorCode == 0) {
                texture = filterTexture[0];
            }
        }
        return texture;
    }

    /**
     * Runs after the base unInit, and the GL context must still be current to delete the textures.
     * frameBuffer becomes an empty array, which detection rejects by length.
     */
    @Override
    public void onSurfaceDestroyed() {
        super.onSurfaceDestroyed();
        deleteTextures();
        if (spareBuffer != null){
            spareBuffer = null;
        }
        synchronized (bufferLock) {
            if (frameBuffer != null){
                frameBuffer = new byte[0];
            }
        }
        if (outputBuffer != null){
            outputBuffer = new byte[0];
        }
    }

    /**
     * Reads the orientation from Accelerometer's static state, which onResume and onPause start
     * and stop.
     */
    private int getOrientation() {
        return Accelerometer.getOrientation();
    }
}
