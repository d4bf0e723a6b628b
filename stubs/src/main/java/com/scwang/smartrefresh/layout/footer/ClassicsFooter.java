// Stand-in for SmartRefreshLayout 1.1.x: the classic footer, a spinner and a title that follows
// the state (pull up / release / loading / done / no more data).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_FAILED = "加载失败";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected final TextView title;
    protected final ProgressBar progress;
    protected boolean noMoreData;

    public ClassicsFooter(@NonNull Context context) { this(context, null); }

    public ClassicsFooter(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public ClassicsFooter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // A plain ProgressBar stands in for the library's arrow and progress drawables, so no
        // arrow turns when the footer is pulled far enough to release.
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        title = new TextView(context);
        title.setText(REFRESH_FOOTER_PULLING);
        row.addView(progress, new LinearLayout.LayoutParams(dp(drawableSizeDp), dp(drawableSizeDp)));
        row.addView(title);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(row, lp);
        onStyleChanged();
    }

    @Override
    protected void onStyleChanged() {
        if (title == null) return;
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSizeSp);
        // Only the title follows the accent colour here; the library also tints its arrow and
        // progress drawables.
        if (accentColor != null) title.setTextColor(accentColor);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(drawableSizeDp);
        lp.rightMargin = dp(8);
        progress.setLayoutParams(lp);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progress.setVisibility(View.GONE);
        title.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) return;
        switch (newState) {
            case None:
            case PullUpToLoad:
                title.setText(REFRESH_FOOTER_PULLING);
                progress.setVisibility(View.GONE);
                break;
            case ReleaseToLoad:
                title.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
            case LoadReleased:
                title.setText(REFRESH_FOOTER_LOADING);
                progress.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progress.setVisibility(View.GONE);
        if (!noMoreData) title.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        // With no more data this stub still returns the finish delay, where the library returns 0
        // so the footer closes at once.
        return super.onFinish(refreshLayout, success);
    }
}
