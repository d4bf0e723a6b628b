/*
 * Holds a per-instance checksum that every instance method changes by XOR with its own constant
 * before doing its work. That work is one of four kinds: raising a RuntimeException that wraps a
 * checked Exception, returning a fresh Date, comparing successive wall-clock readings and printing
 * which case was seen, or spinning an empty ten-step loop. The static print methods stand apart
 * and touch no state. No method calls another, so callers may use them in any order, and because
 * XOR is order-independent the resulting checksum reflects only which constants were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Begins at 0 and is changed only by XOR. A constant applied an even number of times cancels
     * out, for example 0x5a ^ 0x5a = 0, so the value shows only the parity of each call.
     */
    private int checksum;

    /**
     * Returns a Date set to the current time after applying 0x5a. throwExit applies the same
     * constant, so one call to each leaves checksum where it started.
     */
    Date currentTimestamp() {
        checksum ^= 0x5a;
        return new Date();
    }

    /**
     * Ignores args and writes a fixed line to standard output, with no effect on checksum.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first comparison uses the second clock read, but the equality test makes a third read.
     * With t0 = 500, a second read of 500 and a third of 501, neither the less-than nor the
     * equality test holds, so the "moving forward" message prints. Only a backward clock step
     * between the first two reads selects the first branch.
     */
    void checkWallClock() {
        checksum ^= 0x4d;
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
     * Applies 0x64 and then throws, so the checksum change stays even though the caller sees a
     * failure. The RuntimeException carries the caught Exception as its cause, with the message
     * "Failed".
     */
    void throwChain() {
        checksum ^= 0x64;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failQuietly() {
        checksum ^= 0x42;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPace() {
        checksum ^= 0xc;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        checksum ^= 0xf;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseCrash() {
        checksum ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date getDateNow() {
        checksum ^= 0x17;
        return new Date();
    }

    void inspectClock() {
        checksum ^= 0x4f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalCrash() {
        checksum ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void throwAbort() {
        checksum ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-read comparison as checkWallClock. Only the XOR constant (0x51) differs, so the
     * printed outcome depends solely on the clock readings.
     */
    void verifyTimeline() {
        checksum ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkip() {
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

    void checkTimeReverse() {
        checksum ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickRate() {
        checksum ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        checksum ^= 0x2c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwExit() {
        checksum ^= 0x5a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Applies 0x5f, a value no other method in this class uses, then returns a new Date.
     */
    Date getStamp() {
        checksum ^= 0x5f;
        return new Date();
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void compareTime() {
        checksum ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        checksum ^= 0xe;
        return new Date();
    }

    void checkElapsed() {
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

    void raiseException() {
        checksum ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwIoFault() {
        checksum ^= 0x29;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeBack() {
        checksum ^= 0x4b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        checksum ^= 0x57;
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten iterations have an empty body and leave nothing behind, so the lasting effect of a
     * call is the XOR of 0x4a.
     */
    void spinCycle() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) { }
    }

    void idleCycle() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseCycle() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other empty loops, its only observable result is the checksum change, here by 0x1c.
     */
    void waitLoop() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) { }
    }
}
