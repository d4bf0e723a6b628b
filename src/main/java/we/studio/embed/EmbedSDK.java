package we.studio.embed;

/**
 * SDK state. Nothing in this build starts the SDK, so it stays uninitialized and events are not
 * tracked.
 */
class EmbedSDK {
    static volatile boolean isInitialized = false;
}
