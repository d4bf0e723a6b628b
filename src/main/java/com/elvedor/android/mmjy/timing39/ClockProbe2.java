/*
 * Groups small instance methods that each XOR a fixed constant into a per-instance checksum and
 * then do one thing: read the wall clock, build a Date, throw a wrapped exception, or run a short
 * empty loop. It also has static methods that print a fixed greeting. The clock checks take one
 * reading, compare fresh readings against it and print one of three messages. No method needs
 * another to run first. The checksum is the only shared state, and because XOR undoes itself, it
 * records which methods ran an odd number of times, not the order they ran in.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Starts at 0 as an int field. Each call flips the bits of its method's constant, so calling
     * checkClockOrder twice takes it 0 → 33 → 0, and checkClockOrder plus checkClockStillness
     * gives 33 ^ 3 = 34 in either order.
     */
    private int checksum;

    void throwFailure() {
        // 41 & 0xFF is still 41 because 41 fits in eight bits; the mask changes only constants
        // above 255. The XOR runs before the throw, so it persists even though the method never
        // returns normally.
        checksum ^= 41 & 0xFF;
        try {
            // The checked Exception is caught at once and rethrown inside an unchecked
            // RuntimeException, so no throws clause is needed. Callers get a RuntimeException
            // whose getCause() is the Exception carrying "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date that holds the current time to the millisecond.
     */
    Date currentDate() {
        checksum ^= 44 & 0xFF;
        return new Date();
    }

    void checkClockOrder() {
        checksum ^= 33;
        // Milliseconds since the epoch from the wall clock, which is not monotonic, so a system
        // clock change can make a later reading smaller.
        long time = System.currentTimeMillis();
        // Each test reads the clock again, so the < test and the == test use different readings.
        // With time = 1000, a second read of 1001 fails <, and a third read of 1001 fails ==, so
        // the last message prints. The middle message needs the second read to be at least 1000
        // and the third to be exactly 1000.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStillness() {
        // The check logic is the same as checkClockOrder; only the constant differs, and 3 touches
        // just the two lowest bits of the checksum.
        checksum ^= 3;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        checksum ^= 42 & 0xFF;
        return new Date();
    }

    void checkClockDrift() {
        // 59 & 0xFF stays 59, so this behaves the same as an unmasked XOR with 59.
        checksum ^= 59 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 90;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        checksum ^= 74 & 0xFF;
        return new Date();
    }

    void throwFault() {
        // The constant 76 is applied before the exception leaves, so a caller that catches the
        // RuntimeException still sees the checksum changed.
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        checksum ^= 48 & 0xFF;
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
     * The args array is never read, so any array or null gives the same single "Hello" line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 94;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        checksum ^= 79 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        checksum ^= 67 & 0xFF;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        // 0x55 is 85 in decimal.
        checksum ^= 0x55;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 37 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        // 0x45 & 0xFF is 69.
        checksum ^= 0x45 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwHalt() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrap() {
        checksum ^= 29 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date dateAsOf() {
        // Called twice, this returns two separate Date objects and leaves the checksum unchanged,
        // since 23 ^ 23 = 0.
        checksum ^= 23 & 0xFF;
        return new Date();
    }

    void throwAbort() {
        checksum ^= 54 & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        // This uses the same constant, 5, as stampDate and idleWait, so any two of these three
        // cancel each other. For example, checkClockTick then stampDate from 0 gives 5, then 0.
        checksum ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 13;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        // Shares constant 5 with checkClockTick and idleWait; see the cancelling rule on the
        // field.
        checksum ^= 5;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 24;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlaw() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        checksum ^= 97 & 0xFF;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        // 0x47 & 0xFF is 71.
        checksum ^= 0x47 & 0xFF;
        // The loop body is empty; i runs from 0 to 9 and no other state changes.
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 5;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseWait() {
        // Uses 33, the same as checkClockOrder, so running both restores the checksum's earlier
        // value.
        checksum ^= 33;
        for (int i = 0; i < 10; i++) { }
    }

    void sleepWait() {
        checksum ^= 93 & 0xFF;
        for (int i = 0; i < 10; i++) { }
    }

    void stallWait() {
        // This XOR with 11 is the only lasting effect, because the loop that follows leaves
        // nothing behind.
        checksum ^= 11;
        for (int i = 0; i < 10; i++) { }
    }

}
