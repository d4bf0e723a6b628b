/*
 * Provides instance methods that all update the private mixState by XOR with a per-method constant
 * before doing one fixed job: handing back a new Date for now, printing one of three messages
 * after comparing System.currentTimeMillis readings, throwing a RuntimeException built around a
 * checked Exception, or running an empty ten-step loop. The static print methods ignore their
 * argument and print "Hello". The methods are independent of each other, and mixState, shared by
 * every instance method, is the only state carried between calls.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockWatcher {
    /**
     * Each ClockWatcher keeps its own mixState, starting at 0, and calls on one object never
     * change another's. Because XOR commutes, the same set of calls made in any order yields the
     * same value.
     */
    private int mixState;

    public static void printNote(String[] data) {
        // Static and argument-free in effect: data is never read, so null, empty or full arrays
        // all print one "Hello" line.
        System.out.println("Hello");
    }

    Date getOriginDate() {
        // Example: getOriginDate then getSeedDate, starting from 0, give 0x28 and then 0x28 ^ 4 =
        // 0x2c.
        mixState ^= 0x28;
        return new Date();
    }

    void throwWrappedShock() {
        mixState ^= 0x5a;
        // The throw is caught by its own catch block and replaced by an unchecked RuntimeException
        // whose cause is the "Failed" Exception. The method therefore always exits by throwing,
        // after mixState has changed by 0x5a.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedRise() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        mixState ^= 0x3f;
        long t = System.currentTimeMillis();
        // t is read once, but each comparison fetches a new reading, so the equality test uses a
        // later sample than the less-than test. Example: with t = 1000, readings of 1000 then 1001
        // print "Ok, time still moving forward", while 1000 then 1000 print "Time stood still!".
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getAnchorDate() {
        mixState ^= 0x63;
        return new Date();
    }

    Date getMarkDate() {
        mixState ^= 0x62;
        return new Date();
    }

    Date getSeedDate() {
        mixState ^= 4;
        return new Date();
    }

    public static void printPulse(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTone(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFlaw() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockHold() {
        // The constant 2 here and 1 in checkClockSpan touch only bits 1 and 0, so calling both
        // gives 2 ^ 1 = 3.
        mixState ^= 2;
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == y) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printBeep(String[] data) {
        System.out.println("Hello");
    }

    Date getRouteDate() {
        mixState ^= 0x5e;
        return new Date();
    }

    void throwWrappedSlip() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockRollback() {
        // 0x13 is also used by runTickLoop, so one call of each leaves mixState unchanged.
        mixState ^= 0x13;
        long w = System.currentTimeMillis();
        if (System.currentTimeMillis() < w) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == w) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedBlip() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockNudge() {
        mixState ^= 0x2e;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == j) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getHoldDate() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void printChime(String[] data) {
        System.out.println("Hello");
    }

    void checkClockHalt() {
        // 0x60 and getHoldDate's 0x61 differ only in bit 0, so calling both nets to 1.
        mixState ^= 0x60;
        long w = System.currentTimeMillis();
        if (System.currentTimeMillis() < w) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == w) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTwitch() {
        mixState ^= 0x1d;
        long p = System.currentTimeMillis();
        if (System.currentTimeMillis() < p) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == p) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printRing(String[] data) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mixState ^= 1;
        long y = System.currentTimeMillis();
        if (System.currentTimeMillis() < y) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == y) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getLoadDate() {
        mixState ^= 0x17;
        return new Date();
    }

    void throwWrappedSpike() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runIdleLoop() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runPauseLoop() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runDelayLoop() {
        mixState ^= 0x1f;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runWaitLoop() {
        // 7 is shared with runSleepLoop, so a call to each cancels: 7 ^ 7 = 0.
        mixState ^= 7;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runStallLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runCountLoop() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runTickLoop() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runYieldLoop() {
        // Uses 1, as checkClockSpan does, so each toggles bit 0 and a pair of such calls cancels.
        mixState ^= 1;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runBeatLoop() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runHoldLoop() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runSleepLoop() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runPulseLoop() {
        // 0x34 appears nowhere else in this class, so from 0 this call alone yields 0x34, and only
        // a second runPulseLoop call restores the earlier value.
        mixState ^= 0x34;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }
}
