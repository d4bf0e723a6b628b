/*
 * Shows a live camera preview by drawing each camera frame as a quad that fills the view, using a
 * GLSurfaceView that redraws only on request. Frames arrive through a SurfaceTexture backed by an
 * external OES texture. onSurfaceChanged creates the texture and the SurfaceTexture, then queues a
 * task that reopens the camera through CameraInterface, attaches the SurfaceTexture, computes the
 * orientation and scale ratios in updateTransform and starts the preview. Each new camera frame
 * sets frameAvailable and requests a render. onDrawFrame then latches the image, reads its
 * transform matrix and draws with the shader uniforms. The renderer callbacks and onFrameAvailable
 * are synchronized on this view.
 */
package com.welnotix.android.widget.group.camera.gl;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.AttributeSet;

import com.welnotix.android.widget.group.camera.CameraInterface;
import com.welnotix.android.widget.group.camera.CameraPreView;
import com.elvedor.android.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLSurfaceCamera extends GLSurfaceView implements SurfaceTexture.OnFrameAvailableListener, GLSurfaceView.Renderer {
    /**
     * Its handle backs the SurfaceTexture and is bound as GL_TEXTURE_EXTERNAL_OES for every draw;
     * init() is called again on each surface change.
     */
    private final OESTexture oesTexture = new OESTexture();
    private final Shader shader = new Shader();
    private Context context;

    // 变换矩阵，进行纹理缩放旋转
    private float[] transformMatrix = new float[16];
    // 方向矩阵，对显示方向进行旋转
    private float[] orientationMatrix = new float[16];
    /**
     * Eight bytes that drawQuad reads as four (x, y) pairs of signed bytes; position(0) rewinds
     * the buffer so GL reads it from the start.
     */
    private ByteBuffer vertexBuffer;
    private int viewWidth;
    private int viewHeight;
    private SurfaceTexture surfaceTexture;
    /**
     * Set from the camera callback and by resumeCamera; cleared by onDrawFrame once the image is
     * latched, and by release.
     */
    private boolean frameAvailable = false;
    // 预览尺寸与视图尺寸的宽高比例
    private float[] ratios = new float[2];
    /**
     * Reset to the view size on every surface change, possibly shrunk by updateTransform, then
     * passed to setPreviewSize.
     */
    private int cropWidth;
    private int cropHeight;

    /**
     * 构造函数
     * @param context 上下文实例
     */
    public GLSurfaceCamera(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * 构造函数
     * @param context 上下文实例
     * @param attrs xml配置属性信息
     */
    public GLSurfaceCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * 初始化内部视图
     */
    private void initView() {
        // 初始化顶点坐标
        vertexBuffer = ByteBuffer.allocateDirect(8);
        ((Buffer) vertexBuffer.put(new byte[] {-1, 1, -1, -1, 1, 1, 1, -1})).position(0);

        // GLSurfaceView requires setEGLContextClientVersion before setRenderer, and setRenderMode
        // after it.
        setPreserveEGLContextOnPause(true);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // mark the frame and let the GL thread update the texture
        frameAvailable = true;
        // RENDERMODE_WHEN_DIRTY means nothing is drawn until this request wakes the GL thread.
        requestRender();
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // Create the shader program for drawing the OES texture
        try {
            // Runs on the GL thread with the new context current, which the GLES calls inside
            // linkProgram need; a failure is only printed.
            shader.linkProgram(R.raw.vshader, R.raw.fshader, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public synchronized void onSurfaceChanged(GL10 gl10, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        cropWidth = width;
        cropHeight = height;

        // Create the OES texture and its SurfaceTexture
        oesTexture.init();
        // The old SurfaceTexture is kept until the new one is registered, and only then released.
        SurfaceTexture oldSurfaceTexture = surfaceTexture;
        surfaceTexture = new SurfaceTexture(oesTexture.getTextureHandle());
        surfaceTexture.setOnFrameAvailableListener(this);

        // release the old resource
        if (oldSurfaceTexture != null) {
            oldSurfaceTexture.release();
        }

        // The task runs later on the GL thread. stopCamera first releases any camera opened
        // earlier, so every surface change reopens it. updateTransform must come after openCamera,
        // because it reads the camera parameters, and before setPreviewSize, because it may shrink
        // cropWidth and cropHeight.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                stopCamera();
                // Set current preview SurfaceTexture
                CameraInterface.getInstance().openCamera();
                CameraInterface.getInstance().setSurfaceTexture(surfaceTexture);
                // update transform
                updateTransform();
                CameraInterface.getInstance().setPreviewSize(cropWidth, cropHeight);
                // resume camera
                resumeCamera();
                // update the GLSurfaceView
                requestRender();
            }
        });
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl10) {
        // Clear color buffer.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Without a new frame the last latched image is drawn again.
        if (frameAvailable) {
            // get texture image
            surfaceTexture.updateTexImage();
            // get texture transform matrix
            surfaceTexture.getTransformMatrix(transformMatrix);

            frameAvailable = false;
        } else if (surfaceTexture == null) {
            // Before the first surface change there is no SurfaceTexture, so only the clear is
            // shown.
            return;
        }

        GLES20.glViewport(0, 0, viewWidth, viewHeight);

        // Draw background using texture.
        shader.useProgram();
        // Locations are looked up by name every frame; Shader caches those it finds.
        final int uTransformM = shader.getHandle("uTransformM");
        final int uOrientationM = shader.getHandle("uOrientationM");
        final int uRatios = shader.getHandle("ratios");

        GLES20.glUniformMatrix4fv(uTransformM, 1, false, transformMatrix, 0);
        GLES20.glUniformMatrix4fv(uOrientationM, 1, false, orientationMatrix, 0);
        GLES20.glUniform2fv(uRatios, 1, ratios, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // SurfaceTexture images can only be sampled through the external OES target, not
        // GL_TEXTURE_2D.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture.getTextureHandle());

        drawQuad(shader.getHandle("aPosition"));
    }

    /**
     * 绑定顶点数据
     * @param aPosition 顶点向量
     */
    private void drawQuad(int aPosition) {
        // Two components per vertex, non-normalized bytes, stride 0 for tightly packed data; the
        // four vertices drawn as a triangle strip form two triangles.
        GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_BYTE, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aPosition);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * 释放纹理和相机资源
     */
    @TargetApi(14)
    public void release() {
        // Clearing the flag keeps onDrawFrame from latching from the texture released next.
        frameAvailable = false;
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        CameraInterface.getInstance().releaseCamera();
    }

    /**
     * 恢复相机并刷新
     */
    public void startCamera() {
        // Orientation and ratios depend on the active camera's angle and preview size, so they are
        // recomputed after switching; the preview size is not sent again here.
        CameraInterface.getInstance().switchCamera();
        updateTransform();
    }

    /**
     * 恢复相机预览
     */
    public void resumeCamera() {
        CameraInterface.getInstance().startPreview();
        // Forces the next draw to latch an image even before the first frame callback arrives.
        frameAvailable = true;
    }

    /**
     * 更新纹理变化
     */
    private void updateTransform() {
        // Angles of 0 or 180 compare preview width with view width; 90 or 270 swap the axes.
        // Example at 90 degrees with a 1280x720 preview in a 1080x1920 view: ratios[1] = 1280/1920
        // and ratios[0] = 720/1080, both about 0.667. Below 1, so the crop shrinks from 1080x1920
        // to 720x1280, ratios[0] becomes 1 and ratios[1] becomes 1280/720, about 1.778.
        int orientation = CameraInterface.getInstance().getPreviewAngle();
        Camera.Parameters parameters = CameraInterface.getInstance().getParameters();
        if (parameters != null) {
            Camera.Size size = parameters.getPreviewSize();
            float heightRatio;
            if (CameraInterface.getInstance().getPreviewAngle() / 90 % 2 == 0) {
                Matrix.setRotateM(orientationMatrix, 0, orientation, 0.0f, 0.0f, 1.0f);
                ratios[0] = 1.0f * size.width / viewWidth;
                ratios[1] = 1.0f * size.height / viewHeight;
                heightRatio = ratios[1];
                if (heightRatio < 1.0f) {
                    // The crop is scaled from its current value, not the view size;
                    // onSurfaceChanged resets it before the first call.
                    cropWidth = (int) (cropWidth * heightRatio);
                    cropHeight = (int) (cropHeight * heightRatio);
                    ratios[1] = 1.0f;
                    ratios[0] = 1.0f * size.width / size.height;
                }
            } else {
                Matrix.setRotateM(orientationMatrix, 0, orientation, 0.0f, 0.0f, 1.0f);
                ratios[1] = 1.0f * size.width / viewHeight;
                ratios[0] = 1.0f * size.height / viewWidth;
                heightRatio = ratios[0];
                if (heightRatio < 1.0f) {
                    cropWidth = (int) (cropWidth * heightRatio);
                    cropHeight = (int) (cropHeight * heightRatio);
                    ratios[0] = 1.0f;
                    ratios[1] = 1.0f * size.width / size.height;
                }
            }
        }
    }

    /**
     * 停止相机
     */
    public void stopCamera() {
        CameraInterface.getInstance().releaseCamera();
    }

    /**
     * 拍照操作
     */
    public void takePhoto(String path, CameraPreView.OnPhotoTakeListener listener) {
        // Delegates entirely; the listener receives the outcome from CameraInterface.
        CameraInterface.getInstance().requestPhoto(path, listener);
    }
}
