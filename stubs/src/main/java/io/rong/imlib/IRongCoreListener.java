/* Stand-in for the IM SDK (io.rong.imlib): listener interfaces of the core client. */
package io.rong.imlib;

import io.rong.imlib.model.BlockedMessageInfo;

public interface IRongCoreListener {

    /** Told when the server refuses a sent message (e.g. a sensitive word). */
    interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }
}
