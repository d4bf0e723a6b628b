/*
 * Holds a private int that almost every instance method flips with a fixed XOR mask before doing a
 * small, self-contained task. The tasks are returning a new Date, printing a line, comparing three
 * reads of the wall clock, throwing a wrapped exception, or running an empty counted loop. XOR is
 * commutative and its own inverse, so state depends only on which masks were applied an odd number
 * of times, not on call order. Methods that share a mask undo each other, such as createDate1 and
 * createDate5 with 8. The static printHello methods never touch state and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DecoyTasksA {
    /**
     * Starts at 0 for each new instance and is written only through ^=. Example: from 0,
     * createDate1 (8) gives 8, checkClockDrift2 (4) gives 12, and createDate5 (8) gives 4.
     */
    private int state;

    /**
     * Toggles bit value 8 and then returns a fresh Date holding the current time. A second call
     * with the same mask, or a call to createDate5, restores the previous state.
     */
    Date createDate1() {
        state ^= 8;
        return new Date();
    }

    /**
     * Always prints the same line. The args array is never read, so null or empty input makes no
     * difference.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as a baseline and compares it with later reads, printing exactly one of
     * three messages.
     */
    void checkClockDrift1() {
        state ^= 53;
        // The baseline is captured once; each branch condition below calls currentTimeMillis again
        // rather than reusing a single second reading.
        final long startMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch is taken only if the system clock
        // was set back between the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is later than the baseline. This can still happen after
            // the second read was already past it, because each test reads the clock separately.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The XOR on state happens before the throw, so the mask stays applied
     * even though the caller sees an exception.
     */
    void throwWrapped1() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause. Callers get a
            // RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison as checkClockDrift1, with mask 4 (bit value 4 only).
     */
    void checkClockDrift2() {
        state ^= 4;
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
     * Uses mask 90, the same as throwWrapped7, so calling both leaves state unchanged.
     */
    void checkClockDrift3() {
        state ^= 90;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 7 flips the three lowest bits at once: from 0, state becomes 7, and a second call
     * returns it to 0.
     */
    void checkClockDrift4() {
        state ^= 7;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 21;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 71;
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
     * Mask 16 flips a single bit; the method then throws exactly like throwWrapped1.
     */
    void throwWrapped4() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        state ^= 59;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 13 has bit values 8, 4 and 1. From state 8 (after createDate1), the result is 8 ^ 13 =
     * 5.
     */
    Date createDate2() {
        state ^= 13;
        return new Date();
    }

    void checkClockDrift8() {
        state ^= 22;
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
     * Uses mask 36, the same as spin2, so the two cancel when both run once.
     */
    Date createDate3() {
        state ^= 36;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        state ^= 11;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        state ^= 23;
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
     * Mask 83 matches checkClockDrift11, so those two methods cancel each other's effect on state.
     */
    Date createDate4() {
        state ^= 83;
        return new Date();
    }

    Date createDate5() {
        state ^= 8;
        return new Date();
    }

    void throwWrapped5() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift11() {
        // The XOR applies before the clock is read, so state changes whichever message is printed.
        state ^= 83;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        // Mask 92 matches spin3; throwing here does not prevent the two masks from cancelling.
        state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only observable effect is the XOR with 18.
     */
    void spin1() {
        state ^= 18;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin2() {
        state ^= 36;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin3() {
        state ^= 92;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin4() {
        state ^= 73;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin5() {
        state ^= 46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin6() {
        state ^= 86;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin7() {
        state ^= 62;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin8() {
        // Mask 53 equals that of checkClockDrift1, so together they leave state as it was.
        state ^= 53;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin9() {
        // 99 is the largest mask in this class and the only one with bit value 64, so only this
        // call sets that bit among the spin methods.
        state ^= 99;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin10() {
        state ^= 34;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
