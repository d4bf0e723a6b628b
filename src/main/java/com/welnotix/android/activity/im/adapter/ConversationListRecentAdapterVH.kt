package com.welnotix.android.activity.im.adapter

import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.databinding.LayoutConversationListRecentBinding

@NBSInstrumented
class ConversationListRecentAdapterVH(

    val binding: LayoutConversationListRecentBinding,
    listener: ConversationListRecentAdapterListener

) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.recyclerRecent.setListener(listener)
        binding.imageClose.setOnClickListener {
            listener.onCloseClick()
        }
    }

}
