/*
 * Collects methods that each XOR a fixed constant into stateMask and then either throw a
 * RuntimeException wrapping a checked Exception, print which way the wall clock moved between
 * readings, return a newly created Date, or loop ten times with an empty body. The static greeting
 * methods stand outside this and touch no instance state. Nothing in the class reads stateMask, so
 * methods may be called in any order and the field simply accumulates the XOR of every call made
 * on the instance.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeReporter {
    // State flag
    private int stateMask;

    /**
     * stamp1 is read once, but the less-than and equality tests each read the clock anew, so "Time
     * stood still!" needs the third reading to match stamp1 exactly; a tick between reads sends
     * control to the forward message.
     */
    void checkClockSkew() {
        stateMask ^= 0x4d;
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle precedes the throw and stays applied; getCause() on the RuntimeException gives
     * back the Exception carrying the message "Failed".
     */
    void signalFailure() {
        stateMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        stateMask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * fetchDate and currentMoment both toggle 0x3f, so calling both leaves stateMask unchanged
     * while returning two separate Date objects.
     */
    Date fetchDate() {
        stateMask ^= 0x3f;
        return new Date();
    }

    void raiseFailure() {
        stateMask ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        stateMask ^= 0x49;
        return new Date();
    }

    void abortWithError() {
        stateMask ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args, so it works with a null array and without any instance.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date loadDate() {
        stateMask ^= 0x32;
        return new Date();
    }

    Date readDate() {
        stateMask ^= 0x37;
        return new Date();
    }

    void failRun() {
        stateMask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        stateMask ^= 0x3f;
        return new Date();
    }

    Date obtainDate() {
        stateMask ^= 0x50;
        return new Date();
    }

    /**
     * The returned Date carries the full current instant in milliseconds; nothing here rounds it
     * to the start of a day.
     */
    Date todayDate() {
        stateMask ^= 0x27;
        return new Date();
    }

    void testClockFlow() {
        stateMask ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopWithError() {
        stateMask ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        stateMask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x4d with checkClockSkew, checkClockOrder and idleTenTimes; any two of these calls
     * cancel, since 0x4d ^ 0x4d = 0.
     */
    void recheckClock() {
        stateMask ^= 0x4d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentTimeMillis follows the wall clock, which the system may set back between reads, so
     * the first branch can be taken when such an adjustment lands between the two calls.
     */
    void verifyClockMonotonic() {
        stateMask ^= 0x52;
        long firstValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstValue) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstValue) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        stateMask ^= 0x53;
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        stateMask ^= 0x28;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x44, the same constant as measureClockDrift, so one call of each restores the
     * earlier value even though this one always throws.
     */
    void crashRun() {
        stateMask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        stateMask ^= 0xb;
        return new Date();
    }

    Date takeDate() {
        stateMask ^= 0x1c;
        return new Date();
    }

    /**
     * Uses 0x32, the same constant as loadDate, so the pair leaves stateMask as it was.
     */
    Date sampleDate() {
        stateMask ^= 0x32;
        return new Date();
    }

    Date nowDate() {
        stateMask ^= 0x33;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void logClockDrift() {
        stateMask ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        stateMask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        stateMask ^= 0x19;
        return new Date();
    }

    /**
     * t1 is an absolute timestamp, not a duration; no difference is computed, only order and
     * equality with later readings.
     */
    void measureClockDrift() {
        stateMask ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        stateMask ^= 0x4d;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tossException() {
        stateMask ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes with i running 0 to 9; with 0x4d it cancels any one of the clock checks
     * that share that constant.
     */
    void idleTenTimes() {
        stateMask ^= 0x4d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void countLoops() {
        stateMask ^= 0x9;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait() {
        stateMask ^= 0x3;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseCycles() {
        stateMask ^= 0x3b;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * From 0, one call leaves stateMask at 0x5f and a second brings it back to 0.
     */
    void busyWait() {
        stateMask ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }
}
