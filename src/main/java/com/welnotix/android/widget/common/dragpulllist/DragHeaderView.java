/*
 * Shows pull-to-refresh status at the top of the owning list: it inflates the header layout once,
 * keeps its arrow, ring progress bar and two labels, and records the current State. The owning
 * DragRefreshPullLoadView drives it through setState, which picks arrow or progress bar, sets the
 * status label and flips the arrow with a 200 ms rotation when the pull crosses between pull and
 * release. Entering REFRESHING calls the listener given at construction. The new state is stored
 * only after the visuals change, so each case can still read the previous one.
 */
package com.welnotix.android.widget.common.dragpulllist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.widget.common.dragpulllist.DragRefreshPullLoadView.State;
import com.elvedor.android.R;

/**
 * 下拉刷新头部视图
 */
public class DragHeaderView extends LinearLayout {
    /**
     * Called from setState on every REFRESHING call, even when the header is already refreshing.
     */
    public interface OnStartRefreshListener {
        void onStartRefresh();
    }

    private OnStartRefreshListener refreshListener;
    /**
     * Negative degrees turn the arrow counter-clockwise: 0 to -180 on release, back to 0 on pull.
     */
    private static final int FLIP_ANGLE = -180; // 箭头向上转的角度
    /**
     * Used with RELATIVE_TO_SELF on both axes, so the arrow rotates about its centre.
     */
    private static final float FLIP_PIVOT = 0.5f; // 翻转时的中心基准点float类型
    private static final long FLIP_DURATION_MS = 200l;
    private TextView lastUpdatedText; // 最后更新时间
    private TextView statusText;
    private ImageView arrowImage; // 下拉箭头显示
    private ProgressBar progressBar; // 正在刷新时的环形图标

    private State state = State.NORMAL; // 刷新状态
    public DragHeaderView(Context context, OnStartRefreshListener startRefreshListener) {
        super(context);
        if (startRefreshListener == null) {
            throw new IllegalArgumentException("OnRefreshTimeoutListener must not be null!");
        }
        refreshListener = startRefreshListener;
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // 顶部"正在加载"视图
        RelativeLayout mRefreshHeadRootView = (RelativeLayout) mInflater.inflate(R.layout.layout_refresh_header, null);
        // Inflating with a null parent drops the layout's root params, so width and height are set
        // here before adding.
        mRefreshHeadRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mRefreshHeadRootView);
        // 获取“正在刷新”视图小环图标
        progressBar = (ProgressBar) mRefreshHeadRootView.findViewById(R.id.pull_to_refresh_progress);
        // 获取下拉箭头显示
        arrowImage = (ImageView) mRefreshHeadRootView.findViewById(R.id.pull_to_refresh_image);
        // 状态文字
        statusText = (TextView) mRefreshHeadRootView.findViewById(R.id.pull_to_refresh_text);
        // “最后更新时间”文字
        lastUpdatedText = (TextView) mRefreshHeadRootView.findViewById(R.id.pull_to_refresh_updated_at);
    }

    public void setState(State nextState) {
        switch (nextState) {
            case REFRESHING:
                if (null != refreshListener) {
                    refreshListener.onStartRefresh();
                }
                arrowImage.setVisibility(GONE); // 取消指示箭头
                arrowImage.clearAnimation();
                // The drawable is cleared while refreshing; only the NORMAL case loads the
                // down-arrow drawable again.
                arrowImage.setImageDrawable(null);
                progressBar.setVisibility(VISIBLE); // 显示环形加载图标
                statusText.setText(R.string.pull_to_refresh_refreshing_label);
                break;
            case NORMAL:
                arrowImage.setVisibility(GONE); // 隐藏箭头
                arrowImage.setImageResource(R.drawable.img_refresh_down_arrow);
                statusText.setText(R.string.pull_to_refresh_pull_label);
                progressBar.setVisibility(View.GONE);
                break;
            case PULL_TO_REFRESH:
                arrowImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                // 如果从 Release To Refresh 状态转变而来
                if (DragHeaderView.this.state == State.RELEASE_TO_REFRESH) {
                    // Rotates back only when coming from RELEASE_TO_REFRESH, the one case that
                    // turns the arrow to -180.
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(AnimationUtils.createRotateAnimation(FLIP_ANGLE, 0,
                            Animation.RELATIVE_TO_SELF, FLIP_PIVOT, Animation.RELATIVE_TO_SELF,
                            FLIP_PIVOT, FLIP_DURATION_MS, true, new LinearInterpolator()));
                }
                statusText.setText(R.string.pull_to_refresh_pull_label);
                break;
            case RELEASE_TO_REFRESH:
                statusText.setText(R.string.pull_to_refresh_release_label);
                arrowImage.clearAnimation();
                arrowImage.startAnimation(AnimationUtils.createRotateAnimation(0, FLIP_ANGLE,
                        Animation.RELATIVE_TO_SELF, FLIP_PIVOT, Animation.RELATIVE_TO_SELF, FLIP_PIVOT,
                        FLIP_DURATION_MS, true, new LinearInterpolator()));
                break;
        }
        // Stored last so the cases above compare against the old state.
        state = nextState;
    }

    public State getState() {
        return state;
    }


    /**
     * Shows whatever text it is given; the owner passes a last-refresh label with the current
     * time.
     */
    public void setLastRefreshText(String text) {
        lastUpdatedText.setText(text);
    }

}
