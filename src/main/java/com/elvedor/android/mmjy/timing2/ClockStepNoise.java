/*
 * The same pattern as the seed class, applied to its own private int: each instance method XORs in
 * a constant, then either compares clock readings and prints a verdict, returns a new Date, throws
 * a RuntimeException wrapping a checked one, or counts an empty loop to ten. The static
 * printWelcome and printNotice methods print Hello and share nothing with the instance state.
 * Instances do not share the field, so calls on one object never change another's value. The
 * methods can run in any order, and the result depends only on how many times each one ran.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockStepNoise {
    /**
     * Every constant applied here is between 2 and 100, so the value stays within 0 to 127.
     * Starting from 0, throwAndWrapNine then checkClockRate gives 60 XOR 48, which is 12.
     */
    private int stepMask;

    /**
     * Always ends by throwing. The XOR lands first, so a caller that catches the RuntimeException
     * still sees the field changed by 60.
     */
    void throwAndWrapNine() {
        stepMask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance. It ignores args, which may be null.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times: once for the baseline and once in each condition it
     * evaluates. A reading that goes back shows up only through the first comparison.
     */
    void checkClockRate() {
        stepMask ^= 48;
        long before = System.currentTimeMillis();

        // True only when the system time was stepped back between the two reads. Normal time
        // passing gives equal or greater values.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Both reads fell in the same millisecond. A later third read that crossed a tick
            // skips this and prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeBack(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The wrapped Exception becomes the cause of the RuntimeException, so a stack trace shows
     * both, with Failed as the inner message.
     */
    void throwAndWrapFour() {
        stepMask ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcomeAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date at the current millisecond on every call. Callers get their own object and
     * may change it without affecting other callers.
     */
    Date makeLaunchTimestamp() {
        stepMask ^= 36;
        Date date = new Date();
        return date;
    }

    public static void printWelcomeOnce(String[] args) {
        System.out.println("Hello");
    }

    Date makeSnapshotTimestamp() {
        stepMask ^= 74;
        Date date = new Date();
        return date;
    }

    void checkClockPhase() {
        stepMask ^= 30;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeBuildTimestamp() {
        stepMask ^= 94;
        Date date = new Date();
        return date;
    }

    /**
     * Applies 100, the largest constant here. From 0 the field becomes 100, and a second call
     * returns it to 0, because x XOR c XOR c is x.
     */
    void throwAndWrapEleven() {
        stepMask ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 97, as checkClockPulse does, so a sync timestamp followed by one pulse check leaves the
     * field as it was before either call.
     */
    Date makeSyncTimestamp() {
        stepMask ^= 97;
        Date date = new Date();
        return date;
    }

    /**
     * Uses 48, as checkClockRate does. After both have run once, their effects cancel however the
     * calls are ordered.
     */
    void throwAndWrapTwelve() {
        stepMask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        stepMask ^= 29;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeQueueTimestamp() {
        stepMask ^= 8;
        Date date = new Date();
        return date;
    }

    void checkClockLead() {
        stepMask ^= 91;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        stepMask ^= 15;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeLast(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapThirteen() {
        stepMask ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips only the bit worth 2. From 12 the field goes to 14, and another call brings it back to
     * 12.
     */
    Date makeHeartbeatTimestamp() {
        stepMask ^= 2;
        Date date = new Date();
        return date;
    }

    void checkClockSpan() {
        stepMask ^= 76;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        stepMask ^= 77;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapFourteen() {
        stepMask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the same output as the printWelcome methods: one Hello line per call, whatever args
     * holds.
     */
    public static void printNoticeOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRun() {
        stepMask ^= 18;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        stepMask ^= 97;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapFifteen() {
        stepMask ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNoticeThree(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapSixteen() {
        stepMask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        stepMask ^= 70;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeFour(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrapSeventeen() {
        stepMask ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so nothing but the XOR remains after the call.
     */
    void spinDelayCoarse() {
        stepMask ^= 12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayTiny() {
        stepMask ^= 99;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayFast() {
        stepMask ^= 92;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelaySlow() {
        stepMask ^= 47;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applies 23. From 0 the field becomes 23, and from 23 it goes back to 0.
     */
    void spinDelayNarrow() {
        stepMask ^= 23;
        for (int i = 0; i < 10; i++) {}
    }
}
