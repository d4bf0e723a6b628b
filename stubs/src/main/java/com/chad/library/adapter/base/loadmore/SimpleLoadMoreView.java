// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: the default load-more footer, built in code
// (the library's layout is not available): one line of text per state.
package com.chad.library.adapter.base.loadmore;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SimpleLoadMoreView extends BaseLoadMoreView {
    private static final String[] TEXTS = {"Loading…", "Load more", "Load failed, tap to retry", "No more data"};

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // The footer is built in code here, with fixed English texts found by tag, while the
        // library inflates its own footer layout and finds the four state views by id.
        FrameLayout root = new FrameLayout(parent.getContext());
        int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        for (int i = 0; i < TEXTS.length; i++) {
            TextView text = new TextView(parent.getContext());
            text.setText(TEXTS[i]);
            text.setTextColor(Color.GRAY);
            text.setGravity(Gravity.CENTER);
            text.setTag("load_more_" + i);
            root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    private static View child(BaseViewHolder holder, int i) { return holder.itemView.findViewWithTag("load_more_" + i); }

    @NonNull @Override public View getLoadingView(@NonNull BaseViewHolder holder) { return child(holder, 0); }

    @NonNull @Override public View getLoadComplete(@NonNull BaseViewHolder holder) { return child(holder, 1); }

    @NonNull @Override public View getLoadFailView(@NonNull BaseViewHolder holder) { return child(holder, 2); }

    @NonNull @Override public View getLoadEndView(@NonNull BaseViewHolder holder) { return child(holder, 3); }
}
