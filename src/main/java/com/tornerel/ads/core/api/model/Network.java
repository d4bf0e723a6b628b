package com.tornerel.ads.core.api.model;

/**
 * Ad networks a line item can come from.
 */
public enum Network {
    MOBRAIN(1);

    private final int networkId;

    Network(int networkId) {
        this.networkId = networkId;
    }

    public int getNetworkId() {
        return networkId;
    }

    /** The network with this id, or null. */
    public static Network fromId(int id) {
        for (Network n : values()) {
            if (n.networkId == id) return n;
        }
        return null;
    }
}
