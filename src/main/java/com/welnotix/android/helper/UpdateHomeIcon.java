package com.welnotix.android.helper;

/** A page told to refresh the home tab icon. */
public interface UpdateHomeIcon {
    public void updateHomeIcon();
}
