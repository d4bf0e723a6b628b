/*
 * Hosts one camera preview child inside a frame layout and forwards photo, preview and release
 * calls to it. The child is attached during measuring, full width and top-aligned. When a preview
 * size is known, its height follows the preview's aspect ratio. Capture results reach callers
 * through OnPhotoTakeListener.
 */
package com.welnotix.android.widget.group.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.welnotix.android.sdk.lib.util.SDKVersionUtils;
import com.welnotix.android.widget.group.camera.gl.GLSurfaceCamera;

/**
 * Hosts one camera view: a GLSurfaceCamera when SDKVersionUtils.hasLollipop() is true, otherwise a
 * CameraSurfaceView. Every public method repeats that check and needs it to match initView,
 * because the other field stays null.
 */
public class CameraPreView extends FrameLayout {
    /**
     * One params instance is shared by every measure pass and mutated before the child is
     * attached, so the gravity and height set in onMeasure are what addView receives.
     */
    private FrameLayout.LayoutParams layoutParams;

    private CameraSurfaceView surfaceView;
    private GLSurfaceCamera glCamera;
    /**
     * Assigned only on the non-Lollipop path; under Lollipop it stays null, so onMeasure never
     * changes the MATCH_PARENT height.
     */
    private Camera.Size previewSize;

    public CameraPreView(Context context) {
        super(context);
        initView(context);
    }

    public CameraPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (SDKVersionUtils.hasLollipop()) {
            glCamera = new GLSurfaceCamera(context);
        } else {
            surfaceView = new CameraSurfaceView(context);
            // Read once at construction from the shared CameraInterface; if it is null here,
            // onMeasure keeps the full-height layout.
            previewSize = surfaceView.getPreviewSize();
        }
    }


    public void takePhoto(String savePath, OnPhotoTakeListener listener) {
        if (SDKVersionUtils.hasLollipop()) {
            glCamera.takePhoto(savePath, listener);
        } else {
            surfaceView.takePhoto(savePath, listener);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = getMeasuredWidth();
        layoutParams.gravity = Gravity.TOP;
        if (previewSize != null) {
            // 按预览尺寸的宽高比计算预览高度
            layoutParams.height = (int) (mWidth * previewSize.width / (float) previewSize.height);
        }
        if (SDKVersionUtils.hasLollipop()) {
            // The parent check lets the child be added only once, although onMeasure runs on every
            // layout pass; index 0 places it beneath any other children.
            if (glCamera.getParent() == null) {
                addView(glCamera, 0, layoutParams);
            }
        } else {
            if (surfaceView.getParent() == null) {
                addView(surfaceView, 0, layoutParams);
            }
        }
    }

    /**
     * On the Lollipop path this and stopPreview both end in glCamera.stopCamera, so there the two
     * calls do the same thing.
     */
    public void release() {
        if (SDKVersionUtils.hasLollipop()) {
            glCamera.stopCamera();
        } else {
            surfaceView.release();
        }
    }

    public void startPreview() {
        if (SDKVersionUtils.hasLollipop()) {
            glCamera.resumeCamera();
        } else {
            surfaceView.startPreview();
        }
    }

    public void stopPreview() {
        if (SDKVersionUtils.hasLollipop()) {
            glCamera.stopCamera();
        } else {
            surfaceView.stopPreview();
        }
    }

    /**
     * Receives two callbacks from the active camera view: one when the shot is taken and one with
     * the path after the image is written.
     */
    public interface OnPhotoTakeListener {
        void onPhotoTaken();

        void onPhotoSaved(String savePath);
    }
}
