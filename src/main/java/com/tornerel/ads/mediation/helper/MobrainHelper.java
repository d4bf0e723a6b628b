package com.tornerel.ads.mediation.helper;

import com.tornerel.ads.core.api.model.Network;

import java.util.Map;

/**
 * Reads the mediation details a Mobrain line item carries in its server extras.
 */
public final class MobrainHelper {
    public static final String KEY_NETWORK_ID = "adn_network_id";
    public static final String KEY_RIT_ID = "adn_rit_id";
    public static final String KEY_PRE_ECPM = "pre_ecpm";

    private MobrainHelper() {}

    /** The network that filled the ad, or null when the extras do not say. */
    public static Network getAdNetworkPlatform(Map<String, Object> extras) {
        Object id = extras == null ? null : extras.get(KEY_NETWORK_ID);
        if (id == null) return null;
        return Network.fromId(Integer.parseInt(String.valueOf(id)));
    }

    public static String getAdNetworkRitId(Map<String, Object> extras) {
        Object id = extras == null ? null : extras.get(KEY_RIT_ID);
        return id == null ? null : String.valueOf(id);
    }

    public static double getPreEcpm(Map<String, Object> extras) {
        Object ecpm = extras == null ? null : extras.get(KEY_PRE_ECPM);
        return ecpm == null ? 0.0 : Double.parseDouble(String.valueOf(ecpm));
    }
}
