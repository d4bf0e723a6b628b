/*
 * A plain class whose only field, mixKey, is XORed by each instance method with a constant of its
 * own before that method does its work. The instance methods either return a new Date for the
 * current instant, compare two wall-clock readings and print the result, throw a RuntimeException
 * wrapping a checked Exception, or count through an empty ten-step loop. The public static methods
 * ignore their String[] argument and print "Hello". Methods share nothing but mixKey and call no
 * other, so any call order gives the same bits for the same set of calls.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeHelper2 {

    /**
     * Per instance and starting at 0. Several constants repeat, for example 0x4e in checkTimeDrift
     * and currentTimeZone: calling both from 0 gives 0x4e and then 0 again.
     */
    private int mixKey;

    Date currentDateValue() {
        // From a new instance this leaves mixKey at 0x5f, and the returned Date is a separate
        // object on every call.
        mixKey ^= 0x5f;
        Date d = new Date();
        return d;
    }

    /**
     * Static, so it needs no instance and cannot change mixKey. The argument may be null, since it
     * is never read.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseSyncFailure() {
        mixKey ^= 0xd;
        // Always throws. The checked Exception exists only to be wrapped, so callers see an
        // unchecked RuntimeException whose cause carries "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        mixKey ^= 0x4b;
        Date d = new Date();
        return d;
    }

    Date currentEpoch() {
        mixKey ^= 0xf;
        Date d = new Date();
        return d;
    }

    Date currentTicks() {
        mixKey ^= 0x29;
        Date d = new Date();
        return d;
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentCalendar() {
        mixKey ^= 0x28;
        Date d = new Date();
        return d;
    }

    void checkTimeDrift() {
        mixKey ^= 0x4e;
        // Baseline millisecond reading. Each comparison below reads the clock again instead of
        // reusing a second stored value.
        long t100 = System.currentTimeMillis();

        // True only if the wall clock was set back between the two reads, since successive reads
        // of an unadjusted clock do not decrease.
        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        mixKey ^= 0x59;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentClockValue() {
        mixKey ^= 0x32;
        Date d = new Date();
        return d;
    }

    Date currentTimeBase() {
        mixKey ^= 0x3a;
        Date d = new Date();
        return d;
    }

    Date currentTimeReading() {
        mixKey ^= 0x1e;
        Date d = new Date();
        return d;
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    void compareTimeSource() {
        // 0x3c sets four bits. From 0 that gives 0x3c, and after currentDateValue (0x5f) it gives
        // 0x63.
        mixKey ^= 0x3c;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimeStamp() {
        mixKey ^= 0x21;
        Date d = new Date();
        return d;
    }

    void probeTimeDrift() {
        mixKey ^= 0xd;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void emitWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseAsyncFailure() {
        // mixKey is changed before the throw, so the new bits stay even though the caller only
        // sees the exception.
        mixKey ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseDelayedFailure() {
        mixKey ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeZone() {
        // Same constant as checkTimeDrift, so after one call of each mixKey is back where it
        // started.
        mixKey ^= 0x4e;
        Date d = new Date();
        return d;
    }

    void raiseHandledFailure() {
        // Shares 0x59 with verifyTimeOrder, so a failing call here undoes that method's toggle
        // before the exception leaves.
        mixKey ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentLocalTime() {
        mixKey ^= 0x4c;
        Date d = new Date();
        return d;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeSkew() {
        mixKey ^= 0x55;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureTimeDelta() {
        mixKey ^= 0x12;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixKey ^= 0x18;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentUtcTime() {
        // 0x5b from 0 gives 0x5b. Applied after currentTimeReading (0x1e), it gives 0x45.
        mixKey ^= 0x5b;
        Date d = new Date();
        return d;
    }

    void raiseAbortFailure() {
        mixKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeStep() {
        // The largest constant in this class. From 0x59 it gives 0x3a, which equals
        // currentTimeBase's constant.
        mixKey ^= 0x63;
        long t100 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t100) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t100) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printTimeMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void outputBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentSystemTime() {
        mixKey ^= 0x46;
        Date d = new Date();
        return d;
    }

    void idleLoopA() {
        mixKey ^= 0x54;
        // Ten passes with no body, i from 0 to 9. Only the toggle above changes state.
        for (int i = 0; i < 10; i++) {

        }

    }

    void pauseLoopB() {
        mixKey ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }

    }

    void spinLoopA() {
        // Uses 0x18 like checkTimeOrder, so the two calls cancel each other's effect on mixKey.
        mixKey ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }

    }

}
