/*
 * Names the groups an observer can belong to; MAIN_ACTIVITY is the only group.
 */
package com.welnotix.android.framework.control.observer;

public enum ObserverGroupType {

    MAIN_ACTIVITY
}
