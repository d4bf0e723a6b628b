/*
 * Offers a prompt to open the nobility page. Cancel only closes the dialog, while the other button
 * opens the noble web page and then closes. The dialog is centred and is 80 auto-sized units
 * narrower than the screen.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity

import kotlinx.android.synthetic.main.pp_dialog_look_visitor_history.*

class PPLookVisitorHistoryDialog(context: Context) :
    BaseDialog(
        context, R.layout.pp_dialog_look_visitor_history,
        DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(80), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER
    ) {

    init {
        setClickListeners()
    }

    private fun setClickListeners() {
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvOpenNoble.setOnClickListener {
            // The type query parameter takes the level field of NobilityLevel.LEVEL_2, so the page
            // opens for that level.
            CommonWebActivity.startCommonWebActivity(context, "${PPConstant.nobleUrl}?type=${NobilityLevel.LEVEL_2.level}")
            dismiss()
        }
    }
}
