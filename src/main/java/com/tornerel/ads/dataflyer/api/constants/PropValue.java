/*
 * Empty interface whose only members are two nested, equally empty interfaces.
 */
package com.tornerel.ads.dataflyer.api.constants;

public interface PropValue {
    interface Channel {

    }
    interface SocialPlatform{
    }
}
