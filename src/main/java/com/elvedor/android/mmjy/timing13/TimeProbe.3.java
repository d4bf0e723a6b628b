/*
 * Toggles bits of a per-instance integer and pairs each toggle with one small action: reading the
 * wall clock and printing how it moved, returning the current date, throwing a wrapped exception,
 * or running an empty ten-step loop. Every instance method XORs its own fixed mask into state
 * before doing anything else, so the toggle happens even when the method then throws. XOR is its
 * own inverse, so state depends only on which masks have been applied an odd number of times, not
 * on the order of calls. The static greet methods stand apart: they print a fixed line and cannot
 * touch state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default. Each instance-method call flips the bits set in that
     * method's mask, so applying the same mask twice restores the earlier value.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed", so callers need not declare the checked type. The state flip before the try has
     * already happened, so a caller that catches the exception still sees state changed.
     */
    void failWrapped1() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading as the baseline, then reads the clock again for each comparison, so
     * the less-than test and the equality test see two different later readings. Only a wall clock
     * set back between reads reaches the first branch. With a reading equal to start followed by
     * one at start+1, neither of the first two tests holds and the last message prints.
     */
    void checkClock1() {
        state ^= 0x16;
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
     * Starting from state 0, calling checkClock1 and then this method leaves 0x16 ^ 0x7 = 0x11.
     */
    void checkClock2() {
        state ^= 0x7;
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
     * Static, so it has no access to state; args is ignored and the same line prints on every
     * call.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped2() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped4() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the time of the call to the millisecond, so two results
     * can be compared or changed independently.
     */
    Date currentDate1() {
        state ^= 0x3c;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * Mask 0x1 flips only the lowest bit, so calling this method alone switches state between even
     * and odd.
     */
    void checkClock4() {
        state ^= 0x1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClock5() {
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

    /**
     * Uses the same mask 0x40 as failWrapped1, so calling both, even though each throws, leaves
     * state as it was before.
     */
    void failWrapped5() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        state ^= 0x2d;
        return new Date();
    }

    void failWrapped6() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x28;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x26;
        return new Date();
    }

    void failWrapped7() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x53 with failWrapped6 and currentDate10, so any two of these calls cancel each
     * other's flip.
     */
    void checkClock7() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x6;
        return new Date();
    }

    void checkClock8() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        state ^= 0x5b;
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
     * currentDate8 and currentDate11 both use 0xa, so one call to each restores state.
     */
    Date currentDate8() {
        state ^= 0xa;
        return new Date();
    }

    void checkClock10() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x3a;
        return new Date();
    }

    void checkClock11() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state ^= 0x53;
        return new Date();
    }

    void failWrapped8() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate11() {
        state ^= 0xa;
        return new Date();
    }

    /**
     * The loop body is empty, so the ten iterations have no visible effect and only the state flip
     * remains after the call.
     */
    void spin1() {
        state ^= 0x8;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 0x5b matches checkClock9, so one call of each cancels.
     */
    void spin2() {
        state ^= 0x5b;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin3() {
        state ^= 0x4a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Uses the same mask 0x27 as failWrapped4, so the two calls undo each other.
     */
    void spin4() {
        state ^= 0x27;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin5() {
        state ^= 0x46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin6() {
        state ^= 0x5e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spin7() {
        state ^= 0x5;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
