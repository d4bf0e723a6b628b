/*
 * Each method that belongs to an instance flips bits of a shared int with its own XOR constant as
 * its first step. It then either samples the wall clock repeatedly and prints a verdict, returns a
 * new Date, throws an unchecked wrapper around a checked exception, or runs a ten-step empty loop.
 * XOR is commutative and self-cancelling, so the field records only the parity of calls per
 * constant, not their order. Several methods share a constant and cancel each other out. The
 * static greet methods only print and touch no fields.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockTracer {
    /**
     * Starts at 0. Pairs with equal constants cancel, for example readStamp and checkClockLead
     * (0x2d), or failWithCause and throwTrailing (0x42).
     */
    private int checksum;
Date readStamp() {
        // From 0 this single call leaves 0x2d. Calling checkClockRise next gives 0x2d ^ 0x3e =
        // 0x13.
        checksum ^= 0x2d;
        // The Date is created after the XOR and is a new object on every call, so results can be
        // changed independently.
        return new Date();
    }

    void checkClockRise() {
        // Like every clock check here, the XOR comes before the first reading, so it applies
        // whichever message is printed.
        checksum ^= 0x3e;
        long startMillis = System.currentTimeMillis();

        // The second reading is new. The wall clock can be adjusted backwards, which is the only
        // way this branch can be taken.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // A third read decides this. If it equals the saved value the clock is reported as
            // stopped. If it moved on, even after an equal second read, the forward message
            // prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFall() {
        checksum ^= 0x4e;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPeak() {
        checksum ^= 0x5e;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockValley() {
        checksum ^= 0x1b;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        checksum ^= 0x42;
        try {
            // Caught immediately below, so this checked exception never leaves the method as
            // itself.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original is kept as the cause. Callers catching RuntimeException can reach the
            // "Failed" message through getCause(). The XOR stays applied.
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        checksum ^= 0x4f;
        return new Date();
    }

    void checkClockTrough() {
        checksum ^= 0x10;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 0x2f;
        return new Date();
    }

    void checkClockCrest() {
        checksum ^= 0x49;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRidge() {
        checksum ^= 0x24;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrailing() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        // Shares 0x46 with spinTenth, so from 0 calling both gives 0.
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        checksum ^= 0x25;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        checksum ^= 0x38;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLinked() {
        checksum ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so there is no instance to toggle. The array argument is never read, and null or
     * empty input still prints "Hello".
     */
    public static void greetOmega(String[] input) {
        System.out.println("Hello");
    }

    void throwChained() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        checksum ^= 0x36;
        return new Date();
    }

    void throwTrail() {
        // Uses 0x3e like checkClockRise. Calling this once and checkClockRise once cancels out,
        // even though this method always throws.
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetKappa(String[] input) {
        System.out.println("Hello");
    }

    public static void greetLambda(String[] input) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        checksum ^= 0x2d;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMu(String[] input) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0x18;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelay() {
        checksum ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickStamp() {
        checksum ^= 0x4a;
        return new Date();
    }

    public static void greetTheta(String[] input) {
        System.out.println("Hello");
    }

    public static void greetXi(String[] input) {
        System.out.println("Hello");
    }

    void spinFirst() {
        // Uses the same constant as spinSecond, so calling both restores the earlier value.
        checksum ^= 0x23;
        // n is local and the loop does nothing, so the field toggle is the only lasting effect.
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinSecond() {
        checksum ^= 0x23;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinThird() {
        checksum ^= 0x40;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinFourth() {
        checksum ^= 0x44;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinFifth() {
        checksum ^= 0x1a;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinSixth() {
        // 0x01 flips only the lowest bit. From 0 this gives 1, and calling it again gives 0.
        checksum ^= 0x01;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinSeventh() {
        checksum ^= 0x13;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinEighth() {
        checksum ^= 0x0b;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinNinth() {
        // 0x63 is the largest constant in this class. From 0 it gives 0x63, and spinEleventh
        // (0x4d) would then make it 0x2e.
        checksum ^= 0x63;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinTenth() {
        checksum ^= 0x46;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinEleventh() {
        // Uses 0x4d. No other method in this class uses it, so its bits cancel only when this
        // method is called a second time.
        checksum ^= 0x4d;
        for (int n = 0; n < 10; n++) {
        }
    }
}
