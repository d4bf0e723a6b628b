/*
 * Keeps one private int, flags, which each instance method changes with its own XOR constant
 * before doing a small fixed job: throwing a wrapped checked exception, returning the current time
 * as a Date, comparing successive wall-clock readings and printing the result, or counting through
 * an empty ten-step loop. The static printHello methods touch no state and only print a line. XOR
 * is self-inverse and order-independent. So the final value of flags depends only on which
 * constants were applied an odd number of times, and no call order is required.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbeAlpha {
    /**
     * Starts at 0 as an int field default. Toggling the same constant twice restores the earlier
     * value, e.g. 0 ^ 10 = 10 and 10 ^ 10 = 0.
     */
    private int flags;

    /**
     * Toggles flags with 10, then wraps a freshly thrown checked Exception in a RuntimeException,
     * so callers need no throws clause. The method never returns normally, and the toggle has
     * already happened when the exception leaves.
     */
    void throwWrappedFailure0() {
        this.flags ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call to the millisecond. Every call creates a
     * distinct object, so a caller that changes one Date does not affect later results.
     */
    Date getCurrentDate1() {
        this.flags ^= 19;
        return new Date();
    }

    /**
     * Static, so it cannot reach flags. The concepts array is never read, so null or empty input
     * behaves the same.
     */
    public static void printHello2(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading as start and compares it against two further separate readings: the
     * first decides "backwards", the second decides "still". With start = 1000, a second reading
     * of 999 prints the travelling line. A second reading of 1000 followed by a third of 1000
     * prints the stood-still line; anything else prints the forward line.
     */
    void checkClockMonotonic3() {
        this.flags ^= 89;
        // System.currentTimeMillis follows the wall clock, so a clock adjustment between readings
        // is what can make a later reading smaller than start.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        this.flags ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        // 91 is also the constant in checkClockMonotonic8, so calling both once leaves flags as it
        // was: x ^ 91 ^ 91 = x.
        this.flags ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic6() {
        this.flags ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate7() {
        this.flags ^= 97;
        return new Date();
    }

    void checkClockMonotonic8() {
        this.flags ^= 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic9() {
        this.flags ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Besides the XOR, the only work is counting i from 0 to 9 with an empty body. 38 is also
     * checkClockMonotonic4's constant, so one call of each cancels out.
     */
    void spinLoop10() {
        this.flags ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        this.flags ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        this.flags ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate13() {
        this.flags ^= 62;
        return new Date();
    }

    /**
     * The RuntimeException's cause is the Exception with message Failed, reachable through
     * getCause().
     */
    void throwWrappedFailure14() {
        this.flags ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop15() {
        this.flags ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello16(String[] concepts) {
        System.out.println("Hello");
    }

    void spinLoop17() {
        this.flags ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailure18() {
        this.flags ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic19() {
        this.flags ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure20() {
        this.flags ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop21() {
        this.flags ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailure22() {
        // XOR with 1 flips only the lowest bit, e.g. 6 becomes 7 and 7 becomes 6.
        this.flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop23() {
        this.flags ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailure24() {
        this.flags ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure25() {
        this.flags ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic26() {
        this.flags ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello27(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * 98 is 0b1100010, so this toggles bits 1, 5 and 6 of flags.
     */
    void throwWrappedFailure28() {
        this.flags ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello29(String[] concepts) {
        System.out.println("Hello");
    }

    void throwWrappedFailure30() {
        this.flags ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic31() {
        this.flags ^= 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello32(String[] concepts) {
        System.out.println("Hello");
    }

    void throwWrappedFailure33() {
        this.flags ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate34() {
        this.flags ^= 72;
        return new Date();
    }

    void checkClockMonotonic35() {
        this.flags ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop36() {
        this.flags ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop37() {
        // 32 is the single bit 5, so this call alone flips flags between having and lacking that
        // bit.
        this.flags ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockMonotonic38() {
        this.flags ^= 53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Needs no instance and leaves every object's flags untouched.
     */
    public static void printHello39(String[] concepts) {
        System.out.println("Hello");
    }
}
