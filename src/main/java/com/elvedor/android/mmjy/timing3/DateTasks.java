/*
 * Holds the same four kinds of instance operations as its sibling classes, each XORing its own
 * fixed mask into a private state field before acting. The actions are returning a new Date,
 * throwing a RuntimeException around a checked Exception, printing which way the clock appeared to
 * move between successive readings, or running an empty ten-step loop. Static greeting methods
 * print Hello and need no instance. state belongs to each DateTasks object alone, so toggles here
 * never reach another class's field. Calls may come in any order, and the same set of calls always
 * leaves the same value.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateTasks {
    /**
     * Begins at 0. All masks lie between 0x01 and 0x63, so the value stays within 0 to 127, and
     * any mask applied an even number of times cancels out.
     */
    private int state;

    void throwWrapped() {
        // Toggled before the throw, so the change survives the exception; a caller that catches it
        // still sees state altered, e.g. 0 becomes 0x56.
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch always runs because the try always throws, so the method never returns
            // normally; the original Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // currentDate, freshDate and propagateFailure share mask 0x38, so calling all three once
        // nets a single toggle: 0x38 ^ 0x38 ^ 0x38 = 0x38.
        state ^= 0x38;
        // Returns a distinct Date on every call; two results compare equal only if both were made
        // in the same millisecond.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        // Static and independent of args, null included; it prints the same line every time.
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 0x2D;
        // The first of up to three readings. The later ones in the conditions are taken
        // separately, so they may differ from each other.
        long time1 = System.currentTimeMillis();
        // Only a backward step of the system clock, such as a manual time change, makes this true,
        // because currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        state ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        state ^= 0x38;
        return new Date();
    }

    void rethrowAsRuntime() {
        state ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x15;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        // Shares 0x45 with burnCycles, so one call of each restores state even though one prints
        // and the other does not.
        state ^= 0x45;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockOrder() {
        state ^= 0x62;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        // Flips only the lowest bit, so from 0 the value alternates 1, 0, 1 across repeated
        // readDate calls.
        state ^= 0x01;
        return new Date();
    }

    void escalateFailure() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 0x63;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        state ^= 0x29;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        state ^= 0x13;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x1B;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseChained() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        // Mask 0x58 is also used by logClockOrder; one call of each leaves state unchanged.
        state ^= 0x58;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockOrder() {
        state ^= 0x58;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        state ^= 0x5B;
        return new Date();
    }

    void reportFailure() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimestamp() {
        state ^= 0x42;
        return new Date();
    }

    void spinIdle() {
        state ^= 0x2F;
        // Ten passes with an empty body: no output, no exception, and nothing changes except the
        // toggle above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenTimes() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycles() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        // From 0, one call gives 6 (binary 110) and a second call gives 0 again.
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }
}
