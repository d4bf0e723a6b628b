package com.welnotix.android.framework.control.observer;

/**
 * Told by DataChangeNotification when the data of an issue it registered for changes.
 */
public interface OnDataChangeObserver {

    void onDataChanged(IssueKey key, Object param);
}
