/*
 * Repeats the pattern of its sibling class with its own private int and a different set of masks.
 * Each method flips state by XOR, then builds a Date, prints a message, compares successive
 * wall-clock reads, throws a RuntimeException wrapping a checked Exception, or runs an empty loop.
 * Each instance has its own state, so calls on one object never affect another. Repeated masks,
 * such as 66 in three methods or 36 in two, make the final state depend only on how many times
 * each mask was applied and whether that count is odd. The static printHello methods are
 * independent of any instance.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DecoyTasksB {
    /**
     * Always changed by XOR. Example: 66 appears in checkClockDrift12, checkClockDrift15 and
     * spin14; calling all three once from 0 gives 66 ^ 66 ^ 66 = 66, because an odd count leaves
     * the mask set.
     */
    private int state;

    /**
     * Flips bit values 16 and 1 (mask 17), then returns a new Date for the current moment. No
     * value from state reaches the returned Date.
     */
    Date createDate6() {
        state ^= 17;
        return new Date();
    }

    /**
     * The throw always happens after the XOR, so state reflects the call even though control
     * leaves by exception.
     */
    void throwWrapped8() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException. Code
            // catching it can reach the "Failed" message via getCause().getMessage().
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate clock readings: one stored as a baseline and one inside each of the two
     * comparisons. Which message prints depends on those later reads, not on one shared sample.
     */
    void checkClockDrift12() {
        state ^= 66;
        final long startMillis = System.currentTimeMillis();
        // True only when the wall clock moved backwards between reads, for example after a manual
        // or network time adjustment.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // The third clock read matches the baseline when under a millisecond has elapsed. This
            // is the usual outcome here, since almost no work happens between the reads.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless. It prints the same line whatever args holds, including null.
     */
    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 16 flips one bit. A second call, or throwWrapped4 on the sibling class's own field,
     * would not affect this instance unless it is made here.
     */
    void throwWrapped9() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 36, which checkClockDrift19 also uses, so calling both once restores state.
     */
    void throwWrapped10() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 70 has bit values 64, 4 and 2. From 0, state becomes 70; a later checkClockDrift22 (20)
     * gives 70 ^ 20 = 82.
     */
    void checkClockDrift13() {
        state ^= 70;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped11() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 40 matches spin13, so one call of each cancels out.
     */
    void checkClockDrift14() {
        state ^= 40;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same mask as checkClockDrift12. Two calls in any order return state to its prior value
     * before the clock comparison even begins.
     */
    void checkClockDrift15() {
        state ^= 66;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift16() {
        state ^= 35;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 77 sets bit values 64, 8, 4 and 1 when starting from 0.
     */
    void checkClockDrift17() {
        state ^= 77;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With mask 82, an exception always follows; the caller must catch RuntimeException to
     * continue.
     */
    void throwWrapped12() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift18() {
        state ^= 47;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 14 flips bit values 8, 4 and 2 before the guaranteed throw.
     */
    void throwWrapped13() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 87 has bit values 64, 16, 4, 2 and 1. The Date returned is created after the XOR, on
     * each call.
     */
    Date createDate7() {
        state ^= 87;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped14() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The printed branch is decided by two fresh reads made after the baseline, so a clock change
     * between them can skip the middle case.
     */
    void checkClockDrift19() {
        state ^= 36;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From state 0, mask 78 gives 78; applying it again returns 0.
     */
    Date createDate8() {
        state ^= 78;
        return new Date();
    }

    /**
     * Mask 72 is shared with spin15, so the pair cancels regardless of which runs first or whether
     * this one throws.
     */
    void throwWrapped15() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift20() {
        // Mask 64 flips only that single bit.
        state ^= 64;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped16() {
        // Mask 7 flips the three lowest bits; from 4 (after throwWrapped17) the result is 4 ^ 7 =
        // 3.
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped17() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift21() {
        // The XOR with 81 runs before any clock read, so a slow or odd clock never changes how
        // state is updated.
        state ^= 81;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped18() {
        // Uses the same mask as throwWrapped7 in the sibling class, but each class has its own
        // field, so the two do not interact.
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift22() {
        state ^= 20;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift23() {
        state ^= 41;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs exactly 10 iterations with an empty body; the only lasting effect is the XOR
     * with 61.
     */
    void spin11() {
        state ^= 61;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin12() {
        state ^= 13;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin13() {
        state ^= 40;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 66 is applied by three methods in this class, so whether bit values 64 and 2 end up set
     * depends on whether the total number of those calls is odd.
     */
    void spin14() {
        state ^= 66;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin15() {
        state ^= 72;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin16() {
        state ^= 93;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin17() {
        // Mask 96 flips bit values 64 and 32. This is the last state change in the class, and it
        // needs no particular order relative to the others.
        state ^= 96;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
