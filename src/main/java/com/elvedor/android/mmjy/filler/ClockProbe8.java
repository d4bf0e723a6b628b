/*
 * Keeps one private int, checksum, that every instance method changes by XOR with its own fixed
 * constant before doing anything else. The instance methods are of four kinds: ones that always
 * throw an unchecked exception wrapping a checked one, ones that compare two or three readings of
 * the system clock and print which way time moved, ones that return a new Date for the current
 * moment, and ones that run an empty ten-step loop. The static greeting methods print a fixed line
 * and touch no state. No method calls another, so callers may use them in any order, and because
 * XOR is order-independent the final checksum depends only on which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 as an int field default and only changes through ^= with masks between 0x6 and
     * 0x64. All of them are below 0x80, so from the starting 0 the value stays in 0 to 0x7F. XOR
     * undoes itself, so running the same method twice returns the field to where it was.
     */
    private int checksum;

    /**
     * Ignores args entirely, so null or empty is fine. Being static, it can run without an
     * instance and never touches checksum.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checksum update at the top has already happened when the
     * exception leaves, so callers that catch it still see the changed value.
     */
    void failWrappedFirst() {
        checksum ^= 0x18;
        try {
            // The checked Exception is caught at once by the block below, so the method needs no
            // throws clause. What escapes is a RuntimeException whose getCause() is this Exception
            // with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSecond() {
        // Example from a fresh instance: failWrappedFirst takes checksum from 0 to 0x18, then this
        // mask gives 0x18 ^ 0x1c = 0x04. The order does not matter, since 0x1c ^ 0x18 gives the
        // same value.
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThird() {
        // Shares mask 0x58 with spinLoopSecond, so running both leaves checksum unchanged.
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines, depending on how later clock readings compare with the
     * first one.
     */
    void checkClockDriftFirst() {
        checksum ^= 0x47;
        // System.currentTimeMillis follows wall-clock time, so the first branch is reached only
        // when the system clock is set backwards between the two reads.
        long clockTimeFirst = System.currentTimeMillis();
        // Each comparison takes its own fresh reading, so up to three reads happen. Trace: start
        // 1000, first reread 1000 fails the < test, second reread 1001 fails the == test, and the
        // else branch prints even though the first reread was equal.
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            // Reached only when the second fresh reading still equals the start, which means all
            // three reads fell in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSecond() {
        // Uses the same mask 0x4d as currentDateSecond, so calling both returns checksum to its
        // earlier value.
        checksum ^= 0x4d;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedFourth() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFifth() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftThird() {
        checksum ^= 0xe;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds the millisecond time at construction. Each call returns a new object, so a
     * caller may change it without affecting other results.
     */
    Date currentDateFirst() {
        // Mask 0x23 equals the one in checkClockDriftFourth: from 0, this call gives 0x23 and that
        // call brings it back to 0.
        checksum ^= 0x23;
        return new Date();
    }

    void checkClockDriftFourth() {
        checksum ^= 0x23;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        checksum ^= 0x4d;
        return new Date();
    }

    void failWrappedSixth() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSeventh() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        checksum ^= 0x6;
        return new Date();
    }

    void failWrappedEighth() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFifth() {
        // Matches the mask 0x30 of failWrappedEleventh, so the pair cancels.
        checksum ^= 0x30;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSixth() {
        checksum ^= 0x2a;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedNinth() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same output as printGreetingOne. Repeated calls print the line again each time,
     * with no state kept.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        checksum ^= 0x3d;
        return new Date();
    }

    void checkClockDriftSeventh() {
        checksum ^= 0x4b;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftEighth() {
        checksum ^= 0x1c;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        checksum ^= 0x15;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftNinth() {
        checksum ^= 0x55;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTenth() {
        checksum ^= 0x2d;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrappedTenth() {
        checksum ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        checksum ^= 0x4f;
        return new Date();
    }

    void checkClockDriftEleventh() {
        checksum ^= 0x1d;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeventh() {
        checksum ^= 0x34;
        return new Date();
    }

    void failWrappedEleventh() {
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect is the XOR. The loop
     * always runs ten iterations, whatever any field holds.
     */
    void spinLoopFirst() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x64 is the largest mask in this class and is still below 0x80, which keeps the checksum
     * under 128.
     */
    void spinLoopThird() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: from 0, spinLoopFirst and then this give 0x46 ^ 0x26 = 0x60, which
     * failWrappedFourth (mask 0x60) would then clear back to 0.
     */
    void spinLoopFifth() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

}
