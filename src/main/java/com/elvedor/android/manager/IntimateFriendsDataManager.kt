/*
 * Process-wide holder of the intimate-friend list that the ranking screen and the love-story
 * person picker both show. Pages of the "intimacy" follow list are fetched 100 at a time; the
 * merged list, the load state and the label of the current sort order are published as LiveData.
 * Load states: 0 refresh finished, 1 no more pages, 2 page loaded, 3 request failed.
 */
package com.elvedor.android.manager

import androidx.lifecycle.MutableLiveData
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPFriendsDataInfo
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.repo.RetrofitRepo
import com.welnotix.android.sdk.lib.request.RequestCallback

class IntimateFriendsDataManager private constructor() {

    companion object {
        private const val PAGE_SIZE = 100

        @Volatile
        private var instance: IntimateFriendsDataManager? = null

        @JvmStatic
        fun getInstance(): IntimateFriendsDataManager {
            return instance ?: synchronized(this) {
                instance ?: IntimateFriendsDataManager().also { instance = it }
            }
        }
    }

    val friendsLive = MutableLiveData<List<PPFriendsInfo>>()
    val loadStateLive = MutableLiveData<Int>()
    val sortTextLive = MutableLiveData<String>("按亲密度")

    private val friends = mutableListOf<PPFriendsInfo>()

    /** true: highest intimacy first; false: most recent chat first. */
    private var sortByIntimacy = true

    fun toggleSortOrder() {
        sortByIntimacy = !sortByIntimacy
        sortTextLive.value = if (sortByIntimacy) "按亲密度" else "按最近聊天"
        publish()
    }

    /** Refreshes page 1 in the background, keeping the current rows until the answer comes. */
    fun reloadFriends() {
        reloadFriendsFor(1)
    }

    fun reloadFriendsWithClear() {
        clearFriends()
        reloadFriendsFor(1)
    }

    fun reloadFriendsFor(page: Int) {
        RetrofitRepo.PPApiService
            .getFollowList(PPFRIENDTYPE.MESSAGE_INTIMACY.title, page, PAGE_SIZE)
            .enqueue(object : RequestCallback<PPFriendsDataInfo> {
                override fun onRequestSuccess(result: PPFriendsDataInfo?) {
                    val items = result?.data?.items.orEmpty()
                    if (page == 1) {
                        friends.clear()
                    }
                    // A row already held (same id) is replaced by the newer one.
                    val ids = items.map { it.id }.toSet()
                    friends.removeAll { it.id in ids }
                    friends.addAll(items)
                    publish()
                    if (page == 1) {
                        loadStateLive.value = 0
                    }
                    loadStateLive.value = if (items.size < PAGE_SIZE) 1 else 2
                }

                override fun onRequestFailure(result: PPFriendsDataInfo?) {
                    if (page == 1) {
                        loadStateLive.value = 0
                    }
                    loadStateLive.value = 3
                }
            })
    }

    fun clearFriends() {
        friends.clear()
        friendsLive.value = emptyList()
    }

    private fun publish() {
        val sorted = if (sortByIntimacy) {
            friends.sortedByDescending { it.intimateFriend }
        } else {
            friends.sortedByDescending { it.lastLogin }
        }
        friendsLive.value = sorted
    }
}
