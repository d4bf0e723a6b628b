/* Stand-in for the IM UI kit (io.rong.imkit.event.actionevent): a MessageEventListener that ignores every event; override what you need. */
package io.rong.imkit.event.actionevent;

public abstract class BaseMessageEvent implements MessageEventListener {
    @Override
    public void onSendMessage(SendEvent event) {
    }

    @Override
    public void onInsertMessage(InsertEvent event) {
    }

    @Override
    public void onDeleteMessage(DeleteEvent event) {
    }
}
