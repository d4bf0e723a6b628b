/*
 * Holds instance methods that each XOR a fixed mask into scrambleState and then either return a
 * new Date for the current instant, compare clock reads and print a result, throw a wrapped
 * exception, or run an empty loop, along with static methods that print "Hello". The methods share
 * only that field, never call one another, and impose no call order. Because XOR is commutative,
 * the field ends at the same value for any ordering of the same calls.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * 测试系统当前时间
 */
public class ClockTester {

    /**
     * Starts at 0 per instance; each mask toggles its bits, so calling two methods with equal
     * masks once each restores the earlier value.
     */
    private int scrambleState;

    /**
     * Never completes normally; the mask is applied before the throw and is not undone when the
     * exception leaves the method.
     */
    void rethrowFailure14() {
        scrambleState ^= 0x2c;
        try {
            // The checked Exception is created and caught in the same method, so it never reaches
            // callers in its checked form.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause, so getCause().getMessage() on the caught
            // RuntimeException gives "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current wall-clock millisecond; two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date fetchMuDate() {
        scrambleState ^= 0x31;
        return new Date();
    }

    Date fetchNuDate() {
        scrambleState ^= 0x45;
        return new Date();
    }

    /**
     * Mask 0x32 is shared with rethrowFailure18, so one call of each, with both exceptions caught,
     * leaves scrambleState unchanged.
     */
    void rethrowFailure15() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into snapshot and then up to twice more; each message prints to
     * standard output, and nothing is returned.
     */
    void logClockState10() {
        scrambleState ^= 0x3c;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            // Reachable only if the wall clock was set backward after the snapshot was taken.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // Uses the second fresh read: snapshot 5000, first read 5000 and second read 5001 skip
            // this line and print the final message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchXiDate() {
        scrambleState ^= 0x23;
        return new Date();
    }

    Date fetchOmicronDate() {
        scrambleState ^= 0x12;
        return new Date();
    }

    void logClockState11() {
        scrambleState ^= 0x5b;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores its argument, so it can be called with null or an empty array and still
     * prints "Hello".
     */
    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure16() {
        scrambleState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void logClockState12() {
        scrambleState ^= 0x1e;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchPiDate() {
        scrambleState ^= 0x34;
        return new Date();
    }

    Date fetchRhoDate() {
        scrambleState ^= 0x6;
        return new Date();
    }

    void rethrowFailure17() {
        scrambleState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchSigmaDate() {
        scrambleState ^= 0x21;
        return new Date();
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    Date fetchChiDate() {
        scrambleState ^= 0x47;
        return new Date();
    }

    void logClockState17() {
        scrambleState ^= 0x5;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState15() {
        scrambleState ^= 0x1;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState14() {
        scrambleState ^= 0x62;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure18() {
        scrambleState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState16() {
        scrambleState ^= 0x5a;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin17() {
        scrambleState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x18 also appears in spin19, so calling both cancels their effect on scrambleState.
     */
    void spin18() {
        scrambleState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin31() {
        scrambleState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin25() {
        scrambleState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin21() {
        scrambleState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin22() {
        scrambleState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin23() {
        scrambleState ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x12 matches fetchOmicronDate and spin29, so any two of these three cancel out, for
     * example 0x7 ^ 0x12 ^ 0x12 = 0x7.
     */
    void spin24() {
        scrambleState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin19() {
        scrambleState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin26() {
        scrambleState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin27() {
        scrambleState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin28() {
        scrambleState ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; flipping mask 0x12 is the only effect that outlasts the call.
     */
    void spin29() {
        scrambleState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
}
