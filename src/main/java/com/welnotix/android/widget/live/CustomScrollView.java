/*
 * A ScrollView that passes its new vertical scroll offset to one optional listener each time the
 * scroll position changes.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private OnScrollListener scrollListener;

    //设置滚动距离接口的监听
    public interface OnScrollListener {

        //滚动距离，滚动的高度
        void onScroll(int y);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the new top offset t is passed on; when no listener is set, scroll changes are not
        // reported.
        if (scrollListener != null){
            scrollListener.onScroll(t);
        }
    }
}
