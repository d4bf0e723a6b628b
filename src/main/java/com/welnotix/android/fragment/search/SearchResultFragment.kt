/*
 * Shows search results for a keyword in a two-column staggered grid, loading them from PublicAPI
 * according to showType. getData picks one of five request paths: a guess-you-like list, a
 * combined search, or paged live-room, star or user searches. The paged paths keep the last
 * response in mResult and use it to compute the next page when the adapter asks for more.
 * searchGeneration increases on each new key, and the three paged handlers use it to drop
 * responses that belong to an older key. showResult and showEmpty switch between the list and the
 * empty view, and they clear old items only when the load is a refresh.
 */
package com.welnotix.android.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.welnotix.android.adapter.SearchResultAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.DataListResult
import com.welnotix.android.cloudapi.result.LableListResult
import com.welnotix.android.cloudapi.result.SearchResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration
import com.elvedor.android.R

const val LIKE_SHOW_TYPE = 10
const val FIRST_PAGE = 1

private const val KEY_ARG = "key"
private const val TYPE_ALL = 0
private const val TYPE_STARS = 2 //主播
private const val TYPE_USERS = 3 //用户

/**
 * The adapter must exist before any request runs, because getData returns early while mAdapter is
 * null.
 */
class SearchResultFragment : BaseFragment() {

    /**
     * The key is read from the arguments in onCreate and replaced by updateKey.
     */
    private var key: String? = null
    /**
     * Chooses the request in getData: 0 is the combined search, 1 the live-room search, 2 stars, 3
     * users, and LIKE_SHOW_TYPE the guess-you-like list; any other value issues no request.
     */
    var showType = 0
    var isDropElement: Boolean = false
    /**
     * Last paged response, which getNextPage uses to work out the following page; the
     * combined-search and like paths never assign it.
     */
    var mResult: BaseResult? = null
    private var mAdapter: SearchResultAdapter? = null
    /**
     * Each paged request captures this value when it starts, and its success handler ignores the
     * response if the value has changed since.
     */
    private var searchGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            key = it.getString(KEY_ARG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        saveTagName(container)
        // Records search as the last event channel every time the view is created.
        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.SEARCH.value
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE, items keep the columns they were first laid out in.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        // Both spacing values come from integer resources scaled through DisplayUtils.autoSizeInt.
        val spacesItemDecoration = SpacesItemDecoration(DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_space)), DisplayUtils.autoSizeInt(resources.getInteger(R.integer.recycle_view_margin_interval)))
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(spacesItemDecoration)

        mAdapter = SearchResultAdapter()
        this.requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // This first load runs only after mAdapter is assigned; otherwise getData would return
        // without issuing a request.
        getData(true)
        // Each load-more callback continues the current search with refresh set to false, so new
        // items are appended.
        mAdapter?.loadMoreListener = object : SearchResultAdapter.LoadMoreListener {
            override fun onLoadMore() {
                getData(false)
            }
        }
    }

    /**
     * Replaces the search term and reloads from the first page. The new key is also written into
     * the arguments so the fragment keeps it if it is recreated. If the view has not been created
     * yet, only the key and the generation change, because getData returns while mAdapter is null.
     */
    fun updateKey(newKey: String) {
        this.key = newKey
        arguments?.putString(KEY_ARG, newKey)
        // Increasing the generation first makes pending paged responses for the old key fail their
        // generation check.
        searchGeneration++
        getData(true)
    }

    /**
     * Starts one asynchronous request chosen by showType. When refresh is true the results replace
     * the list; otherwise they are appended. The handlers call showResult or showEmpty and then
     * notify the adapter.
     */
    fun getData(refresh: Boolean) {
        // On refresh, any stored paged result is reset to page 0 and size 30 before the request is
        // built.
        if (refresh) {
            (mResult as? DataListResult<*>)?.page = 0
            (mResult as? DataListResult<*>)?.size = 30
        }
        if (mAdapter == null) return
        // The generation is captured here so the paged callbacks can compare it with the field
        // later.
        val generation = searchGeneration

        // hasMore stays false until a success handler sets it again, so a failed or empty response
        // leaves it false.
        mAdapter?.hasMore = false
        if (showType == LIKE_SHOW_TYPE) {
            // The page size comes from the search config, not from the fixed 30 used by the other
            // paths.
            var pageSize = PropertiesUtils.getSearchConfig().search_like_page_count
            PublicAPI.requestGuessLikes(likeOffset, pageSize).setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleLikeResult(result as LableListResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleLikeFailure(result as LableListResult?)
                }

                fun handleLikeResult(result: LableListResult?) {
                    // Items are cleared before the result is checked, so an empty response still
                    // leaves the list empty once it is notified.
                    mAdapter?.items?.clear()

                    if (result != null && !CheckUtils.isCollectionEmpty(result.dataList)) {
                        mAdapter?.hasMore = false
                        // The offset advances by one page on each success; with a page count of 10
                        // it goes 5, 15, 25.
                        likeOffset += pageSize
                        // Page 0 is recorded and hasMore stays false, so this path never asks for
                        // a second page through load-more.
                        showResult(refresh, 0, pageSize)
                        mAdapter?.addRoomList(result.dataList)
                        mAdapter?.addBottomItem()
                    } else {
                        showEmpty(refresh)
                    }

                    mAdapter?.notifyDataSetChanged()
                }

                fun handleLikeFailure(result: LableListResult?) {
                    showEmpty(refresh)
                }
            })

        } else {
            when (showType) {
                // The combined search takes only the key and sends no page, so it always sets page
                // 0 and size 30.
                TYPE_ALL -> PublicAPI.requestSearch(key).setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        handleAllResult(result as SearchResult?)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        handleAllFailure(result as SearchResult?)
                    }

                    fun handleAllResult(result: SearchResult?) {
                        if (result == null) {
                            showEmpty(refresh)
                            return
                        }
                        // The result counts as empty only when rooms, stars and users are all null
                        // or have no items; a single non-empty group is enough to show the list.
                        if ((result.rooms == null || CheckUtils.isCollectionEmpty(result.rooms.items))
                                && (result.stars == null || CheckUtils.isCollectionEmpty(result.stars.items))
                                && (result.users == null || CheckUtils.isCollectionEmpty(result.users.items))) {
                            showEmpty(refresh)
                            return
                        }
                        this@SearchResultFragment.showResult(refresh, 0, 30)
                        this@SearchResultFragment.mAdapter?.bindSearchResult(result)
                        this@SearchResultFragment.mAdapter?.notifyDataSetChanged()
                    }

                    fun handleAllFailure(result: SearchResult?) {
                        this@SearchResultFragment.showEmpty(refresh)
                    }
                })
                1 -> {
                    // Refreshing passes null instead of mResult, so the page is computed without
                    // the last response.
                    val next = ResultUtils.getNextPage(if (refresh) null else mResult, 30)
                    PublicAPI.requestSearchLiveRooms(key, next, 30).setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            handleRoomsResult(result as SearchResult.StarsList?)
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            handleRoomsFailure(result as SearchResult.StarsList?)
                        }

                        fun handleRoomsResult(list: SearchResult.StarsList?) {
                            if (generation != this@SearchResultFragment.searchGeneration) return
                            // mResult is replaced before showResult runs, so the page and size are
                            // written into this newest response.
                            this@SearchResultFragment.mResult = list
                            if (list != null && !CheckUtils.isCollectionEmpty(list.items)) {
                                this@SearchResultFragment.showResult(refresh, next, 30)
                                // A full page of 30 means more may exist; for example, 30 items
                                // sets hasMore to true and 12 sets it to false.
                                this@SearchResultFragment.mAdapter?.hasMore = list.items.size == 30
                                this@SearchResultFragment.mAdapter?.addRooms(list, false)
                                this@SearchResultFragment.mAdapter?.notifyDataSetChanged()
                            } else {
                                showEmpty(refresh)
                            }
                        }

                        fun handleRoomsFailure(list: SearchResult.StarsList?) {
                            this@SearchResultFragment.showEmpty(refresh)
                        }
                    })
                }
                TYPE_STARS -> {
                    // The star search uses the same paging and handling as the live-room branch,
                    // with its own API call.
                    val next = ResultUtils.getNextPage(if (refresh) null else mResult, 30)
                    PublicAPI.requestSearchStars(key, next, 30).setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            handleStarsResult(result as SearchResult.StarsList?)
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            handleStarsFailure(result as SearchResult.StarsList?)
                        }

                        fun handleStarsResult(list: SearchResult.StarsList?) {
                            // A response that arrives after the key has changed is dropped, so it
                            // does not touch mResult or the list.
                            if (generation != this@SearchResultFragment.searchGeneration) return
                            this@SearchResultFragment.mResult = list
                            if (list != null && !CheckUtils.isCollectionEmpty(list.items)) {
                                this@SearchResultFragment.showResult(refresh, next, 30)
                                this@SearchResultFragment.mAdapter?.hasMore = list.items.size == 30
                                this@SearchResultFragment.mAdapter?.addRooms(list, false)
                                this@SearchResultFragment.mAdapter?.notifyDataSetChanged()
                            } else {
                                showEmpty(refresh)
                            }
                        }

                        fun handleStarsFailure(list: SearchResult.StarsList?) {
                            this@SearchResultFragment.showEmpty(refresh)
                        }
                    })
                }
                // The user search pages the same way but parses UsersData and adds the results
                // through addUsers.
                TYPE_USERS -> {
                    val next = ResultUtils.getNextPage(if (refresh) null else mResult, 30)
                    PublicAPI.requestSearchUsers(key, next, 30).setTag(activityName).enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            handleUsersResult(result as SearchResult.UsersData?)
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            handleUsersFailure(result as SearchResult.UsersData?)
                        }

                        // A null or empty response on a load-more keeps the existing items,
                        // because showEmpty acts only on refresh.
                        fun handleUsersResult(data: SearchResult.UsersData?) {
                            if (generation != this@SearchResultFragment.searchGeneration) return
                            this@SearchResultFragment.mResult = data
                            if (data != null && !CheckUtils.isCollectionEmpty(data.items)) {
                                this@SearchResultFragment.mAdapter?.hasMore = data.items.size == 30

                                this@SearchResultFragment.showResult(refresh, next, 30)
                                this@SearchResultFragment.mAdapter?.addUsers(data, false)
                                this@SearchResultFragment.mAdapter?.notifyDataSetChanged()
                            } else {
                                showEmpty(refresh)
                            }
                        }

                        fun handleUsersFailure(data: SearchResult.UsersData?) {
                            this@SearchResultFragment.showEmpty(refresh)
                        }
                    })
                }
            }
        }

    }

    /**
     * Hides the grid and shows the empty view; it does not clear the adapter items.
     */
    fun showEmpty() {
        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        this.view?.findViewById<TextView>(R.id.imgEmpty)?.visibility = View.VISIBLE
    }

    /**
     * On a load-more, an empty or failed response changes nothing, so results already shown stay
     * visible.
     */
    fun showEmpty(isRefresh: Boolean) {
        if (isRefresh) {
            showEmpty()
        }
    }

    /**
     * Prepares the view for new items: it clears old items only on refresh, shows the grid, hides
     * the empty view and records the page and size on mResult when that is a DataListResult.
     */
    fun showResult(refresh: Boolean, page: Int, size: Int) {
        if (refresh) {
            mAdapter?.items?.clear()
        }

        this.view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
        this.view?.findViewById<TextView>(R.id.imgEmpty)?.visibility = View.GONE

        (mResult as? DataListResult<*>)?.page = page
        (mResult as? DataListResult<*>)?.size = size
    }

    /**
     * Offset sent with the next guess-you-like request; it starts at 5 and is increased only by
     * successful like responses.
     */
    var likeOffset = 5

    companion object {

        /**
         * The key is placed in the arguments here and read back in onCreate, so it is still there
         * when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(key: String): SearchResultFragment =
                SearchResultFragment().apply {
                    arguments = Bundle().apply {
                        this.putString(KEY_ARG, key)
                    }
                }
    }
}
