/*
 * Builds the page in code rather than from a layout: a ScrollView wrapping a single TextView that
 * shows the rule string resource in dark grey, padded on every side, with lines spaced at 1.3
 * times their normal height so long rules stay readable.
 */
package com.welnotix.android.fragment.live

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvedor.android.R

/**
 * 多人PK规则说明
 * The single page of the multi-star PK rule dialog: the rule text, scrollable.
 */
class MultiStarPkRuleFragment : Fragment() {

    companion object {
        fun newInstance(): MultiStarPkRuleFragment {
            return MultiStarPkRuleFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp converted to pixels for this screen's density and truncated by toInt; at a density
        // of 2.0 this gives 32 pixels.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val text = TextView(context).apply {
            setText(R.string.multi_star_pk_rule)
            setTextColor(Color.parseColor("#333333"))
            setPadding(padding, padding, padding, padding)
            setLineSpacing(0f, 1.3f)
        }
        return ScrollView(context).apply { addView(text) }
    }
}
