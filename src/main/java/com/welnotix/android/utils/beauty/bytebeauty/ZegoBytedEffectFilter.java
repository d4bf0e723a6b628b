/*
 * Runs a Zego video filter. Camera frames arrive through its own SurfaceTexture, each is copied
 * into an RGBA texture and passed to the effect manager, and the result is drawn into the client's
 * SurfaceTexture. All GL work runs on one HandlerThread: allocateAndStart builds the EGL context,
 * dequeueInputBuffer rebinds the EGL window surface whenever the frame size changes,
 * onFrameAvailable renders every frame, and stopAndDeAllocate tears it all down. Every
 * cross-thread step posts to the handler and waits on a CountDownLatch, so callers never see
 * half-built GL state. Textures and the framebuffer are made lazily on the first frame after each
 * setup, sized from the width and height fields.
 */
package com.welnotix.android.utils.beauty.bytebeauty;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.core.util.ImageUtil;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.model.EffectButtonItem;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.sensetime.utils.BeautyHelperManager;
import com.zego.zegoavkit2.screencapture.ve_gl.EglBase;
import com.zego.zegoavkit2.screencapture.ve_gl.EglBase14;
import com.zego.zegoavkit2.screencapture.ve_gl.GlRectDrawer;
import com.zego.zegoavkit2.screencapture.ve_gl.GlUtil;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;

import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class ZegoBytedEffectFilter extends ZegoVideoFilter implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Read only by setEffectsEnabled to find the selected items and the paths to add or remove.
     */
    private EffectDataManager effectDataManager = new EffectDataManager(EffectType.STANDARD_ASIA);
    private final EffectManager effectManager;
    private ZegoVideoFilter.Client client;

    // Handler
    private HandlerThread handlerThread = null;
    /**
     * Volatile because it is written on the caller thread in allocateAndStart and
     * stopAndDeAllocate and read there when posting; it is null outside the started period.
     */
    private volatile Handler handler = null;

    // EGL/GL
    private boolean egl14Supported = false;
    private EglBase eglBase = null;
    private GlRectDrawer rectDrawer = null;
    private SurfaceTexture surfaceTexture = null;
    private Surface surface = null;
    /**
     * Refilled from the SurfaceTexture on every frame before the flip is multiplied in, so the
     * flip never piles up across frames.
     */
    private final float[] transformMatrix = new float[16];
    /**
     * For these three ids, 0 means not created; onFrameAvailable creates them on the next frame,
     * and both teardown paths delete them and reset them to 0.
     */
    private int oesTextureId = 0;
    private int frameBufferId = 0;
    private int rgbTextureId = 0;
    /**
     * Size of the current output surface, set in setupSurface; releaseGl resets it to 0 so the
     * first dequeueInputBuffer after a restart always runs setup.
     */
    private int width = 0;
    private int height = 0;

    private final float[] identityMatrix = new float[16];
    private final float[] flipMatrix = new float[16];

    // 标识美颜是否准备就绪
    private volatile boolean previewReady = false;


    private final ImageUtil imageUtil;

    public ZegoBytedEffectFilter(EffectManager effectManager) {

        previewReady = false;
        this.effectManager = effectManager;
        imageUtil = new ImageUtil();
        initMatrices();
    }

    // 初始化矩阵
    private void initMatrices() {
        // Builds T(0.5,0.5)·R·T(-0.5,-0.5), where R is a 180° turn about the x axis, which flips
        // texture coordinates vertically about the centre: y=0.25 maps to 0.75, y=0 maps to 1, and
        // x is unchanged.
        Matrix.setIdentityM(identityMatrix, 0);
        Matrix.setIdentityM(flipMatrix, 0);
        Matrix.translateM(flipMatrix, 0, 0.5f, 0.5f, 0.0f);
        float[] flipVertical = new float[16];
        Matrix.setRotateEulerM(flipVertical, 0, 180, 0, 0);
        Matrix.multiplyMM(flipMatrix, 0, flipMatrix, 0, flipVertical, 0);
        Matrix.translateM(flipMatrix, 0, -0.5f, -0.5f, 0.0f);
    }

    @Override
    protected void allocateAndStart(Client client) {
        this.client = client;
        handlerThread = new HandlerThread("video-filter");
        handlerThread.start();
        // The handler must exist before effectManager.setHandler receives it and before initGl is posted to
        // it.
        handler = new Handler(handlerThread.getLooper());
        effectManager.setHandler(handler);

        // Blocks the caller until initGl has run on the filter thread, so getSurfaceTexture then
        // returns a built SurfaceTexture.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        handler.post(() -> initGl(countDownLatch));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void initGl(CountDownLatch countDownLatch) {
        //创建eglbase
        eglBase = EglBase.create(null, EglBase.CONFIG_RECORDABLE);
        // Made on texture name 0 and detached at once, so onFrameAvailable can attach it to a real
        // OES texture later. Because it is created on this looper thread, its frame callbacks run
        // on this same thread.
        surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setOnFrameAvailableListener(this);
        surfaceTexture.detachFromGLContext();
        // Chooses which swapBuffers call onFrameAvailable uses.
        egl14Supported = EglBase14.isEGL14Supported();
        countDownLatch.countDown();
    }

    @Override
    protected void stopAndDeAllocate() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // GL objects must be freed on the thread that owns the context, so the release is posted
        // and awaited before that thread is quit.
        handler.post(() -> releaseGlAsync(countDownLatch));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        handler = null;
        handlerThread.quit();
        handlerThread = null;
        // The client is destroyed last, after the filter thread has stopped drawing into its
        // surface.
        client.destroy();
        client = null;
    }

    private void releaseGlAsync(CountDownLatch countDownLatch) {
        releaseGl();
        countDownLatch.countDown();
    }

    @Override
    protected int dequeueInputBuffer(int width, int height, int stride) {
        // Only tightly packed 4-byte pixels are accepted: a 720-wide frame needs stride 2880, and
        // anything else returns -1.
        if (stride != width * 4) {
            return -1;
        }

        // Setup runs only on the first frame or after a size change: 720x1280 after 720x1280 skips
        // it, while 1080x1920 rebuilds. The client's own dequeueInputBuffer must succeed first,
        // and its SurfaceTexture becomes the EGL output target.
        if (this.width != width || this.height != height) {
            // 预览分辨率
            if (client.dequeueInputBuffer(width, height, stride) < 0) {
                return -1;
            }

            // 从client中获取SurfaceTexture
            SurfaceTexture surfaceTexture = client.getSurfaceTexture();
            // Waits until the filter thread has rebuilt the surface, so the new width and height
            // are in place before 0 is returned.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            handler.post(() -> setupSurfaceAsync(surfaceTexture, width, height, countDownLatch));
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private void setupSurfaceAsync(SurfaceTexture surfaceTexture, int width, int height, CountDownLatch countDownLatch) {
        setupSurface(surfaceTexture, width, height);
        countDownLatch.countDown();
    }

    @Override
    protected int supportBufferType() {
        return 8;
    }

    @Override
    protected ByteBuffer getInputBuffer(int index) {
        // Frames come in through the SurfaceTexture from getSurfaceTexture and are handled in
        // onFrameAvailable, so this buffer hook returns null and the two callbacks below do
        // nothing.
        return null;
    }

    @Override
    protected void onProcessCallback(int index, int width, int height, long timestamp_100n) {

    }

    @Override
    protected void queueInputBuffer(int index, int width, int height, int stride, long timestamp_100n) {

    }

    @Override
    protected SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // On the first frame after a start or setup, a fresh OES texture is made on the current
        // context and the input texture is attached to it.
        if (oesTextureId == 0) {
            oesTextureId = GlUtil.generateTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            surfaceTexture.attachToGLContext(oesTextureId);
        }
        // If updateTexImage throws, the frame is dropped with no drawing and no swap.
        try {
            surfaceTexture.updateTexImage();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        long timestamp = surfaceTexture.getTimestamp();
        surfaceTexture.getTransformMatrix(transformMatrix);
        if(rectDrawer == null) {
            rectDrawer = new GlRectDrawer();
        }
        // The RGBA target is rebuilt at this.width x this.height after each setup, because
        // setupSurface deleted the old one; later frames only bind the existing framebuffer.
        if (rgbTextureId == 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // 创建纹理
            rgbTextureId = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);

            // 初始化纹理
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                    this.width, this.height, 0, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, null);

            // 创建帧缓冲
            frameBufferId = GlUtil.generateFrameBuffer(rgbTextureId);
        } else {
            // 直接绑定现有FBO
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        }

        // Copies the camera frame into the framebuffer, applying the SurfaceTexture transform and
        // then the vertical flip.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        Matrix.multiplyMM(transformMatrix, 0, transformMatrix.clone(), 0, flipMatrix, 0);
        rectDrawer.drawOes(oesTextureId, transformMatrix, this.width, this.height, 0, 0, this.width, this.height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The id returned by imageUtil.prepareTexture is the target texture handed to effectManager.process, and the
        // boolean it returns decides what is drawn below.
        int outputTexId = imageUtil.prepareTexture(this.width, this.height);
        boolean res = effectManager.process(rgbTextureId, outputTexId, this.width, this.height, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0, timestamp);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Draws to the EGL window surface: the processed texture when res is true, otherwise the
        // unprocessed RGBA copy once previewReady is set, otherwise only the cleared frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (res) {
            rectDrawer.drawRgb(outputTexId, identityMatrix, this.width, this.height, 0, 0, this.width, this.height);
        } else if (previewReady) {
            // 渲染原始画面
            rectDrawer.drawRgb(rgbTextureId, identityMatrix, this.width, this.height, 0, 0, this.width, this.height);
        }

        // On EGL14 the frame's SurfaceTexture timestamp is passed with the swap, so the client's
        // surface keeps the camera timing.
        if (egl14Supported) {
            ((EglBase14)eglBase).swapBuffers(timestamp);
        } else {
            eglBase.swapBuffers();
        }
    }


    /**
     * The parameter surfaceTexture is the client's output target; this.surfaceTexture is the
     * camera input, which is detached here from the old context.
     */
    private void setupSurface(SurfaceTexture surfaceTexture, int width, int height) {

        // On a resize the old window surface still exists, so every size-bound GL object is
        // deleted and its id reset to 0 for onFrameAvailable to recreate at the new size, and the
        // surface is released before a new one is made.
        if (eglBase.hasSurface()) {
            eglBase.makeCurrent();

            if (rgbTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{rgbTextureId}, 0);
                rgbTextureId = 0;
            }
            if (frameBufferId != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
                frameBufferId = 0;
            }
            if(rectDrawer != null) {
                rectDrawer.release();
                rectDrawer = null;
            }

            if (oesTextureId != 0) {
                this.surfaceTexture.detachFromGLContext();
                GLES20.glDeleteTextures(1, new int[]{oesTextureId}, 0);
                oesTextureId = 0;
            }
            effectManager.destroy();
            imageUtil.release();
            eglBase.releaseSurface();
            eglBase.detachCurrent();
        }

        if (surface != null) {
            surface.release();
            surface = null;
        }
        // The buffer size must match the new frame size before the Surface wraps it.
        surfaceTexture.setDefaultBufferSize(width, height);
        surface = new Surface(surfaceTexture);
        this.width = width;
        this.height = height;
        eglBase.createSurface(surface);
        // Leaves the context current on the filter thread; onFrameAvailable relies on this, since
        // it never calls makeCurrent itself. effectManager.init and recoverStatus are called while the context is
        // current.
        eglBase.makeCurrent();
        effectManager.init();
        effectManager.recoverStatus();
        //初始化完成之后开始加载特效
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BeautyHelperManager.INSTANCE.initConfig();
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                previewReady = true;
            }
        }, 2000);
    }


    protected void setEffectsEnabled(boolean checked) {
        // Only row 0 of the path table is used: it goes to effectManager.appendComposeNodes when enabling
        // and to effectManager.removeComposeNodes when disabling.
        Set<EffectButtonItem> selectedEffectItems = effectDataManager.getSelectedItems();
        String[][] removePathsList = effectDataManager.generateComposerNodesAndTags(selectedEffectItems);
        if (checked) {
            effectManager.appendComposeNodes(removePathsList[0]);
            // When enabling, each selected item with a non-null getNode() is replayed, pairing
            // its key i with getIntensityArray()[i], so that array must be at least as long as the keys.
            for (EffectButtonItem info : selectedEffectItems) {
                if (info.getNode() == null) {
                    continue;
                }
                for (int i = 0; i < info.getNode().getKeyArray().length; i++) {
                    effectManager.updateComposerNodeIntensity(info.getNode().getNode(), info.getNode().getKeyArray()[i], info.getIntensityArray()[i]);
                }
            }
        } else {
            effectManager.removeComposeNodes(removePathsList[0]);
        }
    }


    /**
     * Does the same teardown as setupSurface, plus the EGL context, the output Surface and the
     * input SurfaceTexture; it runs on the filter thread.
     */
    private void releaseGl() {
        if (eglBase.hasSurface()) {
            eglBase.makeCurrent();

            if (rgbTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{rgbTextureId}, 0);
                rgbTextureId = 0;
            }
            if (frameBufferId != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{frameBufferId}, 0);
                frameBufferId = 0;
            }
            if (rectDrawer != null) {
                rectDrawer.release();
                rectDrawer = null;
            }

            if (oesTextureId != 0) {
                surfaceTexture.detachFromGLContext();
                GLES20.glDeleteTextures(1, new int[]{oesTextureId}, 0);
                oesTextureId = 0;
            }
            imageUtil.release();
            effectManager.destroy();
        }
        // Runs whether or not a surface existed; eglBase is null afterwards, so a new
        // allocateAndStart must run initGl before any other GL call.
        eglBase.release();
        eglBase = null;
        width = 0;
        height = 0;
        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (surfaceTexture != null) {
            // The listener is removed before release, so this filter is not called back after
            // teardown.
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

}
