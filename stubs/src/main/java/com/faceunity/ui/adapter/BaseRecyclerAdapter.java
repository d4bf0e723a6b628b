// Stand-in for the FaceUnity beauty demo UI module: a single-choice list adapter over one item layout.
package com.faceunity.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerAdapter<T> adapter, View view, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View v = views.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                views.put(id, v);
            }
            return v;
        }

        public BaseViewHolder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }

        public BaseViewHolder setImageResource(int id, int resId) {
            ((ImageView) getView(id)).setImageResource(resId);
            return this;
        }

        /** A drawable resource as background; 0 clears it. */
        public BaseViewHolder setBackground(int id, int resId) {
            View v = getView(id);
            if (resId == 0) v.setBackground(null); else v.setBackgroundResource(resId);
            return this;
        }
    }

    private final List<T> items;
    private final int layoutId;
    private final SparseArray<T> selected = new SparseArray<>();
    private OnItemClickListener<T> listener;

    public BaseRecyclerAdapter(@NonNull List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    protected abstract void bindViewHolder(BaseViewHolder holder, T item, int position);

    protected void onSelectedChanged(BaseViewHolder holder, T item, boolean selected) {
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /** The selected items by position (one at most). */
    public SparseArray<T> getSelectedItems() {
        return selected;
    }

    public void selectPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        int old = selected.size() > 0 ? selected.keyAt(0) : -1;
        selected.clear();
        selected.put(position, items.get(position));
        if (old >= 0) notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        T item = items.get(position);
        bindViewHolder(holder, item, position);
        onSelectedChanged(holder, item, selected.indexOfKey(position) >= 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                selectPosition(pos);
                if (listener != null) listener.onItemClick(BaseRecyclerAdapter.this, v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
