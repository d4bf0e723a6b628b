/*
 * Draws a bitmap repeated along one axis and moves it by speed pixels every frame, so the picture
 * appears to scroll without end behind the children of the frame. The bitmap comes from the styled
 * src drawable on the first non-zero size, or from setSrcBitmap. It is scaled so its cross-axis
 * side matches the view, and copyCount tiles fill the rest. onDraw paints the tiles and, while
 * scrolling, posts scrollRunnable. That runnable lowers offset and calls invalidate, so each draw
 * schedules the next frame. startScroll and stopScroll switch this loop on and off.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvedor.android.R;

public class SrcScrollFrameLayout extends FrameLayout {
	/**
	 * 图片滚动速度
	 */
	private float speed;

	/**
	 * 滚动图片
	 */
	private Bitmap scaledBitmap;

	/**
	 * 平移量
	 */
	private float offset;

	/**
	 * Extra tiles drawn after the first one, so the view is covered while the first tile moves
	 * out.
	 */
	private int copyCount;

	/**
	 * 绘图时坐标变换情况记录
	 */
	private Matrix matrix;

	/**
	 * 滚动开关 true：滚动 false：停止
	 */
	private boolean scrolling;

	/**
	 * 滚动方向 0：垂直滚动 1：水平滚动
	 */
	private int orientation;

	/**
	 * 画笔
	 */
	private Paint paint;

	/**
	 * A value of 0 means no color is drawn; any other value is painted over the bitmaps in onDraw.
	 */
	@ColorInt
	private int backgroundColor;

	/**
	 * 延时, 毫秒
	 */
	private static final long frameDelay = 5;

	/**
	 * Source image from the layout attributes; only a BitmapDrawable is used.
	 */
	private Drawable srcDrawable;

	public SrcScrollFrameLayout(@NonNull Context context) {
		this(context, null);
	}

	public SrcScrollFrameLayout(@NonNull Context paramContext, @Nullable AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
	}

	public SrcScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet paramAttributeSet, int paramInt) {
		super(context, paramAttributeSet, paramInt);
		offset = 0;
		// Base step in pixels per frame; the attribute factor multiplies it, so the default factor
		// of 3 gives 1.5 pixels per frame.
		speed = 0.5f;
		copyCount = 0;

		// Attributes are read by index in the styleable's order: 0 scrolling, 1 background color,
		// 2 orientation, 3 speed factor, 4 source drawable.
		TypedArray a = context.getTheme().obtainStyledAttributes(paramAttributeSet, R.styleable.SrcScrollFrameLayout, paramInt, 0);
		int factor = a.getInteger(3, 3);
		orientation = a.getInteger(2, 0);
		speed = speed * factor;
		srcDrawable = a.getDrawable(4);
		scrolling = a.getBoolean(0, true);
		backgroundColor = a.getColor(1, 0);
		a.recycle();

		// A FrameLayout skips onDraw by default; this turns it back on so the bitmap gets painted.
		setWillNotDraw(false);
		paint = new Paint();
		matrix = new Matrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if(srcDrawable != null && srcDrawable instanceof BitmapDrawable) {
			if(getVisibility() == GONE) return;
			if (w == 0 || h == 0) return;

			// Builds the scaled bitmap only once, so later size changes keep the first scaling and
			// tile count.
			if(scaledBitmap != null) return;

			Bitmap bmp = ((BitmapDrawable) srcDrawable).getBitmap().copy(Bitmap.Config.RGB_565,true);

			scaledBitmap = scaleToFit(bmp);
			if (isVertical()) {
				// The view height divided by the tile height, plus one. For example 1920 / 800 =
				// 2, plus 1 gives 3 extra tiles.
				copyCount = getMeasuredHeight() / scaledBitmap.getHeight() + 1;
			} else {
				copyCount = getMeasuredWidth() / scaledBitmap.getWidth() + 1;
			}

			if (bmp != scaledBitmap && !bmp.isRecycled()) {
				bmp.recycle();
				// 手动回收
				System.gc();
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (scaledBitmap == null) {
			return;
		}
		// 滚动图片超出画布
		float dimen = isVertical() ? scaledBitmap.getHeight() : scaledBitmap.getWidth();
		// The first tile is skipped only when it has moved exactly one full length out of view.
		if ((offset + dimen) != 0) {
			matrix.reset();
			// 滚动图片坐标
			if (isVertical()) {
				matrix.postTranslate(0, offset);
			} else {
				matrix.postTranslate(offset, 0);
			}
			// 画图
			canvas.drawBitmap(scaledBitmap, matrix, paint);
		}
		// 画布留白
		float size = isVertical() ? getMeasuredHeight() : getMeasuredWidth();
		// The extra tiles are needed only once the first tile no longer reaches the far edge. Tile
		// i sits at (i + 1) tile lengths plus offset.
		if ((dimen + offset) < size) {
			for (int i = 0; i < copyCount; i++) {
				matrix.reset();
				if (isVertical()) {
					matrix.postTranslate(0, (i + 1) * scaledBitmap.getHeight() + offset);
				} else {
					matrix.postTranslate((i + 1) * scaledBitmap.getWidth() + offset, 0);
				}
				// 画图
				canvas.drawBitmap(scaledBitmap, matrix, paint);
			}
		}
		if(backgroundColor != 0)
			canvas.drawColor(backgroundColor);
		// 如果没有停止
		if (scrolling) {
			// Reposting on every draw keeps the animation running; with scrolling false the loop
			// stops after this frame.
			getHandler().postDelayed(scrollRunnable, frameDelay);
		}
	}

	/**
	 * 开始滚动
	 */
	public void startScroll() {
		// Guards against posting a second runnable, which would double the speed.
		if (scrolling) return;
		scrolling = true;
		getHandler().postDelayed(scrollRunnable, frameDelay);
	}

	/**
	 * 停止滚动
	 */
	public void stopScroll() {
		if (!scrolling) return;
		scrolling = false;
		getHandler().removeCallbacks(scrollRunnable);
	}

	/**
	 * Pauses scrolling while the bitmap and copyCount are swapped, then resumes if it was running.
	 * The view must be measured already, because scaling uses the measured size.
	 */
	public void setSrcBitmap(Bitmap bitmap) {
		final boolean wasScrolling = scrolling;
		if(wasScrolling) {
			stopScroll();
		}
		Bitmap converted = bitmap;
		// Uses RGB_565 to match the bitmap built in onSizeChanged; a bitmap already in that format
		// is scaled directly.
		if (bitmap.getConfig() != Bitmap.Config.RGB_565) {
			converted = bitmap.copy(Bitmap.Config.RGB_565,true);
		}
		scaledBitmap = scaleToFit(converted);
		// 根据画布的尺寸和图片的尺寸计算出需要的图片个数
		if (isVertical()) {
			copyCount = getMeasuredHeight() / scaledBitmap.getHeight() + 1;
		} else {
			copyCount = getMeasuredWidth() / scaledBitmap.getWidth() + 1;
		}
		if (!bitmap.isRecycled()) {
			bitmap.isRecycled();
			System.gc();
		}
		if (!converted.isRecycled()) {
			converted.isRecycled();
			System.gc();
		}
		if(wasScrolling)
			startScroll();
	}

	private boolean isVertical() {
		return orientation == 0;
	}

	/**
	 * Sets offset back to 0 and switches orientation between vertical (0) and horizontal (1). It
	 * then rebuilds the tile from the source drawable if that bitmap is still usable, or else
	 * rescales the current tile. Nothing is rebuilt before the first bitmap exists.
	 */
	public void reset() {
		offset = 0;
		orientation = isVertical() ? 1 : 0;
		if (scaledBitmap != null) {
			if(srcDrawable != null && srcDrawable instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) srcDrawable).getBitmap();
				if(!bitmap.isRecycled()) {
					setSrcBitmap(bitmap);
					return;
				}
			}
			setSrcBitmap(scaledBitmap);
		}
	}

	private Runnable scrollRunnable = new Runnable() {

		@Override
		public void run() {
			// 滚动图片重新回到画布顶部
			float size = isVertical() ? scaledBitmap.getHeight() : scaledBitmap.getWidth();
			// Once the tile has moved a full length out of view, offset wraps to 0. For example,
			// with an 800 px tile, offset −800 becomes 0 and then −1.5.
			if ((size + offset) <= 0) {
				offset = 0;
			}
			offset = offset - speed;
			invalidate();
		}
	};

	/**
	 * 图片缩放
	 */
	private Bitmap scaleToFit(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int newWidth;
		int newHeight;
		// 纵向滚动
		if (isVertical()) {
			// 取宽度最大值
			newWidth = getMeasuredWidth();
			// 高度按原图比例缩放
			newHeight = newWidth * height / width;
		} else {
			// 取高度最大值
			newHeight = getMeasuredHeight();
			// 宽度按原图比例缩放
			newWidth = newHeight * width / height;
		}
		bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

		return bitmap;
	}
}
