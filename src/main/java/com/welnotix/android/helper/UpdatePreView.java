package com.welnotix.android.helper;

/** A page told to refresh its preview. */
public interface UpdatePreView {
    public void updatePreView();
}
