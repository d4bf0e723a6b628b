/*
 * Shows a paid-supporter ranking for a stage live room, with a dropdown star list that narrows the
 * ranking to one star. The room mode read at construction picks both where the star list comes
 * from (gift-track members held in LiveCommonData for audio rooms, a remote star-info request
 * otherwise) and which ranking service is called (V1 for landscape rooms, V5 for audio rooms).
 * Choosing a star reloads page 1, adds or removes an empty-id placeholder at the top of the star
 * list, and saves the choice through SecretFileUtil so the companion fields restore it later. The
 * companion's roomId must be set through newInstance before any ranking request, because those
 * requests dereference it with !!. AutoPullHelper pages further ranking results into the shared
 * adapter.
 */
package com.welnotix.android.fragment.live.stage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.adapter.FollowRankAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.GiftTrackInterface
import com.welnotix.android.cloudapi.result.StageInfoStarWrap
import com.welnotix.android.cloudapi.result.StageInfoUserWrap
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.cloudapi.result.StageStar
import com.welnotix.android.cloudapi.result.UserInfoRank
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.AutoPullHelper
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.elvedor.android.R
import kotlinx.android.synthetic.main.fragment_pay_rank.*

class PayRankFragment : BaseFragment() {

    // Attached with setTag to each request this fragment sends.
    val TAG = "PayRankFragment"
    var autoPullHelper = AutoPullHelper()
    // Read once when the instance is built, so a mode change after that doesn't alter which star
    // source or ranking service is used.
    var type: Int = LiveCommonData.getRoomMode()
    var starAdapter = StarAdapter()
    // Typed with a star projection, so its items can't be used as a concrete type here; code that
    // needs them casts the adapter to FollowRankAdapter or each item to UserInfoRank.
    var adapter: BaseQuickAdapter<*, BaseViewHolder> = FollowRankAdapter() as BaseQuickAdapter<*, BaseViewHolder>
    var currentStarId = ""
    var selectName = ""
    // Compared with member uids in getStarData to decide whether the remembered star is still in
    // the room; onCreateView reloads it from storage.
    var selectId = ""

    companion object {
        /**
         * Companion state is shared by every instance; the last newInstance call decides the room
         * that all ranking requests use.
         */
        var roomId: String? = null
        /**
         * Both fields start from the values saved by the last selection; the name falls back to a
         * single space, which counts as non-empty in the checks in getStarData.
         */
        var starId: String = SecretFileUtil.getInstance().getString("last_star_id", "") ?: ""
        var starName: String = SecretFileUtil.getInstance().getString("last_star_name", " ")
        /**
         * Stores roomId before constructing the fragment, which is why the ranking requests can
         * use roomId!! once the view exists.
         */
        fun newInstance(roomId: String): PayRankFragment {
            this.roomId = roomId
            return PayRankFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reloaded on each view creation so a selection saved by an earlier instance is picked up;
        // the default " " matches no numeric uid string.
        starName = SecretFileUtil.getInstance().getString("last_star_name", " ")
        selectId = SecretFileUtil.getInstance().getString("last_star_id", " ")
        return inflater.inflate(R.layout.fragment_pay_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveCommonData.getRoomMode()
        // The arrow and the label share the same toggle: hiding collapses the list, and showing it
        // also fixes the placeholder row.
        imArrow.setOnClickListener {
            if (rv_star_list.visibility == View.VISIBLE) {
                rv_star_list.visibility = View.GONE
                imArrow.setImageResource(R.drawable.white_arrow_down)
            } else {
                rv_star_list.visibility = View.VISIBLE
                imArrow.setImageResource(R.drawable.white_arrow_up)
                // While the label shows a specific star, the placeholder row is added so the user
                // can go back to the room-wide ranking; while it shows 全场 that row is removed.
                addOrRemoveAll(tvSelect.text != "全场")
            }
        }
        tvSelect.setOnClickListener {
            if (rv_star_list.visibility == View.VISIBLE) {
                rv_star_list.visibility = View.GONE
                imArrow.setImageResource(R.drawable.white_arrow_down)
            } else {
                rv_star_list.visibility = View.VISIBLE
                imArrow.setImageResource(R.drawable.white_arrow_up)
                addOrRemoveAll(tvSelect.text != "全场")
            }
        }
        initRv()
        initAutoPull()
        getStarData()
    }

    fun initAutoPull() {
        // Pull-to-refresh is turned off, so paging through pullData and the explicit calls in this
        // class are the only ranking loads.
        autoPullHelper.enableRefresh = false
        autoPullHelper.setup(refresh_layout, context, adapter, object :
                AutoPullHelper.DataFetch {
            override fun pullData(page: Int) {
                // Room modes other than these two request nothing when more pages are needed.
                when (type) {
                    LiveCommonData.landscapeRoomType -> getUserRankData(page)//宫格
                    LiveCommonData.audioRoomMode -> getPkRank(page)//pk
                    else -> {}
                }
            }
        })
    }

    fun initRv() {
        // The ranking list gets rankType 2 only when the adapter really is a FollowRankAdapter;
        // the safe cast leaves any other adapter unchanged.
        rv_auto.layoutManager = LinearLayoutManager(context)
        (adapter as? FollowRankAdapter)?.rankType = 2
        rv_auto.adapter = adapter
        rv_star_list.layoutManager = LinearLayoutManager(context)
        rv_star_list.adapter = starAdapter
        // On a star pick the dropdown closes, page 1 of that star's ranking is requested for the
        // current mode, and the choice is stored for later sessions; the placeholder row, with its
        // empty id, sends the room-wide request instead.
        starAdapter.setOnItemClickListener(
            OnItemClickListener { adapter, _, position ->
                rv_star_list.visibility = View.GONE
                imArrow.setImageResource(R.drawable.white_arrow_down)
                (adapter.data[position] as? StageStar)?.let {
                    currentStarId = it.id
                    when (type) {
                        LiveCommonData.landscapeRoomType -> {//宫格
                            getUserRankData(1, it.id)
                        }
                        LiveCommonData.audioRoomMode -> {//pk
                            getPkRank(1, it.id)
                        }
                        else -> {
                        }
                    }
                    // Resets the helper's page counter so that later paging continues from the
                    // newly loaded first page.
                    autoPullHelper.pageIndex = 1
                    tvSelect.text = it.nickname
                    selectName = it.nickname
                    selectId = it.id
                    // Example: with stars [A, B], picking B gives [placeholder, A, B]; picking the
                    // placeholder then removes it again, leaving [A, B].
                    addOrRemoveAll(it.id.isNotEmpty())
                    //记住上次选择
                    starId = it.id
                    starName = it.nickname
                    // Stored on every pick, including the placeholder, whose empty id and label
                    // are saved too.
                    SecretFileUtil.getInstance().putString2("last_star_id", it.id)
                    SecretFileUtil.getInstance().putString2("last_star_name", it.nickname)
                }
            })
        // Shown by the ranking adapter when it has no rows.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.rv_empty_layout, null)
        (emptyView.findViewById<View>(R.id.tvEmpty) as TextView).text = "快去支持你喜欢的主播吧"
        adapter.setEmptyView(emptyView)
        // Taps on ranking rows open the user-info dialog for that row's uid; a row that isn't a
        // UserInfoRank is ignored.
        adapter.setOnItemClickListener(
            OnItemClickListener { adapter, _, position ->
                val uidn = UserInfoDialogNew(context)
                (adapter.data[position] as? UserInfoRank)?.let {
                    uidn.showOperatePanelWithUid(it.uid.toLong())
                }
            })
        getStarData()
    }

    // Only the first row is examined, so at most one placeholder is ever inserted, and a
    // placeholder is only removed from the top. An empty star list is left alone and not redrawn.
    fun addOrRemoveAll(addOrRemove: Boolean) {
        val dataList = starAdapter.data
        if (dataList.isNotEmpty()) {
            if (addOrRemove) {
                if (dataList[0].id.isNotEmpty()) {
                    dataList.add(0, StageStar("", "全场", "", 0))
                }
            } else {
                if (dataList[0].id.isEmpty()) {
                    dataList.removeAt(0)
                }
            }
            starAdapter.notifyDataSetChanged()
        }
    }

    fun getStarData() {
        // Audio rooms build the star list from locally held gift-track members; other modes fetch
        // it from the server for roomId, or for "0" when roomId is null.
        when (type) {
            LiveCommonData.audioRoomMode -> {
                //pk
                val starDataList = mutableListOf<StageStar>()
                var found = false
                (LiveCommonData.getGiftTrackList()?.iterator() ?: listOf<GiftTrackInterface>().iterator()).forEach {
                    // Only member entries at a nonzero index become stars, and each star's id is
                    // the member's giftTrackId, which is what getPkRank sends as the star id.
                    if (it is StageRoomInfoResult.MembersBean && it.index != 0) {
                        val star = StageStar(
                            it.giftTrackId.toString(),
                            it.nickName,
                            it.picUrl,
                            0L
                        )
                        starDataList.add(star)
                        // The check is against uid, not against the giftTrackId used as the star
                        // id.
                        if (it.uid.toString() == selectId) found = true
                    }
                }
                //更新状态
                tvSelect.text = if (starName.isNotEmpty() && found) starName else "全场"
                // Same condition as the label above, so the remembered star's ranking is loaded
                // only when that star was found among the members; the request uses the companion
                // starId.
                if (starName.isNotEmpty() && found) getPkRank(page = 1, starId = starId)
                // Replaces the whole list, so any placeholder row added earlier is dropped.
                starAdapter.replaceData(starDataList)
            }
            else -> {
                val apiV5Service = APIConfig.getCryoliteApiV5Url()
                    .let { RetrofitManager.getApiService(it, ApiV1SerVice::class.java) }
                apiV5Service.getStageStarInfo(roomId ?: "0").setTag(TAG)
                    .enqueue(object : RequestCallback<StageInfoStarWrap> {
                        override fun onRequestSuccess(result: StageInfoStarWrap?) = handleStarInfo(result)
                        override fun onRequestFailure(result: StageInfoStarWrap?) = handleStarInfoFailure(result)
                        private fun handleStarInfo(items: StageInfoStarWrap?) {
                            // A missing response or item list leaves the current star list as it
                            // was; failures are ignored as well.
                            if (items == null || items.items == null) {
                                return
                            }
                            starAdapter.replaceData(items.items!!)
                        }
                        private fun handleStarInfoFailure(result: StageInfoStarWrap?) {}
                    })
            }
        }
    }

    // A null or empty starId asks for the room-wide ranking and returns early; any other value
    // asks for that star's ranking. Both variants page with autoPullHelper.pageSize.
    private fun getUserRankData(page: Int, starId: String? = "") {
        if (starId.isNullOrEmpty()) {
            val apiV1Service = APIConfig.getCryoliteApiV1Url()
                .let { RetrofitManager.getApiService(it, ApiV1SerVice::class.java) }
            // Throws if roomId was never set through newInstance.
            apiV1Service.getStagePayRank(roomId!!, autoPullHelper.pageSize, page).setTag(TAG)
                .enqueue(object : NetCallBack<StageInfoUserWrap>() {
                    override fun onRequestSuccess(result: StageInfoUserWrap?) = handleUserRank(result)
                    override fun onRequestFailure(result: StageInfoUserWrap?) = handleUserRankFailure(result)
                    private fun handleUserRank(items: StageInfoUserWrap?) {
                        if (items == null || items.items == null) {
                            // Lets the helper end its loading state even though no rows arrived.
                            autoPullHelper.updateRefreshState()
                            return
                        }
                        // Page 1 replaces the rows and later pages append them, so a reload after
                        // a star change doesn't keep the old rows.
                        if (page == 1) {
                            (adapter as? FollowRankAdapter)?.replaceData(items.items!!)
                        } else {
                            (adapter as? FollowRankAdapter)?.addData(items.items!!)
                        }
                        // The helper receives the same page that was just shown.
                        autoPullHelper.onDataLoaded(items.items)
                    }
                    private fun handleUserRankFailure(result: StageInfoUserWrap?) {
                        autoPullHelper.updateRefreshState()
                    }
                    // Logs the error after the base handling has run.
                    override fun onError(error: String) {
                        super.onError(error)
                        LogUtils.error("request", "onError respon.body$error")
                    }
                })
            return
        }
        // Per-star variant with the same null, page-1 and append handling as the room-wide branch.
        val apiV1Service = APIConfig.getCryoliteApiV1Url()
            .let { RetrofitManager.getApiService(it, ApiV1SerVice::class.java) }
        apiV1Service.getStagePayRank(roomId!!, starId, autoPullHelper.pageSize, page).setTag(TAG)
            .enqueue(object : NetCallBack<StageInfoUserWrap>() {
                override fun onRequestSuccess(result: StageInfoUserWrap?) = handleUserRank(result)
                override fun onRequestFailure(result: StageInfoUserWrap?) = handleUserRankFailure(result)
                private fun handleUserRank(items: StageInfoUserWrap?) {
                    if (items == null || items.items == null) {
                        autoPullHelper.updateRefreshState()
                        return
                    }
                    if (page == 1) {
                        (adapter as? FollowRankAdapter)?.replaceData(items.items!!)
                    } else {
                        (adapter as? FollowRankAdapter)?.addData(items.items!!)
                    }
                    autoPullHelper.onDataLoaded(items.items)
                }
                private fun handleUserRankFailure(result: StageInfoUserWrap?) {
                    autoPullHelper.updateRefreshState()
                }
            })
    }

    // Mirrors getUserRankData against the V5 service; an empty starId means no star is chosen and
    // the room-wide ranking is requested.
    fun getPkRank(page: Int, starId: String = "") {
        if (starId == "") {
            //没选择成员
            val apiV5Service = APIConfig.getCryoliteApiV5Url()
                .let { RetrofitManager.getApiService(it, ApiV5Service::class.java) }
            apiV5Service.getStagePayRank(roomId!!, autoPullHelper.pageSize, page).setTag(TAG)
                .enqueue(object : NetCallBack<StageInfoUserWrap>() {
                    override fun onRequestSuccess(result: StageInfoUserWrap?) = handlePkRank(result)
                    override fun onRequestFailure(result: StageInfoUserWrap?) = handlePkRankFailure(result)
                    private fun handlePkRank(items: StageInfoUserWrap?) {
                        if (items == null || items.items == null) {
                            autoPullHelper.updateRefreshState()
                            return
                        }
                        if (page == 1) {
                            (adapter as? FollowRankAdapter)?.replaceData(items.items!!)
                        } else {
                            (adapter as? FollowRankAdapter)?.addData(items.items!!)
                        }
                        autoPullHelper.onDataLoaded(items.items)
                    }
                    private fun handlePkRankFailure(result: StageInfoUserWrap?) {
                        autoPullHelper.updateRefreshState()
                    }
                    override fun onError(error: String) {
                        super.onError(error)
                        LogUtils.error("request", "onError respon.body$error")
                    }
                })
            return
        }
        val apiV5Service = APIConfig.getCryoliteApiV5Url()
            .let { RetrofitManager.getApiService(it, ApiV5Service::class.java) }
        // In this per-star branch the result always replaces the list, whatever the page number,
        // while the room-wide branch appends pages after the first.
        apiV5Service.getStagePayRank(roomId!!, starId, autoPullHelper.pageSize, page).setTag(TAG)
            .enqueue(object : NetCallBack<StageInfoUserWrap>() {
                override fun onRequestSuccess(result: StageInfoUserWrap?) = handlePkRank(result)
                override fun onRequestFailure(result: StageInfoUserWrap?) = handlePkRankFailure(result)
                private fun handlePkRank(items: StageInfoUserWrap?) {
                    if (items == null || items.items == null) {
                        autoPullHelper.updateRefreshState()
                        return
                    }
                    (adapter as? FollowRankAdapter)?.replaceData(items.items!!)
                    autoPullHelper.onDataLoaded(items.items)
                }
                private fun handlePkRankFailure(result: StageInfoUserWrap?) {
                    autoPullHelper.updateRefreshState()
                }
            })
    }

    // Binds each star's nickname into the dropdown row; the placeholder row shows its label 全场 the
    // same way.
    class StarAdapter : BaseQuickAdapter<StageStar, BaseViewHolder>(R.layout.item_star_choose) {
        override fun convert(helper: BaseViewHolder, item: StageStar) {
            helper.setText(R.id.tvStar, item.nickname)
        }
    }
}
