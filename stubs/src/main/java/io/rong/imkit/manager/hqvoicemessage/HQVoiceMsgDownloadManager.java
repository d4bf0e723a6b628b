/* Stand-in for the IM UI kit (io.rong.imkit.manager.hqvoicemessage): downloads voice clips of received messages; media is local here, so resuming has nothing to fetch. */
package io.rong.imkit.manager.hqvoicemessage;

public class HQVoiceMsgDownloadManager {
    private static final HQVoiceMsgDownloadManager INSTANCE = new HQVoiceMsgDownloadManager();
    private boolean running;

    public static HQVoiceMsgDownloadManager getInstance() {
        return INSTANCE;
    }

    public void resumeDownloadService() {
        running = true;
    }

    public void pauseDownloadService() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
