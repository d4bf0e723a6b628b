/*
 * Shows one invite row for a PK (player-versus-player) match: a user id is typed, checked against
 * the server after a delay, and then an invite is sent. Typing triggers validateStarId through the
 * text watcher and the delayed handler, and results go to the checker. A successful invite, a
 * bindUser call from outside or a matching push from DataChangeNotification switches the row into
 * a read-only bound state. resetInput or the cancel button switch it back to editing. The row
 * shares roomid, userResult, nickName and currIndex across these paths, and sendInvite does
 * nothing until currIndex or its index argument is non-zero.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.elvedor.android.R
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.InvitePKData
import com.welnotix.android.cloudapi.result.InviteUser
import com.welnotix.android.cloudapi.result.InviteValidateResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView

class InviteStarPKItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), OnDataChangeObserver {

    /**
     * onResult reports the outcome of an id validation, and onInviteResullt reports the outcome of
     * an invite request, each keyed by the id that was in the input.
     */
    interface StarCheckListener {
        fun onResult(id: String, isSuccess: Boolean)
        fun onInviteResullt(id: String, isSuccess: Boolean)
    }

    /**
     * Created lazily by findCachedView, and emptied by clearCachedViews.
     */
    private var viewCache: HashMap<Int, View>? = null

    var checker: StarCheckListener? = null
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view. It is set to
     * null on detach, so later posts through ?. are skipped.
     */
    var taskHandler: Handler? = Handler()
    var currUserid: String = ""
    var nickName: String = ""
    /**
     * With the default 0, sendInvite() with no argument returns at once.
     */
    var currIndex = 0
    /**
     * A value of 0 sends an empty string as assign_room_id instead of a room id.
     */
    var roomid: Long = 0
    /**
     * The last user passed to bindUser, used by the cancel button to restore the bound state and
     * by sendInvite for its index.
     */
    var userResult: InviteUser? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_invite_star_pk_item, this, true)

        // Input Listener
        val inputField = findCachedView(R.id.etStartId) as EditText
        inputField.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val tvName = findCachedView(R.id.tvStarName) as TextView
                    // bindUser makes tvStarName visible before it calls setText, so its own text
                    // change returns here and does not start a validation.
                    if (tvName.visibility == View.VISIBLE) return

                    // Every edit of two or more characters posts another one-second delayed task.
                    // The task reads currUserid when it runs, so pending tasks validate the latest
                    // text, not the text at the time it was typed.
                    if (it.length > 1) {
                        currUserid = it.toString()
                        taskHandler?.postDelayed(object : Runnable {
                            override fun run() {
                                validateStarId(currUserid)
                            }
                        }, 1000)
                    } else {
                        // Text of length 0 or 1 cancels all pending validations and clears the
                        // hint.
                        taskHandler?.removeCallbacksAndMessages(null)
                        findCachedView(R.id.tvHint)?.let { (it as TextView).text = "" }
                    }
                }
            }
        })
        // The typed id is not saved with the view state, so a restored hierarchy does not refill
        // the field and fire the watcher.
        inputField.isSaveEnabled = false

        (findCachedView(R.id.tvChange) as RoundTextView).setOnClickListener {
            resetInput()
        }

        (findCachedView(R.id.tvAdd) as TextView).setOnClickListener {
            sendInvite()
        }

        (findCachedView(R.id.tvCancel) as RoundTextView).setOnClickListener {
            (findCachedView(R.id.etStartId) as EditText).setText("")
            // With no userResult, this only empties the field. That empty text in turn cancels
            // pending validations through the watcher.
            userResult?.let { bindUser(it, roomid) }
        }

        (findCachedView(R.id.tvAgain) as RoundTextView).setOnClickListener {
            sendInvite()
        }

        (findCachedView(R.id.tvSubstitution) as RoundTextView).setOnClickListener {
            resetInput()
        }

        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY, this)
    }

    /**
     * Returns the row to the editable state: it hides the name and the status buttons, shows add
     * and cancel, and gives focus and the keyboard to the input.
     */
    private fun resetInput() {
        (findCachedView(R.id.etStartId) as EditText).setText("")
        (findCachedView(R.id.tvHint) as TextView).text = ""
        (findCachedView(R.id.tvChange) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvAdd) as TextView).visibility = View.VISIBLE
        (findCachedView(R.id.tvCancel) as RoundTextView).visibility = View.VISIBLE
        (findCachedView(R.id.tvAgain) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvSubstitution) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvStarName) as TextView).visibility = View.GONE

        val content = findCachedView(R.id.rlContent) as RoundRelativeLayout
        // Opaque white for the editable state. bindUser sets it fully transparent.
        content.delegate.setBackgroundColor(Color.WHITE)
        content.delegate.setStrokeColor(Color.WHITE)

        val input = findCachedView(R.id.etStartId) as EditText
        input.isFocusable = true
        input.isFocusableInTouchMode = true
        input.isCursorVisible = true
        input.requestFocus()
        InputMethodUtils.showKeyboard(input)
    }

    /**
     * Puts the row into the read-only state for a user, with the hint and buttons chosen by
     * user.status. A status other than 0, 1 or 2 leaves the hint text from before.
     */
    fun bindUser(user: InviteUser, roomId: Long = 0, isConfirmed: Boolean = false) {
        roomid = roomId
        userResult = user

        val input = findCachedView(R.id.etStartId) as EditText
        input.isFocusable = false
        input.isCursorVisible = false
        input.hint = ""

        (findCachedView(R.id.tvAdd) as TextView).visibility = View.GONE
        (findCachedView(R.id.tvCancel) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvAgain) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvSubstitution) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvStarName) as TextView).visibility = View.VISIBLE

        // The watcher sees this change, but it returns early because tvStarName is already
        // visible.
        input.setText(user.uid)
        (findCachedView(R.id.tvStarName) as TextView).text = user.nickname

        val content = findCachedView(R.id.rlContent) as RoundRelativeLayout
        content.delegate.setBackgroundColor(Color.TRANSPARENT)
        content.delegate.setStrokeColor(Color.TRANSPARENT)

        when (user.status) {
            0 -> showWaitingHint("等待主播同意")
            1 -> showNeutralHint("已同意")
            2 -> {
                showErrorHint("主播已拒绝")
                (findCachedView(R.id.tvChange) as RoundTextView).visibility = View.GONE
                // isConfirmed hides the retry and substitution buttons for a rejected user.
                if (!isConfirmed) {
                    (findCachedView(R.id.tvAgain) as RoundTextView).visibility = View.VISIBLE
                    (findCachedView(R.id.tvSubstitution) as RoundTextView).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds with roomId 0 and then hides every action button, so a confirmed user cannot be
     * changed from this row.
     */
    fun bindConfirmedUser(user: InviteUser) {
        bindUser(user, 0, true)
        (findCachedView(R.id.tvChange) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvAgain) as RoundTextView).visibility = View.GONE
        (findCachedView(R.id.tvSubstitution) as RoundTextView).visibility = View.GONE
    }

    fun sendInvite(index: Int = currIndex) {
        if (index == 0) return

        // The index of a bound user wins over the argument. With no bound user, for example,
        // sendInvite(3) posts index 3.
        val idx = userResult?.index ?: index
        val input = findCachedView(R.id.etStartId) as EditText

        val postBody = PostJsonHelper()
            .put("assign_room_id", if (roomid != 0L) roomid else "")
            .put("index", idx)
            .put("uid", input.text.toString())
            .create()

        val baseURL = APIConfig.getCryoliteApiV5Url()
        val service = RetrofitManager.getApiService(baseURL, ApiV5Service::class.java)

        service.invite(postBody).setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            // The row is rebound with status 0, the waiting hint, using the nickname from the last
            // validation and currIndex rather than idx.
            override fun onRequestSuccess(result: BaseResult?) {
                val user = InviteUser(
                    (findCachedView(R.id.etStartId) as EditText).text.toString(),
                    nickName,
                    "",
                    currIndex,
                    "",
                    0
                )
                bindUser(user, roomid)
                checker?.onInviteResullt((findCachedView(R.id.etStartId) as EditText).text.toString(), true)
            }

            override fun onRequestFailure(result: BaseResult?) {
                // The row stays editable. The hint shows the server message only if one was
                // returned.
                result?.serverMsg?.let { showErrorHint(it) }
                checker?.onInviteResullt((findCachedView(R.id.etStartId) as EditText).text.toString(), false)
            }
        })
    }

    private fun showErrorHint(msg: String) {
        (findCachedView(R.id.tvHint) as TextView).setTextColor(Color.parseColor("#ffff3961"))
        (findCachedView(R.id.tvHint) as TextView).text = msg
    }

    private fun showWaitingHint(msg: String) {
        (findCachedView(R.id.tvHint) as TextView).setTextColor(Color.parseColor("#FFFA8A2A"))
        (findCachedView(R.id.tvHint) as TextView).text = msg
    }

    private fun showNeutralHint(msg: String) {
        (findCachedView(R.id.tvHint) as TextView).setTextColor(Color.parseColor("#FF999999"))
        (findCachedView(R.id.tvHint) as TextView).text = msg
    }

    private fun showNicknameHint(nickname: String) {
        (findCachedView(R.id.tvHint) as TextView).setTextColor(Color.parseColor("#FF999999"))
        (findCachedView(R.id.tvHint) as TextView).text = "昵称：$nickname"
    }

    /**
     * The uid comes from the debounced watcher. A success without a nickname updates nothing and
     * does not call the checker.
     */
    private fun validateStarId(uid: String) {
        val baseURL = APIConfig.getCryoliteApiV5Url()
        val service = RetrofitManager.getApiService(baseURL, ApiV5Service::class.java)

        service.inviteValidate(uid).setClass(InviteValidateResult::class.java).enqueue(object : RequestCallback<InviteValidateResult> {
            override fun onRequestSuccess(result: InviteValidateResult?) {
                result?.nickname?.let { name ->
                    nickName = name
                    showNicknameHint(name)
                    checker?.onResult(uid, true)
                }
            }

            override fun onRequestFailure(result: InviteValidateResult?) {
                result?.serverMsg?.let { showErrorHint(it) }
                checker?.onResult(uid, false)
            }
        })
    }

    /**
     * Stops pending validations and leaves the shared notification hub, so the detached view no
     * longer receives invite pushes.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        taskHandler?.removeCallbacksAndMessages(null)
        taskHandler = null
        DataChangeNotification.getInstance().unregisterObserver(this)
    }


    /**
     * Clears the hint before the text. When the row is not bound, the emptied text also cancels
     * pending validations through the watcher.
     */
    fun clearInput() {
        (findCachedView(R.id.tvHint) as TextView).text = ""
        (findCachedView(R.id.etStartId) as EditText).setText("")
    }

    /**
     * Reacts only to invite pushes that carry InvitePKData for the id currently in the input. Any
     * other key or value is ignored.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        key?.let {
            when (it) {
                IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY -> {
                    if (value is InvitePKData) {
                        val input = findCachedView(R.id.etStartId) as EditText
                        if (input.text.isNullOrEmpty()) return

                        // For example, a push with uid 12345 and type 0, while the input holds
                        // "12345", rebinds with status 2, which shows the error hint and the retry
                        // buttons. Any other type rebinds with status 1.
                        if (value.uid == input.text.toString().toLong()) {
                            val newUser = InviteUser(
                                input.text.toString(),
                                nickName,
                                "",
                                currIndex,
                                "",
                                if (value.type == 0) 2 else 1
                            )
                            bindUser(newUser, roomid)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Looks up each id with findViewById once and then serves it from the cache.
     */
    fun findCachedView(resId: Int): View? {
        return (viewCache ?: HashMap<Int, View>().also { viewCache = it }).let { cache ->
            cache[resId] ?: findViewById<View>(resId).also { cache[resId] = it }
        }
    }

    /**
     * After this, the next lookups search the view hierarchy again.
     */
    fun clearCachedViews() {
        viewCache?.clear()
    }
}
