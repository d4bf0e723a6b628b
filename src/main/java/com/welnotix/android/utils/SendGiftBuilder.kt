/*
 * Holds the gift-send mode, defaulting to singleRoomMode, and a room id.
 */
package com.welnotix.android.utils

import com.welnotix.android.framework.modules.live.singleRoomMode

class SendGiftBuilder {
  var mode = singleRoomMode
  var roomId: Long = 0
}
