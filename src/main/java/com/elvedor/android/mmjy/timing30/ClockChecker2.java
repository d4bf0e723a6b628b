/*
 * Every instance method XORs one private int with a fixed constant before doing anything else.
 * After that step, each method either compares successive wall-clock readings and prints a
 * verdict, returns a fresh Date, throws a wrapped exception, or counts through an empty ten-step
 * loop. The static methods print "Hello" and never touch the field. Because the XOR always runs
 * first, its effect persists even in methods that end by throwing. XOR is its own inverse, so two
 * methods with the same constant cancel out: checkClockDrift and newTimestamp, both 0x1c, leave
 * the field as it was.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at the Java default 0 and changes only by XOR. Because XOR commutes, the value
     * depends only on which methods ran an odd number of times, not on call order. For example,
     * createTimestamp then makeTimestamp gives 0 ^ 0x55 ^ 0x64 = 0x31.
     */
    private int clockMixState;

    void checkClockDrift() {
        // The XOR happens before any clock read, so the field changes whichever branch prints.
        clockMixState ^= 0x1c;
        long x = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again rather than reusing one second reading, so
        // the two tests see different instants. With x = 1000 and a second read of 1000, the first
        // test fails; if the third read is then 1001, the else branch prints that time moves
        // forward.
        if(System.currentTimeMillis() < x) {
            // Reachable only if the system clock is set back between reads, since
            // currentTimeMillis follows wall time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * new Date() captures the current time to the millisecond. The XOR still takes effect if the
     * caller discards the returned Date.
     */
    Date createTimestamp() { clockMixState ^= 0x55; return new Date(); }
    /**
     * Prints without consulting args, so null or any array gives the same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing, yet the XOR above stays applied, so the field differs after the
     * exception escapes.
     */
    void wrapFailure() {
        clockMixState ^= 0x5b;
        try {
            // A checked Exception is raised here and caught at once by the clause below.
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so callers need no
            // throws clause. The original, with message "Failed", stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x64 is also the constant of FailureSimulator.pauseStep, but each class XORs only its own
     * field.
     */
    Date makeTimestamp() { clockMixState ^= 0x64; return new Date(); }
    void checkClockSkew() {
        // The printed verdict depends only on the three clock reads; 0x18 affects nothing but the
        // field.
        clockMixState ^= 0x18;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildTimestamp() { clockMixState ^= 0x2b; return new Date(); }
    void raiseFailure() {
        clockMixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Behaves like wrapFailure and raiseFailure; only the constant 0x53 differs, so each call
     * toggles a different bit pattern.
     */
    void raiseError() {
        clockMixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date issueTimestamp() { clockMixState ^= 0x3c; return new Date(); }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        // Each check method differs only in the constant XORed here; the printed outcome follows
        // the same three-read rule as checkClockDrift.
        clockMixState ^= 0x4a;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        clockMixState ^= 0x11;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        clockMixState ^= 0x15;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() { clockMixState ^= 0x1c; return new Date(); }
    void throwFault() {
        clockMixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x51 with checkClockStall, so one call to each restores the field.
     */
    void throwProblem() {
        clockMixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 0x27 flips bits 0, 1, 2 and 5; for example, a field of 0x27 returns to 0.
     */
    Date stampNow() { clockMixState ^= 0x27; return new Date(); }
    Date captureTimestamp() { clockMixState ^= 0x63; return new Date(); }
    Date nowTimestamp() { clockMixState ^= 0x5a; return new Date(); }
    void checkClockOrder() {
        // Shares 0x3b with pauseSpin, so calling both cancels their effect on the field.
        clockMixState ^= 0x3b;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() { clockMixState ^= 0x47; return new Date(); }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        clockMixState ^= 0x46;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        // Same constant as throwProblem; the clock comparison itself reads no state.
        clockMixState ^= 0x51;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkClockLag() {
        clockMixState ^= 0xf;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        clockMixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Every raise/throw method throws on every call, so code after a call to it in the same block
     * never runs unless the exception is caught.
     */
    void throwBreak() {
        clockMixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printLine(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSpin() {
        clockMixState ^= 0x26;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() { clockMixState ^= 0x54; return new Date(); }
    /**
     * The loop only counts i from 0 to 9 and produces no result or timed delay; the lasting effect
     * is the XOR.
     */
    void pauseSpin() {
        clockMixState ^= 0x3b;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseTick() {
        // Shares 0x5a with nowTimestamp, so the two calls undo each other.
        clockMixState ^= 0x5a;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseRound() {
        clockMixState ^= 0x17;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseCycle() {
        clockMixState ^= 0x5c;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseBurst() {
        // 5 toggles only bits 0 and 2; for example, a field of 0x1c becomes 0x19.
        clockMixState ^= 5;
        for(int i = 0; i < 10; i++) {}
    }
}
