/*
 * Groups instance routines that XOR a private int with a per-method mask and then perform one
 * fixed action. The action is one of: always throw a RuntimeException wrapping a checked "Failed"
 * Exception, return a new Date for the current time, run an empty ten-step loop, or compare clock
 * readings and print the result. Every instance method shares the one accumulator, so its value
 * reflects how often each method was called, in any order. The static print methods are separate
 * and each prints one greeting line.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Starts at 0 and changes only through ^=, so an even number of calls to any one method
     * cancels that method's effect. throwChain and abortNow share mask 0xc, so one call of each
     * also returns state to its earlier value.
     */
    private int state;

    void throwIllegal() {
        // Applied before the exception is raised, so the change survives the throw.
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method stay free of a throws clause; callers can read the original
            // "Failed" Exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwChain() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always ends by throwing, after toggling state with 0x5a.
     */
    void failFast() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwQuietly() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortNow() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failUnchecked() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failNow() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLater() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAsRuntime() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time each call, so two calls yield distinct objects that
     * may hold equal millisecond values.
     */
    Date currentStamp() {
        state ^= 0x38;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x1e;
        return new Date();
    }

    Date captureDate() {
        state ^= 0x3f;
        return new Date();
    }

    /**
     * The clock is read three times: the baseline, then one read per comparison, so the branch
     * chosen may reflect different instants.
     */
    void checkClockBias() {
        state ^= 0x3;
        long before = System.currentTimeMillis();
        // Reached only if a later read is below the baseline, which a wall-clock adjustment can
        // cause.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equal only when this separate read lands in the baseline's millisecond. For example,
            // before = 500 and a read of 500 prints the standing-still message.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockWander() {
        state ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockNoise() {
        state ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPause() {
        state ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockHold() {
        state ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockStep() {
        state ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Empty loop over a local counter; after the toggle, nothing outside the method changes.
     */
    void spinBatch() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycle() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinLoop() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHold() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWheel() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    void spinGrid() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDial() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) { }
    }

    void spinKnob() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Static helper that ignores its argument, so it behaves the same for null, empty or filled
     * arrays.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotes(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends the run of identical print methods; each prints "Hello" on its own line.
     */
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

}
