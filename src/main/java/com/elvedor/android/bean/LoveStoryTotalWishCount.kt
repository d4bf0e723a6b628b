/*
 * Holds a single wish count, which stays zero until set.
 */
package com.elvedor.android.bean

class LoveStoryTotalWishCount{
    var count: Int = 0
}
