/*
 * A single private int, seed, is XORed with a per-method constant before each instance method does
 * a trivial task. The task is one of these: throw a RuntimeException around a checked Exception,
 * check fresh wall-clock reads against a first one and print the result, return a new Date, or run
 * an empty ten-step loop. The static printHello methods only print a fixed line. The XOR steps
 * commute and undo themselves, so seed after any run reflects just the set of methods called an
 * odd number of times. Methods that throw have already applied their XOR by then.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DateProbe {

    /**
     * Defaults to 0, and all constants are under 0x80, so it stays between 0 and 0x7F;
     * raiseWrappedA then currentDate gives 0x41 ^ 0x29 = 0x68, and calling raiseWrappedA again
     * gives 0x29.
     */
    private int seed;

    void raiseWrappedA() {
        seed ^= 0x41;
        try {
            // The checked Exception never escapes: it becomes the cause of a RuntimeException,
            // which lets a method without a throws clause fail while keeping the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate() {
        seed ^= 0x29;
        // A new Date is built on each call, holding the millisecond it was created; the XOR above
        // has already happened.
        return new Date();
    }

    void raiseWrappedB() {
        seed ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftB() {
        // Same constant as spinG, so the two cancel.
        seed ^= 0x47;
        // The first of up to three separate readings; wall-clock time can jump backwards when the
        // system clock is changed.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateA() {
        seed ^= 0x37;
        return new Date();
    }

    /**
     * The parameter is ignored, so null is accepted; none of the printHello methods touch seed.
     */
    public static void printHello(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseWrappedC() {
        seed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedD() {
        seed ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedE() {
        seed ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedF() {
        seed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftG() {
        // Paired by constant with spinB (0x46).
        seed ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftH() {
        seed ^= 0x09;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseWrappedG() {
        // checkClockDriftD uses the same 0x2B, so calling both restores seed.
        seed ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloC(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClockDriftC() {
        seed ^= 0x3B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedH() {
        seed ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloD(String[] ignored) {
        System.out.println("Hello");
    }

    void raiseWrappedI() {
        seed ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateB() {
        seed ^= 0x33;
        return new Date();
    }

    void checkClockDriftD() {
        seed ^= 0x2B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] ignored) {
        System.out.println("Hello");
    }

    void checkClockDriftE() {
        // raiseWrappedL also XORs 0x22: calling this method and then raiseWrappedL leaves seed
        // unchanged.
        seed ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedL() {
        seed ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedAAgain() {
        // 0x4F is shared with spinD rather than raiseWrappedA's 0x41, so calling this after
        // raiseWrappedA leaves seed at 0x0E instead of restoring it.
        seed ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDateC() {
        seed ^= 0x17;
        return new Date();
    }

    void raiseWrappedJ() {
        seed ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftF() {
        seed ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        seed ^= 0x1B;
        return new Date();
    }

    /**
     * The loop runs ten times with no body; the XOR is its only effect.
     */
    void spinA() {
        seed ^= 0x1E;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinB() {
        seed ^= 0x46;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinC() {
        seed ^= 0x5C;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinD() {
        seed ^= 0x4F;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinE() {
        seed ^= 0x5D;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinF() {
        seed ^= 0x1F;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinG() {
        seed ^= 0x47;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinH() {
        seed ^= 0x08;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinI() {
        // Same constant as checkClockDriftH (0x09).
        seed ^= 0x09;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinJ() {
        seed ^= 0x0C;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinK() {
        // Its 0x33 cancels currentDateB's when both are called.
        seed ^= 0x33;
        for (int loop = 0; loop < 10; loop++) {
        }
    }
}
