/*
 * Bundles the same kinds of probes as unrelated instance and static methods. These are Date
 * factories, wall-clock ordering checks that print a message, methods that always throw a
 * RuntimeException wrapping a checked Exception, empty ten-pass loops, and static greeting
 * printers. Each instance method begins by XORing the private seed field with its own constant,
 * while the static methods never touch it. Nothing calls anything else, so there is no required
 * call order and seed is the only state kept between calls.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Always ends by throwing; seed has already been flipped by 0x5d when the exception leaves,
     * and the cause is a plain Exception with message "Failed".
     */
    void raiseError() {
        seed ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Reads the clock into time, then compares fresh readings against it; the result is only
     * printed, so callers get nothing back.
     */
    void checkClock() {
        seed ^= 0x42;
        long time = System.currentTimeMillis();
        // Backward movement is possible because currentTimeMillis reports the adjustable system
        // clock, not a monotonic counter.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyClock() {
        seed ^= 0x59;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Ignores args entirely and prints a fixed line; being static, it runs without an instance and
     * leaves seed alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void testClock() {
        seed ^= 0x1b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwFailure() {
        seed ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * fetchDate and readDate both XOR 0x5, so calling them in either order restores seed; each
     * still returns a new Date for the moment of the call.
     */
    Date fetchDate() {
        seed ^= 0x5;
        return new Date();
    }

    Date sampleDate() {
        seed ^= 0x3f;
        return new Date();
    }

    Date readDate() {
        seed ^= 0x5;
        return new Date();
    }

    void inspectClock() {
        seed ^= 0x4b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        seed ^= 0x6;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Its constant 0x45 matches assessClock, so one call of each cancels out on seed even though
     * this one throws.
     */
    void triggerFailure() {
        seed ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void signalFailure() {
        seed ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void assessClock() {
        seed ^= 0x45;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void auditClock() {
        seed ^= 0x1d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void scanClock() {
        seed ^= 0x4;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void forceFailure() {
        seed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * An empty loop of ten iterations; apart from the seed flip it has no observable effect.
     */
    void spinLoop() {
        seed ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void causeFailure() {
        seed ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void probeClock() {
        seed ^= 0x13;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * pollDate and captureDate share 0x47; each returns a new Date, never null.
     */
    Date pollDate() {
        seed ^= 0x47;
        return new Date();
    }

    void idleLoop() {
        seed ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints the same single line as the other static greeting methods.
     */
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        seed ^= 0x50;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        seed ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void fireFailure() {
        seed ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void waitLoop() {
        seed ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date captureDate() {
        seed ^= 0x47;
        return new Date();
    }

    /**
     * stallLoop and pauseLoop both use 0xf, so running both leaves seed as it was.
     */
    void stallLoop() {
        seed ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        seed ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        seed ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUp() {
        seed ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        seed ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With seed at 0, busyWait sets it to 0x4e and padLoop then makes it 0x40, since 0x4e XOR 0x0e
     * = 0x40.
     */
    void busyWait() {
        seed ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padLoop() {
        seed ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Declared after the methods, which Java allows. As an int field it starts at 0, and each
     * instance has its own copy, so separate ClockProbe3 objects do not affect each other.
     */
    private int seed;
}
