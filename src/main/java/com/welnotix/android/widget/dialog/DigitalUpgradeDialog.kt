/*
 * Shows a non-cancelable level-up notice built from two coin totals. bindLevelInfo turns each
 * total into level info through LevelUtils and writes the old and new levels into their text
 * views. Only when the grade rises does it reveal a title row with the new grade's name and badge.
 * It also sets the hint's top margin to match which layout is showing. Call it after construction,
 * and it returns the dialog so it can be chained with show().
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

class DigitalUpgradeDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_digital_upgrade, -2, -2, Gravity.CENTER) {

    init {
        // With back press and outside touch disabled, the tvKnow button is the only way this
        // dialog closes itself.
        setCancelable(false)
        (findViewById<RoundTextView>(R.id.tvKnow).setOnClickListener {
            dismiss()
        })
    }

    fun bindLevelInfo(oldCoin: Long, newCoin: Long): DigitalUpgradeDialog {
        val oldInfo = LevelUtils.getUserLevelInfo(oldCoin)
        val newInfo = LevelUtils.getUserLevelInfo(newCoin)
        findViewById<TextView>(R.id.tvOldLevel).apply {
            LevelSpanUtils.setDefaultLevelText(this@DigitalUpgradeDialog.context, this, oldInfo.level.toInt())
        }
        findViewById<TextView>(R.id.tvNewLevel).apply {
            LevelSpanUtils.setDefaultLevelText(this@DigitalUpgradeDialog.context, this, newInfo.level.toInt())
        }

        val tvHintLayoutParams = findViewById<TextView>(R.id.tvHint).layoutParams as LinearLayout.LayoutParams
        // Grades are compared here, not levels: a rise in level that stays within the same grade
        // takes the else branch, hides the title row and gives the hint a margin of 30 instead of
        // 18.
        if (newInfo.grade > oldInfo.grade) {
            //显示贵族等级升级显示
            findViewById<LinearLayout>(R.id.layoutTitle).apply {
                visibility = View.VISIBLE
            }
            tvHintLayoutParams.topMargin = DisplayUtils.autoSizeInt(18)

            findViewById<TextView>(R.id.tvGetIcon).apply {
                text = "获得${LevelUtils.getLevelName(newInfo.grade)}称号："
            }
            findViewById<TextView>(R.id.tvLevelIcon).apply {
                LevelSpanUtils.setLevelText(
                    this@DigitalUpgradeDialog.context,
                    this,
                    newInfo.grade.toInt(),
                    DisplayUtils.autoSizeInt(14),
                    12
                )
            }
        } else {
            findViewById<LinearLayout>(R.id.layoutTitle).apply {
                visibility = View.GONE
            }
            tvHintLayoutParams.topMargin = DisplayUtils.autoSizeInt(30)

        }


        // The edited params are assigned back so that the new top margin takes effect in the
        // layout.
        findViewById<TextView>(R.id.tvHint).apply {
            layoutParams = tvHintLayoutParams
        }
        return this
    }
}
