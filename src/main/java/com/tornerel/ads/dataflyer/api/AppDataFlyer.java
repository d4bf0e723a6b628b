/*
 * Singleton holding one DataFlyer built for Product.App; the private constructor blocks outside
 * instantiation.
 */
package com.tornerel.ads.dataflyer.api;

import com.tornerel.ads.dataflyer.sdkapi.DataFlyer;
import com.tornerel.ads.dataflyer.sdkapi.Product;

public class AppDataFlyer {

    private final static AppDataFlyer instance = new AppDataFlyer();

    private DataFlyer dataFlyer = new DataFlyer(Product.App);

    private AppDataFlyer() {
    }
}
