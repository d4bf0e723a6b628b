/* Stand-in for the IM UI kit, older package (io.rong.imkit.mention): same as io.rong.imkit.feature.mention.IMentionedInputListener. */
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener extends io.rong.imkit.feature.mention.IMentionedInputListener {
    @Override
    boolean onMentionedInput(Conversation.ConversationType type, String targetId);
}
