/*
 * A full-width dialog anchored to the bottom of the screen edits one text field of the current
 * room, either its name or its signature, depending on the bound ShenHaoEditInterface.
 * bindShenhaoEditInterface sets the title, the length limit and the starting text. After that, the
 * text watcher turns the save button on or off and updates a character count against maxLength.
 * Saving posts room_id, type and desc. On success it hides the error line and dismisses; on
 * failure it shows the server's message. show waits 150 ms before it focuses the input and opens
 * the keyboard, and dismiss clears pending handler work and hides the keyboard.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV1SerVice
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R

/**
 * 神豪房间名称Dialog
 */
class ShenHaoRoomNameDialog : BaseDialog {

    /**
     * Defaults to ShenhaoRoomNameEdit, so type and maxLength have values even before
     * bindShenhaoEditInterface replaces this.
     */
    var shenHaoEditInterface: ShenHaoEditInterface = ShenhaoRoomNameEdit()

    var TAG: String = "ShenHaoRoomNameDialog"

    constructor(context: Context?) : super(
        context, R.layout.shenhao_room_name_dialog,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
    ) {
        // The arrow closes the dialog without sending anything.
        findViewById<ImageView>(R.id.ivArrow).setOnClickListener { dismiss() }
        findViewById<EditText>(R.id.etContent).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Save is enabled only while the text is non-empty. A null Editable counts as
                // length 0. This runs only after a text change, not when the dialog is built.
                findViewById<TextView>(R.id.tvSave).isEnabled = (s?.let { it.length } ?: 0) > 0
                // For example, five typed characters with a maxLength of 20 show "5/20".
                findViewById<DinNumTextView>(R.id.tvContentNum).text = "${s?.length ?: 0}" + "/" + shenHaoEditInterface.maxLength
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<TextView>(R.id.tvSave).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // type tells the server which field to update, and desc carries the text exactly
                // as typed, with no trimming.
                val body = PostJsonHelper()
                    .put("room_id", LiveCommonData.getCurrentUserId())
                    .put("type", shenHaoEditInterface.type)
                    .put("desc", findViewById<EditText>(R.id.etContent).text.toString())
                    .create()
                RetrofitManager
                    .getApiService(APIConfig.getCryoliteApiV1Url(), ApiV1SerVice::class.java)
                    .setBigrRoomModifyInfo(UserUtils.getAccessToken(), body).retry(3)
                    .setClass(BaseResult::class.java)
                    .enqueue(object : RequestCallback<BaseResult> {
                        // Hiding tvError clears any message left by an earlier failed save before
                        // the dialog closes.
                        override fun onRequestSuccess(response: BaseResult?) {
                            findViewById<TextView>(R.id.tvError)?.visibility = View.GONE
                            dismiss()
                        }

                        override fun onRequestFailure(response: BaseResult?) {
                            // A null response shows nothing and leaves the dialog open, so the
                            // user can tap save again.
                            response?.let {
                                // The server message comes first, then the generic message, then
                                // this default text. For example, an empty server message and a
                                // message of "timeout" shows "timeout".
                                var message = "设置失败"
                                if (it.getServerMsg().length > 0) {
                                    message = it.getServerMsg()
                                } else if (it.getMessage().length > 0) {
                                    message = it.getMessage()
                                }
                                //刷新失败界面
                                findViewById<TextView>(R.id.tvError)?.visibility = View.VISIBLE
                                // The same text is shown in the inline error line and as a toast.
                                findViewById<TextView>(R.id.tvError)?.text = message
                                PromptUtils.showToast(message)
                            }

                        }

                    })
            }

        })
    }

    /**
     * Call this after construction and before show. Besides storing the interface, it sets the
     * title, replaces all input filters with one length limit, and may fill in the text.
     */
    fun bindShenhaoEditInterface(shenHaoEditInterface: ShenHaoEditInterface) {
        this.shenHaoEditInterface = shenHaoEditInterface
        findViewById<TextView>(R.id.tvTitle).text = shenHaoEditInterface.title
        findViewById<EditText>(R.id.etContent).filters = arrayOf(
            InputFilter.LengthFilter(shenHaoEditInterface.maxLength)
        )
        // Only the name and signature types are filled from the cached room, with an empty string
        // when there is no room. Any other type keeps whatever text the field already holds.
        if (shenHaoEditInterface.type == ShenHaoRoomConfig.nameKey) {
            findViewById<EditText>(R.id.etContent).setText(
                LiveCommonData.getBigrRoom()?.name ?: ""
            )
        } else if (shenHaoEditInterface.type == ShenHaoRoomConfig.signatureKey) {
            findViewById<EditText>(R.id.etContent).setText(
                LiveCommonData.getBigrRoom()?.signature ?: ""
            )
        }
        // This puts the cursor after the filled-in text, so typing continues at the end.
        findViewById<EditText>(R.id.etContent).setSelection(findViewById<EditText>(R.id.etContent).text.length)
    }

    override fun show() {
        super.show()
        findViewById<EditText>(R.id.etContent)?.also {
            // This runs 150 ms after show. If the dialog is dismissed first, dismiss removes it
            // before it runs.
            it.postDelayed(object : Runnable {
                override fun run() {
                    findViewById<EditText>(R.id.etContent)?.isFocusable = true
                    findViewById<EditText>(R.id.etContent)?.isFocusableInTouchMode = true
                    findViewById<EditText>(R.id.etContent)?.requestFocus()
                    InputMethodUtils.showKeyboard(findViewById<EditText>(R.id.etContent))
                }
            }, 150)
        }

    }

    override fun dismiss() {
        super.dismiss()
        // This clears every pending callback and message on the view's handler, including the
        // delayed focus task. If the view has no handler, the safe call skips this step.
        findViewById<EditText>(R.id.etContent)?.handler?.removeCallbacksAndMessages(null)
        InputMethodUtils.hideKeyboard(findViewById<EditText>(R.id.etContent))
    }

}
