package com.tornerel.ads.dataflyer.sdkapi;

/**
 * What a DataFlyer reports for.
 */
public enum Product {
    App
}
