/*
 * Wraps one scrollable content view (an AdapterView, ScrollView or WebView as the second child)
 * between a hidden header and a footer, and lets the user pull down to refresh or pull up to load
 * more. All movement is done through the header's top margin: -headerHeight is the rest position,
 * 0 or more shows the whole header, and -(headerHeight + footerHeight) or less shows the whole
 * footer. A touch listener on the content turns each move into a delta; canPull picks the pull
 * direction, and updateHeaderState or updateFooterState moves the margin and changes state. On
 * release handleTouchRelease either starts a refresh or load and notifies the matching listener,
 * or posts Handler messages that step the margin back 35 px every 50 ms. The header is built in
 * the constructor and the footer in onFinishInflate, so the view is meant to be inflated from XML.
 */
package com.welnotix.android.widget.common.dragpulllist;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 自定义下拉刷新、上拉加载控件
 * 此控件允许在任何位置嵌入的WebView、ListView、ScrollView上使用。 注意：必须引用添加下拉视图和刷新列表的资源文件
 */
public class DragRefreshPullLoadView extends LinearLayout implements DragHeaderView.OnStartRefreshListener {

    /**
     * Asked on each footer pull past the threshold; false makes the footer show RELEASE_TO_END and
     * snap back on release without loading.
     */
    public interface DataProvider {
        boolean hasMoreData(View view);
    }

    public interface OnDragRefreshListener {
        // 下拉刷新事件的监听者
        void onDragRefresh(View view);
    }

    public interface OnPullLoadListener {
        // 上拉加载事件的监听者
        void onPullLoad(View view);
    }

    /**
     * Shared by header and footer; in this class RELEASE_TO_END is set only on the footer.
     */
    public enum State {
        NORMAL, // 标准状态
        PULL_TO_REFRESH, // 下拉刷新
        RELEASE_TO_REFRESH, // 释放刷新
        REFRESHING, // 刷新中
        RELEASE_TO_END // 释放加载
    }

    /**
     * Delay after the header enters REFRESHING before MSG_REFRESH_TIMEOUT stops it.
     */
    private static final long REFRESH_TIMEOUT_MS = 10000; // 刷新超时时间
    private static final int PULL_FROM_FOOTER = 0; // 上拉
    private static final int PULL_FROM_HEADER = 1; // 下拉
    private static final int NO_PULL = -1; // 无效触控
    /**
     * Halves finger travel in the pull direction, e.g. a 30 px move shifts the margin 15 px.
     */
    private static final float DAMPING_RATIO = 0.5f; // 拉动的阻尼系数
    private static final int HANDLER_DELAY_MS = 50; // Handler发送消息的延时ms
    private static final int MSG_REFRESH_TIMEOUT = 7; // 刷新超时的消息
    private static final int MSG_HEADER_SCROLL_TO_TOP = 1; // 头部回滚到顶部的消息
    private static final int MSG_HEADER_SCROLL_TO_REFRESH = 2; // 头部回滚到隐藏位置
    private static final int MSG_HEADER_SNAP_TO_NORMAL = 3; // 头部回滚到标准状态
    private static final int MSG_FOOTER_SCROLL_TO_BOTTOM = 4; // 脚部回滚到底部的消息
    private static final int MSG_FOOTER_SCROLL_TO_LOAD = 5; // 脚部回滚到隐藏位置
    private static final int MSG_FOOTER_SNAP_TO_NORMAL = 6; // 脚部回滚到标准状态
    /**
     * Together with HANDLER_DELAY_MS, each snap-back animation moves 35 px per 50 ms tick.
     */
    private static final int SCROLL_STEP_PX = 35; // 视图每次回滚像素

    private DragHeaderView headerView;
    private PullFooterView footerView;
    private View contentView;
    /**
     * Raw screen Y, set on ACTION_DOWN in onInterceptTouchEvent and updated on every move.
     */
    private int lastTouchY = -1; // 最后一次触摸屏幕事件的纵坐标
    /**
     * Kept between gestures; only canPull assigns it, and only when it returns true.
     */
    private int pullDirection = NO_PULL; // 触摸滑动方向
    /**
     * Measured once when the header is built; -headerHeight is the margin that hides the header.
     */
    private int headerHeight; // 头部视图高度
    private int footerHeight; // 脚部视图高度

    private OnDragRefreshListener dragRefreshListener; // 下拉刷新事件的监听者
    private OnPullLoadListener pullLoadListener; // 上拉加载事件的监听者
    private DataProvider dataProvider; // 数据提供者
    private boolean dragRefreshEnabled = true; // 是否启用下拉刷新
    private boolean pullLoadEnabled = true; // 是否启用上拉加载
    private boolean emptyViewEnabled = true; // 是否启用空视图
    /**
     * Starts true, so the failure hint rather than the no-data hint is shown after a refresh
     * stops, until setRequestDataFailed(false) is called.
     */
    private boolean requestDataFailed = true; // 是否数据请求失败
    private Context context;

    // 处理各种触控事件,以及刷新和加载完毕后视图定位跳转
    private Handler handler = new Handler() {
        // Each animation message moves the header margin one SCROLL_STEP_PX step toward its
        // target, clamps at the target, and re-posts itself after HANDLER_DELAY_MS until the
        // target is reached. Removing pending copies before re-posting leaves one tick queued per
        // message type after each step, so sending the same message twice does not double the
        // speed.
        @Override
        public void handleMessage(Message msg) {
            int headerTopMargin = getHeaderTopMargin();
            switch (msg.what) {
                case MSG_HEADER_SCROLL_TO_TOP:
                    // Header pulled past fully shown: step back to 0, e.g. 80, 45, 10, then
                    // clamped to 0.
                    if (headerTopMargin > 0) {
                        headerTopMargin -= SCROLL_STEP_PX;
                        headerTopMargin = headerTopMargin < 0 ? 0 : headerTopMargin;
                        setHeaderTopMargin(headerTopMargin);
                        handler.removeMessages(MSG_HEADER_SCROLL_TO_TOP);
                        handler.sendMessageDelayed(Message.obtain(handler, MSG_HEADER_SCROLL_TO_TOP),
                                HANDLER_DELAY_MS);
                    }
                    break;
                case MSG_HEADER_SNAP_TO_NORMAL:
                    // 数据加载完毕后回滚到标准状态
                    if (headerTopMargin > -headerHeight) {
                        // Steps down to -headerHeight; the header state is set to NORMAL on the
                        // tick that finds the margin already there.
                        headerTopMargin -= SCROLL_STEP_PX;
                        headerTopMargin = headerTopMargin < -headerHeight ? -headerHeight : headerTopMargin;
                        setHeaderTopMargin(headerTopMargin);
                        handler.removeMessages(MSG_HEADER_SNAP_TO_NORMAL);
                        handler.sendMessageDelayed(Message.obtain(handler, MSG_HEADER_SNAP_TO_NORMAL),
                                HANDLER_DELAY_MS);
                    } else {
                        setHeaderState(State.NORMAL);
                    }
                    // 继续检查脚部是否需要回滚到底部
                case MSG_FOOTER_SCROLL_TO_BOTTOM:
                    // Reached directly and by fall-through from MSG_HEADER_SNAP_TO_NORMAL; it acts
                    // only when the margin is below the footer border. With header 60 and footer
                    // 50 the border is -110, and a margin of -160 steps to -125, then clamps to
                    // -110.
                    int footerBottomBorder = -(headerHeight + footerHeight);
                    if (headerTopMargin < footerBottomBorder) {
                        headerTopMargin += SCROLL_STEP_PX;
                        headerTopMargin = headerTopMargin <= footerBottomBorder ? headerTopMargin
                                : footerBottomBorder;
                        setHeaderTopMargin(headerTopMargin);
                        handler.removeMessages(MSG_FOOTER_SCROLL_TO_BOTTOM);
                        handler.sendMessageDelayed(Message.obtain(handler, MSG_FOOTER_SCROLL_TO_BOTTOM),
                                HANDLER_DELAY_MS);
                    }
                    break;
                case MSG_HEADER_SCROLL_TO_REFRESH:
                    // Slides a partly pulled header back to hidden without changing its state.
                    if (headerTopMargin > -headerHeight) {
                        headerTopMargin -= SCROLL_STEP_PX;
                        headerTopMargin = headerTopMargin < -headerHeight ? -headerHeight : headerTopMargin;
                        setHeaderTopMargin(headerTopMargin);
                        handler.removeMessages(MSG_HEADER_SCROLL_TO_REFRESH);
                        handler.sendMessageDelayed(Message.obtain(handler, MSG_HEADER_SCROLL_TO_REFRESH),
                                HANDLER_DELAY_MS);
                    }
                    break;
                case MSG_FOOTER_SCROLL_TO_LOAD:
                    // Slides a partly pulled footer back until the margin is -headerHeight again,
                    // without changing the footer state.
                    if (headerTopMargin < -headerHeight) {
                        headerTopMargin += SCROLL_STEP_PX;
                        headerTopMargin = headerTopMargin > -headerHeight ? -headerHeight : headerTopMargin;
                        setHeaderTopMargin(headerTopMargin);
                        handler.removeMessages(MSG_FOOTER_SCROLL_TO_LOAD);
                        handler.sendMessageDelayed(Message.obtain(handler, MSG_FOOTER_SCROLL_TO_LOAD),
                                HANDLER_DELAY_MS);
                    }
                    break;
                case MSG_FOOTER_SNAP_TO_NORMAL:
                    // 数据加载完毕后回滚到标准状态
                    if (headerTopMargin < -headerHeight) {
                        headerTopMargin += SCROLL_STEP_PX;
                        headerTopMargin = headerTopMargin > -headerHeight ? -headerHeight : headerTopMargin;
                        setHeaderTopMargin(headerTopMargin);
                        handler.removeMessages(MSG_FOOTER_SNAP_TO_NORMAL);
                        handler.sendMessageDelayed(Message.obtain(handler, MSG_FOOTER_SNAP_TO_NORMAL),
                                HANDLER_DELAY_MS);
                    } else {
                        setFooterState(State.NORMAL);
                    }
                    break;
                case MSG_REFRESH_TIMEOUT:
                    // Clears any further queued timeouts; the header is checked first, so at most
                    // one of header or footer is stopped per timeout.
                    handler.removeMessages(MSG_REFRESH_TIMEOUT);
                    // 刷新超时处理
                    if (getHeaderState() == State.REFRESHING) {
                        stopHeaderRefreshing();
                    } else if (footerView.getState() == State.REFRESHING) {
                        stopFooterLoading();
                    }
                    break;
            }
        }
    };

    public DragRefreshPullLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute index 0 of the DragRefreshPullLoadView styleable controls the empty view,
        // defaulting to true when absent.
        if (null != attrs) {
            TypedArray typedArrayEnableEmptyView = context.obtainStyledAttributes(attrs,
                    R.styleable.DragRefreshPullLoadView);
            emptyViewEnabled = typedArrayEnableEmptyView.getBoolean(0, true);
            typedArrayEnableEmptyView.recycle();
        }
        this.context = context;
        // Only the header is built here; the content and footer depend on the XML children and
        // wait for onFinishInflate.
        initView();
    }

    /**
     * 是否正在刷新
     */
    public boolean isHeaderRefreshing() {
        return headerView.getState() == State.REFRESHING;
    }

    /**
     * 是否正在加载
     */
    public boolean isFooterRefreshing() {
        return footerView.getState() == State.REFRESHING;
    }

    /**
     * 初始化基本视图
     */
    private void initView() {
        setOrientation(VERTICAL);
        initHeader();
    }

    /**
     * 初始化头部视图
     */
    private void initHeader() {
        // 刷新头部视图
        headerView = new DragHeaderView(context, this);
        // Measured by hand because no layout pass has run yet, so getMeasuredHeight would
        // otherwise be 0.
        measureView(headerView); // 用于测量尺寸
        headerHeight = headerView.getMeasuredHeight();
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // A negative top margin equal to the full height places the header just above the visible
        // area.
        headerParams.setMargins(0, -headerHeight, 0, 0); // 默认隐藏头部视图
        addView(headerView, headerParams);
    }

    /**
     * 初始化脚部视图
     */
    private void initFooter() {
        // footerView stays null until this runs, so the footer-related public methods rely on
        // inflation having finished.
        footerView = new PullFooterView(context, this);
        measureView(footerView);
        footerHeight = footerView.getMeasuredHeight();
        LayoutParams footerParams = new LayoutParams(LayoutParams.MATCH_PARENT, footerView.getMeasuredHeight());
        // Appended last, after the content and any empty view, so it sits just below the content.
        addView(footerView, footerParams);
        if (this.getChildCount() < 3) {
            throw new IllegalArgumentException(
                    "this layout must contain 3 child views,and AdapterView or ScrollView must in the second position!");
        }
    }

    /**
     * 设置"下拉加载更多"的文字内容
     */
    public void setPullToRefreshLabel(int labelId) {
        footerView.setPullToRefreshLabel(labelId);
    }

    /**
     * 设置"释放加载更多"的文字内容
     */
    public void setReleaseToRefreshLabel(int labelId) {
        footerView.setReleaseToRefreshLabel(labelId);
    }

    /**
     * 设置"正在加载"的文字内容
     */
    public void setRefreshingLabel(int labelId) {
        footerView.setRefreshingLabel(labelId);
    }

    /**
     * 设置"只有一页数据"的文字内容
     */
    public void setAllDataLoadedLabel(int labelId) {
        footerView.setAllDataLoadedLabel(labelId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Order matters: the content view is read at index 1 before the empty view and footer are
        // appended behind it.
        initContentView();
        initFooter();
    }

    /**
     * 初始化内容视图,绑定相关事件
     */
    private void initContentView() {
        // Index 1 because the header added in the constructor is index 0.
        contentView = getChildAt(1);
        if (null == contentView
                || !(contentView instanceof AdapterView<?> || contentView instanceof ScrollView || contentView instanceof WebView)) {
            throw new IllegalArgumentException("must contain a AdapterView or ScrollView or WebView in this layout!");
        }
        if (emptyViewEnabled) {
            if (contentView instanceof AdapterView<?>) {
                // The empty view is added as a sibling and handed to the AdapterView, which shows
                // it while the adapter is empty; its failure button starts a header refresh.
                View emptyView = View.inflate(getContext(), R.layout.drag_pull_empty_view, null);
                addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ((AdapterView<?>) contentView).setEmptyView(emptyView);
                findViewById(R.id.request_fail_button).setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        triggerHeaderRefresh();

                    }
                });
            }
        }
        contentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen Y, so the delta is not affected by the content view itself moving
                // when the margin changes.
                int tmpTouchY = (int) event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handleTouchRelease();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Positive when the finger moves down.
                        int offSetY = tmpTouchY - lastTouchY;
                        int nextHeaderTopMargin = getHeaderTopMargin() + offSetY;
                        // While the header is refreshing, moving up pushes it away but never past
                        // hidden; while the footer is loading, moving down does the same for the
                        // footer. These moves happen even when canPull then returns false.
                        if (offSetY < 0 && getHeaderState() == State.REFRESHING) {
                            nextHeaderTopMargin = nextHeaderTopMargin < -headerHeight ? -headerHeight
                                    : nextHeaderTopMargin;
                            setHeaderTopMargin(nextHeaderTopMargin);
                        }
                        if (offSetY > 0 && footerView.getState() == State.REFRESHING) {
                            nextHeaderTopMargin = nextHeaderTopMargin > -headerHeight ? -headerHeight
                                    : nextHeaderTopMargin;
                            setHeaderTopMargin(nextHeaderTopMargin);
                        }
                        lastTouchY = tmpTouchY;
                        // Returning true consumes the move, so the content does not scroll while a
                        // pull is active; otherwise it scrolls normally.
                        if (canPull(offSetY)) {
                            if (pullDirection == PULL_FROM_HEADER && dragRefreshEnabled) {
                                updateHeaderState(offSetY); // 更新头部状态
                            } else if (pullDirection == PULL_FROM_FOOTER && pullLoadEnabled) {
                                updateFooterState(offSetY); // 更新脚部状态
                            }
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 设置是否启用刷新
     */
    public void setDragRefreshEnabled(boolean enabled) {
        dragRefreshEnabled = enabled;
    }

    /**
     * 设置是否启用加载更多
     */
    public void setPullLoadEnabled(boolean enabled) {
        pullLoadEnabled = enabled;
        // Hides the footer entirely; canPull and handleTouchRelease also check the flag.
        footerView.setVisibility(pullLoadEnabled ? VISIBLE : View.GONE);
    }

    /**
     * 停止刷新或者加载
     */
    public void stopAllRefreshing() {
        // Header and footer are checked independently, so both can be stopped in one call.
        if (getHeaderState() == State.REFRESHING) {
            stopHeaderRefreshing();
        }
        if (getFooterState() == State.REFRESHING) {
            stopFooterLoading();
        }
    }

    /**
     * 用于测量尺寸大小
     */
    private void measureView(View child) {
        // Falls back to MATCH_PARENT by WRAP_CONTENT when the child has no params yet, as for the
        // freshly created header and footer.
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Parent spec 0 is UNSPECIFIED, so width is unconstrained; height is EXACTLY a positive
        // fixed size, otherwise UNSPECIFIED, giving a wrap-content view its natural height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Never intercepts; it only records the ACTION_DOWN position so the content's touch listener
     * can compute the first move delta.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int nextY = (int) event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = nextY;
        }
        return false;
    }

    /**
     * 处理手指松开事件
     */
    private void handleTouchRelease() {
        // The branch is chosen by the direction of the last accepted pull.
        int headerTopMargin = getHeaderTopMargin();
        if (pullDirection == PULL_FROM_HEADER && dragRefreshEnabled) {
            if (headerTopMargin >= 0) { // 拉到刷新距离则进入刷新状态
                startHeaderRefresh();
            } else { // 未拉到刷新距离则回滚隐藏头部
                handler.sendMessage(Message.obtain(handler, MSG_HEADER_SCROLL_TO_REFRESH));
            }
        } else if (pullDirection == PULL_FROM_FOOTER && pullLoadEnabled) {
            // RELEASE_TO_END means no more data, so the footer snaps back and turns NORMAL without
            // calling the load listener.
            if (footerView.getState() == State.RELEASE_TO_END) {
                // 不再加载,直接回滚到标准状态
                stopFooterLoading();
            } else if (Math.abs(headerTopMargin) >= headerHeight + footerHeight) {
                // Threshold example: with header 60 and footer 50, a margin of -115 gives 115 >=
                // 110, so loading starts; at -100 the footer slides back instead.
                startFooterLoad(); // 拉到加载距离则进入加载状态
            } else { // 未拉到加载距离则回滚到初始状态
                handler.sendMessage(Message.obtain(handler, MSG_FOOTER_SCROLL_TO_LOAD));
            }
        }
    }

    /**
     * 设置"头部视图"的状态
     */
    private void setHeaderState(State state) {
        // Hiding the hints here covers pull-to-refresh, triggerHeaderRefresh and the retry button
        // alike.
        headerView.setState(state);
        // 处理空视图的显示
        if (state == State.REFRESHING) {
            hideEmptyHints();
        }
    }

    /**
     * 设置"脚部视图"的状态
     */
    private void setFooterState(State state) {
        footerView.setState(state);
    }

    /**
     * 检查当前视图是否可以下拉或者上拉
     */
    private boolean canPull(int offset) {
        // Sets pullDirection as a side effect whenever it returns true.
        if (null == contentView) {
            return false;
        }
        // 头部或脚部已部分露出时,继续沿该方向拉动
        if (getHeaderTopMargin() > -headerHeight && getHeaderState() != State.REFRESHING) {
            // An already exposed header or footer keeps its direction whichever way the finger
            // moves, so the user can push it back; this comes before the content position checks.
            pullDirection = PULL_FROM_HEADER;
            return true;
        } else if (getHeaderTopMargin() < -headerHeight && getFooterState() != State.REFRESHING) {
            pullDirection = PULL_FROM_FOOTER;
            return true;
        }
        if (contentView instanceof AdapterView<?>) {
            AdapterView<?> adapterView = (AdapterView<?>) contentView;
            // 如果首个元素出现在Layout上,则允许向下拉伸
            if (offset > 0) {
                // An empty list has no children, so pulls in either direction are allowed.
                View childFirst = adapterView.getChildAt(0);
                if (null == childFirst) { // 如果第一个元素为空,则允许下拉
                    pullDirection = PULL_FROM_HEADER;
                    return true;
                }
                // The top is reached when the first item is at position 0 and not scrolled above
                // this view's top.
                if (adapterView.getFirstVisiblePosition() == 0
                        && childFirst.getTop() >= 0
                        && dragRefreshEnabled // 且允许下拉刷新,则允许下拉
                        && footerView.getState() != State.REFRESHING) {
                    pullDirection = PULL_FROM_HEADER;
                    return true;
                }
            } else if (offset < 0) {
                // 如果最后一个子视图出现,则允许上拉加载
                View lastChild = adapterView.getChildAt(adapterView.getChildCount() - 1);
                if (null == lastChild) { // 如果最后一个元素为空,则允许上拉
                    pullDirection = PULL_FROM_FOOTER;
                    return true;
                }
                // The bottom is reached when the last visible item is the adapter's last and its
                // bottom lies within this view's height.
                if (lastChild.getBottom() <= getHeight()
                        && adapterView.getLastVisiblePosition() == adapterView.getCount() - 1 && pullLoadEnabled // 且允许上拉加载
                        // ,则允许上拉
                        && getHeaderState() != State.REFRESHING) {
                    pullDirection = PULL_FROM_FOOTER;
                    return true;
                }
            }
        }
        else if (contentView instanceof ScrollView) {
            // 如果最顶部出现,允许下拉
            ScrollView scrollView = ((ScrollView) contentView);
            View childView = scrollView.getChildAt(0);
            if (null == childView) {
                // A ScrollView with no child never allows a pull.
                return false;
            }
            // Bottom test below: the child's height fits within this view's height plus the scroll
            // offset, e.g. child 1500, height 1000 and scroll 500 passes.
            if (offset > 0 && scrollView.getScrollY() == 0 && dragRefreshEnabled
                    && footerView.getState() != State.REFRESHING) {
                pullDirection = PULL_FROM_HEADER;
                return true;
            } else if (offset < 0 && childView.getMeasuredHeight() <= getHeight() + scrollView.getScrollY()
                    && pullLoadEnabled && getHeaderState() != State.REFRESHING) {
                // 如果已经在底部了，允许上拉
                pullDirection = PULL_FROM_FOOTER;
                return true;
            }
        } else if(contentView instanceof WebView) { // 如果是WebView
            WebView wvContent = (WebView)contentView;
            // Same rules as the ScrollView, but using the WebView's own measured height.
            if (offset > 0 && wvContent.getScrollY() == 0 && dragRefreshEnabled
                    && footerView.getState() != State.REFRESHING) { // 到顶部了，允许下拉
                pullDirection = PULL_FROM_HEADER;
                return true;
            } else if (offset < 0 && wvContent.getMeasuredHeight() <= getHeight() + wvContent.getScrollY()
                    && pullLoadEnabled && getHeaderState() != State.REFRESHING) {
                // 如果已经在底部了，允许上拉
                pullDirection = PULL_FROM_FOOTER;
                return true;
            }
        }
        return false;
    }

    /***
     * 根据手指滑动的距离更新头部视图的状态
     */
    private void updateHeaderState(int offSetY) {
        // Only downward movement is damped; moving up shrinks the margin at full speed. The int
        // cast truncates, so a 1 px downward move becomes 0.
        offSetY = offSetY > 0 ? (int) (offSetY * DAMPING_RATIO) : offSetY;
        int position = moveHeaderBy(offSetY);
        // With header 60: a margin of 0 or more turns PULL_TO_REFRESH into RELEASE_TO_REFRESH; a
        // margin strictly between -60 and 0 turns NORMAL or RELEASE_TO_REFRESH into
        // PULL_TO_REFRESH. A REFRESHING header is left unchanged.
        if (position >= 0 && getHeaderState() == State.PULL_TO_REFRESH) {
            setHeaderState(State.RELEASE_TO_REFRESH); // 头部完全露出,则显示松开刷新
        } else if (position < 0 && position > -headerHeight
                && (getHeaderState() == State.NORMAL
                        || getHeaderState() == State.RELEASE_TO_REFRESH)) { // 头部部分露出,则显示下拉刷新
            setHeaderState(State.PULL_TO_REFRESH);
        }
    }

    /**
     * 查询数据提供者,未设置时返回true
     */
    private boolean canLoadMore() {
        if (null != dataProvider) {
            // Called with this view, not the content view.
            return dataProvider.hasMoreData(this);
        }
        return true;
    }

    /**
     * 根据手指滑动移动距离处理脚部视图状态的变化
     */
    private void updateFooterState(int offSetY) {
        // Mirror of updateHeaderState: only upward movement is damped.
        offSetY = offSetY < 0 ? (int) (offSetY * DAMPING_RATIO) : offSetY;
        int position = moveHeaderBy(offSetY);
        // Past the threshold, a pulling footer becomes RELEASE_TO_REFRESH or RELEASE_TO_END
        // depending on the data provider; below it, NORMAL or RELEASE_TO_REFRESH falls back to
        // PULL_TO_REFRESH. RELEASE_TO_END is re-checked on each move past the threshold, so it
        // switches if the provider later reports more data.
        if (Math.abs(position) >= headerHeight + footerHeight
                && (getFooterState() == State.PULL_TO_REFRESH
                        || getFooterState() == State.RELEASE_TO_END)) {
            if (canLoadMore()) {
                setFooterState(State.RELEASE_TO_REFRESH);
            } else {
                setFooterState(State.RELEASE_TO_END);
            }
        } else if (Math.abs(position) < headerHeight + footerHeight
                && (getFooterState() == State.NORMAL
                        || getFooterState() == State.RELEASE_TO_REFRESH)) {
            // 上拉
            setFooterState(State.PULL_TO_REFRESH);
        }
    }

    /**
     * 改变头部视图顶部的外边距
     */
    private int moveHeaderBy(int offSetY) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        float os = (float) (lp.topMargin + offSetY);
        // Refuses a move that would carry the margin across -headerHeight against the pull
        // direction, returning the unchanged margin rather than clamping: with header 60, margin
        // -50 and a header pull of -20, os is -70 and the margin stays -50.
        if (offSetY < 0 && pullDirection == PULL_FROM_HEADER && os < -headerHeight) {
            return lp.topMargin;
        }
        if (offSetY > 0 && pullDirection == PULL_FROM_FOOTER && os > -headerHeight) {
            return lp.topMargin;
        }
        // Unlike setHeaderTopMargin, this returns the new margin so callers can compare it against
        // thresholds.
        lp.topMargin = (int) os;
        headerView.setLayoutParams(lp);
        invalidate();
        return lp.topMargin;
    }

    /**
     * 开始刷新
     */
    private void startHeaderRefresh() {
        // 头部回滚到顶部位置
        handler.sendMessage(Message.obtain(handler, MSG_HEADER_SCROLL_TO_TOP));
        // The state check keeps repeated releases from calling the listener again; the scroll
        // message is still sent.
        if (this.getHeaderState() != State.REFRESHING) {
            setHeaderState(State.REFRESHING);
            if (null != dragRefreshListener) {
                dragRefreshListener.onDragRefresh(this);// 调用刷新事件监听者
            }
        }
    }

    /**
     * 开始加载
     */
    private void startFooterLoad() {
        // Snaps an over-pulled footer back to exactly -(headerHeight + footerHeight).
        handler.sendMessage(Message.obtain(handler, MSG_FOOTER_SCROLL_TO_BOTTOM));
        if (getFooterState() != State.REFRESHING) {
            setFooterState(State.REFRESHING);
            if (null != pullLoadListener) {
                pullLoadListener.onPullLoad(this);
            }
        }
    }

    /**
     * 设置头部视图顶部的外边距
     */
    private void setHeaderTopMargin(int topMargin) {
        // The cast holds because the header was added with LinearLayout.LayoutParams.
        LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        lp.topMargin = topMargin;
        headerView.setLayoutParams(lp);
        invalidate();
    }

    /**
     * 手动触发刷新
     */
    public void triggerHeaderRefresh() {
        if (dragRefreshEnabled) { // 如果允许下拉刷新才做处理
            // Jumps straight to fully shown with no animation and no check of the current state,
            // so each call notifies the listener and queues another timeout.
            setHeaderTopMargin(0); // 设定边距为0,完全显示头部视图
            setHeaderState(State.REFRESHING); // 设置头部视图为刷新状态
            if (null != dragRefreshListener) { // 调用事件处理
                dragRefreshListener.onDragRefresh(this);
            }
        }
    }

    /**
     * 手动触发加载
     */
    public void triggerFooterLoad() {
        if (pullLoadEnabled) { // 如果允许上拉加载才做处理
            // E.g. header 60 and footer 50 give -110, showing exactly the footer.
            setHeaderTopMargin(-headerHeight - footerHeight); // 设置边距为刚好显示脚部视图
            setFooterState(State.REFRESHING); // 设置脚部视图为刷新状态
            if (null != pullLoadListener) { // 调用事件处理
                pullLoadListener.onPullLoad(this);
            }
        }
    }

    /**
     * 停止头部刷新
     */
    public void stopHeaderRefreshing() {
        handler.removeMessages(MSG_REFRESH_TIMEOUT); // 加载完成后清除超时消息
        // The header state becomes NORMAL at once below, while the margin slides back over several
        // ticks.
        handler.sendMessage(Message.obtain(handler, MSG_HEADER_SNAP_TO_NORMAL));
        // %tR formats the current time as 24-hour hours:minutes.
        headerView.setLastRefreshText(
                getContext().getString(R.string.last_refresh_time)
                        + String.format("%tR", System.currentTimeMillis()));
        setHeaderState(State.NORMAL); // 设置为标准状态
        // Shows the failure hint if requestDataFailed is true, else the no-data hint.
        showEmptyHints(); // 控制空或失败页面的显示
    }

    /**
     * 停止脚部刷新
     */
    public void stopFooterLoading() {
        handler.removeMessages(MSG_REFRESH_TIMEOUT); // 加载完成后清除超时消息
        // The footer stays REFRESHING until the snap-back reaches rest, so isFooterRefreshing
        // reports true meanwhile.
        handler.sendMessage(Message.obtain(handler, MSG_FOOTER_SNAP_TO_NORMAL));
    }

    /**
     * 获取头部视图外边距
     */
    private int getHeaderTopMargin() {
        LayoutParams lp = (LinearLayout.LayoutParams) headerView.getLayoutParams();
        return lp.topMargin;
    }

    /**
     * 设置下拉刷新事件的监听者
     */
    public void setOnDragRefreshListener(OnDragRefreshListener dragRefreshListener) {
        // Null is rejected with IllegalArgumentException.
        if (null == dragRefreshListener) {
            throw new IllegalArgumentException("OnDragRefreshListener can not be null");
        }
        this.dragRefreshListener = dragRefreshListener;
    }

    /**
     * 设置上拉加载事件的监听者
     */
    public void setOnPullLoadListener(OnPullLoadListener pullLoadListener) {
        if (null == pullLoadListener) {
            throw new IllegalArgumentException("OnPullLoadListener can not be null");
        }
        this.pullLoadListener = pullLoadListener;
    }

    /**
     * 设置数据提供者
     */
    public void setDataProvider(DataProvider dataProvider) {
        // Null is allowed and makes canLoadMore return true.
        this.dataProvider = dataProvider;
    }

    /**
     * 获取头部视图的状态
     */
    public State getHeaderState() {
        return headerView.getState();
    }

    /**
     * 获取脚部视图的状态
     */
    public State getFooterState() {
        return footerView.getState();
    }

    /**
     * Called by DragHeaderView each time its state is set to REFRESHING; every call queues another
     * timeout, and the first to fire removes the rest.
     */
    @Override
    public void onStartRefresh() {
        handler.sendMessageDelayed(
                Message.obtain(handler, MSG_REFRESH_TIMEOUT), REFRESH_TIMEOUT_MS);

    }

    /**
     * 隐藏空视图和失败视图
     */
    private void hideEmptyHints() {
        // Only AdapterView content gets the empty view; the lookups return null when it was
        // disabled.
        if (contentView instanceof AdapterView<?>) {
            View emptyTextView = findViewById(R.id.no_data_text);
            View failTextView = findViewById(R.id.request_fail_text);
            if (null != emptyTextView) {
                emptyTextView.setVisibility(View.GONE);
            }
            if (null != failTextView) {
                failTextView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 描述：显示空视图或失败视图.
     */
    private void showEmptyHints() {
        if (contentView instanceof AdapterView<?>) {
            View emptyTextView = findViewById(R.id.no_data_text);
            View failTextView = findViewById(R.id.request_fail_text);
            if (null != failTextView) {
                // When both views exist, exactly one of the two hints becomes visible.
                failTextView.setVisibility(requestDataFailed ? VISIBLE : View.GONE);
            }
            if (null != emptyTextView) {
                emptyTextView.setVisibility(requestDataFailed ? View.GONE : VISIBLE);
            }
        }
    }

    /**
     * 设置是否加载数据失败
     */
    public void setRequestDataFailed(boolean failed) {
        // Read only by showEmptyHints, so it takes effect on the next stopHeaderRefreshing.
        requestDataFailed = failed;
    }

    /**
     * 设置没数据时视图的内容
     */
    public void setNoDataHint(int hintId) {
        setNoDataHint(getContext().getString(hintId));
    }

    /**
     * 描述：设置加载数据失败时视图的内容.
     */
    public void setRequestDataFailedHint(int hintId) {
        setRequestDataFailedHint(getContext().getString(hintId));
    }

    /**
     * 设置没数据时视图的内容
     */
    public void setNoDataHint(String hint) {
        // No effect when the empty view was not added.
        TextView noDataView = (TextView) findViewById(R.id.no_data_text);
        if (null != noDataView) {
            noDataView.setText(hint);
        }
    }

    /**
     * 描述：设置加载数据失败时视图的内容.
     */
    public void setRequestDataFailedHint(String hint) {
        // The failure hint is cast to Button here, while the other methods treat the same id as a
        // plain View.
        Button errorView = ((Button) findViewById(R.id.request_fail_text));
        if (null != errorView) {
            errorView.setText(hint);
        }
    }
}
