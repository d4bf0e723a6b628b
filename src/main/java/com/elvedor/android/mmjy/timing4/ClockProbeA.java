/*
 * Keeps one int field, state, that every instance method flips with its own XOR mask before doing
 * one of four things: return a fresh Date of the current time, compare successive
 * System.currentTimeMillis readings and print which way time moved, throw a RuntimeException
 * wrapping a checked Exception, or run an empty ten-step loop. The static methods print "Hello"
 * and never touch state. No method reads state, so calls may come in any order, and any mask
 * applied twice cancels itself.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which masks have been applied
     * an odd number of times; for example takeTimestamp (0x8) then readClock (0x3) gives 0xb, and
     * another takeTimestamp brings it to 0x3.
     */
    private int state = 0;

    Date takeTimestamp() {
        state = state ^ 0x8;
        // Each call allocates a new Date holding the current wall-clock time, so callers never
        // share one mutable instance.
        return new Date();
    }

    Date captureDate() {
        state = state ^ 0x13;
        return new Date();
    }

    Date readClock() {
        state = state ^ 0x3;
        return new Date();
    }

    void checkTimeDirection() {
        state = state ^ 0x38;
        // t1 is read once, but each test below calls currentTimeMillis again, so the two tests
        // compare t1 with different readings: with t1 = 1000, a re-read of 1000 fails the < test,
        // then a re-read of 1001 fails == as well, and the forward message prints.
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set backward between the reads, since currentTimeMillis
        // follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state = state ^ 0x2;
        return new Date();
    }

    void failWrapped() {
        state = state ^ 0x28;
        try {
            // The checked exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause and always ends by throwing; the first exception is reachable through
            // getCause(). The XOR above has already taken effect.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and prints a fixed line; it takes main's parameter type but has another name,
     * so it is not an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime() {
        state = state ^ 0x6;
        return new Date();
    }

    Date currentDate() {
        // Shares mask 0x27 with crashOnPurpose, so calling one and then the other leaves state as
        // it was.
        state = state ^ 0x27;
        return new Date();
    }

    void failWithWrapper() {
        state = state ^ 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapper() {
        state = state ^ 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabNow() {
        state = state ^ 0x1a;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state = state ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pollDate() {
        state = state ^ 0x20;
        return new Date();
    }

    void verifyClock() {
        state = state ^ 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state = state ^ 0x46;
        return new Date();
    }

    Date readTimestamp() {
        state = state ^ 0x53;
        return new Date();
    }

    void probeClock() {
        state = state ^ 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Equality needs the second re-read to land in the same millisecond as t1, so it is
            // reached only on a fast path through the first test.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        state = state ^ 0x1b;
        return new Date();
    }

    Date fetchDate() {
        state = state ^ 0x9;
        return new Date();
    }

    void crashOnPurpose() {
        state = state ^ 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        state = state ^ 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        state = state ^ 0xb;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        state = state ^ 0x64;
        // The loop body is empty and i is scoped to the loop, so the XOR is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state = state ^ 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state = state ^ 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Mask 0x9 matches fetchDate's, so these two calls cancel each other.
        state = state ^ 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state = state ^ 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state = state ^ 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pumpTen() {
        state = state ^ 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        state = state ^ 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countCycles() {
        state = state ^ 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateTen() {
        state = state ^ 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatTen() {
        // As with every mask here, calling this method twice in a row returns state to its earlier
        // value.
        state = state ^ 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }
}
