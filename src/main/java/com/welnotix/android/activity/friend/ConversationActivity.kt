/*
 * Runs a one-to-one chat screen with a single friend: it loads stored history in pages, shows
 * incoming IM and system notices, and sends text and recorded audio messages. Outgoing text goes
 * through requestSendMessage, which makes sure a server time offset exists, and then
 * doSendMessage, which adds the entry to the list, stores it and updates the conversation summary.
 * Audio is recorded to a local .aac file, uploaded on a background task, and its returned URL is
 * sent as the message content. Events reach onDataChanged from observer notifications, and from
 * the IM listener, which posts them to the main thread. mMessageList is the list the adapter
 * draws, so every change to it is followed by notifyDataSetChanged.
 */
package com.welnotix.android.activity.friend

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welnotix.android.activity.UserZoneActivity
import com.welnotix.android.adapter.ConversationListAdapter
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.data.Conversation
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.data.From
import com.welnotix.android.cloudapi.data.IM
import com.welnotix.android.cloudapi.result.LocalMessageResult
import com.welnotix.android.cloudapi.result.ShieldStarLiveNoticeResult
import com.welnotix.android.cloudapi.result.TimeStampResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.command.CommonResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.storage.abatis.AppDataManager
import com.welnotix.android.framework.storage.abatis.OnAppDataProvider
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.OnImReceiveMessageListener
import com.welnotix.android.framework.support.upyun.SyncUploadUtils
import com.welnotix.android.framework.utils.CommandMapBuilder
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.IMUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.DetectSoftInputEventFrameLayout
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.FileUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.AudioRecorderUtils
import com.welnotix.android.utils.EmoticonUtils
import com.welnotix.android.widget.common.IFontTextView
import com.welnotix.android.widget.friend.ConversationMenuPopWindow
import com.welnotix.android.widget.friend.FriendOptionsMenuItem
import com.welnotix.android.widget.group.GroupBottomToolbar
import com.welnotix.android.widget.group.RecordButton
import com.welnotix.android.widget.group.RecordingPopupView
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.Collections

import org.json.JSONObject

/**
 * Chat screen for the friend whose id arrives in the "from_user_id" extra. It also acts as the
 * adapter's resend callback, the history-loading provider, the observer for IM events and the
 * handler for the settings menu.
 */
@EnableDragToClose
class ConversationActivity : BaseActivity(),
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        ConversationListAdapter.ResendMsgListener,
        OnDataChangeObserver, OnAppDataProvider, OnValueSelectListener<FriendOptionsMenuItem> {


    /**
     * Oldest-first message list, shared by reference with mMsgAdapter. Older pages are inserted at
     * index 0 and new messages are appended at the end.
     */
    private val mMessageList = ArrayList<LocalMessageResult>()
    private var mMsgAdapter: ConversationListAdapter? = null
    private var mUserId: Long = 0
    private var mFriendId: Long = 0
    private var mFriendName: String? = null
    private var mRoleType: Int = 0
    private var mCoinSpend: Long = 0
    /**
     * -1 means no live room is being shared. Any other value makes onCreate schedule a one-time
     * share message.
     */
    private var mShareStarId: Long = -1
    /**
     * 0 picks the star-room share text. Any other value picks the box-room text, and getMessage
     * then returns no template.
     */
    private var mShareRoomType: Int = 0
    private var mShareStarName: String? = null
    private var mAudienceSize: Int = 0
    private var mSendMessageContent: String? = null
    /**
     * Cleared in onCreate when a share is pending. onGetMessageDataSuc sends the share once and
     * then sets this back to true.
     */
    private var mAlreadySendShareMessage = true
    private var mConversationMenuPopWindow: ConversationMenuPopWindow? = null
    private var mFriendPicUrl: String? = null
    private var mAppDataManager: AppDataManager? = null
    private var mUltimateRecyclerView: UltimateRecyclerView? = null

    private var mBottomToolBar: GroupBottomToolbar? = null

    /**
     * Receives typed text from the bottom toolbar. Empty input is rejected before emoticon
     * filtering, so text that becomes empty after filtering is still sent.
     */
    private val mSendInputListener = object : GroupBottomToolbar.OnSendInputListener {
        override fun onSendInput(text: String?) {
            if (StringUtils.isEmpty(text)) {
                PromptUtils.showToast("发送信息不能为空")
            } else {
                val filterByVipLevel = EmoticonUtils.filterByVipLevel(text)
                requestSendMessage(filterByVipLevel, mFriendId)
                mBottomToolBar!!.getEditText()?.setText("")
            }
        }


    }
    /**
     * Starts false and is set to true in onCreate. Elsewhere it is only ever set to true again. It
     * decides whether sends go to IM or produce the local notice.
     */
    private var mIsMyFriend: Boolean = false


    /**
     * Drives voice messages. onStart sets mAudioPath and mStartRecordingTime, which the cancel,
     * too-short and finish callbacks then read.
     */
    private val mStateChangeListener: RecordButton.OnStateChangeListener = object : RecordButton.OnStateChangeListener {
        override fun onStart() {
            mStartRecordingTime = System.currentTimeMillis()
            if (null != mRecordingPopupView)
                mRecordingPopupView!!.visibility = View.VISIBLE
            if (null != mRecordingPopupView) mRecordingPopupView!!.showRecording()
            // The file name is built from the share id, the user id and the start time in millis,
            // so every recording gets its own path under the audio cache directory.
            mAudioPath = ShowConfig.getAudioCachePath() + File.separator + mShareStarId + "_" + mUserId + "_" + System.currentTimeMillis() + ".aac"
            if (null != mAudioRecorderUtils) mAudioRecorderUtils!!.startRecording(mAudioPath)
        }

        override fun onCancelZoneEntered() {
            if (null != mRecordingPopupView) mRecordingPopupView!!.visibility = View.VISIBLE
            if (null != mRecordingPopupView) mRecordingPopupView!!.showCancel()
        }

        override fun onCancel() {
            if (null != mRecordingPopupView) mRecordingPopupView!!.visibility = View.INVISIBLE
            if (null != mAudioRecorderUtils) mAudioRecorderUtils!!.stopRecording()
            // A cancelled recording is deleted right away, so nothing is uploaded.
            FileUtils.deleteFile(mAudioPath)
        }

        override fun onTooShort() {
            if (null != mRecordingPopupView) mRecordingPopupView!!.visibility = View.INVISIBLE
            if (null != mAudioRecorderUtils) mAudioRecorderUtils!!.stopRecording()
            FileUtils.deleteFile(mAudioPath)
            PromptUtils.showToast(R.string.recording_duration_too_short)
        }

        override fun onFinish() {
            if (null != mRecordingPopupView) mRecordingPopupView!!.visibility = View.INVISIBLE
            if (null != mAudioRecorderUtils) mAudioRecorderUtils!!.stopRecording()
            //move to upload
            val seconds = ((System.currentTimeMillis() - mStartRecordingTime) / 1000 + 1)
            // The loading prompt stays up until doSendMessage dismisses it, or until the upload
            // fails in uploadAudio.
            PromptUtils.showLoadingPrompt(this@ConversationActivity, R.string.sending_audio_msg)
            uploadAudio(mAudioPath, seconds.toInt())
        }

    }

    private var mStartRecordingTime: Long = 0
    private var mRecordingPopupView: RecordingPopupView? = null
    private var mAudioRecorderUtils: AudioRecorderUtils? = null
    /**
     * Only warns the user when the limit is reached; the recording itself is handled by
     * AudioRecorderUtils.
     */
    private val mListener = object : AudioRecorderUtils.OnRecordMaxDurationListener {
        override fun onMaxDurationReached(maxDuration: Int) {
            PromptUtils.showToast("录音时间超过最大时长，请松手发送！")
        }
    }
    private var mAudioPath: String? = null
    /**
     * A fixed -1 that is exposed through getmTrackId and never reassigned.
     */
    private val mTrackId = -1L
    /**
     * Holds at most one player at a time. It is replaced on each finished download and released in
     * onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null

    fun getmTrackId(): Long = mTrackId

    /**
     * Uploads the file off the main thread with the user's access token. An empty URL result
     * counts as a failed upload.
     */
    private fun uploadAudio(filePath: String?, duration: Int) {

        object : AsyncTask<Void, Void, String>() {

            override fun doInBackground(vararg params: Void?): String {
                return SyncUploadUtils.uploadFile(UserUtils.getAccessToken(), filePath)
            }

            override fun onPostExecute(url: String) {
                if (StringUtils.isEmpty(url)) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(R.string.recorder_file_upload_failure)
                } else {
                    // The duration is passed in the friendId slot. doSendMessage always takes the
                    // recipient from mFriendId.
                    requestSendMessage(url, duration.toLong())
                }

            }

        }.execute()


    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)
        mUserId = UserUtils.getUserId()
        val intent = intent
        if (intent != null) {
            // A missing "from_user_id" extra leaves the id at 0. Every later IM and database call
            // uses this value.
            mFriendId = intent.getLongExtra("from_user_id", 0)
            mShareStarId = intent.getLongExtra("share_star_room_id", -1)
            mShareRoomType = intent.getIntExtra("share_box_room_id", 0)
            mShareStarName = intent.getStringExtra("shar_star_nick_name")
            mAudienceSize = intent.getIntExtra("shar_star_audience_size", 0)
            mFriendName = intent.getStringExtra("from_user_name")
            mFriendPicUrl = intent.getStringExtra("from_user_pic_url")

            mRoleType = intent.getIntExtra("from_user_role_type", 0)
            mCoinSpend = intent.getLongExtra("from_user_coin_spend_total", 0)
        }
        // A share message is due only when a share room id other than -1 was passed in.
        mAlreadySendShareMessage = mShareStarId == -1L
        mIsMyFriend = true
        mAppDataManager = AppDataManager.getInstance(this)

        // Must run before initViews, because setFriendInfo there receives the picture URL as it is
        // at that moment.
        syncFriendHeadWhenNeed()
        if (!TextUtils.isEmpty(mFriendName))
            // The name is parsed as HTML, so markup in the nickname is rendered.
            findViewById<TextView>(R.id.tvTitle).text = Html.fromHtml(mFriendName)
        initViews()
        // The settings button is hidden for ids 100 and 101 and shown for everyone else.
        if (mFriendId != 100L && mFriendId != 101L)
            findViewById<IFontTextView>(R.id.tvSetting).visibility = View.VISIBLE
        else
            findViewById<IFontTextView>(R.id.tvSetting).visibility = View.GONE

        findViewById<IFontTextView>(R.id.tvBack).setOnClickListener(this)
        findViewById<IFontTextView>(R.id.tvSetting).setOnClickListener(this)
        // Marks this friend as the one currently open. finish resets the mark to 0.
        IMUtils.setChattingFriendId(mFriendId)
        InputMethodUtils.attachSoftInputDetector(this)

        mAudioRecorderUtils = AudioRecorderUtils(mListener)
        mRecordingPopupView = findViewById<View>(R.id.popup_view_group_recording) as RecordingPopupView
        mBottomToolBar = findViewById<View>(R.id.layout_group_bottom_toolbar) as GroupBottomToolbar

        mBottomToolBar!!.setOnSendInputListener(mSendInputListener)

        mBottomToolBar!!.setRecordButtonStateChangeListener(mStateChangeListener)
        mBottomToolBar!!.setVisibility(View.VISIBLE)
        // These registrations are undone together by unregisterObserver in onDestroy.
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_RECEIVE_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_GET_UNRECEIVE_MSG_LIST, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_FRIEND_DEL_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.IM_FRIEND_ACCEPT_MSG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.DOWNLOAD_COMPLETED, this)

        CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_FRIEND_LIST))

        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_OPER_PANL_HIDDEN)

        // Marks this conversation as read on entry. Received messages clear it again while the
        // screen is open.
        ImHelper.instance.clearConversationUnread(mFriendId.toString())
        // The listener stays registered until onDestroy removes it.
        ImHelper.instance.addImListener(listener)


    }

    /**
     * Fills in a missing picture URL from the cached friend list. It picks the first entry whose
     * id matches, and leaves the URL null if there is no cache or no match.
     */
    private fun syncFriendHeadWhenNeed() {
        if (mIsMyFriend && StringUtils.isEmpty(mFriendPicUrl)) {
            val result = Cache.getFriendList()
            if (result != null) {
                val friendList = result!!.getData()
                val usersList = friendList.getUsersList()
                if (usersList.size > 0) {
                    for (friend in usersList) {
                        if (friend.getId() == mFriendId) {
                            mFriendPicUrl = friend.getPic()
                            break
                        }
                    }
                }
            }

        }
    }

    /**
     * Intercepts touches on the root layout so that tapping in the chat area dismisses whichever
     * input panel is open.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Distance above the layout bottom inside which a tap does not hide the keyboard. It is 44
        // units scaled by DisplayUtils.
        val offset = DisplayUtils.autoSizeInt(44)
        val detectInputLayout = findViewById<DetectSoftInputEventFrameLayout>(R.id.layout_detect_input)
        if (null != detectInputLayout) {
            detectInputLayout.setDetectEnabled(false)
        }
        if (null != detectInputLayout) detectInputLayout.setOnDispatchTouchEventListener(object : DetectSoftInputEventFrameLayout.OnDispatchTouchEventListener {
            override fun onDispatchTouchEvent(event: MotionEvent) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val y = event.y
                        if (InputMethodUtils.getSoftInputVisible()) {
                            //隐藏软键盘
                            if (y < detectInputLayout.bottom - offset) {
                                InputMethodUtils.hideKeyboardFromActivity(this@ConversationActivity)
                            }
                        } else {
                            //隐藏自定义输入界面
                            val location = IntArray(2)
                            if (null != mBottomToolBar) mBottomToolBar!!.getLocationOnScreen(location)
                            // event.y is relative to the layout, while the toolbar position is on
                            // screen, so the status bar height bridges the two. For example, with
                            // the toolbar top at 1500, a status bar of 60 and a tap at y=1200, the
                            // result is 1200-1500+60 = -240. That is at most 0, so the tap is
                            // above the toolbar and the panel closes.
                            if (y - location[1] + DisplayUtils.getStatusBarHeight() <= 0) {
                                val bt = mBottomToolBar?.isExpressionPanelShowing!!
                                if (bt) {
                                    if (null != mBottomToolBar) mBottomToolBar!!.toggleExpressionPanel()
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Runs for the back button and also for the flows that remove or block a friend. In every case
     * it clears the open-chat mark and the stored unread count.
     */
    override fun finish() {
        IMUtils.setChattingFriendId(0)
        AppDataManager.getInstance(this).clearConversationUnreadCount(mUserId, mFriendId)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        DataChangeNotification.getInstance().unregisterObserver(this)
        if (mMediaPlayer != null) {
            mMediaPlayer!!.release()
            mMediaPlayer = null
        }
        ImHelper.instance.removeImListener(listener)

    }

    /**
     * Builds the list and starts the first history load. The results come back through
     * onGetMessageDataSuc.
     */
    private fun initViews() {
        mMsgAdapter = ConversationListAdapter(this, mMessageList, this)
        mMsgAdapter!!.setFriendInfo(mFriendId, mFriendName, mFriendPicUrl)
        mUltimateRecyclerView = findViewById<View>(R.id.recycler_view) as UltimateRecyclerView
        mUltimateRecyclerView!!.setHasFixedSize(false)
        mUltimateRecyclerView!!.setRecylerViewBackgroundColor(Color.parseColor("#FFF5F5F5"))
        // A grid with one span, so messages are laid out as a single column.
        mUltimateRecyclerView!!.setLayoutManager(BasicGridLayoutManager(this, 1, mMsgAdapter))

        mUltimateRecyclerView!!.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)

        mUltimateRecyclerView!!.setLoadMoreView(View.inflate(this,
                R.layout.layout_refresh_footer, null))
        mUltimateRecyclerView!!.setAdapter(mMsgAdapter)
        mUltimateRecyclerView!!.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView!!.setEnableRefresh(true)
        getListMessage()
    }


    /**
     * The handler is found by the string name "onRequestFriendListSuccess", so renaming that
     * method breaks dispatch unless the string is changed too.
     */
    override fun onLoadCommandMap(commandMap: MutableMap<CommandID, Method>) {
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.REQUEST_FRIEND_LIST_FINISHED, "onRequestFriendListSuccess")

    }


    /**
     * Compares by reference against ResultCode.SUCCESS. Any other code leaves mIsMyFriend
     * unchanged.
     */
    fun onRequestFriendListSuccess(result: CommonResult<*, *>) {
        if (result.getCode() === ResultCode.SUCCESS) {
            mIsMyFriend = true
        }
    }

    /**
     * Uses the server-side template from getMessage when it produces text. Otherwise it builds a
     * local string from the star name, then a newline and a link ending in mShareStarId.
     */
    private fun sendShareMessage() {
        var message = getMessage()
        if (!TextUtils.isEmpty(message)) {
            val sb = StringBuilder(message!!)
            message = sb.toString()
            requestSendMessage(message, mFriendId)
        } else {
            val resources: Resources
            val format: String
            if (mShareRoomType == 0) {
                resources = this.resources
                format = resources.getString(
                        R.string.meme_friends_share_star_content_text,
                        mShareStarName)
            } else {
                resources = this.resources
                format = resources.getString(
                        R.string.meme_friends_share_box_content_text,
                        mShareStarName)
            }
            val sb = StringBuilder(format)
                    .append("\n")
                    .append("http://www.live-share.example/")
                    .append(mShareStarId)
            message = sb.toString()
            requestSendMessage(message, mFriendId)
        }


    }

    /**
     * Reads the "share" JSON from the cached properties and returns the
     * live_room_share.mm_friend.content template filled in. The placeholders are filled in this
     * order: star name, audience size, link.
     */
    private fun getMessage(): String? {
        var message: String? = null
        val shareData = Cache.getPropertiesList() as Map<String, String>?
        if (shareData != null) {
            val share = shareData.get("share")
            if (!StringUtils.isEmpty(share)) {
                // A missing nested object makes optJSONObject return null, and the next call then
                // throws. That exception, a malformed JSON string or a mismatched format string
                // all end here, and null is returned.
                try {
                    val jsonObject = JSONObject(share)
                    // Only the star-room type (0) has a template here. Box rooms always fall back
                    // to the local string in sendShareMessage.
                    if (mShareRoomType == 0) {
                        val livereRoomShare = jsonObject.optJSONObject("live_room_share").optJSONObject("mm_friend")
                        val shareMessage = livereRoomShare.optString("content")
                        if (!TextUtils.isEmpty(shareMessage)) {
                            message = String.format(shareMessage, mShareStarName, mAudienceSize, "http://www.live-share.example/" + mShareStarId)
                        }
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }

            }
        }
        return message
    }

    /**
     * While the expression panel is open, back closes the panel and does not leave the screen.
     */
    override fun onBackPressed() {
        if (mBottomToolBar?.isExpressionPanelShowing!!) {
            if (null != mBottomToolBar) mBottomToolBar!!.toggleExpressionPanel()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Dispatches by comparing issue keys by reference. Whatever the branch, and even for keys it
     * does not handle, it ends by scrolling to the last item.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {

        if (IssueKey.IM_RECEIVE_MSG === issue) {
            if (data is IM.ReceiveMessage) {
                ImHelper.instance.clearConversationUnread(mFriendId.toString())

                var from: From? = null
                val xmppData = data.getData()
                if (xmppData != null) {
                    from = xmppData.getFrom()
                }
                val fid = from!!.getId()
                // Only messages from the open friend, or ones flagged anonymous, are shown. Status
                // 0 marks an incoming message.
                if (null != xmppData && (fid == mFriendId || xmppData.isAnonymousMsgFlag)) {
                    val message = LocalMessageResult()
                    message.setMessage(xmppData.getMessage())
                    message.setUid(mUserId)
                    message.setFid(fid)
                    val from1 = xmppData.getFrom()
                    message.setFromName(from1.getNickName())
                    message.setSendStatus(0)
                    message.setTimeStamp(xmppData.getTimeStamp())
                    mMessageList.add(message)
                    mMsgAdapter?.notifyDataSetChanged()

                }
                // When neither the user nor the friend is a star, a local entry tagged
                // SYS_LOCAL_GENERATE_MSG_FOR_ENTER_ROOM is appended. This happens only if
                // IM.NotifySysMessage().getData() returns non-null.
                if (!UserUtils.isStar() && !UserUtils.isStarUser(mFriendId)) {
                    val systemMsgData = IM.NotifySysMessage().getData()
                    if (null != systemMsgData) {
                        val message = LocalMessageResult()
                        message.setOtherTag(SYS_LOCAL_GENERATE_MSG_FOR_ENTER_ROOM)
                        message.setFid(fid)
                        message.setUid(mUserId)
                        message.setCover(systemMsgData.getImgUrl())
                        message.setLinkUrl(systemMsgData.getLink())
                        message.setTitle(systemMsgData.getTitle())
                        mMessageList.add(message)
                        mMsgAdapter?.notifyDataSetChanged()
                    }
                }

            }
        } else if (IssueKey.IM_FRIEND_ACCEPT_MSG === issue) {
            if (data is IM.FriendAcceptMessage) {
                if (null != data) {
                    val acceptMessage = data
                    // Ignores acceptances from anyone other than the open friend. For this friend,
                    // it adds a local "agreed" line.
                    if (acceptMessage.getData().getId() == mFriendId) {
                        mIsMyFriend = true
                        val message = LocalMessageResult()
                        message.setMessage(getString(R.string.friend_agree_msg))
                        message.setUid(mUserId)
                        message.setFid(acceptMessage.getData().getId())
                        message.setFromName(acceptMessage.getData().getNickName())
                        message.setSendStatus(0)
                        message.setTimeStamp(acceptMessage.getData().getTimeStamp())
                        mMessageList.add(message)
                        mMsgAdapter?.notifyDataSetChanged()
                    }
                }

            }
        } else if (IssueKey.DOWNLOAD_COMPLETED === issue) {
            // The payload is expected to be [url, localPath]. Arrays with fewer than two items are
            // ignored.
            val objArray = data as Array<Any>
            if (null != objArray && objArray.size > 1) {
                val url = objArray[0] as String
                val filePath = objArray[1] as String
                // Only existing .aac files are played. Any earlier player is released first, so
                // just one clip plays at a time.
                if (FileUtils.isFileExist(filePath) && filePath.endsWith(".aac")) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer!!.release()
                        mMediaPlayer = null
                    }
                    try {
                        mMediaPlayer = MediaPlayer()
                        mMediaPlayer!!.setDataSource(filePath)
                        // When playback ends, the playing URL is cleared so the adapter stops
                        // showing the clip as playing.
                        mMediaPlayer!!.setOnCompletionListener { _ ->
                            mMsgAdapter?.setPlayingUrl(null)
                            mMsgAdapter?.notifyDataSetChanged()
                        }
                        // prepare is synchronous and runs on the calling thread before start.
                        mMediaPlayer!!.prepare()
                        mMediaPlayer!!.start()
                        setAudioMessageReadStatus(url)
                        mMsgAdapter?.setPlayingUrl(url)
                        mMsgAdapter?.notifyDataSetChanged()

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
        } else if (IssueKey.IM_NOTIFY_SYS_MSG === issue) {
            if (data is IM.NotifySysMessage) {
                val systemMsgData = data.getData()
                if (null != systemMsgData) {
                    val message = LocalMessageResult()
                    // Tag 8 marks a system notice. Its link goes into linkUrl, unlike tag 9 below,
                    // which uses url.
                    message.setTag(8)
                    message.setSendStatus(0)
                    message.setCover(systemMsgData.getImgUrl())
                    message.setLinkUrl(systemMsgData.getLink())
                    message.setTitle(systemMsgData.getTitle())
                    message.setMessage(systemMsgData.getContent())
                    message.setTimeStamp(systemMsgData.getTimeStamp())
                    mMessageList.add(message)
                    mMsgAdapter?.notifyDataSetChanged()
                }

            }
        } else if (IssueKey.IM_NOTIFY_SYS_OPERATION === issue) {
            if (data is IM.NotifySysMessage) {

                val systemMsgData = data.getData()
                if (null != systemMsgData) {

                    val message = LocalMessageResult()
                    // Tag 9 marks an operation notice, and its link is stored with setUrl.
                    message.setTag(9)
                    message.setSendStatus(0)
                    message.setCover(systemMsgData.getImgUrl())
                    message.setUrl(systemMsgData.getLink())
                    message.setTitle(systemMsgData.getTitle())
                    message.setMessage(systemMsgData.getContent())
                    message.setTimeStamp(systemMsgData.getTimeStamp())

                    mMessageList.add(message)
                    mMsgAdapter?.notifyDataSetChanged()

                }
            }
        } else if (IssueKey.IM_SYS_LIVE_OPEN_MSG === issue) {
            if (data is IM.SysLiveOpenMessage) {
                val systemMsgData = data.getData()
                if (null != systemMsgData) {
                    val message = LocalMessageResult()
                    // Tag 2 with the star role type marks a live-started notice. The sender name
                    // comes from the star info.
                    message.setType(UserRole.STAR.getValue())
                    message.setTag(2)
                    message.setSendStatus(0)
                    message.setCover(systemMsgData.getCover())
                    val starInfo = systemMsgData.getStar()
                    message.setFromName(starInfo.getNickName())
                    message.setTitle(systemMsgData.getTitle())
                    message.setTimeStamp(systemMsgData.getTimeStamp())
                    mMessageList.add(message)
                    mMsgAdapter?.notifyDataSetChanged()
                }

            }
        }
        scrollListViewToBottom(true)
    }

    /**
     * Walks the list until it reaches the .aac message whose content equals playUrl, and changes
     * nothing along the way.
     */
    private fun setAudioMessageReadStatus(playUrl: String) {
        for (message in mMessageList) {
            if (message.getMessage()?.endsWith("aac") == true && playUrl == message.getMessage()) {
                break
            }
        }
    }

    /**
     * Same flow as mSendInputListener, except that emptiness is checked after emoticon filtering
     * and an empty result is skipped without a toast.
     */
    @Synchronized
    private fun sendMessage(message: String?) {
        var message = message
        message = EmoticonUtils.filterByVipLevel(message)
        if (!StringUtils.isEmpty(message)) {
            requestSendMessage(message, mFriendId)
            mBottomToolBar!!.getEditText()?.setText("")
        }
    }

    @Synchronized
    private fun requestSendMessage(content: String?, friendId: Long) {
        mSendMessageContent = content
        // An offset of 0 means the server time has not been fetched yet, so it is requested before
        // the first send.
        if (0L == ShowConfig.getTimeOffset()) {
            PublicAPI.requestTimestamp().execute(object : RequestCallback<TimeStampResult> {
                override fun onRequestSuccess(timeStampResult: TimeStampResult?) {
                    val serverTime = System.currentTimeMillis()
                    // The server returns hex seconds. For example, "3E8" is 1000 s, or 1,000,000
                    // ms. With a local clock of 1,000,500 ms, the stored offset is 500.
                    val currentTime = timeStampResult!!.getHexTimeStamp().toLong(16) * 1000
                    ShowConfig.setTimeOffset(serverTime - currentTime)
                    doSendMessage(content, friendId, ShowConfig.getServerTime())
                }

                override fun onRequestFailure(timeStampResult: TimeStampResult?) {
                    // If fetching the server time fails, the new message is timed just after the
                    // latest stored message. Empty content is not sent on this path.
                    val lastestTimestamp = AppDataManager.getInstance(this@ConversationActivity).queryLatestMessageTime(mUserId, mFriendId)
                    if (!StringUtils.isEmpty(content)) {
                        // With no stored history the timestamp falls back to
                        // ShowConfig.getServerTime(). Otherwise it is one millisecond after the
                        // latest stored message, e.g. 5000 becomes 5001, so the new entry sorts
                        // last.
                        val tempLatestTimestamp = if (0 >= lastestTimestamp) ShowConfig.getServerTime() else lastestTimestamp
                        doSendMessage(content, friendId, tempLatestTimestamp + 1)
                    }
                }
            })
        } else {
            doSendMessage(content, friendId, ShowConfig.getServerTime())
        }
    }

    /**
     * Builds the outgoing entry and sets its status (1 when the network is up, -1 when not). It
     * then shows it and, for friends, stores it and inserts or updates the conversation summary.
     */
    private fun doSendMessage(messageContent: String?, friendId: Long, timeStamp: Long) {
        var message: LocalMessageResult? = LocalMessageResult()
        message!!.setMessage(messageContent)
        message!!.setUid(mUserId)
        message!!.setFid(mFriendId)
        // The content's file extension marks audio. An uploaded .aac URL makes the entry an audio
        // message.
        val subfix = FileUtils.getFileExtension(messageContent)
        if (!StringUtils.isEmpty(subfix)) {
            if (subfix.contains("aac")) {
                // for an audio message the second argument carries the duration in seconds
                message!!.setSeconds(friendId.toInt())
            }
        }
        message!!.setTimeStamp(timeStamp)
        if (EnvironmentUtils.Network.isAvailable()) {
            // The IM send happens only for friends, and it sends
            // messageContent. Status 1 is set whenever the network is up, for friends and
            // non-friends alike.
            if (mIsMyFriend) {
                messageContent?.let {
                    ImHelper.instance.sendTextMessage(mFriendId.toString(), it)
                }
            }
            /**
             * 设置为发送成功状态
             */
            message!!.setSendStatus(1)
        } else {
            message!!.setSendStatus(-1)
            PromptUtils.showToast(R.string.fail_to_send_message)
        }

        // In the non-friend case, the outgoing entry is replaced by a local notice timed 1 ms
        // later. Neither is stored in the database.
        if (!mIsMyFriend && message!!.getSendStatus() == 1) {
            val strangerMsg = message!!.getTimeStamp()
            message = LocalMessageResult()
            message!!.setMessage(getString(R.string.friend_del_msg))
            message!!.setUid(UserUtils.getUserId())
            message!!.setFid(mFriendId)
            message!!.setSendStatus(1)
            message!!.setTimeStamp(strangerMsg + 1)
            mMessageList.add(message!!)
            mMsgAdapter?.notifyDataSetChanged()
            scrollListViewToBottom(false)
        } else {
            // The id is taken from the database before insertion, so the list entry and the stored
            // row share it. A later resend then updates by that id.
            val latestId = mAppDataManager!!.queryMessageId(message!!)
            message!!.setId(latestId.toInt())
            mMessageList.add(message!!)
            mMsgAdapter?.notifyDataSetChanged()
            scrollListViewToBottom(true)
            // Failed sends (status -1) are also stored, which lets the resend action find them
            // later.
            mAppDataManager?.insertLocalMessage(message!!)

            val conversation = AppDataManager.getInstance(BaseApplication.getApplication()).queryConversationByPrimaryKey(UserUtils.getUserId(), mFriendId)
            // The first message creates a conversation row with cid equal to the friend id and
            // unread count 0. Later messages only update its text and time.
            if (conversation == null) {
                val conversation1 = Conversation()
                conversation1.setCid(mFriendId)
                conversation1.setUid(UserUtils.getUserId())
                conversation1.setFid(mFriendId)
                conversation1.setTag(1)
                conversation1.setType(mRoleType)
                conversation1.setFromName(mFriendName)
                conversation1.setMessage(messageContent)
                conversation1.setPic(mFriendPicUrl)
                conversation1.setTimeStamp(timeStamp)
                conversation1.setUnReadCount(0)
                conversation1.setSpendCoin(mCoinSpend)
                AppDataManager.getInstance(BaseApplication.getApplication()).insertConversation(conversation1)
            } else {
                /**
                 * update the conversation message or timestamp
                 */
                AppDataManager.getInstance(BaseApplication.getApplication())
                        .updateConversationContent(UserUtils.getUserId(), mFriendId, messageContent, timeStamp)
            }
        }
        // Closes the prompt that the audio upload opened. For text sends there is nothing to
        // close.
        PromptUtils.dismissLoadingPrompt()
    }

    /**
     * Resending needs the network; if it is down, the entry's status stays as it was. Friends get
     * the message again through the SEND_IM_MESSAGE command, and the stored status becomes 1 by
     * id.
     */
    private fun reSendMessage(msgRe: LocalMessageResult) {
        if (EnvironmentUtils.Network.isAvailable()) {
            if (mIsMyFriend) CommandCenter.getInstance().sendCommand(Command(CommandID.SEND_IM_MESSAGE, JSONUtils.toJson2(IM.SendMessage(msgRe.getMessage(), mFriendId))))
            msgRe.setSendStatus(1)
            mAppDataManager?.updateMessageStatusById(msgRe)
            mMsgAdapter?.notifyDataSetChanged()
            // A non-friend resend appends a notice timed 1 ms after the original. The notice has
            // no send status set and is not stored.
            if (!mIsMyFriend) {
                val message = LocalMessageResult()
                message.setMessage(getString(R.string.friend_del_msg))
                message.setUid(UserUtils.getUserId())
                message.setFid(mFriendId)
                message.setTimeStamp(msgRe.getTimeStamp() + 1)
                mMessageList.add(message)
                mMsgAdapter?.notifyDataSetChanged()
            }
        } else {
            PromptUtils.showToast(R.string.fail_to_send_message)
        }
    }

    /**
     * With false it does nothing. With an empty list it asks for position -1.
     */
    private fun scrollListViewToBottom(forceToBottom: Boolean) {
        if (forceToBottom) {
            mUltimateRecyclerView?.scrollToPosition(mMessageList.size - 1)
        }

    }

    /**
     * Handles the settings popup. A null item does nothing, and each menu entry either starts an
     * activity, sends a command, calls the API or shows a confirmation dialog.
     */
    override fun onValueSelected(dialog: Dialog?, popupWindow: PopupWindow?, position: Int, title: String?, content: String?, value: Long, bean: FriendOptionsMenuItem?) {
        if (null != bean) {
            when (bean) {
                FriendOptionsMenuItem.ENTRY_ZONE -> {
                    val intent = Intent(this, UserZoneActivity::class.java)
                    intent.putExtra("from_user_name", mFriendName)
                    intent.putExtra("from_user_id", mFriendId)
                    intent.putExtra("from_user_pic_url", mFriendPicUrl)
                    startActivity(intent)
                }
                FriendOptionsMenuItem.FAV_STAR -> CommandCenter.getInstance().sendCommand(Command(CommandID.ADD_FAV_STAR, this, mFriendId, mFriendName, "", "", 0, 0, false, Finance()))
                // Shield passes false and open passes true, matching the isOpen meaning in
                // switchShieldStarLiveNotice.
                FriendOptionsMenuItem.SHIELD_STAR_LIVE_MESSAGE -> switchShieldStarLiveNotice(false)
                FriendOptionsMenuItem.OPEN_STAR_LIVE_MESSAGE -> switchShieldStarLiveNotice(true)
                FriendOptionsMenuItem.CLEAR_MESSAGE -> {
                    val dialog1 = StandardDialog(this)
                    dialog1.setMainContentText(resources.getString(R.string.confirm_to_delete_all_history_record, mFriendName))
                    // Removes the stored messages and the conversation's latest text, then clears
                    // the shared list in place and shows the empty view.
                    dialog1.setConfirmListener {
                        mAppDataManager?.deleteMessagesByUserId(mUserId, mFriendId)
                        mAppDataManager?.clearConversationLatestMessage(mUserId, mFriendId)
                        mMessageList.clear()
                        mUltimateRecyclerView?.showEmptyView()
                        PromptUtils.showToast(R.string.delete_history_record_suc)
                    }
                    dialog1.show()
                }
                FriendOptionsMenuItem.ADD_FRIENDSHIP -> CommandCenter.getInstance().sendCommand(Command(CommandID.ADD_FRIEND, mFriendId, ""))
                FriendOptionsMenuItem.REMOVE_FRIENDSHIP -> {
                    val relieveFriendDialog = StandardDialog(this)
                    relieveFriendDialog.setMainContentText(resources.getString(R.string.confirm_to_relive_friendship_hint, mFriendName))
                    relieveFriendDialog.setConfirmListener { doRemoveFriendShip() }
                    relieveFriendDialog.show()
                }
                FriendOptionsMenuItem.ADD_TO_BLACK_LIST -> {
                    val addBlackListDialog = BaseDialog(this, R.layout.dialog_add_black_list)
                    addBlackListDialog.show()
                    addBlackListDialog.findViewById<TextView>(R.id.cancel).setOnClickListener { addBlackListDialog.dismiss() }
                    addBlackListDialog.findViewById<TextView>(R.id.confirm).setOnClickListener {
                        // Does nothing when no one is logged in. On success, it drops the friend
                        // locally, deletes the conversation in the background and closes the
                        // screen.
                        if (UserUtils.isLoggedIn()) {
                            FriendAPI.addToBlacklist(UserUtils.getAccessToken(), mFriendId).executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                                override fun onRequestSuccess(result: BaseResult?) {
                                    UserUtils.removeFriend(mFriendId)
                                    PromptUtils.showToast(getString(R.string.add_friend_to_black_list_success, mFriendName))
                                    Manager.getInstance().executeCalculation {
                                        AppDataManager.getInstance(it.context).deleteConversation(UserUtils.getUserId(), mFriendId)
                                    }
                                    addBlackListDialog.dismiss()
                                    finish()
                                }

                                override fun onRequestFailure(result: BaseResult?) {
                                    PromptUtils.showToast(R.string.add_friend_to_black_list_fail)
                                }
                            })
                        }
                    }
                }
            }
        }
    }


    /**
     * On success, it appends and stores a local note saying whether live notices for this star are
     * shielded or open. A null result or a failure changes nothing.
     */
    private fun switchShieldStarLiveNotice(isOpen: Boolean) {
        UserSystemAPI.setShieldStarNotice(UserUtils.getAccessToken(), mFriendId, isOpen).executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<ShieldStarLiveNoticeResult> {
            override fun onRequestSuccess(result: ShieldStarLiveNoticeResult?) {
                if (null != result) {
                    val message = LocalMessageResult()
                    if (isOpen) {
                        message.setMessage(getString(R.string.already_open_star_open_live_notice))
                    } else {
                        message.setMessage(getString(R.string.already_shield_star_open_live_notice))
                    }
                    message.setUid(mUserId)
                    message.setFid(mFriendId)
                    message.setSendStatus(1)
                    message.setTimeStamp(System.currentTimeMillis())
                    mMessageList.add(message)
                    mMsgAdapter?.notifyDataSetChanged()
                    scrollListViewToBottom(false)
                    AppDataManager.getInstance(BaseApplication.getApplication()).insertLocalMessage(message)
                }

            }

            override fun onRequestFailure(result: ShieldStarLiveNoticeResult?) {

            }
        })
    }

    /**
     * On success, it drops the friend locally and broadcasts IM_FRIEND_DEL_MSG with the friend id,
     * then closes the screen. Failure only shows a toast.
     */
    private fun doRemoveFriendShip() {
        if (UserUtils.isLoggedIn()) {
            FriendAPI.deleteFriend(UserUtils.getAccessToken(), mFriendId).executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(dataResult: BaseResult?) {
                    UserUtils.removeFriend(mFriendId)
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_FRIEND_DEL_MSG, mFriendId)
                    PromptUtils.showToast(R.string.success_to_relive_friendship)
                    finish()
                }

                override fun onRequestFailure(dataResult: BaseResult?) {
                    PromptUtils.showToast(R.string.fail_to_relive_friendship)
                }
            })
        }
    }


    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tvBack) {
            onBackPressed()
        } else if (id == R.id.tvSetting) {
            // The popup is created once and reused. The select listener is set again after every
            // show.
            if (null == mConversationMenuPopWindow) mConversationMenuPopWindow = ConversationMenuPopWindow(this)
            mConversationMenuPopWindow?.show(v, mFriendId, mRoleType)
            val textListControler = mConversationMenuPopWindow?.getController()!!
            textListControler.setOnValueSelectListener(this)
        }
    }

    /**
     * This screen has nothing to do for the conversation-list callbacks of OnAppDataProvider.
     */
    override fun onClearStrangersConversationSuccess() {
    }

    override fun onGetConversationListSuccess(conversationList: List<Conversation>) {

    }

    override fun onGetConversationListFailed() {
    }


    /**
     * Receives one page of history. The page is reversed in place and then inserted at the front,
     * so its last element ends up first in the list.
     */
    override fun onGetMessageDataSuc(arraList: List<*>?) {
        if (arraList != null && arraList.size > 0) {
            Collections.reverse(arraList)
            mMessageList.addAll(0, arraList as Collection<LocalMessageResult>)
            // Scrolls to the last item of the new page, just above what was on screen. For
            // example, 10 existing plus 10 loaded gives 20 items, and the scroll goes to index 9.
            mUltimateRecyclerView?.scrollToPosition(arraList.size - 1)
        }
        mMsgAdapter?.notifyDataSetChanged()
        mUltimateRecyclerView?.setRefreshing(false)
        // The pending share is sent only after the first history load succeeds. That way it lands
        // after the loaded history rather than being inserted above it.
        if (!mAlreadySendShareMessage) {
            sendShareMessage()
            mAlreadySendShareMessage = true
        }
        // A short page means there is no more history. For example, 7 items is fewer than 10, so
        // load-more is switched off.
        if (arraList == null || arraList.size < LOAD_MESSAGE_COUNT) {
            mUltimateRecyclerView?.disableLoadMore()
        }
    }

    override fun onGetMessageDataFailed() {
        mUltimateRecyclerView?.setRefreshing(false)
    }

    override fun sendMsg(msgRe: LocalMessageResult) {
        reSendMessage(msgRe)
    }

    /**
     * Skips the request if a load is already running, so pages are not fetched twice.
     */
    override fun onRefresh() {
        if (!mUltimateRecyclerView!!.isLoadingMore() && !mUltimateRecyclerView!!.isRefreshing()) {
            mUltimateRecyclerView!!.setRefreshing(true)
            getListMessage()
        }
    }

    /**
     * Converts an incoming IM Message into IM.ReceiveMessage and handles it on the main thread
     * like an observer event. It returns false for every message.
     */
    var listener: OnImReceiveMessageListener = object : OnImReceiveMessageListener {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            var data = IM.ReceiveMessage()
            var xmppData = IM.ReceiveMessage.Data()
            val senderUserId = message.getSenderUserId()
            // The sender id must be numeric; toLong throws NumberFormatException otherwise.
            val fromId: Long = senderUserId.toLong()
            val friend = UserUtils.getFriendUser(fromId)
            var from = From()
            from.setId(fromId)
            // Senders not in the friend list get a From with no nickname or picture set.
            if (friend != null) {
                from.setNickName(friend.getNickName())
                from.setPic(friend.getPic())
            }
            xmppData.setFrom(from)
            // Only text content is copied. Other content types arrive with no message text.
            if (message.getContent() is TextMessage) {
                var textMessage: TextMessage = message.getContent() as TextMessage
                xmppData.setMessage(textMessage.getContent())
            }
            xmppData.setTimeStamp(message.getReceivedTime())
            data.setData(xmppData)
            Manager.getInstance().postToMainThread {
                onDataChanged(IssueKey.IM_RECEIVE_MSG,data)
            }
            return false
        }
    }

    /**
     * The current list size is used as the offset. Messages appended locally therefore move where
     * the next page starts.
     */
    private fun getListMessage() {
        ImHelper.instance.loadHistoryMessages(mFriendId.toString(), mMessageList.size, this)
    }

    companion object {

        /**
         * Page size for history. Any page smaller than this ends load-more.
         */
        private const val LOAD_MESSAGE_COUNT = 10
        private const val MAX_MSG_TXT_LENGTH = 50
        private const val DELAY_TIME_VALUE = 250
        /**
         * Marker put into otherTag on the local entry that onDataChanged adds after a received
         * message.
         */
        const val SYS_LOCAL_GENERATE_MSG_FOR_ENTER_ROOM = 258
    }
}
