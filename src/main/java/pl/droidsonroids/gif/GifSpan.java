/*
 * Renders a GIF inside text as a span. Each layout or draw asks getDrawable for the GifDrawable's
 * current frame, sized to the given width and height, and invalidates the attached view so drawing
 * repeats. Until a GIF with frames is present, a transparent placeholder of the same size stands
 * in. The view is held weakly and can be swapped with updateView; draw then places the frame
 * vertically by the draw mode or the span's alignment.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;

import java.lang.ref.WeakReference;

/**
 * @see ImageSpan
 */
public class GifSpan extends DynamicDrawableSpan {
    private static final long REFRESH_DURATION = 16;//gif刷新时间
    public static final int EMOTICON_MODEL = 1;//绘制gif的模式
    public static final int CENTER_VERTICAL = 2;//绘制gif的模式
    /**
     * Only LEVEL_MODEL is checked in draw; any other mode falls through to the alignment branches.
     */
    public static final int LEVEL_MODEL = 3;//绘制gif的模式
    private Drawable mDrawable;
    private GifDrawable mGifDrawable;
    private WeakReference<View> mAttachViewRef;
    private int mFrameCount;
    private int mIndex = 0;
    private int mWidth;
    private int mHeight;
    private int mSize = 0;
    /**
     * Pixels subtracted from the centered position in draw when a line is taller than the frame.
     */
    private int mLineSpacingExtra;
    private int mLeft;
    private int mTop;
    private int mDrawModel;

    public GifSpan(GifDrawable gifDrawable, View textView, int verticalAlignment, int width,
                   int height, int drawModel) {
        super(verticalAlignment);
        mWidth = width;
        mHeight = height;
        mDrawModel = drawModel;
        mAttachViewRef = new WeakReference<View>(textView);
        mLineSpacingExtra = DisplayUtils.autoSizeInt(2);
        // Width, height and view must be set before this, since the placeholder takes its bounds
        // from them and may invalidate the view.
        mDrawable = getDefaultDrawable();
        if (gifDrawable != null) {
            try {
                mGifDrawable = gifDrawable;
                // A zero frame count keeps getDrawable returning this first frame without
                // resetting bounds or invalidating.
                mFrameCount = mGifDrawable.getNumberOfFrames();
                mDrawable = mGifDrawable.getCurrent();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                // On running out of memory the caches are cleared, and the placeholder stays if
                // the frame was not yet fetched.
                Cache.clearAll();
                System.gc();
                e.printStackTrace();
            }

        }

    }

    public void updateView(TextView textView, int index) {
        mIndex = index;
        mAttachViewRef = new WeakReference<View>(textView);
    }

    @Override
    public Drawable getDrawable() {
        if (mAttachViewRef == null || mAttachViewRef.get() == null) {
            return mDrawable;
        }
        if (mGifDrawable == null) {
            return mDrawable;
        }
        // Each call fetches the current frame, resizes it and invalidates the view, so every draw
        // schedules another draw while the view is alive.
        if (mFrameCount > 0) {
            mDrawable = mGifDrawable.getCurrent();
            mDrawable.setBounds(0, 0, mWidth, mHeight);
            if (mAttachViewRef != null && mAttachViewRef.get() != null) {
                mAttachViewRef.get().invalidate();
            }
        }
        return mDrawable;
    }

    private void postDrawDelayed(long delay) {
        if (mAttachViewRef == null || mAttachViewRef.get() == null) {
            return;
        }

        View view = mAttachViewRef.get();
        // A MessageTextView folds refreshes into one pending text reset; other views get a delayed
        // invalidate.
        if (view instanceof MessageTextView) {
            ((MessageTextView) view).setDelayUpdateTime(delay);
        } else {
            view.postInvalidateDelayed(delay);
        }
    }


    private Drawable getDefaultDrawable() {
        if (mDrawable == null) {
            mDrawable = new ColorDrawable(Color.TRANSPARENT);
            mDrawable.setBounds(0, 0, mWidth, mHeight);
            if (mAttachViewRef != null && mAttachViewRef.get() != null) {
                View textView = mAttachViewRef.get();
                if (textView != null) {
                    textView.invalidate();

                }
            }
        }
        return mDrawable;
    }

    /**
     * @param canvas      画布
     * @param text        内容
     * @param start       开始索引
     * @param end         结束索引
     * @param x           左边坐标
     * @param top         上边坐标
     * @param y           baseline
     * @param bottom      下边坐标
     * @param paint
     */

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        mLeft = (int) x;
        mTop = top;
        float transX = x;
        int transY;
        if (mDrawModel == LEVEL_MODEL) {
            // Centers the fixed height in the line: with top 0, bottom 40 and height 20, transY is
            // 10.
            transY = ((bottom - top) - mHeight) / 2 + top;
        } else if (mVerticalAlignment == ALIGN_BASELINE) {//基线对齐
            // Places the frame so its bottom ends one font descent above the line bottom.
            transY = bottom - drawable.getBounds().bottom - paint.getFontMetricsInt().descent;
        } else {
            int offset = bottom - top - drawable.getBounds().bottom;
            transY = offset / 2 + top;
            //如果下边界越过文本框最大边界则手动减去固定间距
            if (top > 0 && bottom - top > drawable.getBounds().bottom) {
                transY -= mLineSpacingExtra;
            }
        }
        canvas.translate(transX, transY);
        drawable.draw(canvas);
        canvas.restore();
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Computed once; a drawable of zero width leaves it zero, so it is computed again on the
        // next call.
        if (mSize == 0) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fontMetricsInt != null) {
                Paint.FontMetricsInt pfmi = paint.getFontMetricsInt();
                int origHeight = pfmi.bottom - pfmi.top;
                int drHeight = rect.bottom - rect.top;

                // Spreads a quarter of the font height each way around the drawable's midpoint:
                // drawable 40 and font 20 give ascent -25 and descent 15.
                int top = drHeight / 2 - origHeight / 4;
                int bottom = drHeight / 2 + origHeight / 4;
                fontMetricsInt.ascent = -bottom;
                fontMetricsInt.top = -bottom;
                fontMetricsInt.bottom = top;
                fontMetricsInt.descent = top;
            }
            mSize = rect.right;
        }
        return mSize;
    }
}
