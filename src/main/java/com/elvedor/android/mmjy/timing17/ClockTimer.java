/*
 * Keeps a per-instance int that every instance method flips with its own constant through XOR, and
 * pairs that update with one small action. The actions are: wrapping a checked exception in a
 * RuntimeException and throwing it, printing which way the wall clock moved between reads,
 * returning a fresh Date, or running an empty ten-step loop. The static greeting methods stand
 * apart and touch no state. No call order is required, and the final checksum depends only on how
 * many times each method ran, not on their order, because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockTimer {

    /**
     * Starts at 0 and changes only by XOR, so each method's constant flips the same bits back and
     * forth: one call of rethrowFailure from 0 gives 0x24, and a second call brings it back to 0.
     */
    private int checksum;

    void rethrowFailure() {
        // The XOR runs before the throw, so the change stays in place even though the method never
        // returns normally.
        checksum ^= 0x24;
        try {
            // The checked Exception is caught at once and becomes the cause of the rethrown one,
            // so callers get an unchecked RuntimeException whose getCause() holds the "Failed"
            // exception, and they need no throws clause.
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void wrapAndThrow() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void crashWithFailure() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockDirection() {
        checksum ^= 0x10;
        // System.currentTimeMillis reads the wall clock, which can step backward when the system
        // time is adjusted, so the first branch below can really be taken.
        final long first = System.currentTimeMillis();

        // Each condition takes a new reading, so the two tests may see different times. With first
        // = 1000, a second read of 1000 skips this branch; if the third read is then 1001, the
        // equality fails and "moving forward" is printed.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x3c;
        // Each call builds a new Date holding the time at construction, to the millisecond, so two
        // results never share an object.
        return new Date();
    }

    void failAsRuntime() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void printGreeting(String[] args) {
        // The args array is never read, so null or empty arguments change nothing; being static,
        // the method cannot reach the checksum.
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        checksum ^= 0x33;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSteady() {
        checksum ^= 0x39;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 0x49;
        return new Date();
    }

    void verifyClockStep() {
        checksum ^= 0xe;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        checksum ^= 0x4;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        checksum ^= 0x3d;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        checksum ^= 0x42;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x1f;
        return new Date();
    }

    Date dateReading() {
        // Uses the same constant, 0x12, as failAsRuntime, so one call of each leaves the checksum
        // as it was.
        checksum ^= 0x12;
        return new Date();
    }

    void probeClockDelta() {
        checksum ^= 0x5c;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFetch() {
        checksum ^= 0x32;
        return new Date();
    }

    void sampleClockOrder() {
        checksum ^= 0xd;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        checksum ^= 0x51;
        return new Date();
    }

    void sampleClockSpan() {
        checksum ^= 0x27;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockTicks() {
        checksum ^= 0x4c;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        checksum ^= 0x36;
        return new Date();
    }

    Date dateGrab() {
        checksum ^= 0x50;
        return new Date();
    }

    void spinIdle() {
        checksum ^= 0x5f;
        // The loop body is empty, so the only lasting effect of the method is the XOR above; it
        // gives no measured or guaranteed delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenTicks() {
        // Shares 0x50 with dateGrab, so a call to each cancels out in the checksum.
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSpin() {
        // Different constants combine bit by bit: from 0, calling pauseSpin (0x54) and then
        // spinWait (0x14) leaves 0x40, the one bit the two constants do not share.
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
