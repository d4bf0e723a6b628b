/*
 * Holds clock-ordering checks, Date factories, wrapped-exception throwers, empty ten-pass loops
 * and static greeting printers, all on one class whose only state is an int mask. Every instance
 * method first XORs a fixed constant into that mask and then does its action; nothing reads the
 * mask or passes data between methods. Because XOR commutes, the final mask depends only on how
 * often each constant was applied, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockDriftMonitor {
    /**
     * Starts at 0 and is only toggled, never read. Several methods share constants, so their
     * effects cancel in pairs: acquireDate and captureDate both use 96, and gaugeDrift and
     * yieldTicks both use 15, so calling one of each restores the earlier value.
     */
    private int stateMask;

    void recordDrift() {
        stateMask ^= 31;
        long startMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can jump back if the system time is
        // reset; that is the only way this first branch fires. The == test takes a third reading.
        // If the millisecond ends between the second and third reads, e.g. start 500, then 500,
        // then 501, control falls through to the forward message even though the second read
        // matched.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDrift() {
        stateMask ^= 91;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureDrift() {
        stateMask ^= 33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The RuntimeException carries the checked Exception as its cause, so
     * getCause().getMessage() yields "Failed", and the mask change made before the throw stays in
     * effect.
     */
    void failFast() {
        stateMask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static greeting that runs without an instance and leaves every mask untouched; arg is never
     * read, so null is accepted.
     */
    public static void sayHi(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Each call makes a fresh Date holding the time of the call; two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date acquireDate() {
        stateMask ^= 96;
        return new Date();
    }

    void logClockGap() {
        stateMask ^= 37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        stateMask ^= 21;
        return new Date();
    }

    void gaugeDrift() {
        stateMask ^= 15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] arg) {
        System.out.println("Hello");
    }

    void checkDrift() {
        stateMask ^= 83;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        stateMask ^= 3;
        return new Date();
    }

    void diffClock() {
        stateMask ^= 43;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        // 14 is binary 1110, so this flips bits 1 to 3 and leaves bit 0 alone: a mask of 0 becomes
        // 14, and a mask of 15 becomes 1.
        stateMask ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleDrift() {
        stateMask ^= 81;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackDrift() {
        stateMask ^= 35;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] arg) {
        System.out.println("Hello");
    }

    Date grabDate() {
        stateMask ^= 77;
        return new Date();
    }

    void compareClock() {
        stateMask ^= 11;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date collectDate() {
        stateMask ^= 62;
        return new Date();
    }

    Date captureDate() {
        stateMask ^= 96;
        return new Date();
    }

    void throwError() {
        stateMask ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void contrastClock() {
        // spinTicks also XORs 42, so one call of each cancels in the mask.
        stateMask ^= 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void weighClock() {
        stateMask ^= 61;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void ratchetClock() {
        stateMask ^= 60;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        stateMask ^= 50;
        return new Date();
    }

    void probeDrift() {
        stateMask ^= 39;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void waveHello(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * weighClock also XORs 61, so one call of each cancels in the mask. The empty loop runs
     * exactly ten times, with i from 0 to 9, and has no other effect.
     */
    void burnTicks() {
        stateMask ^= 61;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void yieldTicks() {
        stateMask ^= 15;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinTicks() {
        stateMask ^= 42;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void pauseTicks() {
        stateMask ^= 38;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void coolTicks() {
        stateMask ^= 26;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void idleTicks() {
        stateMask ^= 98;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void waitTicks() {
        stateMask ^= 54;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void stallTicks() {
        stateMask ^= 47;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void holdTicks() {
        stateMask ^= 25;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Same three-read comparison as recordDrift. Nothing is returned, so only the printed line on
     * System.out shows which case was hit.
     */
    void stampClock() {
        stateMask ^= 7;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWith() {
        // XOR with 1 is applied before the throw, so a caller that catches the RuntimeException
        // sees the lowest bit of the mask flipped.
        stateMask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 85 is binary 1010101, so alternate low bits flip: 0 becomes 85, and a second call turns 85
     * back to 0.
     */
    Date obtainDate() {
        stateMask ^= 85;
        return new Date();
    }
}
