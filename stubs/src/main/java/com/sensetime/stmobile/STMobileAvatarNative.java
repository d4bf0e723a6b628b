// Stand-in for the SenseTime STMobile SDK (native effects engine): avatar engine: made and destroyed only; nothing is detected.
package com.sensetime.stmobile;

public class STMobileAvatarNative {
    private boolean created;

    public void destroyInstance() {
        created = false;
    }
}
