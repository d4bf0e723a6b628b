package com.welnotix.android.fragment

/** A page told when the page holding it becomes visible to the user or hidden. */
interface ParentVisibleCallback {
    fun onParentVisible(isVisibile: Boolean)
}
