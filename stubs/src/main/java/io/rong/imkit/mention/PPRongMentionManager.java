/* Stand-in for the app's customised IM UI kit, older package (io.rong.imkit.mention): the same mention manager. */
package io.rong.imkit.mention;

public class PPRongMentionManager extends io.rong.imkit.feature.mention.PPRongMentionManager {
    private static final PPRongMentionManager INSTANCE = new PPRongMentionManager();

    public static PPRongMentionManager getInstance() {
        return INSTANCE;
    }
}
