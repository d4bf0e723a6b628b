package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateTasks {
    public DateTasks() {
        super();
    }

    /**
     * Begins at 0, and every constant applied is under 128, so the field stays within 0..127. For
     * example, checkClockSkew then readTimestamp gives 0 ^ 7 = 7, then 7 ^ 12 = 11, and calling
     * readTimestamp again returns it to 7.
     */
    private int mixState;

    void checkClockSkew() {
        mixState ^= 7;
        // before is read once and kept, while each condition below takes a new reading, so
        // equality is tested against a later sample than the one that failed the less-than test.
        // If the system clock is set back between the first two reads, the first message prints.
        // If the third reading equals before, the second message prints, and anything later gives
        // the third.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkewAgain() {
        // 35 is also used by checkClockSkewSoon, so calling both once cancels their effect on
        // mixState.
        mixState ^= 35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readTimestamp() {
        mixState ^= 12;
        // Each call allocates a new Date set to the current time in milliseconds since the epoch,
        // so returned objects are never shared between calls.
        Date marker = new Date();
        return marker;
    }

    void raiseWrappedFailure() {
        mixState ^= 77;
        try {
            // This throw is always caught by the handler just below, so the method never completes
            // normally and always ends in a RuntimeException whose cause carries the message
            // Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailureAgain() {
        mixState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewOnce() {
        mixState ^= 32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseWrappedFailureOnce() {
        mixState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readTimestampAgain() {
        mixState ^= 65;
        Date marker = new Date();
        return marker;
    }

    /**
     * Static, so it needs no instance and leaves mixState untouched; the args parameter is
     * ignored.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestampOnce() {
        mixState ^= 8;
        Date marker = new Date();
        return marker;
    }

    Date readTimestampTwice() {
        mixState ^= 44;
        Date marker = new Date();
        return marker;
    }

    public static void greetUserAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserOnce(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailureTwice() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readTimestampLater() {
        mixState ^= 61;
        Date marker = new Date();
        return marker;
    }

    void checkClockSkewTwice() {
        mixState ^= 46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readTimestampEarlier() {
        mixState ^= 71;
        Date marker = new Date();
        return marker;
    }

    Date readTimestampNow() {
        mixState ^= 60;
        Date marker = new Date();
        return marker;
    }

    Date readTimestampSoon() {
        mixState ^= 27;
        Date marker = new Date();
        return marker;
    }

    void pauseBrieflyEarlier() {
        mixState ^= 39;
        // Runs ten empty iterations, with _i from 0 to 9; nothing outside the method observes
        // them, so the XOR is the method's only lasting effect.
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    Date readTimestampSlowly() {
        // Uses 46, the same as checkClockSkewTwice: 0 ^ 46 = 46, and a later checkClockSkewTwice
        // call brings the field back to 0.
        mixState ^= 46;
        Date marker = new Date();
        return marker;
    }

    public static void greetUserTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserLoudly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUserQuietly(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewLater() {
        mixState ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkewEarlier() {
        mixState ^= 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseWrappedFailureLater() {
        mixState ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readTimestampQuickly() {
        mixState ^= 10;
        Date marker = new Date();
        return marker;
    }

    void checkClockSkewNow() {
        mixState ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkewSoon() {
        mixState ^= 35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseWrappedFailureEarlier() {
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkewSlowly() {
        mixState ^= 69;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkewQuickly() {
        mixState ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkewDeeply() {
        mixState ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date readTimestampDeeply() {
        mixState ^= 92;
        Date marker = new Date();
        return marker;
    }

    public static void greetUserBriefly(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        // Shares 47 with checkClockSkewNow, so one call of each cancels in mixState.
        mixState ^= 47;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void pauseBrieflyOnce() {
        mixState ^= 79;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void pauseBrieflyTwice() {
        mixState ^= 5;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

    void pauseBrieflyLater() {
        // 95 is 64 + 31, setting bits 0 to 4 and bit 6; applied to 0 it yields 95, and applied to
        // 95 it yields 0.
        mixState ^= 95;
        for (int _i = 0; _i < 10; _i++) {
        }

    }

}
