/*
 * Holds two app-wide message buffers. Run-way messages go into a queue that holds at most 20 and
 * is read one at a time by polling; each enqueue also fires a data-change notice. Video-wall
 * messages build up in a list and are handed out all at once by the drain method.
 */
package com.elvedor.android.base

import com.welnotix.android.cloudapi.data.PPRunWayMessage
import com.welnotix.android.cloudapi.data.PPVideoWallMessage
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey

import java.util.LinkedList
import java.util.concurrent.LinkedBlockingQueue

object PPDataManager {

    private val runWayMessages = LinkedBlockingQueue<PPRunWayMessage>(20)

    fun enqueueRunWayMessage(message: PPRunWayMessage) {
        // offer drops the message when 20 are already queued, but the notification below still
        // fires.
        runWayMessages.offer(message)
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.PP_RUN_WAY_MESSAGE)
    }

    fun pollRunWayMessage(): PPRunWayMessage? {
        // Returns null when the queue is empty.
        return runWayMessages.poll()
    }


    private val videoWallMessages = LinkedList<PPVideoWallMessage>()

    fun addVideoWallMessages(messages: MutableList<PPVideoWallMessage>) {
        videoWallMessages.addAll(messages)

    }

    fun drainVideoWallMessages(): MutableList<PPVideoWallMessage> {
        // Copies the list before clearing it, so the caller gets the whole batch and the next
        // drain begins empty.
        val messages = videoWallMessages.toMutableList()
        videoWallMessages.clear()
        return messages
    }
}
