/*
 * Shows a dialog where the user types an invite code and binds it through bindInviteCode; the left
 * button opens the recall-invite web page instead. The field accepts up to 20 letters or digits,
 * and the right button checks the text before sending. contentEnabled is copied to the field each
 * time show runs.
 */
package com.elvedor.android.dialog

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.clickDelay
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.databinding.PpDialogRecallInviteCodeBinding
import com.elvedor.android.repo.RetrofitRepo

/**
 * The width is 78.66% of the screen, so a 1080 px wide screen gives 849 px.
 */
class PPRecallInviteCodeDialog(context: Activity, cancelListener:(PPRecallInviteCodeDialog)-> Unit) :
    BaseBindingDialog<PpDialogRecallInviteCodeBinding>(context, (DisplayUtils.getScreenWidth() * 0.7866).toInt(),
        WRAP_CONTENT) {

    /**
     * Applied only in show, so a change takes effect at the next show.
     */
    var contentEnabled = true

    override fun show() {
        super.show()
        binding.mTVContent.isEnabled = contentEnabled
    }
    override fun dismiss() {
        super.dismiss()
    }

    init{
        binding.tevLeft.clickDelay{
            CommonWebActivity.startCommonWebActivity(context, PPConstant.RECALL_INVITE_URL)
            dismiss()
        }
        binding.tevRight.clickDelay{

            // Checks run in order: empty text, then trimmed text shorter than 6 characters. Each
            // stops with a toast and sends no request.
            if(binding.mTVContent.text.isNullOrEmpty()) {
                PromptUtils.showToast("请先输入邀请码~")
                return@clickDelay
            }

            val query = binding.mTVContent.text.toString().trim()
            val infoData = PersonInfoData()
            if (!TextUtils.isEmpty(query)){
                if (query.length < 6)
                {
                    PromptUtils.showToast("请先输入正确的邀请码~")
                    return@clickDelay
                }

                infoData.bind_share_code = query

                // On success the dialog closes. On failure it stays open and shows the server
                // message, or an empty toast when there is none.
                RetrofitRepo.PPApiService.bindInviteCode(query).enqueue(object: RequestCallback<BaseResult> {


                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.showToast("绑定成功")
                        dismiss()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.showToast(result?.serverMsg ?: "")
                    }

                })
            }else{
                PromptUtils.showToast("请先输入邀请码~")
            }
        }

        binding.btnCloseInv.clickDelay{
            dismiss()
        }

        // Caps the field at 20 characters, so together with the submit check only codes of 6 to 20
        // characters are sent.
        binding.mTVContent.filters = arrayOf(InputFilter.LengthFilter(20))

        binding.mTVContent.keyListener = object : DigitsKeyListener() {


            // Limits typed input to the 62 ASCII letters and digits, so spaces and symbols cannot
            // be entered from the keyboard.
            override fun getAcceptedChars(): CharArray {
                val data =
                    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
                        .toCharArray()
                return data
            }

            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }
}
