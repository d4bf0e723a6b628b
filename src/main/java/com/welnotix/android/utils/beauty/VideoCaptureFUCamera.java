package com.welnotix.android.utils.beauty;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import com.faceunity.OnFUControlListener;
import com.welnotix.android.utils.ZegoApiManager;

import java.io.IOException;

/**
 * Capture device for the Zego engine: the front camera previews straight into the texture the
 * engine hands over. The FaceUnity renderer is not part of this build, so the beauty intensity is
 * only kept and the control listener is the one ZegoApiManager holds.
 */
public class VideoCaptureFUCamera extends BaseCaptureDevice {
    private static final String TAG = "VideoCaptureFUCamera";

    private final Context context;
    private Camera camera;
    private Client client;
    private View view;
    private int viewMode;
    private float beautyIntensity;

    public VideoCaptureFUCamera(Context context) {
        this.context = context;
    }

    @Override
    protected void allocateAndStart(Client client) {
        this.client = client;
        try {
            camera = Camera.open(findFrontCamera());
            camera.setPreviewTexture(client.getSurfaceTexture());
            camera.startPreview();
        } catch (RuntimeException | IOException e) {
            Log.e(TAG, "camera start failed", e);
            releaseCamera();
        }
    }

    @Override
    protected void stopAndDeAllocate() {
        releaseCamera();
        if (client != null) {
            client.destroy();
            client = null;
        }
    }

    @Override
    protected int supportBufferType() {
        // Frames go through a SurfaceTexture, as with PipeCaptureDevice.
        return 4;
    }

    @Override
    protected int setView(View view) {
        this.view = view;
        return 0;
    }

    @Override
    protected int setViewMode(int mode) {
        viewMode = mode;
        return 0;
    }

    public OnFUControlListener getOnFUControlListener() {
        return ZegoApiManager.getInstance().getFuControlListener();
    }

    public void setBeautyIntensity(float value) {
        beautyIntensity = value;
    }

    private static int findFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
