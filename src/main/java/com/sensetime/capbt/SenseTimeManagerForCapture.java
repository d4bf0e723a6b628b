/*
 * Runs each camera frame through face detection, beautify, sticker and filter steps and returns
 * either the input texture or the output texture of the last step that succeeded. drawFrame stores
 * the NV21 bytes and frame size, lets updateTextureSize reset size-dependent state, then chains
 * the steps so each one reads the previous step's texture. A step that returns a nonzero code
 * passes its input texture through unchanged. The three cache textures and the native instances
 * live until onSurfaceDestroyed releases them; after that, the next drawFrame creates the textures
 * again.
 */
package com.sensetime.capbt;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;

import com.sensetime.BaseSenseTimeManager;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STStickerInputParams;
import com.sensetime.utils.Accelerometer;
import com.sensetime.utils.AppLogger;
import com.sensetime.utils.HandlerUtils;
import com.sensetime.utils.gl.GlUtil;
import com.sensetime.utils.gl.contract.IGetBufferCallback;

public class SenseTimeManagerForCapture extends BaseSenseTimeManager implements IGetBufferCallback {

	private static final String TAG2 = "SenseTimeManager";
	/**
	 * Volatile so a value set on another thread is seen by the render thread. While it is set,
	 * detection returns null and drawFrame stops after beautify; updateTextureSize clears it after
	 * a reset.
	 */
	private volatile boolean cameraChanging = false;
	private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

	/**
	 * Size and rotation of the most recent frame, written by drawFrame; rotation feeds initFilter.
	 */
	private int imageWidth, imageHeight, rotation;
	/**
	 * Size that texWidth/texHeight last recorded; a frame of any other size makes
	 * updateTextureSize reset and record the new size.
	 */
	private int texWidth, texHeight;
	/**
	 * Private copy of frameBuffer that detection reads, sized width*height*3/2, e.g. 1280*720*3/2
	 * = 1,382,400 bytes for a 1280x720 frame.
	 */
	private byte[] nv21Data;

	private static final int MAX_COUNT = 100;

	/**
	 * Latest RGBA readback at four bytes per pixel; each enabled step replaces it with a new array
	 * when outputBufferEnabled is set.
	 */
	private byte[] outputBuffer;

	/**
	 * One-element arrays, each holding the GL texture that one step renders into; null means not
	 * created yet or already released.
	 */
	private int[] beautifyTextureIds, stickerTextureIds, filterTextureIds;

	public SenseTimeManagerForCapture(Context context) {
		super(context);
	}

	/**
	 * The order detect, beautify, sticker, filter matters: sticker uses the detection result, and
	 * each step reads the texture the previous step produced. The filter step runs even when
	 * beauty, sticker and detection are all off.
	 */
	public int drawFrame(int texId, byte[] nv21, int frameWidth, int frameHeight, int frameRotation) {
		this.frameBuffer = nv21;
		this.imageWidth = frameWidth;
		this.imageHeight = frameHeight;
		this.rotation = frameRotation;

		updateTextureSize(imageWidth, imageHeight);

		int currentTextureId = texId;
		if (beautyEnabled || stickerEnabled || humanActionEnabled) {
			// Detection runs only when at least one effect flag is on, since beautify and sticker
			// both take its result; a null result is logged and still passed on.
			STHumanAction humanAction = checkHumanActionDetect();
			if (humanAction == null) {
				Log.i(TAG2, "checkHumanActionDetect() humanAction == null");
			}
			// initObjectTrack reads the accelerometer on every call, here and again for beautify
			// and for sticker.
			Log.d(TAG2, "flashDrawFrame() getCurrentOrientation():" + initObjectTrack());
			// 美颜
			int nextTextureId = processBeautify(currentTextureId, texWidth, texHeight, initObjectTrack(), humanAction);


			// 贴纸
			STHumanAction humanActionHandle = lastErrorCode == 0 ? this.humanAction : humanAction;
			// Read again after beautify because the flag is volatile; if it is set, the beautified
			// texture is returned at once, skipping sticker, filter and the depth-test disable.
			if (cameraChanging) {
				// 切换摄像头时直接返回美颜结果，跳过贴纸和滤镜
				return nextTextureId;
			}
			// humanActionHandle is the humanAction field, which the beautify calls receive as
			// their last argument, when lastErrorCode is 0; otherwise it is this frame's detection
			// result.
			currentTextureId = processSticker(nextTextureId, texWidth, texHeight, initObjectTrack(), humanActionHandle);
		}
		// 滤镜
		currentTextureId = processFilter(currentTextureId, texWidth, texHeight);

		// 禁用深度测试
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		return currentTextureId;
	}

	/**
	 * Resets and records the new size when the frame size differs from the recorded one or a
	 * camera switch is flagged, then makes sure the cache textures exist.
	 */
	private void updateTextureSize(int frameWidth, int frameHeight) {
		AppLogger.getInstance().log(SenseTimeManagerForCapture.class, "SenseTimeManager texWidth:" + frameWidth + " | texHeight:" + frameHeight);
		if (texWidth != frameWidth || texHeight != frameHeight || cameraChanging) {
			reset();
			texWidth = frameWidth;
			texHeight = frameHeight;
			// Cleared after the reset, so detection can run again on this frame.
			cameraChanging = false;
		}
		initBeautyParamCache();
	}

	/**
	 * Each array is allocated once, at the texture size in effect on the first call. Non-null
	 * arrays are left as they are. onSurfaceDestroyed nulls them so the next frame creates them
	 * again.
	 */
	private void initBeautyParamCache() {
		// 创建美颜缓存纹理
		if (beautifyTextureIds == null) {
			beautifyTextureIds = new int[1];
			GlUtil.createTextures(texWidth, texHeight, beautifyTextureIds, GLES20.GL_TEXTURE_2D);
		}

		// 创建贴纸缓存纹理
		if (stickerTextureIds == null) {
			stickerTextureIds = new int[1];
			GlUtil.createTextures(texWidth, texHeight, stickerTextureIds, GLES20.GL_TEXTURE_2D);
		}

		// 创建滤镜缓存纹理
		if (filterTextureIds == null) {
			filterTextureIds = new int[1];
			GlUtil.createTextures(texWidth, texHeight, filterTextureIds, GLES20.GL_TEXTURE_2D);
		}

	}

	/**
	 * Returns null when the detection handle is not inited, the camera is changing, or there is no
	 * frame data. Detection reads a copy of the frame, taken under bufferLock, the same lock
	 * onSurfaceDestroyed holds while replacing frameBuffer.
	 */
	private STHumanAction checkHumanActionDetect() {
		Log.i(TAG2, "checkHumanActionDetect() isCreateHumanActionHandleSucceeded:" + humanActionInited);

		STHumanAction humanAction = null;
		if (humanActionInited) {
			// An empty frameBuffer, as left by onSurfaceDestroyed, ends detection here.
			if (cameraChanging || frameBuffer == null || frameBuffer.length <= 0) {
				Log.i(TAG2, "checkHumanActionDetect() | mCameraChanging || mImageData == null || mImageData.length != mImageHeight * mImageWidth * 3 / 2");
				return null;
			} else {
				Log.d(TAG2, "@@@ data:" + frameBuffer.length + " | width:" + imageWidth + " | height:" + imageHeight + " | rotation:" + rotation);

				synchronized (bufferLock) {
					// Reallocated only when the frame size changes; at an unchanged size the same
					// buffer is reused every frame.
					if (null == nv21Data || nv21Data.length != imageHeight * imageWidth * 3 / 2) {
						nv21Data = new byte[imageHeight * imageWidth * 3 / 2];
					}
					// The frame is copied only when all of it fits in the buffer.
					if (frameBuffer != null && nv21Data.length >= frameBuffer.length) {
						System.arraycopy(frameBuffer, 0, nv21Data, 0, frameBuffer.length);
					}
				}

				if (imageHeight * imageWidth * 3 / 2 > nv21Data.length) {
					Log.i(TAG2, "checkHumanActionDetect() | mImageHeight * mImageWidth * 3 / 2 > mNv21ImageData.length");
					return null;
				}

				long start = System.currentTimeMillis();
				Log.d(TAG2, "humanActionDetect() mImageHeight:" + imageHeight + " | mImageWidth:" + imageWidth);
				// Detection reads the copy outside the lock, so onSurfaceDestroyed may replace
				// frameBuffer meanwhile; the orientation argument comes from initFilter.
				STHumanAction result = humanActionNative.humanActionDetect(nv21Data,
						3,
						triggerAction,
						initFilter(),
						imageHeight,
						imageWidth);
				humanAction = STHumanAction.humanActionRotateAndMirror(result, imageWidth, imageHeight, cameraFacing, 0);
				if (null != humanAction) {
					AppLogger.getInstance().log(SenseTimeManagerForCapture.class, "human action, face count : " + humanAction.faceCount);
				} else {
					AppLogger.getInstance().log(SenseTimeManagerForCapture.class, "human action is null.");
				}

				AppLogger.getInstance().log(SenseTimeManagerForCapture.class, "human action cost time: " + (System.currentTimeMillis() - start));
			}
		}
		return humanAction;
	}


	/**
	 * Sets lastErrorCode to DEFAULT_STATE first, so when beauty is off drawFrame reads that
	 * default rather than an earlier result. With outputBufferEnabled, the beautified pixels are
	 * also read into a new outputBuffer and passed to HandlerUtils.sendBuffer.
	 */
	private int processBeautify(int nextTextureId, int texWidth, int texHeight, int initObjectTrack, STHumanAction humanAction) {
		long start;
		lastErrorCode = DEFAULT_STATE;

		// (2.1)开启美颜
		if (beautyEnabled) {
			start = System.currentTimeMillis();
			if (outputBufferEnabled) { // (2.1.1) 获取BeautifyBuffer
				// imageWidth*imageHeight*4 bytes, allocated anew on every frame, e.g. 1280*720*4 =
				// 3,686,400 bytes for 1280x720.
				outputBuffer = new byte[imageWidth * imageHeight * 4];
				lastErrorCode = beautifyNative.processTextureAndOutputBuffer(nextTextureId, texWidth, texHeight, initObjectTrack, humanAction, beautifyTextureIds[0], outputBuffer, 6, this.humanAction);
				HandlerUtils.sendBuffer(1, outputBuffer, imageWidth, imageHeight);
			} else { // (2.1.2) 获取BeautifyTexture
				Log.d(TAG2, "onBeautifyProcessTexture | texId : " + nextTextureId
						+ " | texWidth : " + texWidth + " | texHeight : " + texHeight);
				Log.d(TAG2, "onBeautifyProcessTexture | orientation : " + initObjectTrack);
				lastErrorCode = beautifyNative.processTexture(nextTextureId, texWidth, texHeight, initObjectTrack, humanAction, beautifyTextureIds[0], this.humanAction);
			}
			Log.i(TAG2, "beautify result:" + lastErrorCode + " | cost time: " + (System.currentTimeMillis() - start));
			// On a nonzero code the input texture is returned unchanged, so the chain keeps going.
			nextTextureId = lastErrorCode == 0 ? beautifyTextureIds[0] : nextTextureId;
		}
		return nextTextureId;
	}

	/**
	 * Skipped while stickerChanging is set. The input params carry whether cameraFacing is 1, the
	 * value of CAMERA_FACING_FRONT.
	 */
	private int processSticker(int nextTextureId, int texWidth, int texHeight, int initObjectTrack, STHumanAction humanAction) {
		long start;
		lastErrorCode = DEFAULT_STATE;
		if (stickerEnabled && !stickerChanging) {
			start = System.currentTimeMillis();
			int currentSticker = stickerMode;
			Log.d(TAG2, "sticker, event : " + stickerMode);

			STStickerInputParams inputParams = new STStickerInputParams(new float[]{0f, 0f, 0f, 1f}, cameraFacing == 1, currentSticker);
			Log.d(TAG2, "sticker, input event : " + inputParams);
			// (2.2.1) 获取StickeredBuffer
			if (outputBufferEnabled) {
				outputBuffer = new byte[imageWidth * imageHeight * 4];
				lastErrorCode = stickerNative.processTextureAndOutputBuffer(nextTextureId,
						humanAction,
						initObjectTrack,
						0,
						texWidth,
						texHeight,
						false,
						inputParams,
						stickerTextureIds[0],
						6,
						outputBuffer);
				HandlerUtils.sendBuffer(2, outputBuffer, imageWidth, imageHeight);
				Log.d(TAG2, "sticker, processTextureAndOutputBuffer : " + lastErrorCode);
			} else { // (2.2.2) 获取StickeredTexture
				lastErrorCode = stickerNative.processTexture(nextTextureId, humanAction, initObjectTrack, 0, texWidth, texHeight, false, inputParams, stickerTextureIds[0]);
				Log.d(TAG2, "sticker, processTexture : " + lastErrorCode);
			}

			// A stickerMode value is sent for one frame only; it is cleared unless another thread
			// stored a new value during this frame, and that new value is then sent on the next
			// frame.
			if (currentSticker == stickerMode) {
				stickerMode = 0;
			}
			nextTextureId = lastErrorCode == 0 ? stickerTextureIds[0] : nextTextureId;
			Log.i(TAG2, "sticker result:" + lastErrorCode + " | cost time: " + (System.currentTimeMillis() - start));
		}
		return nextTextureId;
	}

	/**
	 * Pending style and strength reach the native filter only when a pending style is set and the
	 * value differs from the one already applied, so an unchanged setting costs no native call.
	 * Filtering then runs whenever filterStyleEnabled is set, independent of the beauty and
	 * sticker flags.
	 */
	private int processFilter(int nextTextureId, int texWidth, int texHeight) {
		if (!TextUtils.isEmpty(pendingFilterStyle)) {
			if (!pendingFilterStyle.equals(currentFilterStyle)) {
				currentFilterStyle = pendingFilterStyle;
				streamFilterNative.setStyle(currentFilterStyle);
			}

			// With no pending style, a changed targetFilterStrength waits until a style is set.
			if (filterStrength != targetFilterStrength) {
				filterStrength = targetFilterStrength;
				streamFilterNative.setParam(0, filterStrength);
			}
		}

		// (3.1)开启滤镜
		if (filterStyleEnabled) {
			long start = System.currentTimeMillis();
			// (3.1.1)获取FilteredBuffer
			if (outputBufferEnabled) {
				outputBuffer = new byte[imageWidth * imageHeight * 4];
				lastErrorCode = streamFilterNative.processTextureAndOutputBuffer(nextTextureId, texWidth, texHeight, filterTextureIds[0], outputBuffer, 6);
				HandlerUtils.sendBuffer(3, outputBuffer, imageWidth, imageHeight);
				Log.i(TAG2, "mOutputBuffer:" + (outputBuffer == null ? "null" : String.valueOf(outputBuffer.length)));
			} else { // (3.1.2)获取FilteredTexture
				lastErrorCode = streamFilterNative.processTexture(nextTextureId, texWidth, texHeight, filterTextureIds[0]);
			}
			Log.i(TAG2, "filter result:" + lastErrorCode + " | cost time: " + (System.currentTimeMillis() - start));
			nextTextureId = lastErrorCode == 0 ? filterTextureIds[0] : nextTextureId;
		}
		return nextTextureId;
	}

	/**
	 * Releases what drawFrame built: the native detection, beautify, sticker and filter instances,
	 * then the cache textures. glDeleteTextures acts on the current GL context. Nulling the
	 * texture arrays makes initBeautyParamCache create them again on the next frame. frameBuffer
	 * is replaced under bufferLock by an empty array, so any later detection returns null.
	 */
	@Override
	public void onSurfaceDestroyed() {
		Log.i(TAG2, "onSurfaceDestroyed()");
		reset();
		humanActionNative.reset();
		// 释放美颜
		initBeauty();
		// 释放贴纸
		initSticker();
		// 释放滤镜
		initStickerThread();
		// 释放检测相关实例
		initHumanAction();

		if (null != beautifyTextureIds) {
			GLES20.glDeleteTextures(1, beautifyTextureIds, 0);
			beautifyTextureIds = null;
		}

		if (null != stickerTextureIds) {
			GLES20.glDeleteTextures(1, stickerTextureIds, 0);
			stickerTextureIds = null;
		}

		if (null != filterTextureIds) {
			GLES20.glDeleteTextures(1, filterTextureIds, 0);
			filterTextureIds = null;
		}

		if (null != nv21Data) {
			nv21Data = null;
		}

		synchronized (bufferLock) {
			if (null != frameBuffer) {
				frameBuffer = new byte[0];
			}
		}

		if (null != outputBuffer) {
			outputBuffer = new byte[0];
		}

	}

	private void reset() {
	}

	/**
	 * Only the detection instance is destroyed under nativeLock; the face attribute, object track,
	 * animal and avatar instances are destroyed without it.
	 */
	private void initHumanAction() {
		synchronized (nativeLock) {
			humanActionNative.destroyInstance();
		}
		faceAttributeNative.destroyInstance();
		objectTrackNative.destroyInstance();
		animalNative.destroyInstance();
		avatarNative.destroyInstance();
	}

	/**
	 * The rear camera swaps 0 and 2 (accelerometer 0 gives 2, 2 gives 0); other values pass
	 * through. XOR 2 then maps 0 to 2 and 1 to 3 (and back) when rotation is 270 with an odd value
	 * or 90 with an even one. Example: front camera, accelerometer 1, rotation 270; 1 is odd, so
	 * the result is 1^2 = 3.
	 */
	private int initFilter() {
		boolean isFrontCamera = cameraFacing == 1;
		int accelerometerOrientation = Accelerometer.getDirection();
		int humanOrientation = 0;

		// 后置摄像头：方向0与方向2互换
		if (!isFrontCamera && accelerometerOrientation == 0) {
			humanOrientation = 2;
		} else if (isFrontCamera || accelerometerOrientation != 2) {
			humanOrientation = accelerometerOrientation;
		}

		// 按图像旋转角度修正方向
		if ((rotation == 270 && (humanOrientation & 0x01) == 0x01)
				|| (rotation == 90 && (humanOrientation & 0x01) == 0x00)) {
			humanOrientation ^= 2;
		}

		return humanOrientation;
	}

	/**
	 * Shifts the direction down by one with wraparound: 1 gives 0, 2 gives 1, 3 gives 2, and 0
	 * gives 0^3 = 3.
	 */
	private int initObjectTrack() {
		int direction = Accelerometer.getDirection();
		int orientation = direction - 1;
		orientation = orientation < 0 ? direction ^ 0x03 : orientation;
		return orientation;
	}

	/**
	 * Copies buffers delivered through IGetBufferCallback into outputBuffer, except while
	 * filtering is enabled. bytes must not be longer than outputBuffer, or System.arraycopy throws
	 * IndexOutOfBoundsException.
	 */
	@Override
	public void onGetBuffer(byte[] bytes) {
		if (filterStyleEnabled) {
			return;
		}

		if (outputBuffer != null && bytes != null) {
			System.arraycopy(bytes, 0, outputBuffer, 0, bytes.length);
		}

	}

	/**
	 * initBeauty, initSticker and initStickerThread each destroy one native instance: the
	 * beautify, sticker and filter instances respectively.
	 */
	private void initBeauty() {
		beautifyNative.destroyBeautify();
	}


	private void initSticker() {
		stickerNative.destroyInstance();
	}


	private void initStickerThread() {
		streamFilterNative.destroyInstance();
	}
}
