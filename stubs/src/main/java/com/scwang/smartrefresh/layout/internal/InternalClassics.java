// Stand-in for SmartRefreshLayout 1.1.x: base of the classic header and footer, a RelativeLayout
// with fluent settings (drawable size, title size, colours, finish delay). Subclasses add their views.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics<?>> extends RelativeLayout implements RefreshInternal {
    protected int finishDuration = 500;
    protected float drawableSizeDp = 20f;
    protected float titleTextSizeSp = 16f;
    protected Integer primaryColor;
    protected Integer accentColor;

    public InternalClassics(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(60));
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Called when a setting changed, for subclasses to apply it to their views. */
    protected void onStyleChanged() {}

    public T setDrawableSize(float dp) { drawableSizeDp = dp; onStyleChanged(); return (T) this; }

    public T setTextSizeTitle(float sp) { titleTextSizeSp = sp; onStyleChanged(); return (T) this; }

    public T setFinishDuration(int delay) { finishDuration = delay; return (T) this; }

    public T setPrimaryColor(int color) { primaryColor = color; setBackgroundColor(color); onStyleChanged(); return (T) this; }

    public T setAccentColor(int color) { accentColor = color; onStyleChanged(); return (T) this; }

    @NonNull
    @Override
    public View getView() { return this; }

    @Override
    public void setPrimaryColors(int... colors) {
        // Colours always overwrite here; the library skips colours the app set itself through
        // setPrimaryColor or setAccentColor.
        if (colors.length > 0) setPrimaryColor(colors[0]);
        if (colors.length > 1) setAccentColor(colors[1]);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) { return finishDuration; }
}
