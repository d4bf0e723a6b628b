/*
 * Holds the video's size, sample aspect ratio, rotation and aspect mode as the render view sets
 * them. doMeasure turns the parent's measure specs into a width and height, which the getters then
 * return. The view is held through a weak reference, so the helper does not keep it reachable.
 */
package com.welnotix.android.widget.media;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Works out a render view's size from the space offered, the video's size, sample aspect ratio
 * and rotation, and the aspect mode of IRenderView.
 */
public final class MeasureHelper {

    private final WeakReference<View> weakView;
    private int videoWidth;
    private int videoHeight;
    private int videoSarNum;
    private int videoSarDen;
    private int videoRotationDegree;
    private int measuredWidth;
    private int measuredHeight;
    private int currentAspectRatio = IRenderView.AR_ASPECT_FIT_PARENT;

    public MeasureHelper(View view) {
        weakView = new WeakReference<>(view);
    }

    public View getView() {
        return weakView.get();
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        this.videoSarNum = videoSarNum;
        this.videoSarDen = videoSarDen;
    }

    public void setVideoRotation(int videoRotationDegree) {
        this.videoRotationDegree = videoRotationDegree;
    }

    public void setAspectRatio(int aspectRatio) {
        currentAspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a quarter turn the specs are swapped, so the size is worked out in the video's own
        // orientation.
        if (videoRotationDegree == 90 || videoRotationDegree == 270) {
            int tmp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = tmp;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // Stretch mode, or a video size not yet known, takes the default size from the specs.
        if (currentAspectRatio == IRenderView.AR_MATCH_PARENT || videoWidth <= 0 || videoHeight <= 0) {
            measuredWidth = width;
            measuredHeight = height;
            return;
        }
        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int specHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        float videoRatio = (float) videoWidth / videoHeight;
        if (videoSarNum > 0 && videoSarDen > 0) {
            // Corrects for non-square pixels: 720x576 with a sample ratio of 16/15 gives 1.25 * 16
            // / 15 ≈ 1.333.
            videoRatio = videoRatio * videoSarNum / videoSarDen;
        }
        if (currentAspectRatio == IRenderView.AR_ASPECT_WRAP_CONTENT) {
            // Wrap keeps the video's width up to the width offered, and the height follows the
            // ratio.
            width = Math.min(videoWidth, specWidth > 0 ? specWidth : videoWidth);
            height = (int) (width / videoRatio);
        } else if (specWidth > 0 && specHeight > 0) {
            float viewRatio = (float) specWidth / specHeight;
            boolean wider = videoRatio > viewRatio;
            boolean fill = currentAspectRatio == IRenderView.AR_ASPECT_FILL_PARENT;
            // Fit with a wider video, or fill with a taller one, fixes the width; otherwise the
            // height is fixed. E.g. 1920x1080 (1.78) fitted into 1080x1920 (0.56) is wider, giving
            // width 1080 and height 607.
            if (wider != fill) {
                width = specWidth;
                height = (int) (specWidth / videoRatio);
            } else {
                height = specHeight;
                width = (int) (specHeight * videoRatio);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}
