/*
 * Bundles clock-direction checks, Date getters, always-failing methods, empty ten-step loops and
 * static Hello printers into one class. Each instance method XORs a fixed constant into mixState
 * before doing its work, including the methods that then throw. As a result, the field reflects
 * how often, by parity, each constant was applied, regardless of call order or success. The check
 * methods take one reading of System.currentTimeMillis as a baseline and compare fresh readings
 * against it, printing one of three lines. The static methods neither read nor write mixState.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockTickProbe {

    /**
     * Starts at 0; since XOR is its own inverse, three calls that all use 0x36 (failNested,
     * checkJitter, spinWait) leave it at 0x36, while any two of them cancel out.
     */
    private int mixState = 0;

    /**
     * 0x40 matches failTunnel, so a currentDate call followed by a failTunnel call, in either
     * order, leaves mixState unchanged.
     */
    Date currentDate() {
        mixState ^= 0x40;
        return new Date();
    }

    /**
     * The else-if takes a third reading, so "stood still" means that third read equals start: with
     * start 500, second read 500 and third read 500 it prints that line, but a third read of 501
     * falls through to the forward message.
     */
    void checkClockDirection() {
        mixState ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2d is also the constant of timestampNow, so a call of each returns mixState to where it
     * was.
     */
    Date snapshotDate() {
        mixState ^= 0x2d;
        return new Date();
    }

    void checkDrift() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The exception is created and caught inside the same method only to be rethrown wrapped, so
     * every call ends with a RuntimeException whose cause carries the message "Failed".
     */
    void failWithWrapped() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRethrow() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x35 is shared with failRelay, so that pair cancels on mixState.
     */
    void checkTicking() {
        mixState ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkRewind() {
        mixState ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * Returns a fresh Date; two calls give distinct objects whose times can be equal when both
     * fall in the same millisecond.
     */
    Date readDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    /**
     * Static printer: it ignores args, touches no instance state, and always prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failNested() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x32 matches pauseBriefly, so that pair cancels on mixState.
     */
    Date dateOf() {
        mixState ^= 0x32;
        return new Date();
    }

    void failEscalate() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixState ^= 0x12;
        return new Date();
    }

    void failPropagate() {
        mixState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x61;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x2d;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsed() {
        mixState ^= 0x09;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkPace() {
        mixState ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTunnel() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkJitter() {
        mixState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        mixState ^= 0x2b;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkOffset() {
        mixState ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrap() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentTimeMillis is wall-clock time rather than a monotonic source such as System.nanoTime,
     * so the first branch can fire when the system clock is set back.
     */
    void checkMonotonic() {
        mixState ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRelay() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        mixState ^= 0x22;
        return new Date();
    }

    /**
     * Throws on every call; mixState already holds the 0x1a step when the exception leaves.
     */
    void failLater() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with nothing observable; the XOR with 0x36 is the method's only lasting
     * effect.
     */
    void spinWait() {
        mixState ^= 0x36;
        for (int k = 0; k < 10; k++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 0x32;
        for (int k = 0; k < 10; k++) {
        }
    }

    void idleLoop() {
        mixState ^= 0x63;
        for (int k = 0; k < 10; k++) {
        }
    }

    void busyWait() {
        mixState ^= 0x59;
        for (int k = 0; k < 10; k++) {
        }
    }

    void delayCycles() {
        mixState ^= 0x39;
        for (int k = 0; k < 10; k++) {
        }
    }

    void waitBeat() {
        mixState ^= 0x25;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Like the other loop methods, it returns no result, and its 0x5f step stays in mixState until
     * a later 0x5f step cancels it.
     */
    void holdBriefly() {
        mixState ^= 0x5f;
        for (int k = 0; k < 10; k++) {
        }
    }

}
