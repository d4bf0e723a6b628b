/*
 * Shows a paged list of users for one PPFRIENDTYPE tab, fetched 20 at a time from the tab-list
 * API. Pull-to-refresh, load-more and a matching tab-switch notification all set currentPage and
 * call loadNewData. The response then goes to setData or setErrorView, which replace the list,
 * append to it, end load-more or show an empty view. On the first page a banner row built from
 * cached properties may be put in front. Tapping a row opens a private RongIM conversation and
 * logs a tracked click.
 */
package com.elvedor.android.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.effective.android.panel.utils.DisplayUtil
import com.google.gson.reflect.TypeToken
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPAnchorAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPActivityBannerInfo
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.pp_fragment_anchor.*
import java.util.HashMap

class PPAnchorFragment : LocalFragment() ,OnLoadMoreListener, OnDataChangeObserver, OnRefreshListener{

    /**
     * Must be set before mAdapter is first read, because the lazy adapter captures it then;
     * newInstance sets it right after construction.
     */
    var type = PPFRIENDTYPE.FIND
    companion object{
        fun newInstance(type : PPFRIENDTYPE) : PPAnchorFragment{
            return PPAnchorFragment().apply {
                this.type = type
            }
        }
    }
    /**
     * Paired with unregisterObserver in onDestroy, so notifications stop once the fragment is
     * destroyed.
     */
    override fun onInitFastData() {
        onInitTag()
        onInitRv()
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB,this)
    }

    override fun onInitLazyData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_anchor
    }

    /**
     * Built on first access with the type current at that moment; later changes to type do not
     * reach the adapter.
     */
    val mAdapter by lazy {
        PPAnchorAdapter(type)
    }
    private fun onInitTag(){
        mRVAnchorTag.visibility = View.GONE
    }

    val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }
    private fun onInitRv(){
        mSmartAnchor?.setOnRefreshListener(this)
        mRVAnchor.layoutManager = LinearLayoutManager(requireContext())
        mRVAnchor.addItemDecoration(
            PPFindItemDecoration(DisplayUtil.dip2px(requireContext(), 10f), DisplayUtil.dip2px(requireContext(), 10f))
        )
        // Auto load-more calls onLoadMore when the list end is reached, but not while the first
        // page is shorter than the screen.
        with(loadMoreModule) {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@PPAnchorFragment)
            isEnableLoadMoreIfNotFullPage = false
            isAutoLoadMore = true
            loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        }
        mRVAnchor.adapter = mAdapter.apply {
            // Opens a private chat with the tapped user and reports the click position
            setOnItemClickListener { adapter, view, position ->
                val imAvatarInfo = adapter.data[position] as PickStarInfo
                RongIM.getInstance().startConversation(
                    this@PPAnchorFragment.context,
                    Conversation.ConversationType.PRIVATE, imAvatarInfo.user_id?.toString(), imAvatarInfo.nickname)
                // The position is made 1-based before it is formatted with the "000" pattern.
                val string: String = StringUtils.formatNumber("000", (position + 1).toLong())
                // The element id joins "Af001t0", type.index plus 4, "l" and the formatted
                // position; for example, index 1 gives "Af001t05l" followed by that number.
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view, "Af001t0" + (this@PPAnchorFragment.type.index + 4)+"l"+string, imAvatarInfo.user_id)

            }
        }
    }

    /**
     * 1-based page sent to the API; reset to 1 on refresh or tab switch, raised on load-more, and
     * lowered again when a later page fails.
     */
    var currentPage = 1
    override fun onLoadMore() {
        // Raised before the request so it asks for the next page; setErrorView undoes this on
        // failure.
        currentPage++
        loadNewData()
    }

    val TAG = "PPAnchorFragment"

    private fun loadNewData(){
        // The page size of 20 here must match the size checks in setData, which treat a shorter
        // page as the last one.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getTabListUserInfo(20,currentPage,type.index)
            .setClass(PPDataTabListUserInfo::class.java)
            .setTag(TAG)
            .enqueue(object :RequestCallback<PPDataTabListUserInfo>{
                override fun onRequestSuccess(result: PPDataTabListUserInfo?) {
                    setData(result)
                }

                override fun onRequestFailure(result: PPDataTabListUserInfo?) {
                    setErrorView(result)
                }
            })
    }

    /**
     * Back to page 1, so setData replaces the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadNewData()
    }

    private fun setData(data: PPDataTabListUserInfo?) {
        mSmartAnchor?.finishRefresh()
        // Null when the result, its data or its items are null.
        val data: MutableList<PickStarInfo>? = data?.data?.items?.toMutableList()
        if (currentPage == 1) {
            // Runs before setList so the banner row, if any, becomes item 0.
            getFlintBanner(data)
            mAdapter.setList(data)
            if (data.isNullOrEmpty()) {
                mAdapter.setEmptyView(buildEmptyView(R.drawable.pp_icon_friends_empty, getHintText(), requireContext()))
            } else if (data.size < 20) {
                with(loadMoreModule) {
                    loadMoreEnd(false)
                }
            }
        } else {
            if (data.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.addData(data)
                if (data.size < 20) {
                    loadMoreModule.loadMoreEnd(false)
                }else{
                    // A full page re-arms load-more so the next page can be requested.
                    loadMoreModule.loadMoreComplete()
                }
            }

        }
    }

    // Inserts the cached activity banners as the first list item
    private fun getFlintBanner( data: MutableList<PickStarInfo>?){
        if (data.isNullOrEmpty()) return
        // Banners come as JSON text from the cached properties under "pp_activity_banner"; a
        // missing map, key or empty text adds no banner.
        val hashMap: HashMap<String, String>? = Cache.getPropertiesList()
        if (hashMap.isNullOrEmpty()) return
        val banners = hashMap["pp_activity_banner"]
        if (TextUtils.isEmpty(banners)){
            return
        }
        // Any exception while parsing or inserting is caught, and the list is then shown without a
        // banner.
        try {
            val listBanner = JSONUtils.fromJson<ArrayList<PPActivityBannerInfo>?>(
                banners,
                object :
                    TypeToken<ArrayList<PPActivityBannerInfo>?>() {}.type
            )
            if (listBanner.isNullOrEmpty()) return
            // A row with listType 1 carries the banner list instead of user fields.
            val pickStarInfo = PickStarInfo()
            pickStarInfo.listType = 1
            pickStarInfo.banner = listBanner
            data.add(0,pickStarInfo)
        }catch (e: Exception){

        }
    }

    private fun setErrorView(data: PPDataTabListUserInfo?){
        mSmartAnchor?.finishRefresh()
        // On page 1 the checks run in order: no network first, then code 1 shown as an empty
        // result, and any other failure as a load error.
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                mAdapter.setEmptyView(buildEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦", requireContext()))
            } else if (data!=null && data.code == 1) {
                mAdapter.setEmptyView(buildEmptyView(R.drawable.pp_icon_friends_empty, getHintText(), requireContext()))
            } else {
                mAdapter.setEmptyView(buildEmptyView(R.drawable.pp_icon_friends_empty, "加载出错，请稍后重试", requireContext()))
            }
        } else {
            // Code 1 on a later page means no more data; other failures step currentPage back so a
            // retry asks for the same page.
            if (data!=null && data.code == 1) {
                loadMoreModule.loadMoreEnd(false)
            } else {
                if (currentPage > 1) --currentPage
                loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun getHintText(): String{
        // Empty-state hint per tab type; other types fall back to the FIND text.
        return when (type) {
            PPFRIENDTYPE.FIND -> {
                "暂未发现合适的用户"
            }
            PPFRIENDTYPE.CROSS -> {
                "你还没有和人聊过哦"
            }
            PPFRIENDTYPE.HIGH -> {
                "还为发现优质的用户"
            }
            PPFRIENDTYPE.NEW_PEOPLE -> {
                "暂未发现新人"
            }
            else -> "暂未发现合适的用户"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().unregisterObserver(this)
        // Removes the requests tagged with TAG in loadNewData.
        RetrofitManager.unregister(TAG)
    }

    override fun onDataChanged(issue: IssueKey?, value: Any?) {
        when(issue){
            IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB -> {
                // The value must be a non-null String, because this cast throws otherwise; only
                // the fragment whose type.title matches reloads.
                val key = value as String
                if (key == type.title) {
                    // Page 1 again, so the reload replaces the whole list.
                    currentPage = 1
                    loadNewData()
                }
            }
            else ->{}
        }
    }
}
