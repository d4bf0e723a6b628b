/* Stand-in for the IM UI kit (io.rong.imkit.event.actionevent): told of sends, inserts and deletes made through IMCenter/RongIM. */
package io.rong.imkit.event.actionevent;

public interface MessageEventListener {
    void onSendMessage(SendEvent event);

    void onInsertMessage(InsertEvent event);

    void onDeleteMessage(DeleteEvent event);
}
