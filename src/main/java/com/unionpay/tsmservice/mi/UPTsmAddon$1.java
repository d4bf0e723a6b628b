/*
 * Dispatches Handler messages by code to static addon routines; codes 0 and 1 report handled.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class UPTsmAddon$1 implements Handler.Callback {
	final UPTsmAddon addon;
	
	UPTsmAddon$1(UPTsmAddon uptsmaddon)
	{
		addon = uptsmaddon;
	}

    @Override
    public final synchronized boolean handleMessage(Message msg)
    {
        switch(msg.what)
        {
        case 0:
            UPTsmAddon.access$10000();
            break;

        case 1:
            UPTsmAddon.handleSecondMessage();
            break;

        // Returning false lets the Handler fall back to its own handleMessage for unknown codes.
        default:
            return false;
        }
        return true;
    }
}
