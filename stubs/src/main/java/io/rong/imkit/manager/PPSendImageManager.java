/* Stand-in for the app's customised IM UI kit (io.rong.imkit.manager): sends image messages one after another and tells listeners when each is stored. */
package io.rong.imkit.manager;

import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class PPSendImageManager {
    public interface ImageSendEventListener {
        void onSendImageMessageInserted(Message message);
    }

    private static final PPSendImageManager INSTANCE = new PPSendImageManager();
    private final CopyOnWriteArrayList<ImageSendEventListener> listeners = new CopyOnWriteArrayList<>();

    public static PPSendImageManager getInstance() {
        return INSTANCE;
    }

    public void addEventListener(ImageSendEventListener listener) {
        if (listener != null) listeners.addIfAbsent(listener);
    }

    public void removeEventListener(ImageSendEventListener listener) {
        listeners.remove(listener);
    }

    public void sendImage(Conversation.ConversationType type, String targetId, ImageMessage content) {
        io.rong.imkit.RongIM.getInstance().sendImageMessage(type, targetId, content, null, null,
                new RongIMClient.SendImageMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        for (ImageSendEventListener l : listeners) l.onSendImageMessageInserted(message);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode code) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onProgress(Message message, int progress) {
                    }
                });
    }
}
