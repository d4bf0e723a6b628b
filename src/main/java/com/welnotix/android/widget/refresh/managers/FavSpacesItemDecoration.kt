package com.welnotix.android.widget.refresh.managers

/**
 * Gaps of the two-column followed-star grid, which has no header: the first row gets the top
 * space too.
 */
class FavSpacesItemDecoration(space: Int, interval: Int) : SpacesItemDecoration(space, false) {
    init {
        this.interval = interval
    }
}
