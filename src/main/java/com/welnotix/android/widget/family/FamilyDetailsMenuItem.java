package com.welnotix.android.widget.family;

/**
 * The actions of the family details top menu.
 */
public enum FamilyDetailsMenuItem {
    APPLY_MANAGER,
    MANAGER_FAMILY,
    AWARD_BAG,
    EXIT_FAMILY,
    DISMISS_FAMILY
}
