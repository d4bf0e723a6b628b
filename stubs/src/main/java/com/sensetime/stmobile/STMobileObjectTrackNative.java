// Stand-in for the SenseTime STMobile SDK (native effects engine): object tracker: made and destroyed only; nothing is detected.
package com.sensetime.stmobile;

public class STMobileObjectTrackNative {
    private boolean created;

    public int createInstance() {
        created = true;
        return 0;
    }

    public void destroyInstance() {
        created = false;
    }
}
