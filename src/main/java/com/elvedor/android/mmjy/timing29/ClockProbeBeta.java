/*
 * Keeps one int, mask, that each instance method XORs with its own constant before doing a small
 * job. The jobs are reporting on stdout whether the wall clock went back, stood still or moved on
 * between readings, returning a new Date, throwing a RuntimeException that wraps a checked one, or
 * looping ten times with an empty body. The static greeting methods only print and leave mask
 * alone. Calls are independent, so any order is allowed, and only mask carries anything from one
 * call to the next.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbeBeta {
    /**
     * After any sequence of calls, mask is the XOR of every constant applied an odd number of
     * times. For instance, checkClockDrift and crashWithCause both use 25 and undo each other.
     */
    private int mask;

    void checkClockDrift() {
        mask ^= 25;
        // Readings have millisecond resolution, so two reads within the same millisecond compare
        // equal. That is what makes the "stood still" branch reachable.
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
     * Static, so it needs no instance and never changes mask. It prints "Hello" for any args, null
     * included.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        mask ^= 89;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mask ^= 52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        // 38 is shared with signalFailure. Calling both toggles the same bits twice, so mask ends
        // where it started, though both calls end in an exception the caller must catch.
        mask ^= 38;
        // The try always throws and the catch always rethrows, so control never returns normally.
        // The caller sees a RuntimeException with the original Exception as its cause, and a stack
        // trace shows both.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        mask ^= 49;
        // Starting from 0, calling this and getNowDate leaves mask at 49 XOR 61 = 12, whatever the
        // order.
        return new Date();
    }

    Date getNowDate() {
        mask ^= 61;
        return new Date();
    }

    void raiseRuntimeError() {
        mask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        mask ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void detectClockSkew() {
        mask ^= 11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSystemDate() {
        mask ^= 44;
        // Each call returns a separate Date, so changing one with setTime does not affect any
        // other caller's copy.
        return new Date();
    }

    void scanClockOffset() {
        mask ^= 68;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mask ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mask ^= 35;
        // 35 is also getClockDate's constant. Starting from mask 0, fetchDate gives 35 and
        // getClockDate returns it to 0, while both hand back independent Date objects.
        return new Date();
    }

    void watchClockDirection() {
        mask ^= 10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockMovement() {
        mask ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockDrift() {
        mask ^= 60;
        // Results go only to System.out and nothing is returned, so a caller can tell which branch
        // ran only from the printed line.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        mask ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockShift() {
        mask ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockTicks() {
        mask ^= 87;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockMovement() {
        mask ^= 13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void assessClockSkew() {
        // 39 matches getTodayDate, so the pair cancels in mask even though one prints and the
        // other returns a Date.
        mask ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        mask ^= 35;
        return new Date();
    }

    void crashWithCause() {
        mask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        mask ^= 80;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOffset() {
        // With constant 5, bits 0 and 2 flip. From 0 this gives 5, and a call to spinIdleFour (31)
        // afterwards gives 26.
        mask ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        mask ^= 39;
        return new Date();
    }

    void rethrowWrapped() {
        mask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is built from the cause alone, so its message is the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void spinIdleOne() {
        mask ^= 29;
        // The bound is fixed at 10, so the loop always runs exactly ten times and never reads
        // mask. spinIdleOne then spinIdleTwo from 0 gives 29 XOR 98 = 127.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        mask ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        mask ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        mask ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
