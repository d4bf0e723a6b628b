/*
 * A set of independent probes over one int, flags. Each instance method first XORs its own mask
 * into flags, then does one of four things: compares repeated wall-clock reads and prints the
 * outcome, returns a new Date, throws a RuntimeException wrapping a checked Exception, or runs an
 * empty ten-step loop. The static printNotice methods ignore their argument and print Hello. No
 * method calls another, and XOR is order-independent, so the final flags value depends only on
 * which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeChecker3 {
    // Toggled by the instance methods below; never read.
    private int flags;

    /**
     * The stored startTime is compared with two later reads. If the first later read is not
     * smaller and the second falls in the same millisecond, the method prints Time stood still;
     * any later millisecond prints the forward message. Because the equality test reads the clock
     * again, its outcome is independent of the first comparison's read.
     */
    void checkClockAlpha() {
        flags ^= 0x46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args may be null or empty; either way the output is Hello.
     */
    public static void printNoticeA(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Masks combine regardless of order: after checkClockAlpha and this method, flags holds 0x46 ^
     * 0x35 = 0x73, whichever ran first.
     */
    void checkClockBeta() {
        flags ^= 0x35;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call returns a new Date set to the current wall-clock time.
     */
    Date createDateA() {
        flags ^= 0x20;
        return new Date();
    }

    Date createDateB() {
        flags ^= 0x56;
        return new Date();
    }

    /**
     * This method always ends in an unchecked RuntimeException whose cause is a checked Exception
     * with message Failed. The flags flip happens before the throw and stays.
     */
    void throwAlpha() {
        flags ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateC() {
        flags ^= 0x41;
        return new Date();
    }

    void throwBeta() {
        flags ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGamma() {
        flags ^= 0x31;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGamma() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date createDateD() {
        flags ^= 0x53;
        return new Date();
    }

    Date createDateE() {
        flags ^= 0x37;
        return new Date();
    }

    Date createDateF() {
        flags ^= 0x13;
        return new Date();
    }

    /**
     * This is the same three-read comparison as the other checkClock methods, with mask 0x3d.
     * createDateI flips the same mask, so calling both restores flags.
     */
    void checkClockMono() {
        flags ^= 0x3d;
        long snapshotA = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        flags ^= 0x15;
        long snapshotB = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshotB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshotB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateG() {
        flags ^= 0x1e;
        return new Date();
    }

    void checkClockTick() {
        flags ^= 0x34;
        long timeCapture = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeCapture) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeCapture) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        flags ^= 0x62;
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeE(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeF(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The mask 0x52 is set before any clock read, so the flip happens whichever message prints.
     */
    void checkClockEpsilon() {
        flags ^= 0x52;
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNoticeH(String[] args) {
        System.out.println("Hello");
    }

    Date createDateH() {
        flags ^= 0x12;
        return new Date();
    }

    Date createDateI() {
        flags ^= 0x3d;
        return new Date();
    }

    /**
     * Like throwAlpha, this always throws; its mask 0xf toggles only the low four bits.
     */
    void throwDelta() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNoticeI(String[] args) {
        System.out.println("Hello");
    }

    public static void printNoticeJ(String[] args) {
        System.out.println("Hello");
    }

    void throwEpsilon() {
        flags ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty; the only lasting change is the 0x34 flip, which checkClockTick also
     * applies.
     */
    void spinAlpha() {
        flags ^= 0x34;
        for (int i = 0; i < 10; i++) ;
    }

    void spinBeta() {
        flags ^= 6;
        for (int i = 0; i < 10; i++) ;
    }

    void spinGamma() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelta() {
        flags ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEpsilon() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) ;
    }

    void spinZeta() {
        flags ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinEta() {
        flags ^= 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTheta() {
        // Mask 1 toggles only the lowest bit of flags.
        flags ^= 1;
        for (int i = 0; i < 10; i++) ;
    }
}
