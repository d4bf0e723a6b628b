/*
 * Holds one private int, checksum, that every instance method flips with its own XOR mask before
 * doing a small fixed job. The jobs are reading the wall clock into a fresh Date, comparing
 * System.currentTimeMillis() reads and printing which way time went, throwing an unchecked wrapper
 * around a checked exception, or running an empty ten-step loop. The static greet methods print a
 * fixed line and touch no instance state. No method uses another's result, so checksum is the only
 * state shared across calls. Because XOR is order-free, its final value depends only on how many
 * times each method ran, not on the call order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Starts at 0 and changes only through ^= with a per-method mask, so calling one method twice
     * cancels its mask: 0 ^ 0x26 ^ 0x26 = 0. Likewise 0 ^ 0x26 ^ 0x12 = 0x34, whichever of the two
     * methods runs first. Each update is a plain read-modify-write with no locking.
     */
    private int checksum;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause().
     */
    void throwWrapped() {
        // The mask is applied before the throw, so checksum keeps the change even though the call
        // fails.
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Classifies how the wall clock moved between a saved reading and later reads; the result goes
     * only to standard output and nothing is returned.
     */
    void logClockCheck() {
        checksum ^= 0x12;
        // This is wall-clock time, not a monotonic source, so a system clock adjustment can make a
        // later read smaller than t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the first re-read is not below t1 and the second is not equal to
            // it, including a second read that is itself below t1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and unrelated to checksum. The args array is never read, so null is accepted, and
     * because the method is not named main the JVM will not start here.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date set to the time of construction, so a caller changing
     * it affects no other result.
     */
    Date readDate() {
        checksum ^= 0x0a;
        return new Date();
    }

    Date readDateAgain() {
        checksum ^= 0x5d;
        return new Date();
    }

    /**
     * Back-to-back reads within the same millisecond return equal values, which is what selects
     * the "stood still" branch.
     */
    void logClockSkew() {
        checksum ^= 0x3e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x15 is also used by spinIdleA, so one call of each leaves checksum where it
     * started.
     */
    void logClockJitter() {
        checksum ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call like throwWrapped; only the mask differs.
     */
    void throwWrappedSecond() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockTrend() {
        // Shares mask 0x5b with spinIdleE, so checksum cannot tell a call of one from a call of
        // the other.
        checksum ^= 0x5b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateThird() {
        checksum ^= 0x07;
        return new Date();
    }

    Date readDateFourth() {
        checksum ^= 0x0e;
        return new Date();
    }

    void throwWrappedThird() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockDrift() {
        checksum ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockStall() {
        checksum ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFourth() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 0x1b with spinIdleI; one call of each cancels out.
     */
    Date readDateFifth() {
        checksum ^= 0x1b;
        return new Date();
    }

    void throwWrappedFifth() {
        // Uses the same mask as logClockStall, so a call of each restores checksum to its prior
        // value.
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockOrder() {
        checksum ^= 0x61;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void logClockSync() {
        checksum ^= 0x05;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockPulse() {
        checksum ^= 0x04;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSixth() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSeventh() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDateSixth() {
        checksum ^= 0x48;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSeventh() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date readDateEighth() {
        checksum ^= 0x18;
        return new Date();
    }

    /**
     * Runs ten empty iterations with no side effect, so the XOR on checksum is the only lasting
     * change.
     */
    void spinIdleA() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleB() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleC() {
        checksum ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleD() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleE() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleF() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleG() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleH() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleI() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleJ() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

}
