/*
 * Gives instances a private counter that every instance method toggles with XOR before doing one
 * fixed task. Those tasks are returning a new Date, comparing clock readings and printing which
 * case held, throwing an unchecked exception around a checked one, or spinning through ten empty
 * iterations. Static methods only print a greeting and leave the counter alone. Nothing calls
 * anything else, so no call order is required. The counter is the only shared state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateSampler2 {
    /**
     * Only XOR ever changes it, so the order of calls never affects the result, only how many
     * times each constant was applied. fetchDate and grabStamp both use 0x38, takeDate and
     * queryDate both use 0x3f, and idleLoop, idle and snapshotDate all use 0x4e. From 0, calling
     * idleLoop then idle gives 0x4e and then 0.
     */
    private int state;
    /**
     * Builds a separate Date per call at millisecond precision. Two calls within one millisecond
     * return equal but distinct objects.
     */
    Date sampleDate() {
        state ^= 0x2b;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is created, caught and wrapped at once, so the method
     * needs no throws clause. The counter has already been toggled when the exception leaves.
     */
    void throwFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception stays reachable as the cause, so callers can still read the
            // message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the wall clock once into started, then takes a new reading for each test. Suppose
     * started is 2000. A second read of 2000 passes the first test, and a third read of 2000
     * prints that time stood still. A third read of 2001 prints that time is moving forward.
     */
    void checkClock() {
        state ^= 0x54;
        long started = System.currentTimeMillis();
        // Only a backward step of the wall clock between reads makes this true, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x7;
        return new Date();
    }

    void compareClock() {
        state ^= 0x8;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x38;
        return new Date();
    }

    void tickClock() {
        state ^= 0x58;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabStamp() {
        state ^= 0x38;
        return new Date();
    }

    void auditClock() {
        state ^= 0x2;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void matchClock() {
        state ^= 0x23;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static with an unread args parameter, so null is accepted and the counter is untouched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        state ^= 0x5e;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        state ^= 0x19;
        return new Date();
    }

    void inspectClock() {
        state ^= 0x1b;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x11;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 0x3f;
        return new Date();
    }

    void examineClock() {
        state ^= 0x5;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        state ^= 0x3f;
        return new Date();
    }

    /**
     * Throws every time. Its 0x1f toggle is shared with no other method, so only a second call
     * restores the counter.
     */
    void failLater() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date. Its 0x4e toggle cancels with idleLoop or idle.
     */
    Date snapshotDate() {
        state ^= 0x4e;
        return new Date();
    }

    Date captureDate() {
        state ^= 0x14;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * The last clock comparison in the class. It follows the same three-read pattern, so its
     * printed outcome depends only on timing.
     */
    void probeClock() {
        state ^= 0x7;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no sleep or yield. Together with idle, which uses the same
     * constant, two calls leave the counter unchanged.
     */
    void idleLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void idle() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void pause() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void stall() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    void waitBriefly() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

    /**
     * Loops ten times with an empty body and does not yield the thread despite its name. The 0x56
     * toggle is its only lasting effect.
     */
    void yieldBriefly() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // Burn through ten loops
        }
    }

}
