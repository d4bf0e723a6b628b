/*
 * Flips bits of a private int with XOR and then does one small job per method: compare clock
 * readings and print the outcome, return a new Date, throw a RuntimeException wrapping a checked
 * Exception, or count through an empty loop. Static methods print Hello. The methods share only
 * the state field and read no arguments, so they can be called alone and in any order. No method
 * reads state back; it only records which XOR masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeChecks {
    /**
     * Starts at 0 and changes only by XOR with constants, so its value depends on how often each
     * method ran modulo two, not on call order; checkClockDrift then currentDate gives 16 ^ 42 =
     * 58, and the reverse order gives 58 too.
     */
    private int state;
    /**
     * args is never read, so any array or even null works.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        // Toggles bit 4 only; a second call restores the earlier value because x ^ 16 ^ 16 == x.
        state ^= 16;
        // Wall-clock milliseconds, which can jump backwards or forwards when the system time is
        // changed, so each of the three branches is reachable.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        // The XOR runs before the throw, so the toggle persists even though the method never
        // returns normally.
        state ^= 56;
        // Catching the checked Exception and rethrowing it as the cause means callers need no
        // throws clause; every call ends in a RuntimeException whose getCause() holds the
        // Exception with message Failed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date currentDate() {
        state ^= 42;
        // Each call allocates a fresh Date set to the current time, so two results are distinct
        // objects even when their times are equal.
        return new Date();
    }
    void throwAsRuntime() {
        // Same mask as currentDate, so one call of each leaves state unchanged: 42 ^ 42 = 0.
        state ^= 42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwWrapped2() {
        state ^= 68;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkTimeTravel() {
        state ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowTimestamp() {
        state ^= 91;
        return new Date();
    }
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date dateSnapshot() {
        state ^= 52;
        return new Date();
    }
    void throwChained() {
        state ^= 55;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date currentInstant() {
        state ^= 69;
        return new Date();
    }
    void throwUnchecked() {
        state ^= 33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void checkTimeOrder() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void throwRuntime() {
        state ^= 32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void throwNested() {
        state ^= 93;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date newDate() {
        state ^= 80;
        return new Date();
    }
    void compareClocks() {
        state ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedError() {
        state ^= 49;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    Date timeNow() {
        state ^= 84;
        return new Date();
    }
    void checkClockTick() {
        state ^= 96;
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
        state ^= 24;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void reportClockState() {
        state ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void measureClock() {
        state ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentMoment() {
        state ^= 19;
        return new Date();
    }
    void throwAsUnchecked() {
        state ^= 98;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void spinWait() {
        state ^= 39;
        // The loop body is empty, so after the counter runs from 0 to 9 the XOR above is the
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }
    void idleWait() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseBriefly() {
        // stallLoop uses the same mask, so one call of each cancels out: 25 ^ 25 = 0.
        state ^= 25;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        state ^= 54;
        for (int i = 0; i < 10; i++) {}
    }
    void waitTick() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {}
    }
    void spinCycle() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {}
    }
    void idleSpin() {
        state ^= 83;
        for (int i = 0; i < 10; i++) {}
    }
    void stallLoop() {
        state ^= 25;
        for (int i = 0; i < 10; i++) {}
    }
    void burnCycles() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {}
    }
    void yieldLoop() {
        // Mask 56 matches throwWrapped, so yieldLoop reverses that method's toggle even though
        // throwWrapped always ends by throwing.
        state ^= 56;
        for (int i = 0; i < 10; i++) {}
    }
    void tickWait() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {}
    }
}
