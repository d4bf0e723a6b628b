/*
 * Applies the same pattern to its own int field: each instance method XORs in a fixed mask, then
 * throws a wrapped exception, returns a new Date, compares successive millisecond clock readings,
 * or runs a ten-step empty loop. Each object of either class keeps a separate state, so calls on
 * one never change another.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeTester {
    /**
     * Starts at 0 and changes only by XOR. throwError and nowDate share 0x1e and cancel each
     * other, as do checkTimeDrift and idleShort with 0x17. throwGlitch (0x1) then idleLong (0x3)
     * leaves 0x2.
     */
    private int state;

    void throwError() {
        // The mask is applied first, so the toggle persists even though the method never returns
        // normally.
        state ^= 0x1e;
        try {
            // Wrapping the checked Exception in RuntimeException lets the method throw without
            // declaring it; the original exception stays reachable through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Same mask 0x2c as TimeChecker7.currentDate, but it toggles this object's own field.
        state ^= 0x2c;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x1e;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 0x4c;
        // Up to three clock reads happen here; each else-if test takes a new reading, so the
        // printed branch can reflect a later moment than the < test saw.
        long instant = System.currentTimeMillis();
        // currentTimeMillis tracks the wall clock, so a backward adjustment between reads makes
        // this branch reachable.
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDrift() {
        state ^= 0x17;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        state ^= 0x5a;
        return new Date();
    }

    void checkTimeLag() {
        state ^= 0x3a;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeJump() {
        state ^= 0xa;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwProblem() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        // Always throws, so a caller that does not catch RuntimeException stops here with state
        // already toggled by 0x43.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowMoment() {
        state ^= 0x3d;
        return new Date();
    }

    void throwAbort() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrouble() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSnag() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGlitch() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStall() {
        // Mask 0x2 is shared with waitCycle; one call of each leaves state as it was.
        state ^= 0x2;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowInstant() {
        state ^= 0x1c;
        return new Date();
    }

    Date nowTicks() {
        // Returns a new Date reflecting the current time to the millisecond; it never reuses an
        // earlier instance.
        state ^= 0x6;
        return new Date();
    }

    Date nowEpoch() {
        state ^= 0x33;
        return new Date();
    }

    Date nowClock() {
        state ^= 0x4f;
        return new Date();
    }

    void throwBreak() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwJam() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleShort() {
        // Ten empty iterations with no sleep or clock read, so the code fixes no minimum duration.
        state ^= 0x17;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void idleLong() {
        state ^= 0x3;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitBrief() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitPause() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitSpan() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitDelay() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void waitCycle() {
        // Same empty loop as the other wait methods; only the XOR mask differs.
        state ^= 0x2;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void busyWait() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    void busyLoop() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) { /* nothing */
        }
    }

    /**
     * Static and ignores args, so it prints one Hello line whether args is null or empty and
     * touches no instance state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Output matches the other print methods exactly: one Hello line regardless of args.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
}
