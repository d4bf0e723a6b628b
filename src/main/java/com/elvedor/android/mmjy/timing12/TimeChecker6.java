/*
 * Gives each instance a running checksum that every instance method toggles by XOR with its own
 * fixed constant before doing one small job. That job is one of four: comparing wall-clock
 * readings and printing the outcome, returning a fresh Date, throwing a wrapped exception, or
 * running an empty ten-step loop. The checksum is the only shared state. Because XOR is its own
 * inverse, the value after any run of calls depends only on which methods ran an odd number of
 * times, not on their order. The static greeting methods print a fixed line and touch no instance
 * state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker6 {

    /**
     * Starts at 0 for a new instance and is changed only by XOR. Example: one checkTimeOrder call
     * gives 0 ^ 0x2A = 0x2A, and a second gives 0x2A ^ 0x2A = 0, so paired calls cancel. Each
     * update is a plain read-modify-write, so concurrent calls on one instance can lose toggles.
     */
    private int checksum;

    /**
     * Takes a baseline reading, then compares it against fresh readings. Each condition calls
     * currentTimeMillis again, so the "stood still" test checks a third reading, not the one the
     * first test saw.
     */
    void checkTimeOrder() {
        checksum ^= 0x2A;
        long t0 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock at millisecond resolution. Back-to-back
        // reads are often equal, and a clock adjustment can make a later read smaller, which is
        // the only way this first branch is taken.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStall() {
        // Uses the same constant as throwError, so one call to each leaves the checksum as it was.
        checksum ^= 0x0E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date for the current instant on every call, so the caller owns it and changing
     * it affects no other caller.
     */
    Date getCurrentDate() {
        checksum ^= 0x43;
        return new Date();
    }

    Date fetchNow() {
        // Shares 0x4F with busyWait, so those two calls cancel each other's toggle.
        checksum ^= 0x4F;
        return new Date();
    }

    void checkTimeDrift() {
        checksum ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        checksum ^= 0x23;
        return new Date();
    }

    /**
     * Static, so it cannot reach checksum. The args array is never read, so null or empty input
     * makes no difference.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause and find "Failed" on getCause().
     */
    void throwFailure() {
        // The toggle runs before the throw, so the checksum keeps this change even though the call
        // fails.
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        checksum ^= 0x53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeSkew() {
        checksum ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeRegress() {
        checksum ^= 0x5A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeAdvance() {
        checksum ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        checksum ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic() {
        checksum ^= 0x26;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        checksum ^= 0x32;
        return new Date();
    }

    void failWithException() {
        checksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        checksum ^= 0x3D;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        checksum ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTick() {
        checksum ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwAndWrap() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        checksum ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 0x24;
        return new Date();
    }

    Date dateNow() {
        checksum ^= 0x53;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDate() {
        checksum ^= 0x1C;
        return new Date();
    }

    void triggerFailure() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        checksum ^= 0x39;
        return new Date();
    }

    void forceFailure() {
        // Uses 0x53 like checkTimeFlow and dateNow, so any two of these three together leave the
        // checksum unchanged.
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithError() {
        checksum ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the method's only lasting effect.
     * Nothing here waits on the clock.
     */
    void spinWait() {
        checksum ^= 0x46;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }

    void busyWait() {
        checksum ^= 0x4F;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * As with the other loop methods, one call flips the bits of 0x1D in checksum and a second
     * call flips them back.
     */
    void sleepLoop() {
        checksum ^= 0x1D;
        for (int i = 0; i < 10; i++) { }
    }
}
