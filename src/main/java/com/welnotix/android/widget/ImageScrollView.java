/*
 * Draws a tall bitmap at the left edge and slides it up and down in an endless loop. setBitmap
 * decodes a resource, and the first onDraw afterwards scales it to the view width. startScroll
 * runs a ValueAnimator whose fraction sets offsetY and redraws. setToTop only takes effect at the
 * next startScroll, and detaching stops the animation.
 */
package com.welnotix.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.welnotix.android.framework.utils.DisplayUtils;

/**
 * 滚动长图
 * */
public class ImageScrollView extends View {
	private ValueAnimator animator;
	private Paint paint = new Paint();
	private Bitmap bitmap;//滚动图
	/**
	 * Read only in startScroll.
	 */
	private boolean toTop=true;//true:向上滚动 false 向下滚动
	private float offsetY;//偏移量
	private boolean needsScale = true;//是否需要缩放
	private Context context;
	public ImageScrollView(Context context) {
		super(context);
		this.context=context;
	}

	public ImageScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}

	public ImageScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
	}

	public void setBitmap(int resID){
		bitmap= BitmapFactory.decodeResource(context.getResources(), resID);
		// The new bitmap is rescaled to the view width on the next draw.
		needsScale = true;
	}

	public void setToTop(boolean toTop) {
		this.toTop = toTop;
	}

	public void startScroll() {
		// Cancels any earlier animator so only one ever drives offsetY.
		stopScroll();
		if(bitmap==null||bitmap.isRecycled()){
			return;
		}
		if(toTop) {
			// The animated value is a fraction; the range is computed from the current bitmap
			// height on each update, so it follows the scaled height. With a screen 1920 tall and
			// an image 3000 tall, the offset runs from -10 to -1080.
			animator = ValueAnimator.ofFloat(0f, 1f);
			animator.setDuration(13000);
		} else {
			// Starts at the far end, e.g. -1080, and moves toward -10, taking 15 s each way.
			animator = ValueAnimator.ofFloat(1f, 0f);
			animator.setDuration(15000);
		}
		// REVERSE plays 0 to 1, then 1 to 0, forever.
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				// Negative when the image is taller than the screen; it uses screen height, not
				// view height.
				float range = DisplayUtils.getScreenHeight() - bitmap.getHeight();
				offsetY = -10 + (float) animation.getAnimatedValue() * (range + 10);
				invalidate();
			}
		});
		animator.start();
	}

	public void stopScroll() {
		if(animator!=null){
			animator.cancel();
			animator=null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(bitmap==null||bitmap.isRecycled()){
			return;
		}
		if (needsScale) {
			// Replaces the field with the width-fitted copy, once per bitmap.
			bitmap = scaleBitmap(bitmap, getWidth());
		}
		canvas.drawBitmap(bitmap, 0, offsetY, paint);
	}

	public Bitmap scaleBitmap(Bitmap bitmap, int screenWidth) {
		int bitmapWidth = bitmap.getWidth(), bitmapHeight = bitmap.getHeight();
		// Example: view width 1080, image 720×2000 gives scale 1.5 and a 1080×3000 result.
		float scale_w = (float)screenWidth / bitmapWidth;
		Matrix m = new Matrix();
		m.postScale(scale_w, scale_w);
		// 获得新的图片
		Bitmap newMap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, m, true);
		if (newMap != bitmap) {
			// The source is recycled only when createBitmap returns a new object, as it may return
			// the same one at scale 1.
			bitmap.recycle();
		}
		needsScale = false;
		return newMap;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stopScroll();
	}


}
