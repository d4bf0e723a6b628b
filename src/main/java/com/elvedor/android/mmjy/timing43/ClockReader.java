/*
 * Keeps a private int, mixState, which every instance method XORs with its own constant before
 * doing its job. That job is returning a new Date, comparing repeated System.currentTimeMillis
 * readings and printing the result, throwing a wrapped checked Exception, or running an empty
 * ten-step loop. The static print methods stand apart, printing Hello without reading their
 * argument or any field. Calls need no particular order, and because constants recur across kinds
 * of method, a Date getter can undo the toggle of a failing method.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockReader {
    /**
     * Written only by ^=, with no synchronization; after a series of calls its value is the XOR of
     * the constants applied an odd number of times.
     */
    private int mixState;
    Date fetchTime2() {
        // From 0, fetchTime2 leaves 0x1f; calling it again returns the field to 0.
        mixState ^= 0x1f;
        return new Date();
    }
    void checkClockSequence() {
        mixState ^= 0x55;
        // This is the reference reading; each condition below reads the clock again, so the
        // message compares last with the second or third sample.
        long last = System.currentTimeMillis();

        // True only if system time stepped backwards between reads, since currentTimeMillis tracks
        // the wall clock.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            // Printed when the third read still equals last, meaning no millisecond boundary
            // passed. With last = 500, later reads of 500 and 500 land here, while reads of 500
            // and 501 print the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        mixState ^= 0x4;
        return new Date();
    }

    Date grabDate() {
        // 0x11 is also spinRepeat's constant, so the two calls cancel.
        mixState ^= 0x11;
        return new Date();
    }
    public static void printChime(String[] items) {

        System.out.println("Hello");
    }
    Date queryDate() {
        mixState ^= 0x51;
        return new Date();
    }

    void checkClockShift() {
        // 0x54 matches raiseOops, which toggles before it throws, so running both returns mixState
        // to its earlier value even though one of them failed.
        mixState ^= 0x54;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        mixState ^= 0x32;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseBlunder() {
        mixState ^= 0x4d;

        try {
            // The method always ends in a RuntimeException whose cause is this Exception with
            // message Failed, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreet(String[] items) {

        System.out.println("Hello");
    }

    void checkClockMark() {
        // 0x40 equals spinYield's constant, so these two cancel.
        mixState ^= 0x40;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixState ^= 0x41;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] items) {

        System.out.println("Hello");
    }
    Date nowDate() {
        // nowDate's 0x4b is the same constant that raiseMalfunction applies before throwing.
        mixState ^= 0x4b;
        return new Date();
    }
    Date latchDate() {
        mixState ^= 0x2b;
        return new Date();
    }
    Date sampleDate() {
        mixState ^= 0x62;
        return new Date();
    }

    void checkClockRange() {
        mixState ^= 0x2e;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date peekDate() {
        mixState ^= 0x2f;
        return new Date();
    }
    Date lookupDate() {
        mixState ^= 0x4f;
        return new Date();
    }
    public static void printBlurb(String[] items) {

        System.out.println("Hello");
    }
    Date captureStamp() {
        mixState ^= 0x4e;
        // Each call yields a separate Date object at millisecond precision.
        return new Date();
    }

    void checkClockBeat() {
        mixState ^= 0x30;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        mixState ^= 0xa;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseMalfunction() {
        mixState ^= 0x4b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrent() {
        mixState ^= 0x34;
        return new Date();
    }
    public static void printFlag(String[] items) {

        System.out.println("Hello");
    }

    void raiseOops() {
        mixState ^= 0x54;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTime() {
        mixState ^= 0x2d;
        return new Date();
    }

    void spinFill() {
        // spinFill and spinStep both use 0xf, so either one undoes the other.
        mixState ^= 0xf;

        // With an empty body and a fixed bound of 10, the XOR above is the whole effect of this
        // and every other spin method.
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinPulse() {
        mixState ^= 0x45;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinBeat() {
        mixState ^= 0x28;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinCount() {
        mixState ^= 0xc;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinFlux() {
        mixState ^= 0x3b;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinNudge() {
        mixState ^= 0x5e;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinBurn() {
        mixState ^= 0x2c;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinPivot() {
        mixState ^= 0x19;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinStep() {
        mixState ^= 0xf;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinRepeat() {
        mixState ^= 0x11;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinCycle() {
        mixState ^= 0x8;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinYield() {
        // From 0, spinCycle (0x8) followed by spinYield (0x40) leaves 0x48.
        mixState ^= 0x40;

        for (int j = 0; j < 10; j++) {
        }
    }
}
