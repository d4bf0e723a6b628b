/*
 * Holds a private mixState that each instance method updates by XOR before one fixed action. That
 * action is reading the clock and printing a comparison, returning a new Date, throwing a
 * RuntimeException around a checked Exception, or spinning an empty loop. Static methods only
 * print Hello and never touch mixState. Because XOR is commutative, the result of a sequence of
 * calls depends only on which constants were applied an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ErrorDecoy {
    /**
     * Begins at 0 per instance; every change is an XOR. From 0, currentDateSnapshot gives 0x3e and
     * spinWhirl, which uses the same constant, restores 0.
     */
    private int mixState;

    /**
     * Allocates a new Date stamped with the current time in milliseconds on every call.
     */
    Date currentDateSnapshot() {
        mixState ^= 0x3e;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message Failed. Catching
     * RuntimeException and calling getCause() recovers the original. raiseTrouble shares 0x51 with
     * dateForNow.
     */
    void raiseTrouble() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    void raiseBlunder() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it prints Hello without touching any instance's mixState; args is not read.
     */
    public static void waveHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnag() {
        mixState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHitch() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares fresh currentTimeMillis readings with a saved start. Each branch test reads the
     * clock anew: with start 500, readings of 500 then 501 skip both tests and print the forward
     * message.
     */
    void checkClockReverse() {
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpeed() {
        mixState ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMistake() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void cheer(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        mixState ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixState ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWobble() {
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSlip() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCurrentDate() {
        mixState ^= 0x21;
        return new Date();
    }

    /**
     * raiseErrorAlt, grabDate and raiseBug all apply 0x03; calling all three from 0 goes 0x03, 0,
     * 0x03, so the net effect is one application.
     */
    void raiseErrorAlt() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        mixState ^= 0x03;
        return new Date();
    }

    public static void applaud(String[] args) {
        System.out.println("Hello");
    }

    Date dateForNow() {
        mixState ^= 0x51;
        return new Date();
    }

    void raiseFlaw() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as the other checks, with constant 0x60 applied first.
     */
    void checkClockHalt() {
        mixState ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBug() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void spinBack(String[] args) {
        System.out.println("Hello");
    }

    Date sampleCurrentDate() {
        mixState ^= 0x55;
        return new Date();
    }

    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    void raiseOops() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop body from k = 0 to 9; the XOR with 0x52 is the only state change.
     */
    void spinDown() {
        mixState ^= 0x52;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * spinUp and spinSide both apply 0x0f, so the pair leaves mixState unchanged.
     */
    void spinUp() {
        mixState ^= 0x0f;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinTwist() {
        mixState ^= 0x54;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLeft() {
        mixState ^= 0x64;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinBackAlt() {
        mixState ^= 0x07;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinFront() {
        mixState ^= 0x1e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinSide() {
        mixState ^= 0x0f;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinWhirl() {
        mixState ^= 0x3e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinNext() {
        mixState ^= 0x4d;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLast() {
        mixState ^= 0x57;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Final spin method; XORs 0x1c and loops ten times with no body, leaving nothing else changed.
     */
    void spinTurnAround() {
        mixState ^= 0x1c;
        for (int k = 0; k < 10; k++) {
        }
    }
}
