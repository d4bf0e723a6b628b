/*
 * Shows a paged, pull-to-refresh list of dynamic posts (feed, followed, close-friend or one user's
 * posts) and turns row taps into navigation, likes, greetings, chat-ups and deletion. The fragment
 * is itself the callback for list pages. onInitLazyData, onRefresh, onLoadMore and the countdown
 * observer set currentPage and call requestData, and onRequestSuccess or onRequestFailure then
 * replace, append or show an empty view. Likes, deletes and edited posts are not applied when
 * their request returns. They are broadcast through DataChangeNotification and applied in
 * onDataChanged, so every registered list holding the same post id updates. Observers added in
 * onInitFastData are removed in onDestroyView.
 */
package com.elvedor.android.fragment

import android.animation.Animator
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.PrettyHomeListResult
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.viewmodel.MainViewModel
import com.elvedor.android.R
import com.elvedor.android.activity.DynamicDetailActivity
import com.elvedor.android.activity.PublishDynamicActivity
import com.elvedor.android.activity.RingDetailActivity
import com.elvedor.android.activity.VideoDetailActivity
import com.elvedor.android.adapter.PPDynamicListForUserDataAdapter
import com.elvedor.android.base.BaseBindingFragment
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPDynamicDataInfo
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.databinding.PpFragmentDynamicListBinding
import com.elvedor.android.dialog.BottomListOperaPanelDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.EmptyDefaultView
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.view.StrikeUpHomeView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

//通用的依赖这个fragment
class PPDynamicListForUserDataFragment : BaseBindingFragment<PpFragmentDynamicListBinding>(),
    OnLoadMoreListener, OnDataChangeObserver, RequestCallback<PPDynamicDataInfo>, OnRefreshListener {
    val TAG = "PPDynamicListForUserDataFragment"
    /**
     * Built lazily from from, userId and type as they stand on first access, which is in initRV.
     * Values assigned to those fields later never reach the adapter, so newInstance must set them
     * before the view is created.
     */
    val mAdapter: PPDynamicListForUserDataAdapter by lazy { PPDynamicListForUserDataAdapter(from, userId, type) }
    val loadMoreModule: BaseLoadMoreModule
        get() = mAdapter.loadMoreModule
    /**
     * One-based page number shared by every load path. It is 1 for refresh and first load, raised
     * before each load-more, and lowered again when a later page fails, so a retry asks for the
     * same page. onRequestSuccess compares it with 1 to choose between replacing and appending.
     */
    var currentPage = 1
    /**
     * Scoped to the activity, so every fragment in that activity observes the same countdown
     * value.
     */
    private val mRefreshMMCircleViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Makes the countdown observer ignore the first time the value reaches 1; only later ticks of
     * 1 reload the list.
     */
    private var isInitLazy = true

    /**
     * Picks the list endpoint, the type name sent with it, the empty-view texts and the error
     * image; CLOSEFRIEND uses its own request.
     */
    var type: PPDYNAMICTYPE = PPDYNAMICTYPE.DEFAULT
    /**
     * In this class it only changes which tracking events fire and the text chosen in
     * getEmptyHitText; tracking runs only when it is DEFAULT.
     */
    var from : PPDYNAMICTYPE = PPDYNAMICTYPE.DEFAULT
    /**
     * Null for lists that are not about one user; createEmptyView uses null to choose the general
     * empty view over the personal one.
     */
    var userId: Long? = null
    /**
     * Registers for four issue keys that onDataChanged handles, and onDestroyView removes them.
     * The countdown observer is bound to the view's lifecycle, not the fragment's own.
     */
    override fun onInitFastData() {
        initRV()
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_DYNAMIC_USER_THUMB, this)
        DataChangeNotification.getInstance()
            .addObserver(IssueKey.PP_DYNAMIC_DELETE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.UPDATE_DYNAMIC_LIST_ITEM, this)

        // A value of 1 reloads page 1 only when this fragment is resumed and the first such tick
        // has already been skipped. Resetting currentPage makes onRequestSuccess replace the list
        // rather than append to it.
        mRefreshMMCircleViewModel.getCountdownSeconds().observe(viewLifecycleOwner) {
            if (it == 1) {
                if (isInitLazy) {
                    isInitLazy = false
                    return@observe
                }
                if (!isResumed) return@observe
                currentPage = 1
                requestData()
            }
        }
    }

    /**
     * First page load; currentPage is still 1 here unless a refresh or load-more ran first.
     */
    override fun onInitLazyData() {
        requestData()
    }


    private fun initRV() {
        binding.mSmartDynamic.setOnRefreshListener(this);
        binding.mRVDynamic.layoutManager = LinearLayoutManager(requireContext())
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        loadMoreModule.loadMoreView = PPRoomListMoreView("")
        // Only taps on these child ids reach the child-click listener below; any other view in a
        // row fires the whole-item listener instead.
        mAdapter.addChildClickViewIds(
            R.id.mIVThumb,
            R.id.mIVVideoCover,
            R.id.mIVAvatar,
            R.id.mTVDelete,
            R.id.img_anchor_action
        )
        binding.mRVDynamic.adapter = mAdapter
        //item点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data as MutableList<PPDynamicInfo>
            //进入到动态详情中
            val ppDynamicInfo = data[position]
            // A row counts as a video post when any of its files has type 1; that case opens the
            // ring detail screen, all other rows open the post detail.
            val videoInfo = ppDynamicInfo.files?.find { file ->
                file.type == 1
            }
            if (videoInfo != null){
               // Builds one entry for every loaded row, so the list passed on has the same size as
               // the adapter data and position points at the tapped row.
               val  ringList = data.map {
                //放入视频地址
                PrettyHomeListResult.PrettyHomeItem().apply {
                    setId(ppDynamicInfo.user_id.toInt())
                    setCrbt(videoInfo.url)
                    setNick_name(ppDynamicInfo.nickname)
                    setAge(ppDynamicInfo.age ?: 0)
                    setPic(ppDynamicInfo.pic)
                    setFollow(ppDynamicInfo.follow)
                    setPick_price(ppDynamicInfo.pick_price)
                    setLaunch_pick(ppDynamicInfo.launch_pick)
                }
            }
                RingDetailActivity.launch(requireContext(), ringList, ppDynamicInfo.user_id.toString(), position)
                return@setOnItemClickListener
            }else{ //进入到动态详情
                // The mode string is "DEFAULT" only for the DEFAULT type; FOLLOW, PERSONAL and
                // CLOSEFRIEND all send "CLOSEFRIEND".
                DynamicDetailActivity.start(
                    requireContext(),
                    ppDynamicInfo,
                    if (type == PPDYNAMICTYPE.DEFAULT) "DEFAULT" else "CLOSEFRIEND"
                )
            }
        }
        // item子控件点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val adapterData = adapter.data as MutableList<PPDynamicInfo>
            when (view.id) {
                // The action button opens a private conversation when the view is already selected
                // or the row has has_chat_up set; both are set after a successful greeting or
                // chat-up, so a second tap goes straight to chat. Otherwise user type 1 sends a
                // greeting and all other users send a chat-up, which is ignored while the gift
                // animation plays so taps cannot start another one during it.
                R.id.img_anchor_action -> {
                    //已搭讪过则直接打开单聊
                    if (view.isSelected || adapterData[position].has_chat_up == true) {
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, adapterData[position].user_id.toString(), adapterData[position].nickname)
                    }else{
                        if ((UserUtils.getSex() == 1)){
                            sayHelloToUser(adapterData[position], position, view)
                        }else{
                            if (isAnimPlaying) {
                                return@setOnItemChildClickListener
                            }
                            chatUpToAnchor(adapterData[position], position, view)
                        }
                    }
                }
                R.id.mIVThumb -> {
                    onDynamicThumb(adapterData[position], position, view)
                }

                R.id.mIVVideoCover -> {
                    // Rows with a null or empty file list do nothing. Otherwise only the first
                    // file's url is passed, with start position 0.
                    if (adapterData[position].files.isNullOrEmpty()) return@setOnItemChildClickListener
                    //点击视频
                    val suffix = StringUtils.formatNumber("000", (position + 1).toLong());
                    // PERSONAL lists fire their own event. The DEFAULT-source block below only
                    // fires for DEFAULT and FOLLOW types, so one tap never fires both.
                    if (type == PPDYNAMICTYPE.PERSONAL) {
                        SensorsAutoTrackUtils.getInstance()
                            .trackViewElementClickWithContent(view, "Af004t02l+$suffix", adapterData[position]!!.user_id)
                    }
                    if (from == PPDYNAMICTYPE.DEFAULT) {
                        when (type) {
                            PPDYNAMICTYPE.DEFAULT -> SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClickWithContent(view, "Af006t01l+$suffix", adapterData[position]!!.user_id)

                            PPDYNAMICTYPE.FOLLOW -> SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClickWithContent(view, "Af006t05l+$suffix", adapterData[position]!!.user_id)

                            else -> {}
                        }

                    }
                    val intent = Intent(context, VideoDetailActivity::class.java)
                    intent.putExtra("EXTRA_VIDEO_POSITION", 0)
                    val list = arrayListOf<String>()
                    list.add(adapterData[position].files!![0].url!!)
                    intent.putStringArrayListExtra("EXTRA_VIDEO_DATA", list)
                    startActivity(intent)
                }

                R.id.mIVAvatar -> {
                    //跳转到他人主页
                    val suffix = StringUtils.formatNumber("000", (position + 1).toLong());
                    val userId1 = adapterData[position].user_id
                    if (from == PPDYNAMICTYPE.DEFAULT) {
                        when (type) {
                            PPDYNAMICTYPE.DEFAULT -> SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClickWithContent(view, "Af006t04l+$suffix", userId1)

                            PPDYNAMICTYPE.FOLLOW -> SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClickWithContent(view, "Af006t08l+$suffix", userId1)

                            else -> {}
                        }
                    }
                    //跳转用户
                    val arrayList = arrayListOf<String>()
                    // Passes every loaded row's user id along with the tapped position, so the
                    // user page can move between the users of this list.
                    adapterData.forEach {
                        arrayList.add(it.user_id.toString())
                    }
                    PPUIManager.openPersonInfo(arrayList, requireContext(), position = position);
                }

                R.id.mTVDelete -> {
                    showBottomOperDlg(adapterData[position])
                }
            }
        }
        // Keeps isAnimPlaying in step with the gift animation and hides the view when it ends or
        // is cancelled. bindingNull is used because these callbacks can arrive after the view
        // binding is gone.
        binding.imgAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimPlaying = true
            }

            override fun onAnimationEnd(animation: Animator) {
                bindingNull?.imgAnim?.visibility = View.GONE
                isAnimPlaying = false
            }

            override fun onAnimationCancel(animation: Animator) {
                bindingNull?.imgAnim?.visibility = View.GONE
                isAnimPlaying = false
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Set only by the animation listener above; while true, chat-up taps are dropped.
     */
    var isAnimPlaying: Boolean = false
    /**
     * Sends a greeting for user type 1. On success the row object and the button view are marked
     * greeted in place, without notifying the adapter, so the next tap on that button opens the
     * chat directly. On failure the server message is shown, or a generic network-error text when
     * the result is null.
     */
    private fun sayHelloToUser(dynamicInfo: PPDynamicInfo, position: Int, any: View) {
        //打招呼
        val suffix = StringUtils.formatNumber("000", (position + 1).toLong());
        if (from == PPDYNAMICTYPE.DEFAULT) {
            when (type) {
                PPDYNAMICTYPE.DEFAULT -> SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(any, "Af006t02l+$suffix", dynamicInfo!!.user_id)

                PPDYNAMICTYPE.FOLLOW -> SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(any, "Af006t06l+$suffix", dynamicInfo!!.user_id)

                else -> {}
            }

        }
        RetrofitRepo.PPApiService
            .sayHello(dynamicInfo.user_id.toString())
            .setTag(TAG)
            .enqueue(object : RequestCallback<PPSayHelloResult> {
                override fun onRequestFailure(result: PPSayHelloResult?) {
                    onSayHelloFailure(result)
                }

                override fun onRequestSuccess(result: PPSayHelloResult?) {
                    onSayHelloSuccess(result)
                }

                //打招呼发送成功
                private fun onSayHelloSuccess(result: PPSayHelloResult?) {
                    dynamicInfo.say_hello = true
                    any.isSelected = true
                    if (any is StrikeUpHomeView) {
                        any.updateState(true, true)
                    }
                    //结束招呼发送打开单聊
                    handleSayHelloResult(result, dynamicInfo.user_id.toString())

                }

                //打招呼发送失败
                private fun onSayHelloFailure(result: PPSayHelloResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                }
            })
    }

    /**
     * The last chat-up arguments are stored so the paid-chat confirm dialog can repeat the
     * request. Every call overwrites them, so a confirm always retries the most recent tap. They
     * are lateinit and only read after chatUpToAnchor has set them.
     */
    lateinit var mChatUpDynamicInfo: PPDynamicInfo
    var mChatUpPosition: Int = 0
    lateinit var mChatUpView: View
    /**
     * five is true for a first attempt and false only for the retry started from the paid-chat
     * dialog; it is passed through to the chatUp request unchanged.
     */
    fun chatUpToAnchor(
        dynamicInfo: PPDynamicInfo,
        position: Int,
        any: View,
        five: Boolean? = true
    ) {
        mChatUpDynamicInfo = dynamicInfo
        mChatUpPosition = position
        mChatUpView = any
        //搭讪
        val suffix = StringUtils.formatNumber("000", (position + 1).toLong());
        if (from == PPDYNAMICTYPE.DEFAULT) {
            when (type) {
                PPDYNAMICTYPE.DEFAULT -> SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(any, "Af006t02l+$suffix", dynamicInfo!!.user_id)

                PPDYNAMICTYPE.FOLLOW -> SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(any, "Af006t06l+$suffix", dynamicInfo!!.user_id)

                else -> {}
            }
        }
        RetrofitRepo.PPApiService
            .chatUp(dynamicInfo.user_id.toString(), five)
            .setTag(TAG).enqueue(object : RequestCallback<PPChatUpResult> {
                override fun onRequestSuccess(result: PPChatUpResult?) {
                    onChatUpSuccess(result)
                }

                //搭讪发送成功
                private fun onChatUpSuccess(result: PPChatUpResult?) {
                    // Success records the user in PPUserGroupData, plays the gift animation named
                    // by the response, marks the row and the button as chatted-up and broadcasts
                    // CHAT_UP_SEND_SUCCESS. Like the greeting path, it changes the row without an
                    // adapter notify.
                    PPUserGroupData.instance.addChatUpUser(dynamicInfo.user_id)
                    showUserSayHelloAnim(result?.data?.gift_name)
                    dynamicInfo.chat_up = true
                    dynamicInfo.has_chat_up = true
                    any.isSelected = true
                    if (any is StrikeUpHomeView) {
                        any.updateState(true, true)
                    }
                    DataChangeNotification.getInstance().notifyIssue(IssueKey.CHAT_UP_SEND_SUCCESS)
                }

                override fun onRequestFailure(result: PPChatUpResult?) {
                    onChatUpFailure(result)
                }

                //搭讪发送失败
                private fun onChatUpFailure(result: PPChatUpResult?) {
                    // This result code asks the user to confirm paying for the chat; confirming
                    // repeats the chat-up with five set to false. Any other failure shows the
                    // server message or the fallback text.
                    if (result?.code == ResultCode.ERROR_CODE_505018.code) {
                        PPTipDialog.DialogStepBuilder.createSteps()
                            .createStepsForContext(context)
                            .createStepsForTitle("是否继续搭讪并付费聊天")
                            .createStepsFromText("如果您主动向对方发起聊天会话，在互相关注之前，您将全程支付对方的聊天费用")
                            .setCancelText("取消")
                            .setConfirmText("仍要付费聊天")
                            .setConfirmListener {
                                chatUpToAnchor(mChatUpDynamicInfo, mChatUpPosition, mChatUpView, false)
                            }
                            .build().show()
                    } else {
                        PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                    }
                }

            })
    }

    /**
     * Only one pay dialog is kept. A call while it is showing returns early; otherwise a new
     * dialog replaces the old reference and is shown.
     */
    var mPayLiveDialog: PPUnifyPayDialog? = null
    private fun showPayLiveDialog() {
        if (mPayLiveDialog != null) {
            if (mPayLiveDialog?.isShowing == true) {
                return
            }
        }
        mPayLiveDialog = PPUnifyPayDialog(context, true)
        mPayLiveDialog?.setScene("搭讪")
        mPayLiveDialog?.show()
    }

    /**
     * Both pay branches of onDataChanged end up here, so they behave the same.
     */
    private fun showPayTip() {
        showPayLiveDialog()
    }


    override fun onStop() {
        super.onStop()
        // bindingNull lets this call be skipped when the view binding no longer exists.
        bindingNull?.imgAnim?.cancelAnimation()
    }

    /**
     * Maps the gift name to an asset folder that holds images/ and data.json; null or unknown
     * names fall back to love_paper. For example "千纸鹤" loads crane/images and crane/data.json. The
     * view is made visible before playing, and the listener from initRV hides it again at the end.
     */
    fun showUserSayHelloAnim(giftName: String?){
        binding.imgAnim.cancelAnimation()
        binding.imgAnim.visibility = View.VISIBLE
        val folderPath = when (giftName) {
            "情书" -> "love_paper"
            "幸运星" -> "star"
            "千纸鹤" -> "crane"
            "蓝色妖姬" -> "flower"
            else -> "love_paper"
        }
        binding.imgAnim.setImageAssetsFolder("$folderPath/images")
        binding.imgAnim.setAnimation("$folderPath/data.json")
        binding.imgAnim.playAnimation()
    }

    companion object {
        /**
         * Fields are set right after construction, before the fragment is attached, which the lazy
         * adapter relies on. userId defaults to null, which selects the general list empty view.
         */
        fun newInstance(type: PPDYNAMICTYPE, userId: Long? = null,from: PPDYNAMICTYPE): PPDynamicListForUserDataFragment {
            val fragment = PPDynamicListForUserDataFragment()
            fragment.type = type
            fragment.userId = userId
            fragment.from = from
            return fragment
        }
    }

    /**
     * Pull-to-refresh always reloads page 1, so the response replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        requestData()
    }

    /**
     * The panel offers a single option, and the callback checks the chosen label before deleting.
     */
    private fun showBottomOperDlg(dynamicInfo: PPDynamicInfo) {
        BottomListOperaPanelDialog(
            context,
            listOf("删除")
        ) {
            if (it == "删除") {
                deleteDynamic(dynamicInfo)
            }
        }.show()
    }

    private fun deleteDynamic(dynamicInfo: PPDynamicInfo) {
        // Only a result with isSuccess true counts as deleted. It broadcasts PP_DYNAMIC_DELETE
        // with the row, so onDataChanged removes it by id in every registered list, and posts true
        // on the DYNAMIC_MY_DELETE channel. A false result shows the same failure toast as a
        // network failure.
        RetrofitRepo.PPApiService.deleteDynamic(dynamicInfo.id).setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(baseResult: BaseResult?) {
                    if (baseResult?.isSuccess == true) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_DYNAMIC_DELETE, dynamicInfo)
                        LiveEventBus.get("DYNAMIC_MY_DELETE",Boolean::class.java).post(true)
                        return
                    }
                    PromptUtils.showToast("删除失败")
                }

                override fun onRequestFailure(baseResult: BaseResult?) {
                    PromptUtils.showToast("删除失败")
                }
            })
    }


    private fun requestData() {
        // Page size is fixed at 10, matching the size checks in onRequestSuccess. CLOSEFRIEND
        // calls its own endpoint with a fixed third argument of 1 and no user id. Every other type
        // sends userId, which may be null, and its enum name. The TAG lets onDestroyView
        // unregister pending calls, and this fragment receives the result.
        return RetrofitRepo.PPApiService.run {
            val data = if (type == PPDYNAMICTYPE.CLOSEFRIEND) {
                getCloseFriendDynamicList(currentPage, 10, 1)
            } else {
                getDynamicPage(userId, currentPage, 10, type.name)
            }
            data
        }.setTag(TAG).enqueue(this)
    }

    /**
     * The page is raised before the request; onRequestFailure lowers it again when the load fails.
     */
    override fun onLoadMore() {
        currentPage++
        requestData()
    }


    override fun onResume() {
        super.onResume()
        // Page start and end tracking are paired through onResume and onPause under the same page
        // id.
        SensorsUtils.getInstance().trackPageStart("Af006");
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackPageEnd("Af006");
    }

    /**
     * Like and unlike share one request, so the outcome text depends on self_like as it stands
     * when the response arrives. The row's state and count are not changed here; the broadcast is
     * applied in onDataChanged.
     */
    private fun onDynamicThumb(
        ppDynamicInfo: PPDynamicInfo,
        position: Int,
        view: View
    ) {
        //点赞
        val suffix = StringUtils.formatNumber("000", (position + 1).toLong());
        if (from == PPDYNAMICTYPE.DEFAULT) {
            when (type) {
                PPDYNAMICTYPE.DEFAULT -> SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(view, "Af006t03l+$suffix", ppDynamicInfo!!.user_id)

                PPDYNAMICTYPE.FOLLOW -> SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(view, "Af006t07l+$suffix", ppDynamicInfo!!.user_id)

                else -> {}
            }
        }
        RetrofitRepo.PPApiService.likeDynamic(ppDynamicInfo.id?.toString())
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(baseResult: BaseResult?) {
                    // Read before any broadcast flips it, so true means this request was an
                    // unlike; null counts as not liked.
                    val selfLike = ppDynamicInfo.self_like
                    if (baseResult?.isSuccess == true) {
                        when {
                            selfLike ?: false -> {
                                PromptUtils.showToast("取消成功")
                                DataChangeNotification.getInstance()
                                    .notifyDataChanged(IssueKey.PP_DYNAMIC_USER_THUMB, ppDynamicInfo)
                            }

                            else -> {
                                PromptUtils.showToast("点赞成功")

                                // For a new like the broadcast waits for the scale animation to
                                // end, so the row is rebound only after the animation has run on
                                // the old view.
                                val animation =
                                    AnimationUtils.loadAnimation(requireContext(), R.anim.anim_scale_dynamic_like)
                                view.startAnimation(animation)
                                animation.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation?) {
                                    }

                                    override fun onAnimationEnd(animation: Animation?) {
                                        DataChangeNotification.getInstance()
                                            .notifyDataChanged(IssueKey.PP_DYNAMIC_USER_THUMB, ppDynamicInfo)
                                    }

                                    override fun onAnimationRepeat(animation: Animation?) {

                                    }

                                })
                            }
                        }

                    } else {
                        when {
                            selfLike ?: false -> PromptUtils.showToast("取消失败")
                            else -> PromptUtils.showToast("点赞失败")
                        }
                    }
                }

                override fun onRequestFailure(baseResult: BaseResult?) {
                    val selfLike = ppDynamicInfo.self_like
                    when {
                        selfLike ?: false -> PromptUtils.showToast("取消失败")
                        else -> PromptUtils.showToast("点赞失败")
                    }
                }

            })
    }

    override fun onRequestSuccess(ppDynamicDataInfo: PPDynamicDataInfo?) {
        // Ends the refresh spinner whatever the page. The item count, or 0 for a null list, is
        // then posted on the DYNAMIC_MY_UPDATE channel.
        bindingNull?.mSmartDynamic?.finishRefresh()
        val list = ppDynamicDataInfo?.data?.items
        //消息提示
        LiveEventBus.get("DYNAMIC_MY_UPDATE",Int::class.java).post(list?.size ?: 0)

        // Page 1 replaces the data and shows the empty view when nothing came back. Later pages
        // append, but stop when a page is empty or holds fewer than 10 items. For example, page 1
        // with 10 items keeps load-more open, and page 2 with 4 items is appended and ends
        // loading.
        if (currentPage == 1) {
            mAdapter.setList(list)
            if (list.isNullOrEmpty()) {
                mAdapter.setEmptyView(createEmptyView())
                return
            }
            val size = ppDynamicDataInfo?.data?.items?.size ?: 0
            if (size < 10) { loadMoreModule.loadMoreEnd() }
            return
        }

        if (list.isNullOrEmpty()) {
            loadMoreModule.loadMoreEnd()
            return
        }
        mAdapter.addData(list)
        val size = ppDynamicDataInfo?.data?.items?.size ?: 0
        if (size < 10) { loadMoreModule.loadMoreEnd(); return }
        loadMoreModule.loadMoreComplete()
    }


    //创建数据为空时候展示的视图
    fun createEmptyView(): View {
        if (userId == null) {
            return EmptyDefaultView(requireContext()).apply {
                setEmptyText(
                    if (type == PPDYNAMICTYPE.DEFAULT)
                        "没人在广场发过动态\n去做第一个发动态的人吧！"
                    else
                        "暂时还没有好友发过动态哦\n在推荐页可以查看更多动态"
                )
                setMoreAction(if (type == PPDYNAMICTYPE.DEFAULT) "发动态" else "查看更多") {
                    if (type == PPDYNAMICTYPE.DEFAULT) {
                        PublishDynamicActivity.start(it.context)
                    } else
                    // 切换到父 PPDynamicFragment 的第一个 tab
                        if (parentFragment is PPDynamicFragment) {
                        (parentFragment as? PPDynamicFragment)?.setTablePage(0)
                    }
                }
            }
        } else {
            return View.inflate(requireContext(), R.layout.pp_personal_empty_video, null).findViewById<TextView>(R.id.tev_no_video).run {
                setText("发布动态能吸引更多人的关注哦")
                this.rootView
            }
        }
    }

    /**
     * Unregisters pending requests tagged with TAG and this fragment's issue observers, so no
     * callback reaches a destroyed view through those paths.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().removeObserver(this)
    }

    override fun onRequestFailure(ppDynamicDataInfo: PPDynamicDataInfo?) {
        bindingNull?.mSmartDynamic?.finishRefresh()
        // On page 1 the first matching branch wins. The first shows the no-network view. A result
        // flagged isSuccess shows the normal empty view, and anything else shows the error view
        // with the type's image.
        if (currentPage == 1) {
            when {
                !NetworkUtils.isNetworkConnected(requireContext()) -> {
                    mAdapter.setEmptyView(EmptyDefaultView(requireContext()).apply {
                        setEmptyImg(R.drawable.pp_icon_friends_no_network)
                        setEmptyText("网络开小差啦")
                    })
                }

                ppDynamicDataInfo?.isSuccess == true -> {
                    mAdapter.setEmptyView(
                        createEmptyView()
                    )
                }

                else -> {
                    mAdapter.setEmptyView(
                        EmptyDefaultView(requireContext()).apply {
                            setEmptyImg(getEmptyHitTextDrawable())
                            setEmptyText("加载出错，请稍后重试")
                        }
                    )

                }
            }

        } else {
            // On later pages a result flagged isSuccess is treated as the end of the list.
            // Otherwise the page number rolls back (never below 1) and load-more is marked failed,
            // so the footer retries the same page.
            if (ppDynamicDataInfo?.isSuccess == true){
                loadMoreModule.loadMoreEnd()
            }else{
                if (currentPage > 1) {
                    currentPage--
                }
                loadMoreModule.loadMoreFail()
            }

        }
    }


    /**
     * CLOSEFRIEND lists get their own empty image; every other type shares one.
     */
    private fun getEmptyHitTextDrawable(): Int {
        return when (type) {
            PPDYNAMICTYPE.CLOSEFRIEND -> {
                R.drawable.pp_icon_dynamic_close_friend_empty
            }
            else -> {
                R.drawable.pp_icon_dynamic_empty
            }
        }
    }

    private fun getEmptyHitText(): String {
        // CLOSEFRIEND keeps this text. Other types choose by from: DEFAULT and FOLLOW get a
        // "nothing found" text, PERSONAL gets the publish hint, and CLOSEFRIEND keeps the initial
        // text.
        var result = "当前没有密友动态 快去寻找密友吧~"

        when (type) {
            PPDYNAMICTYPE.CLOSEFRIEND -> {
                result = "当前没有密友动态 快去寻找密友吧~"
            }

            else -> {
                when (from) {
                    PPDYNAMICTYPE.DEFAULT,
                    PPDYNAMICTYPE.FOLLOW -> {
                        result = "没有发现任何动态"
                    }

                    PPDYNAMICTYPE.CLOSEFRIEND -> {
                    }

                    PPDYNAMICTYPE.PERSONAL -> {
                        result = "发布动态能吸引更多人的关注哦"
                    }
                }
            }
        }
        return result
    }

    /**
     * Payloads for the thumb, delete and update keys must be PPDynamicInfo, or the casts throw.
     * Rows are matched by id, and ids not found in this list are ignored, because the same
     * broadcast reaches every registered list.
     */
    override fun onDataChanged(issue: IssueKey?, payload: Any?) {
        when (issue) {
            IssueKey.PP_DYNAMIC_USER_THUMB -> {
                val currDynamicInfo = payload as PPDynamicInfo
                val data = mAdapter.data
                var index = -1
                for (i in data.indices) {
                    if (data[i].id == currDynamicInfo.id) {
                        index = i
                        break
                    }
                }
                if (index == -1) {
                    return
                }
                val ppDynamicInfo = data[index]
                // Flips the like and adjusts the count. With self_like true and likes_count 5 the
                // row becomes unliked with 4. A null count is treated as 1 when unliking and as 0
                // when liking, so either case gives 0 or 1.
                val selfLike = ppDynamicInfo.self_like ?: false
                ppDynamicInfo.self_like = !selfLike
                if (selfLike) {
                    ppDynamicInfo.likes_count = (ppDynamicInfo.likes_count ?: 1) - 1
                } else {
                    ppDynamicInfo.likes_count = (ppDynamicInfo.likes_count ?: 0) + 1
                }
                // Adapter positions count the header, so the data index is moved by one when any
                // header is present before notifying.
                if (mAdapter.headerLayoutCount != 0) {
                    index += 1
                }
                // The payload string makes RecyclerView rebind the row with payloads instead of a
                // full bind.
                mAdapter.notifyItemChanged(index, "PP_DYNAMIC_THUMB")
            }

            IssueKey.PP_DYNAMIC_DELETE -> {
                val currDynamicInfo = payload as PPDynamicInfo
                val data = mAdapter.data
                var index = -1
                for (i in data.indices) {
                    if (data[i].id == currDynamicInfo.id) {
                        index = i
                        break
                    }
                }
                if (index == -1) {
                    return
                }
                mAdapter.removeAt(index)
            }

            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                // Only a resumed fragment with a context reacts, so a hidden list in the same
                // activity does not open a second dialog.
                if (context == null || !isResumed) return
                if (payload != null && payload is PayMoneyBean && payload.isNetNotify) {
                    showPayTip()
                } else {
                    //直接开启支付弹框
                    showPayLiveDialog()
                }
            }

            IssueKey.UPDATE_DYNAMIC_LIST_ITEM -> {
                updateItem(payload as PPDynamicInfo)
            }

            else -> {}
        }
    }

    /**
     * Swaps the stored row for the received instance, so later in-place changes apply to that
     * object, then fully rebinds it with the same header offset as the thumb case.
     */
    private fun updateItem(dynamicInfo: PPDynamicInfo) {
        val data = mAdapter.data
        var index = -1
        for (i in data.indices) {
            if (data[i].id == dynamicInfo.id) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        val targetInfo = dynamicInfo
        data[index] = targetInfo
        if (mAdapter.headerLayoutCount != 0) {
            index += 1
        }
        mAdapter.notifyItemChanged(index)
    }
}
