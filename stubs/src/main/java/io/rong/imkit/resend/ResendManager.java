/* Stand-in for the IM UI kit, older package (io.rong.imkit.resend): the same resend list. */
package io.rong.imkit.resend;

public class ResendManager extends io.rong.imkit.feature.resend.ResendManager {
    private static final ResendManager INSTANCE = new ResendManager();

    public static ResendManager getInstance() {
        return INSTANCE;
    }
}
