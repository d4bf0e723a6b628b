/*
 * Flips bits of a private int with XOR on every instance call, then does one of four things:
 * returns a new Date for the current moment, throws a RuntimeException that wraps a checked
 * Exception, reads System.currentTimeMillis and prints one of three messages about how the clock
 * moved, or runs an empty ten-step loop. The static methods take no part in this: each prints
 * "Hello" and does not touch the field. The only state shared between calls is the field, so the
 * order of calls matters only to its value.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockDriftProbe2 {
    /**
     * Starts at 0 because Java zero-fills int fields, and only XOR ever changes it, so any call
     * sequence can be replayed by XOR-ing the constants together; for example, sampleDate then
     * sampleClock gives 57 ^ 39 = 30.
     */
    private int state;

    Date sampleDate() {
        // XOR undoes itself: calling this method twice returns the field to its earlier value.
        state ^= 57;
        // Each call allocates a new Date set to the current time, so callers never share one
        // mutable instance.
        return new Date();
    }

    Date sampleClock() {
        state ^= 39;
        return new Date();
    }

    void raiseFailure() {
        state ^= 89;
        try {
            // The checked Exception is caught straight away and wrapped, so the method declares no
            // throws clause yet always ends by throwing; the XOR above has already run by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException's cause is the Exception whose message is "Failed", and
            // its own message is the cause's toString().
            throw new RuntimeException(e);
        }
    }

    Date takeStamp() {
        state ^= 22;
        return new Date();
    }

    Date sampleStamp() {
        state ^= 4;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 61;
        // Every comparison below reads the clock again; with timeA = 1000, a second read of 1000
        // skips the first branch, and a third read of 1001 then fails the equality test, so
        // "moving forward" is printed.
        long timeA = System.currentTimeMillis();
        // This branch can only be taken if the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloOne(String[] strArgs) {
        // The argument is never read, so null or an empty array behaves the same.
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] strArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] strArgs) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 22;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchTime() {
        state ^= 25;
        return new Date();
    }

    void abortRun() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] strArgs) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] strArgs) {
        System.out.println("Hello");
    }

    void tripRun() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultRun() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        // Uses the same constant as sampleDate, so one call to each leaves the field unchanged.
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 13;
        return new Date();
    }

    void stopRun() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] strArgs) {
        System.out.println("Hello");
    }

    void breakRun() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 39;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date captureTime() {
        state ^= 29;
        return new Date();
    }

    public static void sayHelloSeven(String[] strArgs) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        state ^= 34;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockRate() {
        state ^= 51;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloEight(String[] strArgs) {
        System.out.println("Hello");
    }

    Date probeDate() {
        state ^= 77;
        return new Date();
    }

    public static void sayHelloNine(String[] strArgs) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 51;
        return new Date();
    }

    public static void sayHelloTen(String[] strArgs) {
        System.out.println("Hello");
    }

    void spinWaitTwo() {
        state ^= 100;
        // The loop has no body and leaves nothing behind, so the XOR is this method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitThree() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWait() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // Like the other wait methods, this returns after ten empty passes, having changed only
        // the field.
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
