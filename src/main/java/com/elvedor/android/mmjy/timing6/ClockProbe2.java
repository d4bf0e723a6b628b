/*
 * Collects standalone instance helpers of the same four kinds as TimeProbe, plus static methods
 * that ignore their arguments and print Hello. Every instance method first XORs its own constant
 * into mixState, the only state the object keeps. It then returns a new Date for the current time,
 * reads the clock three times and prints which way it moved, loops ten empty passes, or throws a
 * checked Exception and rethrows it inside a RuntimeException. No method calls another, so callers
 * may use them in any order. A thrown RuntimeException leaves the XOR already applied.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Starts at 0. Each call toggles the bits of its method's constant. For example, dateSeal
     * (0x25) then throwNested (0x25) brings it back to 0.
     */
    private int mixState;

    /**
     * Always ends by throwing. The checked Exception is caught at once and becomes the cause of
     * the RuntimeException that reaches the caller.
     */
    void throwQuick() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a distinct Date for each call, set to the current time at millisecond precision.
     */
    Date dateReport() {
        mixState ^= 0x37;
        Date date = new Date();
        return date;
    }

    /**
     * The value stored first is an epoch-millisecond timestamp, not a difference. Each branch test
     * reads the clock again: a base of 500 with later reads of 500 and 500 prints the stood-still
     * line, while a third read of 501 prints the forward line.
     */
    void checkClockBias() {
        mixState ^= 0x2e;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeal() {
        mixState ^= 0x25;
        Date date = new Date();
        return date;
    }


    /**
     * Ignores args entirely, so any array, including null, gives the same single Hello line on
     * standard output.
     */
    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        mixState ^= 0x5f;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        mixState ^= 0x3c;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrace() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateMarker() {
        mixState ^= 0x59;
        Date date = new Date();
        return date;
    }

    Date dateLatch() {
        mixState ^= 0x50;
        Date date = new Date();
        return date;
    }

    void checkClockRange() {
        mixState ^= 0x39;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSilently() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x1f like dateTrail, so calling both restores mixState.
     */
    Date dateBadge() {
        mixState ^= 0x1f;
        Date date = new Date();
        return date;
    }

    void spinHalt() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockDelta() {
        mixState ^= 0x64;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x25 with dateSeal. The exception carries the message Failed and is always rethrown
     * wrapped.
     */
    void throwNested() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    void checkClockWobble() {
        mixState ^= 0x53;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    void throwFlagged() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counter is local and the body is empty, so repeated calls carry nothing over; only
     * mixState changes.
     */
    void spinAvg() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockHold() {
        mixState ^= 0x5e;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printBeep(String[] args) {
        System.out.println("Hello");
    }


    public static void printTick(String[] args) {
        System.out.println("Hello");
    }

    Date dateRelay() {
        mixState ^= 0x54;
        Date date = new Date();
        return date;
    }

    /**
     * Applies 0x53 exactly as checkClockWobble does, so one call of each leaves the field as
     * before.
     */
    void checkClockReturn() {
        mixState ^= 0x53;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBoundary() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    public static void printClick(String[] args) {
        System.out.println("Hello");
    }

    void spinNod() {
        mixState ^= 0x5c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockLeap() {
        mixState ^= 0x56;
        long deltaTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < deltaTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == deltaTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x4 like throwSilently. Two such calls cancel in mixState even though both throw.
     */
    void throwChain() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }


    public static void printBuzz(String[] args) {
        System.out.println("Hello");
    }

    Date dateDrop() {
        mixState ^= 0x3d;
        Date date = new Date();
        return date;
    }

    void throwWrapper() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    Date dateTrail() {
        mixState ^= 0x1f;
        Date date = new Date();
        return date;
    }


    public static void printDing(String[] args) {
        System.out.println("Hello");
    }


    public static void printTing(String[] args) {
        System.out.println("Hello");
    }


    public static void printTang(String[] args) {
        System.out.println("Hello");
    }


    public static void printClang(String[] args) {
        System.out.println("Hello");
    }

    void spinSway() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x59 with dateMarker, and like the other spin helpers returns nothing after ten empty
     * passes.
     */
    void spinBlink() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

}
