/*
 * Groups four kinds of small instance probes. Each first XORs a method-specific constant into the
 * private state field, then does one thing: builds a Date for the current moment, compares
 * successive System.currentTimeMillis readings and prints which way the clock seemed to move,
 * throws a checked Exception wrapped in a RuntimeException, or runs an empty ten-step loop. The
 * static methods only print "Hello" and touch no state. No method calls another, so call order
 * matters only to the running XOR value of state. Applying the same constant again flips that
 * value back.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe4 {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Always ends by throwing. The checked Exception is caught straight away and rethrown wrapped,
     * so callers see an unchecked RuntimeException whose cause carries the message "Failed", and
     * the method needs no throws clause.
     */
    void wrapAndThrow() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally. abortWithFailure uses the same 0x3e, so calling both starting from
        // state 0 leaves state at 0 again.
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the current wall-clock time in milliseconds; nothing is
     * cached between calls.
     */
    Date currentDate() {
        state ^= 0x27;
        return new Date();
    }

    /**
     * Reads the clock up to three times, and each comparison takes a fresh reading against the
     * first, so the two tests can see different values. With t1 = 1000, a second read of 1000
     * fails the less-than test, a third read of 1001 then fails the equality test, and the forward
     * message is printed.
     */
    void checkClockMonotonic() {
        state ^= 0x46;
        long t1 = System.currentTimeMillis();
        // The less-than branch is reachable because currentTimeMillis follows the system wall
        // clock, which can be set backward between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockOrdering() {
        state ^= 0x3b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x39;
        return new Date();
    }

    Date captureNow() {
        state ^= 0x45;
        return new Date();
    }

    void throwWrappedFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array, or null, gives the same single line of output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        state ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0xe;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        state ^= 0x31;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAloud(String[] args) {
        System.out.println("Hello");
    }

    void auditClockDrift() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x16;
        return new Date();
    }

    void abortWithFailure() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockOrder() {
        state ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady() {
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

    void propagateFailure() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockJitter() {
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

    void failFast() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 0xe with fetchDate, so one call to each cancels out in state. Likewise
     * verifyClockSteady and watchClockJitter share 0x33, and raiseFailure and failFast share 0x3a.
     */
    void testTimeProgress() {
        state ^= 0xe;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        state ^= 0x2c;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the ten iterations change nothing observable. The XOR above is
     * the method's only effect, and the loop sets no delay of any measured length.
     */
    void spinIdle() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {

        }
    }

    void runEmptyLoop() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * As with the other loop probes, calling this twice in a row restores state, since 0x52 XOR
     * 0x52 is 0.
     */
    void spinWait() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {

        }
    }
}
