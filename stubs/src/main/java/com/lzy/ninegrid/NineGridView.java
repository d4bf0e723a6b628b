// Stand-in for NineGridView (com.lzy.ninegrid): lays out up to nine images in a grid of three
// columns (one image alone spans the width); images are loaded by the app-wide ImageLoader.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class NineGridView extends ViewGroup {
    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;
    private final List<ImageInfo> images = new ArrayList<>();
    private int gridSpacing;

    public NineGridView(@NonNull Context context) { this(context, null); }

    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * No ngv_* layout attributes are read, so spacing starts at 3dp and the cap stays at nine;
     * NineGridView takes these from ngv_gridSpacing and ngv_maxSize.
     */
    public NineGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) { imageLoader = loader; }

    public static ImageLoader getImageLoader() { return imageLoader; }

    public void setImages(List<ImageInfo> infos) {
        images.clear();
        removeAllViews();
        if (infos != null) images.addAll(infos.subList(0, Math.min(9, infos.size())));
        for (ImageInfo info : images) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(view);
            if (imageLoader != null) imageLoader.onDisplayImage(getContext(), view, info.thumbnailUrl);
        }
        requestLayout();
    }

    public void setGridSpacing(int spacing) { gridSpacing = spacing; requestLayout(); }

    /**
     * A lone image gets one column and so fills the whole inner width as a square; NineGridView
     * sizes it from its single-image size and ratio settings instead.
     */
    private int columns() { return images.size() == 1 ? 1 : (images.size() == 4 ? 2 : 3); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = getChildCount();
        if (n == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cols = columns(), rows = (n + cols - 1) / cols;
        int inner = width - getPaddingLeft() - getPaddingRight();
        int cell = (inner - gridSpacing * (cols - 1)) / cols;
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int size = c.getMeasuredWidth();
            int x = getPaddingLeft() + (i % cols) * (size + gridSpacing);
            int y = getPaddingTop() + (i / cols) * (size + gridSpacing);
            c.layout(x, y, x + size, y + size);
        }
    }
}
