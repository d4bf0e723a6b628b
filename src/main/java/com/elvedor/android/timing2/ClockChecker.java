/*
 * Each instance method first flips bits in a shared per-instance integer by XOR with its own
 * constant, then does one small job: it returns the current Date, runs an empty ten-pass loop,
 * compares wall-clock readings and prints one of three lines, or throws a wrapped exception. The
 * static methods only print a fixed line and touch no state. No call order is required. XOR is
 * commutative, so the final checksum depends only on how many times each method ran, not on the
 * order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockChecker {

    /**
     * Starts at 0 for each new instance and changes only by XOR, so a method called twice leaves
     * it as before. For example, getNow then getTimestamp gives 0x10 ^ 0x1f = 0x0f, and a second
     * getTimestamp brings it back to 0x10.
     */
    private int checksum = 0;

    /**
     * Ignores args, so null or empty arrays are fine, and prints one fixed line. Every
     * printGreeting method below behaves the same way.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle happens before the Date is built, so the checksum changes even if the caller
     * discards the returned value. That value holds the current time to the millisecond.
     */
    Date getNow() {
        checksum ^= 0x10;
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date getCurrentDate() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * 0x11 is also the constant in checkClockFlow, so calling both methods cancels their effect on
     * checksum.
     */
    Date getClock() {
        checksum ^= 0x11;
        return new Date();
    }

    Date getDateStamp() {
        checksum ^= 0x2d;
        return new Date();
    }

    Date getTime() {
        checksum ^= 0xb;
        return new Date();
    }

    /**
     * The toggle is the only lasting change here, because the loop counter is local and gone after
     * ten passes.
     */
    void spinIdle() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNap() {
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuick() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock up to three times: once into snapshot, once for the less-than test, and
     * a third time only when that test fails. Each test uses a fresh reading, so snapshot 1000,
     * second read 1000 and third read 1001 print the forward message.
     */
    void checkClockGap() {
        checksum ^= 0xf;
        long snapshot = System.currentTimeMillis();
        // This can be true only if the system clock is stepped backwards between reads, because
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // Reached when the third reading lands in the same millisecond as snapshot.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-reading comparison as checkClockGap and differs only in the constant
     * XORed into checksum. The check methods below match it line for line.
     */
    void checkClockFlow() {
        checksum ^= 0x11;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        checksum ^= 0x5f;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x28;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        checksum ^= 0x52;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        checksum ^= 0x2;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        checksum ^= 0x59;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteady() {
        checksum ^= 0x1c;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        checksum ^= 0x4a;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAudit() {
        checksum ^= 0x33;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Nothing is returned, so callers can tell which branch ran only from the printed line.
     */
    void checkClockDrift() {
        checksum ^= 0x5;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception. Callers therefore need no throws clause and
     * reach the "Failed" message through getCause.
     */
    void failAgain() {
        // The toggle runs before the throw, so it stays in place after the exception propagates
        // out.
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNested() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChained() {
        checksum ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        checksum ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its constant 0x5d equals spinSlow's, so calling both methods leaves checksum unchanged.
     */
    void failRethrown() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
