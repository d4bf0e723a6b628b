/*
 * Holds small independent instance methods that read the wall clock and print how later readings
 * compare, return fresh Date objects, run a ten-step counting loop, or always throw a wrapped
 * exception. It also has static methods that print a greeting. Every instance method first applies
 * an exclusive-or with its own constant to the private int state, and that field is the only thing
 * the methods share. No call order is needed: each method does its whole job alone, and the
 * failure methods end every call by throwing.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0, the int field default. Exclusive-or is its own inverse and order does not
     * matter, so 0 ^ 0x47 = 0x47 and 0x47 ^ 0x47 = 0. The value therefore depends only on how many
     * times each constant was applied. Some constants repeat: 0x58 is used by stallCycles,
     * probeClockPhase and validateClockTrend, so running two of them cancels out.
     */
    private int state;

    /**
     * Takes a baseline reading of the wall clock in milliseconds and prints one of three messages
     * by comparing it with later readings. currentTimeMillis follows system time, so if the system
     * clock is set back between reads, a later reading can be smaller and the first message
     * prints.
     */
    void checkClockDirection() {
        state ^= 0x47;
        long local = System.currentTimeMillis();

        // Each condition calls the clock again, so the equality test below uses a third reading.
        // For example, baseline 1000, second read 1000, third read 1001: the first test fails, the
        // second fails, and the last message prints.
        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            // Reached only when the third reading is in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args array is never read, so null or an empty array works the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-reading comparison as checkClockDirection. The printed message depends
     * only on the clock, never on state.
     */
    void checkClockStability() {
        state ^= 0x42;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * new Date() captures the current time to the millisecond when it is built. Each call returns
     * a separate object, so a caller that changes it with setTime affects no other caller.
     */
    Date getCurrentDate() {
        state ^= 1;
        Date result = new Date();
        return result;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        state ^= 0x3b;
        Date result = new Date();
        return result;
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 0x2a;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, like getCurrentDate. The returned time is not kept
     * anywhere, so two calls can give different values.
     */
    Date getReferenceDate() {
        state ^= 0x29;
        Date result = new Date();
        return result;
    }

    Date getStartDate() {
        state ^= 0x15;
        Date result = new Date();
        return result;
    }

    Date getEndDate() {
        state ^= 3;
        Date result = new Date();
        return result;
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause, and getCause() gives back the
     * original with message Failed.
     */
    void raiseFailure() {
        // This toggle runs before the throw and is not undone by it, so state changes even though
        // the call fails.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0x63;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockPhase() {
        state ^= 0x58;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        state ^= 0x62;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw pattern as raiseFailure. Only the toggle constant 0x36 differs.
     */
    void propagateFault() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x47, the same constant as checkClockDirection, so one call of each leaves state as it
     * was.
     */
    Date getCreatedDate() {
        state ^= 0x47;
        Date result = new Date();
        return result;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x5b, the same constant as forceFailure. A failing call to forceFailure still toggles,
     * so calling both once restores state.
     */
    Date getUpdatedDate() {
        state ^= 0x5b;
        Date result = new Date();
        return result;
    }

    void monitorClockProgress() {
        state ^= 0x1b;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockFlow() {
        state ^= 0x5d;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOnFailure() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its toggle is 0x58, shared with probeClockPhase and stallCycles. Three calls across them
     * leave 0x58 set, and an even number of calls clears it.
     */
    void validateClockTrend() {
        state ^= 0x58;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Increments idx from 0 until it reaches 10, which is ten steps, and keeps no result. It
     * neither sleeps nor reads the clock, so it gives no fixed delay in time.
     */
    void spinWait() {
        state ^= 1;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void busyWait() {
        state ^= 0x49;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void pauseBriefly() {
        state ^= 0x57;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void stallCycles() {
        state ^= 0x58;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void idleTicks() {
        state ^= 0xb;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Uses 0x41, shared with abortWithFailure, so the two toggles cancel each other.
     */
    void yieldCycles() {
        state ^= 0x41;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Uses 0x50, shared with propagateFailure, so one call of each leaves state unchanged overall.
     */
    void waitCycles() {
        state ^= 0x50;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
