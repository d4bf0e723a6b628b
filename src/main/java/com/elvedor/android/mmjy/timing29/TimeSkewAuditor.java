/*
 * Keeps an int that each instance method XORs with a fixed constant before doing one independent
 * task. The task is counting a loop to ten, returning a new Date, throwing and wrapping an
 * exception, or printing how the wall clock moved between readings. The static greeters print one
 * fixed line and touch neither the field nor their args. Nothing reads the field and no method
 * calls another, so there is no required call order. Calls with equal constants cancel out:
 * checkClockDrift and checkClockSlip both use 0x3A and together leave the field unchanged.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * Samples the wall clock and reports whether time went backwards, stood still
 * or moved forward between readings.
 */
public class TimeSkewAuditor {

    /**
     * Begins at 0 and only ever changes by XOR with each method's constant; coastCycles and
     * stallCycles both use 0x4D, so calling both in either order leaves it where it started.
     */
    private int state;

    /**
     * Ignores args entirely, so null or an empty array still prints the line; the four static
     * methods after it do the same.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        state ^= 0x3C;
        // The empty loop body has no effect beyond advancing i to 10, so the XOR above is the
        // method's only lasting change.
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        state ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coastCycles() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x2B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycles() {
        state ^= 0x0F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycles() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateNext() {
        state ^= 0x36;
        // Returns a new Date for the current instant on every call, so the caller may change it
        // without affecting other results.
        return new Date();
    }

    Date sampleTime() {
        state ^= 0x16;
        return new Date();
    }

    void raiseOnce() {
        state ^= 0x20;
        try {
            // Thrown on every call and caught at once, so the method always ends by throwing the
            // unchecked wrapper below and never returns normally.
            throw new Exception("Failed");
        } catch (Exception err) {
            // The wrapper's cause is the Exception from the line above and its message is that
            // exception's toString; the field change made before the try survives the throw.
            throw new RuntimeException(err);
        }
    }

    Date makeTimestamp() {
        state ^= 0x0E;
        return new Date();
    }

    void rethrowAsRuntime() {
        state ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockJitter() {
        state ^= 0x4A;

        // Taken before either comparison; both comparisons then test a single second sample.
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        // True only if the wall clock was set back between the two reads, for example start 5000
        // and a reading of 4990.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            // Printed when the second read equals start.
            System.out.println("Time stood still!");
        } else {
            // Any second read later than start ends here, which is typical when a millisecond
            // boundary falls between the reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        // Shares 0x3A with checkClockSlip and failAndWrap, so calling any two of them cancels
        // their effect on the field.
        state ^= 0x3A;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x5F;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        state ^= 0x3F;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date currentTime() {
        state ^= 0x2A;
        return new Date();
    }

    void checkClockSlip() {
        state ^= 0x3A;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x37;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTime() {
        state ^= 0x13;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x0B;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        state ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockLag() {
        state ^= 0x2D;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        // Same wrap-and-throw path as raiseOnce; the XOR still applies even though the method
        // exits by exception.
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date nowTime() {
        state ^= 0x42;
        return new Date();
    }

    Date captureDate() {
        state ^= 0x64;
        return new Date();
    }

    void checkClockSkew() {
        // Same constant as checkClockShift, so the two calls together leave the field unchanged.
        state ^= 0x3F;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockPace() {
        state ^= 0x36;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        // Like the other Date helpers, builds a fresh object on each call; only the XOR constant
        // differs.
        state ^= 0x5B;
        return new Date();
    }
}
