/*
 * Each instance method flips bits of the private state with its own XOR constant. It then does one
 * of four things: reads the wall clock three times and prints how the readings compare, returns a
 * new Date, spins ten empty iterations, or throws a RuntimeException that wraps a checked
 * Exception. Static methods print Hello and touch nothing else. No method depends on another
 * having run, and because XOR commutes, state after any set of calls is the XOR of their
 * constants.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TickProbe2 {

    /**
     * Defaults to 0, and each toggling call flips the bits of its constant: readCurrentDate then
     * fetchNowDate gives 0x4a ^ 0x18 = 0x52.
     */
    private int state;

    void failWithWrapped() {
        // Runs before the throw, so the 0x20 flip stays even though the call fails.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose getCause() is the Exception with message
            // Failed. No checked exception escapes, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    void compareWallClock() {
        state ^= 5;
        // currentTimeMillis follows the system clock, which may be adjusted, so a later reading
        // can be smaller than t1.
        long t1 = System.currentTimeMillis();
        // A fresh reading, not a stored one, is compared here, and the equality branch reads the
        // clock again. If t1 = 2000 and both later reads return 2000, Time stood still prints.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; prints one Hello line whatever args holds, including null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date for the instant of the call; it is not cached, so each caller
     * gets its own object.
     */
    Date readCurrentDate() {
        state ^= 0x4a;
        return new Date();
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowDate() {
        state ^= 0x18;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x4c;
        return new Date();
    }

    void raiseWrappedError() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date obtainTimestamp() {
        state ^= 0x38;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reaches no return because the handler rethrows, so callers must expect an unchecked
     * exception from every call.
     */
    void triggerFailure() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockDirection() {
        state ^= 8;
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
     * Runs the same three-reading comparison as compareWallClock with toggle 0x37; a change to the
     * messages must be made in every copy.
     */
    void checkClockStep() {
        state ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its toggle of 6 equals raiseWrappedError's, so calling both leaves state unchanged.
     */
    Date currentDateValue() {
        state ^= 6;
        return new Date();
    }

    void throwChained() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x1d;
        return new Date();
    }

    void checkTimeFlow() {
        state ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date readNextDate() {
        state ^= 0x25;
        return new Date();
    }

    void raiseChainedFault() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The toggle 7 flips only the low three bits, so state 0x20 becomes 0x27.
     */
    void forceFailure() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        state ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJump() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchNextDate() {
        state ^= 0xf;
        return new Date();
    }

    void provokeFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleNextDate() {
        state ^= 0x1e;
        return new Date();
    }

    void testTimeMonotonic() {
        state ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTimeDrift() {
        state ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date reflects the clock when it is built and does not depend on state; only the 3 toggle
     * separates this from the other Date methods.
     */
    Date obtainNextDate() {
        state ^= 3;
        return new Date();
    }

    void idleSpin() {
        state ^= 0x59;
        // Loop variable i runs from 0 to 9 with an empty body; nothing is computed, so the toggle
        // above is the only effect.
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void busyWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    void pauseBriefly() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * 0x23 is also probeClockJump's constant, so one call of each restores state.
     */
    void delayTicks() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    /**
     * Toggles 0x53 before the same ten empty iterations as the other spin methods.
     */
    void stallCycles() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
            ;
        }
    }
}
