package com.welnotix.android.autosize.utils;

/**
 * 描述：参数检查
 */
public final class Preconditions {

    private Preconditions() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Returns reference unchanged; a null reference throws NullPointerException with errorMessage.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
