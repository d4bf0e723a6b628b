// Stand-in for the SenseTime STMobile SDK (native effects engine): animal face detector: made and destroyed only; nothing is detected.
package com.sensetime.stmobile;

public class STMobileAnimalNative {
    private boolean created;

    public void destroyInstance() {
        created = false;
    }
}
