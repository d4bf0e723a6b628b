/*
 * Pairs each instance method with its own XOR constant into checksum and then one fixed action.
 * That action either returns a fresh Date, prints the result of comparing two wall-clock reads,
 * throws an unchecked wrapper around a checked exception, or loops ten times doing nothing. The
 * static sayHello methods print "Hello" and share no state with the rest. No method depends on
 * another having run, and since XOR is order-free, any call sequence with the same odd-count
 * methods leaves the same checksum.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockGuard {

    /**
     * Starts at 0 for each instance and only changes through XOR. Several methods share a constant
     * and cancel each other. For example, checkClockOrder and checkClockStillAgain both use 0x3F,
     * and readDateAfterSpin and checkClockMonotonic both use 0x0B.
     */
    private int checksum;

    /**
     * Returns a new Date for the current moment after flipping checksum by 0x17; from 0 the field
     * becomes 0x17, which is 23.
     */
    Date readDateAfterMix() {
        checksum ^= 0x17;
        Date value = new Date();
        return value;
    }

    Date readDateAfterShift() {
        checksum ^= 0x3D;
        Date value = new Date();
        return value;
    }

    Date readDateAfterFlip() {
        checksum ^= 0x1B;
        Date value = new Date();
        return value;
    }

    /**
     * Never returns normally. The checked Exception goes straight to its own catch, and the
     * RuntimeException built around it is what propagates, carrying the original as its cause.
     */
    void failAndWrap() {
        // Applied before the throw, so a caller that catches the failure still sees checksum
        // changed by 0x3A.
        checksum ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    Date readDateAfterTilt() {
        checksum ^= 0x26;
        Date value = new Date();
        return value;
    }

    /**
     * The first comparison and the equality test each read the clock again, so a single run can
     * skip the equal branch even when the first re-read matched before. Example: samples 500, 500
     * and 501 lead to the moving-forward line.
     */
    void checkClockOrder() {
        checksum ^= 0x3F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x23, like failAndWrapSixth, so calling both, even with both failing, leaves checksum
     * where it started.
     */
    void failAndWrapAgain() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    Date readDateAfterTwist() {
        checksum ^= 0x59;
        Date value = new Date();
        return value;
    }

    Date readDateAfterBit() {
        checksum ^= 0x14;
        Date value = new Date();
        return value;
    }

    Date readDateAfterOffset() {
        checksum ^= 0x04;
        Date value = new Date();
        return value;
    }

    /**
     * Static and independent of any instance; the argument array is never read, and the only
     * effect is one line on standard output.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrderAgain() {
        checksum ^= 0x03;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterMask() {
        checksum ^= 0x11;
        Date value = new Date();
        return value;
    }

    /**
     * 0x08 flips bit 3 only; spinLoopD XORs the same value, so the two cancel.
     */
    void failAndWrapThird() {
        checksum ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void failAndWrapFourth() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    /**
     * Runs the same three-way clock test as checkClockOrder; which message prints depends on
     * timing alone, never on checksum.
     */
    void checkClockStill() {
        checksum ^= 0x12;
        long before = System.currentTimeMillis();
        // Reachable when the system clock is set backwards between the two reads, since
        // currentTimeMillis tracks wall time rather than a monotonic source.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterPad() {
        checksum ^= 0x30;
        Date value = new Date();
        return value;
    }

    Date readDateAfterDrift() {
        checksum ^= 0x48;
        Date value = new Date();
        return value;
    }

    /**
     * Starting from 0x23, this 0x56 XOR gives 0x75; the throw that follows does not undo it.
     */
    void failAndWrapFifth() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    void failAndWrapSixth() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    void checkClockStillAgain() {
        checksum ^= 0x3F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterSpin() {
        checksum ^= 0x0B;
        Date value = new Date();
        return value;
    }

    Date readDateAfterStep() {
        checksum ^= 0x0E;
        Date value = new Date();
        return value;
    }

    Date readDateAfterPulse() {
        checksum ^= 0x58;
        Date value = new Date();
        return value;
    }

    Date readDateAfterSweep() {
        checksum ^= 0x5B;
        Date value = new Date();
        return value;
    }

    /**
     * 0x61 is the largest constant here, and it still stays below 0x80, so the result remains
     * within 0 to 127.
     */
    Date readDateAfterRotate() {
        checksum ^= 0x61;
        Date value = new Date();
        return value;
    }

    void failAndWrapSeventh() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends with one of three println calls; from 0 the preceding XOR leaves 0x0B, the same value
     * readDateAfterSpin toggles.
     */
    void checkClockMonotonic() {
        checksum ^= 0x0B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with index from 0 to 9; the only effect that lasts past the call is the XOR
     * of 0x54.
     */
    void spinLoopA() {
        checksum ^= 0x54;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopB() {
        checksum ^= 0x51;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopC() {
        checksum ^= 0x18;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopD() {
        checksum ^= 0x08;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopE() {
        checksum ^= 0x2B;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    /**
     * Uses 0x1B, the constant readDateAfterFlip also uses, so calling both restores checksum.
     */
    void spinLoopF() {
        checksum ^= 0x1B;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    /**
     * 0x4F flips bits 0 to 3 and 6; from 0x54, left by spinLoopA, the field becomes 0x1B.
     */
    void spinLoopG() {
        checksum ^= 0x4F;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }
}
