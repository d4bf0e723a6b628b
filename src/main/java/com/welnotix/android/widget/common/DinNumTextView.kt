/*
 * A TextView that forces the typeface from TypefaceUtils.getDinCondensed() whatever face is
 * requested. From API 21 it widens letter spacing by 0.05 em, and it stores findViewById results
 * by id.
 */
package com.welnotix.android.widget.common

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.welnotix.android.framework.utils.TypefaceUtils

import java.util.HashMap

/**
 * Din数字的TextView
 */
class DinNumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private var viewCache: HashMap<Int, View?>? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.letterSpacing = 0.05f
        }
    }

    override fun setTypeface(tf: Typeface?) {
        // Because tf is ignored, neither XML nor code can switch this view to another face.
        super.setTypeface(TypefaceUtils.getDinCondensed())
    }

    /**
     * Cached View
     */
    fun findCachedView(id: Int): View? {
        // The map is created on the first lookup; clearViewCache empties it but keeps the
        // instance.
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
