/*
 * Holds a single int that every instance method flips with its own XOR mask before doing one small
 * fixed task. The tasks fall into a few repeated shapes: return a fresh Date, read the wall clock
 * twice or three times and print which way it moved, spin an empty ten-step loop, or throw a
 * RuntimeException that wraps a checked Exception. The static print methods touch no instance
 * state and always print the same word. No method reads state or calls another, so calls can come
 * in any order and the only thing they share is the toggled field.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 for each new instance and changes only by XOR, so applying the same mask twice
     * restores it. For example, getCurrentDate and compareClockTicks both use 0x3b: 0 becomes 0x3b
     * and then returns to 0.
     */
    private int state;

    /**
     * Always ends by throwing. The XOR runs first, so the change to state stays in place even
     * though the caller gets an exception.
     */
    void throwFailure() {
        state ^= 0x13;
        try {
            // Wrapping the checked Exception in a RuntimeException means the method needs no
            // throws clause. Callers can read the original "Failed" message through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never dereferenced, so a null or empty array behaves the same as any other input.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls never
     * return the same object.
     */
    Date getCurrentDate() {
        state ^= 0x3b;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 0x1c;
        return new Date();
    }

    void checkTimeDirection() {
        state ^= 0x34;
        // This first reading is the baseline, and the checks below compare fresh readings against
        // it.
        long base = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards. That is the
        // only way this branch can run.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the last read is greater than base. With millisecond resolution, two
            // reads this close together often match, so the previous branch is common.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeDirection; only the mask differs.
     */
    void probeClock() {
        state ^= 0x62;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        state ^= 0x5e;
        return new Date();
    }

    void raiseError() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        state ^= 0x18;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        state ^= 0x39;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        // Uses the same mask as getCurrentDate, so one call to each leaves state as it was before.
        state ^= 0x3b;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCreationDate() {
        state ^= 0x38;
        return new Date();
    }

    void testClockSkew() {
        state ^= 0x1a;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x47;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same mask as failWithException, so throwing from both in turn cancels out in state.
     */
    void throwAgain() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        state ^= 0x50;
        return new Date();
    }

    Date getDateValue() {
        state ^= 0x5c;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 0x43;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getWatchDate() {
        state ^= 0xb;
        return new Date();
    }

    void monitorClock() {
        state ^= 0x2b;
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body, so the XOR is the method's only lasting effect. 0x22 matches
     * idleCycles, and the two together cancel.
     */
    void spinWait() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses mask 0x5e, the same as getNow. For example, 0x5e XOR 0x5e is 0.
     */
    void waitCycles() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
