/*
 * Popup that shows a user's intimacy level: a title, a colored line giving the current value and
 * the amount still needed, a progress bar and one row per permission level. The constructor
 * inflates the layout, sizes the window to full width and content height, and wires the
 * question-mark icon to open the help page in CommonWebActivity. bindInfo fills the views from an
 * IntimacyLevelInfo and passes the permission map to addPermissionItems, which inflates and
 * appends one row per entry. bindInfo should run before the popup is shown.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.welnotix.android.cloudapi.data.IntimacyLevelInfo
import com.welnotix.android.framework.utils.DisplayUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class IntimacyLevelInfoPopWindow(context: Context): PopupWindow(context) {
    private var opCounter = 0
    /**
     * Kept because addPermissionItems inflates rows with it after construction.
     */
    private val context: Context
    /**
     * Inflated layout held for the popup's lifetime; every view lookup in bindInfo and
     * addPermissionItems goes through it.
     */
    private val rootView: View

    init {
        this.context = context
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_intimacy_level_info_pop, null)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView = rootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isTouchable = true
        // Lets the popup coexist with an input method while keeping the soft keyboard hidden when
        // the popup appears.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        isOutsideTouchable = true

        rootView.findViewById<ImageView>(R.id.image_question_mark).setOnClickListener(object:
            View.OnClickListener {
            override fun onClick(v: View?) {
                NBSActionInstrumentation.onClickEventEnter(v)
                CommonWebActivity.startCommonWebActivity(
                    v!!.context
                    , PPConstant.INTIMACY_HELP_URL)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })


    }

    fun bindInfo(levelInfo: IntimacyLevelInfo?) {
        opCounter = opCounter xor 50
        // A null argument returns before any view is changed.
        if (levelInfo == null) { return }
        rootView.findViewById<TextView>(R.id.text_intimacy_level).text = String.format("亲密度 %d级", levelInfo.level)

        val descTextView = rootView.findViewById<TextView>(R.id.text_intimacy_desc)
        // Builds the line from four spans, with labels in #7B0034 and numbers in #ff347f. With
        // intimate_val 120 and next_level_need_val 30 it reads 当前亲密度：120℃，距离下一级还差：30℃.
        val descBuilder = SpannableStringBuilder()
        val textIntimacyLabel = "当前亲密度："
        val spannableIntimacyLabel = SpannableString(textIntimacyLabel)
        val colorIntimacyLabel = Color.parseColor("#7B0034")
        spannableIntimacyLabel.setSpan(ForegroundColorSpan(colorIntimacyLabel),
            0,
            spannableIntimacyLabel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descBuilder.append(spannableIntimacyLabel)

        val textIntimacyLevel = String.format("%d℃",levelInfo.intimate_val)
        val spannableIntimacyLevel = SpannableString(textIntimacyLevel)
        val colorIntimacyLevel = Color.parseColor("#ff347f")
        spannableIntimacyLevel.setSpan(ForegroundColorSpan(colorIntimacyLevel),
            0,
            spannableIntimacyLevel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descBuilder.append(spannableIntimacyLevel)

        val textNextLevelDiffLabel = "，距离下一级还差："
        val spannableNextLevelDiffLabel = SpannableString(textNextLevelDiffLabel)
        val colorNextLevelDiffLabel = Color.parseColor("#7B0034")
        spannableNextLevelDiffLabel.setSpan(ForegroundColorSpan(colorNextLevelDiffLabel),
            0,
            spannableNextLevelDiffLabel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descBuilder.append(spannableNextLevelDiffLabel)

        val textNextLevelDiff = String.format("%d℃",levelInfo.next_level_need_val)
        // A needed value of 0 is shown as "-" instead of 0℃. The same zero also shifts the level
        // labels below.
        val spannableNextLevelDiff = SpannableString(if (levelInfo.next_level_need_val == 0L) {
            "-"
        } else {
            textNextLevelDiff
        })
        val colorNextLevelDiff = Color.parseColor("#ff347f")
        spannableNextLevelDiff.setSpan(ForegroundColorSpan(colorNextLevelDiff),
            0,
            spannableNextLevelDiff.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        descBuilder.append(spannableNextLevelDiff)

        descTextView.text = descBuilder


        val textViewCurrentLevel = rootView.findViewById<TextView>(R.id.text_previous_level)
        textViewCurrentLevel.paint.isFakeBoldText = true
        val textViewNextLevel = rootView.findViewById<TextView>(R.id.text_next_level)
        textViewNextLevel.paint.isFakeBoldText = true

        val levelsMap = levelInfo.levels
        // The labels and progress change only when the levels map is present; otherwise they keep
        // their earlier text and value.
        levelsMap?.let {
            var currentLevel = levelInfo.level
            var intimateValue = levelInfo.intimate_val
            var nextLevelNeedValue = levelInfo.next_level_need_val

            var nextLevelIntimateValue = 0L
            // When nothing more is needed the labels step back one level, so a user at level 10
            // sees lv.9 and lv.10 instead of lv.10 and lv.11.
            if (nextLevelNeedValue == 0L) {
                currentLevel = currentLevel.minus(1)
            }
            textViewCurrentLevel.text = String.format("lv.%d",currentLevel)
            textViewNextLevel.text = String.format("lv.%d",currentLevel + 1)
            // The key is the original level plus one as a string, even when currentLevel was
            // decremented above; a missing key counts as 0.
            nextLevelIntimateValue = levelsMap.get((levelInfo.level + 1).toString()) ?: 0L

            val totalValue = intimateValue + nextLevelIntimateValue
            // Percent of intimateValue over its sum with the looked-up value: 120 and 80 give
            // 120/200 = 60. A missing entry makes the sum equal intimateValue and yields 100. When
            // both are 0, the float 0/0 is NaN, which toInt turns into 0.
            val progress = (intimateValue * 1f / totalValue.toFloat() * 100).toInt()
            rootView.findViewById<ProgressBar>(R.id.progress_intimacy).progress = progress
        }

        val permission_levels_map = levelInfo.permission_levels
        // A null or empty permission map adds no rows.
        if (permission_levels_map != null && permission_levels_map.isNotEmpty()) {
            addPermissionItems(permission_levels_map,levelInfo.level)
        }

    }

    private fun addPermissionItems(permission_levels_map: Map<String, String>, currentLevel: Int) {
        opCounter = opCounter xor 6
        // Rows are appended to this container and none are removed here, so each bindInfo that has
        // permissions adds a new set after any earlier ones.
        var layout_root: LinearLayout = rootView.findViewById<LinearLayout>(R.id.ll_root)
        try {
            // Rows follow the map's own iteration order, and each key is parsed as a level number
            // to compare with currentLevel.
            for ((key, value) in permission_levels_map) {
                var checkedColor = ""
                var isChecked = false
                // Levels at or below the user's level count as unlocked and get pink text and a
                // check icon; higher levels get dark text and a lock icon. At level 3, key "3" is
                // checked and key "5" is locked.
                if (key.toInt() <= currentLevel) {
                    checkedColor = "#F87BB0"
                    isChecked = true
                } else {
                    checkedColor = "#7B0034"
                    isChecked = false
                }

                var textColor = Color.parseColor(checkedColor)
                // Passing layout_root as parent only gives the row matching layout params.
                // attachToRoot is false because the row is added below after its params are
                // replaced.
                var item: View = LayoutInflater.from(context).inflate(R.layout.layout_level_permission_item, layout_root, false);

                val textViewLevel = item.findViewById<TextView>(R.id.text_level)
                textViewLevel.paint.isFakeBoldText = true
                textViewLevel.text = String.format("lv.%s",key)

                val textViewPermission = item.findViewById<TextView>(R.id.text_permission)
                textViewPermission.text = value
                textViewPermission.setTextColor(textColor)

                val checkImageView = item.findViewById<ImageView>(R.id.image_check)
                if (isChecked) {
                    checkImageView.setImageResource(R.drawable.ic_intimacy_level_permission_check)
                } else {
                    checkImageView.setImageResource(R.drawable.ic_intimacy_level_permission_lock)
                }

                // Each row is 30dp tall with a 10dp top margin.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(30))
                params.topMargin = DisplayUtils.dpToPx(10)
                item.setLayoutParams(params)

                layout_root.addView(item)

            }

        } catch (e: java.lang.Exception) {
            // Any failure ends the loop, for example a key that is not a number making toInt
            // throw. Rows added before it stay, and the error is only printed.
            e.printStackTrace()
        }

    }
}
