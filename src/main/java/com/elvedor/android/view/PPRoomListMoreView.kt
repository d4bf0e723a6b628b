/*
 * Supplies the load-more footer for a quick-adapter list. getRootView inflates the footer layout,
 * and the base class picks the loading, complete, end or fail child view from the get*View methods
 * according to LoadMoreStatus. convert lets the base class do that switching first, then writes
 * endText into the end label.
 */
package com.elvedor.android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.sensetime.utils.NetworkUtils

/**
 * endText is a var that convert reads on every bind, so a new value appears the next time the
 * footer is bound.
 */
class PPRoomListMoreView(var endText: String) : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        // attachToRoot is false because the list adds the returned view itself.
        return LayoutInflater.from(parent.context).inflate(R.layout.pp_include_room_load_more, parent, false)
    }

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        holder.setText(R.id.mTVEnd, endText)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        val textView = holder.getView<TextView>(R.id.tv_prompt)
        val context = textView.context
        // The prompt is reset each time the fail view is fetched, picking one of two retry texts
        // by NetworkUtils.isNetworkConnected(context).
        textView.text = if (NetworkUtils.isNetworkConnected(context)) {
            "加载失败，请点我重试"
        } else {
            "网络开小差啦，连接后点我重试~"
        }
        // The prompt has already been updated above, so the returned fail container shows the
        // current retry text.
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
