/*
 * Long-press row callback; the view may be null and a Boolean is returned.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.view.View

interface OnItemLongClickListener {
    fun onItemLongClick(view: View?, position: Int): Boolean
}
