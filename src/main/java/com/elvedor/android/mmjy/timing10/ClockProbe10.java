/*
 * Holds small instance probes over the system clock and java.util.Date, along with static console
 * printers. Every instance method first XORs its own constant into the private state field and
 * then does one fixed action. That action is one of four: compare successive
 * System.currentTimeMillis readings and print which way time moved, return a freshly built Date,
 * run an empty ten-step loop, or throw a wrapped exception. No method reads state back, so calls
 * may come in any order, and the static methods touch no instance data.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Per-instance XOR accumulator that starts at 0; each toggle is its own inverse, so freshDate
     * gives 0 ^ 5 = 5 and a second freshDate gives 5 ^ 5 = 0.
     */
    private int state;

    /**
     * Prints Hello and ignores its arguments; it never creates an instance, so no state changes.
     */
    public static void main(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call constructs a new Date set to the moment of construction, so two calls return
     * distinct objects.
     */
    Date freshDate() {
        state ^= 5;
        return new Date();
    }

    void checkClockMonotonic() {
        state ^= 72;
        // start is the first clock reading, and each condition below takes its own fresh reading.
        // For example, with start 1000, a second read of 1000 skips the first branch, and a third
        // read of 1001 fails the equality test, so the forward message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestamp() {
        state ^= 43;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 33;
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
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as an unchecked RuntimeException that carries it as the cause, so callers need no
     * throws clause. The XOR above runs before the throw, so the toggle persists.
     */
    void failWithWrappedException() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        state ^= 60;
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
     * Like main, this ignores its argument and prints the same Hello line without needing an
     * instance.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 78 with stallLoop, so running both leaves state as it was.
     */
    void checkClockSkew() {
        state ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 10;
        return new Date();
    }

    void rethrowWrapped() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same constant as nowDate, so the pair cancels: 0 ^ 10 = 10, then 10 ^ 10 = 0.
     */
    Date snapshotDate() {
        state ^= 10;
        return new Date();
    }

    Date dateLater() {
        state ^= 61;
        return new Date();
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateNow() {
        state ^= 77;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFarewell(String[] ss) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSample() {
        state ^= 93;
        return new Date();
    }

    void wrapFailure() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR toggle; i runs
     * from 0 up to 10, giving ten iterations.
     */
    void spinLoop() {
        state ^= 65;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void idleLoop() {
        state ^= 28;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void pauseLoop() {
        state ^= 44;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void waitLoop() {
        state ^= 4;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void burnCycles() {
        state ^= 18;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void stallLoop() {
        state ^= 78;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void delayLoop() {
        state ^= 14;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void tickLoop() {
        state ^= 86;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void countLoop() {
        state ^= 39;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void scanLoop() {
        state ^= 53;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void busyLoop() {
        state ^= 99;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void runLoop() {
        state ^= 68;
        for (int i = 0; i < 10; i = i + 1) {}
    }
}
