/*
 * Shows a paged, pull-to-refresh feed of posts in a RecyclerView and handles the taps on each row:
 * like, open the video, open the poster's profile, delete, and a greeting button that chats, says
 * hello or sends a chat-up request. The fragment is its own callback for the list request and for
 * the refresh and load-more listeners. Pages of 10 are fetched through requestData using
 * currentPage, and onRequestSuccess or onRequestFailure either replaces the list (page 1) or
 * appends to it. Likes and deletes are not applied locally; a successful request broadcasts
 * through DataChangeNotification, and onDataChanged updates the matching row by id. The fields
 * type, userId and from must be set before the view is created, as newInstance does.
 */
package com.elvedor.android.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welnotix.android.cloudapi.config.APIConfig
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
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.VideoDetailActivity
import com.elvedor.android.adapter.PPDynamicListAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPDynamicDataInfo
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPRoomListMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.pp_fragment_dynamic_list.*

/**
 * 文件描述：动态列表
 */
class PPDynamicListFragment : LocalFragment(), OnLoadMoreListener, OnDataChangeObserver,
    RequestCallback<PPDynamicDataInfo>, OnRefreshListener {
    // Built on first access from from, userId and type, so those fields must already hold their
    // final values when initRV first touches the adapter.
    val mAdapter: PPDynamicListAdapter by lazy {
        PPDynamicListAdapter(from, userId, type);
    }
    // Load-more helper of the same adapter. It is set up in initRV and ended, completed or failed
    // by the request callbacks.
    val loadMoreModule by lazy {
        mAdapter.loadMoreModule
    }
    // Tags every request made here so that onDestroyView can unregister them together.
    val TAG = "PPDynamicListFragment"

    // 1-based page number sent to the server. Refresh and the observer reset it to 1, onLoadMore
    // adds one, and a failed later page takes it back by one.
    var currentPage = 1

    //首页刷新viewmodel
    val mRefreshMMCircleViewModel: RefreshMMCircleViewModel by lazy {
        // Scoped to the hosting activity, so the fragment shares the same selectedIndex with other
        // fragments of that activity.
        requireActivity().let { ViewModelProvider(it).get(RefreshMMCircleViewModel::class.java) }
    }

    // Makes the observer in onInitFastData skip the first selectedIndex value of 1 it receives.
    private var isInitLazy = true

    // Sent to the server as its enum name and used to choose which click-tracking event a tap
    // records.
    var type: PPDYNAMICTYPE = PPDYNAMICTYPE.DEFAULT

    // Optional user filter passed straight to the list request. It stays null unless newInstance
    // is given one.
    var userId: Long? = null

    //从哪个界面进来
    var from: PPDYNAMICTYPE = PPDYNAMICTYPE.DEFAULT;
    // Sets up the list before it registers for broadcasts, so onDataChanged can always find
    // mAdapter. The matching unregister happens in onDestroyView.
    override fun onInitFastData() {
        initRV()
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.PP_DYNAMIC_USER_THUMB, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.PP_DYNAMIC_DELETE, this)
        // Only the value 1 matters. The first 1 is swallowed; later ones reload page 1, but only
        // while this fragment is resumed, so hidden instances do not refetch.
        mRefreshMMCircleViewModel.selectedIndex.observe(this,
            Observer {
                it ?: return@Observer
                when (it) {
                    1 -> {
                        if (isInitLazy) {
                            isInitLazy = false
                            return@Observer
                        } else {
                            if (this.isResumed.not()) {
                                return@Observer
                            } else {
                                currentPage = 1
                                requestData()
                            }
                        }
                    }
                }
            }
        )
    }

    // Loads the first page. currentPage is still 1 here unless something has already changed it.
    override fun onInitLazyData() {
        requestData()
    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_dynamic_list
    }

    private fun initRV() {
        mSmartDynamic.setOnRefreshListener(this)
        mRVDynamic.layoutManager = LinearLayoutManager(requireContext())
        // Auto load-more fires onLoadMore as the end of the list is reached. Load-more is disabled
        // while the rows do not fill the screen.
        loadMoreModule.run {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@PPDynamicListFragment)
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = PPRoomListMoreView("已经到底了哦~")
        }
        // Only the view ids registered here reach the child-click listener below.
        mAdapter.run {
            addChildClickViewIds(
                R.id.mIVThumb,
                R.id.mIVVideoCover,
                R.id.mIVAvatar,
                R.id.mTVDelete,
                R.id.img_anchor_action
            )
            mRVDynamic.adapter = this
        }
        // i is the adapter position of the tapped row, and each branch reads that row from the
        // adapter's own list.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val data = adapter.data as MutableList<PPDynamicInfo>
            when (view.id) {
                R.id.mIVThumb -> {
                    onDynamicThumb(
                        data[i],
                        i,
                        view
                    )
                }

                R.id.mIVVideoCover -> {
                    // A post with a null or empty file list opens nothing and records no tracking
                    // event.
                    val files = data[i].files
                    if (files == null || files.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    // Tracking suffix built from the 1-based position. A tap on the fifth row (i =
                    // 4) passes 5.
                    val count = StringUtils.formatNumber("000", (i + 1).toLong())

                    // PERSONAL lists record their own event. The block below can record a second
                    // event when from is DEFAULT.
                    if (type == PPDYNAMICTYPE.PERSONAL) {
                        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view,
                            "Af004t02l+" + count,
                            data[i].user_id)
                    }
                    if (from == PPDYNAMICTYPE.DEFAULT) {
                        //区分首页与关注
                        when (type) {
                            PPDYNAMICTYPE.DEFAULT -> {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackViewElementClickWithContent(
                                        view,
                                        "Af006t01l+" + count,
                                        data[i].user_id
                                    )
                            }
                            PPDYNAMICTYPE.FOLLOW -> {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackViewElementClickWithContent(
                                        view,
                                        "Af006t05l+" + count,
                                        data[i].user_id
                                    )
                            }
                            else -> {}
                        }
                    }
                    // The video screen gets a one-element list holding the first file's url, with
                    // start position 0.
                    val videoPlayIntent = Intent(context, VideoDetailActivity::class.java)
                    videoPlayIntent.putExtra("EXTRA_VIDEO_POSITION", 0)
                    videoPlayIntent.putStringArrayListExtra(
                        "EXTRA_VIDEO_DATA",
                        ArrayList<String>().also {
                            // A null first file or a null url throws NullPointerException here,
                            // and no activity is started.
                            it.add(files[0]?.url ?: throw NullPointerException())
                        }
                    )
                    startActivity(videoPlayIntent)
                }

                R.id.mIVAvatar -> {
                    val count = StringUtils.formatNumber("000", (i + 1).toLong())

                    if (from == PPDYNAMICTYPE.DEFAULT) {
                        //区分首页与关注
                        when (type) {
                            PPDYNAMICTYPE.DEFAULT -> {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackViewElementClickWithContent(
                                        view,
                                        "Af006t04l+" + count,
                                        data[i].user_id
                                    )
                            }
                            PPDYNAMICTYPE.FOLLOW -> {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackViewElementClickWithContent(
                                        view,
                                        "Af006t08l+" + count,
                                        data[i].user_id
                                    )
                            }
                            else -> {}
                        }
                    }
                    // Passes the user ids of every loaded row, in list order and as strings,
                    // together with the tapped index i, so the profile screen receives the whole
                    // list and the tapped position.
                    PPUIManager.openPersonInfo(
                        ArrayList<String>(data.map {
                            "${it.user_id}"
                        }), requireContext(), 0, i, false
                    )

                }
                // Only sends the request. The row is removed later through the PP_DYNAMIC_DELETE
                // broadcast.
                R.id.mTVDelete -> {
                    deleteDynamic(data[i])

                }
                R.id.img_anchor_action -> {
                    val pickStar = UserUtils.getPickStar()
                    // A selected button opens a private conversation. Otherwise the value of
                    // UserUtils.getPickStar() chooses between say-hello (1) and chat-up (any other
                    // value).
                    if (view.isSelected) { //已打招呼
                        RongIM.getInstance().startConversation(
                            context, Conversation.ConversationType.PRIVATE,
                            "${data[i].user_id}", data[i].nickname
                        )
                    } else if (pickStar == 1) {
                        sayHelloToUser(data[i], i, view)
                    } else {
                        // Chat-up is ignored while the full-screen gift overlay is playing, so a
                        // second request cannot start during the overlay.
                        if (isAnimPlaying) return@setOnItemChildClickListener
                        chatUpToAnchor(data[i], i, view)
                    }
                }
            }
        }
        // Keeps isAnimPlaying in step with the overlay and hides the overlay once it ends or is
        // cancelled.
        img_anim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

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
        })
    }

    // True from overlay start until it ends or is cancelled. Only the chat-up path reads it.
    var isAnimPlaying = false
    // Records tracking only when from is DEFAULT, then posts the hello request. Any failure shows
    // the server message, or a fixed text when there is none.
    private fun sayHelloToUser(info: PPDynamicInfo, position: Int, view: View) {
        val count = StringUtils.formatNumber("000", (position + 1).toLong())
        if (from == PPDYNAMICTYPE.DEFAULT) {
            //区分首页与关注
            when (type) {
                PPDYNAMICTYPE.DEFAULT -> {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        view,
                        "Af006t02l+" + count,
                        info.user_id
                    )
                }
                PPDYNAMICTYPE.FOLLOW -> {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        view,
                        "Af006t06l+" + count,
                        info.user_id
                    )
                }
                else -> {}
            }

        }
        // The host is read on every call, not cached.
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(
            url, PPAPIService::class.java
        ).sayHello("${info.user_id}")
            .setClass(PPSayHelloResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<PPSayHelloResult> {
                override fun onRequestSuccess(result: PPSayHelloResult?) {
                    // Non-Lottie views get no feedback. For a Lottie button the static image is
                    // cleared and the hello animation plays in its place.
                    if (view is LottieAnimationView) {
                        view.setImageResource(0)
                        view.imageAssetsFolder = "pp_home_hello/images"
                        view.setAnimation("pp_home_hello/pp_home_hello.json")
                        view.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                // The row's flag is set only after the animation ends. Rebinding
                                // that position lets the adapter redraw the button from say_hello.
                                info.say_hello = true
                                mAdapter?.notifyItemChanged(position)
                            }
                        })
                        view.playAnimation()
                    }
                }

                override fun onRequestFailure(result: PPSayHelloResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                }

            })
    }

    /**
     * 向主播发起搭讪
     */
    private fun chatUpToAnchor(info: PPDynamicInfo, position: Int, view: View) {
        // Uses the same tracking events as sayHelloToUser, but on success it also plays the
        // full-screen gift overlay and the strike animation, and it handles one failure code with
        // a dialog.
        val count = StringUtils.formatNumber("000", (position + 1).toLong())

        if (from == PPDYNAMICTYPE.DEFAULT) {
            //区分首页与关注
            when (type) {
                PPDYNAMICTYPE.DEFAULT -> {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        view,
                        "Af006t02l+" + count,
                        info.user_id
                    )
                }
                PPDYNAMICTYPE.FOLLOW -> {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        view,
                        "Af006t06l+" + count,
                        info.user_id
                    )
                }
                else -> {}
            }

        }
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(
            url, PPAPIService::class.java
        ).chatUp("${info.user_id}")
            .setTag(TAG)
            .setClass(PPChatUpResult::class.java)
            .enqueue(object : RequestCallback<PPChatUpResult> {
                override fun onRequestSuccess(result: PPChatUpResult?) {
                    // A null result or gift name still plays an overlay, because
                    // showUserSayHelloAnim falls back to its default asset.
                    val name = result?.data?.gift_name
                    showUserSayHelloAnim(name)
                    if (view is LottieAnimationView) {
                        view.setImageResource(0)
                        view.imageAssetsFolder = "pp_home_strike/images"
                        view.setAnimation("pp_home_strike/pp_home_strike.json")
                        view.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                // Like say_hello, chat_up is set only after the button animation
                                // finishes, then the row is rebound.
                                info.chat_up = true
                                mAdapter?.notifyItemChanged(position)
                            }
                        })
                        view.playAnimation()


                    }
                }

                override fun onRequestFailure(result: PPChatUpResult?) {
                    // The code 100004 opens the tip dialog instead of a toast. A null result or
                    // any other code shows the server message or the fixed fallback.
                    if (result != null && result.code == 100004) {
                        SensorsUtils.getInstance()
                            .trackScreenStart("Aftc005")
                        PPTipDialog.DialogStepBuilder.createSteps()
                            .createStepsForContext(context)
                            .createStepsForTitle("您的余额不足")
                            .createStepsFromText("充值后就可以立即发起搭讪别让ta等太久哦~")
                            .setConfirmText("立即充值")
                            .setCancelListener {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackElementClick("Aftc005b002")
                            }
                            .setConfirmListener {
                                SensorsAutoTrackUtils.getInstance()
                                    .trackElementClick("Aftc005b001")
                                // Confirm records its click and then opens the pay dialog. Cancel
                                // only records its click.
                                showPayLiveDialog()
                            }.build().apply {
                                setCanceledOnTouchOutside(true)
                                setCancelable(true)
                                // The screen-end event is sent on every dismiss, so it pairs with
                                // the trackScreenStart call above whichever button closes the
                                // dialog.
                                setOnDismissListener {
                                    SensorsUtils.getInstance()
                                        .trackScreenEnd("Aftc005")
                                }
                                show()
                            }
                    } else {
                        PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")

                    }
                }

            })
    }

    var mPayLiveDialog: PPUnifyPayDialog? = null
    // A dialog that is already showing is left alone. In every other case a new PPUnifyPayDialog
    // replaces the stored one and is shown.
    fun showPayLiveDialog() {
        if (mPayLiveDialog != null) {
            if (mPayLiveDialog?.isShowing == true)
                return
        }
        mPayLiveDialog = PPUnifyPayDialog(context)
        mPayLiveDialog?.show()
    }

    // Stops the full-screen overlay when the fragment leaves the screen.
    override fun onStop() {
        super.onStop()
        img_anim?.cancelAnimation()
    }

    // Cancels any overlay already playing, so a new chat-up replaces it instead of overlapping it.
    fun showUserSayHelloAnim(name: String?) {
        img_anim.cancelAnimation()
        img_anim.visibility = View.VISIBLE
        // Maps the returned gift name to an asset folder, and any unknown or null name uses
        // love_paper. For example, null loads love_paper/images with love_paper/data.json.
        val assetName = when (name) {
            "情书" -> {
                "love_paper"
            }
            "千纸鹤" -> {
                "crane"
            }
            "幸运星" -> {
                "star"
            }
            "蓝色妖姬" -> {
                "flower"
            }
            else -> {
                "love_paper"
            }
        }
        img_anim.imageAssetsFolder = "${assetName}/images"
        img_anim.setAnimation("${assetName}/data.json")
        img_anim.playAnimation()

    }


    // Pull-to-refresh always restarts from page 1, and onRequestSuccess then replaces the list.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        requestData()
    }

    // On success it broadcasts the deleted item instead of removing it here, so this fragment and
    // any other registered observer drop the row by id.
    private fun deleteDynamic(item: PPDynamicInfo) {
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(
            url, PPAPIService::class.java
        ).deleteDynamic(item.id)
            .setTag(TAG)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // An answer that is not a success and a failed request show the same toast.
                    if (result?.isSuccess == true) {
                        //刷新数据
                        DataChangeNotification.getInstance()
                            .notifyObservers(IssueKey.PP_DYNAMIC_DELETE, item);
                    } else {
                        PromptUtils.showToast("删除失败")
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("删除失败")
                }
            })
    }

    // Requests a page of 10 for currentPage. The 10 must stay equal to the size checked in
    // onRequestSuccess to decide when paging ends.
    private fun requestData() {
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(url, PPAPIService::class.java)
            .getDynamicPage(userId, currentPage, 10, type.name)
            .setClass(PPDynamicDataInfo::class.java)
            .setTag(TAG)
            .enqueue(this)
    }

    // Screen-time tracking starts on resume and ends in onPause, so each visible period is
    // recorded once.
    override fun onResume() {
        super.onResume()
        SensorsUtils.getInstance().trackScreenStart("Af006")
    }

    override fun onPause() {
        super.onPause()
        SensorsUtils.getInstance().trackScreenEnd("Af006")
    }

    /**
     * 动态点赞
     */
    private fun onDynamicThumb(info: PPDynamicInfo, position: Int, view: View) {
        // Like and unlike use the same endpoint. Which message is shown depends on info.self_like
        // before any change, because this method never changes it.
        val count = StringUtils.formatNumber("000", (position + 1).toLong())
        if (from == PPDYNAMICTYPE.DEFAULT) {
            //区分首页与关注
            when (type) {
                PPDYNAMICTYPE.DEFAULT -> {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        view,
                        "Af006t03l+" + count,
                        info.user_id
                    )
                }
                PPDYNAMICTYPE.FOLLOW -> {
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                        view,
                        "Af006t07l+" + count,
                        info.user_id
                    )
                }
                else -> {}
            }

        }
        val url = APIConfig.getPPAPIHost()
        RetrofitManager.getApiService(
            url, PPAPIService::class.java
        ).getDynamicLikes(info.id)
            .setTag(TAG)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    if (result?.isSuccess == true) {
                        // Unlike broadcasts at once. Like first plays the scale animation and
                        // broadcasts only when it ends, and onDataChanged then flips the flag and
                        // the count.
                        if (info.self_like == true) {
                            PromptUtils.showToast("取消成功")
                            DataChangeNotification.getInstance()
                                .notifyObservers(IssueKey.PP_DYNAMIC_USER_THUMB, info)
                        } else {
                            PromptUtils.showToast("点赞成功")
                            // requireContext is called inside the network callback, so the
                            // fragment must still be attached when the answer arrives.
                            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_scale_dynamic_like)
                            view.startAnimation(anim)
                            anim.setAnimationListener(object : Animation.AnimationListener{
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    DataChangeNotification.getInstance()
                                        .notifyObservers(IssueKey.PP_DYNAMIC_USER_THUMB, info)
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }

                            })

                        }
                    } else {
                        // Failure messages also depend on the unchanged self_like, telling a
                        // failed unlike from a failed like.
                        if (info.self_like == true) {
                            PromptUtils.showToast("取消失败")
                        } else {
                            PromptUtils.showToast("点赞失败")
                        }
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    if (info.self_like == true) {
                        PromptUtils.showToast("取消失败")
                    } else {
                        PromptUtils.showToast("点赞失败")
                    }
                }
            })
    }


    // Shared by every page request. It always ends the refresh spinner first, then branches on
    // currentPage.
    override fun onRequestSuccess(result: PPDynamicDataInfo?) {
        mSmartDynamic?.finishRefresh()
        val items = result?.data?.items
        // Page 1 replaces the list. Empty shows the empty view, and fewer than 10 items (for
        // example 7) ends paging at once.
        if (currentPage == 1) {
            mAdapter.setList(items)
            if (items.isNullOrEmpty()) {
                val emptyHint = getEmptyHitText()
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_dynamic_empty, emptyHint, requireContext()))
            } else if (items.size < 10) {
                loadMoreModule.loadMoreEnd()
            }
        } else {
            // Later pages append. An empty page ends paging, 10 items let loading continue, and a
            // short page such as 4 items ends it.
            if (items.isNullOrEmpty()) {
                loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(items)
                if (items.size < 10) {
                    loadMoreModule.loadMoreEnd()
                } else {
                    loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    // Inflates a new empty view on every call, filled with the given image and text.
    fun createEmptyView(img: Int, text: String, context: Context): View {
        val emptyView = View.inflate(context, R.layout.pp_user_friends_empty, null)
        val linear = emptyView.findViewById<LinearLayout>(R.id.mLLRootView)
        // DEFAULT centres the content fully and PERSONAL only horizontally. Other values keep the
        // layout's own gravity.
        when(from){
            PPDYNAMICTYPE.DEFAULT->{ linear.gravity = Gravity.CENTER }
            PPDYNAMICTYPE.PERSONAL->{ linear.gravity = Gravity.CENTER_HORIZONTAL }
            else->{}
        }
        emptyView.findViewById<ImageView>(R.id.mIVEmpty).setImageResource(img)
        emptyView.findViewById<TextView>(R.id.mTVHint).text = text
        return emptyView
    }

    // Unregisters the requests tagged with TAG and this observer, so no callback or broadcast
    // reaches the view after it is gone.
    override fun onDestroyView() {
        super.onDestroyView()
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)

    }

    // A failure on page 1 only chooses the empty view. On later pages it either ends paging or
    // rolls the page back.
    override fun onRequestFailure(result: PPDynamicDataInfo?) {
        mSmartDynamic?.finishRefresh()
        if (currentPage == 1) {
            // With no connection the network empty view is shown, whatever code the result
            // carries.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_friends_no_network, "网络开小差啦", requireContext()))
            } else {
                // Code 1 on page 1 shows the same empty text as a list with no items. Every other
                // code shows the error text.
                if (result?.code == 1) {
                    val emptyHint = getEmptyHitText()
                    mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_dynamic_empty, emptyHint, requireContext()))
                } else {
                    mAdapter.setEmptyView(createEmptyView(R.drawable.pp_icon_dynamic_empty, "加载出错，请稍后重试", requireContext()))
                }
            }
        } else {
            // Code 1 on a later page ends paging the same way an empty page does.
            if (result?.code == 1) {
                loadMoreModule.loadMoreEnd()
            } else {
                // Rolls the page back so the next onLoadMore asks for the same page again. For
                // example, a failed page 3 sets currentPage to 2, and the retry requests 3.
                if (currentPage > 1) currentPage--
                loadMoreModule.loadMoreFail()
            }
        }
    }

    // The text depends on from, not on type: a PERSONAL source gets its own message and every
    // other source gets the general one.
    private fun getEmptyHitText(): String {
        // This when covers all PPDYNAMICTYPE values with no else, so a new enum value needs a
        // branch here.
        return when (from) {
            PPDYNAMICTYPE.DEFAULT,PPDYNAMICTYPE.FOLLOW,PPDYNAMICTYPE.CLOSEFRIEND -> {
                "没有发现任何动态"
            }
            PPDYNAMICTYPE.PERSONAL -> {
                "Ta还没有发布动态"
            }
        }
    }

    // Advances the page before requesting, and onRequestFailure rolls it back if the request
    // fails.
    override fun onLoadMore() {
        currentPage++
        requestData()
    }

    // Items are matched by id, not by object, so a broadcast from another screen also updates this
    // list. An id that is not loaded is ignored.
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        issue?.let {
            when (it) {
                IssueKey.PP_DYNAMIC_USER_THUMB -> {
                    val info = data as PPDynamicInfo
                    val adapterData = mAdapter.data
                    val index = adapterData.indexOfFirst { item ->
                        info.id == item.id
                    }
                    if (index == -1) {
                        return
                    }
                    val item = adapterData[index]
                    // A null self_like counts as not liked. The flag is flipped first, and the
                    // count then moves against the old value.
                    val selfLike = item.self_like ?: false
                    item.self_like = !selfLike
                    // Undoing a like lowers the count, and a null count becomes 0. A new like
                    // raises it, so a count of 5 becomes 6 and a null count becomes 1.
                    if (selfLike) {
                        item.likes_count = (item.likes_count ?: 1) - 1
                    } else {
                        item.likes_count = (item.likes_count ?: 0) + 1
                    }
                    // The payload lets the adapter tell this change apart from a full rebind of
                    // the row.
                    mAdapter.notifyItemChanged(index, "PP_DYNAMIC_THUMB")

                }
                // Removes the matching row. An id that is not in the list is ignored.
                IssueKey.PP_DYNAMIC_DELETE -> {
                    val info = data as PPDynamicInfo
                    val adapterData = mAdapter.data
                    val index = adapterData.indexOfFirst { item ->
                        info.id == item.id
                    }
                    if (index == -1) {
                        return
                    }
                    mAdapter.removeAt(index)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Sets all three fields on the new instance before it is attached. The lazy adapter and
         * every request read these values later.
         */
        fun newInstance(type: PPDYNAMICTYPE, userId: Long? = null, from: PPDYNAMICTYPE) =
            PPDynamicListFragment().also {
                it.type = type
                it.userId = userId
                it.from = from
            }


    }
}
