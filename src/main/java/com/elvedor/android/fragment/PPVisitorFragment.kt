/*
 * Shows a paged list of profile visitors and lets the user open each visitor, then greet them or
 * send a gift-backed chat-up from the row's action button. Pages of 20 come from loadNewData, and
 * setData or setErrorView route the result into the adapter and its load-more module; currentPage
 * is the shared cursor between these steps. Refresh resets it to 1, and load-more advances it. Row
 * taps are gated by UserUtils.isNobilityVip() and isPeiPei(). A full-screen img_anim overlay sets
 * isAnimPlaying through its listener, and action taps are ignored while it plays. Every request
 * carries TAG so onDestroy can unregister them together.
 */
package com.elvedor.android.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.activity.im.requestCodeIm
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPVisitorAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PPChatUpResult
import com.elvedor.android.bean.PPDataTabListUserInfo
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.bean.PickStarInfo1
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.PPLookVisitorHistoryDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPRoomListMoreView
import com.elvedor.android.widget.PPFindItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensetime.utils.NetworkUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import kotlinx.android.synthetic.main.pp_fragment_anchor.*

class PPVisitorFragment : LocalFragment(), OnLoadMoreListener, OnRefreshListener {

    // The adapter's mode is fixed by isPeiPei() at construction. The click handlers below check
    // isPeiPei() again.
    private val mAdapter = PPVisitorAdapter(isPeiPei())
    // Lazy so the module is read from the adapter only when onInitRv first configures it.
    private val loadMoreModule: BaseLoadMoreModule by lazy { mAdapter.loadMoreModule }

    // Read from the arguments that newInstance sets. It falls back to requestCodeIm when there are
    // no arguments or no key, which sends row taps down the profile-opening branch.
    private val imScreen: Int by lazy {
        arguments?.getInt(IM_SCREEN_TAG, requestCodeIm) ?: requestCodeIm
    }

    // A 1-based page cursor shared by loadNewData, setData and setErrorView. onLoadMore increments
    // it, onRefresh resets it, and a failure on a later page rolls it back.
    private var currentPage = 1
    // Only the img_anim listener writes this. While it is true, taps on the action button are
    // dropped.
    private var isAnimPlaying = false

    // Only view wiring happens here; the first request is made in onInitLazyData.
    override fun onInitFastData() {
        onInitRv()
    }

    private fun onInitRv() {
        mSmartAnchor?.setOnRefreshListener(this)

        mRVAnchor.layoutManager = LinearLayoutManager(requireContext())

        // One 10dp value, converted to pixels, is used for both margins of the item decoration.
        val marginValue =
            DisplayUtil.dip2px(requireContext(), 10.0f)

        mRVAnchor.addItemDecoration(PPFindItemDecoration(marginValue, marginValue))

        // Load-more fires automatically when the list scrolls to its end, but not when the first
        // page does not fill the screen.
        loadMoreModule.isEnableLoadMore = true
        loadMoreModule.setOnLoadMoreListener(this)
        loadMoreModule.isAutoLoadMore = true
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // 设置自定义加载更多布局
        loadMoreModule.loadMoreView = PPRoomListMoreView("—— 已经到底了 ——")

        mRVAnchor.adapter = this.mAdapter
        // Without this registration, taps on the action image would not reach the child-click
        // listener below.
        mAdapter.addChildClickViewIds(R.id.img_anchor_action)
        // Users who are not nobility VIP get the history dialog instead, unless isPeiPei() is
        // true.
        this.mAdapter.setOnItemClickListener { adapter, _, position ->
            if (!UserUtils.isNobilityVip() && !isPeiPei()) {
                PPLookVisitorHistoryDialog(requireContext()).show()
                return@setOnItemClickListener
            }
            // The row is marked read locally, and only its payload is rebound, so the full row is
            // not redrawn.
            val list = adapter.data as MutableList<PickStarInfo1>
            val data = list[position]
            data.read = true
            mAdapter.notifyItemChanged(position, "READ")
            if (imScreen == requestCodeIm) {
                // Collects the ids of every loaded row in list order, skipping null ids, so the
                // profile screen can page through them starting at position.
                val mArrayIds = ArrayList<String>()
                for (info in list) {
                    info.user_id?.let { userId ->
                        mArrayIds.add(userId.toString())
                    }
                }
                PPUIManager.openPersonInfo(mArrayIds, requireContext(), position = position)
            } else {
                RongIM.getInstance().startConversation(
                    context,
                    Conversation.ConversationType.PRIVATE, data.user_id?.toString(),
                    data.nickname
                )
            }

            // The tracking id ends with the row position formatted by StringUtils.formatNumber
            // with a "000" pattern.
            SensorsAutoTrackUtils.getInstance().trackElementClickWithUserId(
                null,
                "Af002t08l+" + StringUtils.formatNumber("000", position.toLong()),
                data.user_id
            )
        }

        // Captured once at setup. The gate inside the listener still calls isPeiPei() on each tap.
        val isPei = isPeiPei()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!UserUtils.isNobilityVip() && !isPeiPei()) {
                PPLookVisitorHistoryDialog(requireContext()).show()
                return@setOnItemChildClickListener
            }
            val data = (adapter.data as MutableList<PickStarInfo1>)[position]
            if (view.id == R.id.img_anchor_action) {
                // Prevents stacking requests and animations while the gift overlay is on screen.
                if (isAnimPlaying) return@setOnItemChildClickListener
                val userIdString =
                    StringUtils.formatNumber("000", position.toLong())
                // In one mode the say_hello flag is checked, and in the other chat_up. If the flag
                // is already true, a private conversation opens; otherwise the request is sent.
                if (isPei) {
                    if (data.say_hello == true) {
                        SensorsAutoTrackUtils.getInstance().trackElementClickWithUserId(
                            null,
                            "Af002t10l+" + userIdString,
                            data.user_id
                        )
                        RongIM.getInstance().startConversation(
                            context,
                            Conversation.ConversationType.PRIVATE, data.user_id?.toString(),
                            data.nickname
                        )
                    } else {
                        sayHelloToUser(data, position, view)
                    }
                } else {
                    if (data.chat_up == true) {
                        SensorsAutoTrackUtils.getInstance().trackElementClickWithUserId(
                            null,
                            "Af002t10l+" + userIdString,
                            data.user_id
                        )
                        RongIM.getInstance().startConversation(
                            context,
                            Conversation.ConversationType.PRIVATE, data.user_id?.toString(),
                            data.nickname
                        )
                    } else {
                        chatUpToAnchor(data, position, view)
                    }
                }
                // Logged on every action tap, in addition to the extra event sent when a
                // conversation is opened.
                SensorsAutoTrackUtils.getInstance().trackElementClickWithUserId(
                    null,
                    "Af002t09l+" + userIdString,
                    data.user_id
                )
            }
        }

        // Keeps isAnimPlaying in step with img_anim and hides the overlay when it ends or is
        // cancelled. The cancel path also runs when onStop cancels the animation.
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

    // On success, a Lottie animation plays on the tapped button itself. say_hello is set and the
    // row rebound only when that animation ends, so a cancelled animation leaves the flag false.
    private fun sayHelloToUser(data: PickStarInfo1, position: Int, view: View) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .sayHello(data.user_id?.toString().toString())
            .setClass(PPSayHelloResult::class.java).setTag(TAG)
            .enqueue(object :
                RequestCallback<PPSayHelloResult> {
                override fun onRequestSuccess(result: PPSayHelloResult?) {
                    if (view is LottieAnimationView) {
                        // Clears the static icon before the animation assets load.
                        view.setImageResource(0)
                        view.setImageAssetsFolder("pp_home_hello/images")
                        view.setAnimation("pp_home_hello/pp_home_hello.json")
                        view.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                // Removes itself so the recycled button does not collect listeners
                                // from earlier plays.
                                view.removeAnimatorListener(this)
                                data.say_hello = true
                                mAdapter.notifyItemChanged(position)
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                view.removeAnimatorListener(this)
                            }
                        })
                        view.playAnimation()
                    }
                }

                // Code 500102 is still treated as already greeted, so the flag is set at once
                // without animation. A toast is shown on every failure, with a fixed message when
                // the server message is missing.
                override fun onRequestFailure(result: PPSayHelloResult?) {
                    if (result?.code == 500102) {
                        data.say_hello = true
                        mAdapter.notifyItemChanged(position)
                    }
                    PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                }

            })
    }

    // Follows the same path as sayHelloToUser for chat_up, but success also plays the full-screen
    // gift overlay chosen by the gift name in the response.
    private fun chatUpToAnchor(data: PickStarInfo1, position: Int, view: View) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .chatUp(data.user_id.toString()).setTag(TAG)
            .setClass(PPChatUpResult::class.java).enqueue(object : RequestCallback<PPChatUpResult> {
                override fun onRequestSuccess(result: PPChatUpResult?) {
                    //展示礼物动画
                    showUserSayHelloAnim(result?.data?.gift_name)
                    // Only a LottieAnimationView gets the strike animation. For any other view,
                    // chat_up is never set locally.
                    if (view is LottieAnimationView) {
                        view.setImageResource(0)
                        view.setImageAssetsFolder("pp_home_strike/images")
                        view.setAnimation("pp_home_strike/pp_home_strike.json")
                        view.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator?) {
                                view.removeAnimatorListener(this)
                                data.chat_up = true
                                mAdapter.notifyItemChanged(position)
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                view.removeAnimatorListener(this)
                            }
                        })
                        view.playAnimation()
                    }
                }

                override fun onRequestFailure(result: PPChatUpResult?) {
                    // The 100004 code opens the pay prompt instead of a toast. All other codes,
                    // including null, show the server message.
                    when (result?.code) {
                        100004 -> {
                            //账户余额不足
                            showPayTip()
                        }
                        else -> {
                            PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
                        }
                    }

                }

            })
    }

    // Fire-and-forget: no callback is given, so the result is ignored.
    private fun readVisitor() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .readVisitors().setTag(TAG).setClass(BaseResult::class.java).enqueue(null)
    }

    // Screen start is tracked on show and screen end in the dismiss listener, so every way of
    // closing the dialog records the end.
    private fun showPayTip() {
        SensorsUtils.getInstance().trackScreenStart("Aftc005")
        val dialog = PPTipDialog.DialogStepBuilder.createSteps()
            .createStepsForContext(context)
            .createStepsForTitle("您的余额不足")
            .createStepsFromText("充值后就可以立即发起搭讪别让ta等太久哦~")
            .setCancelListener {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc005b002")
            }
            .setConfirmText("立即充值")
            .setConfirmListener {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc005b001")
                // The confirm button opens the pay dialog.
                showPayLiveDialog()
            }.build()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setOnDismissListener {
            SensorsUtils.getInstance().trackScreenEnd("Aftc005")
        }
        dialog.show()
    }

    // Kept so repeated taps do not open a second pay dialog while one is showing. A new instance
    // is created whenever the previous one has closed.
    var mPayLiveDialog: PPUnifyPayDialog? = null
    private fun showPayLiveDialog() {
        mPayLiveDialog?.let {
            if (it.isShowing) {
                return
            }
        }
        mPayLiveDialog = PPUnifyPayDialog(context)
        mPayLiveDialog?.show()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here goes through onAnimationCancel, which hides the overlay and clears
        // isAnimPlaying.
        img_anim?.cancelAnimation()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Every request in this fragment was tagged with TAG through setTag.
        RetrofitManager.unregister(TAG)
    }

    // Loads the current page, normally page 1, and reports the visitors as read.
    override fun onInitLazyData() {
        loadNewData()
        readVisitor()
    }

    // Maps the gift name to a Lottie asset folder. For example, "千纸鹤" loads crane/images and
    // crane/data.json, and a null or unknown name falls back to love_paper. Returns early when the
    // view is gone.
    private fun showUserSayHelloAnim(giftName: String?) {
        if (img_anim == null) return
        // Cancelling first lets a new gift restart the overlay. The cancel callback clears
        // isAnimPlaying, and the start callback sets it again.
        img_anim.cancelAnimation()
        img_anim.visibility = View.VISIBLE
        val animFileName = when (giftName) {
            "情书" -> "love_paper"
            "千纸鹤" -> "crane"
            "幸运星" -> "star"
            "蓝色妖姬" -> "flower"
            else -> "love_paper"
        }
        img_anim.setImageAssetsFolder("${animFileName}/images")
        img_anim.setAnimation("${animFileName}/data.json")
        img_anim.playAnimation()
    }

    private fun loadNewData() {
        // The page size is fixed at 20. setData's size < 20 checks must match it to detect the
        // last page.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getVisitorList(this.currentPage, 20).setClass(PPDataTabListUserInfo::class.java)
            .setTag(TAG).enqueue(object : RequestCallback<PPDataTabListUserInfo> {
                override fun onRequestSuccess(result: PPDataTabListUserInfo?) {
                    setData(result)
                }

                override fun onRequestFailure(result: PPDataTabListUserInfo?) {
                    setErrorView(result)
                }
            })
    }

    private fun setData(result: PPDataTabListUserInfo?) {
        // Stops the refresh spinner whichever page came back.
        this.mSmartAnchor?.finishRefresh()
        val list = result?.data?.list

        //第一页数据
        if (this.currentPage == 1) {
            // Page 1 replaces the list. A null or empty list shows the empty view.
            this.mAdapter.setList(list)
            if (list.isNullOrEmpty()) {
                val emptyView = requireContext().let {
                    createEmptyView(
                        R.drawable.pp_icon_friends_empty,
                        "暂时还没有人看过你", it
                    )
                }
                this.mAdapter.setEmptyView(emptyView)
            } else {
                //加载数据不足20条
                if (list.size < 20) {
                    // A short first page, for example 13 rows, means there is nothing more, so
                    // load-more ends at once.
                    this.loadMoreModule.loadMoreEnd()
                }
            }
            return
        }

        // 非第一页数据
        if (list.isNullOrEmpty()) {
            this.loadMoreModule.loadMoreEnd()
        } else {
            this.mAdapter.addData(list)
            //加载数据不足20条
            if (list.size < 20) {
                this.loadMoreModule.loadMoreEnd()
            } else {
                this.loadMoreModule.loadMoreComplete()
            }
        }

    }

    private fun setErrorView(result: PPDataTabListUserInfo?) {
        this.mSmartAnchor?.finishRefresh()
        //第一页数据
        if (this.currentPage == 1) {
            // On page 1, the empty view is chosen in order: no network first, then code 1, which
            // shows the same view as an empty list, then a generic error.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                val emptyView = requireContext().let { createEmptyView(
                    R.drawable.pp_icon_friends_no_network,
                    "网络开小差啦", it
                ) }
                this.mAdapter.setEmptyView(emptyView)
            } else if (result?.code == 1) {
                val emptyView = requireContext().let { createEmptyView(
                    R.drawable.pp_icon_friends_empty,
                    "暂时还没有人看过你", it
                ) }
                this.mAdapter.setEmptyView(emptyView)
            } else {
                val emptyView = requireContext().let { createEmptyView(
                    R.drawable.pp_icon_friends_empty,
                    "加载出错，请稍后重试", it
                ) }
                this.mAdapter.setEmptyView(emptyView)
            }
            return
        }

        // 非第一页数据
        when {
            // Code 1 on a later page ends paging. Any other failure steps currentPage back so the
            // next load-more retries that page. For example, page 3 fails, the cursor returns to
            // 2, and the retry increments it to 3 again.
            result?.code == 1 -> {
                this.loadMoreModule.loadMoreEnd()
            }
            else -> {
                if (this.currentPage > 1) {
                    this.currentPage--
                }
                this.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onLoadMore() {
        // The cursor advances before the request, so setData sees the new page number.
        this.currentPage++
        loadNewData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 sends the response through the page-1 branch, which replaces the list.
        this.currentPage = 1
        loadNewData()
    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_anchor
    }

    companion object {
        private const val TAG = "PPVisitorFragment"

        private const val IM_SCREEN_TAG= "IM_SCREEN_TAG"

        @JvmStatic
        fun newInstance(imScreen: Int): PPVisitorFragment {
            val fragment = PPVisitorFragment()
            fragment.arguments = bundleOf(
               IM_SCREEN_TAG to imScreen
            )
            return fragment
        }
    }
}
