/*
 * Runs a screen where the user types a short broadcast message, can add emoticons from an
 * expression panel, and sends it to the room named by the ROOM_ID and ROOM_TYPE extras. onCreate
 * wires the text watcher, the panel and the two buttons, and onResume fetches the user's horn
 * count into mHornCount and the hint text. Tapping send runs checkInput, then checkLogin, then
 * checkMoneyEnough, and only then makes the request. A successful send refreshes user info and
 * finishes the screen, while a failure shows a message in tvHint. The panel's visibility is the
 * shared state that onClick, onBackPressed and isExpressionShowing all read.
 */
package com.welnotix.android.activity.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.welnotix.android.activity.EntryLoginActivity
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.RoomType
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.HornResult
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.EmoticonUtils
import com.welnotix.android.utils.RequestUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.expression.ExpressionPanel
import com.elvedor.android.R
import com.youngfeng.snake.annotations.EnableDragToClose

@EnableDragToClose()
class SendBroadcastActivity : ActionBarActivity(), View.OnClickListener {
    /**
     * Stays 0 until a horn-info request succeeds; while it is 0, checkMoneyEnough falls back to
     * the coin balance.
     */
    private var mHornCount: Long = 0
    /**
     * Set to -1 when the extra is missing, and passed unchanged to requestBroadcast.
     */
    private var mRoomId: Long = 0
    private var mRoomType: RoomType = RoomType.STAR
    private var mInputMessageEditText: EditText? = null
    private var mExpressionView: ExpressionPanel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_send_broadcast)

        mRoomId = intent.getLongExtra(ROOM_ID, -1)
        // Falls back to STAR when the ROOM_TYPE extra is absent.
        mRoomType = RoomType.fromValue(intent.getIntExtra(ROOM_TYPE, RoomType.STAR.value))

        mInputMessageEditText = findViewById<EditText>(R.id.input_box)
        mInputMessageEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Reads the EditText itself rather than s, which holds the same content during this
            // callback.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The active red colour needs at least one character; an empty box
                // stays grey.
                if (mInputMessageEditText!!.text.length > 0) {
                    // The view with id A081b001 is recoloured through its delegate, and both
                    // background and stroke are set so they match.
                    findViewById<RoundTextView>(R.id.A081b001)?.delegate?.setBackgroundColor(Color.parseColor("#FFFE0034"))
                    findViewById<RoundTextView>(R.id.A081b001)?.delegate?.setStrokeColor(Color.parseColor("#FFFE0034"))
                } else {
                    findViewById<RoundTextView>(R.id.A081b001)?.delegate?.setBackgroundColor(Color.parseColor("#FFBBBBBB"))
                    findViewById<RoundTextView>(R.id.A081b001)?.delegate?.setStrokeColor(Color.parseColor("#FFBBBBBB"))
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Shows how many characters remain, for example 12 typed characters give 50 - 12 =
                // 38.
                findViewById<TextView>(R.id.length_hint).text = getString(R.string.length_hint, MAX_BROADCAST_CONTENT_LEN - s.length)
            }
        })

        // Before any typing the hint shows the full limit of 50.
        findViewById<TextView>(R.id.length_hint).text = getString(R.string.length_hint, MAX_BROADCAST_CONTENT_LEN)

        mExpressionView = findViewById<ExpressionPanel>(R.id.id_broadcast_expression_layout)
        findViewById<View>(R.id.expression_btn).setOnClickListener(this)
        findViewById<View>(R.id.send_btn).setOnClickListener(this)

        // Shows 0 horns until the onResume request answers; setHintColor then colours part of this
        // text.
        findViewById<TextView>(R.id.id_broadcast_num).text = getString(R.string.broadcast_hint, 0)
        setHintColor()

        mExpressionView!!.bindEditText(mInputMessageEditText, false)
        // The panel gets the same 50-character limit that the remaining-count hint uses.
        mExpressionView!!.setMaxLength(MAX_BROADCAST_CONTENT_LEN)

    }

    override fun onResume() {
        super.onResume()

        val accessToken: String? = UserUtils.getAccessToken()
        // Without a token no request is made, and mHornCount keeps whatever value it already had.
        if (accessToken == null) {
            return
        }
        UserSystemAPI.getHornInfo(accessToken).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
            override fun onRequestFailure(result: BaseResult?) {
                // The result is cast to HornResult, so a non-null result of another BaseResult
                // type would throw here.
                handleHornFailure(result as HornResult?)
            }

            override fun onRequestSuccess(result: BaseResult?) {
                updateHornCount(result as HornResult?)
            }

            private fun updateHornCount(result: HornResult?) {
                if (result == null) {
                    return
                }
                // A null data payload leaves both the count and the hint unchanged.
                if (result.data != null) {
                    mHornCount = result.getData()!!.horn.toLong()
                    findViewById<TextView>(R.id.id_broadcast_num).text = getString(R.string.broadcast_hint,
                        result.getData()!!.horn)
                    // Setting the new text drops the earlier span, so the colour has to be applied
                    // again.
                    setHintColor()
                }
            }

            // Failures are ignored, so the previous count and hint stay on screen.
            private fun handleHornFailure(result: HornResult?) {}
        })
    }

    /**
     * Rebuilds the hint from its current text and colours it from index 23 up to, but not
     * including, the last character. The formatted text must be long enough for that range to be
     * valid.
     */
    private fun setHintColor() {
        var hintStr: String = findViewById<TextView>(R.id.id_broadcast_num).text.toString()
        val hintSpannable: SpannableStringBuilder = SpannableStringBuilder(hintStr)
        var color: Int = Color.parseColor("#FFFE0034")

        hintSpannable.setSpan(ForegroundColorSpan(color), 23, hintSpannable.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.id_broadcast_num).text = hintSpannable
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.expression_btn -> {
                // The emoticon button toggles the panel, and opening it also hides the keyboard.
                if (isExpressionShowing()) {
                    mExpressionView!!.visibility = View.GONE
                } else {
                    mExpressionView!!.visibility = View.VISIBLE

                    InputMethodUtils.hideKeyboard(mInputMessageEditText)
                }
            }
            R.id.send_btn -> {
                // Sending runs before the panel is hidden, and the checks inside may show toasts
                // or start other activities.
                sendBroadcast()
                if (isExpressionShowing()) {
                    mExpressionView!!.visibility = View.GONE
                }
            }
        }
    }

    private fun sendBroadcast() {
        val content: String = mInputMessageEditText!!.text.toString()
        // The && chain short-circuits. An empty message stops before the login check, and
        // checkMoneyEnough, which dereferences stored user info with !!, runs only after
        // checkLogin passes.
        if (checkInput(content) && checkLogin() && checkMoneyEnough()) {
            sendBroadcast(content)
        }
    }

    private fun checkInput(content: String): Boolean {
        if (StringUtils.isEmpty(content)) {
            PromptUtils.showToast(R.string.pls_input_broadcast_content)
            return false
        }
        return true
    }

    private fun checkLogin(): Boolean {
        if (!UserUtils.isLoggedIn()) {
            PromptUtils.showToast(R.string.please_login)
            startActivity(Intent(this, EntryLoginActivity::class.java))
            return false
        }
        return true
    }

    private fun checkMoneyEnough(): Boolean {
        // Any horn at all skips the coin check. With no horns, a coinCount of 1500 is below 2000,
        // so the user gets a toast and the pay screen.
        if (mHornCount > 0) {
            return true
        }

        val userInfo = UserUtils.getUserInfoResult()!!.data
        val finance: Finance? = userInfo!!.getFinance()
        if (finance!!.coinCount < COST_PRE_BROADCAST) {
            PromptUtils.showToast(R.string.money_not_enough)
            AppUtils.startPayActivity(this)
            return false
        }
        return true
    }

    private fun sendBroadcast(content: String) {
        // Hides any earlier error before the new request goes out.
        findViewById<TextView>(R.id.tvHint).visibility = View.INVISIBLE
        // The filtered text is what gets sent, not the raw input.
        val filterContent: String = EmoticonUtils.filterByVipLevel(content)
        PublicAPI.requestBroadcast(UserUtils.getAccessToken(), mRoomId, filterContent
            , mRoomType).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
            override fun onRequestSuccess(result: BaseResult?) {
                // After a successful send, user info is refreshed, the keyboard is hidden and the
                // screen closes.
                RequestUtils.refreshUserInfoWithOptions(this@SendBroadcastActivity, true, false, false, false, false, false)
                InputMethodUtils.hideKeyboard(mInputMessageEditText)
                finish()
            }

            override fun onRequestFailure(result: BaseResult?) {
                // This fixed fallback is shown when the result is null or its server message is
                // empty.
                var serverMsg: String = "发送失败，请稍后重试~"
                if (result != null) {
                    if (!TextUtils.isEmpty(result.getServerMsg())) {
                        serverMsg = result.getServerMsg()!!
                    }
                }
                findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvHint).text = serverMsg
            }
        })
    }

    override fun onBackPressed() {
        // A back press first only closes an open panel; the next one hides the keyboard and closes
        // the screen.
        if (isExpressionShowing()) {
            mExpressionView!!.visibility = View.GONE
        } else {
            InputMethodUtils.hideKeyboard(mInputMessageEditText)
            // The no-argument Handler uses the current thread's looper, which is the main thread
            // here, so finish runs 100 ms later on the UI thread.
            Handler().postDelayed({ finish() }, 100)
        }
    }

    private fun isExpressionShowing(): Boolean {
        return mExpressionView!!.visibility == View.VISIBLE
    }

    companion object {
        const val ROOM_ID: String = "room_id"
        const val ROOM_TYPE: String = "room_type"
        /**
         * Measured against coinCount, and only consulted when mHornCount is 0.
         */
        private const val COST_PRE_BROADCAST: Int = 2000
        /**
         * Shared by the remaining-count hint and the panel's maximum length.
         */
        private const val MAX_BROADCAST_CONTENT_LEN: Int = 50
    }
}
