package com.welnotix.android.activity.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.bean.ConversationListRecentData
import com.elvedor.android.databinding.LayoutConversationListRecentBinding

@NBSInstrumented
class ConversationListRecentAdapter(
    private val mListener: ConversationListRecentAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mConversations = mutableListOf<ConversationListRecentData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createRecentViewHolder(parent, viewType)
    }

    fun createRecentViewHolder(parent: ViewGroup, viewType: Int): ConversationListRecentAdapterVH {
        val binding = LayoutConversationListRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationListRecentAdapterVH(binding, mListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as ConversationListRecentAdapterVH, position)
    }

    fun bindViewHolder(holder: ConversationListRecentAdapterVH, position: Int) {
        holder.binding.recyclerRecent.setConversations(mConversations[position].conversationList)
    }

    override fun getItemCount(): Int {
        return mConversations.size
    }

    fun setData(data: ConversationListRecentData?) {
        mConversations.clear()
        if (data != null) {
            mConversations.add(data)
        }
        notifyDataSetChanged()
    }

}
