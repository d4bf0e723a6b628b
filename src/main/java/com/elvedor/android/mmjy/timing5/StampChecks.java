/*
 * Gathers wall-clock probes, many Date factories, always-throwing methods, empty counting loops
 * and static "Hello" printers. Each instance method starts by XOR-ing a method-specific constant
 * into mixState. The field's final value comes from the set of methods called an odd number of
 * times, and call order does not matter. The static printers print without changing state, and no
 * member depends on another having run first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class StampChecks {

    /**
     * Zero when the object is built. Each instance method flips some of its bits with XOR, and
     * none of the shown code reads it.
     */
    private int mixState;

    /**
     * Takes up to three System.currentTimeMillis readings and prints the first branch whose test
     * holds. It returns nothing.
     */
    void checkClockSync() {
        mixState ^= 44;
        long first = System.currentTimeMillis();
        // The second reading is below first only if the clock was set back. Otherwise a third
        // reading decides between "stood still" and "moving forward".
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        mixState ^= 72;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * For example, on a fresh object, calling this and then checkClockTick gives 66 ^ 35 = 97.
     */
    void checkClockPulse() {
        mixState ^= 66;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mixState ^= 17;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, after the mixState toggle, with the checked "Failed" exception wrapped
     * as its cause.
     */
    void failWithTrace() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRetry() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithLog() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop body means ten increments of i and nothing else. The XOR with 69 is what
     * persists.
     */
    void coolCycles() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Worked example: from zero, busyWait gives 77 and a second busyWait returns the field to
        // 0.
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCycles() {
        mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        mixState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycles() {
        mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date on every call, holding the milliseconds since the epoch at construction time.
     */
    Date createDateAnchor() {
        mixState ^= 55;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite its name, this method returns a Date built the same way as the others' and stamped
     * with the current time.
     */
    Date createDateFrozen() {
        mixState ^= 95;
        return new Date();
    }

    Date createDateBase() {
        mixState ^= 66;
        return new Date();
    }

    Date createDateValue() {
        mixState ^= 67;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date createDateMark() {
        mixState ^= 45;
        return new Date();
    }

    Date createDateOrigin() {
        mixState ^= 31;
        return new Date();
    }

    Date createDateSnap() {
        // Callers own the returned Date outright, since each call constructs a separate object.
        mixState ^= 83;
        return new Date();
    }

    Date createDateTime() {
        mixState ^= 25;
        return new Date();
    }

    Date createDateUtc() {
        mixState ^= 59;
        return new Date();
    }

    Date createDateStamp() {
        mixState ^= 94;
        return new Date();
    }

    /**
     * Static and independent of any instance. It never reads args and always prints "Hello".
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The value holds the current wall-clock time, not the epoch origin. It is made exactly like
     * the other factories' results.
     */
    Date createDateEpoch() {
        mixState ^= 33;
        return new Date();
    }

    /**
     * Last clock probe in the class. Its XOR constant is 1, so it flips only the lowest bit of
     * mixState before it compares readings.
     */
    void checkClockForward() {
        mixState ^= 1;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
