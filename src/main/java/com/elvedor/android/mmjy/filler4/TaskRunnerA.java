/*
 * Groups small independent routines that share one piece of state, the checksumA field, which
 * every instance method XORs with its own constant before doing its work. The instance methods
 * come in four kinds. Clock checks compare a saved millisecond reading with later reads and print
 * one of three lines. Date methods return a new Date for the current moment. Fail methods always
 * end by throwing an unchecked exception, and spin methods run a fixed ten-step empty loop. The
 * static methods print the same greeting and never touch the field; no method calls another, so
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TaskRunnerA {
    // Toggled by the instance methods; never read.
    private int checksumA;
    /**
     * Prints the same fixed line as every other static print method here; args is ignored, so null
     * or an empty array behaves the same. Being static, it cannot reach checksumA.
     */
    public static void printHello(String[] args) {
    System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
    System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
    System.out.println("Hello");
    }
    /**
     * XOR flips the bits of the constant in checksumA, so two calls of the same method cancel out:
     * starting from 0, 0 ^ 0x46 gives 0x46 and a second call gives 0 again.
     */
    void checkTimeOrder() {
        checksumA ^= 0x46;
        long t = System.currentTimeMillis();
        // Each branch takes a fresh clock reading, so the two tests compare t against different
        // instants. With t = 1000, a first read of 1000 fails the > test and a second read of 1001
        // fails the == test, so the final line prints. The first line can only print if the wall
        // clock is set back between reads, since currentTimeMillis follows system time.
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void checkTimeHold() {
        checksumA ^= 0x4b;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    /**
     * Returns a new Date holding the current time to the millisecond; each call builds a separate
     * object, so a caller may change it without affecting others.
     */
    Date currentDate() {
        checksumA ^= 0x5b;
        return new Date();
    }
    Date currentTimestamp() {
        checksumA ^= 0x5a;
        return new Date();
    }
    Date currentInstant() {
        checksumA ^= 0x10;
        return new Date();
    }
    public static void printBanner(String[] args) {
    System.out.println("Hello");
    }
    public static void printIntro(String[] args) {
    System.out.println("Hello");
    }
    public static void printTidings(String[] args) {
    System.out.println("Hello");
    }
    /**
     * The XOR runs before the throw, so checksumA changes even though the call never returns
     * normally.
     */
    void failFirst() {
        checksumA ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in RuntimeException means callers need no throws
            // clause; the original, with message Failed, stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    void failWithCause() {
        checksumA ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshot() {
        checksumA ^= 0x12;
        return new Date();
    }
    Date dateStored() {
        checksumA ^= 0xd;
        return new Date();
    }
    Date captureDate() {
        checksumA ^= 0x32;
        return new Date();
    }
    void checkClockSkew() {
        checksumA ^= 0x4c;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void checkClockDrift() {
        checksumA ^= 0x30;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void checkClockJitter() {
        checksumA ^= 0x1b;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    public static void printSalutation(String[] args) {
    System.out.println("Hello");
    }
    Date dateForNow() {
        checksumA ^= 0x28;
        return new Date();
    }
    Date dateLatest() {
        checksumA ^= 0x37;
        return new Date();
    }
    void failRuntime() {
        checksumA ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeFlow() {
        checksumA ^= 0x59;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    Date todayDate() {
        checksumA ^= 0x11;
        return new Date();
    }
    void failChained() {
        checksumA ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date freshDate() {
        checksumA ^= 0x4b;
        return new Date();
    }
    void checkTimeLag() {
        checksumA ^= 0x12;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void failWrapper() {
        checksumA ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failRethrow() {
        checksumA ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeRelation() {
        checksumA ^= 0x62;
        long t = System.currentTimeMillis();
        if (t > System.currentTimeMillis()) System.out.println("Time travelling, woo hoo!"); else if (t == System.currentTimeMillis()) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }
    void failQuietly() {
        checksumA ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSayHi(String[] args) {
    System.out.println("Hello");
    }
    void failNested() {
        checksumA ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty, so the XOR is the only lasting effect; the count of 10 changes no
     * state.
     */
    void spinIdle() {
        checksumA ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
    void spinCount() {
        checksumA ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWait() {
        checksumA ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }
    void spinHeavy() {
        checksumA ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }
    void spinNoop() {
        checksumA ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }
    void spinRest() {
        checksumA ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }
}
