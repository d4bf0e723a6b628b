/*
 * Shows a savings-jar balance card driven by SavingsJarConfig. setData hides the view for state 0;
 * otherwise it shows the view with a state label and the balance. setNumText renders the balance
 * as a styled number above a fixed unit label.
 */
package com.elvedor.android.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.data.SavingsJarConfig
import com.elvedor.android.R

class SavingsJarConversationActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val root: View

    private val numText: TextView

    private val contentText: TextView

    init {
        root = LayoutInflater.from(context).inflate(R.layout.layout_saving_jar_activity,this,true)
        numText = root.findViewById(R.id.text_num)
        contentText = root.findViewById(R.id.text_content)
    }

    fun setData(savingsJarInfo: SavingsJarConfig) {
        // Returning early for state 0 leaves the previous texts in place while the view is hidden.
        if (savingsJarInfo.state == 0) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        // States other than 1 and 2 keep whatever label was set before.
        if (savingsJarInfo.state == 1) {
            // 立即取钱
            contentText.text = "立即取钱"
        } else if (savingsJarInfo.state == 2) {
            // 存钱中
            contentText.text = "存钱中"
        }
        // Formatted to two decimals, so a balance of 3.5 is shown as 3.50.
        val balance = String.format("%.2f",savingsJarInfo.balance)
        setNumText(balance)
    }

    private fun setNumText(text:String) {
        val builder = SpannableStringBuilder()
        val numSpan = SpannableString(text)
        // AbsoluteSizeSpan with dip set to true makes the number 10dp and the unit below it 5dp;
        // the newline appended next puts the unit on its own line.
        numSpan.setSpan(AbsoluteSizeSpan(10,true),0,numSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
        builder.append(numSpan)
        builder.append("\n")
        val numUnitSpan = SpannableString("柠檬")
        numUnitSpan.setSpan(AbsoluteSizeSpan(5,true),0,numUnitSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
        builder.append(numUnitSpan)
        numText.text = builder
    }
}
