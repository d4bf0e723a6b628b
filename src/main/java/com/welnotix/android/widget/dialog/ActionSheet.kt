/*
 * A bottom sheet dialog with a column of tappable text rows and an optional cancel row, built
 * entirely in code. Builder collects the rows, their colors, the listener and the flags. create()
 * builds the view tree, puts it in a new ActionSheet styled with ActionSheetDialogStyle, and
 * stretches the window to full width at the bottom of the screen. A tap on any row reports to the
 * listener first and then dismisses the dialog.
 */
package com.welnotix.android.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

class ActionSheet : Dialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Each setter returns the Builder for chaining. Values are read only when create runs, so
     * changes made afterwards never reach a dialog that is already built.
     */
    class Builder(var context: Context) {
        private var cancelText: String = "取消"
        private var cancelTextColor = Color.parseColor("#fffe0034")
        private var cancelable = true
        private var mTextSize = 16f
        // These are the row texts; a row's index in this array is the index passed to onItemClick.
        private var msgs = arrayOf<String>()
        // Row colors are matched to msgs by index, and this array may be shorter than msgs.
        private var colors = arrayOf<Int>()
        private var actionSheetClickListener: ActionSheetClickListener? = null
        // When false, no cancel row is built, so onCancleClick can never be triggered.
        var needCancleText = true

        fun setCancelText(cancelText: String): Builder {
            this.cancelText = cancelText
            return this
        }

        fun setCancelTextColor(cancelTextColor: Int): Builder {
            this.cancelTextColor = cancelTextColor
            return this
        }

        fun setMessage(msgs: Array<String>): Builder {
            this.msgs = msgs
            return this
        }

        fun setColor(colors: Array<Int>): Builder {
            this.colors = colors
            return this
        }

        fun setActionSheetClickListener(actionSheetClickListener: ActionSheetClickListener?): Builder {
            this.actionSheetClickListener = actionSheetClickListener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun needCancleText(needCancleText: Boolean): Builder {
            this.needCancleText = needCancleText
            return this
        }

        // Builds an outer vertical column 359 auto-sized units wide. It holds a card of item rows
        // and, if enabled, a separate cancel card 8 units below it. The -1 and -2 layout values
        // are MATCH_PARENT and WRAP_CONTENT.
        private fun createView(dialog: ActionSheet): View {
            val linear = LinearLayout(context)
            val linLayoutParam = LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(359), LinearLayout.LayoutParams.WRAP_CONTENT)
            linear.layoutParams = linLayoutParam
            linear.orientation = LinearLayout.VERTICAL
            val contentLayout = LinearLayout(context)
            contentLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
            contentLayout.setBackgroundResource(R.drawable.actionsheet_bg)
            contentLayout.orientation = LinearLayout.VERTICAL
            // If msgs is empty, the card is still added with its background but has no rows.
            for (i in msgs.indices) {
                val textView = TextView(context)
                val txtParams = LinearLayout.LayoutParams(-1, -2)
                textView.gravity = Gravity.CENTER
                textView.text = msgs[i]
                textView.textSize = mTextSize
                textView.setTextColor(
                    if (i < colors.size) {
                        colors[i]
                    } else {
                        Color.parseColor("#ff292929")
                    }
                )
                val finalI = i
                // The listener runs before dismiss, so it still sees the dialog showing; with no
                // listener, the tap only dismisses.
                textView.setOnClickListener {
                    actionSheetClickListener?.onItemClick(dialog, finalI)
                    dialog.dismiss()
                }
                textView.layoutParams = txtParams
                val padding = DisplayUtils.autoSizeInt(15)
                textView.setPadding(padding, padding, padding, padding)
                contentLayout.addView(textView)

                // Dividers go only between rows, so three messages get two dividers.
                if (i != msgs.size - 1) {
                    val line = View(context)
                    line.layoutParams = LinearLayout.LayoutParams(-1, DisplayUtils.autoSizeInt(1))
                    line.setBackgroundColor(Color.parseColor("#80111111"))
                    contentLayout.addView(line)
                }
            }
            linear.addView(contentLayout)
            if (needCancleText) {
                val cancelTextView = TextView(context)
                val cancelTextParams = LinearLayout.LayoutParams(-1, -2)
                cancelTextView.gravity = Gravity.CENTER
                cancelTextView.text = cancelText
                cancelTextView.textSize = mTextSize
                cancelTextView.setTextColor(cancelTextColor)
                cancelTextParams.setMargins(0, DisplayUtils.autoSizeInt(8), 0, 0)
                val cancelPadding = DisplayUtils.autoSizeInt(15)
                cancelTextView.setPadding(cancelPadding, cancelPadding, cancelPadding, cancelPadding)
                cancelTextView.layoutParams = cancelTextParams
                // Only this row calls onCancleClick; a back press or an outside touch closes the
                // dialog without it.
                cancelTextView.setOnClickListener {
                    actionSheetClickListener?.onCancleClick(dialog)
                    dialog.dismiss()
                }
                cancelTextView.setBackgroundResource(R.drawable.actionsheet_bg)
                linear.addView(cancelTextView)
            }
            return linear
        }

        fun create(): ActionSheet {
            // The dialog is created before its view so the click handlers can capture it for the
            // callbacks and for dismiss.
            val dialog = ActionSheet(context, R.style.ActionSheetDialogStyle)
            val layout = createView(dialog)
            dialog.setCancelable(cancelable)
            dialog.setContentView(layout)
            // Full width with bottom gravity pins the sheet to the bottom edge, while the inner
            // column keeps its own fixed width.
            val dialogWindow: Window? = dialog.window
            dialogWindow?.let {
                val lp: WindowManager.LayoutParams? = it.attributes
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = lp
                it.setGravity(Gravity.BOTTOM)
            }
            return dialog
        }

        // Each call builds and shows a new dialog, and the dialog is not returned.
        fun show() {
            create().show()
        }
    }

    /**
     * Both callbacks receive the sheet that was tapped, and the sheet dismisses itself right after
     * either callback returns.
     */
    interface ActionSheetClickListener {
        fun onItemClick(actionSheet: ActionSheet?, index: Int)
        fun onCancleClick(actionSheet: ActionSheet?)
    }
}
