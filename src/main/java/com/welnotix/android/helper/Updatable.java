package com.welnotix.android.helper;

/** A page that reloads its data when the screen holding it asks. */
public interface Updatable {
    public void update();
}
