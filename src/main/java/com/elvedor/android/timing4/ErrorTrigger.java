/*
 * Most instance methods here throw: each throwWrapped variant XORs the private state field with
 * its own constant and then always fails with a RuntimeException wrapping a checked Exception. The
 * others read the clock into a new Date, compare successive clock reads and print the result, or
 * run an empty loop. The static methods print Hello without touching state. No call order matters;
 * state is the only thing instance calls share, and every instance method updates it before doing
 * anything else.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ErrorTrigger {

    /**
     * Starts at 0; the largest constant applied is 0x64, below 0x80, so state stays within 0 to
     * 127 whatever sequence of calls runs.
     */
    private int state;

    Date sampleDate() {
        state ^= 0x39;
        return new Date();
    }

    /**
     * Because the throw always happens, callers must expect a RuntimeException on every call;
     * state has been XORed with 0x1f by then, the same constant sampleDateStart uses, so those two
     * calls cancel.
     */
    void throwWrapped() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as unchecked keeps the signature free of a throws clause, and the
            // original Exception with message Failed stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRetry() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes two reads when the clock went backwards and three otherwise, since the else-if takes
     * its own reading; with startTime 500, a second read of 501 skips the first branch and a third
     * read of 501 prints the forward message.
     */
    void checkClockOrder() {
        state ^= 0x11;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNested() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; each call writes one Hello line and leaves state
     * alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x4a matches spinWaitShort, so the two undo each other's change to state.
     */
    void throwWrappedChecked() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        state ^= 0x4c;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateLater() {
        state ^= 0x25;
        return new Date();
    }

    Date sampleDateSecond() {
        state ^= 0x1b;
        return new Date();
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAlt() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x06 with checkClockSkew: 0x10 ^ 0x06 = 0x16, and a later checkClockSkew turns it
     * back to 0x10.
     */
    Date sampleDateEarly() {
        state ^= 0x06;
        return new Date();
    }

    Date sampleDateThird() {
        state ^= 0x54;
        return new Date();
    }

    void throwWrappedLast() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFirst() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateMid() {
        state ^= 0x46;
        return new Date();
    }

    void throwWrappedSecond() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThird() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourth() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFifth() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixth() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x06;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloShort(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x29 matches checkClockJitter, so one call to each leaves state where it was.
     */
    Date sampleDateEnd() {
        state ^= 0x29;
        return new Date();
    }

    Date sampleDateStart() {
        state ^= 0x1f;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x5d;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x29;
        long startTime = (System.currentTimeMillis());
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * i counts from 0 to 9 with an empty body, and the loop leaves nothing but the XOR behind.
     */
    void spinWait() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitShort() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWaitMid() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoopAlt() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoopLong() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoopShort() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoopLong() {
        state ^= 0x07;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoopFinal() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * XORing 0x64 and then 0x64 again returns state to its prior value, as with every method here.
     */
    void pauseLoopEnd() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) ;
    }
}
