/*
 * Shows one of two guardian rankings for the current live room, chosen by the ExpenseType
 * argument: GUARDIAN_FOUR lists last week's champions under last week's date range, and
 * GUARDIAN_JYW lists current guards under a ticking countdown to week end. onViewCreated builds
 * the list and asks for server time, and onDataChanged picks the time up and either sets the date
 * range once or starts the per-second countdown. The list is rebuilt from LiveCommonData's cached
 * guard result whenever REQUEST_ROOM_GUARDS_SUCCESS arrives, which also refreshes the guard price.
 * The buy button compares the user's coins with that price, then opens a pay dialog or buys
 * directly. After a purchase it re-requests the room guards and the user's guard list, which feed
 * back into the list and the button label.
 */
package com.welnotix.android.fragment.live

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.activity.mobile.show.LiveGuardPrivilegeActivity
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.ShopAPI
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.config.GuardType
import com.welnotix.android.cloudapi.data.Guard
import com.welnotix.android.cloudapi.result.GuardPriceResult
import com.welnotix.android.cloudapi.result.MountListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_SERVER_TIME_FAILED
import com.welnotix.android.framework.control.observer.IssueKey.ISSUE_SERVER_TIME_SUCCESS
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.EmptyItem
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.ItemType
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.utils.coloredText
import com.welnotix.android.utils.hint
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.utils.getRankColor
import com.welnotix.android.utils.crownIcon
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.dialog.PayLiveDialog
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.elvedor.android.R
import kotlinx.android.synthetic.main.fragment_guardian_rank_detail.*
import java.lang.reflect.Method

class GuardianRankDetailFragment : BaseFragment(),
        SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {
    /**
     * Assigned in onViewCreated, so updateList, onDestroyView and the command handlers need the
     * view to have been created first.
     */
    lateinit var adapter: GuardianAdapter
    /**
     * Created at most once per view by createCountTime, and cancelled and nulled in onDestroyView
     * so that a new view can start a fresh one.
     */
    var mCountDownWorker: CountDownWorker? = null
    private lateinit var mPayLiveDialog: PayLiveDialog
    /**
     * Defaults to GUARDIAN_FOUR but is overwritten from the "type" argument in onCreate; with any
     * value other than the two guardian modes, the list, countdown and click tracking all stay
     * empty or untouched.
     */
    private var type: ExpenseType? = ExpenseType.GUARDIAN_FOUR
    /**
     * Coin price compared against the user's balance in buyGuardian; it keeps this starting value
     * until getGuardPrice succeeds and stores result.price.
     */
    private var mNeedPrice = 33300L
    /**
     * Duration sent to ShopAPI.buyGuard and shown in the success toasts; nothing in this class
     * changes it.
     */
    private var mGuardType = GuardType.DAY_30
    /**
     * Every assignment, including the += 1000 in setDataByType, goes through this setter, so
     * lastDayOfWeekTime always follows the latest currentTime.
     */
    var currentTime = System.currentTimeMillis()
        set(value) {
            field = value
            lastDayOfWeekTime = TimeUtils.getWeekEnd(currentTime)
        }
    /**
     * Starts from the device clock and is replaced once server time arrives through the
     * currentTime setter.
     */
    private var lastDayOfWeekTime = TimeUtils.getWeekEnd(System.currentTimeMillis())
    /**
     * Registered on the adapter in onViewCreated and removed in onDestroyView, so both calls must
     * stay paired.
     */
    private var mAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance shows this key being set; if it is absent, type becomes null and the
        // type!! in onViewCreated throws.
        arguments?.let {
            type = it.getSerializable("type") as ExpenseType?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the layout is inflated so that the server time reply to the
        // REQUEST_SERVER_TIME sent in onViewCreated is delivered to onDataChanged; both keys are
        // removed together in onDestroyView.
        DataChangeNotification.getInstance().registerObserver(ISSUE_SERVER_TIME_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(ISSUE_SERVER_TIME_FAILED, this)
        return inflater.inflate(R.layout.fragment_guardian_rank_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUltimateRecyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // The empty view's text comes from hint(type), so the empty message differs per ranking
        // mode.
        mUltimateRecyclerView.setEmptyView(R.layout.empty_rank_text, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        val emptyRootView = mUltimateRecyclerView.emptyView
        emptyRootView.findViewById<TextView>(R.id.tvEmptyText).text = hint(type!!)
        adapter = GuardianAdapter()
        mPayLiveDialog = PayLiveDialog(this.activity)
        mUltimateRecyclerView.adapter = adapter
        // Pull-to-refresh is switched off, but the listener is still installed; when onRefresh
        // runs it re-requests the room guards.
        mUltimateRecyclerView.setEnableRefresh(false)
        mUltimateRecyclerView.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView.disableLoadMore()
        mUltimateRecyclerView.hideEmptyView()
        // A 16-unit top padding with clipToPadding off lets rows scroll up through the padding
        // instead of being clipped at it.
        mUltimateRecyclerView.recyclerView.setPadding(0, DisplayUtils.autoSizeInt(16), 0, 0)
        mUltimateRecyclerView.recyclerView.clipToPadding = false
        // Sets the button label from the cached guard status right away, before any guard list
        // reply arrives.
        roomGuardaction()
        tvUnit.text = "守护值"
        layoutFuli.setOnClickListener {
            startActivity(Intent(this.context, LiveGuardPrivilegeActivity::class.java))
            SensorsAutoTrackUtils.getInstance().trackElementClick("A148t02b003")
        }
        tvGuardianBut.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A148t02b004")
            buyGuardian()
        }
        layoutBottom.setUpWithRecyclerView(mUltimateRecyclerView.mRecyclerView)
        // The reply comes back as ISSUE_SERVER_TIME_SUCCESS or ISSUE_SERVER_TIME_FAILED with a
        // Long, which onDataChanged turns into the countdown or the date range.
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_SERVER_TIME))

        adapter.registerAdapterDataObserver(mAdapterDataObserver)
    }

    /**
     * Used only in GUARDIAN_JYW mode. The worker runs from the given server time to the week end
     * in 1000 ms ticks, and each tick calls setDataByType, which adds 1000 ms to currentTime. For
     * example, a server time 10,000 ms before week end gives a worker of about ten ticks. A later
     * server time updates currentTime but does not restart an existing worker. onFinish does
     * nothing, so the last tick's text stays on screen.
     */
    private fun createCountTime(currentTime: Long) {
        this.currentTime = currentTime
        if (mCountDownWorker == null) {
            mCountDownWorker = object : CountDownWorker(TimeUtils.getWeekEnd(currentTime) - currentTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    setDataByType()
                }

                override fun onFinish() {
                }
            }.start()
        }
    }

    override fun onDestroyView() {
        // Removes the observer, stops the countdown and detaches the adapter observer, so no
        // callback touches this destroyed view.
        super.onDestroyView()
        DataChangeNotification.getInstance().unregisterObserver(this)
        mCountDownWorker?.cancel()
        mCountDownWorker = null
        adapter.unregisterAdapterDataObserver(mAdapterDataObserver)
    }

    override fun onRefresh() {
        // The answer arrives as REQUEST_ROOM_GUARDS_SUCCESS and is handled by
        // onRequestRoomGuardsSuccess.
        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_ROOM_GUARDS, LiveCommonData.getCurrentUserId()))
    }

    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>?) {
        // The handlers are bound by method name, so renaming onRequestRoomGuardsSuccess or
        // onRequestMyGuardListSuccess means changing these strings too.
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.REQUEST_ROOM_GUARDS_SUCCESS, "onRequestRoomGuardsSuccess")
                .register(CommandID.REQUEST_MY_GUARD_STAR_LIST_FINISH, "onRequestMyGuardListSuccess")
    }


    /**
     * The result argument is ignored; updateList reads the guard data that LiveCommonData has
     * cached, and the price is fetched again on each success.
     */
    fun onRequestRoomGuardsSuccess(result: CommonResult<*, *>?) {
        getGuardPrice()
        updateList()
    }

    fun onRequestMyGuardListSuccess(result: CommonResult<*, *>?) {
        // Sent after REQUEST_MY_GUARD_STAR_LIST, for example after a purchase, so the label
        // switches once the user's guard status changes.
        roomGuardaction()
    }

    /**
     * 更新守护按钮状态
     */
    fun roomGuardaction() {
        if (UserUtils.isGuardOfRoom(LiveCommonData.getStarId())) {
            // The safe calls make this do nothing when the view is gone, for example when a
            // command reply arrives after onDestroyView.
            tvGuardianBut?.text = "续费守护"
        } else {
            tvGuardianBut?.text = "开通守护"
        }
    }

    fun buyGuardian() {
        // Logged-out users go to the login screen instead. The balance falls back to 0 when
        // finance is null.
        if (UserUtils.isLoggedIn()) {
            val userId = LiveCommonData.getStarId()
            val nickName = LiveCommonData.getAnchorName()
            val userInfoResult = UserUtils.getUserInfo()
            var mCurrentCoin: Long = 0
            if (userInfoResult.data.finance != null) {
                mCurrentCoin = userInfoResult.data.finance.coinCount
            }
            // A balance below mNeedPrice, for example 10000 against 33300, opens the pay dialog
            // with the amount from getCoinsNeeded. The rank dialog dismissal is broadcast every
            // time, even when the pay dialog was already showing.
            if (mCurrentCoin < mNeedPrice) {
                val needCoin = UserUtils.getCoinsNeeded(mNeedPrice)
                val needMoney = UserUtils.parseIntBeforeDot("" + needCoin.toString())
                if (!mPayLiveDialog.isShowing) {
                    mPayLiveDialog.setNeedMoney(needMoney)
                    mPayLiveDialog.show()
                }
                DataChangeNotification.getInstance().notifyDataChanged(ISSUE_DISMISS_LIVE_RANK_DIALOG)
            } else {
                payGuardPrice()
            }
        } else {
            AppUtils.startLoginActivity(context)
        }
    }

    private fun payGuardPrice() {
        val userId = LiveCommonData.getStarId()
        val nickName = LiveCommonData.getAnchorName()
        // Nothing happens when there is no positive star id or no access token. When the request
        // goes out, the loading prompt shown here is dismissed in both callbacks.
        if (userId > 0 && UserUtils.hasAccessToken()) {
            PromptUtils.showLoadingPrompt(context, R.string.committing)
            val request = ShopAPI.buyGuard(UserUtils.getAccessToken(), userId, mGuardType)
            request.enqueue(UserUtils.getAccessToken(), object : RequestCallback<MountListResult> {
                override fun onRequestFailure(baseResult: MountListResult?) {
                    handleFailure(baseResult)
                }

                override fun onRequestSuccess(baseResult: MountListResult?) {
                    handleSuccess(baseResult)
                }

                private fun handleSuccess(result: MountListResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // Which toast appears depends on isGuardOfRoom at the moment the reply
                    // arrives.
                    if (UserUtils.isGuardOfRoom(userId)) {
                        PromptUtils.showToast("您已成功续费" + mGuardType.days + "守护特权")
                    } else {
                        PromptUtils.showToast("您已成功获得" + nickName + "的" + mGuardType.days + "守护特权")
                    }
                    // These two requests loop back into onRequestRoomGuardsSuccess (price and
                    // list) and onRequestMyGuardListSuccess (button label).
                    CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_ROOM_GUARDS, LiveCommonData.getCurrentUserId()))
                    CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_MY_GUARD_STAR_LIST))
                    val activity = activity
                    // This is false when the fragment is detached (activity is null) as well as
                    // when the activity is finishing.
                    if (activity?.isFinishing == false) {
                        RequestUtils.refreshUserInfoWithOptions(activity,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false)
                    }
                }

                private fun handleFailure(result: MountListResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // A null result only dismisses the prompt. Otherwise AppUtils.handleResultCode
                    // gets the code first, and the generic failure toast appears only when it
                    // returns false.
                    if (result != null) {
                        if (!AppUtils.handleResultCode(result.code)) {
                            PromptUtils.showToast("开通守护失败，请重试！")
                        }
                    }
                }
            })
        }
    }

    private fun getGuardPrice() {
        // Skipped when logged out, so mNeedPrice keeps its previous value. The request is added to
        // requestList and removed in both callbacks.
        if (UserUtils.isLoggedIn()) {
            val request = PublicAPI.requestGuardPrice(UserUtils.getAccessToken())
            requestList.add(request)
            request.enqueue(UserUtils.getAccessToken(), object : RequestCallback<GuardPriceResult> {
                override fun onRequestFailure(baseResult: GuardPriceResult?) {
                    handleFailure(baseResult)
                }

                override fun onRequestSuccess(baseResult: GuardPriceResult?) {
                    handleSuccess(baseResult)
                }

                private fun handleSuccess(result: GuardPriceResult?) {
                    requestList.remove(request)
                    if (result != null) {
                        mNeedPrice = result.price
                        // Existing guards see their expiry date taken from the cached guard
                        // record. Everyone else sees a coloured sentence that contains the
                        // just-fetched price, while its day count is fixed text.
                        if (UserUtils.isGuardOfRoom(LiveCommonData.getStarId())) {
                            val guard = UserUtils.getGuardStarOfRoom(LiveCommonData.getStarId())
                            if (guard != null) {
                                tvTxt?.text = "守护有效期至：" + TimeUtils.formatDate(guard.expireTime,
                                        TimeUtils.DateFormat.MMDD)
                            }
                        } else {
                            var builder = SpannableStringBuilder()
                            builder = builder.append(coloredText("只需", "#ff333333")).append(coloredText(StringUtils.formatNumber(mNeedPrice).toString() + "", "#FF6B00"))
                                    .append(coloredText("柠檬币，即可获得", "#ff333333")).append(coloredText(" 30 ", "#FF6B00")).append(coloredText("天守护", "#ff333333"))
                            tvTxt?.text = builder
                        }
                    }
                }

                private fun handleFailure(result: GuardPriceResult?) {
                    requestList.remove(request)
                }
            })
        }
    }

    fun updateList() {
        // Clearing first means a missing or data-less cached result ends up as an empty list, and
        // notifyDataSetChanged still runs below.
        adapter.items.clear()
        mUltimateRecyclerView?.stopRefreshing()
        val result = LiveCommonData.getGuardListResult()
        if (result != null && result.data != null) {
            val data = result.data
            if (type == ExpenseType.GUARDIAN_FOUR) {
                if (data.lastChampionList != null) {
                    if (data.lastChampionList.size > 1) {
                        // sortBy sorts the cached list itself in place. The sort matters because
                        // the adapter shows position + 1 as the rank.
                        data.lastChampionList.sortBy { it.rank }
                    }
                    adapter.items.addAll(data.lastChampionList)
                    // The footer is added only for a non-empty champion list whose footer text is
                    // not empty.
                    if (data.lastChampionList.size > 0) {
                        val text = getFooterText(type!!, data.lastChampionList.size)
                        if (!TextUtils.isEmpty(text)) {
                            val item = FooterItem()
                            item.text = text
                            adapter.items.add(item)
                        }
                    }
                }
            } else if (type == ExpenseType.GUARDIAN_JYW) {
                var size = 0
                if (data.currentGuardList != null) {
                    // size stays 0 when the list is null, and the footer text is still computed
                    // for that count.
                    size = data.currentGuardList.size
                    if (data.currentGuardList.size > 1) {
                        data.currentGuardList.sortBy { it.rank }
                    }
                }
                adapter.items.addAll(data.currentGuardList)
                val text = getFooterText(type!!, size)
                if (!TextUtils.isEmpty(text)) {
                    val item = FooterItem()
                    item.text = text
                    adapter.items.add(item)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            ISSUE_SERVER_TIME_SUCCESS, ISSUE_SERVER_TIME_FAILED -> {
                // Both the success and the failure key are handled the same way, and any value
                // that is not a Long is ignored.
                if (value is Long) {
                    when (type) {
                        ExpenseType.GUARDIAN_JYW -> {
                            // GUARDIAN_JYW starts a live countdown, while GUARDIAN_FOUR only needs
                            // the date range computed once.
                            createCountTime(value)
                        }
                        ExpenseType.GUARDIAN_FOUR -> {
                            currentTime = value
                            setDataByType()
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    fun setDataByType() {
        when (type) {
            ExpenseType.GUARDIAN_JYW -> {
                // Each call assumes one second has passed since the last one, which matches the
                // 1000 ms ticks of createCountTime. The setter then recomputes lastDayOfWeekTime,
                // so the remaining time shown is week end minus the advanced time; for example,
                // 5000 ms before week end becomes 4000 after one tick.
                currentTime += 1000
                val time = (lastDayOfWeekTime - currentTime)
                tvCountDownTitle?.text = "本周倒计时："
                tvCountDown?.text = TimeUtils.formatElapsedDuration(time).toString()
            }
            ExpenseType.GUARDIAN_FOUR -> {
                val endTime = TimeUtils.formatDate(TimeUtils.getPreviousWeekEnd(currentTime), TimeUtils.DateFormat.MD)
                // 6 * 24 * 3600 is 518400 as an Int, and the 1000L turns the product into the Long
                // 518,400,000 ms, which is six days.
                val starTime = TimeUtils.formatDate(TimeUtils.getPreviousWeekEnd(currentTime) - 6 * 24 * 3600 * 1000L, TimeUtils.DateFormat.MD) // last week's Monday
                tvCountDownTitle?.text = "守护时间："
                tvCountDown?.text = "$starTime-$endTime"
            }
            else -> {}
        }
    }

    /**
     * items mixes Guard rows, FooterItem and EmptyItem entries. Its order is the display order,
     * and updateList fills it.
     */
    inner class GuardianAdapter : BaseRecyclerViewAdapter() {
        var items: MutableList<Any> = mutableListOf()

        override fun isFullItem(type: Int): Boolean {
            // Every row spans the full width, whatever its type.
            return true
        }

        override fun getAdapterItemCount(): Int {
            return items.size
        }


        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return if (item is ItemType) {
                item.type
            } else {
                // Items that are not ItemType, such as Guard, fall back to the base view type and
                // therefore get the normal rank layout.
                super.getItemViewType(position)
            }
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            // 10: empty placeholder row, 11: footer row
            val layoutId: Int = when (viewType) {
                10 -> R.layout.rank_empty_item
                11 -> R.layout.bottom_footer_item
                else -> R.layout.rank_normal_item
            }
            val inflate = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
            // Every layout shares this one plain holder. Binding then dispatches on the item's
            // class, not on viewType.
            return GuardianViewHolder(inflate)
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val item = items[position]
            holder as GuardianViewHolder
            when (item) {
                is FooterItem -> {
                    holder.itemView.findViewById<TextView>(R.id.tvBottomTxt).text = item.text
                }
                is EmptyItem -> {
                    val itemView = holder.itemView
                    // Positions 0 to 3 show a drawable from getRankDrawable. From position 4 on,
                    // the number shown is the position itself, so position 5 shows "5".
                    if (position < 4) {
                        itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.ivRankEmpty).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.ivRankEmpty).setImageResource(getRankDrawable(position))
                    } else {
                        itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.ivRankEmpty).visibility = View.GONE
                        itemView.findViewById<DinNumTextView>(R.id.tvRankEmpty).text = position.toString()
                    }
                }
                is Guard -> {
                    val itemView = holder.itemView
                    // The rank comes from the position, not from Guard.rank, so it is right only
                    // because updateList sorts by rank and puts the footer last; position 0 shows
                    // rank 1.
                    val rank = position + 1
                    itemView.findViewById<DinNumTextView>(R.id.tvRank).text = StringUtils.formatRank(rank)
                    itemView.findViewById<DinNumTextView>(R.id.tvRank).setTextColor(getRankColor(rank))
                    ImageUtils.loadResource(itemView.findViewById(R.id.ivCrown), rank.crownIcon())
                    ImageUtils.loadImage(itemView.findViewById(R.id.rivHead), item.getPic(), R.drawable.default_user_bg)
                    itemView.findViewById<TextView>(R.id.tvNickName).text = StringUtils.truncate(item.getNickName(), 8)
                    itemView.findViewById<DinNumTextView>(R.id.tvLemonNum).text = StringUtils.formatCount(item.getCurrentCost().toLong())
                    // The level is derived from the user's total coin spending and drives both the
                    // digital level icon and the level icon.
                    val levelInfo = LevelUtils.getUserLevelInfo(item.getFinance().coinSpendTotal)
                    LevelSpanUtils.setDefaultLevelText(itemView.context,
                            itemView.findViewById(R.id.tvDigitalIcon),
                            levelInfo.getDigitalLevel().toInt())
                    LevelSpanUtils.setLevelText(itemView.context,
                            itemView.findViewById(R.id.tvLevelIcon),
                            levelInfo.getLevel().toInt(), DisplayUtils.autoSizeInt(14), 10)
                    itemView.setOnClickListener {
                        UserInfoDialogNew(it.context).showOperatePanel(item)
                        // The tracking id combines a different prefix for each mode with the
                        // formatted row position.
                        when (type) {
                            ExpenseType.GUARDIAN_FOUR -> {
                                SensorsAutoTrackUtils.getInstance().trackElementClick("A148t021l" + StringUtils.formatIndex(position))
                            }
                            ExpenseType.GUARDIAN_JYW -> {
                                SensorsAutoTrackUtils.getInstance().trackElementClick("A148t022l" + StringUtils.formatIndex(position))
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        fun getRankDrawable(position: Int): Int {
            // Position 0, and any value without a case below, keeps the first drawable. Callers
            // pass only positions 0 to 3.
            var sourId: Int = R.drawable.new_rank_top1
            when (position) {
                1 -> sourId = R.drawable.new_rank_top2
                2 -> sourId = R.drawable.new_rank_top3
                3 -> sourId = R.drawable.new_rank_top4
            }
            return sourId
        }

        inner class GuardianViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: ExpenseType) = GuardianRankDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("type", type)
            }
        }
    }
}
