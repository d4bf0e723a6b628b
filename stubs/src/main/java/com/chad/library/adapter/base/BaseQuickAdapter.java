// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x (com.chad.library): a RecyclerView adapter over a
// list of items, with header/footer/empty views, row and child click listeners, diffing, and the
// load-more footer of LoadMoreModule adapters.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private boolean headerWithEmptyEnable;
    private boolean footerWithEmptyEnable;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> childLongClickViewIds = new LinkedHashSet<>();
    private DiffUtil.ItemCallback<T> diffCallback;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
        if (this instanceof LoadMoreModule) loadMoreModule = new BaseLoadMoreModule(this);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(@NonNull VH holder, T item);

    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {}

    // ---- data ----

    @NonNull
    public List<T> getData() { return data; }

    public void setData(@NonNull List<T> list) { this.data = list; }

    @NonNull
    public T getItem(int position) { return data.get(position); }

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemPosition(@Nullable T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    public void setNewInstance(@Nullable List<T> list) {
        if (list == data) return;
        data = list == null ? new ArrayList<T>() : list;
        if (loadMoreModule != null) loadMoreModule.reset();
        notifyDataSetChanged();
        if (loadMoreModule != null) loadMoreModule.checkDisableLoadMoreIfNotFullPage();
    }

    /** Old name of setNewInstance. */
    public void setNewData(@Nullable List<T> list) { setNewInstance(list); }

    public void setList(@Nullable Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        } else if (list != null && !list.isEmpty()) {
            List<T> copy = new ArrayList<>(list);
            data.clear();
            data.addAll(copy);
        } else {
            data.clear();
        }
        if (loadMoreModule != null) loadMoreModule.reset();
        notifyDataSetChanged();
        if (loadMoreModule != null) loadMoreModule.checkDisableLoadMoreIfNotFullPage();
    }

    /** Old name: replaces the items keeping the same list object. */
    public void replaceData(@NonNull Collection<? extends T> newData) {
        // Unlike the library's replaceData, this stub leaves a LoadMoreModule adapter's load-more
        // state as it is and does not recheck for a page that is not full; it only notifies a full
        // data change.
        if (newData != data) {
            data.clear();
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull T item) {
        data.add(item);
        notifyItemInserted(data.size() + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        data.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void removeAt(int position) {
        if (position >= data.size()) return;
        data.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, data.size() - internalPosition);
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) removeAt(index);
    }

    protected void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) notifyDataSetChanged();
    }

    public void setDiffCallback(@NonNull DiffUtil.ItemCallback<T> callback) {
        this.diffCallback = callback;
    }

    /** Diffs the new list against the shown one (with the callback set by setDiffCallback). */
    public void setDiffNewData(@Nullable List<T> list) {
        // The library diffs on a background thread and applies the result later, but this stub
        // computes the diff and dispatches the updates on the calling thread before returning.
        if (diffCallback == null || hasEmptyView() || data.isEmpty() || list == null || list.isEmpty()) {
            setNewInstance(list);
            return;
        }
        final List<T> oldList = data;
        final List<T> newList = list;
        final DiffUtil.ItemCallback<T> cb = diffCallback;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return oldList.size(); }
            @Override public int getNewListSize() { return newList.size(); }
            @Override public boolean areItemsTheSame(int o, int n) {
                T a = oldList.get(o), b = newList.get(n);
                return a != null && b != null ? cb.areItemsTheSame(a, b) : a == b;
            }
            @Override public boolean areContentsTheSame(int o, int n) {
                T a = oldList.get(o), b = newList.get(n);
                return a != null && b != null ? cb.areContentsTheSame(a, b) : a == b;
            }
            @Nullable @Override public Object getChangePayload(int o, int n) {
                T a = oldList.get(o), b = newList.get(n);
                return a != null && b != null ? cb.getChangePayload(a, b) : null;
            }
        });
        data = newList;
        final int offset = getHeaderLayoutCount();
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { notifyItemRangeInserted(position + offset, count); }
            @Override public void onRemoved(int position, int count) { notifyItemRangeRemoved(position + offset, count); }
            @Override public void onMoved(int from, int to) { notifyItemMoved(from + offset, to + offset); }
            @Override public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    // ---- modules, context ----

    /** Only adapters that implement LoadMoreModule have one. */
    @NonNull
    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) {
            throw new IllegalStateException("Please first implements LoadMoreModule");
        }
        return loadMoreModule;
    }

    @NonNull
    public Context getContext() {
        if (recyclerView == null) throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        return recyclerView.getContext();
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        if (recyclerView == null) throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
        return recyclerView;
    }

    @Nullable
    public RecyclerView getRecyclerViewOrNull() { return recyclerView; }

    // ---- header, footer, empty view ----

    public int addHeaderView(@NonNull View view) { return addHeaderView(view, -1); }

    public int addHeaderView(@NonNull View view, int index) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(view.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int childCount = headerLayout.getChildCount();
        if (index < 0 || index > childCount) index = childCount;
        detach(view);
        headerLayout.addView(view, index);
        // The library skips this notification when getHeaderViewPosition() is -1 (the empty view
        // is shown without headerWithEmptyEnable), but this stub sends notifyItemInserted(-1) in
        // that case too.
        if (headerLayout.getChildCount() == 1) notifyItemInserted(getHeaderViewPosition());
        return index;
    }

    public void removeHeaderView(@NonNull View header) {
        if (!hasHeaderLayout()) return;
        headerLayout.removeView(header);
        if (headerLayout.getChildCount() == 0) notifyItemRemoved(getHeaderViewPosition());
    }

    public void removeAllHeaderView() {
        if (!hasHeaderLayout()) return;
        headerLayout.removeAllViews();
        notifyItemRemoved(getHeaderViewPosition());
    }

    public int addFooterView(@NonNull View view) { return addFooterView(view, -1); }

    public int addFooterView(@NonNull View view, int index) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int childCount = footerLayout.getChildCount();
        if (index < 0 || index > childCount) index = childCount;
        detach(view);
        footerLayout.addView(view, index);
        if (footerLayout.getChildCount() == 1) notifyItemInserted(getFooterViewPosition());
        return index;
    }

    public void removeFooterView(@NonNull View footer) {
        if (!hasFooterLayout()) return;
        footerLayout.removeView(footer);
        if (footerLayout.getChildCount() == 0) notifyItemRemoved(getFooterViewPosition());
    }

    public void removeAllFooterView() {
        if (!hasFooterLayout()) return;
        footerLayout.removeAllViews();
        notifyItemRemoved(getFooterViewPosition());
    }

    public boolean hasHeaderLayout() { return headerLayout != null && headerLayout.getChildCount() > 0; }

    public boolean hasFooterLayout() { return footerLayout != null && footerLayout.getChildCount() > 0; }

    public int getHeaderLayoutCount() { return hasHeaderLayout() ? 1 : 0; }

    public int getFooterLayoutCount() { return hasFooterLayout() ? 1 : 0; }

    @Nullable public LinearLayout getHeaderLayout() { return headerLayout; }

    @Nullable public LinearLayout getFooterLayout() { return footerLayout; }

    public int getHeaderViewPosition() {
        return hasEmptyView() && !headerWithEmptyEnable ? -1 : 0;
    }

    public int getFooterViewPosition() {
        // Unlike the library, which returns -1 when the empty view is shown and
        // footerWithEmptyEnable is false, this stub returns 1 (or 2 when a header is shown with
        // the empty view) whatever that flag is, so the footer add and remove notifications go to
        // that position.
        if (hasEmptyView()) {
            return headerWithEmptyEnable && hasHeaderLayout() ? 2 : 1;
        }
        return getHeaderLayoutCount() + data.size();
    }

    public void setEmptyView(@NonNull View emptyView) {
        int oldItemCount = getItemCount();
        boolean insert = false;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            insert = true;
        } else {
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                ViewGroup.LayoutParams own = emptyLayout.getLayoutParams();
                own.width = lp.width;
                own.height = lp.height;
                emptyLayout.setLayoutParams(own);
            }
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        useEmpty = true;
        if (insert && hasEmptyView()) {
            if (getItemCount() > oldItemCount) notifyItemInserted(headerWithEmptyEnable && hasHeaderLayout() ? 1 : 0);
            else notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId) {
        if (recyclerView == null) return;
        setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    public void removeEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    @Nullable public FrameLayout getEmptyLayout() { return emptyLayout; }

    public boolean hasEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && useEmpty && data.isEmpty();
    }

    public void setUseEmpty(boolean useEmpty) { this.useEmpty = useEmpty; notifyDataSetChanged(); }

    public boolean isUseEmpty() { return useEmpty; }

    public void setHeaderWithEmptyEnable(boolean enable) { headerWithEmptyEnable = enable; }

    public void setFooterWithEmptyEnable(boolean enable) { footerWithEmptyEnable = enable; }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (hasEmptyView()) {
            int count = 1;
            if (headerWithEmptyEnable && hasHeaderLayout()) count++;
            if (footerWithEmptyEnable && hasFooterLayout()) count++;
            return count;
        }
        int loadMore = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount() + loadMore;
    }

    protected int getDefItemCount() { return data.size(); }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            boolean header = headerWithEmptyEnable && hasHeaderLayout();
            switch (position) {
                case 0: return header ? HEADER_VIEW : EMPTY_VIEW;
                case 1: return header ? EMPTY_VIEW : FOOTER_VIEW;
                case 2: return FOOTER_VIEW;
                default: return EMPTY_VIEW;
            }
        }
        boolean hasHeader = hasHeaderLayout();
        if (hasHeader && position == 0) return HEADER_VIEW;
        int adjPosition = hasHeader ? position - 1 : position;
        int dataSize = data.size();
        if (adjPosition < dataSize) return getDefItemViewType(adjPosition);
        adjPosition -= dataSize;
        return hasFooterLayout() && adjPosition == 0 ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    protected int getDefItemViewType(int position) { return 0; }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case LOAD_MORE_VIEW: {
                VH holder = createBaseViewHolder(getLoadMoreModule().getLoadMoreView().getRootView(parent));
                getLoadMoreModule().setupViewHolder(holder);
                return holder;
            }
            case HEADER_VIEW: detach(headerLayout); return createBaseViewHolder(headerLayout);
            case FOOTER_VIEW: detach(footerLayout); return createBaseViewHolder(footerLayout);
            case EMPTY_VIEW: detach(emptyLayout); return createBaseViewHolder(emptyLayout);
            default: {
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder, viewType);
                onItemViewHolderCreated(holder, viewType);
                return holder;
            }
        }
    }

    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {}

    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Makes a holder of this adapter's VH class (found from its type arguments), else a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    @NonNull
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> vhClass = findHolderClass(getClass());
        if (vhClass != null && vhClass != BaseViewHolder.class) {
            try {
                if (vhClass.isMemberClass() && !Modifier.isStatic(vhClass.getModifiers())) {
                    Constructor<?> c = vhClass.getDeclaredConstructor(getClass(), View.class);
                    c.setAccessible(true);
                    return (VH) c.newInstance(this, view);
                }
                Constructor<?> c = vhClass.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (VH) c.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // When the VH class has no usable View constructor, the library prints the stack
                // trace and falls back to a plain BaseViewHolder, but this stub throws
                // IllegalStateException instead.
                throw new IllegalStateException("Cannot create " + vhClass.getName() + "(View)", e);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> z) {
        while (z != null && z != Object.class) {
            Type type = z.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    Class<?> c = arg instanceof Class ? (Class<?>) arg
                            : arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class
                            ? (Class<?>) ((ParameterizedType) arg).getRawType() : null;
                    if (c != null && BaseViewHolder.class.isAssignableFrom(c)) return c;
                }
            }
            z = z.getSuperclass();
        }
        return null;
    }

    protected void bindViewClickListener(@NonNull final VH viewHolder, int viewType) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                setOnItemClick(v, position - getHeaderLayoutCount());
            });
        }
        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return false;
                return setOnItemLongClick(v, position - getHeaderLayoutCount());
            });
        }
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = viewHolder.itemView.findViewById(id);
                if (child == null) continue;
                if (!child.isClickable()) child.setClickable(true);
                child.setOnClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    setOnItemChildClick(v, position - getHeaderLayoutCount());
                });
            }
        }
        if (onItemChildLongClickListener != null) {
            for (int id : childLongClickViewIds) {
                View child = viewHolder.itemView.findViewById(id);
                if (child == null) continue;
                if (!child.isLongClickable()) child.setLongClickable(true);
                child.setOnLongClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return false;
                    return setOnItemChildLongClick(v, position - getHeaderLayoutCount());
                });
            }
        }
    }

    protected void setOnItemClick(@NonNull View v, int position) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, v, position);
    }

    protected boolean setOnItemLongClick(@NonNull View v, int position) {
        return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, v, position);
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, v, position);
    }

    protected boolean setOnItemChildLongClick(@NonNull View v, int position) {
        return onItemChildLongClickListener != null && onItemChildLongClickListener.onItemChildLongClick(this, v, position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (loadMoreModule != null) loadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (loadMoreModule != null) loadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) {
            loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
        } else if (!isFixedViewType(type)) {
            convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup defLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFixedViewType(type)) return grid.getSpanCount();
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    // ---- listeners ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) { onItemClickListener = listener; }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) { onItemLongClickListener = listener; }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    public void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener) { onItemChildLongClickListener = listener; }

    @Nullable public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }

    @Nullable public OnItemLongClickListener getOnItemLongClickListener() { return onItemLongClickListener; }

    @Nullable public OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    @Nullable public OnItemChildLongClickListener getOnItemChildLongClickListener() { return onItemChildLongClickListener; }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    public void addChildLongClickViewIds(int... viewIds) {
        for (int id : viewIds) childLongClickViewIds.add(id);
    }

    @NonNull public LinkedHashSet<Integer> getChildClickViewIds() { return childClickViewIds; }

    @NonNull public LinkedHashSet<Integer> getChildLongClickViewIds() { return childLongClickViewIds; }
}
