/*
 * Holds a private int that each instance method flips with its own constant by XOR before doing
 * one small fixed action. The actions are: comparing successive wall-clock reads and printing the
 * outcome, returning a new Date, throwing a RuntimeException that wraps a checked one, or running
 * an empty ten-step loop. The static methods only print a greeting and never see the field.
 * Methods need no set call order; the field's value reflects only how many times each constant was
 * applied, and any constant applied an even number of times drops out.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockWatcher {

    /**
     * Begins at 0. Because XOR is its own inverse, methods that share a constant undo each other,
     * as peekDate and raiseChecked do with 0x49.
     */
    private int checksum;

    void checkClockSkew() {
        // The toggle happens before any clock read, so it applies whichever message ends up
        // printed.
        checksum ^= 0xf;
        final long first = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, not a monotonic source, so a system time
        // adjustment between the two reads can make the later value smaller.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x62;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        checksum ^= 0x49;
        // Returns a new Date set to the time of the call; each call allocates, so results never
        // share an object.
        return new Date();
    }

    void rethrowError() {
        // 0x43 is also used by busyLoop, so calling rethrowError and busyLoop once each leaves the
        // checksum unchanged, even though this method ends by throwing.
        checksum ^= 0x43;
        try {
            // Throwing and catching at once turns a checked Exception into an unchecked one; the
            // caller receives a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void probeClockOffset() {
        checksum ^= 0x52;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        // Static and ignoring args, so it can run with null or empty arguments and never touches
        // any instance checksum.
        System.out.println("Hello");
    }

    void probeClockDrift() {
        // 0x50 is shared by probeClockDrift, sampleClockNoise and idleShort. One call of each from
        // 0 gives 0x50 ^ 0x50 ^ 0x50 = 0x50, since an odd count of the same constant leaves it
        // set.
        checksum ^= 0x50;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x2c;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPhase() {
        checksum ^= 0x56;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date dateSeed() {
        checksum ^= 0x35;
        return new Date();
    }

    void raiseChecked() {
        // Pairs with peekDate on 0x49: from 0, peekDate gives 0x49 and this method brings it back
        // to 0 before throwing.
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date dateProbe() {
        checksum ^= 0x5d;
        return new Date();
    }

    void sampleClockRate() {
        checksum ^= 0x26;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // The three-way result depends on timing between reads, so repeated calls can print
            // different messages even with no clock adjustment.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRange() {
        checksum ^= 0x28;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeError() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date dateMarker() {
        checksum ^= 0x33;
        return new Date();
    }

    void sampleClockNoise() {
        checksum ^= 0x50;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTrace() {
        checksum ^= 0x14;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        checksum ^= 0x4d;
        return new Date();
    }

    Date dateMeasure() {
        checksum ^= 0xe;
        return new Date();
    }

    void checkClockAlignment() {
        checksum ^= 0x1e;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockResolution() {
        checksum ^= 0x17;
        final long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinShort() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        // Shares 0x36 with idleSpin, so one call of each cancels.
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        // Shares 0x29 with delayTicks; one call of each from 0 returns the checksum to 0.
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        // Shares 0x52 with probeClockOffset, so a clock probe and this loop together leave no net
        // change.
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // The empty loop has no observable effect beyond the XOR, so this method's only lasting
        // result is flipping bits 0x43 of the checksum.
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
