package com.welnotix.android.activity.im.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.adapter.BaseAdapter
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ProviderManager
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imkit.widget.adapter.WrapperUtils

@NBSInstrumented
class NewConversationListAdapter : ListAdapter<BaseUiConversation, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(DiffCallback()).build()) {
    private val mProviderManager: ProviderManager<BaseUiConversation> = RongConfigCenter.conversationListConfig().getProviderManager()
    private var mItemClickListener: BaseAdapter.OnItemClickListener? = null
    private var mViewProviderListener: IViewProviderListener<BaseUiConversation>? = null
    private var mEmptyView: View? = null
    private var mEmptyLayoutRes = 0
    public override fun getItem(position: Int): BaseUiConversation {
        return getConversation(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createConversationViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ViewHolder, position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        setFullSpanIfEmpty(holder as ViewHolder)
    }

    fun createConversationViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == EMPTY_VIEW_TYPE) {
            return if (mEmptyView != null) {
                ViewHolder.createViewHolder(parent.getContext(), mEmptyView)
            } else {
                ViewHolder.createViewHolder(parent.getContext(), parent, mEmptyLayoutRes)
            }
        }
        return mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType)
    }

    fun bindViewHolder(holder: ViewHolder, position: Int) {
        val data = getConversation(position)
        mProviderManager.getProvider(data).bindViewHolder(holder, data, position, getCurrentList(), mViewProviderListener)
        holder.itemView.setOnClickListener { view ->
            mItemClickListener?.onItemClick(view, holder, position)
        }
        holder.itemView.setOnLongClickListener { view ->
            mItemClickListener?.onItemLongClick(view, holder, position) ?: false
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmptyState()) (EMPTY_VIEW_TYPE) else mProviderManager.getItemViewType(getConversation(position), position)
    }

    fun getConversation(position: Int): BaseUiConversation {
        return super.getItem(position)
    }

    private fun isEmptyState(): Boolean {
        return (mEmptyLayoutRes != 0 || mEmptyView != null) && getItemCount() == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        WrapperUtils.onAttachedToRecyclerView(
            this, recyclerView,
            object : WrapperUtils.SpanSizeCallback {
                override fun getSpanSize(layoutManager: GridLayoutManager?, oldLookup: GridLayoutManager.SpanSizeLookup?, position: Int): Int {
                    return if (isEmptyState()) layoutManager!!.getSpanCount() else oldLookup?.getSpanSize(position) ?: 1
                }
            })
    }

    fun setFullSpanIfEmpty(holder: ViewHolder) {
        if (isEmptyState()) {
            WrapperUtils.setFullSpan(holder)
        }
    }

    fun setOnItemClickListener(listener: BaseAdapter.OnItemClickListener) {
        mItemClickListener = listener
    }

    fun setEmptyView(view: View?) {
        mEmptyView = view
    }

    fun setEmptyLayoutRes(layoutRes: Int) {
        mEmptyLayoutRes = layoutRes
    }
}
