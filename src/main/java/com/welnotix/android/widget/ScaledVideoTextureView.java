/*
 * Measures a TextureView so that a video of known size fills the space it is given while keeping
 * its aspect ratio, with the longer side running past the measure spec. Until setVideoSize
 * supplies a non-zero size, the view takes the spec size as it is.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.TextureView;

public class ScaledVideoTextureView extends TextureView {

    private int videoWidth = 0; // 视频宽度
    private int videoHeight = 0; // 视频高度

    public ScaledVideoTextureView(Context context) {
        super(context);
    }

    public ScaledVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 设置视频尺寸
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        // 触发布局请求，以更新视图大小
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used whatever the spec mode, and the result of super.onMeasure is
        // replaced below.
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // 如果视频尺寸未知，直接返回测量尺寸
        if (videoWidth == 0 || videoHeight == 0) {
            setMeasuredDimension(measuredWidth, measuredHeight);
            return;
        }

        // 计算缩放后的视图尺寸，保持宽高比并铺满视图
        float videoRatio = (float) videoWidth / videoHeight;
        float viewWidth = measuredWidth;
        float viewHeight = measuredHeight;

        int scaledWidth = measuredWidth;
        int scaledHeight = measuredHeight;
        // For a landscape video in portrait space, 1280x720 in 1080x1920: 1.78 > 0.56, so the
        // width becomes (int)(1920*1.78)=3413 and the height stays 1920. A 720x1280 video has the
        // same ratio as the view, so the else branch gives 1080/0.5625=1920, the spec size.
        if (videoRatio > viewWidth / viewHeight) {
            scaledWidth = (int) (viewHeight * videoRatio);
        } else {
            scaledHeight = (int) (viewWidth / videoRatio);
        }

        // 设置缩放后的视图尺寸
        setMeasuredDimension(scaledWidth, scaledHeight);

        // 计算变换矩阵
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, videoWidth, videoHeight);
        RectF scaledRect = new RectF(0, 0, scaledWidth, scaledHeight);
        matrix.setRectToRect(viewRect, scaledRect, Matrix.ScaleToFit.CENTER);
    }

}
