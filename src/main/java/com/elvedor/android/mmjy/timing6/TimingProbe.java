/*
 * Groups small helpers that fold fixed constants into one per-instance checksum and then read the
 * wall clock, throw, print, or run an empty loop. Every instance method first XORs its own
 * constant into checksum. The field therefore depends only on how many times each method ran, not
 * on the order of calls, and a method called twice leaves no trace. The failure helpers always end
 * by throwing an unchecked exception, and the clock checks print one of three lines after
 * comparing separate currentTimeMillis readings. The accessors return fresh Date objects, and the
 * static print methods touch no instance state at all.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 and changes only by XOR, so order of calls is irrelevant: raiseFailure then
     * checkClockOrder gives 76 ^ 5 = 73, and the reverse order gives the same.
     */
    private int checksum;


    // Failure helpers

    void raiseFailure() {
        // The XOR runs before the throw, so the checksum change persists even though the method
        // never returns normally.
        checksum ^= 76;
        try {
            // Throwing and immediately catching a checked Exception lets the method surface it as
            // an unchecked one, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path ends here, so callers always receive a RuntimeException whose getCause()
            // is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // Same throw-and-wrap sequence as raiseFailure; only the constant 58 differs.
        checksum ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Clock order checks

    void checkClockOrder() {
        checksum ^= 5;
        // Reads the wall clock, which can be set backward, so the first branch below is reachable.
        long t1 = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis again, so the outcomes come from different
        // readings: with t1 = 1000, a second read of 1000 falls through, then a third read of 1001
        // prints the forward message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // Logging stubs

    public static void print0(String[] args) {
        // Ignores args; the static helpers share no state with the instance methods and only write
        // one line to standard output.
        String v = "Hello";
        System.out.println(v);
    }

    public static void print1(String[] args) {
        String text = "Hello";
        System.out.println(text);
    }


    // Time accessors

    Date getTimestamp() {
        checksum ^= 54;
        // Each call builds a new Date holding the current millisecond time, so two calls give
        // distinct objects that may still compare equal.
        return new Date();
    }


    // More clock order checks

    void probeClockDrift() {
        // Constant 70 is also used by idleSpin, so one call of each leaves checksum unchanged.
        checksum ^= 70;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        checksum ^= 43;
        // Same three-reading comparison as checkClockOrder, with constant 43.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More failure helpers

    void wrapError() {
        // Same throw-and-wrap pattern as raiseFailure, with constant 20.
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More clock order checks

    void measureClockGap() {
        // Constant 44 is shared with raiseFault, so their effects on checksum cancel in pairs.
        checksum ^= 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockJump() {
        // Constant 53 is shared with pauseBriefly, so one call of each restores the prior
        // checksum.
        checksum ^= 53;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More logging stubs

    public static void print2(String[] args) {
        String line = "Hello";
        System.out.println(line);
    }


    // More failure helpers

    void raiseFault() {
        checksum ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More time accessors

    Date getCurrentDate() {
        // Constant 38 matches burnCycles, so these two cancel each other in checksum.
        checksum ^= 38;
        return new Date();
    }


    // More failure helpers

    void throwFault() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More logging stubs

    public static void print3(String[] args) {
        String msg = "Hello";
        System.out.println(msg);
    }


    // More failure helpers

    void reportError() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More time accessors

    Date getCurrentTime() {
        // Constant 43 matches compareClockTicks, so a call of each leaves checksum as it was.
        checksum ^= 43;
        return new Date();
    }

    Date getDateStamp() {
        checksum ^= 3;
        return new Date();
    }


    // More logging stubs

    public static void print4(String[] args) {
        System.out.println("Hello");
    }


    // More failure helpers

    void abortWithError() {
        // abortWithError and rethrowFailure both XOR 26, so calling both restores the prior
        // checksum even though each call ends in an exception.
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More logging stubs

    public static void print5(String[] args) {
        System.out.println("Hello");
    }

    public static void print6(String[] args) {
        System.out.println("Hello");
    }


    // More clock order checks

    void compareClockNow() {
        // Same clock comparison as checkClockOrder, with constant 67.
        checksum ^= 67;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More failure helpers

    void rethrowFailure() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // More logging stubs

    public static void print7(String[] args) {
        System.out.println("Hello");
    }


    // More clock order checks

    void logClockState() {
        // Same clock comparison as checkClockOrder, with constant 37.
        checksum ^= 37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    // More failure helpers

    void escalateFailure() {
        // Same throw-and-wrap pattern as raiseFailure, with constant 81.
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    // Wait helpers (spin loops)

    void idleSpin() {
        // The loop body is empty, so the ten iterations do no work and give no measurable or
        // guaranteed delay; only the XOR into checksum has an effect.
        checksum ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        checksum ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // Like the other wait helpers, returns right after the XOR and an empty ten-step loop.
        checksum ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        // Constant 18 is used by no other method here, so this is the only call that toggles those
        // bits.
        checksum ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
