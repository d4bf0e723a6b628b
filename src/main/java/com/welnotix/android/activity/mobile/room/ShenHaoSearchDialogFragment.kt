/*
 * Shows a bottom-anchored, full-screen dialog listing the user's followed accounts and the viewers
 * in their room, with local text filtering and invite buttons on each person row. A refresh clears
 * the master list mData, asks the command center for the follow list, and the success handler
 * appends that section and then requests the first page of room viewers, so the followed section
 * always comes before the viewer section. Paging further viewers appends to the same mData, and
 * every change is pushed to the inner adapter through setItems. The adapter binds each row by its
 * view-type number and sets its buttons from the live seat list, and the invite call posts the
 * chosen user and mode to the server.
 */
package com.welnotix.android.activity.mobile.room

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.FavStarInfo
import com.welnotix.android.cloudapi.result.BigrOnlineUserResult
import com.welnotix.android.framework.base.PageBean
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.MoreItem
import com.welnotix.android.utils.NormalItem
import com.welnotix.android.utils.TitleItem
import com.welnotix.android.utils.Top3Item
import com.welnotix.android.utils.TypeViewData
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R

/**
 * Acts as its own refresh listener, load-more listener and data-change observer, so all list
 * loading is driven through the callbacks below.
 */
class ShenHaoSearchDialogFragment : BaseDialogFragment(), SwipeRefreshLayout.OnRefreshListener,
    OnDataChangeObserver, UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Used both as the tag on the viewer-list request and as the key passed to
     * RetrofitManager.unregister in onDestroyView, so the two must stay the same value.
     */
    override var TAG = "ShenHaoSearchDialogFragment"

    /**
     * Created in onViewCreated, so it is null before that; every use goes through ?. and does
     * nothing until then.
     */
    var adapter: ShenHaoSearchAdapter? = null
    /**
     * Sent as the "pos" field of every invite request; the value is read at the moment an invite
     * button is tapped.
     */
    var pos = 0
    /**
     * Master list of every row (titles, followed users, the expand row, viewers) in display order.
     * Only onRefresh clears it; the other loaders append to it or insert into it.
     */
    val mData = mutableListOf<TypeViewData>()
    /**
     * Followed users returned by LiveUtils on the last successful follow-list command, kept so
     * loadMoreFavData can add the entries past the first three.
     */
    var tempFavStarsList = mutableListOf<FavStarInfo>()
    /**
     * Filtered copy rebuilt by each search; it is never merged back into mData.
     */
    var searchTempList = mutableListOf<TypeViewData>()
    /**
     * Tracks page number and size for the viewer request. refreshOrLoadMore is called before each
     * request and onPageLoaded after a successful one.
     */
    var pageBean = PageBean<BigrOnlineUserResult.ViewersBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shen_hao_search_dialog, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window setup gives a bottom-gravity, full-size window with a transparent background
        // and no dimming, so only the layout's own content is visible.
        isCancelable = true
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.AnimationDialog)
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Clears any leftover query each time the dialog is shown. The afterTextChanged watcher
        // then sees empty text and restores the full mData list.
        dialog?.setOnShowListener {
            if (requireView().findViewById<EditText>(R.id.etSearch)?.text.toString().isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.etSearch)?.setText("")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the follow-list success and failure commands to the methods with these exact
        // names, so renaming either method breaks the binding. It is undone in onDestroyView.
        CommandMapBuilder.newBuilder(this)
            .register(CommandID.REQUEST_FAV_STAR_LIST_SUCCESS, "onRequestFavStarListSuccess")
            .register(CommandID.REQUEST_FAV_STAR_LIST_FAIL, "onRequestFavStarListFailed")
            .bindToCenter()

        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            this.dismiss()
        }

        // The same view is looked up again for each setting. Refresh and load-more are disabled
        // here; load-more is enabled again only after a viewer page reports hasMore.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        adapter = ShenHaoSearchAdapter()
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).recyclerView.setBackgroundColor(
            resources.getColor(R.color.transparent)
        )
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).adapter = adapter
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setEnableRefresh(false)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).disableLoadMore()
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).hideEmptyView()
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setDefaultOnRefreshListener(this)
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).setOnLoadMoreListener(this)
        // onRefresh is registered as the refresh listener just above, so the list is built on the
        // refresh path rather than here.
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).autoRefresh()

        // Only the IME search action triggers filtering; it is consumed even when the text is
        // empty, so an empty query leaves the current list unchanged.
        requireView().findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val keyWord = requireView().findViewById<EditText>(R.id.etSearch)?.text.toString()
                if (TextUtils.isEmpty(keyWord)) {
                    return@setOnEditorActionListener true
                }
                search(keyWord, true)
                return@setOnEditorActionListener true
            }
            false
        }

        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Emptying the field is the only way back to the unfiltered list. Typing without
            // pressing search does not filter.
            override fun afterTextChanged(s: Editable?) {
                if ((s?.length ?: 0) <= 0) {
                    adapter?.setItems(mData)
                }
            }

        })

        // Registers for the refresh-success issue so that invite buttons are rebound against the
        // latest seat list.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_REFRESH_SUCCESS, this)
    }

    /**
     * Only ISSUE_BIGR_REFRESH_SUCCESS is handled. notifyDataSetChanged rebinds every visible row,
     * which re-runs checkUserStatus with the current seat list; other issues are ignored.
     */
    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        super.onDataChanged(issue, o)
        when (issue) {
            IssueKey.ISSUE_BIGR_REFRESH_SUCCESS -> {
                adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * Filters mData into searchTempList by substring match on the name or on the decimal id. For
     * example, the keyword "12" keeps a viewer whose uid is 3124. Matching is case-sensitive, and
     * rows of any other kind, such as the expand row, are dropped.
     */
    private fun search(keyWord: String, hideSoftInput: Boolean) {
        searchTempList.clear()
        mData.forEach {
            val obj = it.data
            // Title rows are always kept, so section headers stay visible even when no person
            // under them matches.
            if (it.type is TitleItem) {
                searchTempList.add(it)
            } else if (obj is FavStarInfo) {
                if (obj.nickName.contains(keyWord) || obj.starId.toString().contains(keyWord)) {
                    searchTempList.add(it)
                }
            } else if (obj is BigrOnlineUserResult.ViewersBean) {
                if (obj.nickname.contains(keyWord) || obj.uid.toString().contains(keyWord)) {
                    searchTempList.add(it)
                }
            }
        }
        // Replaces the adapter contents with the filtered rows; mData itself is not changed.
        adapter?.setItems(searchTempList)

        if (hideSoftInput) {
            InputMethodUtils.hideKeyboardFromActivity(activity)
        }
    }

    /**
     * Removes the command bindings made in onViewCreated and unregisters requests tagged with TAG.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CommandCenter.getInstance().unregister(this)
        RetrofitManager.unregister(TAG)
    }

    /**
     * Runs when the follow-list command succeeds, after onRefresh has already cleared mData. It
     * appends the followed section and then always starts the first viewer page, even when no
     * followed users were returned.
     */
    fun onRequestFavStarListSuccess() {
        tempFavStarsList.clear()
        tempFavStarsList = LiveUtils.getFavStarInfos(true, 4)
        // With an empty or null result no title row is added, so the followed section is missing
        // entirely.
        if (!tempFavStarsList.isNullOrEmpty()) {
            mData.add(TypeViewData(TitleItem(), "我关注的人"))
            var needShowMore = false
            val favSize = tempFavStarsList.size
            if (favSize > 3) {
                needShowMore = true
            }
            // The first min(size, 3) entries are checked and only the live ones are shown. For
            // example, with 5 entries where entries 0 and 2 are live, two rows are added and
            // needShowMore is true because 5 > 3.
            val top3 = if (favSize >= 3) {
                3
            } else {
                favSize
            }
            for (i in 0 until top3) {
                val favInfo = tempFavStarsList[i]
                if (favInfo != null) {
                    // Non-live followed users are skipped here, even though the binder below has a
                    // label for the non-live case.
                    if (favInfo.isLive) {
                        mData.add(TypeViewData(Top3Item(), favInfo))
                    }
                }
            }
            // The expand row is added only when there are more than three entries, whether or not
            // those extra entries are live.
            if (needShowMore) {
                mData.add(TypeViewData(MoreItem(), "展开更多"))
            }
            adapter?.setItems(mData)
        }
        // Passing true resets paging so the viewer section starts from the first page after the
        // followed section.
        requestUserInRoom(true)
    }

    /**
     * Called from the expand row's click. It removes that row and inserts the live entries from
     * index 3 onward at the position the row occupied. For example, with 5 entries the entries at
     * indices 3 and 4 are checked.
     */
    fun loadMoreFavData() {
        tempFavStarsList?.let {
            val dataSize = it.size
            var moreIndex = -1
            mData.forEachIndexed { index, typeViewData ->
                if (typeViewData.type is MoreItem) {
                    moreIndex = index
                }
            }
            // moreIndex holds the last expand row found. After removeAt, that index now points to
            // the row that followed it, so the inserted users land just before the viewer section.
            if (moreIndex != -1) {
                mData.removeAt(moreIndex)
            }
            // When fewer than three entries exist, the loop start is clamped to dataSize, so the
            // loop body does not run.
            var showTopCount = 3
            if (dataSize < 3) {
                showTopCount = dataSize
            }
            val moreList = mutableListOf<TypeViewData>()
            for (i in showTopCount until dataSize) {
                if (it[i] != null && it[i].isLive) {
                    moreList.add(TypeViewData(Top3Item(), it[i]))
                }
            }
            // Inserts the extra followed users at moreIndex, which is -1 when no expand row was
            // found.
            mData.addAll(moreIndex, moreList)
            adapter?.setItems(mData)
        }
    }

    fun onRequestFavStarListFailed() {

    }

    /**
     * Clears all rows first, because every loader after this only appends. It then dispatches the
     * follow-list command, whose success handler continues the chain.
     */
    override fun onRefresh() {
        mData.clear()
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_FAV_STAR_LIST))
    }

    /**
     * clear=true requests the first viewer page and adds the section title; clear=false requests
     * the next page and appends to it.
     */
    fun requestUserInRoom(clear: Boolean) {
        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.setRefreshing(true)
        // Lets the page bean choose the page before the request is built: reset to the first page
        // when clear is true, advance when it is false.
        pageBean.refreshOrLoadMore(clear)
        // Load-more is disabled during a first-page load. It is enabled again after success only
        // when hasMore is true.
        if (clear) {
            requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.disableLoadMore()
        }
        val requestObservable = RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java
        ).getShenHaoUsersInRoom(
            LiveCommonData.getCurrentUserId(), pageBean.page, pageBean.pageSize
        ).setTag(TAG).setClass(BigrOnlineUserResult::class.java)

        // The request is retried up to three times before onRequestFailure runs. Because it is
        // tagged with TAG, it is covered by the unregister in onDestroyView.
        requestObservable.retry(3).enqueue(object : RequestCallback<BigrOnlineUserResult> {
            override fun onRequestSuccess(result: BigrOnlineUserResult?) {
                handleRequestSuccess(result)
            }

            override fun onRequestFailure(result: BigrOnlineUserResult?) {
                handleRequestFailure(result)
            }

            private fun handleRequestSuccess(result: BigrOnlineUserResult?) {
                result?.let {
                    // Records the page result before hasMore is checked, so hasMore reflects the
                    // page just received.
                    pageBean.onPageLoaded(clear, it.viewers)
                    // Load-more is enabled only when more pages remain, so the last page leaves it
                    // disabled.
                    if (pageBean.hasMore()) {
                        requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.enableLoadMore()
                    }
                    requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.stopRefreshing()
                    // An empty page adds nothing, not even the section title.
                    if (result.viewers.size > 0) {
                        if (clear) {
                            mData.add(TypeViewData(TitleItem(), "房间内的观众"))
                        }
                        for (item in result.viewers) {
                            // Drops the signed-in user from the viewer list, so that user never
                            // appears as a row to invite.
                            if (item.uid != UserUtils.getUserId()) {
                                mData.add(TypeViewData(NormalItem(), item))
                            }
                        }
                        adapter?.setItems(mData)
                    }
                }
            }

            // On failure the spinner stops. Load-more is enabled again only for a load-more
            // attempt, so a failed first-page load leaves paging off until the next refresh.
            private fun handleRequestFailure(result: BigrOnlineUserResult?) {
                requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.stopRefreshing()
                if (!clear) {
                    requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView)?.enableLoadMore()
                }
                PromptUtils.showToast("加载失败")
            }

        })
    }

    /**
     * Triggered by the recycler's load-more listener; it fetches the next page, which is appended
     * to mData.
     */
    override fun loadMore(itemsCount: Int, maxLastVisiblePosition: Int) {
        requestUserInRoom(false)
    }

    @SuppressLint("NewApi")
    inner class ShenHaoSearchAdapter : BaseRecyclerViewAdapter() {

        /**
         * The adapter keeps its own copy of the rows, so later edits to mData show only after
         * setItems is called again.
         */
        val items: MutableList<TypeViewData> = ArrayList()

        /**
         * Clearing before addAll keeps this correct when the list passed in is the same one shown
         * before. Each call rebinds every row.
         */
        fun setItems(list: List<TypeViewData>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun getAdapterItemCount(): Int {
            return items.size
        }

        /**
         * Every row type spans the full width.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].type.type
        }

        /**
         * The view-type number comes from the row's type object. 12 and 15 get the title and
         * expand layouts; 8 and any other number, including the 6 used for viewers when binding,
         * get the person-row layout.
         */
        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val layoutId = when (viewType) {
                8 -> {
                    R.layout.item_shenhao_onlineuser
                }
                12 -> {
                    R.layout.item_shenhao_title
                }
                15 -> {
                    R.layout.item_shenhao_more
                }
                else -> {
                    R.layout.item_shenhao_onlineuser
                }
            }
            val view = LayoutInflater.from(this@ShenHaoSearchDialogFragment.context)
                .inflate(layoutId, parent, false)
            return ShenHaoSearchViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onExtendBindView(d: RecyclerView.ViewHolder?, position: Int) {
            // Binding switches on the same view-type number. The data is checked with is before
            // use, so a row whose data does not match its type is left unbound.
            val itemData = items[position].data
            val viewType = items[position].type.type
            val holder: ShenHaoSearchViewHolder = d as ShenHaoSearchViewHolder
            holder.itemView.let {
                when (viewType) {
                    6 -> { //观众
                        if (itemData is BigrOnlineUserResult.ViewersBean) {
                            checkUserStatus(holder, itemData.uid)
                            ImageUtils.loadImage(it.findViewById<RoundImageView>(R.id.rivHead), itemData.pic, R.drawable.default_room_user)
                            it.findViewById<TextView>(R.id.tvNickname).text =
                                StringUtils.truncate(itemData.nickname, 6)
                            it.findViewById<TextView>(R.id.tvHint).text =
                                "在我的直播间"
                            // The invite button is disabled for the signed-in user's own row. This
                            // holds because checkUserStatus can still make the button visible.
                            it.findViewById<TextView>(R.id.tvInvite).isEnabled = (itemData.uid != UserUtils.getUserId())
                            it.findViewById<TextView>(R.id.tvInvite).setOnClickListener {
                                requestInvite(itemData.uid, ON_STATE)
                            }
                            it.findViewById<TextView>(R.id.tvAudioInvite).setOnClickListener {
                                requestInvite(itemData.uid, OFF_STATE)
                            }
                        }
                    }
                    8 -> { //关注的人
                        if (itemData is FavStarInfo) {
                            checkUserStatus(holder, itemData.starId)
                            ImageUtils.loadImage(it.findViewById<RoundImageView>(R.id.rivHead), itemData.userPicUrl, R.drawable.default_room_user)
                            it.findViewById<TextView>(R.id.tvNickname).text =
                                StringUtils.truncate(itemData.nickName, 6)
                            it.findViewById<TextView>(R.id.tvHint).text =
                                if (itemData.isLive) {
                                    "开播"
                                } else {
                                    "未开播"
                                }
                            it.findViewById<TextView>(R.id.tvInvite).setOnClickListener {
                                requestInvite(itemData.starId, ON_STATE)
                            }
                            it.findViewById<TextView>(R.id.tvAudioInvite).setOnClickListener {
                                requestInvite(itemData.starId, OFF_STATE)
                            }
                        }
                    }
                    // The expand row's click lists no arguments, so it always acts on the current
                    // tempFavStarsList and mData.
                    15 -> { //展开更多
                        it.findViewById<LinearLayout>(R.id.layoutMore).setOnClickListener {
                            loadMoreFavData()
                        }
                    }
                    12 -> {//标题
                        if (itemData is String) {
                            it.findViewById<TextView>(R.id.tvTitle).text = itemData
                        }
                    }
                }
            }
        }

        /**
         * Sets the invite buttons and status area of a person row from LiveCommonData's seat list.
         * Rows are recycled, so every branch sets visibility explicitly rather than relying on the
         * defaults from the layout.
         */
        fun checkUserStatus(viewHolder: ShenHaoSearchViewHolder, userId: Long) {
            viewHolder.itemView?.let {
                var hasExist = false
                val currentUserSeatList = LiveCommonData.getSeatList()
                // Every seat is scanned without stopping early. If the same uid appears on more
                // than one seat, the last matching seat decides the final view state.
                currentUserSeatList.forEach { seatInfo ->
                    if (seatInfo.uid == userId) {
                        hasExist = true
                        when (seatInfo.status) {
                            SEAT_1, SEAT_2 -> {//连麦中
                                it.findViewById<TextView>(R.id.tvInvite).visibility = View.GONE
                                it.findViewById<TextView>(R.id.tvAudioInvite).visibility = View.GONE
                                it.findViewById<RoundRelativeLayout>(R.id.layoutStatus).visibility = View.VISIBLE
                                it.findViewById<TextView>(R.id.tvHasOnMic).visibility = View.GONE
                                it.findViewById<SVGAImageView>(R.id.sivConnecting).visibility = View.VISIBLE
                                // The asset is decoded and the animation started only when it is
                                // not already running, so rebinding the same row does not restart
                                // it.
                                if (!it.findViewById<SVGAImageView>(R.id.sivConnecting).isAnimating) {
                                    SVGAParser.shareParser().decodeFromAssets("svga/wait_loading.svga", object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            val drawable = SVGADrawable(videoItem)
                                            it.findViewById<SVGAImageView>(R.id.sivConnecting).setImageDrawable(drawable)
                                            // loops = 0 keeps the loading animation repeating
                                            // until a later bind calls stopAnimation.
                                            it.findViewById<SVGAImageView>(R.id.sivConnecting).loops = 0
                                            it.findViewById<SVGAImageView>(R.id.sivConnecting).startAnimation()
                                        }

                                        override fun onError() {

                                        }

                                    })
                                }
                            }
                            SEAT_7 -> {//上过麦
                                it.findViewById<TextView>(R.id.tvInvite).visibility = View.GONE
                                it.findViewById<TextView>(R.id.tvAudioInvite).visibility = View.GONE
                                it.findViewById<RoundRelativeLayout>(R.id.layoutStatus).visibility = View.VISIBLE
                                it.findViewById<SVGAImageView>(R.id.sivConnecting).stopAnimation()
                                it.findViewById<SVGAImageView>(R.id.sivConnecting).visibility = View.GONE
                                it.findViewById<TextView>(R.id.tvHasOnMic).visibility = View.VISIBLE
                            }
                            else -> {
                                it.findViewById<TextView>(R.id.tvInvite).visibility = View.VISIBLE
                                it.findViewById<TextView>(R.id.tvAudioInvite).visibility = View.VISIBLE
                                it.findViewById<RoundRelativeLayout>(R.id.layoutStatus).visibility = View.GONE
                                it.findViewById<SVGAImageView>(R.id.sivConnecting).stopAnimation()
                            }
                        }
                    }
                }
                // A user with no seat gets the same state as the else branch above: both invite
                // buttons shown, status area hidden, animation stopped.
                if (!hasExist) {
                    it.findViewById<TextView>(R.id.tvInvite).visibility = View.VISIBLE
                    it.findViewById<TextView>(R.id.tvAudioInvite).visibility = View.VISIBLE
                    it.findViewById<RoundRelativeLayout>(R.id.layoutStatus).visibility = View.GONE
                    it.findViewById<SVGAImageView>(R.id.sivConnecting).stopAnimation()
                }
            }
        }

        /**
         * type is the value passed by the button tapped: ON_STATE for tvInvite, OFF_STATE for
         * tvAudioInvite. room_id is the current user id from LiveCommonData, and pos is the
         * fragment's field.
         */
        fun requestInvite(starId: Long, type: Int) {
            val post = PostJsonHelper()
                .put("room_id", LiveCommonData.getCurrentUserId())
                .put("user_id", starId)
                .put("type", type)
                .put("pos", pos)
                .create()
            val observable = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                .bigrInviteUser(UserUtils.getAccessToken(), post)
            // Retried up to three times. On success it announces ISSUE_BIGR_REFRESH, which is a
            // different key from the ISSUE_BIGR_REFRESH_SUCCESS this fragment observes.
            observable.retry(3).setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("邀请发送成功")
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_REFRESH)
                }

                // The server's message is shown when one is present; otherwise a fixed failure
                // text is shown, including when there is no result at all.
                override fun onRequestFailure(result: BaseResult?) {
                    if (result != null) {
                        if (!TextUtils.isEmpty(result.serverMsg)) {
                            PromptUtils.showToast(result.serverMsg)
                        } else {
                            PromptUtils.showToast("邀请发送失败")
                        }
                    } else {
                        PromptUtils.showToast("邀请发送失败")
                    }
                }
            })
        }

        /**
         * Plain holder; views are looked up with findViewById on itemView at every bind.
         */
        inner class ShenHaoSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    }

}
