/*
 * Holds a second, independent set of probe methods with the same four behaviours. Each instance
 * method first XORs its own constant into this instance's state, then returns a new Date, prints a
 * clock-comparison message, throws a wrapped exception, or spins an empty loop. The static hello
 * methods print one line and use nothing else. State here is separate from every other class's
 * state, and no method depends on another having run first.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbeB {
    /**
     * Updated only by XOR, so its value depends on which methods ran and how often, never on their
     * order. throwWrappedEta (0x06) followed by throwWrappedTheta (0x07) leaves 0x01, exactly what
     * reportClockDelay alone produces.
     */
    private int state;

    /**
     * Always throws a RuntimeException whose cause is the caught checked Exception carrying
     * Failed. The state change is already made when the exception leaves the method.
     */
    void throwWrappedAlpha() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock as start, then compares a second read with it. Only when that read is not
     * smaller does a third read decide between the equal and the moving-forward messages. With
     * start 5000, a second read of 4999 prints the time-travelling line, which can only happen if
     * the system time is moved back between the two reads.
     */
    void reportClockPulse() {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTick() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBeta() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current millisecond. The caller owns it and can
     * change it freely.
     */
    Date currentStamp() {
        state ^= 0x28;
        return new Date();
    }

    void reportClockSync() {
        state ^= 0x37;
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
     * Static and independent of any instance. args is ignored, so a null or empty array still
     * prints Hello.
     */
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGamma() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        state ^= 0x34;
        return new Date();
    }

    void reportClockSpan() {
        state ^= 0x4F;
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
     * The equality test reads the clock again instead of reusing the second read. A millisecond
     * boundary crossed between those reads sends control to the moving-forward branch even when
     * the first two values matched.
     */
    void reportClockGap() {
        state ^= 0x4E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedDelta() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        state ^= 0x59;
        return new Date();
    }

    void reportClockShift() {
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

    void reportClockRound() {
        // 0x23 is also the mask of spinIdleL, so one call of each returns state to its earlier
        // value.
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockPhase() {
        state ^= 0x2A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSampler() {
        state ^= 0x3D;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEpsilon() {
        // Same mask as reportClockSpan, so this call and that one cancel each other's effect on
        // state.
        state ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedZeta() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDelay() {
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void reportClockRate() {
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

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEta() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 0x07 after throwWrappedEta's 0x06 leaves only bit 0x01 changed.
     */
    void throwWrappedTheta() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9. Nothing is computed, so the only lasting effect is the
     * XOR on state.
     */
    void spinIdleH() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleI() {
        state ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleJ() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleK() {
        state ^= 0x0E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleL() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleM() {
        state ^= 0x0C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleN() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleO() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleP() {
        state ^= 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleQ() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x1E ends the set of loop probes. Like the others, calling it twice leaves state unchanged.
     */
    void spinIdleR() {
        state ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }
}
