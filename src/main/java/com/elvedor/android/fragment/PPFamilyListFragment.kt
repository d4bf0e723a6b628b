/*
 * Shows a paged list of families of one list type, loaded 20 at a time from the PP API into a
 * load-more adapter, with pull-to-refresh and empty or error views. The current page number steers
 * every request: refresh resets it to 1, load-more raises it, and a failed later page lowers it
 * again so a retry asks for the same page. Tapping a row's button opens the group chat when the
 * family is the user's current room, or else joins it. The fragment subscribes to a shared view
 * model and a data-change bus and redraws its rows when the stored room id changes; it registers
 * with the bus in onInitFastData and unregisters in onDestroyView.
 */
package com.elvedor.android.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.PPFamilyListAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPFamilyDataInfo
import com.elvedor.android.bean.PPFamilyListItemInfo
import com.elvedor.android.bean.PPFamilyListType
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

import kotlinx.android.synthetic.main.pp_fragment_home_family_list.*
import kotlinx.android.synthetic.main.pp_user_friends_empty.view.*

class PPFamilyListFragment : LocalFragment(), OnLoadMoreListener, OnDataChangeObserver,
    RequestCallback<PPFamilyDataInfo>, OnRefreshListener {

    companion object {
        /**
         * mFamilyListType must be set before mAdapter is first read, since the lazy adapter takes
         * the type once when it is built.
         */
        fun newInstance(type: PPFamilyListType): PPFamilyListFragment {
            return PPFamilyListFragment().apply {
                mFamilyListType = type
            }
        }
    }

    // Reading this builds mAdapter if it does not exist yet.
    val loadMoreModule by lazy {
        mAdapter.loadMoreModule
    }

    // One-based page index sent to the server; onRequestSuccess and onRequestFailure both use it
    // to tell the first page from later ones.
    var currentPage = 1


    private val mRefreshMMCircleViewModel: RefreshMMCircleViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RefreshMMCircleViewModel::class.java)
    }

    // LiveData hands its current value to a new observer at once, so this flag makes
    // onFamilyStateChanged ignore the first index of 2 it sees.
    private var isInitLazy = true

    var mFamilyListType = PPFamilyListType.DEFAULT

    val mAdapter by lazy {
        PPFamilyListAdapter(mFamilyListType)
    }

    // Room id as of the last redraw or successful join, compared against UserUtils to decide
    // whether the rows need rebinding.
    var mFamilyId: String? = UserUtils.getRoomIdText()

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_home_family_list
    }

    override fun onInitFastData() {

        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_REFRESH_FAMILY_LIST, this)

        initRV()
        requestData()
        // The fragment is the lifecycle owner here, so emissions stop once it is destroyed.
        mRefreshMMCircleViewModel.selectedIndex.observe(this, Observer {
            onFamilyStateChanged(it)
        })
    }

    override fun onInitLazyData() {

    }

    // Acts only on index 2, skips the first such value, ignores it while not resumed, and rebinds
    // all rows only if the stored room id differs from the current one.
    private fun onFamilyStateChanged(it: Int?) {
        if (it == null || it != 2) return
        if (isInitLazy) {
            isInitLazy = false
            return
        }
        if (!isResumed) return

        if (UserUtils.getRoomIdText() != mFamilyId) {
            mFamilyId = UserUtils.getRoomIdText()
            mAdapter.notifyDataSetChanged()

        }
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(requireContext())

        mSmartFamily.setOnRefreshListener(this)
        mRVFamily.layoutManager = layoutManager
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        // 是否滚动到底部自动加载下一页
        loadMoreModule.isAutoLoadMore = true
        // 是否去显示底部没有更多数据
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // The footer text is shown once loadMoreEnd(false) marks the last page.
        loadMoreModule.loadMoreView = PPRoomListMoreView("已经到底了哦~")

        mAdapter.addChildClickViewIds(R.id.mTvAddFamily)
        mRVFamily.adapter = mAdapter
        // Returns early when the row has no id. The current room opens its group chat, titled with
        // the row name or an empty string; any other family is joined.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<PPFamilyListItemInfo>
            when (view.id) {
                R.id.mTvAddFamily -> {
                    val itemId = list[position].id ?: return@setOnItemChildClickListener
                    if (itemId == UserUtils.getRoomIdText()) {
                        RongIM.getInstance().startConversation(
                            context,
                            Conversation.ConversationType.GROUP, itemId, list[position].name ?: ""
                        )
                    } else {
                        val itemId = list[position].id
                        if (itemId != null) {
                            joinFamily(itemId)
                        }
                    }
                }
            }
        }

        // Opens the detail web page with the row id appended to the base URL.
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemId = mAdapter.data[position].id
            CommonWebActivity.startWebActivity(
                context, PPConstant.familyDetailUrl + itemId
            )
        }
    }

    // On success, familyId is parsed with toLong, so it must be numeric or a NumberFormatException
    // is thrown. The user-info refresh event is broadcast before the group chat opens with an
    // empty title.
    private fun joinFamily(familyId: String) {
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(url, PPAPIService::class.java)
            .joinFamily(familyId)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("加入成功！")
                    mFamilyId = familyId
                    UserUtils.setRoomId(familyId.toLong())
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.PP_REFRESH_USER_INFO)
                    RongIM.getInstance().startConversation(
                        context, Conversation.ConversationType.GROUP, familyId, ""
                    )
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // Failures without a server message stay silent.
                    if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                }
            })

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        requestData()
    }

    private fun requestData() {
        var array: List<String?>? = null
        // Past the first page, send the ids of the last 20 items so the server excludes them
        if (currentPage > 1 && mAdapter.data?.size!! >= 20) {
            // With 45 rows loaded, indices 25 to 44 pass this filter, giving the ids of the last
            // 20 rows.
            val list = mAdapter.data?.filterIndexed { index, _ ->
                index >= mAdapter.data.size - 20
            }
            val nin = list?.map {
                it.id
            }
            array = nin
        }
        // Page size 20 here must match the 20 used in onRequestSuccess to detect the last page.
        val helper = PostJsonHelper()
            .put("page", currentPage)
            .put("size", 20)
            .put("query_index", mFamilyListType.index)
        if (array != null)
            helper.put("nin", JSONUtils.toJsonArray(array))
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(url, PPAPIService::class.java)
            .getFamilyList(helper.create())
            .setClass(PPFamilyDataInfo::class.java)
            .enqueue(this)
    }

    override fun onRequestSuccess(result: PPFamilyDataInfo?) {
        // The safe call covers a response that arrives after the view is gone.
        mSmartFamily?.finishRefresh()
        val list = result?.data?.list
        // The first page replaces the whole list, so refreshing also drops every row added by
        // earlier load-more calls.
        if (currentPage == 1) {
            mAdapter.setList(list)
            if (list.isNullOrEmpty()) {
                // Without a context no empty view can be inflated, so the list is just left empty.
                val context = context ?: return
                val createEmptyView = createEmptyView(
                    R.drawable.pp_icon_dynamic_empty,
                    getEmptyHitText(),
                    context
                )
                mAdapter.setEmptyView(createEmptyView)
                return
            }
            // A short first page means no more data, so the end footer is shown (false keeps it
            // visible) and no load-more request follows.
            if (list.size < 20) {
                loadMoreModule.loadMoreEnd(false)
            }
        } else {
            // An empty later page ends paging without touching the rows already shown.
            if (list.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd(false)
                return
            }
            mAdapter.addData(list)
            if (list.size < 20) loadMoreModule.loadMoreEnd(false)
            else {
                loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun onRequestFailure(result: PPFamilyDataInfo?) {
        mSmartFamily?.finishRefresh()
        val context = context ?: return
        // On the first page the empty view shows why: no network, code 1 treated as no data, or a
        // generic error.
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(context)) {
                val emptyView =
                    createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦", context)
                mAdapter.setEmptyView(emptyView)
                return
            }
            if (result != null && result.code == 1) {
                val emptyView =
                    createEmptyView(R.drawable.pp_icon_dynamic_empty, getEmptyHitText(), context)
                mAdapter.setEmptyView(emptyView)
                return
            }
            val createEmptyView =
                createEmptyView(R.drawable.pp_icon_dynamic_empty, "加载出错，请稍后重试", context)
            mAdapter.setEmptyView(createEmptyView)
        } else {
            // On later pages code 1 counts as no more data, not as an error.
            if (result != null && result.code == 1) {
                loadMoreModule.loadMoreEnd(false)
            } else {
                // Stepping back means the next load-more asks for the same page again, and the
                // guard keeps the page at 1 or above.
                if (currentPage > 1) currentPage--
                loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onLoadMore() {
        currentPage += 1
        requestData()
    }


    private fun createEmptyView(img: Int, text: String, context: Context): View {
        // Inflated without a parent so the adapter can attach it as its empty view.
        val emptyView = View.inflate(context, R.layout.pp_user_friends_empty, null)
        emptyView.mEmptyIVEmpty.setImageResource(img)
        emptyView.mTVHint.text = text
        return emptyView
    }

    // Only the family-list key matters, and it rebinds the current rows without fetching again.
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.PP_REFRESH_FAMILY_LIST -> {
                mAdapter.notifyDataSetChanged()
            }
            else -> {

            }
        }
    }

    private fun getEmptyHitText(): String {
        return "暂时没有家族"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onInitFastData, so bus events no longer reach a fragment
        // whose views are destroyed.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

}
