// Stand-in for SmartRefreshLayout 1.1.x: the classic header, a spinner and a title that follows
// the state (pull down / release / refreshing / done).
package com.scwang.smartrefresh.layout.header;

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

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    protected final TextView title;
    protected final ProgressBar progress;

    public ClassicsHeader(@NonNull Context context) { this(context, null); }

    public ClassicsHeader(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public ClassicsHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // A plain ProgressBar replaces the library's arrow and spinning progress drawable.
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        // No last-update time line is built, unlike the library header, which shows when it last
        // refreshed below the title.
        title = new TextView(context);
        title.setText(REFRESH_HEADER_PULLING);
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
        // Only the title follows the accent colour here; the library also tints its arrow,
        // progress and time views.
        if (accentColor != null) title.setTextColor(accentColor);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) progress.getLayoutParams();
        lp.width = lp.height = dp(drawableSizeDp);
        lp.rightMargin = dp(8);
        progress.setLayoutParams(lp);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                title.setText(REFRESH_HEADER_PULLING);
                progress.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                title.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
            case RefreshReleased:
                title.setText(REFRESH_HEADER_REFRESHING);
                progress.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progress.setVisibility(View.GONE);
        title.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        return super.onFinish(refreshLayout, success);
    }
}
