/*
 * Names the groups an observer can belong to, one per screen that drops its observers together.
 */
package com.welnotix.android.framework.control.observer;

public enum ObserverGroupType {

    MAIN_ACTIVITY,
    LIVE_ACTIVITY,
    SONG_ORDER_ACTIVITY,
    FAMILY_DETAILS_ACTIVITY
}
