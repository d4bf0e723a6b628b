/*
 * Turns a toast type string into a new GroupToast subclass instance on each call.
 */
package com.welnotix.android.fragment.live.mobile.grouptoast;

public class GroupToastFactory {

    public static final String ENTRY_TOAST_TYPE = "ENTRY_TOAST";
    public static final String FIRST_TALK_TOAST_TYPE = "FIRST_TALK_TOAST";
    public static final String THIRTY_ARRIVED_TOAST_TYPE = "THIRTY_ARRIVED_TOAST";
    public static final String FIRST_GIFT_TOAST_TYPE = "FIRST_GIFT_TOAST";

    /**
     * Returns null for an unrecognised type, and a null type makes the String switch throw
     * NullPointerException. Each call builds a fresh object, so state is shared only through the
     * maps the constructors take.
     */
    public static GroupToast create(String type) {
        switch (type) {
            case ENTRY_TOAST_TYPE:
                return new EntryGroupToast();
            case FIRST_TALK_TOAST_TYPE:
                return new FirstTalkGroupToast();
            case THIRTY_ARRIVED_TOAST_TYPE:
                return new ThirtyMinitesGroupToast();
            case FIRST_GIFT_TOAST_TYPE:
                return new FirstGiftGroupToast();
            default:
                return null;
        }
    }
}
