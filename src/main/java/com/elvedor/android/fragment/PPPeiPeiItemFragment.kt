/*
 * Shows one tab's paged list of users, chosen by the PPFRIENDTYPE passed to newInstance, with
 * pull-to-refresh, load-more paging, opening a chat and a say-hello action on each row. Every load
 * goes through loadNewData, which sends the current page and the lastLogin cursor and routes the
 * reply to setData or setErrorView. Those two decide whether to replace the list, append to it,
 * end load-more or show an empty view. Refresh, load-more and the tab-switch notification all
 * share currentPage and lastLogin, and each resets or advances them before calling loadNewData.
 * Requests carry a per-type tag so that onDestroy can unregister them along with the data-change
 * observer.
 */
package com.elvedor.android.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPAnchorAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.pp_fragment_anchor.*

class PPPeiPeiItemFragment : LocalFragment(), OnLoadMoreListener, OnDataChangeObserver,
    OnRefreshListener {

    // Paging cursor holding the last_login of the last item received, which is sent with the next
    // page request; it is null on page 1 so the request starts without a cursor.
    private var lastLogin: String? = null
    // Must be set before mAdapter is first read, because the lazy adapter captures it once;
    // newInstance sets it right after construction.
    var type = PPFRIENDTYPE.FIND
    val loadMoreModule by lazy {
        mAdapter.loadMoreModule
    }
    // One-based page number. Refresh, tab switch and the FIND lazy load reset it to 1, onLoadMore
    // increments it, and a failed later page rolls it back.
    var currentPage = 1
    val model: RefreshMMCircleViewModel by lazy { ViewModelProvider(requireActivity()).get(
        RefreshMMCircleViewModel::class.java)
    }
    // Built on first access with the type current at that moment, so later changes to type do not
    // reach the adapter.
    val mAdapter by lazy {
        PPAnchorAdapter(type)
    }

    companion object {
        fun newInstance(type: PPFRIENDTYPE) = PPPeiPeiItemFragment().apply {
            this.type = type
        }
    }

    // Sets up the list before subscribing, so a tab-switch notification that triggers loadNewData
    // finds the adapter and load-more module ready.
    override fun onInitFastData() {
        onInitTag()
        onInitRv()
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB, this)
    }

    // Only the FIND tab fetches here; other tabs wait for a matching tab-switch notification or a
    // pull-to-refresh.
    override fun onInitLazyData() {
        if (type == PPFRIENDTYPE.FIND) {
            currentPage = 1
            loadNewData()
        }
    }

    private fun onInitRv() {
        mSmartAnchor?.setOnRefreshListener(this)
        mRVAnchor.layoutManager = LinearLayoutManager(requireContext())
        mRVAnchor.addItemDecoration(
            PPFindItemDecoration(
                DisplayUtil.dip2px(requireContext(), 10f),
                DisplayUtil.dip2px(requireContext(), 10f)
            )
        )
        // 加载更多配置
        loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@PPPeiPeiItemFragment)
            isAutoLoadMore = true
            // With this false, load-more does not fire when the first page does not fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = (PPRoomListMoreView("—— 已经到底了 ——"))
        }
        mRVAnchor.adapter = mAdapter
        // Registers the action image for child clicks; without it the child click listener below
        // never receives that view.
        mAdapter.addChildClickViewIds(R.id.img_anchor_action)
        // Tapping a row opens a private chat keyed by the user id and titled with the nickname,
        // then reports the click with the row position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as PickStarInfo
            RongIM.getInstance()
                .startConversation(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    item.user_id?.toString(),
                    item.nickname
                )
            onItemClickReportSensData(position, item)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = (adapter.data as MutableList<PickStarInfo>)[position]
            when (view.id) {
                R.id.img_anchor_action -> {
                    // The selected state of the action image picks the branch: when selected it
                    // opens the chat, otherwise it sends a greeting.
                    if (view.isSelected) {
                        RongIM.getInstance()
                            .startConversation(
                                context,
                                Conversation.ConversationType.PRIVATE,
                                item.user_id?.toString(),
                                item.nickname
                            )
                    } else {
                        sayHelloToUser(item, position)
                    }
                }
            }
        }
    }


    // The event id is a per-type prefix plus the one-based row position formatted with the pattern
    // 000; types other than the four listed report nothing.
    private fun onItemClickReportSensData(position: Int, item: PickStarInfo) {
        val objectId = StringUtils.formatNumber("000", (position + 1).toLong())
        when (type) {
            PPFRIENDTYPE.FIND -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t04l+$objectId", item.user_id)
            }
            PPFRIENDTYPE.CROSS -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t05l+$objectId", item.user_id)
            }
            PPFRIENDTYPE.HIGH -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t08l+$objectId", item.user_id)
            }
            PPFRIENDTYPE.NEW_PEOPLE -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t09l+$objectId", item.user_id)
            }
            else -> {}
        }
    }

    // The click is reported before the request, so it is counted whether or not the greeting
    // succeeds. On success the item is flagged say_hello and only its row is redrawn.
    private fun sayHelloToUser(bean: PickStarInfo, position: Int) {
        onSayHelloToUserReportSensData(position, bean)
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .sayHello(bean.user_id?.toString().toString())
            .setClass(PPSayHelloResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as PPSayHelloResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as PPSayHelloResult?)
                }

                fun handleSuccess(result: PPSayHelloResult?) {
                    bean.say_hello = true
                    mAdapter?.notifyItemChanged(position)
                }

                fun handleFailure(result: PPSayHelloResult?) {
                    // Code 500102 is also treated as greeted, so the row changes state even though
                    // the request failed. A toast is shown for every failure, with a fixed message
                    // when there is no server message.
                    if (result?.code == 500102) {
                        bean.say_hello = true
                        mAdapter?.notifyItemChanged(position)
                    }
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                }
            })
    }

    // The event id embeds type.index plus 10, so a type with index 2 gives the prefix Af001t12l+
    // followed by the formatted position.
    private fun onSayHelloToUserReportSensData(position: Int, item: PickStarInfo) {
        val objectId = StringUtils.formatNumber("000", (position + 1).toLong())
        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
            null,
            "Af001t" + (type.index + 10) + "l+" + objectId,
            item.user_id
        )
    }

    // Advances the page before loading; setErrorView undoes the step if that page fails.
    override fun onLoadMore() {
        currentPage++
        loadNewData()
    }

    private fun loadNewData() {
        // A first-page load drops the cursor so that paging state from an earlier list is not
        // sent.
        if (currentPage == 1) {
            lastLogin = null
        }
        // Page size is fixed at 20, matching the size < 20 checks in setData that decide when the
        // list has ended.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarUserList(20, currentPage, type.index, lastLogin)
            .setClass(PPDataTabListUserInfo::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    handleSuccess(result as PPDataTabListUserInfo?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as PPDataTabListUserInfo?)
                }

                fun handleSuccess(result: PPDataTabListUserInfo?) {
                    setData(result)
                }

                fun handleFailure(result: PPDataTabListUserInfo?) {
                    setErrorView(result)
                }
            })
    }

    // Pull-to-refresh restarts from page 1, which clears lastLogin and makes setData replace the
    // list.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadNewData()
    }

    // Refresh is finished first so that every path, including the early returns below, stops it.
    private fun setData(result: PPDataTabListUserInfo?) {
        mSmartAnchor?.finishRefresh()

        val items = result?.data?.items
        if (!items.isNullOrEmpty()) {
            // The cursor moves only when items arrived, so an empty page keeps the previous
            // cursor.
            lastLogin = items[items.size - 1].last_login
        }
        // Page 1 replaces the whole list, and a null or empty result clears it; later pages
        // append.
        if (currentPage == 1) {
            mAdapter.setList(items)

            // An empty first page shows the type's hint and returns before any load-more state
            // changes.
            if (items.isNullOrEmpty()) {
                mAdapter.setEmptyView(
                    createEmptyView(
                        R.drawable.pp_icon_friends_empty,
                        getHintText(),
                        requireContext()
                    )
                )
                return
            }

            // A short page means there is no more data. With 20 items load-more stays open; with 7
            // items it ends.
            if (items.size < 20) {
                loadMoreModule.loadMoreEnd()
            }
        } else {
            // An empty later page ends paging without appending anything.
            if (items.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
                return
            }

            mAdapter.addData(items)
            if (items.size < 20) {
                loadMoreModule.loadMoreEnd()
            } else {
                loadMoreModule.loadMoreComplete()
            }
        }

    }

    /**
     * 网络失败处理
     */
    private fun setErrorView(result: PPDataTabListUserInfo?) {
        // Refresh is finished first so the spinner also stops on failure.
        mSmartAnchor?.finishRefresh()

        // Only these two types show a toast for the failure; the others report it only through the
        // empty view on page 1.
        if (type == PPFRIENDTYPE.NEW_PEOPLE || type == PPFRIENDTYPE.HIGH) {
            PromptUtils.showToast(result?.serverMsg ?: "网络请求失败")
        }
        if (currentPage == 1) {
            // The first-page empty view is chosen in order. No network comes first, then code 1
            // shows the type's hint. Any other failure shows the hint for NEW_PEOPLE and HIGH and
            // a generic error text for every other type.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                mAdapter?.setEmptyView(
                    createEmptyView(
                        R.drawable.pp_icon_friends_no_network,
                        "网络开小差啦",
                        requireContext()
                    )
                )
            } else if (result?.code == 1) {
                mAdapter?.setEmptyView(
                    createEmptyView(
                        R.drawable.pp_icon_friends_empty,
                        getHintText(),
                        requireContext()
                    )
                )

            } else {
                if (type == PPFRIENDTYPE.NEW_PEOPLE || type == PPFRIENDTYPE.HIGH) {
                    mAdapter?.setEmptyView(
                        createEmptyView(
                            R.drawable.pp_icon_friends_empty,
                            getHintText(),
                            requireContext()
                        )
                    )

                } else {
                    mAdapter?.setEmptyView(
                        createEmptyView(
                            R.drawable.pp_icon_friends_empty,
                            "加载出错，请稍后重试",
                            requireContext()
                        )
                    )
                }
            }
        } else {
            // On a later page, code 1 ends paging the same way an empty page would; any other
            // failure marks load-more as failed.
            if (result?.code == 1) {
                loadMoreModule.loadMoreEnd()
            } else {
                // Rolling back means a retry asks for the same page: a failure at page 3 sets
                // currentPage to 2, and the next onLoadMore requests 3 again.
                if (currentPage > 1) {
                    currentPage--
                }
                loadMoreModule.loadMoreFail()
            }
        }
    }

    // Returns the empty-state hint for each of the four types, with the FIND text as the fallback
    // for any other value.
    private fun getHintText(): String {
        return when (type) {
            PPFRIENDTYPE.FIND -> {
                "暂未发现合适的用户"
            }
            PPFRIENDTYPE.CROSS -> {
                "你还没有和人聊过哦"
            }
            PPFRIENDTYPE.HIGH -> {
                "还未发现优质的用户"
            }
            PPFRIENDTYPE.NEW_PEOPLE -> {
                "暂未发现新人"
            }
            else -> {
                "暂未发现合适的用户"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the observer added in onInitFastData and passes this instance's TAG to
        // RetrofitManager.unregister for the requests tagged with it.
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.unregister(TAG)
    }

    // Reloads from page 1 only when the posted value equals this tab's type.title; the cast
    // assumes the value for this key is a String.
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB -> {
                val type1 = value as String
                if (type1 == type.title) {
                    currentPage = 1
                    loadNewData()
                }
            }
            else -> {}
        }
    }

    // Computed on each read and includes the type, so each tab's requests share a tag that differs
    // from other tabs'.
    private val TAG: String
        get() = "PPAnchorFragment" + type
    private fun onInitTag() {
    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_anchor
    }

}

/**
 * Inflated without a parent, so the caller must attach the view. The layout must contain
 * mIVCover and mTVHint.
 */
fun createEmptyView(imageRes:Int, text:String, context: Context): View {
    // Builds a new view on every call, so each setEmptyView call above receives its own instance.
    val emptyView = View.inflate(context, R.layout.pp_user_friends_empty, null)
    emptyView.findViewById<ImageView>(R.id.mIVCover).setImageResource(imageRes)
    emptyView.findViewById<TextView>(R.id.mTVHint).text = text
    return emptyView
}
