/*
 * Applies the same pattern to a separate state field: Date getters, wall-clock comparisons,
 * methods that always throw and empty counting loops, with each instance method XORing its own
 * constant into state before doing its work. The static greeting methods print "Hello" and never
 * touch state. Since every instance method changes state only by XOR, the final value depends on
 * how many times each method ran, counted mod two, and not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Defaults to 0. Several methods share constants, so their effects cancel in pairs: failNow
     * and probeClock both use 0x60, and forceFailure and abortWithError both use 0x0C.
     * triggerFailure, compareTimes and errorOut all use 0x37, so calling all three leaves 0x37
     * applied once.
     */
    private int state;
    Date getTime() {
        // Each call returns a new Date holding the current time, so the caller owns it, and
        // changing it does not affect what the next call returns.
        state ^= 0x58;

        return new Date();
    }

    void throwError() {
        // The XOR runs before the exception is built, so state changes even though the method
        // never returns normally; for example, state 0 becomes 0x54 after one caught call.
        state ^= 0x54;

        Exception e = new Exception("Failed");
        // The checked Exception becomes the cause of an unchecked RuntimeException, so no throws
        // clause is needed, and the "Failed" message is reached through getCause().
        throw new RuntimeException(e);
    }

    void raiseFault() {
        state ^= 0x48;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void failNow() {
        state ^= 0x60;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void checkClockDrift() {
        state ^= 0x42;

        // ts1 is the first of up to three wall-clock reads. Each comparison below makes its own
        // call, so the outcome is decided by separate samples, not by one pair.
        long ts1 = System.currentTimeMillis();

        // Taken only if the wall clock was set back between reads, since currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        state ^= 0x24;

        return new Date();
    }

    void logTimeOrder() {
        state ^= 0x16;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and leaves every state field alone; the argument is
     * ignored, so null is accepted.
     */
    public static void printHello(String[] strings) {

        System.out.println("Hello");
    }

    public static void sayHello(String[] strings) {

        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 0x37;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void compareTimes() {
        state ^= 0x37;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] strings) {

        System.out.println("Hello");
    }

    public static void announce(String[] strings) {

        System.out.println("Hello");
    }

    public static void showHello(String[] strings) {

        System.out.println("Hello");
    }

    public static void displayHello(String[] strings) {

        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 0x53;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 0x0C;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void throwOnCall() {
        state ^= 0x06;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void signalFailure() {
        state ^= 0x1E;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void inspectClock() {
        state ^= 0x5C;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x03;

        return new Date();
    }

    void verifyMonotonic() {
        state ^= 0x4D;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        state ^= 0x4C;

        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x17;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        state ^= 0x0C;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void errorOut() {
        state ^= 0x37;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void wave(String[] strings) {

        System.out.println("Hello");
    }

    void probeClock() {
        state ^= 0x60;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        state ^= 0x40;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashNow() {
        state ^= 0x52;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void haltNow() {
        state ^= 0x10;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }
    void spinOnce() {
        state ^= 0x31;
        // The empty statement after the for header is the loop body: i counts from 0 to 9 and is
        // discarded when the method returns.
        for (int i = 0; i < 10; i++);
    }

    void idle() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++);
    }

    void pause() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++);
    }

    void waitBriefly() {
        state ^= 0x1A;
        for (int i = 0; i < 10; i++);
    }

    void spinBriefly() {
        // Uses 0x1A like waitBriefly, so calling both leaves state as it was.
        state ^= 0x1A;
        for (int i = 0; i < 10; i++);
    }

    void sleepBriefly() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++);
    }

    void wasteCycles() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++);
    }

    void burnTime() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++);
    }
}
