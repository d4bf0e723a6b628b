/*
 * Keeps one private int that its instance methods change by XOR with a constant of their own, and
 * otherwise offers small routines that stand alone. These read the wall clock up to three times
 * and print whether it went back, stood still or moved on, build a new Date, throw an unchecked
 * wrapper around a checked exception, or count an empty loop to ten. The methods share nothing but
 * state, and none calls another. The final state depends only on which methods ran an odd number
 * of times, not on their order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimingProbe {
    /**
     * Every constant used in this class is below 0x80, so starting from 0 the field always holds a
     * value from 0 to 0x7f.
     */
    private int state;

    void checkClockSkew16() {
        state ^= 0x39;
        // start is read once; the two conditions below each take their own reading, so the second
        // comparison can see a later time than the first.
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
     * Writes Hello and a line separator to standard output; the array argument plays no part.
     */
    public static void printGreeting19(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure19() {
        state ^= 0xc;
        try {
            // The checked Exception is created and caught in the same method only to be wrapped;
            // the RuntimeException built from a cause takes its message from cause.toString(), so
            // it reads java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting22(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        state ^= 0x34;
        // new Date() takes the time from System.currentTimeMillis at construction, so two calls in
        // the same millisecond return equal but distinct objects.
        return new Date();
    }

    void throwWrappedFailure20() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure21() {
        // 0x24 also appears in spinIdle16, so running both leaves state as it was before either.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate18() {
        state ^= 0x26;
        return new Date();
    }

    public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew17() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        // True only when the clock was set back after start was read; a normal tick can only make
        // the reading equal or larger.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew18() {
        state ^= 0x7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when a reading equals start, which happens often on a fast device because
            // consecutive readings land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew19() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure22() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew20() {
        state ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew21() {
        // 0x48 flips bits 3 and 6; from 0x32 left by checkClockSkew20, the result is 0x7a.
        state ^= 0x48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate19() {
        state ^= 0x2e;
        return new Date();
    }

    public static void printGreeting25(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew22() {
        state ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        state ^= 0xf;
        // 0x0f flips the four low bits, so from 0x34 left by currentDate17 the result is 0x3b.
        return new Date();
    }

    void checkClockSkew23() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate21() {
        state ^= 0x37;
        return new Date();
    }

    public static void printGreeting26(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate22() {
        state ^= 0x31;
        return new Date();
    }

    void throwWrappedFailure23() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting27(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting28(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate23() {
        state ^= 0x4c;
        return new Date();
    }

    void throwWrappedFailure24() {
        // 0x1c XOR 0x3a (from checkClockSkew24) gives 0x26, the constant of currentDate18, so
        // these three methods together leave state unchanged.
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew24() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle14() {
        // spinIdle17 uses the same 0x3f, so spinIdle14 followed by spinIdle17 returns state to its
        // starting value.
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle15() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle16() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle17() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle18() {
        // 0x26 matches currentDate18, so the two calls together leave state unchanged.
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle19() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle20() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle21() {
        // 0x33 flips bits 0, 1, 4 and 5, so from 0 state becomes 0x33, which is 51, once the ten
        // empty iterations have finished.
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
}
