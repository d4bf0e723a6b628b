/*
 * Groups small instance methods that each XOR a fixed constant into the shared checksum field and
 * then do one simple action. That action is one of four: build a Date for the current moment,
 * compare wall-clock readings and print which way time moved, throw a wrapped exception, or run an
 * empty ten-step loop. The static sayHello methods only print a line and cannot reach checksum.
 * XOR is commutative and self-inverse, so checksum depends only on which methods ran an odd number
 * of times, never on call order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateProbe4 {

    /**
     * Per-instance accumulator that starts at 0. Every constant XORed in is below 0x80, so the
     * value always stays in 0 to 127 and can never overflow. Example: readDateAfterMix (0x1E)
     * followed by readDateAfterRotate (0x1E) returns it to 0.
     */
    private int checksum;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and reach the "Failed" message
     * through getCause().
     */
    void failAndWrap() {
        // The XOR runs before the throw, so checksum changes even though the call fails; from 0 it
        // becomes 0x5D.
        checksum ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    /**
     * Static, so it has no instance and no checksum; args is ignored, and a null array works just
     * as well.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the construction moment in milliseconds, so no two callers share
     * the returned object.
     */
    Date readDateAfterMix() {
        checksum ^= 0x1E;
        Date value = new Date();
        return value;
    }

    Date readDateAfterShift() {
        // 0x4B is binary 01001011 and flips bits 0, 1, 3 and 6; a field holding 0x1E would become
        // 0x55.
        checksum ^= 0x4B;
        Date value = new Date();
        return value;
    }

    Date readDateAfterFlip() {
        checksum ^= 0x07;
        Date value = new Date();
        return value;
    }

    Date readDateAfterSkew() {
        checksum ^= 0x50;
        Date value = new Date();
        return value;
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one currentTimeMillis sample as before, and each condition then takes its own fresh
     * sample. Example: with before at 1000, the first re-read gives 1000 and fails the less-than
     * test, the second re-read gives 1001 and fails equality, and the moving-forward line prints.
     */
    void checkClockOrder() {
        checksum ^= 0x16;
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs if
        // the system time is moved between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderAgain() {
        checksum ^= 0x09;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterTwist() {
        checksum ^= 0x51;
        Date value = new Date();
        return value;
    }

    void failAndWrapAgain() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date readDateAfterBit() {
        checksum ^= 0x06;
        Date value = new Date();
        return value;
    }

    Date readDateAfterOffset() {
        checksum ^= 0x1B;
        Date value = new Date();
        return value;
    }

    Date readDateAfterMask() {
        checksum ^= 0x2D;
        Date value = new Date();
        return value;
    }

    Date readDateAfterRotate() {
        checksum ^= 0x1E;
        Date value = new Date();
        return value;
    }

    Date readDateAfterNudge() {
        checksum ^= 0x14;
        Date value = new Date();
        return value;
    }

    Date readDateAfterSalt() {
        checksum ^= 0x37;
        Date value = new Date();
        return value;
    }

    Date readDateAfterPad() {
        checksum ^= 0x36;
        Date value = new Date();
        return value;
    }

    Date readDateAfterWrap() {
        checksum ^= 0x0B;
        Date value = new Date();
        return value;
    }

    Date readDateAfterSpin() {
        checksum ^= 0x4D;
        Date value = new Date();
        return value;
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date readDateAfterStep() {
        checksum ^= 0x38;
        Date value = new Date();
        return value;
    }

    void failAndWrapThird() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException failure = new RuntimeException(e);
            throw failure;
        }
    }

    void checkClockStill() {
        checksum ^= 0x5F;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAfterPulse() {
        checksum ^= 0x30;
        Date value = new Date();
        return value;
    }

    Date readDateAfterSweep() {
        checksum ^= 0x34;
        Date value = new Date();
        return value;
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Index runs from 0 through 9 and the loop yields nothing, so the lasting effect is the 0x37
     * XOR. readDateAfterSalt uses the same constant, so calling both cancels out.
     */
    void spinLoopI() {
        checksum ^= 0x37;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopA() {
        checksum ^= 0x0A;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopK() {
        checksum ^= 0x3F;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopG() {
        checksum ^= 0x3A;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopC() {
        checksum ^= 0x16;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopF() {
        checksum ^= 0x5B;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopJ() {
        checksum ^= 0x64;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopH() {
        checksum ^= 0x10;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    void spinLoopB() {
        checksum ^= 0x14;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }

    /**
     * From 0, calling spinLoopD (0x30) and then spinLoopB (0x14) leaves 0x24.
     */
    void spinLoopD() {
        checksum ^= 0x30;
        for (int index = 0; index < 10; index += 1) {
            // intentionally empty
        }
    }
}
