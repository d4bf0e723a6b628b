/*
 * Mirrors the same pattern for one private int, mixState: every instance method XORs its own
 * constant into it, then samples the clock and prints a comparison, returns a new Date, throws a
 * wrapped exception, or spins an empty ten-step loop. Static greeting methods print a line and
 * leave mixState alone. Methods are independent, so their final effect on mixState depends only on
 * how many times each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Holds the running XOR of constants from every call. checkClockStep, loopTick and pauseCycle
     * all use 1, so starting from 0 one of those calls gives 1, two give 0 and three give 1 again.
     */
    private int mixState;

    void checkClockStep() {
        mixState ^= 1;

        // The stored reading is compared with two later calls, one per test. The equality test can
        // fail even when the less-than test saw the same millisecond as time, because a third
        // reading is taken.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and leaves mixState alone, so it can be called with null and in any order
     * relative to the instance methods.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new Date stamped with the current millisecond. The XOR with 88 happens
     * even if the caller discards the result.
     */
    Date nowDate() {
        mixState ^= 88;

        return new Date();
    }

    void peekClock() {
        mixState ^= 97;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        mixState ^= 60;

        return new Date();
    }

    /**
     * The XOR with 17 is applied before the exception leaves, and the wrapper's cause is the
     * "Failed" Exception thrown just inside the try.
     */
    void raiseAlarm() {
        mixState ^= 17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        mixState ^= 32;

        return new Date();
    }

    void signalFailure() {
        mixState ^= 56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampValue() {
        mixState ^= 81;

        return new Date();
    }

    void propagateError() {
        mixState ^= 39;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClock() {
        // Shares 48 with loopCount and tightLoop, so any two of these three cancel in mixState: 48
        // ^ 48 is 0.
        mixState ^= 48;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        mixState ^= 52;

        return new Date();
    }

    Date dateReading() {
        mixState ^= 9;

        return new Date();
    }

    void triggerFault() {
        mixState ^= 59;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        mixState ^= 57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeCause() {
        mixState ^= 42;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNewDate() {
        mixState ^= 33;

        return new Date();
    }

    void haltWithCause() {
        mixState ^= 44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWrapped() {
        mixState ^= 65;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" and returns. Nothing is shared with the other greeting methods except
     * standard output.
     */
    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        mixState ^= 26;

        return new Date();
    }

    void monitorClock() {
        mixState ^= 80;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        mixState ^= 12;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyTimeFlow() {
        mixState ^= 40;

        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        mixState ^= 7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts i from 0 to 9 with an empty body. Only the XOR with 1 changes mixState,
     * undoing a prior checkClockStep or pauseCycle call.
     */
    void loopTick() {
        mixState ^= 1;

        for (int i = 0; i < 10; i++) {
        }

    }

    void idleWait() {
        mixState ^= 83;

        for (int i = 0; i < 10; i++) {
        }

    }

    void loopCount() {
        mixState ^= 48;

        for (int i = 0; i < 10; i++) {
        }

    }

    void stallLoop() {
        mixState ^= 3;

        for (int i = 0; i < 10; i++) {
        }

    }

    void slowLoop() {
        mixState ^= 63;

        for (int i = 0; i < 10; i++) {
        }

    }

    void countLoop() {
        mixState ^= 2;

        for (int i = 0; i < 10; i++) {
        }

    }

    void delayLoop() {
        mixState ^= 79;

        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseCycle() {
        mixState ^= 1;

        for (int i = 0; i < 10; i++) {
        }

    }

    void busyLoop() {
        mixState ^= 58;

        for (int i = 0; i < 10; i++) {
        }

    }

    void loopPause() {
        mixState ^= 53;

        for (int i = 0; i < 10; i++) {
        }

    }

    void tightLoop() {
        mixState ^= 48;

        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * XORs 20, a constant no other method here uses, so an even number of calls leaves mixState
     * unchanged.
     */
    void yieldLoop() {
        mixState ^= 20;

        for (int i = 0; i < 10; i++) {
        }

    }

}
