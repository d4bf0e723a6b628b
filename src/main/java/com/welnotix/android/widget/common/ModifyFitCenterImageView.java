/*
 * After ImageView's own measurement, an ImageView resizes itself to match its drawable's aspect
 * ratio. With scaleByHeight set, the width is derived from the measured height, which is first
 * capped by maxHeight. Otherwise, when the scale type is FIT_CENTER, the height is derived from
 * the measured width. In both cases the padding is kept outside the scaled content.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.welnotix.android.framework.storage.cache.Cache;

/**
 * 裁剪左右边距，图片等比例显示
 */
public class ModifyFitCenterImageView extends ImageView {
	private boolean scaleByHeight;
	private int maxHeight;

	public ModifyFitCenterImageView(Context context) {
		super(context);
	}

	public ModifyFitCenterImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ModifyFitCenterImageView(Context context, AttributeSet attrs,
									int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setScaleByHeight(boolean scaleByHeight) {
		this.scaleByHeight = scaleByHeight;
	}
	@Override
	public void setMaxHeight(int maxHeight) {
		// Does not call super, so ImageView's own maximum height is not set. The value only caps
		// the height in scaleByHeight mode.
		this.maxHeight = maxHeight;
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                Drawable d;
                if (scaleByHeight) {
                    // On OutOfMemoryError the shared Cache is cleared, garbage collection is
                    // requested, and the drawable is read once more.
                    try {
                        d = getDrawable();
                    } catch (OutOfMemoryError e) {
                        Cache.clearAll();
                        System.gc();
                        d = getDrawable();
                    }
                    if (d != null) {
                        int dw = d.getIntrinsicWidth();
                        int dh = d.getIntrinsicHeight();
                        if (dw > 0 && dh > 0) {
                            int w = getMeasuredWidth();
                            int h = getMeasuredHeight();
                            if (maxHeight > 0 && h > maxHeight) {
                                h = maxHeight;
                            }
                            int pleft = getPaddingLeft();
                            int pright = getPaddingRight();
                            int ptop = getPaddingTop();
                            int pbotom = getPaddingBottom();
                            // Example: a height of 300 with no padding and a 400×200 drawable
                            // gives a width of 300·400/200 = 600.
                            w = ((h - ptop - pbotom) * dw) / dh + pleft + pright;
                            // The measured size is only set again when it actually changed.
                            if (w != getMeasuredWidth() || h != getMeasuredHeight())
                                setMeasuredDimension(w, h);
                        }
                    }
                } else if (getScaleType() == ScaleType.FIT_CENTER) {
            try {
                d = getDrawable();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                Cache.clearAll();
                System.gc();
                d = getDrawable();
            }
            if (d != null) {
                int dw = d.getIntrinsicWidth();
			int dh = d.getIntrinsicHeight();
			if (dw > 0 && dh > 0) {
				int w = getMeasuredWidth();
				int h = getMeasuredHeight();
					int pleft = getPaddingLeft();
					int pright = getPaddingRight();
					int ptop = getPaddingTop();
					int pbotom = getPaddingBottom();
					// Example: a width of 300 with no padding and a 400×200 drawable gives a
					// height of 300·200/400 = 150. The width stays as measured.
					h = ((w - pleft - pright) * dh) / dw + ptop + pbotom;
					if (h != getMeasuredHeight())
                            setMeasuredDimension(w, h);
                    }
                }
            }
	}
}
