/*
 * The chat list's view model. Pages are fetched one at a time through ConversationListTask; each
 * page updates the rows (one row per private, group or gathered conversation) and the list is
 * posted sorted. The recent strip shows the newest private conversations of the list until the
 * user closes it.
 */
package com.welnotix.android.activity.im.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvedor.android.bean.ConversationListRecentData
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.model.GatheredConversation
import io.rong.imkit.conversationlist.model.PPGroupConversation
import io.rong.imkit.conversationlist.model.PPSingleConversation
import io.rong.imkit.conversationlist.viewmodel.BConversationListViewModel
import io.rong.imkit.event.Event
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imlib.model.Conversation
import java.util.concurrent.CopyOnWriteArrayList

private const val TAG = "PPConversationListViewModel"

/** How many conversations the recent strip shows at most. */
private const val RECENT_COUNT = 10

/** Delay of a refresh asked for by scheduleRefresh; asks within it are merged. */
private const val REFRESH_DELAY_MILLIS = 300L

class PPConversationListViewModel(application: Application) : BConversationListViewModel(application) {

    private val task = ConversationListTask { loadMore, isEventManual, conversations ->
        onPageLoaded(loadMore, isEventManual, conversations)
    }
    private val recentData = MutableLiveData<ConversationListRecentData>()
    private var recentDisabled = false
    private val refreshRunnable = Runnable { getConversationList(false, false) }

    val recentListLiveData: LiveData<ConversationListRecentData>
        get() = recentData

    override fun getConversationList(loadMore: Boolean, isEventManual: Boolean) {
        task.requestPage(loadMore, isEventManual)
    }

    /** Refreshes the first page shortly; repeated asks before it runs give one refresh. */
    fun scheduleRefresh() {
        mHandler.removeCallbacks(refreshRunnable)
        mHandler.postDelayed(refreshRunnable, REFRESH_DELAY_MILLIS)
    }

    /** Closes the recent strip for the rest of this screen's life. */
    fun disableRecentList() {
        recentDisabled = true
        recentData.postValue(ConversationListRecentData(emptyList()))
    }

    private fun onPageLoaded(loadMore: Boolean, isEventManual: Boolean, conversations: List<Conversation>?) {
        if (isEventManual || conversations == null) {
            mRefreshEventLiveData.postValue(
                Event.RefreshEvent(if (loadMore) RefreshState.LoadFinish else RefreshState.RefreshFinish)
            )
        }
        if (!loadMore && conversations != null) {
            mUiConversationList.clear()
        }
        if (!conversations.isNullOrEmpty()) {
            mLastSyncTime = conversations.last().sentTime
            mDataFilter.filtered(CopyOnWriteArrayList(conversations))?.forEach { put(it) }
        }
        sort()
        mConversationListLiveData.postValue(ArrayList(mUiConversationList))
        postRecentList()
    }

    private fun put(conversation: Conversation) {
        val gathered = mDataFilter.isGathered(conversation.conversationType)
        val old: BaseUiConversation? =
            findConversationFromList(conversation.conversationType, conversation.targetId, gathered)
        when {
            old != null -> old.onConversationUpdate(conversation)
            gathered -> mUiConversationList.add(GatheredConversation(mApplication, conversation))
            conversation.conversationType == Conversation.ConversationType.GROUP ->
                mUiConversationList.add(PPGroupConversation(mApplication, conversation))
            else -> mUiConversationList.add(PPSingleConversation(mApplication, conversation))
        }
    }

    private fun postRecentList() {
        if (recentDisabled) return
        val recent = mUiConversationList
            .mapNotNull { it.mCore }
            .filter { it.conversationType == Conversation.ConversationType.PRIVATE }
            .take(RECENT_COUNT)
        recentData.postValue(ConversationListRecentData(recent))
    }

    override fun onCleared() {
        mHandler.removeCallbacks(refreshRunnable)
        super.onCleared()
    }
}
