/*
 * Each TimeWatcher3 instance keeps one int, and each instance method XORs it with its own constant
 * before doing its work. That work is one of four kinds: printing how fresh wall-clock readings
 * compare with a start reading, returning a new Date, throwing a RuntimeException around a checked
 * "Failed" exception, or looping ten times with an empty body. The static print methods take a
 * String array they never read and always print Hello. No call order is required.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeWatcher3 {
    /**
     * Zero until the first call. Equal constants cancel, so captureDate (61) followed by
     * checkClockShift (61) leaves it at its prior value, and 0 ^ 27 ^ 51 = 40 after raiseFault
     * then raiseError.
     */
    private int digest;

    /**
     * The XOR on digest runs before the throw and persists. The caller then receives an unchecked
     * RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void raiseFault() {
        digest ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        digest ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        digest ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and argument-free in effect: args is not read, so null is accepted, and no digest is
     * touched.
     */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date for the current millisecond, a distinct object on every call.
     */
    Date captureDate() {
        digest ^= 61;
        return new Date();
    }

    void raiseDeadlock() {
        digest ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date noteDate() {
        digest ^= 57;
        return new Date();
    }

    /**
     * Takes localStart once, then each comparison reads the clock anew. Exactly one branch prints
     * per call, even if the clock ticks between tests, because the last branch takes whatever the
     * first two reject.
     */
    void checkClockShift() {
        digest ^= 61;
        long localStart = System.currentTimeMillis();
        // True only when the wall clock has been set back since localStart was read, as with start
        // 5000 and a later read of 4990.
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same check as checkClockShift, applying 77 to digest.
     */
    void checkClockSync() {
        digest ^= 77;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMemo(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        digest ^= 14;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 22 equals restBeat's, so the pair cancels in digest.
     */
    Date snapDate() {
        digest ^= 22;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        digest ^= 56;
        return new Date();
    }

    Date timestampNow() {
        digest ^= 15;
        return new Date();
    }

    /**
     * Always throws after applying 78 to digest, like the other raise methods.
     */
    void raiseSpinout() {
        digest ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLatch() {
        digest ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 99, the same constant as checkClockSlew, so a raiseFlush that throws still undoes a
     * prior checkClockSlew's change.
     */
    void raiseFlush() {
        digest ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSlew() {
        digest ^= 99;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 85 matches yieldTicks's, so the two cancel in digest.
     */
    void raiseHalt() {
        digest ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        digest ^= 32;
        return new Date();
    }

    Date markDate() {
        digest ^= 83;
        return new Date();
    }

    void raiseClip() {
        digest ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 4 to digest, then prints one of the three clock messages.
     */
    void checkClockWarp() {
        digest ^= 4;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        digest ^= 67;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseStall() {
        digest ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last clock check in the class, with constant 37 and the same branch order.
     */
    void checkClockLag() {
        digest ^= 37;
        long localStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < localStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == localStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseAbortRun() {
        digest ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations over a loop-local counter, so digest changing by 17 is the only effect
     * that outlives the call.
     */
    void spinIdle() {
        digest ^= 17;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void pauseCycle() {
        digest ^= 40;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void burnTicks() {
        digest ^= 74;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void waitBeat() {
        digest ^= 33;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void idleBeat() {
        digest ^= 97;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void holdBeat() {
        digest ^= 47;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    void yieldTicks() {
        digest ^= 85;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }

    /**
     * Final loop method; its 22 cancels snapDate's 22 when both are called.
     */
    void restBeat() {
        digest ^= 22;
        for (int __pad = 0; __pad < 10; __pad++) {}
    }
}
