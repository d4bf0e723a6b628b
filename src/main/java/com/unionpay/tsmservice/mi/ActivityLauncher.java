/*
 * Receives an activity-start request as a remote callback and forwards it through the addon to the
 * callback stored under requestKey, then drops that stored entry.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class ActivityLauncher extends ITsmActivityCallback.Stub {
	final UPTsmAddon addon;

    private int requestKey;

    public ActivityLauncher(UPTsmAddon uptsmaddon)
    {
		super();
    	addon = uptsmaddon;
        requestKey = 1000;
    }

    @Override
    public final void startActivity(String s, String s1, int i, Bundle bundle)
    {
        UPTsmAddon.access$10100((ITsmActivityCallback)(UPTsmAddon.access$10400(addon, requestKey)).get(UPTsmAddon.access$10600(addon)), s, s1, i, bundle);
        // The entry is removed only after the forward above, because that lookup still needs it.
        UPTsmAddon.access$10400(addon, requestKey).remove(UPTsmAddon.access$10600(addon));
    }

}
