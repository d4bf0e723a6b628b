/*
 * Edits a group announcement prefilled with content, capping it at maxLength characters and
 * showing a live count. Save trims the text, rejects empty input with a toast, and otherwise
 * passes it to saveCallback and dismisses. Tapping flRoot dismisses without saving.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup

import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseBindingDialog
import com.elvedor.android.databinding.DialogGroupAnnouncementEditBinding

class GroupAnnouncementEditDialog(context: Context, content: String, saveCallback: ((String) -> Unit))
        : BaseBindingDialog<DialogGroupAnnouncementEditBinding>(context, ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER) {

    private val maxLength = 100

    private val textWatchListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            val myChangerTxt = s.toString().trim()
            // The deletion changes s, which fires afterTextChanged again, and that second pass
            // updates the counter. For example, 105 characters are cut to 100 and shown as
            // 100/100.
            if (myChangerTxt.length > maxLength) {
                val leading = s.length - s.trimStart().length
                s.delete(leading + maxLength, leading + myChangerTxt.length)
            } else {
                // The count uses trimmed text, so leading and trailing spaces are not counted.
                binding.textEditNum.text = String.format("%d/%d", myChangerTxt.length, maxLength)
            }
        }
    }

    init {
        binding.apply {
            // Registering the watcher before setText means the prefilled content also updates the
            // counter and gets capped.
            editContent.addTextChangedListener(textWatchListener)
            editContent.setText(content)
            textSave.setOnClickListener {
                val string = editContent.text.toString().trim()
                if (TextUtils.isEmpty(string)) {
                    PromptUtils.showToast("内容不能为空")
                    return@setOnClickListener
                }
                saveCallback.invoke(string)
                dismiss()
            }
            flRoot.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // The watcher is removed on every dismiss path, both after save and after a root tap.
        binding.editContent.removeTextChangedListener(textWatchListener)
        super.dismiss()
    }
}
