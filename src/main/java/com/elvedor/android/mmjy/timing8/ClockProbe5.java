/*
 * Groups four kinds of small instance behaviour around one private int: reading the wall clock
 * into a new Date, comparing successive millisecond clock reads and printing one of three
 * messages, wrapping a checked exception in an unchecked one, and running a ten-step empty loop.
 * Every instance method first XORs its own fixed constant into seedA. That makes the field the
 * only state the methods share, and its value depends on which methods ran an odd number of times.
 * The static methods touch no state and only print a greeting.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0. Every constant XORed in here is below 0x80, so the value stays within 0..0x7f.
     * For example, 0x2c followed by 0x3c gives 0x10, and applying 0x3c again returns it to 0x2c.
     */
    private int seedA;

    void wrapFailure() {
        // The XOR runs before the throw, so seedA changes even though the call always ends in an
        // exception.
        seedA ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers receive a RuntimeException whose getCause() is the Exception carrying the
            // message Failed. No checked exception escapes, so the method needs no throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the current time, so a caller may modify the result
     * without affecting any other caller.
     */
    Date now() {
        seedA ^= 0x3c;
        return new Date();
    }

    /**
     * Prints Hello whatever the array holds. The array is never dereferenced, so null or empty
     * input is accepted.
     */
    public static void greet(String[] name) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        seedA ^= 0x1e;
        // Only this first read is stored. Each later comparison reads the clock again rather than
        // reusing a single second sample.
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] name) {
        System.out.println("Hello");
    }

    Date currentTime() {
        seedA ^= 0x2b;
        return new Date();
    }

    void compareClock() {
        // Uses the same constant, 0x03, as burnCycles, so calling both leaves seedA where it
        // started.
        seedA ^= 0x03;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] name) {
        System.out.println("Hello");
    }

    void failChecked() {
        seedA ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestamp() {
        seedA ^= 0x34;
        return new Date();
    }

    public static void showGreeting(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Shares its constant 0x3b with busyWait: one call of each cancels out in seedA.
     */
    void abortWrapped() {
        seedA ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        seedA ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-way check as checkClockDrift; only the XOR constant differs.
     */
    void probeClock() {
        seedA ^= 0x2a;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshot() {
        seedA ^= 0x64;
        return new Date();
    }

    public static void displayHello(String[] name) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] name) {
        System.out.println("Hello");
    }

    void checkClock() {
        seedA ^= 0x08;
        long timing = System.currentTimeMillis();
        if (System.currentTimeMillis() < timing) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timing) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] name) {
        System.out.println("Hello");
    }

    Date today() {
        seedA ^= 0x19;
        return new Date();
    }

    public static void announce(String[] name) {
        System.out.println("Hello");
    }

    Date epochNow() {
        seedA ^= 0x31;
        return new Date();
    }

    Date dateValue() {
        seedA ^= 0x50;
        return new Date();
    }

    public static void printGreeting(String[] name) {
        System.out.println("Hello");
    }

    Date freshDate() {
        seedA ^= 0x05;
        return new Date();
    }

    public static void echoHello(String[] name) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] name) {
        System.out.println("Hello");
    }

    Date dateNow() {
        seedA ^= 0x54;
        return new Date();
    }

    Date clockDate() {
        seedA ^= 0x4b;
        return new Date();
    }

    /**
     * Runs ten empty iterations. Apart from the XOR there is no visible effect, and the thread
     * neither sleeps nor yields.
     */
    void pauseBriefly() {
        seedA ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        seedA ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        seedA ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        seedA ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldCycles() {
        seedA ^= 0x0b;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTicks() {
        // Uses 0x2f, the same constant as failChecked, so the two calls undo each other's effect
        // on seedA.
        seedA ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        seedA ^= 0x2d;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        seedA ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        seedA ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        seedA ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, a second call restores seedA, because x ^ 0x4c ^ 0x4c equals x.
     */
    void sleepCycles() {
        seedA ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

}
