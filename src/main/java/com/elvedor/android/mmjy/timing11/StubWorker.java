/*
 * Holds a private int that every instance method XORs with its own constant before doing one fixed
 * action: returning a new current-time Date, checking the wall clock through three
 * System.currentTimeMillis reads and printing the outcome, throwing a RuntimeException that wraps
 * a checked Exception, or spinning an empty ten-step loop. No method reads another's result and
 * none depends on call order. Several methods share a constant, so pairs of calls can cancel each
 * other's effect on the checksum. The static methods ignore their array argument and only print a
 * greeting.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class StubWorker {
    /**
     * Defaults to 0. Constants repeat across methods: checkClockStall, raiseCrash and readStamp
     * all use 0x57, so calling any two of them leaves the value unchanged, and calling all three
     * equals one 0x57 flip. Likewise raiseTrouble and raiseJam share 0x64, raiseBreak and
     * raiseWreck share 0x54, and raiseSlip and grabStamp share 0x7.
     */
    private int checksum;

    Date takeStamp() {
        checksum ^= 0x41;
        return new Date();
    }

    /**
     * Flips 0x50 and then always throws; the flip is not rolled back. idleNap uses the same 0x50,
     * so one call of each cancels.
     */
    void raiseFault() {
        checksum ^= 0x50;
        // The checked Exception with message "Failed" becomes the cause of the thrown
        // RuntimeException, which needs no throws clause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date makeStamp() {
        checksum ^= 0x5a;
        return new Date();
    }

    void raiseSlip() {
        checksum ^= 0x7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes start and end back to back and prints the time-travel line only when end is smaller,
     * as after a wall-clock step backwards. Otherwise a fresh third reading, not end, is compared
     * with start. A tick between the second and third reads therefore yields the moving-forward
     * line even when end equalled start.
     */
    void checkClockDrift() {
        checksum ^= 0xd;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and reads neither ss nor checksum. A null array is accepted because ss is never
     * dereferenced.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        checksum ^= 0x38;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        checksum ^= 0x13;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseTrouble() {
        checksum ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStall() {
        checksum ^= 0x57;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        checksum ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        checksum ^= 0x10;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAbort() {
        checksum ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseHalt() {
        checksum ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x11 like idleSpin, so calling both leaves the checksum as it was.
     */
    void checkClockRace() {
        checksum ^= 0x11;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time on every call; no instance is kept or reused.
     */
    Date readStamp() {
        checksum ^= 0x57;
        return new Date();
    }

    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        checksum ^= 0xa;
        return new Date();
    }

    void raiseJam() {
        checksum ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseBreak() {
        checksum ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date peekStamp() {
        checksum ^= 0x18;
        return new Date();
    }

    void raiseLock() {
        checksum ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetAgain(String[] ss) {
        System.out.println("Hello");
    }

    void raiseBust() {
        checksum ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    Date grabStamp() {
        checksum ^= 0x7;
        return new Date();
    }

    Date snapStamp() {
        checksum ^= 0x2b;
        return new Date();
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWreck() {
        checksum ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The empty ten-step loop has no effect besides the XOR and cannot throw.
     */
    void idleSpin() {
        checksum ^= 0x11;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleWait() {
        checksum ^= 0x1a;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idlePause() {
        checksum ^= 0x3e;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleHold() {
        checksum ^= 0x2e;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleRest() {
        checksum ^= 0x4e;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleStall() {
        checksum ^= 0x36;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleNap() {
        checksum ^= 0x50;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleDoze() {
        checksum ^= 0xb;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleSleep() {
        checksum ^= 0x4b;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleBlock() {
        checksum ^= 0x3e;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idlePoll() {
        checksum ^= 0x36;
        for (int idx = 0; idx < 10; ++idx) {}
    }

}
