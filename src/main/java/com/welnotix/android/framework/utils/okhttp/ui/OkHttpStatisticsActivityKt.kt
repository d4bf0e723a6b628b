/*
 * Exposes the tvLog view id as a top-level value outside the activity.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import com.welnotix.android.framework.R

val tvLogId = R.id.tvLog
