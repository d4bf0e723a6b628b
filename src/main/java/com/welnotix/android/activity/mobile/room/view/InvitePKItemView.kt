/*
 * An invite row lets the user type an id, checks it against the server one second later, and shows
 * either the returned nickname or the server's error message as a hint. inviteUser then posts an
 * invite for the typed id and this row's index. The results of both requests go to checker:
 * validation through onResult and the invite through onInviteResullt. taskHandler holds the
 * delayed checks and is cleared and dropped when the view is detached.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.InviteValidateResult
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.BaseTextWatcher
import com.elvedor.android.R

import kotlinx.android.synthetic.main.layout_star_pk_item.view.*

class InvitePKItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int= 0) : RelativeLayout(context, attrs, defStyleAttr) {

    var taskHandler: Handler? = Handler()

    // Receives both validation and invite results; when it is null, replies only update the hint.
    var checker: InviteStarPKItemView.StarCheckListener?= null
    // With the default of 0, inviteUser does nothing unless a non-zero index is passed.
    var currIndex: Int= 0
    // Latest text of two or more characters; delayed checks read it when they run, not when they
    // are posted.
    var currUserid: String = ""
    // Nickname from the last validation that returned one.
    var nickName: String = ""


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_star_pk_item, this, true)
        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        etStartId.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return

                // Each change to two or more characters posts another check 1 s later without
                // removing earlier ones, but all of them read currUserid, so they check the newest
                // text; shorter text cancels every pending check and clears the hint.
                if (s.length > 1) {
                    currUserid = s.toString()
                    taskHandler?.postDelayed({
                        validateUserid(currUserid)
                    }, 1000)
                } else {
                    taskHandler?.removeCallbacksAndMessages(null)
                    tvHint?.text = ""
                }
            }
        })
        // Keeps the framework from saving and restoring this field's text with the view state.
        etStartId.isSaveEnabled = false
    }

    fun inviteUser(roomId: Long, index: Int = currIndex) {
        // A zero index sends nothing, whether it was passed in or came from currIndex.
        if (index == 0) return
        val json = PostJsonHelper()
            .put("assign_room_id", if (roomId == 0L) "" else roomId)
            .put("index", index)
            .put("uid", etStartId.text.toString())
            .create()

        RetrofitManager
            .getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .invite(json)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    result?.serverMsg?.let {
                        showErrorHint(it)
                    }
                    // The checker is told false even when the failure carries no server message;
                    // both callbacks pass the field's text as it is when the reply arrives.
                    checker?.onInviteResullt(etStartId.text.toString(), false)
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    checker?.onInviteResullt(etStartId.text.toString(), true)
                }
            })
    }

    private fun showErrorHint(errorMessage: String) {
        tvHint.setTextColor(Color.parseColor("#ffff3961"))
        tvHint.text = errorMessage
    }

    private fun showNicknameHint(nickname: String) {
        tvHint.setTextColor(Color.parseColor("#FFA3A3A3"))
        tvHint.text = "昵称：$nickname"
    }

    fun setTitle(index: Int) {
        tvTitle?.let {
            it.text = "麦位" + index
        }
    }

    private fun validateUserid(userid: String) {
        RetrofitManager
            .getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java)
            .inviteValidate(userid)
            .setClass(InviteValidateResult::class.java)
            .enqueue(object : RequestCallback<InviteValidateResult> {
                override fun onRequestSuccess(result: InviteValidateResult?) {
                    handleSuccess(result)
                }

                override fun onRequestFailure(result: InviteValidateResult?) {
                    handleFailure(result)
                }

                private fun handleSuccess(result: InviteValidateResult?) {
                    // A success without a nickname changes no hint and calls no checker method.
                    result?.nickname?.let { nickname ->
                        nickName = nickname
                        showNicknameHint(nickname)
                        checker?.onResult(userid, true)
                    }
                }

                private fun handleFailure(result: InviteValidateResult?) {
                    result?.serverMsg?.let { errorMessage ->
                        showErrorHint(errorMessage)
                    }
                    // Failure always reports false for the id that was checked, whether or not an
                    // error message was shown.
                    checker?.onResult(userid, false)
                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once taskHandler is null, the watcher's safe calls post and cancel nothing.
        taskHandler?.removeCallbacksAndMessages(null)
        taskHandler = null
    }
}
