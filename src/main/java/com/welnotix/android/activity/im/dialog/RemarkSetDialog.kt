package com.welnotix.android.activity.im.dialog

import android.content.Context
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 * 设置备注. Shows the user's avatar and nickname with the current remark in the text field; OK
 * hands the trimmed text to the listener (null when left empty, which deletes the remark).
 */
class RemarkSetDialog(context: Context?) : BaseDialog(
    context, R.layout.dialog_set_remark,
    -1, -1, Gravity.CENTER
) {
    private var listener: ((String?) -> Unit)? = null

    init {
        findViewById<TextView>(R.id.text_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.text_ok).setOnClickListener {
            val text = findViewById<EditText>(R.id.edit_remark).text.toString().trim()
            listener?.invoke(if (text.isEmpty()) null else text)
            dismiss()
        }
    }

    fun setContent(nickname: String?, remark: String?, pic: String?): RemarkSetDialog {
        findViewById<TextView>(R.id.text_title).text = nickname ?: ""
        val edit = findViewById<EditText>(R.id.edit_remark)
        edit.setText(remark ?: "")
        edit.setSelection(edit.text.length)
        ImageUtils.loadImage(findViewById<ImageView>(R.id.image_avatar), pic, R.drawable.default_img)
        return this
    }

    fun setListener(listener: (String?) -> Unit): RemarkSetDialog {
        this.listener = listener
        return this
    }
}
