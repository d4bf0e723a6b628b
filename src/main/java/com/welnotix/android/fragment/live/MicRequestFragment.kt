/*
 * Shows the pending mic-connection requests for the current user's room and lets the user accept
 * or refuse each one, or turn on the switch that allows requests. On view creation the list is set
 * up and refreshed, and both panels start hidden. Each request result then decides whether the
 * list panel or the switch panel is shown. The last list response is kept in mMicRequestResult,
 * and setStarMicAllow reads its follow flag. Every request carries TAG, and the observer keys
 * registered in onViewCreated are dropped in onDestroyView, so callbacks stop once the view is
 * gone.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.LianmaiV3UserInfo
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.cloudapi.result.StarMicAllowResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.agreeAction
import com.welnotix.android.utils.refuseAction
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.elvedor.android.R
import kotlinx.android.synthetic.main.fragment_mic_request.*

class MicRequestFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {
    // Every request in this fragment is tagged with this value, which lets onDestroyView cancel
    // them all at once through RetrofitManager.unregister(TAG).
    val TAG: String = javaClass.simpleName
    // Assigned in onViewCreated before the first refresh, so the list callbacks can rely on it
    // being initialised.
    private lateinit var adapter: MicRequestAdapter

    companion object {
        fun newInstance(): MicRequestFragment {
            return MicRequestFragment()
        }
    }

    // Holds the latest list response; setStarMicAllow reads isFollow from it and falls back to
    // true while it is still null.
    var mMicRequestResult: MicRequestResult? = null
    // Written only by handleAllowResult; a null result also clears it.
    var mStarMicAllowResult: StarMicAllowResult? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mic_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUltimateRecyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        mUltimateRecyclerView.setEmptyView(R.layout.empty_mic_request, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)

        mUltimateRecyclerView.setRecylerViewBackgroundColor(resources.getColor(com.elvedor.android.R.color.transparent))
        adapter = MicRequestAdapter()
        mUltimateRecyclerView.setAdapter(adapter)
        mUltimateRecyclerView.setEnableRefresh(false)
        // This fragment is the refresh listener, so a refresh of the list view ends up in
        // onRefresh and reloads the invite list.
        mUltimateRecyclerView.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView.disableLoadMore()
        mUltimateRecyclerView.autoRefresh()

        // Both panels stay hidden until a server response decides which one to show, so neither
        // appears with stale content first.
        layoutAllowSwitch?.visibility = View.GONE
        layoutList?.visibility = View.GONE

        tvAllowBut.setOnClickListener {
            setStarMicAllow()
        }

        // ISSUE_LIANMAI_INVITE_V3 triggers an autoRefresh of the list view, while
        // ISSUE_REFRESH_LIANMAI_INVITELIST calls onRefresh directly; see onDataChanged.
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_LIANMAI_INVITE_V3,
            this
        )
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_REFRESH_LIANMAI_INVITELIST,
            this
        )
    }

    private fun checkSwitchAction() {
        // Without an access token no request is made and the layouts are left as they are.
        val token = UserUtils.getAccessToken() ?: return
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiHostService::class.java
        )
            .getLianmaiSetting(token)
            .setClass(StarMicAllowResult::class.java)
            .setTag(TAG)
            .retry(3)
            .enqueue(object : RequestCallback<StarMicAllowResult> {
                // Success goes to handleAllowResult, which chooses a panel; handleAllowFailure
                // changes nothing on screen.
                override fun onRequestSuccess(result: StarMicAllowResult?) {
                    handleAllowResult(result)
                }

                override fun onRequestFailure(result: StarMicAllowResult?) {
                    handleAllowFailure(result)
                }

            })
    }

    // A null result stores null and leaves both panels untouched. When allowed, the list panel is
    // shown and the list is fetched; otherwise only the switch panel is shown.
    private fun handleAllowResult(result: StarMicAllowResult?) {
        mStarMicAllowResult = result
        result?.let {
            if (result.isAllow) {
                //开关已打开
                layoutAllowSwitch?.visibility = View.GONE
                layoutList?.visibility = View.VISIBLE
                requestMicList()
            } else {
                //开关关闭
                layoutAllowSwitch?.visibility = View.VISIBLE
                layoutList?.visibility = View.GONE
            }
        }
    }

    private fun handleAllowFailure(result: StarMicAllowResult?) {

    }

    //设置开麦开关
    private fun setStarMicAllow() {
        // The request body always sets allow to true. follow is copied from the last list
        // response, or true when none has arrived yet. For example, a cached isFollow of false
        // sends {allow=true, follow=false}.
        val token = UserUtils.getAccessToken() ?: return
        val map = mutableMapOf<String, Boolean>()
        map["allow"] = true
        map["follow"] = mMicRequestResult?.isFollow ?: true
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiHostService::class.java
        )
            .setLianmaiSetting(token, map)
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .retry(3)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The list is reloaded after success so that handleMicListResult re-evaluates
                    // which panel to show under the new setting.
                    requestMicList()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // A toast appears only when the failure carries a non-empty server message;
                    // other failures are silent.
                    if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                }
            })
    }

    private fun requestMicList() {
        // Unlike the other calls this one needs no token: it is keyed by the current user id from
        // LiveCommonData, sent as a string.
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiHostService::class.java
        ).getMicRequestList(LiveCommonData.getCurrentUserId().toString())
            .setTag(TAG)
            .setClass(MicRequestResult::class.java)
            .retry(3)
            .enqueue(object : RequestCallback<MicRequestResult> {
                override fun onRequestSuccess(data: MicRequestResult?) {
                    handleMicListResult(data)
                }

                override fun onRequestFailure(data: MicRequestResult?) {
                    handleMicListFailure(data)
                }
            })
    }

    // Panel choice: if isAllow is true, the list panel is shown. If it is false, the list panel
    // still wins when there is at least one invite. For example, isAllow false with 2 invites
    // shows the list, but with 0 invites it shows the switch panel.
    private fun handleMicListResult(result: MicRequestResult?) {
        mMicRequestResult = result
        result?.let {
            val requestNum = result.invite_list.size
            result.isAllow.let {
                //首开关已打开
                if (result.isAllow) {
                    layoutAllowSwitch?.visibility = View.GONE
                    layoutList?.visibility = View.VISIBLE
                } else {
                    //首开关已关闭
                    if (requestNum > 0) {
                        //有连麦请求
                        layoutAllowSwitch?.visibility = View.GONE
                        layoutList?.visibility = View.VISIBLE
                    } else {
                        //没有连麦请求, 没开首开关
                        layoutAllowSwitch?.visibility = View.VISIBLE
                        layoutList?.visibility = View.GONE
                    }
                }

            }

            // The adapter's list is replaced with the server list and fully redrawn, with no
            // diffing.
            adapter.inviteList = result.invite_list
            adapter.notifyDataSetChanged()

            // With requests present, the tip is filled with the request count and allow_count. For
            // example, 3 invites and allow_count 5 pass "3" and "5" into micing_num_tip.
            if (requestNum > 0) {
                tvRequestTip.visibility = View.VISIBLE
                tvRequestTip.text = getString(
                    R.string.micing_num_tip,
                    requestNum.toString(),
                    result.allow_count.toString()
                )
            } else {
                tvRequestTip.visibility = View.GONE
            }

        }
    }

    // Shows the same toast rule as the other failures; the panels and the list keep their previous
    // state.
    private fun handleMicListFailure(result: MicRequestResult?) {
        if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
            PromptUtils.showToast(result.serverMsg)
        }
    }

    // Also called directly by onDataChanged, so a notification reloads the list without going
    // through the list view's refresh.
    override fun onRefresh() {
        requestMicList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the tagged requests here keeps their callbacks from touching the synthetic
        // views after the view is destroyed.
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    // An inner class, so the row buttons can call the fragment's lianmaiStarAction and reach its
    // views.
    inner class MicRequestAdapter : BaseRecyclerViewAdapter() {
        var inviteList: List<LianmaiV3UserInfo>? = null

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_mic_request, parent,
                false
            )
            return MicRequestViewHolder(view)
        }

        /**
         * info is null whenever inviteList is null; the image and nickname calls receive nulls in
         * that case.
         */
        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val info = if (inviteList != null) {
                inviteList!![position]
            } else {
                null
            }
            val view = viewHolder?.itemView ?: return

            ImageUtils.loadImage(
                    view.findViewById<RoundImageView>(R.id.rivHead),
                    info?.pic_url,
                    R.drawable.default_room_user
            )

            view.findViewById<TextView>(R.id.tvNickName).apply {
                text = info?.nickname
            }

            val time = info?.timestamp ?: throw NullPointerException()
            // The short relative time gets a 前 suffix appended unless the formatter returned
            // exactly 刚刚, which is shown as it is.
            var timeFormat = TimeUtils.formatTimeAgoShort(time)
            timeFormat = if (timeFormat != "刚刚") {
                "${timeFormat}前"
            } else timeFormat

            view.findViewById<TextView>(R.id.tvTime).apply {
                text = timeFormat
            }

            // Refuse and accept differ only in the flag passed to lianmaiStarAction; both do
            // nothing if info is null.
            view.findViewById<TextView>(R.id.tvRefuse).apply {
                setOnClickListener {
                    if (info != null) {
                        lianmaiStarAction(false, info.user_id)
                    }
                }

            }

            view.findViewById<TextView>(R.id.tvAccept).apply {
                setOnClickListener {
                    if (info != null) {
                        lianmaiStarAction(true, info.user_id)
                    }
                }

            }
        }

        override fun getAdapterItemCount(): Int {
            // A null list counts as zero rows, which lets the empty view configured in
            // onViewCreated appear.
            return inviteList?.size ?: 0
        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }

        inner class MicRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    // isKmb picks agreeAction when true and refuseAction when false; without a token nothing is
    // sent.
    private fun lianmaiStarAction(isKmb: Boolean, userId: Long) {
        val token = UserUtils.getAccessToken() ?: return
        var action = refuseAction
        if (isKmb) {
            action = agreeAction
        }

        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(),
            ApiHostService::class.java
        ).lianmaiStarAction(token, userId.toString(), action)
            .setTag(TAG)
            .setClass(BaseResult::class.java)
            .retry(3)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(data: BaseResult?) {
                    // Only an accept sends the two notifications, for the audio mode and for the
                    // mic queue screen; a refusal skips them.
                    if (isKmb) {
                        DataChangeNotification.getInstance().notifyDataChanged(
                            IssueKey.ISSUE_USER_AUDIO_LIANMAIV3_MODE
                        )
                        //刷新排麦界面
                        DataChangeNotification.getInstance().notifyDataChanged(
                            IssueKey.ISSUE_LIANMAI_MICING_REFRESH
                        )
                    }
                    // For both accept and refuse the list view is refreshed afterwards, so the
                    // handled request drops out once the server list reloads.
                    mUltimateRecyclerView?.autoRefresh()
                }

                override fun onRequestFailure(data: BaseResult?) {
                    if (data != null && !TextUtils.isEmpty(data.serverMsg)) {
                        PromptUtils.showToast(data.serverMsg)
                    }
                }
            })
    }

    // A null key is ignored, and keys other than the two registered in onViewCreated fall through
    // to the empty branch.
    override fun onDataChanged(key: IssueKey?, index: Any?) {
        key?.let {
            when (it) {
                IssueKey.ISSUE_LIANMAI_INVITE_V3 -> {
                    mUltimateRecyclerView?.autoRefresh()
                }
                IssueKey.ISSUE_REFRESH_LIANMAI_INVITELIST -> {
                    onRefresh()
                }
                else -> {
                }
            }
        }

    }
}
