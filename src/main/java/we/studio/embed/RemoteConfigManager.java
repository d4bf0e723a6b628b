package we.studio.embed;

/**
 * Remote settings of the SDK. No remote config service is reachable in this build, so nothing is
 * fetched: no event is disabled and the thresholds fall back to their local defaults.
 */
class RemoteConfigManager {
    static void fetchConfig() {
        EmbedLog.debug("remote config not available");
    }

    static boolean isEventDisabled(String eventName) {
        return false;
    }

    /** Seconds, as text; empty when there is no remote value. */
    static String getBounceRateThreshold() {
        return "";
    }

    static String getEarlyClickThreshold() {
        return "";
    }
}
