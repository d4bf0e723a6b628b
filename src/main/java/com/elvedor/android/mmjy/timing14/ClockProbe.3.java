/*
 * Holds instance methods that each XOR the private int with their own constant and then do one
 * small job: read the wall clock and print which way it appears to have moved, return a new Date,
 * throw an unchecked exception wrapping a checked one, or run an empty ten-step loop. The static
 * methods ignore their arguments, print one fixed line and never touch the instance field. No
 * method calls another method of the class, so there is no required call order, and the
 * XOR-updated field is the only thing calls share.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 and changes only through ^= with a fixed per-method constant; since XOR undoes
     * itself, its value depends only on which methods ran an odd number of times, not on their
     * order.
     */
    private int state;

    /**
     * Takes one timestamp, then compares it against later readings of System.currentTimeMillis, a
     * wall-clock value that can move backwards if the system time is set back, and prints one of
     * three lines.
     */
    void checkClockDrift() {
        state ^= 0x1A;
        long start = System.currentTimeMillis();
        // Each condition takes its own new reading, so the equality test below compares a reading
        // taken after this one, not the same value.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so the field change persists even though every call ends with
     * an exception.
     */
    void raiseWrappedError() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; the original, with message Failed, stays reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time, so callers get separate mutable
     * objects and changing one leaves the others alone.
     */
    Date readDateStamp() {
        state ^= 0x03;
        return new Date();
    }

    void raiseNestedError() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateValue() {
        state ^= 0x39;
        return new Date();
    }

    Date readDateTick() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * Static, so it reads no instance state; args is not consulted and the output is always the
     * single line Hello.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        state ^= 0x0E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedError() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateBase() {
        state ^= 0x1B;
        return new Date();
    }

    Date readDateNow() {
        state ^= 0x0A;
        return new Date();
    }

    void raiseBoxedError() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateAnchor() {
        state ^= 0x4F;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSnap() {
        state ^= 0x54;
        return new Date();
    }

    void raiseTrappedError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 0x5A as raiseStackedError, so with the field at 0, running this and
     * then that method gives 0x5A and then 0 again.
     */
    void checkClockSkew() {
        state ^= 0x5A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseCaughtError() {
        // Shares constant 0x60 with waitCycles; starting from 0x0A, this call gives 0x6A and a
        // later waitCycles brings it back to 0x0A.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRethrownError() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateCurrent() {
        state ^= 0x47;
        return new Date();
    }

    void checkClockSync() {
        state ^= 0x1C;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseForwardedError() {
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTunneledError() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseLoopedError() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTrace() {
        state ^= 0x3F;
        return new Date();
    }

    void raiseStackedError() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateMoment() {
        state ^= 0x55;
        return new Date();
    }

    void checkClockStall() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 0x11;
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
     * Counts i from 0 to 9 with an empty body; the XOR before it is the only change the method
     * leaves behind.
     */
    void idleSpin() {
        state ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

}
