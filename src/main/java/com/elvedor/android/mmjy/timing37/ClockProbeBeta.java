/*
 * Instance methods each flip bits of this object's private mask with a fixed XOR constant and then
 * do one job: spin an empty ten-step loop, compare three clock readings and print a message,
 * return a new Date, or throw a RuntimeException wrapping a checked Exception. Static greeting
 * methods print "Hello" and ignore args. Each instance has its own mask, so calls on one object
 * never change another's. mask's final value depends only on how many times each constant was
 * applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeBeta {

    /**
     * Zero until the first instance method runs. Several methods share a constant, so their
     * toggles cancel in pairs.
     */
    private int mask;

    void rethrowAsRuntime() {
        // Applied before the throw, so the bit change survives even though the method never
        // returns normally.
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException keeps the "Failed" exception as its cause, so a handler can
            // still reach the checked exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureTimestamp() {
        mask ^= 0x58;
        return new Date();
    }

    public static void sayHello(String[] args) {
        // Static, so it cannot touch mask; a null or empty args array prints the same line.
        System.out.println("Hello");
    }

    Date readDateNow() {
        mask ^= 0x31;
        return new Date();
    }

    void raiseWrappedError() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockLapse() {
        mask ^= 0x13;
        // startTime is read once; each later condition reads the clock again instead of reusing
        // one second sample.
        long startTime = System.currentTimeMillis();

        // Three outcomes. A smaller reading means the wall clock was set back, an equal one means
        // the millisecond tick has not advanced yet, and otherwise time moved on. Because the ==
        // test takes a new reading, startTime 500 with samples 500 then 501 prints the last
        // message.
        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailure() {
        mask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        mask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // throwWrappedFailure uses the same 0xb, so calling both leaves mask unchanged (0xb ^ 0xb
        // = 0), even though that method throws after toggling.
        mask ^= 0xb;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mask ^= 0x44;
        return new Date();
    }

    void compareClockSkew() {
        mask ^= 0x4;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoop() {
        mask ^= 0x4c;
        // The loop body is empty, so ten iterations change nothing. 0x4c is shared with
        // compareClockTrend, and one call to each cancels out.
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockDelta() {
        mask ^= 0x17;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void pauseLoop() {
        // 0x4b is also used by compareClockOffset, so those two calls cancel each other in mask.
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockJitter() {
        mask ^= 0x57;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedError() {
        mask ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The caller receives an unchecked exception and is never forced to catch it, so the
            // failure propagates unless some caller handles RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void waitLoop() {
        mask ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockPulse() {
        mask ^= 0x39;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void stallLoop() {
        mask ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop() {
        mask ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void compareClockOffset() {
        mask ^= 0x4b;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void wrapFailure() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void chainFailure() {
        mask ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateValue() {
        mask ^= 0x22;
        // Each call allocates a new Date at the current millisecond. Two calls in the same
        // millisecond return equal but separate objects.
        return new Date();
    }

    Date obtainDate() {
        mask ^= 0x54;
        return new Date();
    }

    void compareClockShift() {
        mask ^= 0x61;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortWithFailure() {
        mask ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClockTrend() {
        mask ^= 0x4c;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void dwellLoop() {
        mask ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date provideDate() {
        mask ^= 0x1e;
        // The toggle always happens, whether or not the returned Date is used.
        return new Date();
    }

    Date generateDate() {
        mask ^= 0x14;
        return new Date();
    }

    Date fetchCurrentDate() {
        mask ^= 0x40;
        return new Date();
    }

    public static void printHello(String[] args) {
        // Prints only the fixed text; nothing passed in or held by an instance reaches the output.
        System.out.println("Hello");
    }
}
