package com.tornerel.ads.dataflyer.sdkapi;

/**
 * Reports data for one product.
 */
public class DataFlyer {
    private final Product product;

    public DataFlyer(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }
}
