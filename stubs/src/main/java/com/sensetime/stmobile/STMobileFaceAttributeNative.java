// Stand-in for the SenseTime STMobile SDK (native effects engine): face attribute detector: made and destroyed only; nothing is detected.
package com.sensetime.stmobile;

public class STMobileFaceAttributeNative {
    private boolean created;

    public void destroyInstance() {
        created = false;
    }
}
