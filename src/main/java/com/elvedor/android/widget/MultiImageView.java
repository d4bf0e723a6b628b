/*
 * Shows a list of photos as rounded, clickable images: one photo is shown alone, sized from its
 * own dimensions, and two or more fill a grid of rows. setList stores the list, picks the column
 * count, computes tile sizes from the shared static containerWidth and rebuilds the child views.
 * If no width is known yet, a blank placeholder is added; onMeasure later records the measured
 * width and calls setList again so the grid can be built. Each image's click is passed to the
 * OnItemClickListener with its position in the list.
 */
package com.elvedor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.faceunity.utils.DensityUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.elvedor.android.R;
import com.elvedor.android.bean.PhotoInfo;

import java.util.List;

public class MultiImageView extends LinearLayout {
    /**
     * Static, so every instance shares it: once any instance has been measured with a nonzero
     * width, later instances size their tiles in setList without waiting for their own measure
     * pass.
     */
    public static int containerWidth;
    private List<PhotoInfo> photos;
    private int maxImageWidth;
    private int itemSize = 0;
    private int spacing = DensityUtil.dp2px(3.f);
    /**
     * Reset by updateColumnCount on every non-empty setList call, and used as the divisor for
     * itemSize and the row count.
     */
    private int columnCount = 3;

    /**
     * The four layout params are built by initLayoutParams only once containerWidth is nonzero;
     * before that layoutImages returns early, so they are not read while still null.
     */
    private LinearLayout.LayoutParams singleImageParams;
    private LinearLayout.LayoutParams otherImageParams;
    private LinearLayout.LayoutParams firstImageParams;
    private LinearLayout.LayoutParams rowParams;
    private int radius;

    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setList(List<PhotoInfo> lists) throws IllegalArgumentException {
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        photos = lists;
        // Runs before itemSize is computed because itemSize divides by the column count chosen
        // here.
        this.updateColumnCount(photos);

        /**
         * 每次更新数据都重新设置下width
         */
        int width = containerWidth;
        if (width > 0) {
            // Two spacings sit between three tiles, so with a width of 900 and a spacing of 9 each
            // tile is (900 - 18) / 3 = 294 pixels square; with two columns the same formula still
            // subtracts two spacings.
            itemSize = (width - spacing * 2) / columnCount;
            // Upper width bound for a lone image; for a width of 900 it is 600.
            maxImageWidth = width * 2 / 3;
            initLayoutParams();
        }

        this.layoutImages();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measure pass with an unknown shared width does anything here; afterwards
        // setList sizes from containerWidth directly.
        if (0 == containerWidth) {
            int width = measureSpecSize(widthMeasureSpec);
            if (width > 0) {
                containerWidth = width;
                // Rebuilds the photos set before the width was known, replacing the placeholder
                // that layoutImages added.
                if (photos != null && photos.size() > 0) {
                    this.setList(photos);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * UNSPECIFIED returns 0, which leaves containerWidth at 0 so the placeholder stays until a
     * bounded width arrives.
     */
    private int measureSpecSize(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.AT_MOST:
                result = specSize;
                break;
            default:
                break;
        }
        return result;
    }

    private void initLayoutParams() {
        // Based on the screen width rather than the container width.
        int singleSize = DisplayUtils.getScreenWidth() - DensityUtil.dp2px(142.f);
        singleImageParams = new LinearLayout.LayoutParams(singleSize, singleSize);
        firstImageParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        otherImageParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        // Every tile except the first in a row gets a left margin of spacing, giving the gaps
        // counted in itemSize.
        otherImageParams.setMargins(spacing, 0, 0, 0);
        rowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private void layoutImages() {
        this.setOrientation(VERTICAL);
        this.removeAllViews();

        // The empty placeholder view keeps the layout non-empty until onMeasure supplies a width.
        if (0 == containerWidth) {
            this.addView(new View(getContext()));
            return;
        }
        if (photos == null || photos.size() == 0) {
            return;
        }
        if (photos.size() == 1) {
            this.addView(createImageView(0, false));
        } else {
            int imagesSize = photos.size();
            // Rounds up: 5 photos in 3 columns give 5 / 3 + 1 = 2 rows, 4 photos in 2 columns give
            // exactly 2 rows.
            int rowCount = imagesSize / columnCount + (imagesSize % columnCount > 0 ? 1 : 0);

            for (int i = 0; i < rowCount; i++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(HORIZONTAL);
                rowLayout.setLayoutParams(rowParams);
                if (i != 0) {
                    rowLayout.setPadding(0, this.spacing, 0, 0);
                }

                // Only the last row may be short: 7 photos in 3 columns give rows of 3, 3 and 7 %
                // 3 = 1; the check at the next if restores the full count for every earlier row.
                int columnCount = this.columnCount;
                if (imagesSize % columnCount != 0) {
                    columnCount = imagesSize % columnCount;
                }
                if (i != rowCount - 1) {
                    columnCount = this.columnCount;
                }
                this.addView(rowLayout);

                // Uses the field, not the local count, so positions stay continuous even when the
                // last row is short.
                int rowOffset = i * this.columnCount;
                for (int columnLayout = 0; columnLayout < columnCount; columnLayout++) {
                    int position = columnLayout + rowOffset;
                    rowLayout.addView(createImageView(position, true));
                }
            }
        }
    }

    private void updateColumnCount(List<PhotoInfo> list) {
        if (list == null || list.size() == 0)
            return;
        int size = list.size();
        // Two to four photos use a 2-column grid, five or more use 3 columns; a single photo keeps
        // the previous value, which the single-image path does not read.
        if (1 < size && size <= 4) {
            this.columnCount = 2;
        } else {
            this.columnCount = 3;
        }
    }

    private ImageView createImageView(int position, boolean isMultiImage) {
        PhotoInfo photoInfo = photos.get(position);
        RoundedImageView roundedImageView = new ColorFilterImageView(getContext());
        roundedImageView.setCornerRadius(this.radius);

        if (isMultiImage) {
            roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position % columnCount is 0 only for the first tile of a row, which gets the params
            // without a left margin.
            roundedImageView.setLayoutParams(position % columnCount == 0 ? firstImageParams : otherImageParams);
        } else {
            roundedImageView.setAdjustViewBounds(true);
            roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int w = photoInfo.w;
            int h = photoInfo.h;
            // The aspect ratio h / w is kept while the width is clamped: with maxImageWidth 600
            // and itemSize 294, a 1200 x 600 photo becomes 600 x 300, a 100 x 200 photo becomes
            // 294 x 588, and a 300 x 600 photo keeps its size.
            if (w != 0 && h != 0) {
                float sc = h * 1.0f / w;
                if (w > this.maxImageWidth) {
                    w = this.maxImageWidth;
                    h = (int) (w * sc);
                } else if (w < this.itemSize) {
                    w = this.itemSize;
                    h = (int) (w * sc);
                }
                roundedImageView.setLayoutParams(new LayoutParams(w, h));
            } else {
                // A zero width or height gives no ratio, so the fixed square singleImageParams is
                // used.
                roundedImageView.setLayoutParams(singleImageParams);
            }
        }
        // The id comes from the URL's hash, so two photos with the same URL get the same id.
        roundedImageView.setId(photoInfo.url.hashCode());
        // Each listener keeps its own list position, which is what the callback reports.
        roundedImageView.setOnClickListener(new ImageOnClickListener(position));
        ImageUtils.loadImage(roundedImageView, photoInfo.url, R.drawable.pp_recommend_list_pic_placeholder);
        return roundedImageView;
    }

    private class ImageOnClickListener implements OnClickListener {
        private int position;

        public ImageOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, this.position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
