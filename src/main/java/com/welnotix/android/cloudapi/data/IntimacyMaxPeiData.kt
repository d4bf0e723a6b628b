/*
 * Wraps one nullable IntimacyMaxPei, not a list, under items.
 */
package com.welnotix.android.cloudapi.data

class IntimacyMaxPeiData {
    var items: IntimacyMaxPei? = null
}
