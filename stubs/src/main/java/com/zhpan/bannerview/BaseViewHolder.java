// Stand-in for zhpan BannerViewPager 3.x: a banner page holder with cached view lookups.
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) views.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        if (view != null) view.setText(text);
    }

    public void setText(int viewId, int textRes) {
        TextView view = findViewById(viewId);
        if (view != null) view.setText(textRes);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = findViewById(viewId);
        if (view != null) view.setTextColor(color);
    }

    public void setImageResource(int viewId, int drawableRes) {
        ImageView view = findViewById(viewId);
        if (view != null) view.setImageResource(drawableRes);
    }

    public void setVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) view.setVisibility(visibility);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
    }
}
