/*
 * Each method either prints a fixed line, returns the current time as a Date, compares two
 * readings of the wall clock, throws a wrapped exception, or runs an empty loop. All instance
 * methods first XOR a method-specific constant into the shared per-instance field state. XOR
 * toggles bits, so order does not matter and a mask applied twice cancels out. The static methods
 * touch no state and can be called without an instance.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * Each static greeter ignores args, so any array or null is accepted, and writes the same line
     * followed by a newline to System.out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetConsole(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 for each new instance and changes only through XOR. For example, getNowDate
     * (0x16) then getCurrentDate (0x17) leaves 0x16 ^ 0x17 = 0x01, and the same result follows in
     * either order.
     */
    private int state;

    /**
     * Each getter returns a fresh Date set to the moment of the call, so the caller owns it and
     * may mutate it freely; back-to-back calls can land in the same millisecond and compare equal.
     */
    Date getNowDate() {
        state ^= 0x16;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 0x17;
        return new Date();
    }

    Date getTimeStamp() {
        state ^= 0x2a;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 0x2e;
        return new Date();
    }

    Date getTodayDate() {
        state ^= 0x5b;
        return new Date();
    }

    Date getRecentDate() {
        state ^= 0x1b;
        return new Date();
    }

    Date getLatestDate() {
        state ^= 0x12;
        return new Date();
    }

    Date getEpochDate() {
        state ^= 0x34;
        return new Date();
    }

    Date getCreationDate() {
        state ^= 0x1f;
        return new Date();
    }

    Date getPriorDate() {
        state ^= 0x3c;
        return new Date();
    }

    /**
     * Reads the clock three times: once for t0, once for the less-than test and, only if that
     * fails, again for the equality test. With t0 = 1000, a first reread of 1000 (not less) and a
     * second reread of 1001 prints the "moving forward" line even though the clock had not yet
     * advanced at the first check.
     */
    void checkClockDrift() {
        state ^= 0x4c;
        long t0 = System.currentTimeMillis();
        // A smaller value is possible because currentTimeMillis follows the adjustable system wall
        // clock, not a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same mask 0x4c as checkClockDrift, so calling both leaves state as it was: 0x4c ^
     * 0x4c = 0.
     */
    void detectTimeTravel() {
        state ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x27;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so the toggle persists even though this method never returns
     * normally. Callers always receive an unchecked RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    void throwWrapped() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapException() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0xf with throwWrapped, so one call of each cancels out, provided both throws are
     * caught.
     */
    void throwAgain() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten-pass loop has an empty body, so the state toggle is the only lasting effect.
     */
    void idleLoop() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void stallCycle() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepCycle() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A third user of 0x4c, along with checkClockDrift and detectTimeTravel. Any two of these
     * calls cancel each other, while all three together leave 0x4c set.
     */
    void yieldCycle() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

}
