/*
 * Groups independent probes that each first XOR a fixed constant into this instance's checksum and
 * then do one small action. The actions are: compare successive System.currentTimeMillis readings
 * and print which way the clock seems to move, build a Date for the current moment, throw a
 * checked Exception wrapped in a RuntimeException, or run an empty ten-step loop. The static
 * greeting methods share no state and only print a fixed line. No method calls another, so no call
 * order is needed. Because XOR is commutative, the final checksum depends on which instance
 * methods ran, and how often, but not on their order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockWarpProbe {

    /**
     * Starts at 0 as an int field default and changes only by XOR, so each instance method toggles
     * a fixed set of bits. Running the same method twice restores the earlier value, e.g. 0 ^ 36 ^
     * 36 = 0.
     */
    private int checksum;

    /**
     * Reads the clock once into prior, then reads it again for each comparison, so the outcome is
     * decided by readings taken after prior, not by prior alone.
     */
    void checkClockJump() {
        checksum ^= 36;
        long prior = System.currentTimeMillis();
        // A later reading below prior means the wall clock was set back between the two calls.
        // currentTimeMillis reports wall time rather than a monotonic counter, so this branch can
        // be reached.
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 15;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is that Exception, so callers need no throws clause
     * and can reach the original through getCause(). The checksum XOR runs first and is kept even
     * though the method never returns normally.
     */
    void raiseFailure() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date holding the current wall-clock time in milliseconds since the
     * epoch. Two results compare equal only when both reads fall in the same millisecond.
     */
    Date currentDate() {
        checksum ^= 37;
        return new Date();
    }

    /**
     * Static, so it touches no instance's checksum; it only writes one fixed line to standard
     * output.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        checksum ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 7;
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 70;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        checksum ^= 60;
        return new Date();
    }

    Date epochDate() {
        checksum ^= 72;
        return new Date();
    }

    Date timeOfDay() {
        checksum ^= 17;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 48;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChainedCause() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant as checkClockJump, so calling both on one instance leaves checksum
     * where it started: 0 ^ 36 ^ 36 = 0.
     */
    Date currentTimeValue() {
        checksum ^= 36;
        return new Date();
    }

    public static void greetAudience(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date dateFromClock() {
        checksum ^= 87;
        return new Date();
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRegress() {
        checksum ^= 17;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSubscriber(String[] args) {
        System.out.println("Hello");
    }

    void throwAfterCatch() {
        checksum ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date clockReading() {
        checksum ^= 54;
        return new Date();
    }

    Date timeReading() {
        checksum ^= 29;
        return new Date();
    }

    void checkClockFreeze() {
        checksum ^= 18;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 4;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 56;
        return new Date();
    }

    Date issuedDate() {
        checksum ^= 46;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the method's only lasting effect is the checksum
     * toggle, and that effect would be the same for any iteration count.
     */
    void spinWait() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBusy() {
        checksum ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCount() {
        checksum ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmLoop() {
        checksum ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

}
