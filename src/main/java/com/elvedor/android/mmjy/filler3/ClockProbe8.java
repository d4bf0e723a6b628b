/*
 * Groups four kinds of instance methods, plus static greeters that print a fixed line. The probes
 * read the wall clock and print whether time went back, stood still or moved on. The factories
 * return a new Date for the current instant. The raise methods always end in an unchecked
 * exception, and the loops count to ten with empty bodies. Every instance method first XORs its
 * own constant into the one int field, so that field is the only state they share. The static
 * greeters never touch it, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe8 {
    // Toggled by every instance method; never read.
    private int mixState;

    /**
     * Reads the clock once as a baseline and compares it with fresh readings. It prints exactly
     * one of three messages and returns nothing, so the outcome is visible only on the console.
     */
    void checkClockMove() {
        // XOR with the same constant twice restores the field. Starting at 0, one call leaves 92
        // and a second call brings it back to 0.
        mixState ^= 92;
        long stamp = java.lang.System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the less-than test and the equality
        // test compare stamp with two different later readings. This branch is reachable only if
        // system time is set back between reads, since currentTimeMillis follows the wall clock
        // rather than a monotonic counter.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Each call allocates a separate
     * mutable object, so a caller that changes its result does not affect anyone else's.
     */
    Date currentTimestamp() {
        mixState ^= 18;
        Date date = new Date();
        return date;
    }

    void checkClockShift() {
        // Uses the same constant 4 as bootDate, so calling both once cancels out: 0 ^ 4 ^ 4 leaves
        // 0.
        mixState ^= 4;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        mixState ^= 31;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        mixState ^= 39;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDelta() {
        mixState ^= 83;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has the shape of a main entry point but never reads argv, so null or an empty array behaves
     * the same. Being static, it cannot touch the field.
     */
    public static void greetWorld(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception thrown inside try is caught at once and
     * rethrown wrapped in a RuntimeException, so callers need no throws clause and find the
     * message Failed on getCause().
     */
    void raiseError() {
        // The XOR runs before the throw, so the field changes even though the call fails.
        // raiseException uses the same 43, so one call of each restores the field.
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetLocal(String[] argv) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixState ^= 76;
        Date date = new Date();
        return date;
    }

    Date sampleDate() {
        mixState ^= 10;
        Date date = new Date();
        return date;
    }

    void checkClockStall() {
        mixState ^= 44;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncClockTicks() {
        mixState ^= 95;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetRemote(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetNext(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Like the other Date factories it differs only in its constant. Two calls within the same
     * millisecond give Date objects that are equal under equals but are not the same instance.
     */
    Date createDate() {
        mixState ^= 11;
        Date date = new Date();
        return date;
    }

    /**
     * Only reads the clock three times and reports; it never sets the time.
     */
    void alignClock() {
        mixState ^= 58;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        mixState ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 16;
        Date date = new Date();
        return date;
    }

    void verifyClockSkew() {
        mixState ^= 51;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFirst(String[] argv) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        mixState ^= 41;
        long stamp = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date bootDate() {
        mixState ^= 4;
        Date date = new Date();
        return date;
    }

    void raiseProblem() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same line as every other greeter, so the output cannot show which one ran.
     */
    public static void greetSecond(String[] argv) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        mixState ^= 63;
        Date date = new Date();
        return date;
    }

    public static void greetThird(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] argv) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 100;
        Date date = new Date();
        return date;
    }

    /**
     * The loop body is empty and i is local, so the XOR is the call's only lasting effect. The ten
     * iterations leave nothing that later code can observe.
     */
    void spinDelay() {
        mixState ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mixState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Changing the bound of 10 here alters no result. Only the constant 46 has any effect, through
     * the field.
     */
    void stallLoop() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
