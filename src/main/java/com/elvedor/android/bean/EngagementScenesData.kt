/*
 * Lists the PlaceInfo places alongside an intimacy level that defaults to 0.
 */
package com.elvedor.android.bean

class EngagementScenesData {
    var places: List<PlaceInfo>? = null
    var intimacy_level: Int = 0
}
