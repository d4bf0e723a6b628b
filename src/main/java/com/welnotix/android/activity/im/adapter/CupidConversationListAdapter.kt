package com.welnotix.android.activity.im.adapter

import com.welnotix.android.activity.im.provider.conversation.CupidConversationProvider

import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.adapter.BaseAdapter

class CupidConversationListAdapter : BaseAdapter<BaseUiConversation>() {
    init {
        mProviderManager.setDefaultProvider(CupidConversationProvider())
    }

    override fun setDataCollection(dataCollection: List<BaseUiConversation>) {
        mDataList = dataCollection
        notifyDataSetChanged()
    }
}
