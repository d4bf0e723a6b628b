/* Stand-in for the IM UI kit, older API (io.rong.imkit.widget): the chat ListView; scrolling to its top asks the listener for older messages. */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class AutoRefreshListView extends ListView {
    public interface OnRefreshListener {
        void onRefreshFromStart();

        void onRefreshFromEnd();
    }

    private OnRefreshListener refreshListener;
    private boolean refreshing;

    public AutoRefreshListView(Context context) {
        this(context, null);
    }

    public AutoRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (refreshListener == null || refreshing || total == 0) return;
                if (first == 0 && getChildCount() > 0 && getChildAt(0).getTop() >= getPaddingTop()) {
                    refreshing = true;
                    refreshListener.onRefreshFromStart();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }
}
