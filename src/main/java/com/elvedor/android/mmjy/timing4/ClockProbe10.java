/*
 * Probes the wall clock, builds Date stamps, spins ten-step empty loops, throws wrapped failures
 * and prints "Hello". Each instance method toggles bits in the private mixState field before doing
 * its work. No method depends on another having run first. Because XOR is order-independent, the
 * value mixState ends with depends only on how many times each mask was applied, not on the order
 * of the calls.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Each check XORs a mask into mixState and then takes one currentTimeMillis reading as the
     * baseline. Up to two later readings are compared against it, and exactly one of three
     * messages is printed per call.
     */
    void checkClockSkew() {
        mixState ^= 0x54;
        long lastCheck = System.currentTimeMillis();
        // This is a fresh read, not the baseline. It falls below the baseline only when the system
        // clock is moved backward between reads.
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            // This branch is reached only if a third read, made for the equality test, matches the
            // baseline. With baseline 5000, a second read of 5000 and a third of 5001, the else
            // branch prints instead.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read is past the baseline, which is the usual result once
            // a millisecond boundary is crossed.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRatio() {
        mixState ^= 0x1a;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixState ^= 0x1d;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMark() {
        mixState ^= 0x15;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        mixState ^= 0xb;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkip() {
        mixState ^= 0x5;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixState ^= 0x21;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x58;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLapse() {
        mixState ^= 0x56;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOffset() {
        mixState ^= 0x2d;
        long lastCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each failure method throws on every call. The checked Exception is wrapped in a
     * RuntimeException, so callers need no throws clause and can read the original through
     * getCause(). The mask is applied before the throw and is not undone.
     */
    void wrapFailure() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltWithError() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlarm() {
        // This uses mask 0xb, the same as checkTimeSpan, so running both restores mixState: 0x12 ^
        // 0xb ^ 0xb = 0x12.
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFault() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        mixState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has no body, so the call changes nothing but mixState.
     */
    void spinWait() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTicks() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTicks() {
        mixState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date stamped with the current time. Each call allocates a separate object.
     */
    Date getDate() {
        mixState ^= 0x5f;
        return new Date();
    }

    Date grabDate() {
        mixState ^= 0xc;
        return new Date();
    }

    Date snapDate() {
        mixState ^= 0x50;
        return new Date();
    }

    Date pickDate() {
        // Mask 0x54 matches checkClockSkew, so the two cancel each other. makeStamp and failNow
        // cancel in the same way with 0x35.
        mixState ^= 0x54;
        return new Date();
    }

    Date buildDate() {
        mixState ^= 0x7;
        return new Date();
    }

    Date sampleDate() {
        mixState ^= 0x3;
        return new Date();
    }

    Date makeStamp() {
        mixState ^= 0x35;
        return new Date();
    }

    Date takeStamp() {
        mixState ^= 0x4d;
        return new Date();
    }

    Date readDate() {
        mixState ^= 0x30;
        return new Date();
    }

    Date nowDate() {
        mixState ^= 0x4f;
        return new Date();
    }

    Date currentDate() {
        mixState ^= 0x22;
        return new Date();
    }

    /**
     * args is never read, so any array, or null, gives the same output. These static methods leave
     * mixState untouched.
     */
    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignoff(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Defaults to 0. All masks are below 0x80, so the value always lies between 0 and 127; for
     * example, 0x54 ^ 0x1a = 0x4e.
     */
    private int mixState;

}
