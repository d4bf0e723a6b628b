/*
 * Shows incoming friend requests from the FriendApplyListResult held in the base adapter's
 * mResult, with each entry bound into a shared universal line layout. A row shows avatar, a
 * role-dependent level label, nickname, message and a status control that accepts pending
 * requests. Tapping a row opens FriendApplyDetailsActivity with the entry, and a long press offers
 * deletion through a StandardDialog. Accepting and deleting call FriendAPI asynchronously. On
 * success the entry is changed in memory, by a new status or by removal, and the whole list is
 * rebound.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.friend.FriendApplyDetailsActivity
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.result.FriendApplyListResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder
import com.elvedor.android.R

import java.io.Serializable

class FriendApplyListNewAdapter(private val mContext: Context) : BaseRecyclerViewAdapter() {

    /**
     * Codes compared against Data.status: 1 is pending and 2 is accepted, and the getters expose
     * these two outside the class. Any other status, 3 included, binds with a blank status
     * control.
     */
    companion object {
        private var PENDING = 1
        private var ACCEPTED = 2
        private val DENIED = 3

        fun getPendingStatus(): Int {
            return PENDING
        }

        fun getAcceptedStatus(): Int {
            return ACCEPTED
        }

    }

    override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the item view to RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_recycler_universal_line_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onExtendBindView(holder: RecyclerView.ViewHolder, position: Int) {
        // Converts the adapter position to a dataList index.
        val dataPosition = getDataPosition(position)
        // Casts mResult unchecked, so a result of another type throws ClassCastException here.
        val data = (mResult as FriendApplyListResult).dataList[dataPosition]
        fillItem(holder as ViewHolder, data, dataPosition)
    }

    /**
     * The position passed in is the dataList index, but the listeners act on the data reference
     * and do not use it.
     */
    private fun fillItem(holder: ViewHolder, data: FriendApplyListResult.Data, position: Int) {
        val itemHolder = holder.itemHolder
        ImageUtils.loadImageSized(itemHolder.coverImage, data.pic, Int.MAX_VALUE, Int.MAX_VALUE, R.drawable.default_user_bg) // unscaled, as FriendBlackListAdapter loads its heads

        // Star-role users get a level from beanCountTotal with larger sizes (18 and 12); everyone
        // else gets one from coinSpendTotal with 14 and 10.
        if (data.privType == UserRole.STAR) {
            val infoLevel = LevelUtils.getStarLevelInfo(data.finance.beanCountTotal)
            LevelSpanUtils.setStarLevel(mContext, itemHolder.levelText, infoLevel.level.toInt(), DisplayUtils.autoSizeInt(18), 12)
        } else {
            val infoLevel = LevelUtils.getUserLevelInfo(data.finance.coinSpendTotal)
            LevelSpanUtils.setLevelText(mContext, itemHolder.levelText, infoLevel.level.toInt(), DisplayUtils.autoSizeInt(14), 10)
        }

        itemHolder.titleText.text = data.nickName
        // An empty request message falls back to a fixed default greeting.
        itemHolder.messageText.text = if (StringUtils.isEmpty(data.content)) "请求添加你为好友!" else data.content
        // Every branch sets or clears the click listener because holders are recycled; otherwise
        // an accepted row reusing a pending row's holder would still fire acceptApply.
        if (data.status == PENDING) {
            itemHolder.requestStatusText.text = "接受"
            itemHolder.requestStatusText.setTextColor(Color.WHITE)
            itemHolder.requestStatusText.setBackgroundColor(Color.parseColor("#FFFE0034"))
            itemHolder.requestStatusText.setOnClickListener(View.OnClickListener { acceptApply(data, position) })
        } else if (data.status == ACCEPTED) {
            itemHolder.requestStatusText.text = "已接受"
            itemHolder.requestStatusText.setTextColor(Color.parseColor("#FFA3A3A3"))
            itemHolder.requestStatusText.setBackgroundColor(0)
            itemHolder.requestStatusText.setOnClickListener(null)
        } else {
            itemHolder.requestStatusText.text = ""
            itemHolder.requestStatusText.setBackgroundColor(0)
            itemHolder.requestStatusText.setOnClickListener(null)
        }
        itemHolder.requestStatusText.visibility = View.VISIBLE

        // Returning true consumes the long press, so releasing it does not also trigger the row
        // click.
        itemHolder.rootView.setOnLongClickListener(View.OnLongClickListener {
            showDeleteDialog(holder.context, data, position)
            true
        })

        itemHolder.rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The Serializable cast and the launch sit inside try, so a failure is only
                // printed and the row stays where it is.
                try {
                    val intent = Intent(holder.context, FriendApplyDetailsActivity::class.java)
                    val b = Bundle()
                    b.putSerializable("firend_apply_info", data as Serializable)
                    intent.putExtras(b)
                    holder.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * On success, data.status is set to ACCEPTED in place, and the full rebind sends the row
     * through fillItem's accepted branch, which removes the accept button. The update is skipped
     * if mResult is null.
     */
    private fun acceptApply(data: FriendApplyListResult.Data, position: Int) {
        FriendAPI.agreeFriend(UserUtils.getAccessToken(), data.uId)
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(dataResult: BaseResult) {
                        PromptUtils.showToast(R.string.im_apply_approved_hint)

                        // The friend list is requested first; observers are then told about the
                        // accepted entry, receiving the same data object.
                        CommandCenter.getInstance()
                                .execute(Command(CommandID.REQUEST_FRIEND_LIST))
                        DataChangeNotification.getInstance()
                                .notifyObservers(IssueKey.IM_LOCAL_FRIEND_ACCEPT_MSG, data)

                        //刷新适配器
                        if (mResult != null) {
                            data.status = ACCEPTED
                            notifyDataSetChanged()
                        }
                    }

                    override fun onRequestFailure(dataResult: BaseResult) {
                        // handleResultCode returning false means the code was not handled there,
                        // so a generic failure toast is shown instead.
                        if (!AppUtils.handleResultCode(dataResult.code)) {
                            PromptUtils.showToast(R.string.job_failed)
                        }
                    }
                })
    }

    /**
     * On success the entry is removed from dataList by object, not by index, and the whole list is
     * rebound so later rows shift up.
     */
    private fun rejectApply(data: FriendApplyListResult.Data, position: Int) {
        FriendAPI.deleteFriendApply(UserUtils.getAccessToken(), data.uId)
                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(dataResult: BaseResult) {
                        //刷新适配器
                        if (mResult != null) {
                            mResult.dataList.remove(data)
                            notifyDataSetChanged()
                        }
                    }

                    override fun onRequestFailure(dataResult: BaseResult) {
                        if (!AppUtils.handleResultCode(dataResult.code)) {
                            PromptUtils.showToast(R.string.job_failed)
                        }
                    }
                })
    }

    /**
     * Only the confirm button triggers rejectApply; the dialog itself makes no request.
     */
    private fun showDeleteDialog(context: Context, data: FriendApplyListResult.Data, position: Int) {
        val dialog = StandardDialog(context)
        dialog.setTitle(R.string.im_apply_operate)
        dialog.setMainContentText(R.string.im_apply_delete_hint)
        dialog.setConfirmText(R.string.delete)
        dialog.setConfirmListener(View.OnClickListener { rejectApply(data, position) })
        dialog.show()
    }

    /**
     * Reports every view type as a full item to the base adapter.
     */
    override fun isFullItem(type: Int): Boolean {
        return true
    }

    /**
     * Adjusts the shared layout once per holder at creation, not on each bind: it zeroes the
     * message's left margin and hides outerLine. The cast requires messageText's layout params to
     * be LinearLayout.LayoutParams.
     */
    inner class ViewHolder(itemView: View) : UltimateRecyclerviewViewHolder<Any>(itemView) {
        val itemHolder: StarItemHolder = StarItemHolder(itemView)

        init {
            var params = itemHolder.messageText.layoutParams as LinearLayout.LayoutParams
            params.leftMargin = 0
            itemHolder.messageText.layoutParams = params
            itemView.findViewById<View>(R.id.outerLine).visibility = View.GONE
        }
    }
}
