/*
 * An EditText that forces its typeface to the one from TypefaceUtils.getDinCondensed(). On API 21
 * and above it adds 0.05 em of letter spacing. It also keeps a lazily created map from view id to
 * the result of findViewById.
 */
package com.welnotix.android.widget.common

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import com.welnotix.android.framework.utils.TypefaceUtils

import java.util.HashMap

class DinNumEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EditText(context, attrs, defStyleAttr) {

    private var viewCache: HashMap<Int, View?>? = null

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.letterSpacing = 0.05f
        }
    }

    override fun setTypeface(tf: Typeface?) {
        // The tf argument is ignored, so every setTypeface call ends with the same condensed face.
        super.setTypeface(TypefaceUtils.getDinCondensed())
    }

    /**
     * Cached View
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A null entry is looked up again, so an id whose lookup found nothing calls findViewById
        // on every call.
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
