/*
 * Keeps one running int per instance, checksum, which every instance method changes by XOR with a
 * fixed byte constant before doing its visible work. That work is one of four kinds: returning a
 * fresh Date, throwing a wrapped exception, printing how successive wall-clock reads compared, or
 * running an empty ten-step loop. XOR is its own inverse and order-free, so the field's value
 * depends only on which methods ran an odd number of times, whatever the order. The field still
 * changes when the method then throws. The static print methods share no state with instances, and
 * no call order is required.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimestampMixer {
    /**
     * Starts at 0 as an int field default and changes only by XOR with constants of at most 0x64,
     * so its value always stays between 0 and 127.
     */
    private int checksum;

    /**
     * Like every static print method here, writes one fixed line; args is never read, so null or
     * an empty array behaves the same.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current millisecond, a separate object on each call. Applying
     * 0x21 twice cancels: 0 becomes 0x21, then 0 again.
     */
    Date sampleDate() {
        checksum ^= 0x21;
        return new Date();
    }

    /**
     * Always ends by throwing: a checked Exception with message "Failed" is created and caught at
     * once, then rethrown wrapped in a RuntimeException, so no throws clause is needed and callers
     * find the original through getCause().
     */
    void throwSimple() {
        // The XOR runs before the throw, so the field keeps this change even though the call
        // fails.
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapper() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrown() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTwice() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x58, the same constant as sampleTick, so calling each once leaves checksum as it was.
     */
    void throwBoxed() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTime() {
        checksum ^= 0x5d;
        return new Date();
    }

    Date sampleStamp() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date sampleTick() {
        checksum ^= 0x58;
        return new Date();
    }

    /**
     * 0x3f is also checkClock's constant, so one call to each restores the field.
     */
    Date sampleMoment() {
        checksum ^= 0x3f;
        return new Date();
    }

    Date sampleInstant() {
        checksum ^= 0x36;
        return new Date();
    }

    Date sampleClock() {
        checksum ^= 0x17;
        return new Date();
    }

    Date sampleTock() {
        checksum ^= 0x56;
        return new Date();
    }

    /**
     * Reads the wall clock three times: once into start and once for each comparison, so the
     * second test compares start with a newer reading than the first. Trace: start is 1000, the
     * first read is 1000 (not less), the second is 1001 (not equal), and the forward message
     * prints. The first branch is reached only if the system clock is set back between reads,
     * since currentTimeMillis follows wall time.
     */
    void checkClock() {
        checksum ^= 0x3f;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTicks() {
        checksum ^= 0x45;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleNow() {
        checksum ^= 0x1b;
        return new Date();
    }

    /**
     * Same three-read test as checkClock with constant 0x23; with no wait between reads, all three
     * often share one millisecond and the stood-still message prints.
     */
    void checkElapsed() {
        checksum ^= 0x23;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        checksum ^= 0x13;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkJump() {
        checksum ^= 0x18;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleMark() {
        checksum ^= 0x20;
        return new Date();
    }

    Date sampleSpan() {
        checksum ^= 0x2b;
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns; the XOR with 0x64 is its only lasting effect.
     */
    void spin() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        checksum ^= 0x0b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delay() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop methods; its 0x36 matches sampleInstant, so one call to each leaves
     * checksum unchanged.
     */
    void pausePoll() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
}
