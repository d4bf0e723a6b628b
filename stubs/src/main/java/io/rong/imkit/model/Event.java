/* Stand-in for the IM UI kit, older API (io.rong.imkit.model): events the older kit posts on io.rong.eventbus.EventBus. */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class Event {
    /** A received voice message was listened to. */
    public static class AudioListenedEvent {
        private final Message message;

        public AudioListenedEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() { return message; }
    }

    /** A burn-after-reading message's read time changed. */
    public static class changeDestructionReadTimeEvent {
        public final Message message;

        public changeDestructionReadTimeEvent(Message message) {
            this.message = message;
        }
    }

    /** A voice clip finished; continuously asks the list to play the next unheard one. */
    public static class PlayAudioEvent {
        public int messageId;
        public boolean continuously;

        public static PlayAudioEvent obtain() {
            return new PlayAudioEvent();
        }
    }
}
