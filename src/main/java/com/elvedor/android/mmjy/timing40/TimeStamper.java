/*
 * Offers the same four kinds of independent helpers under different names: greeting printers,
 * fresh-Date getters, clock comparisons that print one of three messages, and methods that always
 * end by throwing a wrapped exception, plus empty ten-step loops. Each instance method XORs its
 * own constant into the shared xorState field before doing its work. Because XOR is commutative
 * and self-inverse, the field records only which constants were applied an odd number of times.
 * The methods do not call one another, so any of them can be used alone and in any order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeStamper {

    // Toggled by every instance method; never read.
    private int xorState;

    /**
     * Each branch reads the clock anew, so the three messages depend on three samples rather than
     * one difference.
     */
    void checkClockPhase() {
        xorState ^= 0x3c;
        // t1 is the only stored reading, and both later tests compare against it.
        long t1 = System.currentTimeMillis();
        // A later read smaller than t1 means the system clock was set back between the calls,
        // since currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is above t1, e.g. t1 = 500 and a third read of 501, even
            // if the second read equalled t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTick() {
        // Starting from 0, this call leaves 0x09; calling it again restores 0.
        xorState ^= 0x9;
        return new Date();
    }

    Date freshDate() {
        xorState ^= 0x54;
        return new Date();
    }

    void throwWrappedCause() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the local Exception as its cause, so a stack
            // trace shows both, and the method never completes normally.
            throw new RuntimeException(e);
        }
    }

    Date dateFromClock() {
        xorState ^= 0x12;
        return new Date();
    }

    /**
     * Ignores args and writes "Hello" with a line terminator to standard output.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        // recordDate and pollDate share 0x2d, so one call of each leaves the field unchanged.
        xorState ^= 0x2d;
        return new Date();
    }

    void checkClockTrend() {
        xorState ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        xorState ^= 0x36;
        return new Date();
    }

    void throwWrappedCrash() {
        // The field is updated before the throw, so a caller that catches the exception still sees
        // the changed value.
        xorState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        xorState ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        // Uses the same constant, 0x12, as dateFromClock, so one call of each cancels out.
        xorState ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadsUp(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrace() {
        xorState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        xorState ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        xorState ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSpan() {
        xorState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedAlarm() {
        xorState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        // Every Date getter here returns an independent object that the caller owns and may change
        // without affecting later calls.
        xorState ^= 0xe;
        return new Date();
    }

    Date pollDate() {
        xorState ^= 0x2d;
        return new Date();
    }

    public static void printSalutations(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingPlain(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        // From a zero field, readDate followed by captureDate gives 0x4a ^ 0x0e = 0x44.
        xorState ^= 0x4a;
        return new Date();
    }

    void checkClockLag() {
        xorState ^= 0xa;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRoll() {
        xorState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSync() {
        xorState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinSteps() {
        xorState ^= 0x13;
        // Ten empty iterations with nothing read or written in the body, so the method's only
        // lasting effect is the XOR.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSteps() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSteps() {
        xorState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnSteps() {
        xorState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnSteps() {
        // churnSteps uses the same constant as checkClockDrift, 0x51, so calling both once leaves
        // the field unchanged.
        xorState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
