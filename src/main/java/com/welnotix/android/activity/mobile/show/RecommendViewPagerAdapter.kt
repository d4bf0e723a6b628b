/*
 * Adapts a fixed list of prebuilt views to a ViewPager, with each view serving as its own page
 * key.
 */
package com.welnotix.android.activity.mobile.show

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 推荐ViewPager适配器
 */

class RecommendViewPagerAdapter(private val mViews: List<View?>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = mViews[position]
        (v?.parent as ViewGroup?)?.removeView(v)
        v?.tag = position

        container.addView(v)

        return v ?: throw NullPointerException()
    }

    override fun getCount(): Int {
        return mViews.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Positions out of range are ignored rather than throwing.
        if (position >= 0 && position < mViews.size) {
            container.removeView(mViews[position])
        }
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
