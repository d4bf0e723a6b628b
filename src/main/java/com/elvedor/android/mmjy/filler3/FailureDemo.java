/*
 * Each instance method XORs a private int with its own constant and then either returns a new
 * Date, compares later clock readings with an earlier one and prints one of three messages, always
 * throws a RuntimeException wrapping a checked Exception, or spins through ten empty iterations.
 * The static methods print Hello and ignore their argument. Methods neither call each other nor
 * read xorState, so any call order is allowed, and only the XOR total depends on which calls ran.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class FailureDemo {
    /**
     * Several methods share a constant: fetchTimestamp and getRunDate both use 0x8, and delayLoop
     * and runDelay both use 0x1b. Calling one of each pair therefore leaves the value unchanged,
     * for example 0 ^ 0x8 ^ 0x8 = 0.
     */
    private int xorState;

    Date getStartDate() {
        xorState ^= 0x27;
        return new Date();
    }

    /**
     * Never returns normally. The Exception thrown inside try is always caught by the catch below,
     * which makes it the cause of a new RuntimeException. The XOR above has already been applied
     * when the exception leaves.
     */
    void throwAlert() {
        xorState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equality test takes its own reading. If the second reading is 500 and before is 500, but
     * a millisecond passes before the third read, the third read returns 501 and control falls to
     * the forward branch.
     */
    void checkTimeFlow() {
        xorState ^= 0x3b;
        final long before = System.currentTimeMillis();
        // Taken only if the wall clock is set back between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchInstant() {
        xorState ^= 0x23;
        return new Date();
    }

    void failOperation() {
        xorState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFailure() {
        xorState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClock() {
        xorState ^= 0x3c;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockOrder() {
        xorState ^= 0x40;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        xorState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for every call, holding the time it was built; each caller gets its own
     * mutable object.
     */
    Date getRecordDate() {
        xorState ^= 0x50;
        return new Date();
    }

    void throwRuntime() {
        xorState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwChain() {
        xorState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it cannot reach xorState; args is never read, so null is accepted.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        xorState ^= 0x8;
        return new Date();
    }

    Date getRunDate() {
        xorState ^= 0x8;
        return new Date();
    }

    void throwWrapper() {
        xorState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getNowStamp() {
        xorState ^= 0x36;
        return new Date();
    }

    void throwNested() {
        xorState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date peekDate() {
        xorState ^= 0x60;
        return new Date();
    }

    void throwIllegal() {
        xorState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x3b like checkTimeFlow, so one call of each leaves xorState as it was, even though
     * this one ends by throwing.
     */
    void throwPending() {
        xorState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getLogDate() {
        xorState ^= 0x1d;
        return new Date();
    }

    Date getMarkDate() {
        xorState ^= 0x45;
        return new Date();
    }

    Date getSampleDate() {
        xorState ^= 0x28;
        return new Date();
    }

    Date getSpareDate() {
        xorState ^= 0x40;
        return new Date();
    }

    /**
     * Ten empty iterations; apart from the XOR, the caller can observe no change.
     */
    void waitLong() {
        xorState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        xorState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLong() {
        xorState ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        xorState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        xorState ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        xorState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTen() {
        xorState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void quietLoop() {
        xorState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        xorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x1b with delayLoop, so running both on one instance restores xorState.
     */
    void runDelay() {
        xorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
