/*
 * Holds a set of small probe methods that each flip bits of one private int by XOR with a
 * method-specific constant and then do one fixed thing: return a fresh Date of the current time,
 * compare successive System.currentTimeMillis readings and print one of three messages, spin a
 * ten-step loop with an empty body, or throw a RuntimeException wrapping a checked Exception. The
 * methods share no data except that int, take no arguments, and need no particular call order. The
 * static print methods touch no instance state and all print the same line.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {

    /**
     * Running XOR accumulator that starts at 0 for each instance; because XOR undoes itself,
     * calling the same method twice restores the earlier value, e.g. 0 ^ 0x64 ^ 0x64 = 0.
     */
    private int state;

    /**
     * Builds a new Date from the current time on every call, so two calls give distinct objects
     * that may still hold the same millisecond value.
     */
    Date getDateNow() {
        state ^= 0x64;
        return new Date();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is that Exception, so callers need no throws clause
     * and must catch RuntimeException to recover. The XOR has already been applied when the throw
     * happens.
     */
    void raiseError() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: start, then a second read tested for going backwards,
     * then, only if that test fails, a third read tested for equality. With start = 1000, second
     * read 1000 and third read 1001, neither of the first two branches matches and the forward
     * message prints.
     */
    void checkClockOrder() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentMoment() {
        state ^= 0x5f;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so i just counts from 0 to 9 and the loop exits; apart from the XOR
     * the call has no visible effect.
     */
    void idleSpin() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++);
    }

    void wrapFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 0x19;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockAdvance() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        state ^= 0x45;
        return new Date();
    }

    void delayLoop() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++);
    }

    void checkMonotonicClock() {
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++);
    }

    void failHard() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves state untouched; it prints Hello whatever array
     * is passed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeError() {
        // Uses the same constant 0x53 as signalFailure, so one call of each leaves state where it
        // was, even though both calls throw.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitTicks() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++);
    }

    void checkTimeSkew() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void countSpin() {
        state ^= 0x0b;
        for (int i = 0; i < 10; i++);
    }

    void raiseException() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime() {
        state ^= 0x41;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 0x1b;
        return new Date();
    }

    void burnCycles() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++);
    }

    void signalFailure() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseLoop() {
        // Shares 0x64 with getDateNow, so those two calls together cancel out on state.
        state ^= 0x64;
        for (int i = 0; i < 10; i++);
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDate() {
        state ^= 0x17;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockOrder, differing only in the XOR constant.
     */
    void checkClockTick() {
        state ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x3b, the same constant as reportFailure, so calling both in sequence cancels their
     * effect on state.
     */
    void raiseFailure() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 0x2a;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every throwing method in this class, it never returns normally; any code after a call
     * to it in the same block is skipped.
     */
    void throwWrapped() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
