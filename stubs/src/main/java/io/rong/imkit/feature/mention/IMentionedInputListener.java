/* Stand-in for the IM UI kit (io.rong.imkit.feature.mention): told when the user types "@" in a group chat; true means the app shows its own member picker. */
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType type, String targetId);
}
