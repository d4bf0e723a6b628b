/*
 * Keeps a checksum per instance that each instance method XORs with a fixed constant before either
 * throwing a wrapped exception, returning a new Date, checking the wall clock by comparing up to
 * three successive readings, or running an empty ten-step loop. The static print methods are
 * independent of any instance and only write a fixed line. There is no call order to respect,
 * since methods do not call each other. Several methods share a constant, so pairs of calls can
 * cancel each other's effect on the checksum.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockWatcher {
    /**
     * Defaults to 0. Since updates are all XOR, the value after any series of calls equals the XOR
     * of every constant applied, in any order.
     */
    private int checksum;

    /**
     * Uses 0x22, as stallTicks does, so one call to each cancels out in checksum, although this
     * one always ends by throwing a RuntimeException that wraps a checked Exception.
     */
    void failWithFault() {
        checksum ^= 0x22;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure() {
        checksum ^= 0x58;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ignores args and prints a fixed line; being static, it cannot change any checksum.
     */
    public static void printJoy(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equality check makes its own clock read instead of reusing the second one. For example,
     * with t0 = 2000, a second read of 2000 fails the less-than test; a third read of 2000 then
     * prints "stood still", while 2001 prints "moving forward". The first branch needs the clock
     * to step backward between the first two reads.
     */
    void checkClockStep() {
        checksum ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x44, shared with throwChain and throwRaised. Calling all three gives 0x44 ^ 0x44 ^
     * 0x44 = 0x44, which is a net change of one application.
     */
    Date fetchNowDate() {
        checksum ^= 0x44;
        return new Date();
    }

    void throwError() {
        checksum ^= 0x12;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockRate() {
        checksum ^= 0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 0xd;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHop() {
        checksum ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlarm() {
        checksum ^= 0x6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockOffset() {
        checksum ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimeNow() {
        checksum ^= 0x43;
        return new Date();
    }

    void throwBreak() {
        checksum ^= 0x38;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date currentStamp() {
        checksum ^= 0x51;
        return new Date();
    }

    void checkClockPaceTwo() {
        checksum ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOops() {
        checksum ^= 0x24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        checksum ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDeadEnd() {
        checksum ^= 0x2a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshot() {
        checksum ^= 0x18;
        return new Date();
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        checksum ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        checksum ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        checksum ^= 0x4b;
        return new Date();
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x44 and then always throws. The RuntimeException carries the original Exception, with
     * its "Failed" message, as its cause.
     */
    void throwChain() {
        checksum ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x9 with throwQuiet, so a call to each restores checksum while raising two separate
     * exceptions.
     */
    void throwNested() {
        checksum ^= 0x9;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Runs the same three-read comparison as checkClockStep. Its constant 0x4e matches
     * checkClockDelta, so running both leaves checksum unchanged, whatever the two runs print.
     */
    void checkClockRollback() {
        checksum ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpin() {
        checksum ^= 0x1d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRaised() {
        checksum ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwQuiet() {
        checksum ^= 0x9;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The loop body is empty, so after the ten iterations the only remaining effect is the XOR of
     * 0x53.
     */
    void spinTicks() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTicks() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) { }
    }

    void stallTicks() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) { }
    }

    void tickCount() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Applies 0x42, the same constant as checkClockLead, so the pair cancels in checksum; the
     * empty loop itself changes nothing.
     */
    void runTicks() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }
}
