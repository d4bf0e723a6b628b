// Stand-in for the MSA OAID SDK (com.bun.miitmdid): the device ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
