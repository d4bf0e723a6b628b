/*
 * Shows one tab of a paged user list, picked by a PPFRIENDTYPE read from the arguments, and lets
 * the user open a profile or start a chat-up from each row. loadNewData launches a coroutine on
 * loadScope. requestRecommend turns the callback request into a suspend call, and the result goes
 * to setData, or to setErrorView on failure. The refreshing flag keeps at most one load running,
 * and currentPage holds the 1-based page being shown or fetched. The recommend tab loads in
 * onInitFastData and may first show a file cache; the same-city tab goes through location
 * permission handling first, and every other tab loads in onInitLazyData. Follow changes and tab
 * switches arrive through DataChangeNotification, which is registered in onInitFastData and
 * released in onDestroy.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.DialogLevelConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.DialogQueueManager
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPNewUserAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.base.hasPermission
import com.elvedor.android.bean.PPAnchorTagsInfo
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPRecommendRequest
import com.elvedor.android.bean.PickStarInfo
import com.elvedor.android.bean.PickStarListInfo
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.pp_fragment_anchor.*
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class PPUserItemFragment : LocalFragment(), OnLoadMoreListener, OnDataChangeObserver,
    OnRefreshListener {

    /**
     * Tab type from the arguments written by newInstance; falls back to RECOMMEND when the
     * argument is missing or is not a PPFRIENDTYPE.
     */
    private val type by lazy {
        arguments?.getSerializable(TYPE_TAG)?.run {
            this as? PPFRIENDTYPE
        } ?: PPFRIENDTYPE.RECOMMEND
    }
    private val position by lazy {
        arguments?.getInt(POSITION_KEY, 0) ?: 0
    }
    /**
     * Row layout variant passed to the adapter; defaults to 1 when no arguments are set.
     */
    private val listItemUiType by lazy { arguments?.getInt(LIST_ITEM_UI_TYPE, 1) ?: 1 }
    private val TAG = "PPUserFragment"
    /**
     * Scoped to the activity rather than this fragment, so the circleIds it holds are shared with
     * other fragments of the same activity.
     */
    private val model by lazy {
        ViewModelProvider(requireActivity()).get(RefreshMMCircleViewModel::class.java)
    }

    /**
     * Taken lazily from the adapter, so using it also creates mAdapter; it is set up in onInitRv
     * before any paging callback can reach it.
     */
    private val loadMoreModule: BaseLoadMoreModule by lazy {
        mAdapter.loadMoreModule
    }
    /**
     * One request object reused and changed in place by every requestRecommend call, so its fields
     * always describe the latest page asked for.
     */
    private val recommend = PPRecommendRequest()
    private var currentPage = 1

    /**
     * Runs after the system location prompt returns: if either fine or coarse location is granted,
     * the list reloads from page 1; only when both are denied does the explaining dialog appear.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (!hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                showRequestLocation()
            } else {
                currentPage = 1
                loadNewData()
            }
        }

    /**
     * Used to open the app's settings page; whatever result comes back, the list reloads from page
     * 1 so a permission granted there takes effect.
     */
    private val launchStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            currentPage = 1
            loadNewData()
        }

    /**
     * Queues a permission dialog through DialogQueueManager under a config for MainActivity at
     * level 12 instead of showing it directly. The first callback reloads page 1 as is. The second
     * opens this app's system details settings through launchStartActivity, which reloads once the
     * user comes back.
     */
    private fun showRequestLocation() {
        val config =
            DialogLevelConfig().setActivityName(MainActivity::class.java.simpleName).setLevel(12)
        DialogQueueManager.instance.addDialog(
            PPPermissionDialog(requireActivity(),
                "我们需要定位功能，才能查看附近的人，点击前往，将转到应用的设置界面，请开启应用的相关权限。",
                {
                    currentPage = 1
                    loadNewData()
                }, {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    launchStartActivity.launch(intent)
                }).apply {
                // Releasing the config on dismiss tells the queue this dialog is finished; if the
                // listener were dropped, the queue would still count it as showing.
                setOnDismissListener {
                    DialogQueueManager.instance.dismissConfig(config)
                }
            }, config)

    }

    private val mAdapter: PPNewUserAdapter by lazy {
        PPNewUserAdapter(type, listItemUiType)
    }

    /**
     * Main-thread scope, so setData and setErrorView touch views on the UI thread. Only its
     * children are cancelled, in onDestroyView.
     */
    private val loadScope = MainScope()

    /**
     * Early setup: the list, message observers and view model come first, so callbacks and the
     * adapter exist before any data loads. Only the recommend tab loads here; the other tabs wait
     * for onInitLazyData.
     */
    override fun onInitFastData() {
        Log.i(TAG, "TT_onInitFastData: ${System.currentTimeMillis()}")

        onInitRv()
        registerMessage()
        onInitViewModel()

        if (type == PPFRIENDTYPE.RECOMMEND) {
            currentPage = 1
            loadNewData()
        }
        Log.i(TAG, "TT_onInitFastEnd:${System.currentTimeMillis()}")
    }

    /**
     * Each key registered here is handled in onDataChanged, and unregisterObserver in onDestroy
     * removes them all together.
     */
    private fun registerMessage() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_ATTENTION_USER, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_CANCEL_ATTENTION_USER, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB,
            this)
    }

    /**
     * Whenever circleIds changes, only rows whose user_id is in the new collection are redrawn. A
     * null value matches no row, so nothing is redrawn.
     */
    private fun onInitViewModel() {
        model.circleIds.observe(this, Observer {
            mAdapter.data.forEachIndexed { index, info ->
                if (it?.contains(info.user_id) == true) {
                    mAdapter.notifyItemChanged(index)
                }
            }
        })
    }

    /**
     * Lazy setup for the tabs onInitFastData skipped. The recommend tab is left out here because
     * it has already loaded.
     */
    override fun onInitLazyData() {
        Log.i(TAG, "TT_initLazyStart:${System.currentTimeMillis()}")

        //如果是同城TAB，则需要定位
        if (PPFRIENDTYPE.SAME_CITY.index == type.index) {
            requestLocation()
        } else if (type != PPFRIENDTYPE.RECOMMEND) {
            currentPage = 1
            loadNewData()
        }

        Log.i(TAG, "TT_initLazyEnd:${System.currentTimeMillis()}")
    }

    /**
     * With either location permission granted, the list loads at once. Otherwise, if the stored
     * PP_REQUEST_LOCATION string equals today's string, the explaining dialog shows instead of the
     * system prompt. If it does not match, the system prompt launches and today's string is
     * written to the editor.
     */
    private fun requestLocation() {
        if (hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            || hasPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            currentPage = 1
            loadNewData()
        } else {
            if (Preferences.getString("PP_REQUEST_LOCATION",
                    "") == TimeUtils.getTodayString()
            ) {
                showRequestLocation()
            } else {
                locationPermission.launch(PermissionUtils.LOCATION_PERMISSIONS)
                Preferences.getEditor()
                    .putString("PP_REQUEST_LOCATION", TimeUtils.getTodayString())
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.pp_fragment_anchor

    private fun onInitTags(tags: List<PPAnchorTagsInfo>) {

    }

    /**
     * Wires the list: refresh listener, layout manager, spacing decoration and load-more paging.
     * Paging loads automatically, but only once the first page fills the screen, and it uses a
     * custom footer. The child click ids must be registered before the child click listener fires
     * for those views.
     */
    private fun onInitRv() {
        mSmartAnchor?.setOnRefreshListener(this)
        mRVAnchor.layoutManager = LinearLayoutManager(requireContext())
        mRVAnchor.setHasFixedSize(true)
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.pp_friends_divider)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        mRVAnchor.addItemDecoration(PPFindItemDecoration(
            DisplayUtil.dip2px(requireContext(), 12f), 0))
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")
        mAdapter.addChildClickViewIds(R.id.mIVToChat, R.id.image_chat_strike)
        mRVAnchor.adapter = mAdapter

        // Reports the tap, then opens the person screen with the ids of every loaded row and the
        // tapped position, so the next screen can page through the same list. The hot flag comes
        // from the first row only, not from the tapped one.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<PickStarInfo>
            val item = data[position]
            onItemClickReportSensData(position, item)
            //listType 为 1 表示热门
            val isHot = data[0].listType == 1
            PPUIManager.openPersonInfo(data.map { it.id.toString() } as ArrayList<String>,
                requireContext(),
                0,
                position,
                isHot)

        }

        // Both chat views share one path. Taps are ignored while the full-screen gift animation
        // plays, which keeps a second chat-up from starting on top of it. A row already marked
        // chat_up opens a private conversation; any other row sends a chat-up request.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<PickStarInfo>
            val item = data[position]
            when (view.id) {
                R.id.image_chat_strike, R.id.mIVToChat -> {
                    if (isAnimPlaying) return@setOnItemChildClickListener
                    if (item.chat_up == true) {
                        //已经搭讪过的直接打开会话
                        RongIM.getInstance().startConversation(getContext(),
                            Conversation.ConversationType.PRIVATE,
                            item.id.toString(),
                            item.nickname)

                    } else {
                        //还没搭讪过的发起搭讪
                        chatUpToAnchor(item, position, view)
                    }
                }
            }

        }

        // The full-screen gift animation view sets isAnimPlaying when it starts and clears it
        // while hiding itself on end or cancel, so the chat gate above reopens either way.
        img_anim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                img_anim?.visibility = View.GONE
                isAnimPlaying = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                img_anim?.visibility = View.GONE
                isAnimPlaying = false
            }

            override fun onAnimationStart(animation: Animator?) {
                isAnimPlaying = true
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
    }

    /**
     * Sends a click event whose content code depends on the tab, with a suffix built from the
     * 1-based position and the "000" pattern; for example, index 4 becomes 5 before formatting.
     * Tabs not listed send nothing.
     */
    private fun onItemClickReportSensData(index: Int, item: PickStarInfo) {
        // "AF001t01(A节点)l+(B位置)";
        val i = index + 1
        val pos = StringUtils.formatNumber("000", i.toLong())
        when (type) {
            PPFRIENDTYPE.RECOMMEND -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t01l+$pos", item.id)
            }
            PPFRIENDTYPE.SAME_CITY -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t02l+$pos", item.id)
            }
            //AF001t03l+(B节点)
            PPFRIENDTYPE.CHATED -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t03l+$pos", item.id)
            }

            PPFRIENDTYPE.NEW_PICK_STAR -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t14l+$pos", item.id)
            }
            else -> {

            }
        }
    }

    /**
     * Same scheme as onItemClickReportSensData, but for chat-up taps. Only the recommend,
     * same-city and new-pick-star tabs send an event; the chatted tab and any others send nothing.
     */
    private fun onChatUpToAnchorReportSensData(index: Int, item: PickStarInfo) {
        //AF001t06l+(B位置)":推荐tab点击打开聊天
        //AF001t07l+(B位置)":同城tab面板打开聊天
        //"AF001t15l+(B位置)":新人面板打开聊天
        val i = index + 1
        val pos = StringUtils.formatNumber("000", i.toLong())
        when (type) {
            PPFRIENDTYPE.RECOMMEND -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t06l+$pos", item.id)
            }
            PPFRIENDTYPE.SAME_CITY -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t07l+$pos", item.id)
            }
            PPFRIENDTYPE.NEW_PICK_STAR -> {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af001t15l+$pos", item.id)
            }
            else -> {

            }
        }
    }

    /**
     * Reports the tap before the request, so the event is sent even when the request fails. On
     * success the gift animation plays, and a Lottie chat button switches to the strike animation.
     * Only when that animation ends does the row become chat_up and redraw, so later taps open the
     * conversation.
     */
    private fun chatUpToAnchor(item: PickStarInfo, index: Int, view: View) {
        onChatUpToAnchorReportSensData(index, item)
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(),
            PPAPIService::class.java)
            .chatUp(item.id.toString())
            .setTag(TAG)
            .setClass(PPChatUpResult::class.java)
            .enqueue(object :
                RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    val chatUpResult = result as PPChatUpResult?
                    showUserSayHelloAnim(chatUpResult?.data?.gift_name)
                    if (view is LottieAnimationView) {
                        view.setImageResource(0)

                        view.imageAssetsFolder = "pp_home_strike/images"
                        view.setAnimation("pp_home_strike/pp_home_strike.json")
                        view.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                item.chat_up = true
                                mAdapter.notifyItemChanged(index)
                            }
                        })
                        view.playAnimation()
                    }
                }

                // Failure code 100004 leads to the pay tip dialog; any other failure shows the
                // server message, or a fixed network error text when there is none.
                override fun onRequestFailure(result: BaseResult?) {
                    val chatUpResult = result as PPChatUpResult?
                    if (chatUpResult?.code == 100004) {
                        showPayTip()
                    } else {
                        PromptUtils.showToast(chatUpResult?.serverMsg?:"网络请求错误")
                    }
                }

            })
    }

    /**
     * Tracks screen Aftc005 from show until dismiss and reports which button was pressed; only the
     * confirm button goes on to the pay dialog.
     */
    private fun showPayTip() {
        SensorsUtils.getInstance().trackScreenStart("Aftc005")
        PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle("您的余额不足")
            .createStepsFromText("充值后就可以立即发起搭讪别让ta等太久哦~")
            .setConfirmText("立即充值")
            .setCancelListener {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc005b002")
            }
            .setConfirmListener {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc005b001")
                showPayLiveDialog()
            }
            .build().apply {
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                setOnDismissListener {
                    SensorsUtils.getInstance().trackScreenEnd("Aftc005")
                }
            }.show()
    }

    /**
     * Holds the last pay dialog so that showPayLiveDialog can refuse to stack a second one while
     * it is still showing.
     */
    var mPayLiveDialog: PPUnifyPayDialog? = null

    private fun showPayLiveDialog() {
        if (mPayLiveDialog?.isShowing == true) return
        mPayLiveDialog = PPUnifyPayDialog(context)
        mPayLiveDialog?.show()
    }

    /**
     * Cancelling here fires onAnimationCancel, which hides the gift view and clears isAnimPlaying,
     * so chat taps are not left blocked after the fragment returns.
     */
    override fun onStop() {
        super.onStop()
        img_anim?.cancelAnimation()
    }

    /**
     * Any earlier animation is cancelled first, so only one gift shows. The gift name picks an
     * asset folder, and a null or unknown name falls back to love_paper; for example, a star name
     * loads star/images and star/data.json.
     */
    private fun showUserSayHelloAnim(giftName: String?) {
        img_anim.cancelAnimation()
        img_anim.visibility = View.VISIBLE
        var name = "love_paper"
        when (giftName) {
            "情书" -> {
                name = "love_paper"
            }
            "幸运星" -> {
                name = "star"
            }
            "千纸鹤" -> {
                name = "crane"
            }
            "蓝色妖姬" -> {
                name = "flower"
            }
        }

        img_anim.imageAssetsFolder = "${name}/images"
        img_anim.setAnimation("${name}/data.json")
        img_anim.playAnimation()
    }

    /**
     * recommend_ids from the last successful response, sent with later pages. It is cleared
     * whenever page 1 is requested, so a fresh list starts without them.
     */
    private var recommendIds: List<String>? = null

    /**
     * Stops the status animation on rows of view type 1 once they scroll off screen, so detached
     * rows do not keep animating.
     */
    private fun onChildViewDetachedFromWindow(helper: RecyclerView.ViewHolder) {
        if (helper.itemViewType == 1) {
            val view = helper.itemView.findViewById<LottieAnimationView>(R.id.mIVStatus)
            if (view?.isAnimating() == true) {
                view.cancelAnimation()
            }
        }

    }

    /**
     * For rows of view type 1, the asset is set only while imageAssetsFolder is still null, so a
     * recycled row keeps the composition it already has. Playback is posted so that it starts
     * after the view is attached.
     */
    private fun onChildViewAttachedToWindow(helper: RecyclerView.ViewHolder) {
        if (helper.itemViewType == 1) {
            val view = helper.itemView.findViewById<LottieAnimationView>(R.id.mIVStatus)
            if (view?.isAnimating() == false) {
                if (view.imageAssetsFolder == null) {
                    view.imageAssetsFolder = "pp_friends/images"
                    view.setAnimation("pp_friends/pp_friends_live.json")
                    view.setCacheComposition(true)
                }
                view.post {
                    view.playAnimation()
                }
            }
        }

    }

    /**
     * While a load is running, the footer is closed at once and the page number stays as it is;
     * otherwise the page advances and loads. A failed page is stepped back in setErrorView.
     */
    override fun onLoadMore() {
        if (refreshing) {
            loadMoreModule.loadMoreComplete()
            return
        }
        currentPage++
        loadNewData()
    }

    /**
     * Returns at once if a load is already running. refreshing stays true until handleSuccess,
     * handleFailure or onDestroyView clears it. When the recommend list is empty, the file cache
     * is shown before the network result comes in. Only a page 1 recommend response is written
     * back to the cache, so the cache always holds a first page.
     */
    private fun loadNewData() {
        if (refreshing) return
        refreshing = true
        loadScope.launch {
            Log.i(TAG, "TT_loadNew:${System.currentTimeMillis()}")
            // 推荐页列表为空时先展示本地缓存
            if (type == PPFRIENDTYPE.RECOMMEND && mAdapter.data.isNullOrEmpty()) {
                val info = getRecommendData()
                Log.i(TAG,
                    "TT_loadNewData: loadFile:${System.currentTimeMillis()}，c:${info == null}")
                if (info != null) {
                    setData(info)
                }
            }
            val request = requestRecommend()
            Log.i(TAG, "TT_loadNewData: loadNet:${System.currentTimeMillis()}")
            request?.let {
                setData(it)
                if (type == PPFRIENDTYPE.RECOMMEND && currentPage == 1 && it != null) {
                    saveRecommendData(it)
                }
            }
        }
    }

    /**
     * A pull during a running load only stops the spinner, so two loads never overlap; otherwise
     * the list reloads from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (refreshing) {
            refreshLayout.finishRefresh()
            return
        }
        currentPage = 1
        loadNewData()
    }

    private var refreshing = false

    private suspend fun saveRecommendData(result: PickStarListInfo) {
        withContext(Dispatchers.IO) {
            Cache.saveToFile(RECOMMEND_LIST_CACHE, result)
        }
    }

    private suspend fun getRecommendData(): PickStarListInfo? {
        return withContext(Dispatchers.IO) {
            Cache.loadFromFile<PickStarListInfo>(RECOMMEND_LIST_CACHE, null)
        }
    }

    /**
     * Sets the reused request to the current page, with 20 items per page and the tab name as the
     * type. A suspended coroutine resumes through handleSuccess or handleFailure when the request
     * returns.
     */
    private suspend fun requestRecommend(): PickStarListInfo? =
        suspendCancellableCoroutine { continuation ->
            recommend.page_num = currentPage
            recommend.labels = null
            recommend.page_size = 20
            recommend.type = type.name

            if (currentPage == 1) {
                recommendIds = null
            }

            recommend.recommend_ids =
                recommendIds
            RetrofitManager.getApiService(APIConfig.getPPAPIHost(),
                PPAPIService::class.java)
                .getPickStarPage(recommend)
                .setTag(TAG)
                .setClass(PickStarListInfo::class.java)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                        handleFailure(continuation, result as PickStarListInfo?)
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        handleSuccess(continuation, result as PickStarListInfo?)
                    }

                })
        }

    /**
     * The isCompleted check skips a response that arrives after the coroutine was resumed or
     * cancelled, such as after onDestroyView. Without it, a late response would resume the
     * coroutine a second time.
     */
    private fun handleSuccess(
        continuation: CancellableContinuation<PickStarListInfo?>,
        request: PickStarListInfo?,
    ) {
        if (!continuation.isCompleted) {
            request?.data?.recommend_ids?.let {
                recommendIds = it
            }

            refreshing = false
            continuation.resume(request)
        }

    }

    /**
     * Shows the error state first, then resumes with null, so loadNewData skips setData and the
     * cache write for this attempt.
     */
    private fun handleFailure(
        continuation: CancellableContinuation<PickStarListInfo?>,
        result: PickStarListInfo?,
    ) {
        if (!continuation.isCompleted) {
            setErrorView(result)
            refreshing = false
            continuation.resume(null)
        }
    }

    /**
     * The 20 here matches page_size in requestRecommend: a page with fewer items is the last one.
     * Example: page 1 with 13 items replaces the list and ends paging. Page 3 with 20 items is
     * appended and leaves paging open. An empty later page ends paging without adding anything.
     */
    private fun setData(result: PickStarListInfo?) {
        Log.i(TAG, "TT_setData:${System.currentTimeMillis()}")
        mSmartAnchor?.finishRefresh()
        val data = result?.data?.items
        if (currentPage == 1) {
            mAdapter.setList(data)
            if (data.isNullOrEmpty()) {
                val emptyView = createEmptyView(R.drawable.pp_icon_friends_empty, getHintText())
                mAdapter.setEmptyView(emptyView)
            } else {
                if (data.size < 20) {
                    loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            if (data.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(data)
                if (data.size < 20) {
                    loadMoreModule.loadMoreEnd()
                } else loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * On page 1 the list is cleared and one empty view is chosen: no connection, then code 1 shown
     * as a plain empty list, then a general load error. On later pages, code 1 ends paging; any
     * other failure marks the footer failed and steps the page back, so a retry asks again for the
     * same page. For example, page 3 fails, currentPage returns to 2, and the next onLoadMore asks
     * for 3 again.
     */
    internal fun setErrorView(result: PickStarListInfo?) {
        mSmartAnchor?.finishRefresh()
        if (currentPage == 1) {
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                //暂无网络
                val emptyView =
                    createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦")
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)

            } else if (result != null && result.code == 1) {
                val emptyView = createEmptyView(R.drawable.pp_icon_friends_empty, getHintText())
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            } else {
                //网络请求错误
                val emptyView = createEmptyView(R.drawable.pp_icon_friends_empty, "加载出错，请稍后重试")
                mAdapter.setList(null)
                mAdapter.setEmptyView(emptyView)
            }
        } else {
            loadMoreModule?.apply {
                if (result != null && result.code == 1) {
                    loadMoreEnd()
                } else {
                    if (currentPage > 1) {
                        currentPage--
                    }
                    loadMoreFail()
                }
            }
        }
    }

    /**
     * Inflates a new view on every call, so each empty state gets its own view rather than a
     * reused one.
     */
    private fun createEmptyView(img: Int, text: String): View {
        val emptyView =
            View.inflate(requireContext(), R.layout.pp_user_friends_empty, null)
        emptyView.findViewById<ImageView>(R.id.mIVEmpty).setImageResource(img)
        emptyView.findViewById<TextView>(R.id.mTVHint).text = text
        return emptyView
    }

    /**
     * Empty-list hint for each tab; the chatted tab and any type not listed fall through to the
     * last text.
     */
    private fun getHintText() = when (type) {
        PPFRIENDTYPE.RECOMMEND -> {
            "暂时还没有主播可以推荐哦"
        }
        PPFRIENDTYPE.SAME_CITY -> {
            "附近暂时还没有主播可以聊天哦"
        }
        PPFRIENDTYPE.NEW_PICK_STAR -> {
            "暂时还没有新人可以推荐哦"
        }
        else -> {
            "你还没有和人聊过哦"
        }
    }

    override fun onDestroyView() {
        // Cancelling the scope's jobs stops any load still waiting when the view goes away.
        loadScope.coroutineContext.cancelChildren()
        // A cancelled load never reaches handleSuccess or handleFailure, so the flag is cleared
        // here; without this, the next load after the view is recreated would never start.
        refreshing = false
        super.onDestroyView()
    }

    /**
     * Cancels and unregisters this fragment's requests by TAG and drops the observers added in
     * registerMessage.
     */
    override fun onDestroy() {
        super.onDestroy()
        RetrofitManager.cancelWithTag(TAG)
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Tab switch events are skipped while isFirstVisible is true. Otherwise they reload only when
     * the sent title matches this fragment's tab; the same-city tab goes through location checks
     * instead of loading straight away.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.PP_ISSUE_ATTENTION_USER -> {
                updateAttention(data, true)
            }
            IssueKey.PP_ISSUE_CANCEL_ATTENTION_USER -> {
                updateAttention(data, false)
            }
            IssueKey.PP_ISSUE_SWITCH_FRIENDS_TAB -> {
                if (isFirstVisible) {
                    return
                }
                if (data as String == type.title) {
                    if (type.title == PPFRIENDTYPE.SAME_CITY.title) {
                        requestLocation()
                    } else {
                        currentPage = 1
                        loadNewData()
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Finds the first row whose id equals the sent value and updates its follow flag. The payload
     * lets the adapter redraw part of the row. When no row matches, nothing changes.
     */
    private fun updateAttention(data: Any?, attention: Boolean) {
        val userId = data as? Long
        val index = mAdapter.data.indexOfFirst { it.id == userId }
        if (index == -1) return
        val user = mAdapter.data[index]
        user.follow = attention
        mAdapter.notifyItemChanged(index, IssueKey.PP_ISSUE_ATTENTION_USER.name)
    }

    companion object {
        private const val POSITION_KEY = "POSITION_KEY"
        private const val LIST_ITEM_UI_TYPE = "LIST_ITEM_UI_TYPE"
        private const val TYPE_TAG = "TYPE_TAG"
        private const val RECOMMEND_LIST_CACHE = "RECOMMEND_LIST_CACHE"
        const val LIST_ITEM_UI_TYPE_ONE = 1
        const val LIST_ITEM_UI_TYPE_TWO = 2

        /**
         * Puts the type, position and row layout into the arguments, which the lazy fields above
         * read back on first use.
         */
        @JvmStatic
        fun newInstance(
            type: PPFRIENDTYPE, position: Int = 0, listItemUiType: Int = LIST_ITEM_UI_TYPE_ONE,
        ) = PPUserItemFragment().apply {
            arguments = Bundle().apply {
                putSerializable(TYPE_TAG, type)
                putInt(POSITION_KEY, position)
                putInt(LIST_ITEM_UI_TYPE, listItemUiType)
            }
        }
    }

    val currentTag = PPAnchorTagsInfo("全部",
        true,
        0)
    var currentPosition = 0

    var isAnimPlaying = false

    /**
     * Passes attach and detach events from the RecyclerView to the private handlers above, looking
     * up the ViewHolder for each row view.
     */
    inner class ChildAttachStateListener : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewDetachedFromWindow(view: View) {
            mRVAnchor.findContainingViewHolder(view)?.run {
                onChildViewDetachedFromWindow(this)
            }
        }

        override fun onChildViewAttachedToWindow(view: View) {
            mRVAnchor.findContainingViewHolder(view)?.run {
                onChildViewAttachedToWindow(this)
            }
        }
    }
}
