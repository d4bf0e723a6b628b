/* Stand-in for the IM UI kit (io.rong.imkit.manager.hqvoicemessage): downloads voice clips of received messages; media is local here, so resuming has nothing to fetch. */
package io.rong.imkit.manager.hqvoicemessage;

public class HQVoiceMsgDownloadManager {
    private static final HQVoiceMsgDownloadManager INSTANCE = new HQVoiceMsgDownloadManager();

    public static HQVoiceMsgDownloadManager getInstance() {
        return INSTANCE;
    }

    /** Every voice clip is already local, so there is no queue to resume. */
    public void resumeDownloadService() {
    }
}
