/*
 * The probes here work on one private int, flags, and every instance method XORs a fixed constant
 * into it first. The method then throws a wrapped failure, prints how two later clock reads
 * compare with a first one, returns a fresh Date, or loops ten times with an empty body. The
 * static printHello methods print a fixed greeting and leave flags alone. Because XOR undoes
 * itself, running the same method twice restores flags, and the final value does not depend on
 * call order. A raiseWrapped call still leaves its XOR applied when it throws.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DriftProbe {

    /**
     * Begins at 0 and, since every constant is below 0x80, never leaves the range 0 to 0x7F;
     * raiseWrappedA then checkClockDrift gives 0x27 ^ 0x1A = 0x3D.
     */
    private int flags;

    void raiseWrappedA() {
        // Applied before the throw, so a caller that catches the RuntimeException sees flags
        // already changed.
        flags ^= 0x27;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException, so callers need no catch or throws clause, and the method never
            // completes normally.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDrift() {
        flags ^= 0x1A;
        // t0 is the first of up to three System.currentTimeMillis readings; each comparison below
        // takes its own reading rather than reusing one.
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, for example t0 = 5000 and the
        // next read 4990.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        // Each dateNow variant returns a new Date object, so callers never share one instance.
        flags ^= 0x21;
        return new Date();
    }

    Date dateNowA() {
        flags ^= 0x63;
        return new Date();
    }

    void raiseWrappedB() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateNowC() {
        // 0x4B is also used by dateNowB, dateNowG and spinB, so calling dateNowC and dateNowG
        // together leaves flags unchanged.
        flags ^= 0x4B;
        return new Date();
    }

    void raiseWrappedC() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateNowB() {
        flags ^= 0x03;
        return new Date();
    }

    /**
     * ss is never read, so any argument, including null, gives the same output.
     */
    public static void printHelloA(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDriftAgain() {
        flags ^= 0x07;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] ss) {
        System.out.println("Hello");
    }

    Date dateNowD() {
        flags ^= 0x3B;
        return new Date();
    }

    Date dateNowE() {
        flags ^= 0x2A;
        return new Date();
    }

    void raiseWrappedD() {
        flags ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date dateNowF() {
        flags ^= 0x5B;
        return new Date();
    }

    void checkClockDriftB() {
        flags ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftC() {
        flags ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        flags ^= 0x14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedE() {
        flags ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedF() {
        flags ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedG() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftE() {
        flags ^= 0x58;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedH() {
        flags ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedI() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedJ() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloD(String[] ss) {
        System.out.println("Hello");
    }

    void raiseWrappedK() {
        flags ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloE(String[] ss) {
        System.out.println("Hello");
    }

    Date dateNowG() {
        flags ^= 0x4B;
        return new Date();
    }

    /**
     * Ten iterations with no body; only the XOR on flags remains afterwards.
     */
    void spinA() {
        flags ^= 0x05;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinB() {
        flags ^= 0x4B;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinC() {
        flags ^= 0x40;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinD() {
        flags ^= 0x2A;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinE() {
        // Shares 0x1F with spinJ, just as dateNowE's 0x2A matches spinD, so each such pair
        // cancels.
        flags ^= 0x1F;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinF() {
        flags ^= 0x60;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinG() {
        flags ^= 0x24;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinH() {
        flags ^= 0x3D;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinI() {
        flags ^= 0x3C;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void spinJ() {
        // Running this twice in a row leaves flags unchanged, like any single method here.
        flags ^= 0x1F;
        for (int loop = 0; loop < 10; loop++) {
        }
    }
}
