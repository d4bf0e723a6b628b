/*
 * Holds small instance methods that read the system clock, return a new Date for the current
 * instant, print a fixed greeting, throw a wrapped exception, or run an empty counted loop. Every
 * non-static method first XORs its own fixed mask into scrambleState and then does its work. No
 * method calls another, and XOR is commutative, so the field's value depends only on how many
 * times each mask was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * 测试系统当前时间
 */
public class ClockProbe3 {

    /**
     * Starts at 0, the int field default; XOR is its own inverse, so applying a mask twice
     * restores the prior value: 0 ^ 0x10 = 0x10, then 0x10 ^ 0x10 = 0.
     */
    private int scrambleState;

    /**
     * The returned Date holds the wall-clock time at construction, in milliseconds, so two calls
     * within the same millisecond give equal values.
     */
    Date createTimestamp() {
        scrambleState ^= 0x10;
        return new Date();
    }

    /**
     * A new Date is allocated on every call, so a caller that mutates one does not affect later
     * results.
     */
    Date fetchNowDate() {
        scrambleState ^= 0x31;
        return new Date();
    }

    /**
     * Takes one snapshot of System.currentTimeMillis, compares it with fresh clock reads, prints
     * one of three messages to standard output and returns nothing.
     */
    void logClockState1() {
        scrambleState ^= 0xc;
        final long snapshot = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which a system clock change can step
        // backward; that is the only way this branch is taken.
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            // This test reads the clock again rather than reusing the read above. With snapshot
            // 1000, a first read of 1000 fails the test above and a second read of 1001 fails this
            // one, so the third message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchOmegaDate() {
        scrambleState ^= 0x16;
        return new Date();
    }

    /**
     * Static, so it needs no instance and never touches scrambleState; args is ignored, and its
     * name is not main, so the JVM does not use it as an entry point.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the XOR runs before the throw, so the field change survives the
     * exception.
     */
    void rethrowFailure1() {
        scrambleState ^= 0x29;
        try {
            // The checked Exception is caught at once and rethrown unchecked, which lets the
            // method go without a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose getCause() is the original Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure2() {
        scrambleState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure3() {
        scrambleState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockState2() {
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

    void logClockState3() {
        scrambleState ^= 0x48;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchRetryDate() {
        scrambleState ^= 0x2e;
        return new Date();
    }

    /**
     * Uses mask 0x2f; two calls can print different messages depending on where a millisecond tick
     * falls between the clock reads.
     */
    void logClockState4() {
        scrambleState ^= 0x2f;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDeadlineDate() {
        scrambleState ^= 0x45;
        return new Date();
    }

    Date fetchExpiryDate() {
        scrambleState ^= 0xd;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure4() {
        scrambleState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure5() {
        scrambleState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchNowDateAlias() {
        scrambleState ^= 0x22;
        return new Date();
    }

    void logClockState5() {
        scrambleState ^= 0x25;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchLastDate() {
        scrambleState ^= 0x1e;
        return new Date();
    }

    void logClockState6() {
        scrambleState ^= 0x2c;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCreatedDate() {
        scrambleState ^= 0x4;
        return new Date();
    }

    Date fetchUpdatedDate() {
        scrambleState ^= 0x23;
        return new Date();
    }

    void rethrowFailure6() {
        scrambleState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date fetchCheckedDate() {
        scrambleState ^= 0x61;
        return new Date();
    }

    void logClockState7() {
        scrambleState ^= 0xa;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState8() {
        scrambleState ^= 0x2b;
        final long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchSampledDate() {
        scrambleState ^= 0x39;
        return new Date();
    }

    /**
     * The loop body is empty, so flipping mask 0xc is the only lasting effect; logClockState1 uses
     * the same mask, so one call of each cancels out.
     */
    void spin1() {
        scrambleState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin2() {
        scrambleState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin3() {
        scrambleState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin4() {
        scrambleState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin5() {
        scrambleState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        scrambleState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        scrambleState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        scrambleState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin9() {
        scrambleState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses mask 0x10, the same as createTimestamp, so one call of each leaves scrambleState
     * unchanged.
     */
    void spin10() {
        scrambleState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
