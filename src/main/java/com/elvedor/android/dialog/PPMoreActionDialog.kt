/*
 * Builds a full-screen action menu from a list of labels, adding a clickable text row and a thin
 * divider for each label, then a final cancel row. Each row gets a generated view id mapped to its
 * label. onClick looks up the tapped id, hands the label to the callback unless it is the cancel
 * label, and then dismisses. Touching the empty space view also dismisses the menu.
 */
package com.elvedor.android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

import kotlinx.android.synthetic.main.pp_dialog_group_more_action.*

@SuppressLint("ClickableViewAccessibility")
class PPMoreActionDialog(context: Context, actionList: MutableList<String>, private val actionListener: (String) -> Unit) : BaseDialog(context, R.layout.pp_dialog_group_more_action, -1, -1, Gravity.CENTER), View.OnClickListener {

    // Maps each generated row id to its label so onClick can turn a tapped view back into its
    // action.
    private val actionIdMap = ArrayMap<Int, String>()

    init {

        // Returning true consumes the touch so no other handler sees it, and the ?. skips this
        // setup if the view is absent.
        view_sapce?.setOnTouchListener { v, event ->
            dismiss()
            true   // 消耗event事件
        }

        actionList.forEach {
            val actionView = createActionView(it)
            ll_action.addView(actionView, LinearLayout.LayoutParams(-1, -2))

            val divider = createDividerView()
            ll_action.addView(divider, LinearLayout.LayoutParams(-1, DisplayUtils.autoSizeFloat(0.5F).toInt()))
        }

        val cancelActionView = createActionView("取消")
        ll_action.addView(cancelActionView, LinearLayout.LayoutParams(-1, -2))
    }

    override fun onClick(v: View) {
        actionIdMap.get(v.id)?.let {
            // A list entry whose label equals the cancel text is treated as cancel too, so it
            // never reaches the callback.
            if (it != "取消") {
                actionListener(it)
            }
            dismiss()
        }
    }

    private fun createActionView(action: String): View {
        // View.generateViewId gives each row an id that does not clash with the layout's own ids.
        val id = View.generateViewId()
        actionIdMap[id] = action

        return TextView(context).apply {
            this.id = id
            text = action
            gravity = Gravity.CENTER
            val pSize = DisplayUtils.autoSizeInt(13)
            setPadding(pSize, pSize, pSize, pSize)
            setTextColor(Color.parseColor("#FF333333"))
            textSize = 16f
            setOnClickListener(this@PPMoreActionDialog)
        }
    }

    private fun createDividerView(): View {
        return View(context).apply {
            setBackgroundColor(Color.parseColor("#FFF0F0F5"))
        }
    }
}
