/*
 * Compares back-to-back readings of System.currentTimeMillis() and prints one of three verdicts.
 * Alongside these are methods that return the current time as a new Date, methods that always end
 * in a RuntimeException wrapping a checked Exception, and methods that run an empty ten-iteration
 * loop. The private flagBits field is the only shared state: each instance method XORs in its own
 * constant first, whether it then returns, prints or throws. No call relies on another having run
 * before it, and the static printing methods use neither the field nor their parameter.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeOrderChecker {
    /**
     * Holds the XOR of every mask applied so far, starting from 0; for example checkClockSkew
     * (0x64) followed by checkTimeFlow (also 0x64) brings it back to 0, because equal masks
     * cancel.
     */
    private int flagBits;

    public TimeOrderChecker() {
    }

    /**
     * Writes one line to standard output; args is not read, so passing null makes no difference.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The verdict comes from three reads of the clock: t1, then a fresh read for the "<" test,
     * then another for the "==" test.
     */
    void checkClockSkew() {
        flagBits ^= 0x64;
        long t1 = System.currentTimeMillis();
        // Taken only if the clock reads earlier than t1, as when the system time is moved back
        // between the two calls; currentTimeMillis is wall-clock time and may go backward.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block can only throw and the catch always rethrows, so every call completes abruptly
     * with a RuntimeException carrying the original as its cause.
     */
    void throwChainedFailure() {
        // Applied before anything is thrown, so the field stays changed after the exception leaves
        // the method.
        flagBits ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowAsRuntime() {
        flagBits ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current millisecond; nothing is cached, so each call
     * gives a distinct object.
     */
    Date currentDate() {
        flagBits ^= 0x24;
        return new Date();
    }

    void raiseFailure() {
        flagBits ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkClockSkew, using mask 0x39.
     */
    void reportClockDrift() {
        flagBits ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flagBits ^= 0x62;
        return new Date();
    }

    /**
     * Also uses mask 0x39, so a call here undoes a call to reportClockDrift.
     */
    void verifyMonotonic() {
        flagBits ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        flagBits ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTimeOrder() {
        flagBits ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow pattern as throwChainedFailure; callers must catch RuntimeException,
     * and getCause() yields the Exception whose message is "Failed".
     */
    void rethrowWrapped() {
        flagBits ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeFlow() {
        flagBits ^= 0x5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        flagBits ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as currentDate, but toggles with 0x4f.
     */
    Date peekDate() {
        flagBits ^= 0x4f;
        return new Date();
    }

    void logTimeDirection() {
        flagBits ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() reads the same clock as currentTimeMillis, so its getTime() equals what
     * currentTimeMillis would have returned at that instant.
     */
    Date createDate() {
        flagBits ^= 0x8;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        flagBits ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureChain() {
        flagBits ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        flagBits ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestamp() {
        flagBits ^= 0x60;
        return new Date();
    }

    void checkTimeFlow() {
        flagBits ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        flagBits ^= 0x11;
        return new Date();
    }

    void compareWallClock() {
        flagBits ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        flagBits ^= 0x59;
        return new Date();
    }

    /**
     * Loops from 0 to 9 with an empty body, so the call changes nothing but flagBits and returns
     * no value.
     */
    void spinCycles() {
        flagBits ^= 0x6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        flagBits ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitTicks() {
        flagBits ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses mask 0x4b like pauseBriefly, so calling both leaves flagBits as it was.
     */
    void burnCycles() {
        flagBits ^= 0x4b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        flagBits ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleTicks() {
        flagBits ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void padDelay() {
        flagBits ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void holdCycles() {
        flagBits ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Mask 0xc matches wrapAndThrow, but this call returns normally after ten empty passes.
     */
    void delayLoop() {
        flagBits ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

}
