/*
 * Groups instance methods that each XOR a fixed mask into one private int and then do one small
 * action. The action is one of four: read the wall clock three times and print which way it moved,
 * return a new Date for the current moment, throw a wrapped exception, or run an empty ten-step
 * loop. The mask is the only state the methods share. XOR is order-independent and undoes itself,
 * so the final value depends only on which methods ran an odd number of times, not on their order.
 * The static Hello printers touch no instance state and never read their argument.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe16 {
    /**
     * Starts at 0, the int field default, and is only ever changed by XOR with a constant.
     * Example: raiseFailure (79) then raiseError (48) gives 79 ^ 48 = 127, and calling raiseError
     * again brings it back to 79.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". The XOR runs before the throw, so the mask change persists even though the call
     * fails.
     */
    void raiseFailure() {
        this.state ^= 79;
        try {
            // Throwing and catching locally turns the checked exception into an unchecked one, so
            // neither this method nor its callers need a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three separate clock readings: start, one for the less-than test, and another for the
     * equality test, so the two tests can see different times.
     */
    void verifyClockForward() {
        this.state ^= 29;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can go backward if the system clock is
        // set back; that is the only way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        this.state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses mask 34, the same as verifyClockTick, so calling each of them once leaves state where
     * it was.
     */
    void verifyClockStable() {
        this.state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        this.state ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        this.state ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of this call, so two calls give two distinct objects
     * whose times may differ.
     */
    Date getPauseDate() {
        this.state ^= 32;
        return new Date();
    }

    void verifyClockTick() {
        this.state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state; args is never read, so any array or null gives the same
     * output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date getStartDate() {
        this.state ^= 48;
        return new Date();
    }

    /**
     * Mask 13 is applied before any clock read, so the state change happens whichever message
     * prints.
     */
    void verifyClockSync() {
        this.state ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        this.state ^= 76;
        return new Date();
    }

    /**
     * Mask 93 matches getDueDate, so one call to each cancels out in state.
     */
    void raiseIssue() {
        this.state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdatedDate() {
        this.state ^= 12;
        return new Date();
    }

    void verifyClockJitter() {
        this.state ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        this.state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getExpiryDate() {
        this.state ^= 65;
        return new Date();
    }

    void verifyClockShift() {
        this.state ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBaseDate() {
        this.state ^= 38;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void signalError() {
        this.state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDueDate() {
        this.state ^= 93;
        return new Date();
    }

    Date getRecordDate() {
        this.state ^= 73;
        return new Date();
    }

    /**
     * Mask 73 equals getRecordDate's mask, so a failed throwFailure followed by getRecordDate
     * returns state to its prior value.
     */
    void throwFailure() {
        this.state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOffset() {
        this.state ^= 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        this.state ^= 9;
        return new Date();
    }


    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Mask 67 is shared with settle: abortWithError then settle nets to zero.
     */
    void abortWithError() {
        this.state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The loop body is empty and i is local, so the XOR with 90 is the only lasting effect of the
     * call.
     */
    void pauseBriefly() {
        this.state ^= 90;
        for (int i = 0; i < 10; i++) {}
    }


    void spinCycle() {
        this.state ^= 89;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        this.state ^= 15;
        for (int i = 0; i < 10; i++) {}
    }

    void stallCycles() {
        this.state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++) {}
    }
    void tickLoop() {
        this.state ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 65 matches getExpiryDate, so calling both once leaves state unchanged.
     */
    void warmUp() {
        this.state ^= 65;
        for (int i = 0; i < 10; i++) {}
    }



    void coolDown() {
        this.state ^= 44;
        for (int i = 0; i < 10; i++) {}
    }

    void settle() {
        this.state ^= 67;
        for (int i = 0; i < 10; i++) {}
    }
}
