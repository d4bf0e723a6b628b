/*
 * Shows the message center: a pull-to-refresh list of IM conversations with a header view,
 * reloaded whenever IM notifications, commands or lifecycle events say the data may have changed.
 * A reload starts in getConversationList, which sets the spinner and asks ImHelper for
 * conversations. The result comes back through the OnAppDataProvider callbacks, is merged with the
 * cached friend and favourite-star lists in updateList, and is posted to the list by refreshList.
 * onResume also seeds fixed conversations and local messages into AppDataManager. The observer is
 * registered in onCreate and removed in onDestroy, so notifications can arrive while no view
 * exists; many paths therefore check isAdded or isVisible first.
 */
package com.welnotix.android.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.friend.FriendsListActivity
import com.welnotix.android.adapter.FriendApplyListNewAdapter
import com.welnotix.android.adapter.MessageListNewAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.BannerType
import com.welnotix.android.cloudapi.data.Conversation
import com.welnotix.android.cloudapi.data.FavStar
import com.welnotix.android.cloudapi.result.BannerResult
import com.welnotix.android.cloudapi.result.ConversationListResult
import com.welnotix.android.cloudapi.result.FriendApplyListResult
import com.welnotix.android.cloudapi.result.FriendListResult
import com.welnotix.android.cloudapi.result.LocalMessageResult
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.abatis.AppDataManager
import com.welnotix.android.framework.storage.abatis.OnAppDataProvider
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.IMUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.helper.OnSlidingUpListener
import com.welnotix.android.helper.Updatable
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.friend.MessageCenterHeaderView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager
import com.elvedor.android.R

import java.lang.reflect.Method
import java.util.Collections
import java.util.Comparator
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class MessageFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver, OnAppDataProvider,
    OnSlidingUpListener, Updatable {

    /**
     * Header row placed above the conversations; it is refreshed after every list update and on
     * system-message notifications.
     */
    private var mMessageCenterHeaderView: MessageCenterHeaderView? = null
    private var mUltimateRecyclerView: UltimateRecyclerView? = null
    private var mAdapter: MessageListNewAdapter? = null
    /**
     * Last successfully merged conversation list. A failed load or a null success result leaves it
     * unchanged, so the previous data is shown again.
     */
    private var conversationListResult: ConversationListResult? = null

    /**
     * Lets the first setUserVisibleHint call after each onResume trigger one more load. It starts
     * true, is cleared after that call, and onResume sets it back to true.
     */
    private var isRequestFavStarList = true

    /**
     * Registers for eight IM issue keys. All are dropped together by unregisterObserver(this) in
     * onDestroy, so the observer outlives the view between onDestroyView and onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_RECEIVE_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_FRIEND_ACCEPT_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_NOTIFY_SYS_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_FRIEND_DEL_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_SYS_LIVE_OPEN_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_LOCAL_FRIEND_ACCEPT_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_UPDATE_FRIEND_APPLY_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_NOTIFY_SYS_OPERATION, this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's own layout parameters from XML are not
        // applied here.
        val rootView = inflater.inflate(
            R.layout.fragment_message_center_layout, null
        )
        rootView.findViewById<View>(R.id.A049b001).setOnClickListener(this)
        rootView.findViewById<View>(R.id.img_abc_back).setOnClickListener(this)
        mUltimateRecyclerView = rootView.findViewById<View>(R.id.recycler_view) as UltimateRecyclerView
        mUltimateRecyclerView?.setHasFixedSize(false)
        val transparent = resources.getColor(com.elvedor.android.R.color.transparent)
        mUltimateRecyclerView?.setRecylerViewBackgroundColor(transparent)
        mAdapter = MessageListNewAdapter()


        // A grid with a span count of 1 lays the conversations out as a single-column list.
        val layoutManager = inflater.context?.let { context ->
            BasicGridLayoutManager(context, 1, mAdapter)
        }
        if (layoutManager != null) {
            mUltimateRecyclerView?.setLayoutManager(layoutManager)
        }


        // The header is only created when the fragment has an activity; the later calls use safe
        // calls and accept a null header.
        mMessageCenterHeaderView = activity?.let { MessageCenterHeaderView(it, false) }
        mMessageCenterHeaderView?.showFriendApply = false
        mUltimateRecyclerView?.setNormalHeader(mMessageCenterHeaderView)
        mUltimateRecyclerView?.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        // An empty view is configured but switched off, so an empty result shows only the header.
        mUltimateRecyclerView?.setNeedShowEmpty(false)
        mUltimateRecyclerView?.setAdapter(mAdapter)
        mUltimateRecyclerView?.setDefaultOnRefreshListener(this)
        // Only pull-to-refresh is used; there is no paging of older conversations.
        mUltimateRecyclerView?.disableLoadMore()
        setAutoTrack()
        return rootView
    }

    /**
     * Handlers are bound by method name through reflection, so renaming onLogout or
     * onRequestFavStarListSuccess makes this lookup fail with NoSuchMethodException.
     */
    @Throws(NoSuchMethodException::class)
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>) {
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.LOGOUT, "onLogout").register(
            CommandID.REQUEST_FAV_STAR_LIST_SUCCESS, "onRequestFavStarListSuccess"
        )
    }

    /**
     * Called on a slide-up gesture. The null check matters because onRefresh dereferences the
     * recycler view with !!.
     */
    override fun slidingUp() {
        if (mUltimateRecyclerView != null) {
            onRefresh()
        }
    }

    /**
     * Precondition: the view must have been created, because the recycler view is dereferenced
     * with !!. The list is scrolled to the top before loading so the refresh indicator is visible.
     */
    override fun onRefresh() {
        // Only start a refresh when no load or refresh is already running
        if (!mUltimateRecyclerView!!.isRefreshing() && !mUltimateRecyclerView!!.isRefreshing()) {
            mUltimateRecyclerView?.scrollToPosition(0)
            mUltimateRecyclerView?.setRefreshing(true)
            getConversationList()
        }
    }

    /**
     * Stops the spinner before handing the data to the adapter and forcing a full rebind. Passing
     * null is how logout and the logged-out resume path hand the adapter no conversations.
     */
    private fun setListResult(messageList: ConversationListResult?, positionStart: Int) {
        mUltimateRecyclerView?.stopRefreshing()
        mAdapter?.setResult(messageList)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Handles IM notifications, one branch per issue key; o carries a payload whose type depends
     * on the key. A key not matched by the chain below, such as IM_UPDATE_FRIEND_APPLY_MSG, only
     * does the optional database update and does not reload the list.
     */
    override fun onDataChanged(issue: IssueKey?, o: Any?) {
        var name: String? = ""
        // Stores a summary text in the conversation content through updateConversationContent. The
        // text is the no-apply string by default, or the formatted notice with the applicant's
        // nickname when the apply status equals the adapter's accepted status.
        if (IssueKey.IM_UPDATE_FRIEND_APPLY_MSG === issue && o is FriendApplyListResult.Data) {
            name = getString(R.string.no_friend_apply)
            val status = o.status
            if (status == FriendApplyListNewAdapter.getAcceptedStatus()) {
                name = String.format(
                    BaseApplication.getApplication().getString(R.string.friends_apply_notice), o.nickName
                )
            }
            AppDataManager.getInstance(BaseApplication.getApplication())
                .updateConversationContent(UserUtils.getUserId(), 3, name, System.currentTimeMillis())
        }
        if (IssueKey.IM_NOTIFY_SYS_MSG === issue) {
            if (mMessageCenterHeaderView != null) {
                mMessageCenterHeaderView?.refresh()
            }
        } else if (IssueKey.IM_RECEIVE_MSG === issue
            || IssueKey.IM_FRIEND_ACCEPT_MSG === issue || IssueKey.IM_SYS_LIVE_OPEN_MSG === issue || IssueKey.IM_NOTIFY_SYS_OPERATION === issue
        ) {
            // Observers stay registered while detached, so a reload is started only while the
            // fragment is added.
            if (isAdded) {
                getConversationList()
            }
        } else if (IssueKey.IM_FRIEND_DEL_MSG === issue) {
            // The payload is taken as the deleted friend's id. The messages are deleted before the
            // conversation, then a friend-list reload is requested and the list is refreshed.
            if (o is Long) {
                AppDataManager.getInstance(BaseApplication.getApplication())
                    .deleteMessagesByUserId(UserUtils.getUserId(), o)
                AppDataManager.getInstance(BaseApplication.getApplication())
                    .deleteSingleConversation(UserUtils.getUserId(), o)
                CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_FRIEND_LIST))
                onRefresh()
            }
        } else if (IssueKey.IM_LOCAL_FRIEND_ACCEPT_MSG === issue) {
            // Builds a JSON text of the form
            // {"action":"system.friend.accept","data":{"_id","pic","nick_name","priv","ts","finance":{"bean_count_total","coin_spend_total"}}}
            // from the accepted apply and passes it to IMUtils.dispatchMessage. If building fails
            // with a JSONException, nothing is dispatched.
            if (o is FriendApplyListResult.Data) {
                try {
                    val rootObj = JSONObject()
                    val data = JSONObject()
                    data.put("_id", o.uId)
                    data.put("pic", o.pic)
                    data.put("nick_name", o.nickName)
                    data.put("priv", o.privType.value)
                    data.put("ts", System.currentTimeMillis())
                    val finaceObj = JSONObject()
                    finaceObj.put("bean_count_total", o.finance.beanCountTotal)
                    finaceObj.put("coin_spend_total", o.finance.coinSpendTotal)
                    data.put("finance", finaceObj)
                    rootObj.put("action", "system.friend.accept")
                    rootObj.put("data", data)
                    IMUtils.dispatchMessage(rootObj.toString())
                    LogUtils.debug(TAG, rootObj.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A null list keeps the previous conversationListResult, but the UI is still refreshed so the
     * spinner stops and the loading prompt is dismissed.
     */
    override fun onGetConversationListSuccess(conversationList: List<Conversation>?) {
        if (conversationList != null) {
            conversationListResult = ConversationListResult()
            conversationListResult?.setDataList(updateList(conversationList))
        }
        refreshList()
    }

    /**
     * Posts to the view's handler so the adapter is touched on the UI thread even when the
     * callback arrives elsewhere. If the view is not attached, the handler is null and nothing
     * runs. The list, the header and the unread-count notification are updated only while visible,
     * but the loading prompt is always dismissed.
     */
    private fun refreshList() {
        mUltimateRecyclerView?.handler?.post {
            if (isVisible) {
                setListResult(conversationListResult, 0)
                if (mMessageCenterHeaderView != null) {
                    mMessageCenterHeaderView?.refresh()
                }
                DataChangeNotification.getInstance()
                    .notifyDataChanged(IssueKey.IM_NOTIFY_MSG_UNREAD_COUNT)
            }
            PromptUtils.dismissLoadingPrompt()
        }
    }

    /**
     * Shows the last good result again. When the fragment was declared in a layout, it also sets
     * the result immediately instead of waiting for the posted update.
     */
    override fun onGetConversationListFailed() {
        refreshList()
        if (isInLayout) {
            setListResult(conversationListResult, 0)
        }
    }

    override fun onGetMessageDataSuc(arraList: List<*>) {}
    override fun onGetMessageDataFailed() {}
    /**
     * Reloads only while added and logged in, so clearing strangers after logout does not bring
     * back a list.
     */
    override fun onClearStrangersConversationSuccess() {
        if (isAdded && UserUtils.isLoggedIn()) {
            getConversationList()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Opens the friend list, then reports a message_center event with type FRIEND_LIST. The
        // user id is added only when it is positive. Tracking errors are caught after the activity
        // has started, so they never block the navigation.
        if (id == R.id.A049b001) {
            val intent = Intent()
            intent.setClass(requireContext(), FriendsListActivity::class.java)
            startActivity(intent)
            try {
                val dataObject = JSONObject()
                if (UserUtils.getUserId() > 0L) {
                    dataObject.put("user_memeid", UserUtils.getUserId().toString())
                }
                dataObject.put("type", SensorsConfig.MessageCenterType.FRIEND_LIST.value)
                SensorsUtils.trackEvent("message_center", dataObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (id == R.id.img_abc_back) {
            // When an activity is attached, back closes it. MainActivity is started only when
            // there is no activity.
            if (activity != null) {
                activity!!.finish()
                return
            }
            val mainIntent = Intent(v.context, MainActivity::class.java)
            startActivity(mainIntent)
        }
    }

    /**
     * Bound to CommandID.LOGOUT through the command map; it hands the adapter a null result.
     */
    fun onLogout() {
        if (isAdded) {
            setListResult(null, 0)
        }
    }

    /**
     * Bound to REQUEST_FAV_STAR_LIST_SUCCESS, and also called directly from onResume and
     * setUserVisibleHint. It reloads only when logged in and the user-visible hint is set, so a
     * hidden tab does not load.
     */
    fun onRequestFavStarListSuccess() {
        if (UserUtils.isLoggedIn() && userVisibleHint) {
            LogUtils.debug(TAG, "onRequestFavStarListSuccess")
            getConversationList()
        }
    }

    /**
     * This fragment is passed as the OnAppDataProvider, and the outcome arrives in
     * onGetConversationListSuccess or onGetConversationListFailed.
     */
    private fun getConversationList() {
        mUltimateRecyclerView?.setRefreshing(true)
        ImHelper.loadConversations(this)
    }

    /**
     * Requires a non-null list; the only caller passes one after its own null check. The list is
     * changed and sorted in place, and the same object is returned.
     */
    private fun updateList(conversationList: List<Conversation>?): List<Conversation>? {
        val friendList = Cache.getFriendList()
        val favStarList = Cache.getFavStarList()
        // The keys are typed Any?, so a lookup by conversation.fid hits only when fid equals the
        // stored id as the same boxed type.
        val friendMap: MutableMap<Any?, FriendListResult.User> =  HashMap()
        val favStarMap: MutableMap<Any?, FavStar.StarInfo> =  HashMap()
        if (friendList != null) {
            for (user in friendList.data.usersList) {
                friendMap[user.id] = user
            }
        }
        if (favStarList != null) {
            for (starInfo in favStarList.data.starInfoList) {
                val room = starInfo.room
                favStarMap[room.starId] = starInfo
            }
        }
        for (conversation in conversationList!!) {
            // Stranger conversations older than an hour no longer count as unread
            if (conversation.tag == 2 && System.currentTimeMillis() - conversation.timeStamp > 3600000) {
                conversation.unReadCount = 0
                AppDataManager.getInstance(BaseApplication.getApplication())
                    .clearConversationUnreadCount(
                        UserUtils.getUserId(), conversation.cid
                    )
            }
            val starInfo = favStarMap[conversation.fid]
            val user = friendMap[conversation.fid]
            // A favourite-star match is applied after a friend match, so when fid is in both maps
            // the star's live flag and finance values win. Bean counts are written back through
            // updateConversationBeanCount.
            if (user != null) {
                conversation.setLive(user.isLive)
                conversation.beanCount = user.finance.beanCountTotal
                conversation.spendCoin = user.finance.coinSpendTotal
                AppDataManager.getInstance(activity).updateConversationBeanCount(
                    conversation.uid, conversation.cid, user.finance.beanCountTotal
                )
            }
            if (starInfo != null) {
                conversation.setLive(starInfo.room.isLive)
                conversation.beanCount = starInfo.room.finance.beanCountTotal
                conversation.spendCoin = starInfo.room.finance.coinSpendTotal
                AppDataManager.getInstance(activity).updateConversationBeanCount(
                    conversation.uid, conversation.cid, starInfo.room.finance.beanCountTotal
                )
            }
        }
        // Live conversations first
        Collections.sort(conversationList as MutableList<Conversation>, object : Comparator<Conversation?> {
            // Compares the live flags as 1 or 0 and returns 1 when only t1 is live, -1 when only
            // the first is live, and 0 otherwise. Example: [A offline, B live] gives
            // compare(A,B)=1, so B is placed first. Collections.sort is stable, so the
            // conversations within each group keep their order.
            override fun compare(conversation: Conversation?, t1: Conversation?): Int {
                val living = if (conversation!!.isLive) 1 else 0
                val living1 = if (t1!!.isLive) 1 else 0
                return if (living < living1) 1 else if (conversation.isLive > t1.isLive) -1 else 0
            }
        })
        return conversationList
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Before loading, makes sure this user's conversations with keys 10 and 9 exist, each with one
     * unread message. Only the 9 entry gets a timestamp.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded) {
            if (AppDataManager.getInstance(BaseApplication.getApplication()).queryConversationByPrimaryKey(
                    UserUtils.getUserId(), 10L
                ) == null
            ) {
                val conversation = Conversation()
                conversation.cid = 10L
                conversation.uid = UserUtils.getUserId()
                conversation.fid = 10L
                conversation.tag = 10
                conversation.setMessage("参与有礼")
                conversation.setUnReadCount(1)
                AppDataManager.getInstance(
                    BaseApplication.getApplication()
                ).insertConversation(conversation)
            }
            if (AppDataManager.getInstance(BaseApplication.getApplication()).queryConversationByPrimaryKey(
                    UserUtils.getUserId(), 9L
                ) == null
            ) {
                // 插入系统操作会话
                val conversation = Conversation()
                conversation.cid = 9L
                conversation.uid = UserUtils.getUserId()
                conversation.fid = 9L
                conversation.tag = 9
                conversation.timeStamp = System.currentTimeMillis()
                conversation.setMessage(getString(R.string.im_systemoperation_default_hint))
                conversation.setUnReadCount(1)
                AppDataManager.getInstance(
                    BaseApplication.getApplication()
                ).insertConversation(conversation)
            }
            // Only the messages for fid 100 are checked. When that query is empty, insertDB adds
            // both seed messages, fid 100 and fid 101.
            val list = AppDataManager.getInstance(BaseApplication.getApplication())
                .queryMessages(UserUtils.getUserId(), 100L, 10, 0)
            if (list == null || list.size == 0) {
                insertDB()
            }
            // Logged-in users load through onRequestFavStarListSuccess, which also requires the
            // visible hint. Logged-out users get a null result.
            if (UserUtils.isLoggedIn()) {
                onRequestFavStarListSuccess()
            } else {
                setListResult(null, 0)
            }
            isRequestFavStarList = true
        }
    }

    /**
     * Reports a screen view only while the fragment is hinted visible to the user.
     */
    override fun update() {
        if (userVisibleHint) {
            trackViewScreen()
        }
    }

    /**
     * The call goes through even when isVisibleToUser is false; onRequestFavStarListSuccess then
     * stops on its own userVisibleHint check.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isRequestFavStarList) {
            onRequestFavStarListSuccess()
            isRequestFavStarList = false
        }
    }

    /**
     * Inserts two unsent local messages with cover "local". The fid-100 message has tag 8 and the
     * system-message hint; the fid-101 message has tag 9, the system-operation hint and a pay page
     * link under the mobile base URL.
     */
    private fun insertDB() {
        val hint = BaseApplication.getApplication().getString(
            R.string.im_systemmsg_default_hint
        )
        val result = LocalMessageResult()
        result.uid = UserUtils.getUserId()
        result.fid = 100
        result.setSendStatus(0)
        result.tag = 8
        result.setTitle(hint)
        result.message = hint
        result.setCover("local")
        result.linkUrl = ""
        result.timeStamp = System.currentTimeMillis()
        AppDataManager.getInstance(BaseApplication.getApplication()).insertLocalMessage(result)
        val result1 = LocalMessageResult()
        val hint1 = BaseApplication.getApplication().getString(
            R.string.im_systemoperation_default_hint
        )
        result1.uid = UserUtils.getUserId()
        result1.fid = 101
        result1.setSendStatus(0)
        result1.tag = 9
        result1.setTitle(hint1)
        result1.message = hint1
        result1.setCover("local")
        result1.linkUrl = APIConfig.getMobileBaseUrl() + "/activity/2016/pay.html"
        result1.timeStamp = System.currentTimeMillis()
        AppDataManager.getInstance(BaseApplication.getApplication()).insertLocalMessage(result1)
    }

    private fun updateBannerMessage() {
        PublicAPI.requestBanner(BannerType.MESSAGE).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(baseResult: BaseResult?) {
                handleBannerSuccess(baseResult as BannerResult)
            }

            override fun onRequestFailure(bannerResult: BaseResult?) {
                handleBannerFailure(bannerResult as BannerResult)
            }
        })
    }

    private fun handleBannerSuccess(bannerResult: BannerResult?) {
        if (bannerResult != null) {
            if (bannerResult.dataList!!.size > 0) {
                val conversation = Conversation()
                conversation.cid = 10L
                conversation.uid = UserUtils.getUserId()
                conversation.fid = 10L
                conversation.tag = 10
                conversation.message = bannerResult.message
                conversation.setUnReadCount(1)
                AppDataManager.getInstance(
                    BaseApplication.getApplication()
                ).insertConversation(conversation)
            }
        }
    }

    private fun handleBannerFailure(bannerResult: BannerResult) {}

    companion object {
        /**
         * Log tag used by the debug output in onDataChanged and onRequestFavStarListSuccess.
         */
        private val TAG = MessageFragment::class.java.simpleName
        private val REFRESH_LIST = 0
        private val SIZE = 100
    }
}
