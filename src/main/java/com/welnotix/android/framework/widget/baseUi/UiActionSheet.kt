/*
 * UiActionSheet is a dialog that opens at the bottom of the screen, built through its nested
 * Builder. The Builder stores the title, item texts, per-item colors, cancel label and color, text
 * size, dim amount, cancelable flag and click listener. build() first creates the dialog and then
 * hands it to buildContentView, so that each row's click handler can report that same dialog to
 * the listener and dismiss it. After that, build() sizes the window to full width and attaches it
 * to the bottom. Values are read only when build() runs, so every setter must be called before
 * build() or show3().
 */
package com.welnotix.android.framework.widget.baseUi

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.setPadding
import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.DisplayUtils

class UiActionSheet : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    class Builder(var context: Context) {
        private var title: String? = null

        // Label of the bottom cancel button, used unless setCancelText replaces it.
        private var cancelText: String = "取消"

        private var cancelTextColor = Color.parseColor("#ff666666")

        private var cancelable: Boolean = true

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setTitle(titleText: String) : Builder {
            this.title = titleText
            return this
        }

        fun setCancelTextColor(color: Int) : Builder {
            this.cancelTextColor = color
            return this
        }

        private var textSize: Float = 15f

        // Padding passed through DisplayUtils.autoSizeInt and applied on all four sides of every
        // item row and of the cancel button.
        private var padding: Int = 13

        // -1 means the dim amount was never set, and build() then uses 0, so nothing behind the
        // sheet is dimmed.
        private var dimAmount: Float = -1f

        private var messages: Array<String> = arrayOf()

        // Colors are matched to messages by index. When the array is shorter, the remaining rows
        // use #ff333333; for example, 3 messages with 1 color give row 0 that color and rows 1 and
        // 2 the default.
        private var colors : Array<Int> = arrayOf()

        fun setDimAmount(dimAmount: Float) = apply { this.dimAmount = dimAmount }

        fun setMessages(msgs: Array<String>) = apply { this.messages = msgs }

        fun setColors(colors: Array<Int>) = apply { this.colors = colors }

        fun setTextSize(textSize: Float) = apply { this.textSize = textSize }

        private var clickListener: ActionSheetClickListener? = null

        fun setClickListener(clickListener: ActionSheetClickListener?) = apply {
            this.clickListener = clickListener
        }

        fun setCancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        // Builds a vertical column: a block with the uiactionsheet_bg background that holds the
        // optional title and the item rows, then an 8-unit spacer, then the white cancel button.
        // The dialog is passed in only so that the click closures can capture it.
        private fun buildContentView(dialog: UiActionSheet): View {

            val bodyContent = LinearLayout(context)
            bodyContent.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            bodyContent.orientation = LinearLayout.VERTICAL

            val messagesLayout = LinearLayout(context)
            messagesLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            messagesLayout.setBackgroundResource(R.drawable.uiactionsheet_bg)
            messagesLayout.orientation = LinearLayout.VERTICAL

            // The title row has a fixed size of 17 and no padding, and it ignores textSize. It
            // cannot be clicked.
            if (title != null) {
                val imageView = TextView(context)
                val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                imageView.gravity = Gravity.CENTER
                imageView.text = title
                imageView.textSize = 17f
                imageView.setTextColor(Color.parseColor("#ff333333"))
                imageView.layoutParams = param
                messagesLayout.addView(imageView)
            }

            // Each message becomes a clickable row, and a divider follows every row except the
            // last, so 3 messages give 2 dividers. With an empty array the top block holds only
            // the title, if one was set.
            for (i in 0 until messages.size) {
                val text = TextView(context)
                val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                text.gravity = Gravity.CENTER
                text.text = messages[i]
                text.textSize = textSize
                val textInitColor = if (i < colors.size) colors[i] else Color.parseColor("#ff333333")
                text.setTextColor(textInitColor)

                // Captures the index i of this row. The listener runs before dismiss, and with no
                // listener the click only dismisses the dialog.
                text.setOnClickListener {

                    clickListener?.onSheetItemClick(dialog, i)
                    dialog.dismiss()
                }
                text.layoutParams = param
                text.setPadding(DisplayUtils.autoSizeInt(padding))
                messagesLayout.addView(text)

                // divider line
                if (i != messages.size - 1) {
                    val line = View(context)
                    val lineParam = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtils.autoSizeFloat(0.5f).toInt())
                    line.layoutParams = lineParam
                    line.setBackgroundColor(Color.parseColor("#ECECEC"))
                    messagesLayout.addView(line)
                }
            }
            bodyContent.addView(messagesLayout)

            val cancel = TextView(context)
            val cancelParam = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)

            cancel.gravity = Gravity.CENTER
            cancel.text = cancelText
            cancel.textSize = textSize
            cancel.setTextColor(cancelTextColor)
            cancel.setPadding(DisplayUtils.autoSizeInt(padding))
            cancel.layoutParams = cancelParam
            // Cancel reports through onSheetClick rather than onSheetItemClick, so it never uses
            // an item index.
            cancel.setOnClickListener {
                clickListener?.onSheetClick(dialog)
                dialog.dismiss()
            }
            cancel.setBackgroundColor(Color.parseColor("#FFFFFF"))


            // Gray spacer, 8 units high, that separates the item block from the cancel button.
            val view = View(context)

            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.autoSizeInt(8)
            )


            view .setBackgroundColor(Color.parseColor("#F8F8F8"))

            bodyContent.addView(view)

            bodyContent.addView(cancel)

            return bodyContent

        }

        // 注意：创建对象后必须show()
        fun build(): UiActionSheet {

            // The content view is built and set before the window attributes are changed.
            val dialog = UiActionSheet(context, R.style.UiActionSheetDialogStyle)

            val view = buildContentView(dialog)
            // Dialog.setCancelable decides whether the back key can cancel the sheet.
            dialog.setCancelable(cancelable)
            dialog.setContentView(view)

            // The window may be null, so each step is a safe call. The attributes are read,
            // changed and then assigned back so that the window applies them.
            val window = dialog.window
            val lp = window?.attributes
            lp?.width = WindowManager.LayoutParams.MATCH_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes = lp
            window?.setGravity(Gravity.BOTTOM)

            // Only the exact sentinel -1 falls back to 0. Any other value, including values below
            // 0, is passed through unchanged.
            if (dimAmount == -1f) {
                window?.setDimAmount(0f)
            } else {
                window?.setDimAmount(dimAmount)
            }

            return dialog
        }

        // Builds the dialog and shows it in one call.
        fun show3() = build().show()
    }

    /**
     * Both callbacks receive the sheet, which buildContentView always passes as non-null. The
     * index given to onSheetItemClick is the message's position in the messages array.
     */
    interface ActionSheetClickListener {
        fun onSheetClick(dialog:UiActionSheet?)
        fun onSheetItemClick(dialog: UiActionSheet?, which: Int)
    }

}
