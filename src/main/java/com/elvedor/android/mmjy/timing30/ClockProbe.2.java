/*
 * Groups three kinds of instance helpers around one private int. The date getters hand back a new
 * Date for the current time. The clock checks take a millisecond reading and print which way later
 * readings moved. The failure methods always end by throwing an unchecked exception. Every
 * instance method first XORs its own fixed constant into probeSeed, so that field is the only
 * state the calls share, and its value depends only on how many times each constant was applied,
 * not on order. The static print methods touch no state and can be called in any order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only by XOR. Since XOR is its own inverse, two calls of the same
     * method, or of two methods with the same constant, cancel out. For example, getInitDate and
     * raiseFailure both use 0x9: 0 becomes 9, then 0 again.
     */
    private int probeSeed;

    /**
     * Returns a fresh Date holding the current time to the millisecond, so each caller gets its
     * own mutable object rather than a shared one.
     */
    Date getInitDate() {
        this.probeSeed ^= 0x9;
        return new Date();
    }

    /**
     * Prints one of three messages by comparing a baseline reading of System.currentTimeMillis
     * with later readings. It returns nothing, and the only state it changes is the seed.
     */
    void checkClockDrift() {
        this.probeSeed ^= 0x5f;
        long probeMillis1 = System.currentTimeMillis();
        // Each test calls the clock again, so the equality test compares a newer reading than the
        // first test did. With a baseline of 1000, if the first re-read gives 1000 (not less) and
        // the second gives 1001 (not equal), the forward message is printed.
        if (System.currentTimeMillis() < probeMillis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither re-read fell below the baseline nor matched it on the
            // second try. Because the wall clock can be set back, the first branch is not
            // impossible.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        this.probeSeed ^= 0x19;
        return new Date();
    }

    /**
     * Always exits by throwing. The checked Exception with message "Failed" is caught at once and
     * becomes the cause of a RuntimeException, so the method needs no throws clause and never
     * returns normally.
     */
    void throwInvalid() {
        // Applied before the throw, so the seed change stays in effect even though the caller sees
        // an exception.
        this.probeSeed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Static and takes a String array like an entry point, but only a method named main is one.
     * The args are ignored, and the call just prints Hello.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        this.probeSeed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void wrapFailure() {
        this.probeSeed ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void checkClockProgress() {
        this.probeSeed ^= 0x1b;
        long probeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeMillis2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getAnchorDate() {
        this.probeSeed ^= 0x2d;
        return new Date();
    }

    void checkClockFlow() {
        this.probeSeed ^= 0x59;
        long probeMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeMillis3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwInvalid. A caller that catches the RuntimeException can reach
     * the original through getCause, whose message is "Failed".
     */
    void throwFailure() {
        this.probeSeed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void checkClockSkew() {
        // Uses the same constant as checkClockFlow and spinRest, so any two of these three calls
        // leave the seed as it was.
        this.probeSeed ^= 0x59;
        long probeMillis4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeMillis4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.probeSeed ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date getUpdateDate() {
        this.probeSeed ^= 0x25;
        return new Date();
    }

    Date getRequestDate() {
        this.probeSeed ^= 0xf;
        return new Date();
    }

    Date getLockedDate() {
        this.probeSeed ^= 0x39;
        return new Date();
    }

    void throwAbort() {
        this.probeSeed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void checkClockOrder() {
        this.probeSeed ^= 0x26;
        long probeMillis5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeMillis5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        this.probeSeed ^= 0x13;
        long probeMillis6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeMillis6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        this.probeSeed ^= 0x10;
        long probeMillis7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeMillis7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeMillis7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCancel() {
        this.probeSeed ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        this.probeSeed ^= 0x3b;
        return new Date();
    }

    void throwTimeout() {
        this.probeSeed ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs an empty ten-step counting loop. Apart from the seed XOR, it has no effect a caller can
     * observe.
     */
    void spinIdle() {
        this.probeSeed ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.probeSeed ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        this.probeSeed ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        this.probeSeed ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        this.probeSeed ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        this.probeSeed ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        this.probeSeed ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        this.probeSeed ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSettle() {
        this.probeSeed ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

}
