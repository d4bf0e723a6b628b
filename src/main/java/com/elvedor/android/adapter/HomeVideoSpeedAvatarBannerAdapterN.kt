/*
 * ViewPager adapter that pages through HomeVideoSpeedAvatarBannerAdapter.avatarUrls without end.
 * It reports Int.MAX_VALUE pages and wraps each position back into the list. Every page gets a
 * freshly inflated view, which destroyItem removes again.
 */
package com.elvedor.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.welnotix.android.GlideApp
import com.elvedor.android.R

class HomeVideoSpeedAvatarBannerAdapterN : PagerAdapter() {

    /**
     * instantiateItem returns the page view itself as its key, so identity with the view is the
     * test.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val count = HomeVideoSpeedAvatarBannerAdapter.avatarUrls.size

        // With 100 URLs, position 250 maps to index 50. The list is non-empty, so count is never
        // zero.
        val realPosition = position % count
        val avatarUrl = HomeVideoSpeedAvatarBannerAdapter.avatarUrls[realPosition]

        val view = LayoutInflater.from(container.context).inflate(
            R.layout.layout_video_speed_avatar,
            container,
            false
        )

        val imageView = view.findViewById<ImageView>(R.id.image_avatar)
        GlideApp.with(view)
            .load(avatarUrl)
            .into(imageView)

        // PagerAdapter requires instantiateItem to add its own view. destroyItem undoes this.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Makes swiping forward effectively endless. The pager starts at position 0 unless the
        // caller moves it, so there are no pages before the first one.
        return Int.MAX_VALUE
    }

}
