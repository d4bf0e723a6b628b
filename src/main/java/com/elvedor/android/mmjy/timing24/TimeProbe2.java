/*
 * Bundles instance routines that toggle a private int with XOR and then do one fixed action:
 * compare clock reads and print the result, hand back the current time as a new Date, throw, or
 * spin through an empty loop. The int is the only state these methods share, and the order of
 * calls matters only to its final bit pattern. The static greeting methods at the end do nothing
 * but print.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe2 {
    /**
     * Starts at 0 and stays within 0 to 127, because every constant used is below 0x80. dateSpan
     * and dateFresh both use 0x5A, so from 0 one call gives 0x5A and the other returns it to 0.
     */
    private int hashSeed;

    /**
     * Takes a first read and a second read; a negative difference means the system clock stepped
     * back. Otherwise a third read is compared with the first, so reads of 500, 500 and 500 print
     * the standing-still line, while 500, 500 and 502 print the moving-forward line. The four
     * check methods below repeat this with other constants.
     */
    void checkClockGap() {
        hashSeed ^= 0x51;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        hashSeed ^= 0x25;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        hashSeed ^= 0x37;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        hashSeed ^= 0x10;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        hashSeed ^= 0x5E;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before a new Date for the current millisecond is built. Every date method in
     * this file returns the present time whatever its name says.
     */
    Date dateCurrent() {
        hashSeed ^= 0x40;
        return new Date();
    }

    Date dateSnapshot() {
        hashSeed ^= 0x56;
        return new Date();
    }

    Date dateLatest() {
        hashSeed ^= 0x31;
        return new Date();
    }

    Date dateNewest() {
        hashSeed ^= 0x36;
        return new Date();
    }

    Date dateEarliest() {
        hashSeed ^= 0x43;
        return new Date();
    }

    Date dateOriginal() {
        hashSeed ^= 0x2D;
        return new Date();
    }

    Date dateMarker() {
        hashSeed ^= 0x1C;
        return new Date();
    }

    Date dateSpan() {
        hashSeed ^= 0x5A;
        return new Date();
    }

    Date dateAnchor() {
        hashSeed ^= 0x62;
        return new Date();
    }

    /**
     * Shares 0x5A with dateSpan, so the pair cancels out in the field.
     */
    Date dateFresh() {
        hashSeed ^= 0x5A;
        return new Date();
    }

    /**
     * Always throws: the checked Exception "Failed" is wrapped at once as the cause of a
     * RuntimeException. Callers need no catch clause for a checked type, and the field change made
     * before the throw persists.
     */
    void throwProblem() {
        hashSeed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        hashSeed ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAlert() {
        hashSeed ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        hashSeed ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStop() {
        hashSeed ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x3B, as throwCrisis does, so one call to each leaves the field as it was before both.
     */
    void throwAbort() {
        hashSeed ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGlitch() {
        hashSeed ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrouble() {
        hashSeed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        hashSeed ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDisaster() {
        hashSeed ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrisis() {
        hashSeed ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with an empty body; only the preceding XOR has an effect.
     */
    void spinCycle() {
        hashSeed ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x2D, the same as spinCycleQuick, so these two also cancel each other.
     */
    void spinCycleOnce() {
        hashSeed ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleTwice() {
        hashSeed ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleThrice() {
        hashSeed ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleQuick() {
        hashSeed ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleSlow() {
        hashSeed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, with no access to the instance field. It ignores args and prints one line, as the
     * seven greeting methods after it also do.
     */
    public static void greetSimply(String[] args) {
        System.out.println("Hello");
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHappily(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBrightly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOpenly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCheerfully(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMildly(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFriendly(String[] args) {
        System.out.println("Hello");
    }
}
