// Stand-in for zhpan BannerViewPager 3.x: the adapter of banner pages. Subclasses give the page
// layout and bind one item; when the banner loops, raw positions map onto the items.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    protected List<T> mList = new ArrayList<>();
    private boolean canLoop = true;
    private BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        itemView.setLayoutParams(lp);
        return createViewHolder(parent, itemView, viewType);
    }

    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        final int realPosition = BannerUtils.getRealPosition(position, getListSize());
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) pageClickListener.onPageClick(v, realPosition);
        });
        bindData(holder, mList.get(realPosition), realPosition, getListSize());
    }

    @Override
    public final int getItemCount() {
        if (canLoop && getListSize() > 1) return BannerUtils.MAX_VALUE;
        return getListSize();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(BannerUtils.getRealPosition(position, getListSize()));
    }

    protected int getViewType(int position) { return 0; }

    public List<T> getData() { return mList; }

    public void setData(List<T> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    public int getListSize() { return mList.size(); }

    public boolean isCanLoop() { return canLoop; }

    void setCanLoop(boolean canLoop) { this.canLoop = canLoop; }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) { this.pageClickListener = listener; }
}
