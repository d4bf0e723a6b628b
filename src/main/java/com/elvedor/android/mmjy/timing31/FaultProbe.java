/*
 * Repeats the same probe families as its siblings, each on its own private checksum. Clock-order
 * checks print which way successive System.currentTimeMillis readings moved. Date getters return a
 * new timestamp, throwers always end in a RuntimeException wrapping a checked Exception, and loop
 * methods count to ten with an empty body. All instance methods first XOR a method-specific
 * constant into checksum; the static print methods only print "Hello".
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class FaultProbe {

    /**
     * XOR-accumulated and order-independent: each call toggles its constant's bits, so a method
     * run an even number of times leaves no trace. Example: currentStamp then readWallClock gives
     * 0x1a ^ 0x1b = 0x01.
     */
    private int checksum;

    /**
     * The try block throws unconditionally, so the catch always runs and the method always exits
     * with RuntimeException.
     */
    void raiseFault() {
        checksum ^= 0x2e;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, keeping its "Failed" message and stack
            // trace reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is created on every call, capturing the current millisecond time.
     */
    Date readCurrentDate() {
        checksum ^= 0x11;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        // 0x42 matches obtainWallDate, so calling both once restores checksum.
        checksum ^= 0x42;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockTime() {
        checksum ^= 0x5e;
        return new Date();
    }

    void propagateChainedError() {
        // Same constant as snapshotDate, 0x28; the pair cancels.
        checksum ^= 0x28;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        checksum ^= 0x2;
        return new Date();
    }

    Date grabTimestamp() {
        checksum ^= 0x52;
        return new Date();
    }

    Date obtainWallDate() {
        checksum ^= 0x42;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The second reading is compared with time1 first; only when it is not smaller is a third
     * reading compared for equality. Messages go to System.out.
     */
    void checkClockOffset() {
        checksum ^= 0x54;
        long time1 = System.currentTimeMillis();
        // Can be true if the system wall clock is stepped back between the two reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockSkew() {
        checksum ^= 0xf;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalRelayedFault() {
        checksum ^= 0x34;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date captureClockDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    void inspectClockDelay() {
        checksum ^= 0x50;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x28;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void escalateWrappedFault() {
        checksum ^= 0x57;
        
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockOffset() {
        checksum ^= 0xe;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        checksum ^= 0x1a;
        return new Date();
    }

    Date readWallClock() {
        checksum ^= 0x1b;
        return new Date();
    }

    Date nowInstant() {
        checksum ^= 0x4e;
        return new Date();
    }

    void probeClockOffset() {
        checksum ^= 0x59;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDelay() {
        // 0x17 is also stallCycles' constant, so one call of each leaves checksum unchanged.
        checksum ^= 0x17;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and argument-free in effect: args is never read and checksum is not reachable from
     * here.
     */
    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    void assessClockOffset() {
        checksum ^= 0x60;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockReading() {
        checksum ^= 0xc;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i stays local, so the only lasting effect is XORing 0x3d into
     * checksum.
     */
    void spinIdle() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    void idleWait() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    void delayTicks() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycles() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void waitBriefly() {
        // 0x12 flips bits 1 and 4; from 0 the field becomes 18.
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }
}
