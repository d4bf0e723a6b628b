/* Stand-in for the app's customised IM UI kit (io.rong.imkit.manager): the voice recorder of the app's chat pages. */
package io.rong.imkit.manager;

public class PPAudioRecordManager extends AudioRecordManager {
    private static final PPAudioRecordManager INSTANCE = new PPAudioRecordManager();

    public static PPAudioRecordManager getInstance() {
        return INSTANCE;
    }
}
