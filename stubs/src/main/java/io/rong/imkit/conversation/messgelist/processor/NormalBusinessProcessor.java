/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.processor): the processor used when a type has none of its own. */
package io.rong.imkit.conversation.messgelist.processor;

public class NormalBusinessProcessor implements IConversationBusinessProcessor {
}
