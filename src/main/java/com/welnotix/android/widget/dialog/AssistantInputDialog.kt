/*
 * Drives a three-pane dialog: rlInput collects an account string and a birthday, rlConfirm shows
 * the entered account for checking, and rlSuccess reports a finished upload. showInputStyle opens
 * the input pane and wires the listeners. tvSubmit moves to showConfirmStyle, whose tvBack returns
 * to input and whose tvConfirmSubmit sends the birthday and account through uploadAssistantWeixin.
 * On success the user info is re-requested through CommandCenter and showSubmitSuccessStyle takes
 * over; on failure only a toast appears and the confirm pane stays. All panes live in one dialog,
 * so switching between them means toggling their visibilities by hand.
 */
package com.welnotix.android.widget.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.DatePicker
import android.widget.RelativeLayout

import androidx.annotation.LayoutRes

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.fragment.myinfo.MyInfoCenterFragment
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.BaseTextWatcher
import com.elvedor.android.R

import kotlinx.android.synthetic.main.layout_assistant_input_dialog.*

import java.util.Calendar
import java.util.Date

/**
 * 输入助手的dialog
 */
class AssistantInputDialog(
    context: Context?,
    @LayoutRes layoutResID: Int = R.layout.layout_assistant_input_dialog
) : BaseDialog(
    context, layoutResID
) {


    fun showInputStyle(tager: MyInfoCenterFragment) {
        val assistantRemind = "assistant_remind" + UserUtils.getUserId()
        // Caches the current user info's assistant_remind value under a key made from the user id;
        // commit() writes it synchronously before the dialog appears.
        Preferences.getEditor().putInt(assistantRemind, UserUtils.getUserInfo().data.assistant_remind).commit()
        rlInput.visibility = View.VISIBLE
        rlSuccess.visibility = View.GONE
        val string = tvTips.text.toString()
        val spannableString = SpannableString(string)
        // Colors characters 4 through 6 of the tip, since end index 7 is exclusive; the tip text
        // must be at least 7 characters long or setSpan throws.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFCD9737")), 4, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTips.text = spannableString
        addListener(tager)
        show()
    }

    /**
     * tager may be null here; only the cancel button uses it, to call showAssistant after
     * dismissing.
     */
    private fun addListener(tager: MyInfoCenterFragment?) {
        etInput.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmit()
            }
        })
        etBirthday.setOnClickListener {
            // The picker opens on today's date; the chosen date is written into etBirthday and the
            // submit state is rechecked.
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(
                context,
                DatePickerDialog.THEME_HOLO_LIGHT,
                { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    etBirthday.setText(
                        com.welnotix.android.sdk.lib.util.DateUtils.format(
                            getTime(year, monthOfYear, dayOfMonth).time, 0, "-"
                        )
                    )
                    checkSubmit()
                },
                mYear, mMonth, mDay
            ).show()
        }
        tvSubmit.setOnClickListener { showConfirmStyle() }
        // setOnClickListener makes the view clickable, so this line must come after it for submit
        // to start disabled until checkSubmit sees input.
        tvSubmit.isClickable = false
        tvCancel.setOnClickListener {
            dismiss()
            tager?.showAssistant()
        }
        imgClear.setOnClickListener {
            etInput?.setText("")
        }
    }

    /**
     * Only etInput decides the state, and the birthday may stay empty. Empty input dims tvSubmit
     * to 0.7 alpha, blocks clicks and hides the clear icon.
     */
    fun checkSubmit() {
        if (etInput.text.isNullOrEmpty()) {
            tvSubmit.alpha = 0.7f
            tvSubmit.isClickable = false
            imgClear.visibility = View.GONE
        } else {
            tvSubmit.alpha = 1f
            tvSubmit.isClickable = true
            imgClear.visibility = View.VISIBLE
        }
    }


    /**
     * 提交微信后
     */
    fun showSubmitSuccessStyle() {
        // Hides the keyboard and calls show() only when the dialog is not already up, so it works
        // both from the confirm pane and on its own.
        rlSuccess.visibility = View.VISIBLE
        rlInput.visibility = View.GONE
        rlConfirm.visibility = View.GONE
        InputMethodUtils.hideKeyboard(etInput)
        tvClose.setOnClickListener {
            dismiss()
        }
        if (!isShowing) {
            this.show()
        }
    }

    fun showConfirmStyle() {
        rlSuccess.visibility = View.GONE
        rlInput.visibility = View.GONE
        rlConfirm.visibility = View.VISIBLE
        tvConfirmAccount.text = etInput.text.toString()
        // post runs after layout, when lineCount is known. The hint's top margin becomes 183 if
        // the account wraps or exceeds 15 characters, else 161, before autoSizeInt scaling; a
        // 20-character account gives 183.
        tvConfirmAccount.post {
            tvConfirmHint?.let {
                (it.layoutParams as? RelativeLayout.LayoutParams)?.let { lp ->
                    lp.topMargin = DisplayUtils.autoSizeInt(
                        (if (tvConfirmAccount.lineCount > 1 || tvConfirmAccount.text.length > 15) 183 else 161)
                    )
                }
            }
            tvConfirmHint.requestLayout()
        }
        tvConfirmSubmit.setOnClickListener {
            PromptUtils.showLoadingPrompt(context, "提交中...")
            val generalApiService = RetrofitManager.getApiService(
                APIConfig.getApiBaseUrl(), ApiHostService::class.java
            )
            // An empty or null birthday field is sent as an empty string.
            generalApiService.uploadAssistantWeixin(etBirthday.text?.toString() ?: "", etInput.text.toString())
                .setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(baseResult: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        // Asks for fresh user info once the upload succeeds, then switches to the
                        // success pane.
                        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_INFO))
                        showSubmitSuccessStyle()
                    }

                    override fun onRequestFailure(baseResult: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        baseResult?.serverMsg?.let { it1 -> PromptUtils.showToast(it1) }
                    }
                })
        }
        tvBack.setOnClickListener {
            rlSuccess.visibility = View.GONE
            rlInput.visibility = View.VISIBLE
            rlConfirm.visibility = View.GONE
        }
        InputMethodUtils.hideKeyboard(etInput)
        if (!isShowing) {
            this.show()
        }

    }

    /**
     * Keeps the current time of day and replaces only the date; monthOfYear is zero-based, as
     * DatePicker supplies it, so (2020, 0, 15) means 15 January 2020.
     */
    fun getTime(y: Int, monthOfYear: Int, dayOfMonth: Int): Date {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = y
        cal[Calendar.MONTH] = monthOfYear
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        return cal.time
    }
}
