/*
 * Shows a horizontal strip of gift users whose source depends on the room type and, for other
 * rooms, on whether LiveCommonData reports spectating. loadUserList picks one loader, and each
 * loader that succeeds ends in updateUsers, which hands the list to the HeadStarAdapter; most
 * failures leave the strip as it was. Every request carries TAG, so onDetachedFromWindow can
 * unregister them together with the hand-gesture loop. showGuideTip runs separately: unless a
 * preference flag is set, it shows a tip with a repeating tilt animation for two seconds.
 */
package com.welnotix.android.activity.im.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.im.adapter.HeadStarAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.GiftUserInfo
import com.welnotix.android.cloudapi.data.GiftUserInterface
import com.welnotix.android.cloudapi.result.BigrGiftUserResult
import com.welnotix.android.cloudapi.result.LianMaiInviteResult
import com.welnotix.android.cloudapi.result.LianMaiStatusResult
import com.welnotix.android.cloudapi.result.StageGiftUserResult
import com.welnotix.android.cloudapi.result.StageRoomInfoResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.PreferenceUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.item_head_im_star.view.*

/**
 * 明星席位
 */
class HeadStarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Attached to every request below and passed to RetrofitManager.unregister on detach, so both
    // uses must keep the same value.
    val TAG = "HeadStarItemView"
    // Assigned in init rather than at declaration; the loaders reach it only through updateUsers.
    var adapter: HeadStarAdapter

    init {
        // Inflates with attachToRoot true so the layout's children become this view's children;
        // the synthetic recyclerView, ivHands, layoutTip and tvHomeCourt lookups rely on this
        // running first.
        LayoutInflater.from(context).inflate(R.layout.item_head_im_star, this, true)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = HeadStarAdapter()
        recyclerView.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The loop reposts itself on ivHands, so it is removed there as well as here, or it would
        // keep running after detach.
        removeCallbacks(handTimeRunnable)
        ivHands?.clearAnimation()
        ivHands?.removeCallbacks(handTimeRunnable)
        // Unregisters the requests tagged with TAG, which covers every loader in this class.
        RetrofitManager.unregister(TAG)
    }

    // Each run plays one tilt and reposts itself on ivHands one second later; the tilt lasts 500
    // ms down plus 500 ms back, so one ends as the next begins.
    val handTimeRunnable = object : Runnable {
        override fun run() {
            playHandAnimation()
            ivHands?.postDelayed(this, 1 * 1000)
        }
    }

    private fun playHandAnimation() {
        // The pivot is the bottom-right corner, so the rotationX tilt swings about the bottom
        // edge; before measurement both values are 0 and it swings about the top edge.
        ivHands?.pivotX = ivHands?.measuredWidth?.toFloat() ?: 0f
        ivHands?.pivotY = ivHands?.measuredHeight?.toFloat() ?: 0f
        val animator = ObjectAnimator.ofFloat(ivHands, "rotationX", 0f, 40f).setDuration(500)
        val reverseAnimator =
            ObjectAnimator.ofFloat(ivHands, "rotationX", 40f, 0f).setDuration(500)
        val set = AnimatorSet()
        // The 0 to 40 degree tilt runs first and the return to 0 follows, a 1000 ms nod in total.
        set.play(reverseAnimator).after(animator)
        set.start()
    }

    /**
     * 未点击过明星头像时显示引导手势提示
     */
    fun showGuideTip() {
        // The flag is only read here and never written in this class, so each call shows the tip
        // again until other code sets it.
        if (!PreferenceUtils.getInstance().getBoolean("HAS_CLICK_STAR_HEAD_ITEM")) {
            layoutTip?.visibility = View.VISIBLE
            // Starts the loop at once, so the first nod plays immediately and the next one a
            // second later.
            ivHands?.post(handTimeRunnable)
            ivHands?.postDelayed(object : Runnable {
                override fun run() {
                    // Removes the pending hand callback, which stops the one-second
                    // hand loop; the tip then hides, 2 s after it appeared.
                    ivHands?.removeCallbacks(handTimeRunnable)
                    layoutTip?.visibility = View.GONE
                }
            }, 2 * 1000)
        } else {
            layoutTip?.visibility = View.GONE
        }
    }

    /**
     * 按房间类型加载用户列表
     */
    fun loadUserList() {
        // STAGE and INTERACTIVE share the stage loader, PK and SHENHAO each have their own, and
        // all four return; any other room type falls through to the spectating check below.
        when (LiveCommonData.getRoomType()) {
            RoomType.STAGE -> {
                loadStageGiftUsers(null)
                return
            }
            RoomType.INTERACTIVE -> {
                loadStageGiftUsers(null)
                return
            }
            RoomType.PK -> {
                getMultiPkUserGiftList()
                return
            }
            RoomType.SHENHAO -> {
                getShenHaoUserInfo()
                return
            }
            else -> {
            }

        }
        if (LiveCommonData.isSpectating()) {
            // While spectating, the current user's LianMai status is fetched with up to three
            // retries; a failure or a null result falls back to the anchor-only list, otherwise
            // its id drives loadLianMaiInfo.
            RetrofitManager.getApiService(APIConfig.getLavaApiV2Url(), ApiV2Service::class.java)
                .requestLianMaiStatus(LiveCommonData.getCurrentUserId()).retry(3).setTag(TAG)
                .enqueue(object : NetCallBack<LianMaiStatusResult>() {
                    override fun onRequestFailure(result: LianMaiStatusResult?) {
                        handleFailure(result)
                    }

                    override fun onRequestSuccess(result: LianMaiStatusResult?) {
                        handleSuccess(result)
                    }

                    private fun handleFailure(result: LianMaiStatusResult?) {
                        getSingleUserList()
                    }

                    private fun handleSuccess(result: LianMaiStatusResult?) {
                        if (result != null) {
                            loadLianMaiInfo(result.id)
                        } else {
                            getSingleUserList()
                        }
                    }
                })
        } else {
            getSingleUserList()
        }
    }

    private fun loadLianMaiInfo(id: String) {
        RetrofitManager.getApiService(APIConfig.getLavaApiV2Url(), ApiV2Service::class.java)
            .requestLianMaiInfo(id).setTag(TAG).retry(3)
            .enqueue(object : NetCallBack<LianMaiInviteResult>() {
                override fun onRequestFailure(result: LianMaiInviteResult?) {
                    handleFailure(result)
                }

                override fun onRequestSuccess(result: LianMaiInviteResult?) {
                    handleSuccess(result)
                }

                // A failure keeps whatever the adapter already shows; no fallback list is built
                // here.
                private fun handleFailure(result: LianMaiInviteResult?) {}

                private fun handleSuccess(result: LianMaiInviteResult?) {
                    if (result != null) {
                        val dataList = result.dataList
                        if (dataList != null) {
                            // Entries whose star_id matches the current star go to index 0 and the
                            // rest are appended; [A, B, C] with only B matching becomes [B, A, C],
                            // and with several matches the last one ends up first.
                            val songIndex = mutableListOf<GiftUserInterface>()
                            for (d in dataList) {
                                if (d.star_id == LiveCommonData.getStarId()) {
                                    songIndex.add(0, d)
                                } else {
                                    songIndex.add(d)
                                }
                            }
                            updateUsers(songIndex)
                            // Shown only after a LianMai list has been applied; nothing in this
                            // class hides it again.
                            tvHomeCourt.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    private fun getSingleUserList() {
        // Builds a one-entry list for the anchor from LiveCommonData alone, without any request;
        // it is used whenever no LianMai list can be obtained.
        val userList = mutableListOf<GiftUserInterface>()
        val userInfo = GiftUserInfo()
        userInfo.userId = LiveCommonData.getStarId()
        userInfo.nickName = LiveCommonData.getAnchorName()
        userInfo.picUrl = LiveCommonData.getDefaultPicUrl()
        userList.add(userInfo)
        updateUsers(userList)
    }

    private fun getMultiPkUserGiftList() {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .getPkRoomInfo(LiveCommonData.getCurrentUserId()).setTag(TAG)
            .setClass(StageRoomInfoResult::class.java)
            .enqueue(object : RequestCallback<StageRoomInfoResult> {
                override fun onRequestFailure(result: StageRoomInfoResult?) {
                    handleFailure(result)
                }

                override fun onRequestSuccess(result: StageRoomInfoResult?) {
                    handleSuccess(result)
                }

                private fun handleFailure(result: StageRoomInfoResult?) {
                }

                private fun handleSuccess(result: StageRoomInfoResult?) {
                    if (result != null) {
                        val members = result.members
                        // Members are sorted in place by index, and then the first is marked as
                        // host; indices [3, 1, 2] become [1, 2, 3], with index 1 getting arehost =
                        // true. An empty list still reaches updateUsers.
                        if (members.size > 1) {
                            members.sortBy { it.index }
                        }
                        if (members.size > 0) {
                            members[0].arehost = true
                        }
                        updateUsers(members.toMutableList())
                    }
                }
            })
    }

    // The optional callback is notified after the update on success and directly on failure; a
    // null result or null items skips the update but still calls it.
    private fun loadStageGiftUsers(callback: RequestCallback<StageGiftUserResult>?) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
            .getStageUserGift(LiveCommonData.getCurrentUserId()).setTag(TAG).retry(3)
            .setClass(StageGiftUserResult::class.java)
            .enqueue(object : RequestCallback<StageGiftUserResult> {
                override fun onRequestFailure(result: StageGiftUserResult?) {
                    handleFailure(result)
                }

                override fun onRequestSuccess(result: StageGiftUserResult?) {
                    handleSuccess(result)
                }

                private fun handleFailure(result: StageGiftUserResult?) {
                    callback?.onRequestFailure(result)
                }

                private fun handleSuccess(result: StageGiftUserResult?) {
                    if (result != null) {
                        val items = result.items
                        if (items != null) {
                            updateUsers(items.toMutableList())
                        }
                    }
                    callback?.onRequestSuccess(result)
                }
            })
    }

    fun updateUsers(users: MutableList<GiftUserInterface>) {
        adapter.replaceUsers(users)
    }

    private fun getShenHaoUserInfo() {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
            .getBigrGiftUserList(LiveCommonData.getCurrentUserId()).setTag(TAG)
            .enqueue(object : RequestCallback<BigrGiftUserResult> {
                override fun onRequestFailure(result: BigrGiftUserResult?) {
                    handleFailure(result)
                }

                override fun onRequestSuccess(result: BigrGiftUserResult?) {
                    handleSuccess(result)
                }

                private fun handleFailure(result: BigrGiftUserResult?) {
                }

                private fun handleSuccess(result: BigrGiftUserResult?) {
                    if (result != null) {
                        val items = result.items
                        if (items != null) {
                            // A separate read-only copy goes to LiveCommonData, and the adapter
                            // gets its own mutable copy, so the two lists do not share changes.
                            LiveCommonData.setGiftTracks(items.toList())
                            updateUsers(items.toMutableList())
                        }
                    }
                }
            })
    }
}
