/*
 * Groups small routines that share nothing but the private state field. Each instance method first
 * flips bits of state with its own XOR mask and then does one fixed thing: returns a new Date,
 * compares System.currentTimeMillis readings and prints which way they went, throws a
 * RuntimeException that wraps a checked Exception, or runs a ten-step empty loop. No method calls
 * another, so calls can come in any order. The static printers ignore their argument and write the
 * same line, and they never touch state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Every instance method toggles this with XOR, and x ^ m ^ m == x, so a mask applied twice
     * cancels out: 0 ^ 0x5d = 0x5d, then 0x5d ^ 0x5d = 0. Each ^= reads and then writes the field
     * with no lock, so threads sharing one instance need outside synchronization to keep every
     * toggle.
     */
    private int state;

    /**
     * Returns a newly allocated Date holding the current wall-clock time to the millisecond. Each
     * call gives a separate object, so a caller that changes one does not affect what later calls
     * return.
     */
    Date currentDate() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * Never reads ss, so any array or null is accepted. Being static, it has no instance and
     * cannot change state.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x1f;
        // Check if the clock is drifting
        long current = System.currentTimeMillis();
        // Each comparison takes a new clock reading instead of reusing one, so the outcome rests
        // on two or three separate reads. With current = 1000, a read of 999 (clock set back)
        // prints the first line. A read of 1000 passes to the equality test, whose own read prints
        // the second line if it is 1000 and the last line if it is 1001.
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0xe;
        try {
            // The checked Exception is caught at once and wrapped, so no throws clause is needed.
            // The method still never returns normally: it always throws a RuntimeException whose
            // getCause() is this Exception with message "Failed". The toggle above has already
            // happened when it escapes.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0xd;
        // Check if the clock is drifting
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        // Shares the mask 0xd with checkClockSkew, so one call to each leaves state unchanged:
        // 0x20 ^ 0xd = 0x2d, then 0x2d ^ 0xd = 0x20.
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        state ^= 0x31;
        return new Date();
    }

    public static void printHelloWorld(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        // Same mask 0x31 as currentTimestamp and checkClockTick. Any two calls among these three
        // cancel each other's effect on state.
        state ^= 0x31;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 0x1f;
        // Check if the clock is drifting
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnFailure() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 0x31;
        // Check if the clock is drifting
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void printSayHello(String[] ss) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x3e;
        return new Date();
    }

    Date todayDate() {
        state ^= 0x5;
        return new Date();
    }

    Date dateNow() {
        state ^= 0x4d;
        return new Date();
    }

    void checkClockTime() {
        state ^= 0x32;
        // Check if the clock is drifting
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x60;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x4e;
        // Check if the clock is drifting
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state ^= 0x4c;
        // Check if the clock is drifting
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x5c;
        return new Date();
    }

    void checkClockPhase() {
        state ^= 0x4c;
        // Check if the clock is drifting
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    void spinWait() {
        state ^= 0x44;
        // Runs ten empty iterations, so the only lasting effect is the 0x44 toggle.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinDelay() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleLoop() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void busyWait() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void stallLoop() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void waitLoop() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void sleepSpin() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void tickLoop() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void countLoop() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void yieldLoop() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
