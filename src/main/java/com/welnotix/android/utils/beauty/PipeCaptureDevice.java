/*
 * Carries camera frames from a SurfaceTexture through SenseTime processing to a Zego encoder
 * surface and an optional TextureView preview. The camera writes each image into an external OES
 * texture. STGLRender turns it into a 2D texture, and senseTimeManager.drawFrame combines that
 * texture with the latest YUV bytes cached by cachePreviewFrame. The result is drawn to the
 * encoder and preview EGL surfaces, whose contexts share glContext's EGL context so they can
 * sample the same texture. Setup and teardown are posted to ThreadHandler and block the caller on
 * a latch. stRender only exists after onCameraCreated, so that must run before onFrameAvailable
 * processes a frame.
 */
package com.welnotix.android.utils.beauty;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.sensetime.capbt.SenseTimeManagerForCapture;
import com.sensetime.utils.ThreadHandler;
import com.sensetime.utils.gl.GlRectDrawer;
import com.sensetime.utils.gl.GlUtil;
import com.sensetime.utils.gl.STGLRender;
import com.sensetime.utils.gl.ve_gl.EglBase;
import com.sensetime.utils.gl.ve_gl.EglBase14;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

import java.util.concurrent.CountDownLatch;

public class PipeCaptureDevice extends BaseCaptureDevice implements SurfaceTexture.OnFrameAvailableListener {

    private final static String TAG = "VideoCapture";

    // 通用 mirror 以及 flip 矩阵
    private final static float[] flipMatrix = new float[] {
            -1, 0.0f, 0.0f, 0.f,
            0.0f, -1, 0.0f, 0.f,
            0.0f, 0.0f, 1.0f, 0.f,
            1.0f, 1.f, 0.0f, 1.f
    };

    // sensemedia exclusive
    private SenseTimeManagerForCapture senseTimeManager;
    private STGLRender stRender;

    // 采集到的数据
    private final Object frameLock = new Object();
    /**
     * Latest camera frame at 1.5 bytes per pixel (width*height*3/2), written by cachePreviewFrame
     * and read by drawFrame, both under frameLock.
     */
    private byte[] imageData;
    /**
     * Volatile because onCameraCreated writes the size while other methods read it; the 640x480
     * default sizes imageData at 460800 bytes.
     */
    private volatile int width = 640;
    private volatile int height = 480;

    // view mode 调整
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * 0 letterboxes the whole image inside the target, 1 crops it to fill the target, and any
     * other value draws with the plain matrix over the full target.
     */
    private int viewMode = 0;

    // 当前渲染角度
    private int imageRotation = 0;

    // 接入端
    private ZegoVideoCaptureDevice.Client client = null;

    // GLES 相关对象
    private EglBase glContext = null;
    /**
     * Chooses whether drawToEncoder can pass the camera timestamp to swapBuffers.
     */
    private boolean isEgl14 = false;
    private SurfaceTexture surfaceTexture = null;
    /**
     * External OES texture that surfaceTexture writes camera images into; 0 means it is not
     * allocated.
     */
    private int inputTextureId = 0;
    private float[] transformMatrix = new float[16];

    // Framebuffer
    private int framebuffer = 0;

    // preview
    private boolean previewEnabled = true;
    private TextureView textureView = null;
    private EglBase previewEgl = null;
    private GlRectDrawer previewDrawer = null;
    private float[] previewMatrix = new float[16];

    // encode
    private boolean encodeEnabled = false;
    private EglBase encodeEgl = null;
    private GlRectDrawer encodeDrawer = null;
    private float[] encodeMatrix = new float[16];

    /**
     * Returns only after the GL thread has built glContext, the input texture and surfaceTexture,
     * or after the post failed.
     */
    public PipeCaptureDevice(SenseTimeManagerForCapture senseTimeManager) {
        this.senseTimeManager = senseTimeManager;
        initGlThread();
    }

    //region Override 方法

    @Override
    protected void allocateAndStart(ZegoVideoCaptureDevice.Client client) {
        Log.d(TAG, "allocateAndStart");

        // Only stores the client and enables both outputs, because the GL objects already exist
        // from the constructor.
        this.client = client;
        previewEnabled = true;
        encodeEnabled = true;
    }

    @Override
    protected void stopAndDeAllocate() {
        Log.d(TAG, "stopAndDeAllocate");

        previewEnabled = false;
        encodeEnabled = false;

        // The latch makes the caller wait until the GL-thread teardown has finished; if the post
        // fails it is counted down at once so await does not block forever.
        final CountDownLatch latch = new CountDownLatch(1);

        boolean ret = ThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Encode and preview EGL are created from glContext.getEglContext(), so they are released
                // before glContext itself.
                releaseEncodeEgl();
                releasePreviewEgl();

                // glContext is made current again after the shared contexts are released, so the
                // texture and framebuffer deletes act on its own objects.
                glContext.makeCurrent();

                if(inputTextureId != 0) {
                    int[] textures = new int[] {inputTextureId};
                    GLES20.glDeleteTextures(1, textures, 0);
                    inputTextureId = 0;
                }

                if(framebuffer != 0) {
                    int[] frameBuffers = new int[] {framebuffer};
                    GLES20.glDeleteFramebuffers(1, frameBuffers, 0);
                    framebuffer = 0;
                }

                if(surfaceTexture != null) {
                    surfaceTexture.release();
                    surfaceTexture = null;
                }

                if(stRender != null) {
                    stRender.destroyFrameBuffers();
                    stRender = null;
                }

                senseTimeManager.onSurfaceDestroyed();

                // The client is destroyed on the GL thread before glContext is released, and the
                // field is nulled so drawToEncoder cannot reach it.
                client.destroy();
                client = null;

                glContext.release();
                glContext = null;

                latch.countDown();
            }
        });

        if(!ret) {
            latch.countDown();
        }

        try {
            latch.await();
        } catch (InterruptedException we) {
            we.printStackTrace();
        }

        // Quitting comes after the latch, so the GL thread stops only once the teardown has run or
        // the post has failed.
        ThreadHandler.getInstance().quit();
    }

    @Override
    protected int supportBufferType() {
        return 4;
    }

    @Override
    protected int setView(View view) {
        if(view == null) {
            return -1;
        }

        // Passing the current view again returns -1. A non-TextureView still returns 0 but is not
        // stored.
        if(view.equals(textureView)) {
            return -1;
        }

        if(view instanceof TextureView) {
            textureView = (TextureView) view;
        }

        return 0;
    }

    @Override
    protected int setViewMode(int mode) {
        viewMode = mode;
        return 0;
    }

    //endregion

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    /**
     * Never replaces a view that is already set, whereas setView does replace it.
     */
    public void setTextureView(TextureView textureView) {
        if(this.textureView == null) {
            this.textureView = textureView;
        }
    }

    public void cachePreviewFrame(byte[] data) {
        Log.d(TAG, "onPreviewFrame: preview callback.");

        // Frames are dropped while both outputs are disabled, which is before allocateAndStart and
        // after stopAndDeAllocate.
        if(!previewEnabled && !encodeEnabled) {
            return;
        }

        synchronized (frameLock) {
            // The buffer is reallocated only when the camera size changes. The copy takes
            // data.length bytes, so data is expected to fit in width*height*3/2.
            if (imageData == null || imageData.length != width * height * 3 / 2) {
                imageData = new byte[width * height * 3 / 2];
            }
            System.arraycopy(data, 0, imageData, 0, data.length);
        }
    }

    private void initGlThread() {
        final CountDownLatch latch = new CountDownLatch(1);

        boolean ret = ThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // A pbuffer context with a dummy surface lets GL run without a window. If the
                // surface cannot be made current, it is released and the exception is rethrown
                // inside the runnable.
                glContext = EglBase.create(null, EglBase.CONFIG_PIXEL_BUFFER);
                try {
                    glContext.createDummyPbufferSurface();
                    glContext.makeCurrent();
                } catch (RuntimeException e) {
                    glContext.releaseSurface();
                    e.printStackTrace();
                    throw e;
                }

                isEgl14 = EglBase14.isEGL14Supported();

                // Because this object is the listener, each camera image written to the OES
                // texture leads to onFrameAvailable.
                inputTextureId = GlUtil.generateTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
                surfaceTexture = new SurfaceTexture(inputTextureId);
                surfaceTexture.setOnFrameAvailableListener(PipeCaptureDevice.this);

                senseTimeManager.onSurfaceCreated();

                latch.countDown();
            }
        });

        if(!ret) {
            latch.countDown();
        }

        try {
            latch.await();
        } catch (InterruptedException we) {
            we.printStackTrace();
        }
    }

    private void releasePreviewEgl() {
        if(previewEgl == null) {
            return;
        }

        // The drawer's GL objects can only be deleted while its context is current. The surface is
        // then released and the context detached before the EGL base itself is released.
        if(previewEgl.hasSurface()) {
            previewEgl.makeCurrent();
            if(previewDrawer != null) {
                previewDrawer.release();
                previewDrawer = null;
            }

            previewEgl.releaseSurface();
            previewEgl.detachCurrent();
        }

        previewEgl.release();
        previewEgl = null;
    }

    private void releaseEncodeEgl() {
        if(encodeEgl == null) {
            return;
        }

        if(encodeEgl.hasSurface()) {
            encodeEgl.makeCurrent();
            if(encodeDrawer != null) {
                encodeDrawer.release();
                encodeDrawer = null;
            }

            encodeEgl.releaseSurface();
            encodeEgl.detachCurrent();
        }

        encodeEgl.release();
        encodeEgl = null;
    }

    public void onCameraCreated(final int format, final int imageHeight, final int imageRotation, final boolean flipH, final boolean flipV) {
        Log.d(TAG, "onCameraCreated.");

        width = imageHeight;
        height = format;
        this.imageRotation = imageRotation;
        Log.d(TAG, "ImageRotation:" + imageRotation);

        Log.d(TAG, "adjustViewPort: | width:" + format + " height:" + imageHeight);

        // 调整到当前相机参数可调整的视口
        senseTimeManager.adjustViewPort(width, height);

        // 释放 encoder 相关 EGL
        releaseEncodeEgl();

        // The encode EGL was released just above so that drawToEncoder rebuilds its surface with
        // the new buffer size on the next frame. glContext is made current because the framebuffer
        // and renderer belong to it.
        glContext.makeCurrent();

        // Framebuffer
        if(framebuffer != 0) {
            int[] framebuffers = new int[] { framebuffer };
            GLES20.glDeleteFramebuffers(1, framebuffers, 0);
            framebuffer = 0;
        }

        // 释放渲染器
        if(stRender != null) {
            stRender.release();
            stRender = null;
        }

        // 渲染器
        stRender = new STGLRender();
        // The renderer is rebuilt for each camera setup so that rotation and flips apply to the
        // new size.
        stRender.adjustTextureBuffer(this.imageRotation, flipV, flipH);
        stRender.init(width, height);
        stRender.setSizes(width, height, width, height);

        // viewport
        GLES20.glViewport(0, 0, width, height);

        // Detaching leaves no context bound to this thread once setup is done.
        glContext.detachCurrent();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Log.d(TAG, "onFrameAvailable");

        glContext.makeCurrent();
        // updateTexImage latches the newest image into inputTextureId before the early return, so
        // a frame is consumed even when no YUV data is cached yet.
        this.surfaceTexture.updateTexImage();
        long timestamp = surfaceTexture.getTimestamp();
        surfaceTexture.getTransformMatrix(transformMatrix);

        // Processing waits until cachePreviewFrame has stored a full frame; at 640x480 that means
        // at least 460800 bytes.
        if (imageData == null || imageData.length < width * height * 3 / 2) {
            return;
        }

        Log.d(TAG, "onFrameAvailable: mImageData length is : " + imageData.length);
        Log.d(TAG, "onFrameAvailable: mInputTextureId - " + inputTextureId);

        //process
        // 外部纹理 texture id 转 2D texture id
        int textureId = stRender.preProcess(inputTextureId, null);
        Log.d(TAG, "onFrameAvailable: textureId - " + textureId);
        // 特效处理
        int dstTextureId;
        synchronized (frameLock) {
            // Holding frameLock keeps cachePreviewFrame from overwriting imageData while the
            // effect pass reads it.
            dstTextureId = senseTimeManager.drawFrame(textureId, imageData, width, height, imageRotation);
        }

        //encode
        if(encodeEnabled) {
            // flipMatrix negates both texture axes and adds 1, so a coordinate (0.25, 0.1) maps to
            // (0.75, 0.9), turning the image by 180 degrees.
            drawToEncoder(dstTextureId, width, height, flipMatrix, timestamp);
        }

        //preview
        if(previewEnabled) {
            drawToPreview(dstTextureId, width, height, flipMatrix);
        }
    }

    /**
     * previewEgl is built from glContext.getEglContext(), so it can draw textureId. The view size is read only
     * when the preview surface is first set up on a frame.
     */
    private void drawToPreview(final int textureId, final int srcWidth, final int srcHeight, final float[] matrix) {
        // The EGL base is created once and reused; its window surface is attached separately once
        // the view is available.
        if(previewEgl == null) {
            previewEgl = EglBase.create(glContext.getEglContext(), EglBase.CONFIG_PLAIN);
        }

        if (textureView != null && textureView.isAvailable()) {
            // 初始化预览 surface
            if(!previewEgl.hasSurface()) {
                viewWidth = textureView.getWidth();
                viewHeight = textureView.getHeight();

                Log.d(TAG, "drawToPreview | mViewWidth : " + viewWidth + " , mViewHeight : " + viewHeight);

                try {
                    previewEgl.createSurface(textureView.getSurfaceTexture());
                } catch (RuntimeException e) {
                    e.printStackTrace();

                    // On failure the EGL base is dropped and the view size reset, so the next
                    // frame tries the whole setup again.
                    releasePreviewEgl();

                    viewWidth = 0;
                    viewHeight = 0;
                    return;
                }
            }
        }

        // preview 未就绪退出
        if(!previewEgl.hasSurface()) {
            return;
        }

        // preview drawer
        if(previewDrawer == null) {
            previewDrawer = new GlRectDrawer();
        }

        try {
            previewEgl.makeCurrent();

            // 绘制区域
            int right = viewWidth;
            int bottom = viewHeight;

            // 默认的矩阵，直接画
            System.arraycopy(matrix, 0, previewMatrix, 0, 16);

            // 重新设置
            if(viewMode == 0) { // 等比适应，缩小绘制区域
                // Fit example: for a 1080x1920 view and a 480x640 source, 1920*480 = 921600
                // exceeds 1080*640 = 691200. So bottom = 1080*640/480 = 1440, and the image is
                // drawn 1080x1440 at y offset 240.
                if(viewHeight * srcWidth <= (viewWidth * srcHeight)) {
                    right = (viewHeight * srcWidth / srcHeight);
                } else {
                    bottom = (viewWidth * srcHeight / srcWidth);
                }
            }
            else if(viewMode == 1) { // 裁剪
                // 目标尺寸
                if(viewHeight * srcWidth <= (viewWidth * srcHeight)) {
                    // Crop example with the same sizes: right = 1920*480/640 = 1440, scaleX =
                    // 1080/1440 = 0.75, scaleY = 1, x offset 0.125. Only part of the source width
                    // is sampled, and it is drawn over the full view.
                    bottom = (viewWidth * srcHeight / srcWidth);
                } else {
                    right = (viewHeight * srcWidth / srcHeight);
                }

                // 画面变量
                float scaleX = (float)viewWidth / right;
                float scaleY = (float)viewHeight / bottom;

                // 基于 Bottom Left, 缩放
                Matrix.scaleM(previewMatrix, 0, scaleX, scaleY, 1.0f);

                // 基于 Bottom Left, 移动回
                Matrix.translateM(previewMatrix, 0, (1 - scaleX) / 2, (1 - scaleY) / 2, 1.0f);

                right = viewWidth;
                bottom = viewHeight;
            }

            // 清空
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // 按指定位置渲染
            previewDrawer.drawRgb(textureId, previewMatrix, srcWidth, srcHeight, (viewWidth - right) / 2, (viewHeight - bottom) / 2, right, bottom);

            // Swapping shows the frame, and detaching frees this thread for the next context to be
            // made current.
            previewEgl.swapBuffers();
            previewEgl.detachCurrent();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the encoder EGL lazily from the client's SurfaceTexture. A frame that fails surface
     * creation is dropped, and the next frame retries.
     */
    private void drawToEncoder(final int textureId, final int srcWidth, final int srcHeight, final float[] matrix, long timestamp) {
        if(encodeEgl == null) {
            encodeEgl = EglBase.create(glContext.getEglContext(), EglBase.CONFIG_RECORDABLE);
        }

        if(!encodeEgl.hasSurface()) {
            SurfaceTexture encodeTexture = client.getSurfaceTexture();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // The encoder buffer is sized to the camera size so that the 0,0,width,height draw
                // fills it.
                encodeTexture.setDefaultBufferSize(width, height);
            }

            try {
                encodeEgl.createSurface(encodeTexture);
                encodeEgl.makeCurrent();
                encodeDrawer = new GlRectDrawer();
            } catch (RuntimeException e) {
                e.printStackTrace();
                encodeEgl.releaseSurface();
                return;
            }
        }

        try {
            encodeEgl.makeCurrent();

            // 绘制区域
            int right = width;
            int bottom = height;

            // 默认的矩阵，直接画
            System.arraycopy(matrix, 0, encodeMatrix, 0, 16);

            // 重新设置
            if(viewMode == 0) { // 等比适应，缩小绘制区域
                // This call passes width and height as the source size, so both ratios are equal:
                // mode 0 gives right = width, and mode 1 gives scale 1 with offset 0, leaving the
                // draw unchanged.
                if(height * srcWidth <= (width * srcHeight)) {
                    right = (height * srcWidth / srcHeight);
                } else {
                    bottom = (height * srcHeight / srcWidth);
                }
            }
            else if(viewMode == 1) { // 裁剪
                // 目标尺寸
                if(height * srcWidth <= (width * srcHeight)) {
                    bottom = (width * srcHeight / srcWidth);
                } else {
                    right = (height * srcWidth / srcHeight);
                }

                // 画面变量
                float scaleX = (float)width / right;
                float scaleY = (float)height / bottom;

                // 基于 Bottom Left, 缩放
                Matrix.scaleM(encodeMatrix, 0, scaleX, scaleY, 1.0f);

                // 基于 Bottom Left, 移动回
                Matrix.translateM(encodeMatrix, 0, (1 - scaleX) / 2, (1 - scaleY) / 2, 1.0f);

                right = width;
                bottom = height;
            }

            // 清空
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // 按指定位置渲染
            encodeDrawer.drawRgb(textureId, encodeMatrix, srcWidth, srcHeight, 0, 0, right, bottom);

            // Under EGL14 the SurfaceTexture timestamp is passed with the swap.
            if(isEgl14) {
                ((EglBase14)encodeEgl).swapBuffers(timestamp);
            } else {
                encodeEgl.swapBuffers();
            }

            encodeEgl.detachCurrent();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
