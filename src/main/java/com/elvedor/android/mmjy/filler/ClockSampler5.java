/*
 * Holds a private int checksum that each instance method flips by XOR with its own constant as its
 * first step. The method then does one of four things: returns a new Date, throws a
 * RuntimeException that wraps a checked Exception, compares fresh system clock readings and prints
 * a verdict, or runs an empty ten-pass loop. The static greeting methods print one fixed line and
 * share no state with instances. No method depends on another having run, and because XOR is
 * commutative and self-inverse, the checksum after a series of calls depends only on which methods
 * ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockSampler5 {
    /**
     * Begins at 0. The masks here lie between 0x2 and 0x63, all under 0x80, so the value never
     * leaves 0 to 0x7F. Three methods share 0x53 (failWrappedFirst, failWrappedEighth,
     * currentDateNinth), so any two of them cancel.
     */
    private int checksum;

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call. The checksum flip happens before the Date
     * is built.
     */
    Date currentDateFirst() {
        // From 0 this gives 0x47, and currentDateSecond next gives 0x47 ^ 0x17 = 0x50.
        checksum ^= 0x47;
        return new Date();
    }

    Date currentDateSecond() {
        checksum ^= 0x17;
        return new Date();
    }

    /**
     * Always ends by throwing. Because the catch rethrows at once, the original Exception survives
     * only as the cause of the unchecked one.
     */
    void failWrappedFirst() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSecond() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThird() {
        // 0x2 is a single bit, bit 1, so this call toggles only that bit of checksum.
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        checksum ^= 0x5a;
        return new Date();
    }

    void failWrappedFourth() {
        // Mask 0x5 also appears in checkClockDriftSecond, so running both undoes the pair.
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of the up to three clock reads is separate, so the printed line describes how a later
     * read relates to the start. A tick between the two comparisons sends control to the final
     * else.
     */
    void checkClockDriftFirst() {
        checksum ^= 0x12;
        long clockTimeFirst = System.currentTimeMillis();
        // Only a backward step of the wall clock between reads can make this true, since
        // currentTimeMillis follows system time and not a monotonic counter.
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
        checksum ^= 0x8;
        return new Date();
    }

    void failWrappedFifth() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        checksum ^= 0x4e;
        return new Date();
    }

    Date currentDateSixth() {
        // Mask 0xf is shared with checkClockDriftSixth, so the two calls cancel.
        checksum ^= 0xf;
        return new Date();
    }

    void failWrappedSixth() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSecond() {
        checksum ^= 0x5;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftThird() {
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

    void checkClockDriftFourth() {
        checksum ^= 0x51;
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
     * 0x10 is a single bit, bit 4, so this toggles only that bit.
     */
    void failWrappedSeventh() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftFifth() {
        checksum ^= 0x49;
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
        checksum ^= 0x33;
        return new Date();
    }

    void failWrappedEighth() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEighth() {
        // Uses the same mask 0x12 as checkClockDriftFirst, so the pair cancels.
        checksum ^= 0x12;
        return new Date();
    }

    /**
     * Static and independent of checksum. args may be null because it is never read.
     */
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftSixth() {
        checksum ^= 0xf;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftSeventh() {
        // Matches the 0x33 of currentDateSeventh, so running both leaves checksum unchanged.
        checksum ^= 0x33;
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

    Date currentDateNinth() {
        checksum ^= 0x53;
        return new Date();
    }

    void checkClockDriftEighth() {
        checksum ^= 0x11;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftNinth() {
        checksum ^= 0x42;
        long clockTimeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTenth() {
        checksum ^= 0xd;
        return new Date();
    }

    void failWrappedNinth() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEleventh() {
        checksum ^= 0x41;
        return new Date();
    }

    Date currentDateTwelfth() {
        // 0x63 is the highest mask in this class and keeps the value under 0x80.
        checksum ^= 0x63;
        return new Date();
    }

    /**
     * The empty loop has no side effect of its own, so the XOR is the only lasting change.
     */
    void spinLoopFirst() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThird() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFourth() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFifth() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSixth() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: from 0, spinLoopSixth gives 0xb, then this gives 0xb ^ 0x4f = 0x44.
     */
    void spinLoopSeventh() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
