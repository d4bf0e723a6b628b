// Stand-in for BaseRecyclerViewAdapterHelper 3.0.x: an adapter whose rows are drawn by item
// providers, one per view type (getItemType picks it). The provider class (BaseItemProvider) is
// the project's own Kotlin source, which this Java module cannot see, so providers are taken as
// Object and their members (setAdapter, getItemViewType, setContext, onCreateViewHolder, convert,
// convertPayloads, getChildClickViewIds, onClick, onChildClick, ...) are called by name.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<Object> itemProviders = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    /** provider: a BaseItemProvider<T>. */
    public void addItemProvider(@NonNull Object provider) {
        // Unlike the library's addItemProvider, which takes a BaseItemProvider<T> and is
        // type-checked when compiled, this stub accepts any object and throws
        // IllegalStateException here if it has no public setAdapter with one argument or
        // getItemViewType with none.
        call(provider, "setAdapter", this);
        itemProviders.put((Integer) call(provider, "getItemViewType"), provider);
    }

    @Nullable
    protected Object getItemProvider(int viewType) {
        return itemProviders.get(viewType);
    }

    private Object requireProvider(int viewType) {
        Object provider = itemProviders.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found，please use addItemProvider() first!");
        }
        return provider;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object provider = requireProvider(viewType);
        call(provider, "setContext", parent.getContext());
        BaseViewHolder holder = (BaseViewHolder) call(provider, "onCreateViewHolder", parent, viewType);
        if (find(provider, "onViewHolderCreated", 1) != null) call(provider, "onViewHolderCreated", holder);
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        call(requireProvider(holder.getItemViewType()), "convert", holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item, @NonNull List<Object> payloads) {
        call(requireProvider(holder.getItemViewType()), "convertPayloads", holder, item, payloads);
    }

    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        bindClick(viewHolder);
        bindChildClick(viewHolder, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Object provider = itemProviders.get(holder.getItemViewType());
        if (provider != null) call(provider, "onViewAttachedToWindow", holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Object provider = itemProviders.get(holder.getItemViewType());
        if (provider != null) call(provider, "onViewDetachedFromWindow", holder);
    }

    /** Without adapter-level listeners, a row's click and long click go to its provider. */
    protected void bindClick(@NonNull final BaseViewHolder viewHolder) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                position -= getHeaderLayoutCount();
                Object provider = itemProviders.get(viewHolder.getItemViewType());
                call(provider, "onClick", viewHolder, v, getData().get(position), position);
            });
        }
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return false;
                position -= getHeaderLayoutCount();
                Object provider = itemProviders.get(viewHolder.getItemViewType());
                return Boolean.TRUE.equals(call(provider, "onLongClick", viewHolder, v, getData().get(position), position));
            });
        }
    }

    /** Child views a provider registered: to the adapter's child listener if set, else to the provider. */
    protected void bindChildClick(@NonNull final BaseViewHolder viewHolder, int viewType) {
        final Object provider = itemProviders.get(viewType);
        if (provider == null) return;
        if (getOnItemChildClickListener() == null) {
            for (Object id : (Collection<?>) call(provider, "getChildClickViewIds")) {
                View child = viewHolder.itemView.findViewById((Integer) id);
                if (child == null) continue;
                if (!child.isClickable()) child.setClickable(true);
                child.setOnClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    position -= getHeaderLayoutCount();
                    call(provider, "onChildClick", viewHolder, v, getData().get(position), position);
                });
            }
        }
        if (getOnItemChildLongClickListener() == null) {
            for (Object id : (Collection<?>) call(provider, "getChildLongClickViewIds")) {
                View child = viewHolder.itemView.findViewById((Integer) id);
                if (child == null) continue;
                if (!child.isLongClickable()) child.setLongClickable(true);
                child.setOnLongClickListener(v -> {
                    int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return false;
                    position -= getHeaderLayoutCount();
                    return Boolean.TRUE.equals(call(provider, "onChildLongClick", viewHolder, v, getData().get(position), position));
                });
            }
        }
    }

    /** Calls the provider's public member of that name taking that many arguments. */
    private static Method find(Object provider, String name, int argCount) {
        for (Method m : provider.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == argCount) {
                // The provider class itself may be non-public (a Kotlin private or nested class).
                m.setAccessible(true);
                return m;
            }
        }
        return null;
    }

    /**
     * The library calls provider members directly, but this stub looks each one up at run time by
     * name and argument count only. It takes the first public match whatever its parameter types,
     * and throws IllegalStateException if there is none, so a provider that lacks a member fails
     * only when that call is reached.
     */
    private static Object call(Object provider, String name, Object... args) {
        Method m = find(provider, name, args.length);
        if (m != null) {
            try {
                return m.invoke(provider, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(provider.getClass().getName() + " has no " + name + "/" + args.length);
    }
}
