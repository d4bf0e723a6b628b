package com.welnotix.android.helper;

/** A page told when its list should slide back up to the top. */
public interface OnSlidingUpListener {
    public void slidingUp();
}
