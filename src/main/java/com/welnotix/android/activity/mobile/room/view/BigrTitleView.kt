/*
 * Builds the title bar of a Bigr room, showing the room ID, the signature, an online-user count
 * and a strip of viewer avatars, and opens edit dialogs or the online-user dialog when these are
 * tapped. Construction registers the view with RoomRouter, inflates the layout and wires the click
 * handlers. Through the ControllerProxy callbacks, prepare subscribes to data-change keys,
 * roomDataLoad cancels any in-flight request under TAG and fetches online users, and show2 drops
 * both the tag and all subscriptions. Each notification either patches a text view directly or
 * triggers a new fetch. Fetch results are padded with blank entries so the avatar strip never
 * shows fewer than three seats.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.ShenHaoOninUserDialogFragment
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.BigrOnlineUserResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.DinProBoldNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.shenhao.ShenHaoRoomNameDialog
import com.welnotix.android.widget.dialog.shenhao.ShenhaoRoomNameEdit
import com.welnotix.android.widget.dialog.shenhao.ShenhaoSignEdit

import com.elvedor.android.R

class BigrTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), ControllerProxy, OnDataChangeObserver {
    /**
     * TAG labels every online-user request, so roomDataLoad can cancel pending ones and show2 can
     * unregister them.
     */
    val TAG = "BigrTitleView"
    /**
     * Assigned once in init and never replaced, so callbacks that run later always find it set.
     */
    var adapter: HeadTop3Adapter? = null

    init {
        // Registered with RoomRouter under the current room option before anything else runs.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls on this view reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_bigr_title, this, true)
        // reverseLayout is true, and setItems also reverses its list; the two reversals cancel, so
        // in a left-to-right layout the first entry of the list passed to setItems appears
        // leftmost.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        adapter = HeadTop3Adapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Tapping the count opens the online-user dialog, the same dialog that every avatar opens.
        findViewById<DinProBoldNumTextView>(R.id.tvPersonNum).setOnClickListener {
            showDialog(ShenHaoOninUserDialogFragment(), "ShenHaoOninUserDialogFragment")
        }

        // Only a Bigr room admin gets the room-name editor; for anyone else the tap does nothing.
        findViewById<RelativeLayout>(R.id.layName).setOnClickListener {
            if (LiveCommonData.isBigRRoomAdmin()){
                val shenhaoRoomNameDialog = ShenHaoRoomNameDialog(getContext())
                shenhaoRoomNameDialog.bindShenhaoEditInterface(ShenhaoRoomNameEdit())
                shenhaoRoomNameDialog.show()
            }
        }

        // The same dialog class edits the signature here, via ShenhaoSignEdit, but only when the
        // current user is the star of the room.
        findViewById<TextView>(R.id.tvSign).setOnClickListener {
            if (LiveCommonData.getStarId() == UserUtils.getUserId()){
                val shenhaoRoomNameDialog = ShenHaoRoomNameDialog(getContext())
                shenhaoRoomNameDialog.bindShenhaoEditInterface(ShenhaoSignEdit())
                shenhaoRoomNameDialog.show()
            }
        }
    }

    /**
     * The dialog is shown only when the top activity is a BroadCastRoomActivity, because its
     * fragment manager is needed; otherwise the request is silently dropped.
     */
    private fun showDialog(dialog: DialogFragment, tag: String) {
        val activity = ActivityManager.instance().topActivity
        if (activity is BroadCastRoomActivity) {
            dialog.show(activity.supportFragmentManager, tag)
        }
    }

    override fun prepare() {
        registerDataObservers()
    }

    /**
     * Cancelling first keeps an older response from overwriting a newer one; isRefresh is not
     * used.
     */
    override fun roomDataLoad(isRefresh: Boolean) {
        RetrofitManager.cancelWithTag(TAG)
        requestUserInRoom()
    }

    /**
     * Undoes prepare: it stops tracking TAG requests and removes this observer from every key, so
     * prepare must run again before notifications update the view.
     */
    override fun show2() {
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun release2() {

    }

    /**
     * Subscribes to seven keys, all of which onDataChanged handles.
     */
    private fun registerDataObservers() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_REFRESH_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_SIGNUATE_CHANGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_LIVE_ON, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_LIVE_OFF, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIGR_STAR_ONLIVE_TARGET, this)
    }

    /**
     * A null key is ignored, and keys without a branch fall through to the empty else.
     */
    override fun onDataChanged(issueKey: IssueKey?, value: Any?) {
        if (issueKey != null) {
            when (issueKey) {
                IssueKey.ISSUE_BIGR_REFRESH_SUCCESS -> {
                    // Rewrites the ID text as "ID" followed by mm_no from the cached Bigr room.
                    findViewById<DinProBoldNumTextView>(R.id.tvId).text =
                        "ID" + LiveCommonData.getBigrRoom().mm_no

                }
                IssueKey.ISSUE_SHENHAO_SIGNUATE_CHANGE -> {
                    // Nothing happens unless the value is a ShenHaoModifyInfo whose type equals
                    // the signature key.
                    val v = value ?: return
                    if (v is Message.ShenHaoModifyInfo) {
                        val info = v
                        if (info.type.equals(ShenHaoRoomConfig.signatureKey)) {
                            val textView = findViewById<TextView>(R.id.tvSign)!!
                            textView.text = info.desc
                            // The new description is also written into the cached room, so code
                            // that reads the room later sees it.
                            LiveCommonData.getBigrRoom()?.let {
                                it.signature = info.desc
                            }
                        }
                    }
                }
                // Every key in this group triggers a fresh fetch of online users.
                IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE,
                IssueKey.ISSUE_BIGR_LIVE_ON,
                IssueKey.ISSUE_ROOM_REFRESH,
                IssueKey.ISSUE_BIGR_REFRESH,
                IssueKey.ISSUE_BIGR_LIVE_OFF,
                IssueKey.ISSUE_BIGR_STAR_ONLIVE_TARGET-> {
                    requestUserInRoom()
                }
                else -> {}
            }
        }
    }

    /**
     * Passes the current user id with 1 and 10, tags the call with TAG, parses into
     * BigrOnlineUserResult and is configured with retry(3); both callbacks cast the BaseResult to
     * that type.
     */
    fun requestUserInRoom() {
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java
        ).getShenHaoUsersInRoom(LiveCommonData.getCurrentUserId(), 1, 10).setTag(TAG)
            .setClass(BigrOnlineUserResult::class.java).retry(3).enqueue(object :
                RequestCallback<BaseResult> {
                override fun onRequestSuccess(baseResult: BaseResult?) {
                    updateOnlineUsers(baseResult as BigrOnlineUserResult?)
                }

                // A failure shows a count of 0 and three blank seats.
                override fun onRequestFailure(baseResult: BaseResult?) {
                    showEmptyOnlineUsers(baseResult as BigrOnlineUserResult?)
                }

                private fun showEmptyOnlineUsers(baseResult: BigrOnlineUserResult?) {
                    findViewById<DinProBoldNumTextView>(R.id.tvPersonNum).text = 0.toString()
                    val emptyOnlineUsers: MutableList<BigrOnlineUserResult.ViewersBean> = ArrayList()
                    for (i in 0..2) {
                        emptyOnlineUsers.add(BigrOnlineUserResult.ViewersBean())
                    }
                    adapter?.setItems(emptyOnlineUsers)
                }

                // Example: on_pos [P] with viewers [P, A, B, C] yields [P, A, B], because P is
                // skipped as already present (ViewersBean equality) and the loop stops at three;
                // on_pos [] with viewers [A] yields [A, blank, blank].
                private fun updateOnlineUsers(baseResult: BigrOnlineUserResult?) {
                    if (baseResult != null) {
                        findViewById<DinProBoldNumTextView>(R.id.tvPersonNum).text =
                            StringUtils.formatNumber(baseResult.total.toLong())
                        // Entries are appended into the result's own on_pos list; if it already
                        // holds three or more, every entry is shown and nothing is added.
                        val userBeans: MutableList<BigrOnlineUserResult.ViewersBean> = baseResult.on_pos
                        if (userBeans.size < 3) {
                            // Fill up to three seats with viewers not already on a position
                            for (viewersBean in baseResult.viewers) {
                                if (!userBeans.contains(viewersBean)) {
                                    userBeans.add(viewersBean)
                                    if (userBeans.size >= 3) break
                                }
                            }
                            val diff = 3 - userBeans.size
                            for (i in 0 until diff) {
                                userBeans.add(BigrOnlineUserResult.ViewersBean())
                            }
                        }
                        adapter?.setItems(userBeans)
                    } else {
                        findViewById<DinProBoldNumTextView>(R.id.tvPersonNum).text = 0.toString()
                        val emptyOnlineUsers: MutableList<BigrOnlineUserResult.ViewersBean> = ArrayList()

                        for (i in 0..2) {
                            emptyOnlineUsers.add(BigrOnlineUserResult.ViewersBean())
                        }
                        adapter?.setItems(emptyOnlineUsers)
                    }
                }
            })
    }

    /**
     * It is an inner class so its click listener can reach the outer showDialog.
     */
    inner class HeadTop3Adapter : BaseRecyclerViewAdapter() {
        val items = mutableListOf<BigrOnlineUserResult.ViewersBean>()

        override fun isFullItem(viewType: Int) = false

        override fun getAdapterItemCount() = items.size

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_shenhao_top3, parent, false)
            return HeadTop3ViewHolder(itemView)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            // An empty pic loads the cached default avatar; this includes blank padding entries
            // whose pic is empty. Otherwise the picture is loaded with the same drawable as its
            // default.
            val item = items[position]
            (viewHolder as HeadTop3ViewHolder).itemView.run {
                val length = item.pic.length
                if (length > 0) {
                    ImageUtils.loadImage(
                        findViewById<RoundImageView>(R.id.rivHead),
                        item.getPic(),
                        R.drawable.default_room_user
                    )
                } else {
                    ImageUtils.loadCachedResource(
                        findViewById<RoundImageView>(R.id.rivHead),
                        R.drawable.default_room_user
                    )
                }
                setOnClickListener {
                    showDialog(ShenHaoOninUserDialogFragment(), "ShenHaoOninUserDialogFragment")
                }
            }
        }
        /**
         * Works on a copy of the list, so the caller's list is not reversed, and redraws every
         * row.
         */
        fun setItems(items: List<BigrOnlineUserResult.ViewersBean>) {
            this.items.clear()
            this.items.addAll(items)
            this.items.reverse()
            notifyDataSetChanged()
        }

        inner class HeadTop3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
