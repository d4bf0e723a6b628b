/*
 * Groups instance methods that each XOR a fixed constant into the private hashState and then do
 * one of four things: return a new Date for the current instant, take up to three
 * System.currentTimeMillis readings to pick one of three printed messages, throw a
 * RuntimeException wrapping a checked Exception, or loop ten times doing nothing. The static print
 * methods only write "Hello" to standard output. No method calls another, so callers may use them
 * in any order, and hashState is the one value they all share.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockMonitor {
    /**
     * Starts at 0 and changes only by XOR with constants below 0x80, so it always stays within 0
     * to 0x7f. Each bit records whether the constants touching it were applied an odd number of
     * times.
     */
    private int hashState;

    Date getRecordDate() {
        // Example: from 0 this call gives 0xb, and a following getTickDate (7) gives 0xb ^ 7 =
        // 0xc. The returned Date is created fresh on every call.
        hashState ^= 0xb;
        return new Date();
    }

    void checkClockShift() {
        hashState ^= 0x47;
        long first = System.currentTimeMillis();
        // Up to three readings are taken: first, then one for the less-than test, then, only if
        // that test fails, another for the equality test. Exactly one of the three lines prints
        // per call, and the last prints whenever the third reading differs from first in either
        // direction.
        if (System.currentTimeMillis() < first) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == first) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSignal(String[] data) {
        // Like the other static print methods, ignores data entirely, so null or empty input gives
        // the same output.
        System.out.println("Hello");
    }

    public static void printAlert(String[] data) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        hashState ^= 0x41;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == m) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSampleDate() {
        hashState ^= 0x39;
        return new Date();
    }

    void checkClockBackstep() {
        hashState ^= 0x35;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == x) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getLastDate() {
        // 0x47 matches checkClockShift, so calling getLastDate after it returns hashState to its
        // earlier value.
        hashState ^= 0x47;
        return new Date();
    }

    void checkClockSlip() {
        hashState ^= 0x36;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == x) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printRelay(String[] data) {
        System.out.println("Hello");
    }

    void checkClockWobble() {
        hashState ^= 0x42;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == m) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedTrouble() {
        hashState ^= 0x3e;
        // Always throws. The RuntimeException carries the caught Exception as its cause, so catch
        // it as RuntimeException and call getCause() to reach the "Failed" message. hashState has
        // already changed by 0x3e when the exception propagates.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNextDate() {
        hashState ^= 0x36;
        return new Date();
    }

    void checkClockFreeze() {
        hashState ^= 0x3f;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == x) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getPreviousDate() {
        hashState ^= 0x4d;
        return new Date();
    }

    void checkClockDelta() {
        hashState ^= 0x64;
        long m = System.currentTimeMillis();
        if (System.currentTimeMillis() < m) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == m) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedNotice() {
        hashState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockOffset() {
        hashState ^= 0x33;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == x) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getRefreshDate() {
        hashState ^= 0x3a;
        return new Date();
    }

    void throwWrappedAlarm() {
        hashState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTick(String[] data) {
        System.out.println("Hello");
    }

    Date getSnapshotDate() {
        hashState ^= 0xc;
        return new Date();
    }

    Date getWindowDate() {
        hashState ^= 0x4c;
        return new Date();
    }

    void throwWrappedBreak() {
        // Shares 0x64 with checkClockDelta, so one call of each nets to no change in hashState,
        // even though this one ends by throwing.
        hashState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSnag() {
        // throwWrappedSnag, getSampleDate and runIdleLoop all use 0x39. Calling any two restores
        // hashState, and calling all three has the same effect as calling one.
        hashState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getFrameDate() {
        hashState ^= 0x5d;
        return new Date();
    }

    Date getTickDate() {
        hashState ^= 7;
        return new Date();
    }

    Date getPulseDate() {
        // getTickDate (7) and getPulseDate (6) differ only in the lowest bit, so calling both
        // flips just bit 0: 7 ^ 6 = 1.
        hashState ^= 6;
        return new Date();
    }

    void throwWrappedStop() {
        hashState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedHalt() {
        hashState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSyncDate() {
        // The small constant 2 toggles a single bit, bit 1, of hashState on each call.
        hashState ^= 2;
        return new Date();
    }

    public static void printEcho(String[] data) {
        System.out.println("Hello");
    }

    void throwWrappedJam() {
        hashState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void runIdleLoop() {
        hashState ^= 0x39;
        // Counts i from 0 to 9 with an empty body, so the preceding XOR is the only observable
        // effect of the call.
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runPauseLoop() {
        hashState ^= 0x5c;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runTrickleLoop() {
        hashState ^= 0xd;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runWaitLoop() {
        hashState ^= 0x50;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runStallLoop() {
        hashState ^= 0x20;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runCountLoop() {
        hashState ^= 0x5e;
        for (int i = 0; i < 10; i++) { /* idle */ }
    }

    void runTickLoop() {
        hashState ^= 0x2e;
        // 0x2e (binary 101110) is used by no other method in this class, so only a second
        // runTickLoop call can undo the bits this one flips.
        for (int i = 0; i < 10; i++) { /* idle */ }
    }
}
