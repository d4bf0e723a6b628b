/*
 * Shows the signed-in user's friends as two ranked groups, users whose role is STAR and everyone
 * else, and filters them as text is typed into a search box. onCreateView builds the view once and
 * calls onRefresh, which sends REQUEST_FRIEND_LIST only when a user is logged in. The reply
 * reaches updateFriendList through the command map; it splits and sorts the users, refills the two
 * backing lists in place and lets notifyAdapter choose between the list and the empty view. Search
 * never changes the backing lists; it passes filtered copies to the adapter. Observers registered
 * in onCreate are removed in onDestroy.
 */
package com.welnotix.android.fragment.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.activity.friend.FriendsListActivity
import com.welnotix.android.adapter.FriendListAdapter
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.result.FriendListResult
import com.welnotix.android.cloudapi.result.FriendListResult.User
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.ObserverGroup
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.RefreshDelayWithoutData
import com.welnotix.android.helper.Updatable
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.widget.friend.MessageCenterHeaderView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager
import com.elvedor.android.R
import java.lang.reflect.Method

class FriendsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver, RefreshDelayWithoutData, Updatable {
    private var mRootView: View? = null
    private var mAdapter: FriendListAdapter? = null
    private var mSearchView: LinearLayout? = null
    private var mSearchText: EditText? = null
    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    /**
     * Full, unfiltered data; refilled in place rather than reassigned, so these same instances,
     * handed to FriendListAdapter and passed back by search for an empty key, always hold the
     * latest result.
     */
    private val mStarList: MutableList<User> = ArrayList()
    private val mUserList: MutableList<User> = ArrayList()
    private var mMessageCenterHeaderView: MessageCenterHeaderView? = null
    private var mNodataView: RelativeLayout? = null
    /**
     * Limits refreshDelayWithoutData to one refresh; only onLogout sets it back to false.
     */
    private var mHasRefreshWithNodata = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so notifications can arrive while
        // no view exists; onDataChanged checks view and activity before touching the UI.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_DETAILS_TYPE_CHANGE, this, ObserverGroup.getFamilyDetailsGroup())
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_NEW_COMMENT_REPLY, this, ObserverGroup.getFamilyDetailsGroup())
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ONKEY_BACK, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is built once and reused; on later calls it is detached from its old
        // parent so it can be attached again, and the initial load in this branch is not repeated.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_friend_layout, null)
            mNodataView = mRootView
                    ?.findViewById<View>(R.id.nodata_view) as RelativeLayout?
            mSearchView = mRootView
                    ?.findViewById<View>(R.id.id_friend_top_layout) as LinearLayout?
            mUltimateRecyclerView = mRootView
                    ?.findViewById<View>(R.id.id_friend_list_view) as UltimateRecyclerView?
            mUltimateRecyclerView
                    ?.setRecylerViewBackgroundColor(
                            resources
                                    .getColor(R.color.white))
            mUltimateRecyclerView?.setHasFixedSize(false)

            val activity = activity
            if (activity != null) {
                // The header exists only if the fragment has an activity, so setNormalHeader below
                // may receive null.
                mMessageCenterHeaderView = MessageCenterHeaderView(activity,true)
            }
            mUltimateRecyclerView?.setNormalHeader(mMessageCenterHeaderView)

            handleSearchView()
            mAdapter = FriendListAdapter(activity!!,
                    mStarList, mUserList)
            mUltimateRecyclerView?.setAdapter(mAdapter)
            mUltimateRecyclerView?.setLayoutManager(BasicGridLayoutManager(inflater.getContext(),
                    1, mAdapter))
            mUltimateRecyclerView?.setDefaultOnRefreshListener(this)
            // Sets off the first load as soon as the list is wired up.
            onRefresh()
        } else {
            (mRootView?.parent as? ViewGroup)?.removeView(mRootView)
        }
        return mRootView
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleSearchView() {
        // Touching the search box switches the screen into search mode: the host's top bar is
        // hidden and the return button is shown; cancel undoes both.
        mSearchText = mRootView?.findViewById<View>(R.id.searchView) as EditText
        mSearchText
                ?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mSearchText?.setCursorVisible(true)
                (activity as FriendsListActivity).showTop(false)
                view!!.findViewById<TextView>(R.id.tvReturnMain)
                        .setVisibility(View.VISIBLE)
            }
            // Returning false leaves the event unconsumed, so the EditText still gets focus and
            // places the cursor itself.
            false
        }
        mSearchText
                ?.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int,
                                       before: Int, count: Int) {
                view!!.findViewById<ImageView>(R.id.imgClear)
                        .setVisibility(if (count > 0) View.VISIBLE else View.GONE)
                // Filters on the whole current text, not only the changed range, so each keystroke
                // recomputes the result from the full lists.
                val key = mSearchText?.getText().toString()
                search(key)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getView()!!
                .findViewById<ImageView>(R.id.imgClear)
                .setOnClickListener {
            // Clearing the text triggers onTextChanged, which calls search with an empty key and
            // restores the full lists.
            mSearchText?.setText("")
        }
        getView()!!
                .findViewById<TextView>(R.id.tvReturnMain)
                .setOnClickListener { cancel() }
    }

    /**
     * Clearing the text restores the unfiltered lists through the text watcher before the keyboard
     * and search-mode UI are removed.
     */
    private fun cancel() {
        mSearchText?.setText("")
        InputMethodUtils.hideKeyboard(mSearchText)
        mSearchText?.setCursorVisible(false)
        (activity as FriendsListActivity).showTop(true)
        view!!.findViewById<TextView>(R.id.tvReturnMain)
                .setVisibility(View.GONE)
    }

    /**
     * Matches are case-sensitive substrings of the nickname or of the id written in decimal; for
     * example key "12" matches id 3120. Star matches go into userList and other matches into
     * superiorList, keeping the adapter's group order.
     */
    private fun search(key: String) {
        val adapter = mAdapter
        if (!StringUtils.isEmpty(key)) {
            val userList: MutableList<User> = ArrayList()
            val superiorList: MutableList<User> = ArrayList()
            for (user in mStarList) {
                if (user.getNickName().contains(key) || ("" + user.getId()).contains(key)) userList.add(user)
            }
            for (user in mUserList) {
                if (user.getNickName().contains(key) || ("" + user.getId()).contains(key)) superiorList.add(user)
            }
            adapter?.updateLists(userList, superiorList)
        } else {
            // An empty key passes the backing lists themselves, undoing any earlier filter.
            adapter?.updateLists(mStarList, mUserList)
        }
        adapter?.notifyDataSetChanged()
    }

    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method?>) {
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.REQUEST_FRIEND_LIST_FINISHED, "onRequestFriendListSuccess")
                .register(CommandID.LOGOUT, "onLogout")
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")

    }

    fun onRequestFriendListSuccess(result: CommonResult<*, *>?) {
        updateFriendList(result)
    }

    fun updateFriendList(result: CommonResult<*, *>?) {
        // A null or failed result stops the refresh indicator and returns early, leaving the
        // current lists untouched.
        if (result == null || result.code !== ResultCode.SUCCESS) {
            mUltimateRecyclerView?.setRefreshing(false)
            return
        }
        // The unchecked cast throws if a successful result carries data of another type.
        val friendList = result.getData() as FriendListResult
        val userList = friendList.getData()
        val infoList = userList.getUsersList()
        // A null users list empties both groups, which makes notifyAdapter show the no-data view.
        if (infoList != null) {
            val starList: MutableList<User> = ArrayList()
            val superiorList: MutableList<User> = ArrayList()
            for (i in infoList.indices) {
                val user = infoList[i]
                // Role is compared by identity; every user whose role is not STAR, including a
                // null role, goes to the second group.
                if (user.getRole() === UserRole.STAR) {
                    starList.add(user)
                } else {
                    superiorList.add(user)
                }
            }
            // Sorts by descending star level derived from the bean total; the comparator returns 0
            // for equal levels, and a stable sort keeps their server order, so levels 3, 5, 3
            // become 5, 3, 3.
            starList.sortWith { lhs, rhs ->
                if (LevelUtils.getStarLevelInfo(lhs.getFinance()
                                .getBeanCountTotal()).getLevel()
                                .toInt() == LevelUtils
                                .getStarLevelInfo(rhs.getFinance()
                                        .getBeanCountTotal())
                                .getLevel().toInt()) {
                    0
                } else if (LevelUtils.getStarLevelInfo(lhs.getFinance()
                                .getBeanCountTotal())
                                .getLevel().toInt() > LevelUtils
                                .getStarLevelInfo(rhs.getFinance()
                                        .getBeanCountTotal())
                                .getLevel().toInt()) {
                    -1
                } else {
                    1
                }
            }
            // Same descending order for the other users, with the level derived from their coin
            // spend total.
            superiorList.sortWith { lhs, rhs ->
                if (LevelUtils.getUserLevelInfo(lhs.getFinance()
                                .getCoinSpendTotal()).getLevel()
                                .toInt() == LevelUtils
                                .getUserLevelInfo(rhs.getFinance()
                                        .getCoinSpendTotal())
                                .getLevel().toInt()) {
                    0
                } else if (LevelUtils.getUserLevelInfo(lhs.getFinance()
                                .getCoinSpendTotal())
                                .getLevel().toInt() > LevelUtils
                                .getUserLevelInfo(rhs.getFinance()
                                        .getCoinSpendTotal())
                                .getLevel().toInt()) {
                    -1
                } else {
                    1
                }
            }
            // Contents are replaced only after both groups are built and sorted.
            mStarList.clear()
            mStarList.addAll(starList)
            mUserList.clear()
            mUserList.addAll(superiorList)
        } else {
            mStarList.clear()
            mUserList.clear()
        }
        notifyAdapter()
    }

    private fun notifyAdapter() {
        // Ends the refresh indicator that onRefresh switched on.
        mUltimateRecyclerView?.setRefreshing(false)
        mAdapter?.notifyDataSetChanged()
        // The search bar appears only when there is at least one friend; for example 0 stars and 2
        // others gives a count of 2, so the list and search are shown and the no-data view is
        // hidden.
        if (mStarList.size + mUserList.size > 0) {
            mSearchView?.setVisibility(View.VISIBLE)
            mNodataView?.setVisibility(View.GONE)
        } else {
            mSearchView?.setVisibility(View.GONE)
            mNodataView?.setVisibility(View.VISIBLE)
        }
    }

    override fun onDataChanged(issueKey: IssueKey?, value: Any?) {
        // A new comment reply reloads the list, but only while the fragment is visible, since
        // update checks that first.
        if (IssueKey.FAMILY_NEW_COMMENT_REPLY == issueKey) {
            update()
        } else if (IssueKey.ISSUE_ONKEY_BACK == issueKey && view != null && activity != null) {
            cancel()
        }
    }

    override fun refreshDelayWithoutData() {
        LogUtils.debug(TAG, "refreshDelayWithoutData")
        // Ignored while hidden; the next call made while visible can still perform the one-time
        // refresh.
        if (!isVisible) {
            return
        }
        if (!mHasRefreshWithNodata) {
            onRefresh()
            mHasRefreshWithNodata = true
        }
    }

    override fun update() {
        if (!isVisible) {
            return
        }
        onRefresh()
    }

    /**
     * A failed login leaves the list as it is.
     */
    fun onLoginFinish(result: CommonResult<*, *>) {
        if (result.code === ResultCode.SUCCESS) {
            onRefresh()
        }
    }

    fun onLogout() {
        // Re-arms the one-time refresh and switches to the no-data view straight away, without
        // waiting for a new request.
        mHasRefreshWithNodata = false
        mSearchView?.setVisibility(View.GONE)
        mNodataView?.setVisibility(View.VISIBLE)
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onRefresh() {
        val recyclerView = mUltimateRecyclerView
        // Skips the request while a refresh or a load-more is already running, so overlapping
        // requests are not sent. The recycler view must already exist, otherwise this throws.
        if (recyclerView!!.isRefreshing() || recyclerView!!.isLoadingMore()) {
            return
        }
        // Scrolls back to the top so the refresh indicator at the start of the list can be seen.
        recyclerView.scrollToPosition(0)
        recyclerView.setRefreshing(true)
        // When logged out no request is sent and the indicator is switched off again straight
        // away.
        if (UserUtils.isLoggedIn()) {
            // Nothing is returned here; the list only changes when REQUEST_FRIEND_LIST_FINISHED
            // reaches onRequestFriendListSuccess.
            CommandCenter.getInstance().execute(Command(CommandID.REQUEST_FRIEND_LIST))
        } else {
            recyclerView.setRefreshing(false)
        }
    }

    companion object {
        /**
         * Tag used for the debug log in refreshDelayWithoutData.
         */
        private val TAG = FriendsFragment::class.java.simpleName

        /**
         * 简化对象创建。
         */
        fun newInstance(): Fragment {
            return FriendsFragment()
        }
    }
}
