/*
 * Drives the shared CameraInterface singleton from a SurfaceView's surface lifecycle. The camera
 * is opened when the surface is created, previewed when it changes and released when it is
 * destroyed. The other methods forward manual preview, capture and release requests to the same
 * singleton.
 */
package com.welnotix.android.widget.group.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public CameraSurfaceView(Context context) {
        super(context);
        setupHolder();
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHolder();
    }

    private void setupHolder() {
        SurfaceHolder mHolder = getHolder();
        mHolder.addCallback(this);
        // The push-buffer type matters only on old platform versions; newer ones ignore it and set
        // it automatically.
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The holder is handed over at construction, before any surface exists, so the singleton
        // already has it when surfaceCreated opens the camera.
        CameraInterface.getInstance().setSurfaceHolder(mHolder);
    }

    public Camera.Size getPreviewSize() {
        return CameraInterface.getInstance().getPreviewSize();
    }

    public void release() {
        CameraInterface.getInstance().releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraInterface.getInstance().openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Also runs after every size or format change, so preview may be started more than once
        // for one surface.
        CameraInterface.getInstance().startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraInterface.getInstance().releaseCamera();
    }

    public void takePhoto(String savePath, CameraPreView.OnPhotoTakeListener listener) {
        CameraInterface.getInstance().requestPhoto(savePath, listener);
    }

    /**
     * The camera must be open before preview can start, so these calls stay in this order.
     */
    public void startPreview() {
        CameraInterface.getInstance().openCamera();
        CameraInterface.getInstance().startPreview();
    }

    public void stopPreview() {
        CameraInterface.getInstance().releaseCamera();
    }
}
