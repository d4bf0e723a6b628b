/*
 * Concentrates methods that always fail by wrapping a checked exception, alongside clock probes,
 * Date factories, empty loops and static Hello printers. Every instance method starts by XORing a
 * method-specific constant into the private state field. The field ends up as the XOR of the
 * constants of the methods called an odd number of times. The throwing methods apply their toggle
 * before raising, so it survives the failure. Nothing here calls anything else in the class, and
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class FailureProbe2 {
    /**
     * Starts at 0 and changes only by XOR. Example: failWithTrace (0x4e) then stampNow (0x33)
     * leaves 0x7d.
     */
    private int state;

    /**
     * Always throws RuntimeException. Both the wrapper and its cause are constructed inside this
     * method, so both stack traces start here.
     */
    void failWithTrace() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e to the constructor keeps it as getCause and makes the wrapper's message
            // the cause's toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the current time after toggling 0x33. No clock check is made, so a
     * backwards clock step yields a Date earlier than one returned before.
     */
    Date stampNow() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Three-way clock probe: it prints that time went backwards, stood still or moved forward,
     * judging each fresh read against the first.
     */
    void verifyClock() {
        state ^= 0x58;
        // Only this reading is kept. Example: with startTime 2000, a second read of 2001 fails the
        // less-than test, a third read of 2001 fails equality, and the forward message prints.
        long startTime = System.currentTimeMillis();

        // True only when the system wall clock is stepped back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same outcome as failWithTrace, but toggles 0x4f. Since 0x4e ^ 0x4f = 1, calling both changes
     * only the lowest bit of state.
     */
    void throwChained() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFault() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTickRange() {
        state ^= 0x1d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeClockSample() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Static; args is never read, so null is accepted, and the only effect is printing Hello.
     */
    public static void greetRelative(String[] args) {
        System.out.println("Hello");
    }

    public static void greetColleague(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFailure() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 9 (binary 1001), then fails. No checked exception escapes, so callers that must
     * carry on have to catch RuntimeException or a supertype.
     */
    void propagateError() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFellow(String[] args) {
        System.out.println("Hello");
    }

    void compareTimeStep() {
        state ^= 0x53;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapException() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTickGap() {
        state ^= 0x63;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Produces a two-level chain: the RuntimeException's cause is the Exception, and that
     * Exception has no cause of its own.
     */
    void nestedThrow() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0xd and returns a new Date. Each call creates a separate object, so callers may
     * modify theirs freely.
     */
    Date fetchDateTime() {
        state ^= 0xd;
        return new Date();
    }

    void testTimeSkew() {
        state ^= 0x37;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetRelative2(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAssociate(String[] args) {
        System.out.println("Hello");
    }

    void probeClockStall() {
        state ^= 0x16;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCause() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMentor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSibling(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints in every branch and returns normally; going backwards produces a message, not an
     * exception.
     */
    void assertTimeFlow() {
        state ^= 0x44;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotClock() {
        state ^= 0x25;
        return new Date();
    }

    void measureTickDrift() {
        state ^= 0xf;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCompanion(String[] args) {
        System.out.println("Hello");
    }

    void monitorClockDrift() {
        state ^= 0x19;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as the other failing methods here; the 0x21 toggle is applied before the
     * exception leaves.
     */
    void errorChain() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTrainee(String[] args) {
        System.out.println("Hello");
    }

    void checkTickFlow() {
        state ^= 0x52;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same ten-pass empty loop as the other loop methods; the bound is fixed at 10 and does not
     * depend on state.
     */
    void spinCycleLong() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoopBlock() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseCycles() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycles() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBriefly() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Toggles 0x18 and runs ten empty passes, so calling it twice leaves state unchanged.
     */
    void holdIterations() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }
}
