/*
 * Keeps a per-instance int that each instance method toggles by XOR with a fixed mask before a
 * small independent task: comparing successive system clock readings and printing the outcome,
 * returning a new Date, always throwing a wrapped exception, or counting to ten. The methods take
 * no arguments from one another and return no stored state, so any call order works, and mixState
 * is the only thing they share. The static greet methods stand apart, printing one line each.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DecoyClock {
    /**
     * Separate from the field of the same name in the other classes; each DecoyClock instance
     * starts at 0 and accumulates its own XOR. Example: makeStamp (0x5) then makeTimeBase (0x3)
     * leaves 0x6. Mask 0x38 is used by abortWithError, makeEpoch and checkTimeRange, so calling
     * all three once leaves a net 0x38. The update is not atomic across threads.
     */
    private int mixState;

    void checkTimeSkew() {
        // Mask 0x4e is shared with makeTimeOrigin and sleepCycle, so any two of the three cancel
        // and all three leave 0x4e applied.
        mixState ^= 0x4e;
        // t0 is read once, but each branch test reads the clock again, so "less", "equal" and the
        // else case compare t0 with two different later readings.
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a freshly allocated Date at millisecond precision; repeated calls within one
     * millisecond yield equal but distinct objects.
     */
    Date makeMarker() {
        mixState ^= 0x34;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught immediately and wrapped in an unchecked
     * RuntimeException, whose cause carries the message "Failed". The mask is applied first.
     */
    void raiseError() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and main-shaped, but its args are ignored and it only prints a fixed line.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    Date makeStamp() {
        mixState ^= 0x5;
        return new Date();
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    Date makeEpoch() {
        mixState ^= 0x38;
        return new Date();
    }

    Date makeClockValue() {
        mixState ^= 0x13;
        return new Date();
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    Date makeTickValue() {
        mixState ^= 0x55;
        return new Date();
    }

    /**
     * Its mask 0x34 equals makeMarker's, so calling the two together leaves mixState unchanged.
     */
    void checkTimeFlow() {
        mixState ^= 0x34;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wraps and throws like raiseError; mask 0x2d is shared with checkTimeGap, so the pair
     * cancels.
     */
    void raiseIssue() {
        mixState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the system clock stepped back between reads, the first test succeeds; otherwise equality
     * depends on both reads landing in t0's millisecond.
     */
    void checkTimeRate() {
        mixState ^= 0x61;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimeBase() {
        mixState ^= 0x3;
        return new Date();
    }

    void throwWrappedProblem() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeBounds() {
        mixState ^= 0xe;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimeStamp() {
        mixState ^= 0x8;
        return new Date();
    }

    Date makeTimeMark() {
        mixState ^= 0x59;
        return new Date();
    }

    void checkTimeWindow() {
        mixState ^= 0x2b;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRange() {
        mixState ^= 0x38;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimeInstant() {
        mixState ^= 0x60;
        return new Date();
    }

    /**
     * Mask 0x46 appears only here in this class, so nothing else reverses its toggle.
     */
    void checkTimeLag() {
        mixState ^= 0x46;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        mixState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if ((System.currentTimeMillis() < t0)) {
            System.out.println("Time travelling, woo hoo!");
        } else if ((System.currentTimeMillis() == t0)) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimeOrigin() {
        mixState ^= 0x4e;
        return new Date();
    }

    void throwWrappedIssue() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycle() {
        // The loop increments i from 0 until it reaches 10, ten passes, and keeps no result; only
        // the XOR toggle persists.
        mixState ^= 0x14;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void idleCycle() {
        mixState ^= 0x11;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void pauseCycle() {
        mixState ^= 0xf;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }

    void busyCycle() {
        mixState ^= 0x12;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }

    void tickCycle() {
        // Same ten-step count; mask 0x48 appears only here in this class.
        mixState ^= 0x48;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    void waitCycle() {
        mixState ^= 0x44;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    void burnTicks() {
        mixState ^= 0x26;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }

    void yieldTicks() {
        mixState ^= 0x9;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }

    void sleepCycle() {
        // Third user of mask 0x4e after checkTimeSkew and makeTimeOrigin.
        mixState ^= 0x4e;
        int n = 0;
        while (n < 10) {
            n = n + 1;
        }
    }
}
