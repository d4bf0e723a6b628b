/*
 * Each instance holds a private int that every instance method flips with a fixed XOR mask before
 * doing one task. That task is returning a new Date, printing the result of successive clock
 * readings, throwing a RuntimeException that wraps a checked Exception, or running ten empty loop
 * steps. The static greet methods print Hello and never touch the int. Several methods share a
 * mask, so pairing them cancels their effect on the int. No call order is required.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class AlertProbe {
    /**
     * Zero by default and changed only through XOR. After readAnchor it is 0x25, and after
     * readAnchor then readSample it is 0x25 ^ 0x5b = 0x7e.
     */
    private int state;

    /**
     * Ignores its argument, even a null array, and prints a single Hello line.
     */
    public static void greetLead(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Each call flips 0x25 and returns a newly built Date holding the current wall-clock
     * millisecond.
     */
    Date readAnchor() {
        state ^= 0x25;
        return new Date();
    }

    /**
     * Compares start with two later, separate readings. The equality check happens only after the
     * backward check fails and uses a newer reading than that check did.
     */
    void checkClockLag() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSample() {
        state ^= 0x5b;
        return new Date();
    }

    /**
     * Shares mask 0xb with readSnapshot, so raiseAlert plus readSnapshot leaves state unchanged,
     * even though raiseAlert always throws.
     */
    void raiseAlert() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateAlert() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlux() {
        state ^= 0x3a;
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
     * Mask 0x48 is also used by checkClockWobble; one call of each cancels out.
     */
    Date readPulse() {
        state ^= 0x48;
        return new Date();
    }

    public static void greetNorth(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x1 flips only the lowest bit, so successive calls alternate state between two values.
     */
    Date readBeacon() {
        state ^= 0x1;
        return new Date();
    }

    Date readSnapshot() {
        state ^= 0xb;
        return new Date();
    }

    public static void greetSouth(String[] x) {
        System.out.println("Hello");
    }

    void throwAlert() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readMarkTime() {
        state ^= 0x50;
        return new Date();
    }

    /**
     * Shares mask 0x41 with raiseAlarm.
     */
    Date readLatch() {
        state ^= 0x41;
        return new Date();
    }

    /**
     * Always throws after toggling. The RuntimeException carries the original Exception as its
     * cause and takes its message from it.
     */
    void raiseAlarm() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetEast(String[] x) {
        System.out.println("Hello");
    }

    void reportAlert() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x3b matches readReading, so a wrapAlert that throws and a readReading that returns
     * cancel in state.
     */
    void wrapAlert() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortAlert() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readProbe() {
        state ^= 0xe;
        return new Date();
    }

    Date readReading() {
        state ^= 0x3b;
        return new Date();
    }

    void forwardAlert() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-reading comparison as checkClockLag. Only one of the three messages prints per
     * call.
     */
    void checkClockBias() {
        state ^= 0x12;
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
     * Static and stateless; each call prints one line to standard output.
     */
    public static void greetWest(String[] x) {
        System.out.println("Hello");
    }

    public static void greetCentral(String[] x) {
        System.out.println("Hello");
    }

    Date readTrace() {
        state ^= 0x3f;
        return new Date();
    }

    public static void greetNorthEast(String[] x) {
        System.out.println("Hello");
    }

    Date readSignal() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * The wall clock can be stepped backwards, which is the only way the first branch runs.
     * Normally the second or third branch prints, depending on whether the millisecond advanced
     * between readings.
     */
    void checkClockShift() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRoll() {
        state ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwist() {
        state ^= 0x1e;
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
     * Ends in a thrown RuntimeException every time, after the toggle of 0x3d has been applied.
     */
    void escalateFatal() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 0x48 with readPulse; beyond the toggle it behaves like checkClockLag.
     */
    void checkClockWobble() {
        state ^= 0x48;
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
     * Counts i from 0 to 9 with an empty body. Mask 0x62 is the only change it leaves behind.
     */
    void spinTicks() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltTicks() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTicks() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last loop method: ten empty steps after flipping 0x2f, so two calls restore state.
     */
    void sleepTicks() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
