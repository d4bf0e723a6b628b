/*
 * Repeats the same pattern of independent probes on its own private mixState. Each instance method
 * first XORs a fixed constant into the field, then either returns the current time as a new Date,
 * compares repeated System.currentTimeMillis reads and prints the result, throws a
 * RuntimeException wrapping a checked Exception, or counts to ten. The static printers ignore
 * their argument and print Hello. Because no method calls another, calls may come in any order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe {
    /**
     * getClockTime and spinTurn both use 50, and throwFlagged and spinRest both use 11, so each
     * pair cancels. For example, 0 ^ 50 ^ 50 = 0.
     */
    private int mixState;

    /**
     * Returns the time of this call; no earlier time is stored, so each call yields a newer or
     * equal Date.
     */
    Date getBootDate() {
        mixState ^= 75;
        return new Date();
    }

    Date getCurrentDate() {
        mixState ^= 61;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        mixState ^= 97;
        return new Date();
    }

    /**
     * The first test and the equality test each take a new clock read, so they can see different
     * times. With t0 = 500, reads of 500 and then 501 print the forward message.
     */
    void checkClockDrift() {
        mixState ^= 74;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        mixState ^= 78;
        return new Date();
    }

    /**
     * The checked Exception is caught in the same method and wrapped, so callers only ever see a
     * RuntimeException whose getCause() is that Exception.
     */
    void throwWrapped() {
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Static; it prints Hello whatever args holds, including null.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        mixState ^= 47;
        return new Date();
    }

    void throwNested() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwChained() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Builds a new Date at call time, so the caller can change the result without affecting later
     * calls.
     */
    Date getInstant() {
        mixState ^= 40;
        return new Date();
    }

    void throwPacked() {
        mixState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        mixState ^= 26;
        return new Date();
    }

    void checkClockSkew() {
        mixState ^= 90;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockTime() {
        mixState ^= 50;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwSplit() {
        mixState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * Returns the current time, not a fixed one; getTime on the result gives milliseconds since
     * the Unix epoch.
     */
    Date getEpochDate() {
        mixState ^= 51;
        return new Date();
    }

    Date getWallDate() {
        mixState ^= 12;
        return new Date();
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date getSystemDate() {
        mixState ^= 83;
        return new Date();
    }

    void throwTagged() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    void throwLayered() {
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * The XOR by 68 is done before the throw, so the field changes even though the call never
     * returns normally.
     */
    void throwStacked() {
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    Date getRunDate() {
        mixState ^= 30;
        return new Date();
    }

    void throwFlagged() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    Date getTickDate() {
        mixState ^= 20;
        return new Date();
    }

    void throwAligned() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception relay) {
            throw new RuntimeException(relay);
        }
    }

    /**
     * An empty loop over a local counter; the XOR by 92 is its only effect.
     */
    void spinIdle() {
        mixState ^= 92;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinPause() {
        mixState ^= 98;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinHold() {
        mixState ^= 67;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinRest() {
        mixState ^= 11;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinTurn() {
        mixState ^= 50;
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Ends the class. Calling it twice restores mixState, since 59 ^ 59 = 0.
     */
    void spinLoop() {
        mixState ^= 59;
        for (int step = 0; step < 10; step++) {
        }
    }
}
