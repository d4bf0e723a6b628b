package we.studio.embed;

/**
 * Names of ad networks and ad types for events. No name table is known in this build, so a code
 * is reported as it is.
 */
class ADs {
    static String getNetworkName(String network) {
        return network;
    }

    static String getAdTypeName(String type) {
        return type;
    }
}
