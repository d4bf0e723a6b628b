/*
 * Inflates the rank_champion_tag layout into this frame and lets callers set the text of its tvTag
 * label.
 */
package com.welnotix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.elvedor.android.R
import kotlinx.android.synthetic.main.rank_champion_tag.view.*

class RankChampionTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.rank_champion_tag, this, true)
    }

    // Each call replaces the label's text; the view keeps no other state.
    fun setText(text: String) {
        tvTag.text = text
    }
}
