/*
 * Groups small instance methods that each first flip bits of a per-object int with a fixed XOR
 * mask and then do one fixed action. That action is one of four: build a Date of the current time,
 * compare two or three wall-clock readings and print which way time seemed to move, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static print
 * methods sit apart: they need no instance, leave state alone and only print a greeting. No method
 * calls another, so calls may come in any order. Because XOR is commutative and self-inverse, the
 * final state depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeSampler {

    /**
     * Starts at 0 for each new instance and changes only by XOR with masks below 0x80, so it
     * always stays between 0 and 127. Applying the same mask twice restores the earlier value: 0 ^
     * 0x25 = 0x25, then 0x25 ^ 0x25 = 0.
     */
    private int state;

    /**
     * Always ends by throwing: the checked Exception is thrown and caught at once, then rethrown
     * wrapped in a RuntimeException. Callers therefore need no throws clause and can reach the
     * "Failed" exception through getCause().
     */
    void wrapFailure() {
        // The toggle runs before the throw, so it sticks even though the method never returns
        // normally.
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call, set by the no-argument constructor to the current time in
     * milliseconds; since every call makes its own object, a caller changing the returned Date
     * affects no other caller.
     */
    Date sampleDate() {
        state ^= 0x55;
        Date date = new Date();
        return date;
    }

    /**
     * Static, so it needs no instance and leaves state alone; names is never read, so a null or
     * empty array prints the same single line.
     */
    public static void printHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock up to three times: once into start, once for the less-than test and, if
     * that fails, once more for the equality test. Because the third read is fresh, the printed
     * branch can disagree with the first comparison: start 1000, second read 1000 (not less),
     * third read 1001 (not equal) prints the moving-forward line.
     */
    void compareClock() {
        state ^= 0x48;
        long start = System.currentTimeMillis();
        // True only if the system clock was set back between the two reads, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] names) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate2() {
        state ^= 0x2c;
        Date date = new Date();
        return date;
    }

    public static void printWelcome(String[] names) {
        System.out.println("Hello");
    }

    void compareClock3() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask 0x59 as compareClock2, so calling both leaves state where it began, even
     * though this one throws.
     */
    void chainFailure() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate3() {
        state ^= 0x3a;
        Date date = new Date();
        return date;
    }

    public static void printHi(String[] names) {
        System.out.println("Hello");
    }

    void compareClock4() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock5() {
        state ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * compareClock6 and compareClock7 share mask 0x52, so one call of each cancels out.
     */
    void compareClock6() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate4() {
        state ^= 4;
        Date date = new Date();
        return date;
    }

    void compareClock7() {
        state ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate5() {
        state ^= 0x5e;
        Date date = new Date();
        return date;
    }

    /**
     * Shares mask 0x1b with sampleDate8; one call of each returns two Dates and leaves state
     * unchanged.
     */
    Date sampleDate6() {
        state ^= 0x1b;
        Date date = new Date();
        return date;
    }

    void escalateFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void unwrapFailure() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate7() {
        state ^= 0x4f;
        Date d = new Date();
        return d;
    }

    Date sampleDate8() {
        state ^= 0x1b;
        Date d = new Date();
        return d;
    }

    Date sampleDate9() {
        state ^= 0x35;
        Date d = new Date();
        return d;
    }

    void compareClock8() {
        state ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureTwo() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon right after the for header makes the loop body empty: i counts 0 to 9 and is
     * gone when the method returns, so the XOR on state is the only change that outlasts the call.
     */
    void spinTen() {
        state ^= 0x17;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen2() {
        state ^= 0x22;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen3() {
        state ^= 0x47;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen4() {
        state ^= 0xf;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen5() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen6() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen7() {
        state ^= 0x41;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen8() {
        state ^= 0x42;
        for (int i = 0; i < 10; i ++);
    }

    void spinTen9() {
        state ^= 0x18;
        for (int i = 0; i < 10; i ++);
    }

    /**
     * Like the other spin methods, it returns after ten empty iterations whatever the value of
     * state.
     */
    void spinTen10() {
        state ^= 0x45;
        for (int i = 0; i < 10; i ++);
    }
}
