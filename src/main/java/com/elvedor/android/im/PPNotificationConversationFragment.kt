/*
 * Read-only variant of the base conversation screen. It hides the input and bottom action areas,
 * removes padding and shows the mask background. It supplies its own notification adapter and a
 * plain LinearLayoutManager, and disables sending and panel switching.
 */
package com.elvedor.android.im

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMessageListAdapter
import com.elvedor.android.adapter.PPNotificationMessageListAdapter
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.model.UiMessage

class PPNotificationConversationFragment : BaseConversationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh calls onLoadMore and load-more calls onRefresh on the message view
        // model.
        mRefreshLayout.setOnRefreshListener { mMessageViewModel.onLoadMore() }
        mRefreshLayout.setOnLoadMoreListener { mMessageViewModel.onRefresh() }
        layoutContent.setPadding(0, 0, 0, 0)
        viewInputContainer.visibility = View.GONE
        viewBottomAction.visibility = View.GONE
        // The ?. lookup tolerates a layout that has no ll_private_love_house.
        view.findViewById<View>(R.id.ll_private_love_house)?.visibility = View.GONE
        binding?.viewMaskBg?.visibility = View.VISIBLE
    }

    override fun onResolveAdapter(): PPMessageListAdapter {
        return PPNotificationMessageListAdapter(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * The base class receives the messages in the reverse of the order given here.
     */
    override fun refreshList(data: List<UiMessage>) {
        super.refreshList(data.reversed())
    }

    /**
     * Empty override, so sending text does nothing on this screen.
     */
    override fun clickSendButton(text: String) {
    }

    /**
     * Returns null, so the base class gets no panel switch helper.
     */
    override fun getPanelSwitchHelper(): PanelSwitchHelper? {
        return null
    }
}
