/*
 * Groups four kinds of instance helpers around one int field, mixState. The clock checks compare
 * successive System.currentTimeMillis readings and print which way time moved. The Date getters
 * return a fresh Date for the current instant, and the throwWrapped methods always end in a
 * RuntimeException that wraps a checked Exception. The loop methods run a fixed ten-pass empty
 * loop. Every instance helper first XORs its own constant into mixState, so the field records only
 * which constants were applied an odd number of times, and the order of calls does not change it;
 * the static hello methods never touch it.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeProbe6 {

    /**
     * Holds the running XOR of every constant the helpers apply, and starts at 0 as an unset int
     * field. Each constant is a self-inverse toggle: checkClockSkew turns 0 into 26, and a later
     * throwWrappedSignal, also 26, brings it back to 0. The compound XOR is a read-modify-write
     * with no locking, so calls on one object from several threads need outside coordination to
     * keep every toggle.
     */
    private int mixState;

    void checkClockDrift() {
        mixState ^= 55;
        // t0 is the only saved reading, and each condition below calls the clock again. The first
        // test therefore compares a second reading with t0, and the else-if compares a third.
        final long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch is reached only if the system
        // time is set back between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Example: with t0 = 1000, a third read of 1000 prints this line, while 1001 falls
            // through to the forward message; fast calls often land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTrip() {
        // The XOR runs before the throw, so it persists even though the method never returns
        // normally; a second call with 91 undoes it.
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Rethrowing unchecked lets the method omit a throws clause; callers catch
            // RuntimeException and reach the Exception with message "Failed" through getCause().
            throw new RuntimeException(cause);
        }
    }

    /**
     * Static, so it cannot reach mixState; args is never read, which makes a null or empty array
     * harmless.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 6;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 26;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        mixState ^= 64;
        // Each call allocates a new Date holding the current wall-clock millisecond, so callers
        // own the returned object and changing it affects no other caller.
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        // 26 is shared with checkClockSkew, throwWrappedIssue and busySlot, so any two of these
        // four together leave mixState unchanged.
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getNowDate() {
        mixState ^= 37;
        return new Date();
    }

    void checkClockJump() {
        mixState ^= 41;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFailure() {
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        // XOR with 1 flips only the lowest bit, so this method alone switches mixState between
        // even and odd.
        mixState ^= 1;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        mixState ^= 95;
        return new Date();
    }

    void checkClockJolt() {
        mixState ^= 31;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockShift() {
        mixState ^= 87;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        mixState ^= 46;
        return new Date();
    }

    void throwWrappedFault() {
        mixState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getStampDate() {
        mixState ^= 42;
        return new Date();
    }

    void throwWrappedCause() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedError() {
        mixState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getRunDate() {
        mixState ^= 96;
        return new Date();
    }

    Date getStartDate() {
        mixState ^= 38;
        return new Date();
    }

    void throwWrappedFlaw() {
        mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        // Paired with checkClockDrift's 55, this 94 gives 55 ^ 94 = 105 in either order.
        mixState ^= 94;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date getCreatedDate() {
        mixState ^= 16;
        return new Date();
    }

    void spinSlot() {
        mixState ^= 61;
        // The body is empty and i is scoped to the loop, so after ten passes the XOR with 61 is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void busySlot() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void busyWait() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void pauseLoop() {
        mixState ^= 69;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void waitLoop() {
        mixState ^= 66;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void pollLoop() {
        mixState ^= 48;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void spinLoop() {
        mixState ^= 27;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void holdLoop() {
        // 59 is 32 + 16 + 8 + 2 + 1, so this toggles bits 0, 1, 3, 4 and 5 of mixState before the
        // ten-pass loop.
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }
}
