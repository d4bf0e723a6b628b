package com.welnotix.android.framework.support.im

import io.rong.imkit.conversation.messgelist.processor.NormalBusinessProcessor

/**
 * Processor of private conversations, set in the conversation processor factory at IM init and
 * by the chat view model. Private chats take the normal message handling.
 */
class PPPrivateBusinessProcessor : NormalBusinessProcessor()
