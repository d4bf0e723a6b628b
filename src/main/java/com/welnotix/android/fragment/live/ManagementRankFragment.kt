/*
 * Shows the current room's administrators as a one-column list, with a count header above it and
 * an optional footer row below it. onViewCreated builds the list and its adapter and then calls
 * autoRefresh. Both the refresh listener and an ISSUE_NOTIFY_SET_AS_ADMIN notification call
 * updateList. updateList clears the adapter's shared items list and enqueues fetchRoomAdmins, and
 * the callback refills that list with users and a FooterItem. The observer is registered in
 * onCreateView and removed in onDestroyView, and each request sits in requestList until its
 * callback runs.
 */
package com.welnotix.android.fragment.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvedor.android.R
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.ExpenseType
import com.welnotix.android.cloudapi.data.Audience
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.result.AudienceListResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.Request
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.utils.getFooterText
import com.welnotix.android.utils.hint
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager
import kotlinx.android.synthetic.main.fragment_management_rank.*

class ManagementRankFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {

    // Assigned in onViewCreated, and updateList reads it, so a list update must come after view
    // creation.
    lateinit var adapter: ManagementAdapter

	companion object {
	    @JvmStatic
		fun newInstance(): ManagementRankFragment {
			return ManagementRankFragment()
		}
	}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered here and unregistered in onDestroyView, so notifications are only handled
        // between those two calls.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SET_AS_ADMIN, this)
        return inflater.inflate(R.layout.fragment_management_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Span count 1 in a vertical staggered grid gives a plain single-column list.
        mUltimateRecyclerView.layoutManager = NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        tvTitleSpend.text = ""
        // The 16dp top padding, together with clipToPadding set to false below, leaves a gap above
        // the first row but lets rows scroll through that gap.
        mUltimateRecyclerView.recyclerView.setPadding(0, DisplayUtils.dpToPx(16), 0, 0)
        val recyclerView: RecyclerView = mUltimateRecyclerView.getRecyclerView()
        recyclerView.clipToPadding = false
        this.adapter = ManagementAdapter()
        mUltimateRecyclerView.adapter = this.adapter
        // Shown when the adapter has no items; its text is the hint for ExpenseType.MANAGE_RANK.
        mUltimateRecyclerView.setEmptyView(R.layout.empty_rank_text, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        (mUltimateRecyclerView.emptyView.findViewById<View>(R.id.tvEmptyText) as TextView).text = hint(ExpenseType.MANAGE_RANK)
        // Pull-to-refresh is turned off, but the listener is still set so that autoRefresh and
        // stopRefreshing go through this fragment's onRefresh.
        mUltimateRecyclerView.setEnableRefresh(false)
        mUltimateRecyclerView.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onRefresh() {
        updateList()
    }

    // Only ISSUE_NOTIFY_SET_AS_ADMIN reloads the list; every other key is ignored.
    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_NOTIFY_SET_AS_ADMIN -> updateList()
            else -> {}
        }
    }

    // Clears the rows and redraws at once, so stale admins disappear before the reply arrives; the
    // list stays empty if the request fails.
    fun updateList() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        // The admin list is fetched for the id from LiveCommonData.getCurrentUserId().
        val request: Request<*> = LiveAPI.fetchRoomAdmins(LiveCommonData.getCurrentUserId())
        requestList.add(request)
        request.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult?) {
                applyFailure(result as AudienceListResult?)
            }

            override fun onRequestSuccess(result: BaseResult?) {
                applyListResult(result as AudienceListResult?)
            }

            // A null result leaves the header, the list and the refresh state unchanged.
            private fun applyListResult(audienceListResult: AudienceListResult?) {
                requestList.remove(request)
                if (audienceListResult != null) {
                    // The result is stored in LiveCommonData before the rows are built.
                    LiveCommonData.setAudienceListResult(audienceListResult)
                    val userCount = audienceListResult.getData_2().getUsers().size
                    // For example, zero users hides the title bar, while three users shows it with
                    // the count 3 in the text.
                    if (userCount <= 0) {
                        requireView().findViewById<View>(R.id.layoutTitle).visibility = View.GONE
                    } else {
                        requireView().findViewById<View>(R.id.layoutTitle).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.tvStart) as TextView).text = "管理员 ${audienceListResult.getData_2().getUsers().size} 人"
                    }
                    // Users are added first, so any footer item always sits at the end of the
                    // list.
                    adapter.items.addAll(audienceListResult.getData_2().getUsers())
                    // A footer row is added only when getFooterText returns non-empty text for
                    // this user count; the same call is made again to get the text.
                    if (getFooterText(ExpenseType.MANAGE_RANK, userCount).isNotEmpty()) {
                        val item = FooterItem()
                        item.text = getFooterText(ExpenseType.MANAGE_RANK, userCount)
                        adapter.items.add(item)
                    }
                    adapter.notifyDataSetChanged()
                    mUltimateRecyclerView?.stopRefreshing()
                }
            }

            // On failure the title bar is hidden and the spinner stopped; the items cleared by
            // updateList stay empty, so the empty view with its hint appears.
            private fun applyFailure(audienceListResult: AudienceListResult?) {
                requestList.remove(request)
                requireView().findViewById<View>(R.id.layoutTitle).visibility = View.GONE
                mUltimateRecyclerView?.stopRefreshing()
            }
        })
    }

    inner class ManagementAdapter : BaseRecyclerViewAdapter() {
        /**
         * Holds Audience.User rows followed by at most one FooterItem, both written by
         * updateList's callback.
         */
        var items: MutableList<Any> = ArrayList()

        override fun getAdapterItemCount(): Int {
            return this.items.size
        }

        /**
         * A FooterItem supplies its own view type; any other item uses the base adapter's type.
         */
        override fun getItemViewType(i: Int): Int {
            val obj = this.items[i]
            return if (obj is FooterItem) {
                obj.type
            } else super.getItemViewType(i)
        }

        override fun onExtendCreateView(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
            var inflate: View? = null
            // View type 11 gets the footer layout; every other type gets the admin row layout.
            // Both are wrapped in the same holder class.
            if (i != 11) {
                inflate = LayoutInflater.from(viewGroup?.context).inflate(R.layout.rank_management_item, viewGroup, false)
                return ManagementViewHolder(inflate)
            }
            inflate = LayoutInflater.from(viewGroup?.context).inflate(R.layout.rank_footer_item, viewGroup, false)
            return ManagementViewHolder(inflate)
        }

        /**
         * Binding looks the item up again and branches on its runtime class; items that are
         * neither FooterItem nor Audience.User are left unbound.
         */
        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, i: Int) {
            val obj = this.items[i]
            val newViewHolder = viewHolder as ManagementViewHolder
            if (obj is FooterItem) {
                (viewHolder.itemView.findViewById<View>(R.id.tvRankFoot) as TextView).text = obj.text
                return
            }
            if (obj is Audience.User) {
                // Tapping the avatar opens the user panel for this admin and sends a click event
                // whose id ends with the formatted row position.
                viewHolder.itemView.findViewById<View>(R.id.rivHead).setOnClickListener(View.OnClickListener {
                    val context = viewHolder.itemView.context
                    UserInfoDialogNew(context).showOperatePanel(obj as ChatUserInfo)
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A148t03l" + StringUtils.formatPosition(i))
                })
                ImageUtils.loadImage(viewHolder.itemView.findViewById<View>(R.id.rivHead) as RoundImageView?, obj.picUrl, R.drawable.default_user_bg)
                (viewHolder.itemView.findViewById<View>(R.id.tvNickName) as TextView).text = StringUtils.truncate(obj.nickName, 8)
                // Both level badges come from the user's total coin spend: the digital level goes
                // to tvDigitalIcon, and the level goes to tvLevelIcon at 14dp.
                val levelInfo: LevelUtils.UserLevelInfo = LevelUtils.getUserLevelInfo(obj.finance.coinSpendTotal)
                val context = viewHolder.itemView.context
                val mClickView = viewHolder.itemView.findViewById<View>(R.id.tvDigitalIcon) as TextView
                LevelSpanUtils.setDefaultLevelText(context, mClickView, levelInfo.getDigitalLevel().toInt())
                LevelSpanUtils.setLevelText(
                    viewHolder.itemView.context,
                    viewHolder.itemView.findViewById<View>(R.id.tvLevelIcon) as TextView,
                    levelInfo.getLevel().toInt(),
                    DisplayUtils.dpToPx(14),
                    10
                )
            }
        }

        /**
         * Every view type spans the full row width.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        /**
         * Caches no child views, so each bind looks up its views by id.
         */
        inner class ManagementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

}
