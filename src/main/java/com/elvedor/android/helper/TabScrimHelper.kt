/*
 * Gives the tab bar a white background while the collapsing toolbar shows its scrim (the bar is
 * collapsed past the scrim trigger height) and a transparent one otherwise.
 */
package com.elvedor.android.helper

import android.graphics.Color
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

class TabScrimHelper(
    private val tabLayout: TabLayout,
    private val collapsingToolbarLayout: CollapsingToolbarLayout
) : AppBarLayout.OnOffsetChangedListener {

    private var scrimShown: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val shown = collapsingToolbarLayout.height + verticalOffset <
                collapsingToolbarLayout.scrimVisibleHeightTrigger
        if (shown != scrimShown) {
            scrimShown = shown
            tabLayout.setBackgroundColor(if (shown) Color.WHITE else Color.TRANSPARENT)
        }
    }
}
