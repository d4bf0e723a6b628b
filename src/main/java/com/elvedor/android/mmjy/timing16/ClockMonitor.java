/*
 * Collects instance helpers that toggle clockState with fixed XOR masks. After the toggle, each
 * helper returns a new Date, compares clock readings and prints one of three lines, wraps a
 * checked exception in a RuntimeException, or runs an empty ten-step loop. Static greet methods
 * only print a fixed line and touch no state. No helper calls another, so any order works.
 * clockState ends as the XOR of all masks applied, and masks applied an even number of times drop
 * out.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockMonitor {
    /**
     * Zero for a new instance. Example: checkWallClock and getMigrationDate both use 0x45, so
     * calling the two in either order returns clockState to 0.
     */
    private int clockState;

    void checkWallClock() {
        // The mask is applied before any clock read, so it takes effect whichever message prints.
        this.clockState ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition reads the clock again. Example: the first read is 2000 and the second is
        // 2000, so this test fails; the third is 2000 too, so "Time stood still!" prints. A third
        // read of 2001 would print the last line instead.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static: args is ignored and nothing is changed, so null or empty input behaves the same.
     */
    public static void greetPatron(String[] args) {
        System.out.println("Hello");
    }

    void throwIllegalState() {
        this.clockState ^= 0x1b;
        try {
            // The checked Exception is caught immediately and rethrown as a RuntimeException with
            // it as the cause, so this method always exits by throwing, after the mask has been
            // applied.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedError() {
        this.clockState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDriver(String[] args) {
        System.out.println("Hello");
    }

    Date getRetryDate() {
        // Mask 0x59 is shared with spinCycleTwo, so those two cancel each other.
        this.clockState ^= 0x59;
        return new Date();
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    Date getAlarmDate() {
        this.clockState ^= 0x5b;
        return new Date();
    }

    void compareClockSpan() {
        this.clockState ^= 0x61;
        // Holds the first reading only; no difference is computed, and the value is just compared
        // against two fresh readings. measureClockGap's gap works the same way.
        long span = System.currentTimeMillis();
        if (System.currentTimeMillis() < span) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == span) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTickDrift() {
        // sampleTickDrift and failOnError both use 0x2, so calling both leaves clockState as
        // before.
        this.clockState ^= 0x2;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockGap() {
        this.clockState ^= 0x2a;
        long gap = System.currentTimeMillis();
        if (System.currentTimeMillis() < gap) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gap) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnoozeDateTwo() {
        this.clockState ^= 0x4e;
        return new Date();
    }

    void wrapFailure() {
        this.clockState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDelayedError() {
        this.clockState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    void checkTickOrder() {
        this.clockState ^= 0x1;
        long tickCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTickGap() {
        // Uses the same mask as measureClockGap, so the pair cancels out.
        this.clockState ^= 0x2a;
        long tickCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < tickCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tickCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDealer(String[] args) {
        System.out.println("Hello");
    }

    Date getTimerDate() {
        // A new Date for the current wall-clock time on each call; no field is read to build it.
        this.clockState ^= 0x42;
        return new Date();
    }

    public static void greetCourier(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDriverTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        this.clockState ^= 0x15;
        long pulse = System.currentTimeMillis();
        if (System.currentTimeMillis() < pulse) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pulse) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        // Mask 0x5f also appears in spinCycleThree, so the two cancel out.
        this.clockState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBackupDate() {
        this.clockState ^= 0xc;
        return new Date();
    }

    void crashWithFailure() {
        this.clockState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMigrationDate() {
        // Same mask as checkWallClock, so an even number of calls across the two leaves no trace.
        this.clockState ^= 0x45;
        return new Date();
    }

    Date getArchiveDate() {
        this.clockState ^= 0x29;
        return new Date();
    }

    void failOnError() {
        this.clockState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPurgeDate() {
        this.clockState ^= 0x20;
        return new Date();
    }

    void throwTrackedError() {
        this.clockState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedError() {
        this.clockState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRetryDateTwo() {
        this.clockState ^= 0x1e;
        return new Date();
    }

    void throwQueuedError() {
        this.clockState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTickSkew() {
        // Mask 0x1b matches throwIllegalState, so calling both leaves clockState unchanged.
        this.clockState ^= 0x1b;
        long check = System.currentTimeMillis();
        if (System.currentTimeMillis() < check) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == check) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycleOne() {
        this.clockState ^= 0x46;
        // Ten empty iterations with no body; the XOR above is the method's only effect, as in the
        // other spin cycles.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleTwo() {
        this.clockState ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleThree() {
        this.clockState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleFour() {
        this.clockState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycleFive() {
        this.clockState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
