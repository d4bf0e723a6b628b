/*
 * Gives each instance one private int, flags, which every instance method XORs with its own
 * constant before its work. The checkClock methods compare fresh System.currentTimeMillis reads
 * against a first reading and print one of three messages. The Date methods return the current
 * time, and the throwWrapped methods always raise a RuntimeException around a checked Exception.
 * The spinLoop methods run ten empty iterations, and the public static sayHello methods only print
 * "Hello". Nothing reads flags back, and no call order is required. Applying the same constant
 * twice, even from two different methods, restores the earlier value.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Starts at 0 on construction and changes only through ^=, which works bit by bit and so can
     * never overflow an int.
     */
    private int flags;

    /**
     * Three readings decide the output: the anchor, one for the less-than test and one for the
     * equality test. Example: anchor 2000 with later reads 2000 and 2000 prints "Time stood
     * still!", while reads 2000 and 2001 print the forward message.
     */
    void checkClockDelta() {
        // 0x3f flips the six lowest bits, so flags 0x0f becomes 0x30.
        flags ^= 0x3f;
        final long anchor = System.currentTimeMillis();
        // Can be true only if the system clock was set back between readings, because
        // currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNoise() {
        flags ^= 0x36;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        flags ^= 0x54;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date fixed at its construction time. Two calls within one millisecond
     * give equal but distinct objects.
     */
    Date currentDateStamp() {
        flags ^= 0x24;
        return new Date();
    }

    void checkClockPulse() {
        flags ^= 0x31;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockWarp applies the same 0x2f, so running both leaves flags unchanged.
     */
    void checkClockBeat() {
        flags ^= 0x2f;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach flags. The name array is never read, so null is accepted.
     */
    public static void sayHelloAlpha(String[] name) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(String[] name) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The Exception thrown inside the try is caught by its own catch and
     * rethrown as the cause of an unchecked RuntimeException, so getCause().getMessage() gives
     * "Failed". flags has already been toggled with 0x45 by then.
     */
    void throwWrappedAlpha() {
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        flags ^= 0xc;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBeta() {
        flags ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedGamma() {
        flags ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDateStamp() {
        flags ^= 0x40;
        return new Date();
    }

    void checkClockWarp() {
        flags ^= 0x2f;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloGamma(String[] name) {
        System.out.println("Hello");
    }

    void throwWrappedDelta() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentTimeStamp() {
        flags ^= 0x32;
        return new Date();
    }

    public static void sayHelloDelta(String[] name) {
        System.out.println("Hello");
    }

    /**
     * spinLoopA also applies 0x4a, so one call to each cancels out in flags.
     */
    Date currentDateBeta() {
        flags ^= 0x4a;
        return new Date();
    }

    public static void sayHelloEpsilon(String[] name) {
        System.out.println("Hello");
    }

    Date currentDateGamma() {
        flags ^= 0x49;
        return new Date();
    }

    /**
     * 0x58 is shared with checkClockSkewDelta and spinLoopE. Any two of the three cancel, and all
     * three leave flags toggled once by 0x58.
     */
    void checkClockTrend() {
        flags ^= 0x58;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloZeta(String[] name) {
        System.out.println("Hello");
    }

    void checkClockSkewAlpha() {
        flags ^= 0x34;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewBeta() {
        flags ^= 0x5c;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewGamma() {
        flags ^= 0x29;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips one bit only: flags 0 becomes 2, and 2 becomes 0.
     */
    void throwWrappedEpsilon() {
        flags ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloEta(String[] name) {
        System.out.println("Hello");
    }

    void checkClockSkewDelta() {
        flags ^= 0x58;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateDelta() {
        flags ^= 0x50;
        return new Date();
    }

    void checkClockSkewEpsilon() {
        flags ^= 0x5d;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * k runs 0 to 9 over an empty body, so only the toggle above remains after the call.
     */
    void spinLoopA() {
        flags ^= 0x4a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopB() {
        flags ^= 0x3c;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopC() {
        flags ^= 0x15;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopD() {
        flags ^= 0x52;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopE() {
        flags ^= 0x58;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopF() {
        flags ^= 0x18;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopG() {
        flags ^= 0x2e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLoopH() {
        flags ^= 0x4;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * No other single method in this class uses 0x3e, though pairs can match it, for example 0x3c
     * from spinLoopB with 0x2 from throwWrappedEpsilon.
     */
    void spinLoopI() {
        flags ^= 0x3e;
        for (int k = 0; k < 10; k++) {
        }
    }
}
