/* Stand-in for the IM UI kit (io.rong.imkit.feature.resend): messages that failed while not connected; IMCenter sends them again on the next connect. */
package io.rong.imkit.feature.resend;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();
    private final Set<Integer> pending = Collections.synchronizedSet(new HashSet<Integer>());

    public static ResendManager getInstance() {
        return INSTANCE;
    }

    public void addResendMessage(int messageId) {
        pending.add(messageId);
    }

    public void removeResendMessage(int messageId) {
        pending.remove(messageId);
    }

    /** The waiting ids, emptying the list. */
    public int[] takeAll() {
        synchronized (pending) {
            int[] ids = new int[pending.size()];
            int i = 0;
            for (Integer id : pending) ids[i++] = id;
            pending.clear();
            return ids;
        }
    }

    /** True while the message waits to be resent (the row shows sending instead of failed). */
    public boolean needResend(int messageId) {
        return pending.contains(messageId);
    }
}
