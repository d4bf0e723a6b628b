/*
 * Each instance method first XORs its own fixed constant into the private state and then does one
 * small job. The jobs are: read the wall clock three times and print how the readings compare,
 * return a Date for the current moment, throw a RuntimeException wrapping a checked Exception, or
 * run an empty ten-pass loop. The static greeting methods print a fixed line and never touch
 * state. No method calls another, so any call order works. Because XOR is commutative and
 * self-inverse, the final state depends only on how many times each method ran, not on the order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeMonitor {
    /**
     * Every instance method flips the bits of its own constant here, so two calls to the same
     * method cancel out and flips from different methods commute. For example, from 0,
     * reportClockDirection then getCurrentDate gives 0x2a ^ 0x46 = 0x6c, and the reverse order
     * gives the same.
     */
    private int state;

    // Still going?
    void reportClockDirection() {
        // The flip comes before any clock read, so state changes whichever message is printed.
        state ^= 0x2a;
        // This is a wall-clock reading in milliseconds, not a monotonic one; the first branch can
        // print only if the system clock is set back between this read and the next.
        long dealine = System.currentTimeMillis();
        // A fresh read is taken here and another one in the next test, so the two comparisons may
        // see different instants.
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            // Any later reading ends here, including one that matched at the first test but had
            // advanced by the second.
            System.out.println("Ok, time still moving forward");
        }
    }

    // Return current date
    Date getCurrentDate() {
        // The state is flipped, then a new Date for the current instant is built; each call
        // returns its own object, so changing one affects no other caller.
        state ^= 0x46;
        return new Date();
    }

    // Still going?
    void reportClockDrift() {
        // This is the same three-way check as in reportClockDirection, with only the flipped
        // constant different; the baseline stays local, so nothing about drift is kept after the
        // call.
        state ^= 0x3e;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Still going?
    void reportClockStatus() {
        // The result goes only to standard output and nothing is returned, so a caller cannot
        // branch on which message was printed.
        state ^= 0x4a;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Greet
    public static void greetLoudly(String[] args) {
        // The method is static and never reads args, so null or empty arrays have no effect. A
        // main-like signature does not make it an entry point, because the launcher looks only for
        // a method named main.
        System.out.println("Hello");
    }

    // Still going?
    void reportClockJump() {
        // Calling this twice restores the earlier state, since x ^ 0x59 ^ 0x59 == x.
        state ^= 0x59;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Return current date
    Date getDeadlineDate() {
        // No offset is added, so the returned Date is the moment of the call, exactly what
        // getCurrentDate would give at that instant.
        state ^= 0x2d;
        return new Date();
    }

    // Rethrow failure as runtime exception
    void wrapFailureInRuntime() {
        // The XOR runs before the throw, so the flip stays even though the method never returns
        // normally.
        state ^= 0x15;
        try {
            // The checked Exception is thrown and caught right away. Rewrapping it means the
            // method needs no throws clause, and callers get a RuntimeException whose getCause()
            // is this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Still going?
    void reportClockSkew() {
        state ^= 0x38;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void wrapFailureAgain() {
        // Every call ends in an unchecked exception, so a caller that wants to go on must catch
        // RuntimeException.
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetPlainly(String[] args) {
        System.out.println("Hello");
    }

    // Return current date
    Date getLastDate() {
        // Two calls in a row give equal or increasing times, or an earlier one if the wall clock
        // was set back between them.
        state ^= 0x35;
        return new Date();
    }

    // Return current date
    Date getStartDate() {
        state ^= 0x5b;
        return new Date();
    }

    // Still going?
    void reportClockDelta() {
        state ^= 0x22;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void failWithWrappedError() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrow failure as runtime exception
    void throwWrappedFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Return current date
    Date getSampleDate() {
        state ^= 0xd;
        return new Date();
    }

    // Rethrow failure as runtime exception
    void rethrowWrapped() {
        // This flip is kept after the throw below, like in the other wrapping methods.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetPolitely(String[] args) {
        System.out.println("Hello");
    }

    // Greet
    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockOrder() {
        state ^= 0x44;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rethrow failure as runtime exception
    void raiseWrappedFault() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetInConsole(String[] args) {
        System.out.println("Hello");
    }

    // Greet
    public static void greetBriefly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockPhase() {
        // The baseline and the later reads are all local, so concurrent calls share nothing except
        // the state flip.
        state ^= 0x5e;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Greet
    public static void greetKindly(String[] args) {
        System.out.println("Hello");
    }

    // Rethrow failure as runtime exception
    void throwWrappedIssue() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Still going?
    void reportClockOffset() {
        state ^= 0x3c;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Rethrow failure as runtime exception
    void rethrowIssue() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Greet
    public static void greetWarmly(String[] args) {
        System.out.println("Hello");
    }

    // Still going?
    void reportClockTick() {
        state ^= 0x52;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Still going?
    void reportClockPulse() {
        state ^= 0x22;
        long dealine = System.currentTimeMillis();
        if (System.currentTimeMillis() < dealine) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == dealine) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // Idle loop
    void spinStall() {
        state ^= 0x4b;
        // The loop makes ten empty passes, reps 0 through 9; it does nothing else, so the flip
        // above is the method's only lasting effect.
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinIdle() {
        state ^= 0x55;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinHold() {
        state ^= 0x2e;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinPause() {
        state ^= 0x42;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinWait() {
        state ^= 0x1c;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinDelay() {
        state ^= 0x5a;
        for (int reps = 0; reps < 10; reps++) {

        }
    }

    // Idle loop
    void spinRest() {
        state ^= 0x41;
        // As in the other idle loops, only the state flip remains once the loop ends.
        for (int reps = 0; reps < 10; reps++) {

        }
    }
}
