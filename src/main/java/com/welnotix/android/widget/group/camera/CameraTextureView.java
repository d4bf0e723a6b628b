/*
 * Connects a TextureView's surface lifecycle to the shared CameraInterface singleton. Once the
 * texture is available, the camera is opened, bound to the texture and previewed. When the texture
 * is destroyed, the camera is released. Capture and manual start and stop are forwarded to the
 * same singleton.
 */
package com.welnotix.android.widget.group.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The annotation marks this class for API 14 and up, the level where TextureView became available.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class CameraTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public CameraTextureView(Context context) {
        super(context);
        setupListener();
    }

    private void setupListener() {
        setSurfaceTextureListener(this);
    }

    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }

    public Camera.Size getPreviewSize() {
        return CameraInterface.getInstance().getPreviewSize();
    }

    public void release() {
        CameraInterface.getInstance().switchCamera();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The order matters: the camera is opened first, then given the texture as its target, and
        // only then asked to preview.
        CameraInterface.getInstance().openCamera();
        CameraInterface.getInstance().setSurfaceTexture(surface);
        CameraInterface.getInstance().startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        CameraInterface.getInstance().releaseCamera();
        // Returning true tells TextureView it may release the SurfaceTexture itself, so nothing
        // should render to it after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void takePhoto(String savePath,CameraPreView.OnPhotoTakeListener listener) {
        CameraInterface.getInstance().requestPhoto(savePath, listener);
    }

    /**
     * The camera is reopened before preview starts because stopPreview releases it completely.
     */
    public void startPreview() {
        CameraInterface.getInstance().openCamera();
        CameraInterface.getInstance().startPreview();
    }

    public void stopPreview() {
        CameraInterface.getInstance().releaseCamera();
    }
}
