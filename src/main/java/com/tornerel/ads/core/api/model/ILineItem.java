package com.tornerel.ads.core.api.model;

import java.util.Map;

/**
 * An ad line item: the network that served it and that network's extras.
 */
public interface ILineItem {
    Network getNetwork();

    Map<String, Object> getServerExtras();
}
