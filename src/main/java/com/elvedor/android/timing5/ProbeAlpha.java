/*
 * Groups small probes that each XOR a fixed constant into a per-instance checksum and then do one
 * tiny action. The actions are reading the wall clock and printing how the readings compare,
 * returning a fresh Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * checksum is the only shared state. Because XOR is commutative and its own inverse, the checksum
 * depends only on which methods ran an odd number of times, not on their order. The static
 * greeting methods touch no instance state, and no method calls another, so any call order is
 * accepted.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ProbeAlpha {

    /**
     * Starts at 0 for every new instance and changes only through XOR. For example,
     * throwWrappedFailureOne (33) then checkClockOne (38) leaves 33 ^ 38 = 7, and calling either
     * one again removes its part.
     */
    private int checksum;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". Wrapping turns the checked exception into an unchecked one, so the method needs no
     * throws clause.
     */
    void throwWrappedFailureOne() {
        // The XOR runs before the throw, so this checksum change persists even though every call
        // fails.
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOne() {
        checksum ^= 38;
        // The clock is read once here and then read afresh for each comparison below, so up to
        // three separate readings are taken.
        long outerTime = System.currentTimeMillis();
        // Readings are in milliseconds, so two reads within the same millisecond compare equal.
        // The equality branch compares a third reading, not this one, so a clock that steps back
        // between the second and third reads lands in the last branch.
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of checksum. The args array is never read, so null or empty input
     * prints the same line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current time, so callers get distinct objects and
     * mutating one does not affect later results.
     */
    Date currentDateOne() {
        checksum ^= 8;
        return new Date();
    }

    /**
     * Same clock comparison as checkClockOne; only the XOR constant differs.
     */
    void checkClockTwo() {
        checksum ^= 85;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        checksum ^= 86;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        checksum ^= 37;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwo() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThree() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        checksum ^= 47;
        return new Date();
    }

    void throwWrappedFailureFour() {
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        // Uses 62, the same constant as throwWrappedFailureNine, so one call of each leaves the
        // checksum unchanged.
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        checksum ^= 58;
        return new Date();
    }

    Date currentDateFour() {
        // Uses 99, as currentDateTen does, so calling both on one instance cancels their effect on
        // checksum.
        checksum ^= 99;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        checksum ^= 26;
        return new Date();
    }

    Date currentDateSix() {
        checksum ^= 5;
        return new Date();
    }

    void checkClockFive() {
        checksum ^= 32;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        checksum ^= 91;
        return new Date();
    }

    void throwWrappedFailureSix() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeven() {
        checksum ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTen() {
        checksum ^= 99;
        return new Date();
    }

    void checkClockSix() {
        checksum ^= 43;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEight() {
        checksum ^= 10;
        return new Date();
    }

    Date currentDateNine() {
        checksum ^= 11;
        return new Date();
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEight() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        // 69 is also used by throwWrappedFailureSeven; one call of each cancels out.
        checksum ^= 69;
        long outerTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEleven() {
        checksum ^= 100;
        return new Date();
    }

    void throwWrappedFailureNine() {
        checksum ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The for statement ends in a semicolon, so its body is empty. It counts i from 0 to 9, does
     * nothing else, and i is not visible after the loop.
     */
    void idleLoopOne() {
        checksum ^= 66;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopTwo() {
        checksum ^= 22;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopThree() {
        checksum ^= 56;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopFour() {
        // XOR with 2 flips only bit 1, so 0 becomes 2, 2 becomes 0 and 7 becomes 5.
        checksum ^= 2;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopFive() {
        checksum ^= 28;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoopSix() {
        // Shares 43 with checkClockSix, so calling both restores the prior checksum.
        checksum ^= 43;
        for (int i = 0; i < 10; ++i);
    }

}
