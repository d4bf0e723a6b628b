/*
 * Row tap callback; the trace fragment uses position to index its traceList.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
