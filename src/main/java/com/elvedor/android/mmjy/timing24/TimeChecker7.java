/*
 * Gives a set of small instance methods that each first flip bits of one shared int with XOR and
 * then do one simple action. The actions are returning a fresh Date, throwing an unchecked wrapper
 * around a checked exception, printing how two clock readings compare, or running an empty
 * ten-step loop. The static printers stand apart: they only print and never touch the shared int.
 * Since XOR is commutative and self-inverse, the int's final value depends only on which methods
 * ran an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeChecker7 {
    /**
     * Starts at 0 and is changed only by XOR with each method's fixed mask; for example, one call
     * that applies 0x4E and a second call that applies 0x4E again brings it back to 0.
     */
    private int mixState;

    /**
     * Ignores its argument array entirely, so passing null or an empty array still just prints the
     * greeting.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so mixState changes even though the call never returns
     * normally. Callers get a RuntimeException whose cause is the checked Exception with message
     * "Failed".
     */
    void raiseIssue() {
        mixState ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock again rather than reusing one second reading. For example,
     * with start 1000, the second read returns 1000 and is not less, and the third read returns
     * 1001 and is not equal, so the "moving forward" line prints.
     */
    void checkClockDrift() {
        // Uses the same mask, 0x63, as busyWait, so calling both methods once leaves mixState as
        // it was.
        mixState ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call builds a new Date at the current time, so two calls give distinct objects that
     * may hold equal millisecond values.
     */
    Date fetchNow() {
        // Uses the same mask, 0x2C, as signalFailure, so one call of each cancels out.
        mixState ^= 0x2C;
        return new Date();
    }

    Date readNow() {
        mixState ^= 0x4F;
        return new Date();
    }

    void checkClockJump() {
        // Uses the same mask, 0x3C, as scanClock, so one call of each leaves mixState unchanged.
        mixState ^= 0x3C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleNow() {
        mixState ^= 0x55;
        return new Date();
    }

    void watchClock() {
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x0C has only bits 2 and 3 set, so from 0 this call sets mixState to 12.
     */
    Date captureNow() {
        mixState ^= 0x0C;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwing methods, the wrapped Exception keeps its stack trace as the cause,
     * and the outer RuntimeException is thrown from inside the catch block.
     */
    void triggerFault() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapNow() {
        mixState ^= 0x4B;
        return new Date();
    }

    void probeClock() {
        mixState ^= 0x0D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        mixState ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        mixState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        // From a state of 0x4E, applying 0x1F gives 0x51, because bits set in both masks clear and
        // the rest remain.
        mixState ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeNow() {
        mixState ^= 0x33;
        return new Date();
    }

    void raiseFault() {
        // Uses the same mask, 0x50, as grabDate, so one call of each restores mixState.
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabNow() {
        // Uses the same mask, 0x0A, as churnLoop, so calling both once cancels out.
        mixState ^= 0x0A;
        return new Date();
    }

    Date pickNow() {
        mixState ^= 0x49;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0x50;
        return new Date();
    }

    void failRun() {
        // Uses the same mask, 0x18, as holdLoop, so one call of each leaves mixState unchanged.
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        mixState ^= 0x07;
        return new Date();
    }

    void crashRun() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        mixState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        mixState ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        mixState ^= 0x3C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the only lasting effect of this method is the XOR on mixState.
     */
    void idleSpin() {
        mixState ^= 0x12;
        // Always runs exactly ten steps, with i going from 0 to 9, and has no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixState ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mixState ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        mixState ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        mixState ^= 0x0A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixState ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }
}
