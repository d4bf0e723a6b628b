/*
 * Process-wide mutable queue of runway items, shared through the singleton.
 */
package com.welnotix.android.utils

import java.util.LinkedList

object RoomRunWayData {
  @JvmField
  var runWays = LinkedList<Any>()
}
