package com.elvedor.android.fragment

import android.net.Uri
import com.elvedor.android.bean.PPSayHelloResult
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

/**
 * After a successful say-hello, the greetings the server returns (the user's text, voice and
 * picture greetings) are sent to userId as private messages, in the order given.
 */
fun handleSayHelloResult(result: PPSayHelloResult?, userId: String?) {
    if (userId == null) return
    val greets = result?.data?.greet ?: return
    for (greet in greets) {
        if (greet.content.isEmpty()) continue
        val content: MessageContent = when (greet.greet_type) {
            "TEXT" -> TextMessage.obtain(greet.content)
            "AUDIO" -> HQVoiceMessage.obtain(Uri.parse(greet.content), greet.audio_time).apply {
                mediaUrl = Uri.parse(greet.content)
            }
            "IMG" -> ImageMessage.obtain(Uri.parse(greet.content), true).apply {
                remoteUri = Uri.parse(greet.content)
            }
            else -> continue
        }
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, userId, content, null, null, null)
    }
}
