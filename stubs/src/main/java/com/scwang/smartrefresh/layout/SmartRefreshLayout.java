// Stand-in for SmartRefreshLayout 1.1.x: a layout around one content view with a header above it
// and a footer below it. Pulling down at the top past the header height refreshes (OnRefreshListener),
// pulling up at the bottom past the footer height loads more (OnLoadMoreListener); finishRefresh /
// finishLoadMore slide back. Headers and footers are told each state change.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private float dragRate = 0.5f;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByUser;
    private boolean noMoreData;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int spinner;
    private final int touchSlop;
    private float downY, lastY;
    private boolean dragging;
    private ValueAnimator animator;

    public SmartRefreshLayout(@NonNull Context context) { this(context, null); }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public SmartRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        setClipChildren(true);
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children past the first header, first footer and first content view are kept but
        // ignored. The library throws when the layout holds more than three children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) { content = child; break; }
            }
        }
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void replaceChild(@Nullable RefreshInternal old, @NonNull RefreshInternal now) {
        if (old != null) removeView(old.getView());
        View v = now.getView();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        addView(v, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (primaryColors != null) now.setPrimaryColors(primaryColors);
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        replaceChild(this.header, header);
        this.header = header;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        replaceChild(this.footer, footer);
        this.footer = footer;
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Nullable @Override public RefreshHeader getRefreshHeader() { return header; }

    @Nullable @Override public RefreshFooter getRefreshFooter() { return footer; }

    @NonNull @Override public ViewGroup getLayout() { return this; }

    @NonNull @Override public RefreshState getState() { return state; }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentW = 0, contentH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            boolean edge = header != null && child == header.getView() || footer != null && child == footer.getView();
            if (edge) {
                child.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (child == content) {
                    contentW = child.getMeasuredWidth();
                    contentH = child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(resolveSize(contentW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + w, top + lp.topMargin + h);
            }
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    private int headerHeight() { return header == null ? 0 : Math.max(header.getView().getMeasuredHeight(), 1); }

    private int footerHeight() { return footer == null ? 0 : Math.max(footer.getView().getMeasuredHeight(), 1); }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(spinner);
    }

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        applySpinner();
        if (value > 0 && header != null) {
            header.onMoving(isDragging, value / (float) headerHeight(), value, headerHeight(), headerHeight() * 3);
        } else if (value < 0 && footer != null) {
            footer.onMoving(isDragging, -value / (float) footerHeight(), -value, footerHeight(), footerHeight() * 3);
        }
    }

    private void animateSpinner(int to, @Nullable Runnable end) {
        if (animator != null) animator.cancel();
        if (spinner == to) {
            if (end != null) end.run();
            return;
        }
        animator = ValueAnimator.ofInt(spinner, to);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean canceled;

            @Override public void onAnimationCancel(android.animation.Animator animation) { canceled = true; }

            @Override public void onAnimationEnd(android.animation.Animator animation) {
                if (!canceled && end != null) end.run();
            }
        });
        animator.start();
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    // ---- touch ----

    private boolean canPullDown() {
        return enableRefresh && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        return isLoadMoreEnabled() && !noMoreData && (content == null || !content.canScrollVertically(1));
    }

    private boolean isLoadMoreEnabled() {
        return enableLoadMore || (!loadMoreSetByUser && loadMoreListener != null);
    }

    /**
     * Pulls start only from touches intercepted here. Unlike the library, nested scrolling is not
     * followed, and reaching the bottom never starts a load by itself, as the library's automatic
     * load-more does by default.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state.isOpening() || state.isFinishing()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            }
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state.isOpening() || state.isFinishing()) return false;
        int action = ev.getActionMasked();
        if (!dragging) {
            if (action == MotionEvent.ACTION_DOWN) {
                downY = lastY = ev.getY();
                return canPullDown() || canPullUp();
            }
            if (action != MotionEvent.ACTION_MOVE) return false;
            float dy = ev.getY() - downY;
            if (!(dy > touchSlop && canPullDown()) && !(dy < -touchSlop && canPullUp())) return true;
            dragging = true;
            lastY = ev.getY();
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // The offset grows linearly at dragRate with no upper bound. The library damps the
                // pull and caps it at a maximum drag height; onMoving here only reports three
                // header or footer heights as that maximum without enforcing it.
                int next = (int) (spinner + (ev.getY() - lastY) * dragRate);
                lastY = ev.getY();
                if (next > 0 && !canPullDown()) next = 0;
                if (next < 0 && !canPullUp()) next = 0;
                moveSpinner(next, true);
                if (next > 0) setState(next >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                else if (next < 0) setState(-next >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    setState(spinner > 0 ? RefreshState.PullDownCanceled : spinner < 0 ? RefreshState.PullUpCanceled : RefreshState.None);
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        animateSpinner(headerHeight(), () -> {
            setState(RefreshState.Refreshing);
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    private void startLoadMore() {
        setState(RefreshState.LoadReleased);
        animateSpinner(-footerHeight(), () -> {
            setState(RefreshState.Loading);
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        });
    }

    // ---- API ----

    @Override
    public RefreshLayout setDragRate(float rate) { dragRate = rate; return this; }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByUser = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        return setPrimaryColors(colors);
    }

    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        primaryColors = colors;
        if (header != null) header.setPrimaryColors(colors);
        if (footer != null) footer.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) { refreshListener = listener; return this; }

    @Override
    public RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) { loadMoreListener = listener; return this; }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        Runnable go = () -> {
            if (state != RefreshState.None) return;
            setState(RefreshState.PullDownToRefresh);
            startRefresh();
        };
        if (getMeasuredHeight() == 0) post(go); else go.run();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() { return finishRefresh(true); }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing && state != RefreshState.RefreshReleased) return this;
        if (animator != null) animator.cancel();
        int delay = header == null ? 0 : header.onFinish(this, success);
        setState(RefreshState.RefreshFinish);
        postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() { return finishLoadMore(true); }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state != RefreshState.Loading && state != RefreshState.LoadReleased) return this;
        if (animator != null) animator.cancel();
        int delay = footer == null ? 0 : footer.onFinish(this, success);
        setState(RefreshState.LoadFinish);
        postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) return finishRefresh();
        if (state == RefreshState.Loading || state == RefreshState.LoadReleased) return finishLoadMore();
        animateSpinner(0, () -> setState(RefreshState.None));
        return this;
    }
}
