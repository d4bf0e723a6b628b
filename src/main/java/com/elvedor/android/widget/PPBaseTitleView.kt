/*
 * Inflates a title-bar layout into this FrameLayout and fills its title and left and right icons
 * from XML attributes; child views come from a lazily built id-to-view cache.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.elvedor.android.R

import java.util.HashMap

class PPBaseTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Attaching to this view lets the id lookups below find the inflated children.
        LayoutInflater.from(context)
            .inflate(R.layout.pp_view_base_title, this, true)
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PPBaseTitleView
            )
        // Attribute indices within R.styleable.PPBaseTitleView
        val title: String? = ta?.getString(2)
        val leftImage: Drawable? = ta?.getDrawable(0)
        val rightImage: Drawable? = ta?.getDrawable(1)
        ta?.recycle()
        findCachedViewById<TextView>(R.id.mTVTitle)!!.text = title
        // A null left drawable keeps the layout's own icon, whereas the right icon is set even
        // when null.
        if (leftImage != null) {
            findCachedViewById<ImageView>(R.id.ivBack)!!.setImageDrawable(leftImage)
        }
        if (findCachedViewById<ImageView?>(R.id.ivMore) !== null) {
            findCachedViewById<ImageView?>(R.id.ivMore)?.setImageDrawable(rightImage)
        }
    }

    /**
     * Its initializer runs after the init block, so entries cached during init are dropped and
     * rebuilt on later calls.
     */
    private var viewCache: HashMap<Int?, View?>? = null

    // Looks up a child view once and caches it by id
    fun <T : View?> findCachedViewById(resId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![resId]
        // A stored null counts as a miss, so an absent id is searched again each call.
        if (view == null) {
            view = findViewById<T>(resId)
            viewCache!![resId] = view
        }
        return view as T?
    }
}
