/*
 * Groups four kinds of small instance routines: clock comparisons that print a verdict, builders
 * of the current Date, fixed ten-step counting loops, and throwers of a wrapped exception,
 * alongside static methods that print a greeting. Every instance method first XORs its own
 * constant into the private mixKey, which is the only state the methods share; the static printers
 * never touch it. No call order is required, because each method reads the clock or builds its
 * result afresh and depends on no earlier call.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe {

    /**
     * Toggles mixKey with 0x45, then counts idx from 0 to 9 with an empty body, so the toggle is
     * the only change that outlives the call.
     */
    void busyWait() {
        mixKey ^= 0x45;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the time at construction, to the millisecond. 0x1a is also used
     * by assessClock and probeClockDrift, so any two of these calls on one instance cancel each
     * other's mixKey change: a value of 0x10 becomes 0x0a and then 0x10 again.
     */
    Date readDate() {
        mixKey ^= 0x1a;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixKey ^= 0x59;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException with it as
     * cause, so callers need no throws clause and always see the unchecked wrapper; the mixKey
     * toggle happens before the throw and stays in effect.
     */
    void propagateFailure() {
        mixKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitTenTimes() {
        mixKey ^= 0x1f;
        for (int tick = 0; tick < 10; tick++) {

        }
    }

    void throwTestFailure() {
        mixKey ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixKey ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both comparisons reuse one second reading of currentTimeMillis, so the two tests see the
     * same value. With clock1 = 1000, a second read of 1000 fails the first test, passes the
     * equality test, and the second message prints.
     */
    void compareClock() {
        mixKey ^= 0x14;
        long clock1 = System.currentTimeMillis();
        long clock2 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if system time
        // is set back between the two reads.
        if (clock2 < clock1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (clock2 == clock1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixKey ^= 0x5e;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        mixKey ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixKey ^= 0x3f;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        mixKey ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        mixKey ^= 0x1a;
        long marker = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockDrift() {
        mixKey ^= 0x3e;
        long starttime = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves mixKey alone; args is never read and may be null
     * or empty.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        mixKey ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixKey ^= 0x2c;
        return new Date();
    }

    void raiseFailure() {
        mixKey ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tickLoop() {
        mixKey ^= 0x3a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    Date generateDate() {
        mixKey ^= 0x51;
        return new Date();
    }

    void forceException() {
        mixKey ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        mixKey ^= 0x5f;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void probeClockDrift() {
        mixKey ^= 0x1a;
        long older = System.currentTimeMillis();
        long newer = System.currentTimeMillis();
        if (newer < older) {
            System.out.println("Time travelling, woo hoo!");
        } else if (newer == older) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        mixKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixKey ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        mixKey ^= 0x24;
        return new Date();
    }

    /**
     * Accumulates XOR toggles from every instance method. XOR is its own inverse, so calling any
     * one method twice restores the prior value, and the result of a series of calls depends only
     * on which constants were applied an odd number of times, not on their order.
     */
    private int mixKey;

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixKey ^= 0x3d;
        return new Date();
    }

    void signalFailure() {
        mixKey ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        mixKey ^= 5;
        return new Date();
    }

    Date currentDate() {
        mixKey ^= 0x54;
        return new Date();
    }

    /**
     * Same three-way clock check as compareClock, keyed on begin; only its mixKey constant 0x49
     * differs.
     */
    void examineTime() {
        mixKey ^= 0x49;
        long begin = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is a fresh object on every call, so a caller that changes it does not
     * affect later results.
     */
    Date obtainDate() {
        mixKey ^= 0x60;
        return new Date();
    }
}
