/*
 * Keeps one int, mask, whose bits every instance method flips with XOR by a fixed constant before
 * doing one small job. The jobs are printing which way the wall clock moved between readings,
 * returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static greeting methods stand apart and touch no state. No method calls another or needs a call
 * order, and mask is the only state the methods share. Because XOR undoes itself, mask depends
 * only on whether each constant has been applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbeAlpha {
    /**
     * Starts at 0, the int field default, and changes only by XOR. Two calls with the same
     * constant cancel out: checkClockDrift and getCurrentDate both use 0x50, so calling both
     * leaves mask as it was.
     */
    private int mask;

    void checkClockDrift() {
        mask ^= 0x50;
        // This is the baseline reading. Each condition below reads the clock again, so up to three
        // separate readings are taken.
        long t1 = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set backward, so this
        // branch is reachable when the clock is adjusted between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        mask ^= 0x50;
        // The Date holds the construction time to the millisecond, and each call builds its own
        // object.
        return new Date();
    }

    void failWithException() {
        // The toggle runs before the throw, so the mask change stays in effect even though every
        // call fails.
        mask ^= 0x40;
        // The checked Exception is caught at once and rethrown wrapped, so the method needs no
        // throws clause. It always ends by throwing a RuntimeException whose getCause() is the
        // Exception carrying "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        mask ^= 0x38;
        return new Date();
    }

    void probeClockTicks() {
        // Starting from mask 0, this leaves 0x4c. A following getClockInstant call (XOR 3) then
        // gives 0x4f.
        mask ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockInstant() {
        mask ^= 3;
        return new Date();
    }

    void compareClockTicks() {
        mask ^= 90;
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
        mask ^= 98;
        return new Date();
    }

    void raiseRuntimeError() {
        mask ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        mask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        mask ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceExceptionPath() {
        mask ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        mask ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mask ^= 47;
        return new Date();
    }

    void crashWithCause() {
        mask ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSnapshot() {
        mask ^= 34;
        return new Date();
    }

    Date getCurrentInstant() {
        mask ^= 11;
        return new Date();
    }

    /**
     * It has main's parameter list but not its name, so the JVM will not start here. It prints
     * "Hello" whatever args holds, null included.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mask ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        mask ^= 69;
        return new Date();
    }

    void escalateError() {
        mask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mask ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockSkew() {
        mask ^= 82;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockDirection() {
        mask ^= 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampDate() {
        mask ^= 55;
        return new Date();
    }

    void probeClockMovement() {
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

    Date getWallClockDate() {
        mask ^= 23;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleOne() {
        mask ^= 92;
        // The loop body is empty and i is local, so after ten iterations only the mask toggle
        // remains. The constant 92 is also used by spinIdleFive, so calling both in either order
        // leaves mask unchanged.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        mask ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        mask ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        mask ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        mask ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSix() {
        mask ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleSeven() {
        mask ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleEight() {
        // 43 is odd, so this call flips bit 0 of mask. Starting from 0 it yields 43, and a second
        // call restores 0.
        mask ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
