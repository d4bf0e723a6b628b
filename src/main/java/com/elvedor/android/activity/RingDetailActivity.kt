/*
 * Shows a vertically paged list of profile items that starts at a chosen user, and lets the viewer
 * chat, start a video call, open a profile or follow from each page. The item list travels from
 * launch to initViews through the companion's static cacheData, not the Intent. The Intent carries
 * only the starting user id and the page number already loaded. Paging to the last item fetches
 * the next page, appends the items that have crbt set, and moves the pager again. onResume
 * refreshes the free-call flag in the adapter, and onDestroy releases the adapter and, when the
 * screen is finishing, clears cacheData.
 */
package com.elvedor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.data.PrettyHomeListResult
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.adapter.RingDetailPagerAdapter
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.ActivityRingDetailBinding
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhpan.bannerview.utils.BannerUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

@NBSInstrumented
class RingDetailActivity : BaseBindingActivity<ActivityRingDetailBinding>() {

    companion object {
        private const val CURRENT_USER_ID_KEY = "key_current_user_id"
        private const val CURRENT_PAGE_COUNT_KEY = "key_current_page_count"

        /**
         * Shared by every instance and set by each launch, so the list is handed over outside the
         * Intent; onDestroy sets it back to null when the screen is finishing.
         */
        private var cacheData: List<PrettyHomeListResult.PrettyHomeItem>? = null

        @JvmStatic
        fun launch(
            context: Context,
            jsonList: List<PrettyHomeListResult.PrettyHomeItem>,
            currentUserId: String,
            currentPage: Int
        ) {
            // Stored before startActivity so that initViews can read it; an empty list makes
            // initViews finish at once.
            cacheData = jsonList
            val intent = Intent(context, RingDetailActivity::class.java)
            intent.putExtra(CURRENT_USER_ID_KEY, currentUserId)
            intent.putExtra(CURRENT_PAGE_COUNT_KEY, currentPage)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            jsonList: List<PrettyHomeListResult.PrettyHomeItem>,
            currentUserId: String,
            currentPage: Int
        ) {
            // Delegates to launch with the same arguments.
            launch(context, jsonList, currentUserId, currentPage)
        }
    }

    /**
     * Read from the Intent on first use; it is null if the extra was not supplied.
     */
    private val currentUserId by lazy {
        intent.getStringExtra(CURRENT_USER_ID_KEY)
    }

    /**
     * Last page number fetched from the server; loadData increments it before each request and
     * rolls it back on failure.
     */
    private var currentPageCount = 1
    /**
     * Index into the adapter's items, not the raw pager position, of the page now shown.
     */
    private var currentPosition = 0

    override fun initViews() {
        // 0 is the default when the extra is missing, so zero means the screen was opened without
        // launch, and it closes.
        val data = intent.getIntExtra(CURRENT_PAGE_COUNT_KEY, 0)
        if (data == 0) {
            LogUtils.error("RingDetail", "current page count == 0")
            this.finish()
            return
        }
        currentPageCount = data
        val realData = cacheData
        // An empty list also closes the screen, since there would be nothing to page through.
        if (realData == null || realData.isEmpty()) {
            LogUtils.error("RingDetail", "data is null or empty")
            this.finish()
            return
        }
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        adapter.setItems(realData)

        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Pager state is not saved, so after recreation the position comes only from currentUserId
        // and the extras.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Finds where the requested user sits in the list; the pager item is then offset from this
        // index below.
        currentPosition = adapter.indexOfId(currentUserId)

        // The starting pager item is not the raw index: the value BannerUtils.getOriginalPosition returns for the
        // current item count is added to currentPosition.
        val currentItem = currentPosition + BannerUtils.getOriginalPosition(adapter.itemsSize)
        binding.viewPager.setCurrentItem(currentItem, false)

        // Back button closes the screen; the enter, exit and track calls only wrap finish for
        // click instrumentation.
        binding.imageBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val size = adapter.itemsSize
            // The pager position is mapped back to a list index with BannerUtils.getRealPosition and the item
            // count before it is stored.
            currentPosition = BannerUtils.getRealPosition(position, size)
            // Reaching the last list item triggers the next-page fetch; with 20 items, landing on
            // index 19 calls loadData.
            if (currentPosition == size - 1) {
                // 加载更多数据
                loadData()
            }
        }
    }

    /**
     * Action codes from the adapter: 0 opens a private chat, 1 starts a video call, 2 opens the
     * profile, and 3 follows; other codes are ignored.
     */
    val adapter =
        RingDetailPagerAdapter { action, item ->
            when (action) {
                0 -> {
                    // 私聊
                    RongIM.getInstance()
                        .startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            item.id.toString(),
                            ""
                        )
                }
                1 -> {
                    callLive(item)
                }
                2 -> {
                    // The profile screen gets a one-element id list plus the item's pic.
                    PPUIManager.openPersonInfo(
                        arrayListOf(item.id.toString()),
                        this
                    )
                }
                3 -> {
                    // 关注
                    followUser(item)
                }
                else -> {
                }
            }
        }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        adapter.pauseAll()
        // Free-call state is fetched again on every resume, so the call buttons reflect the
        // current allowance.
        clientParams()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onPause() {
        super.onPause()
        adapter.resumeAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        adapter.releaseAll()
        // Dropped only when the screen is really leaving, so the static list does not outlive it;
        // an instance recreated after a configuration change still finds it.
        if (isFinishing) cacheData = null
    }

    private fun loadData() {
        // Incremented before the request so the 20-item fetch asks for the next page;
        // onRequestFailure undoes it.
        currentPageCount++
        RetrofitRepo.PPApiService.getPrettyHomeList(currentPageCount, 20).enqueue(object : RequestCallback<PrettyHomeListResult> {

            override fun onRequestSuccess(data: PrettyHomeListResult?) {
                val itemList = data?.data?.items
                // A missing or empty page ends paging quietly, and currentPageCount stays
                // advanced.
                if (itemList.isNullOrEmpty()) {
                    return
                }
                // Only items with a non-empty crbt are shown.
                val list = itemList.filter {
                    !it.crbt.isNullOrEmpty()
                }.toList()
                if (list.isNotEmpty()) {
                    adapter.appendItems(list)
                    // After appending, the pager is moved with no animation to the item for the
                    // same currentPosition, because the offset added from BannerUtils.getOriginalPosition depends on
                    // itemsSize.
                    binding.viewPager.setCurrentItem(currentPosition + BannerUtils.getOriginalPosition(adapter.itemsSize), false)
                } else {
                    // A page where every item lacks crbt is skipped by fetching the following page
                    // at once; this repeats until a page has usable items or comes back empty.
                    loadData()
                }
            }

            override fun onRequestFailure(result: PrettyHomeListResult?) {
                // Undoes the increment, but never below 1, so the next attempt asks for the same
                // page again.
                if (currentPageCount > 1) {
                    currentPageCount--
                }
            }

        })
    }

    private fun callLive(item: PrettyHomeListResult.PrettyHomeItem) {
        // isLaunch_pick decides between calling directly and showing a prompt that sends the user
        // to private chat first.
        if (item.isLaunch_pick) {
            LogUtils.d("PPLive", "PPPersonalInfoFragment start")
            PPCallManager.instance.launchCall(item.id.toLong(), false, "INFO")
        } else {
            PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(this)
                .createStepsForTitle("请先私聊再发起视频")
                .createStepsFromText("对方需要向你发送3条以上消息，你才可以主动向对方发起视频通话请求。本次你发起的聊天，费用将由对方支付")
                .cancelable(true)
                .setConfirmText("去私聊")
                .setConfirmListener {
                    // Confirming opens the same private conversation as action 0.
                    RongIM.getInstance()
                        .startConversation(
                            this,
                            Conversation.ConversationType.PRIVATE,
                            item.id.toString(),
                            ""
                        )
                }
                .build().show()
        }
    }

    private fun followUser(item: PrettyHomeListResult.PrettyHomeItem) {
        // The pager position is captured when the follow is requested, so the success callback
        // refreshes that page even if the user has swiped away since.
        val position = binding.viewPager.currentItem
        RetrofitRepo.PPApiService
            .followUser(item.id.toString())
            .enqueue(this, object : RequestCallback<BaseResult> {

                override fun onRequestSuccess(data: BaseResult?) {
                    // Marks the item as followed locally; notifyItemChanged then rebinds that
                    // page.
                    item.isFollow = true
                    adapter.notifyItemChanged(position)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // Falls back to a fixed message when the result or its serverMsg is null.
                    PromptUtils.showToast(result?.serverMsg ?: "关注失败")
                }
            })
    }

    private fun clientParams() {
        RetrofitRepo.PPApiService
            .getPickParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
            .enqueue(this, object : RequestCallback<PickParamsResult> {
                override fun onRequestSuccess(data: PickParamsResult?) {
                    // Free calls are enabled only when free_times is above 0; a null response or
                    // null field counts as 0.
                    val free = (data?.data?.free_times ?: 0) > 0
                    adapter.setFreeCallEnabled(free)
                    // The whole data set is rebound because the flag affects every page.
                    adapter.notifyDataSetChanged()
                }

                // On failure the previous free-call flag is kept.
                override fun onRequestFailure(result: PickParamsResult?) {

                }
            })
    }

    /**
     * This override and the touch, key and lifecycle overrides below only wrap the super call in
     * monitoring hooks and add no logic of their own.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onCreate(bundle: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

}
