/*
 * Matching payload holding only a version string, null if absent.
 */
package com.welnotix.android.cloudapi.data

class SmallGameMatching {
    var version: String? = null
}
