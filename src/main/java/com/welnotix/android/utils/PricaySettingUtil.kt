/*
 * Applies a user's privacy setting to the UI. When the data shown belongs to someone other than
 * the logged-in user and their hide flag is true, the methods set views to GONE or blank a
 * distance string. Each call reads the current id from UserUtils.getUserId().
 */
package com.welnotix.android.utils

import android.view.View
import android.widget.TextView

import com.welnotix.android.framework.utils.UserUtils

object PricaySettingUtil {
    fun hideView(hideView: View?, hideSetting: Boolean?, id: Long?) {
        val curId = UserUtils.getUserId()
        // A null id counts as another user. hideSetting must be exactly true, so null or false
        // leaves the view as it is. Views are only hidden here, never shown again.
        if ((id == null || id != curId) && hideSetting == true && hideView != null) {
            hideView.visibility = View.GONE
        }
    }

    fun hideViews(
        hideView: View?,
        hideView2: View?,
        hideSetting: Boolean?,
        id: Long?
    ) {
        val curId = UserUtils.getUserId()
        if ((id == null || id != curId) && hideSetting == true) {
            if (hideView != null) {
                hideView.visibility = View.GONE
            }
            if (hideView2 != null) {
                hideView2.visibility = View.GONE
            }
        }
    }

    fun updateTextView(
        hideView: TextView?,
        hideSetting: Boolean?,
        id: Long?
    ) {
        val curId = UserUtils.getUserId()
        if (id == null || id != curId) {
            if (hideSetting == true) {
            }
        }
    }

    fun maskDistance(sourceDistanceStr: String, hideSetting: Boolean?, id: Long?): String {
        val curId = UserUtils.getUserId()
        // Example: id 5, current user 7 and hideSetting true give an empty string. With id 7, the
        // source string is returned unchanged.
        return if ((id == null || id != curId) && hideSetting == true) "" else sourceDistanceStr
    }
}
