/*
 * Base class for one view type in a multi-type list adapter. Subclasses supply layoutId,
 * itemViewType and convert(). onCreateViewHolder inflates layoutId into a BaseViewHolder, and
 * convert() or convertPayloads() then fill it for one item. The adapter is attached through
 * setAdapter and held only weakly. Child view ids collected by addClickViewIds and
 * addLongClickViewIds are read back through their getters by whatever registers the listeners.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {
    /**
     * Must be assigned before any subclass reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Held weakly so the provider does not keep the adapter alive. getAdapter() returns null
     * before setAdapter is called or after the adapter has been collected.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null
    /**
     * Created on first access without synchronization, so it expects use from one thread only.
     * Adding the same id twice stores it twice.
     */
    private val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }

    private val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf<Int>()
    }


    @get:LayoutRes
    abstract val layoutId: Int

    abstract val itemViewType: Int

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    open fun getAdapter() = adapterRef?.get()

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The item view is inflated from layoutId with parent as its container.
        return BaseViewHolder(getItemView(parent, layoutId))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder) {}

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {}

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

/** ******************设置点击事件相关方法**********************/
    /**
     * 添加需要注册点击事件的子 view
     */
    fun addClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            clickViewIds.add(it)
        }
    }

    /**
     * Returns the list itself, not a copy, so callers see later additions.
     */
    fun getChildClickViewIds() = clickViewIds

    /**
     * 添加需要注册长按点击事件的子 view
     */
    fun addLongClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach {
            longClickViewIds.add(it)
        }
    }

    fun getChildLongClickViewIds() = longClickViewIds

/** ******************Item和childView点击事件分发**********************/
    open fun onClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    /**
     * Both long-click hooks return false unless a subclass overrides them.
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, item: T, position: Int) = false

    open fun onChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {}

    open fun onChildLongClick(helper: BaseViewHolder, view: View, item: T, position: Int) = false
}
