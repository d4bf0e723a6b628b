/*
 * Keeps one private int that every instance method flips by XOR with its own fixed constant before
 * doing its main step. That step is one of four kinds: returning a new Date for the current time,
 * throwing a RuntimeException that wraps a checked Exception, printing which way the wall clock
 * moved between reads, or running an empty ten-step loop. The static methods print "Hello" and
 * neither read nor change the field. No call order is required, and the field is the only state
 * carried from one call to the next.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimestampTracker {

    /**
     * Starts at 0 and changes only through XOR, which undoes itself: running one method twice
     * restores the old value, and methods with equal constants cancel, e.g. raiseFault then
     * readDate gives 0 ^ 0x1d = 0x1d, then 0x1d ^ 0x1d = 0. Every constant here is below 0x80, so
     * the value always stays in 0..127 and never goes negative.
     */
    private int seed;

    void raiseFault() {
        seed ^= 0x1d;
        // The toggle above runs before the throw, so the field changes even though every call
        // fails. The caller gets a RuntimeException whose cause is the Exception with message
        // "Failed", so no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        seed ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or empty input makes no difference, and touches no instance state. It
     * has main's parameter type but not its name, so the JVM will not start a program here.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        seed ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        seed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        seed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        seed ^= 0x21;
        // Each call builds a separate Date set to the current time in milliseconds, so a caller
        // can mutate its result without affecting anyone else's. Two calls within the same
        // millisecond return equal values.
        return new Date();
    }

    Date readDate() {
        seed ^= 0x1d;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        seed ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        seed ^= 0x7;
        return new Date();
    }

    Date snapDate() {
        seed ^= 0x3d;
        return new Date();
    }

    Date peekDate() {
        seed ^= 0x51;
        return new Date();
    }

    Date getNow() {
        seed ^= 0x4b;
        return new Date();
    }

    void checkClockDrift() {
        seed ^= 0x17;
        long start = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the branch depends on two separate samples.
        // With start 1000, a second read of 1000 fails this test, and a third read of 1001 then
        // prints the forward message even though time had just looked frozen. This first branch
        // shows only if the wall clock is set back between reads.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void crashRun() {
        seed ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        seed ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getToday() {
        seed ^= 0x21;
        return new Date();
    }

    void stopRun() {
        seed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void reportError() {
        seed ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        seed ^= 0xb;
        return new Date();
    }

    Date queryDate() {
        seed ^= 0x19;
        return new Date();
    }

    void reportFailure() {
        seed ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStable() {
        seed ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        seed ^= 0x20;
        return new Date();
    }

    void triggerFault() {
        seed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        seed ^= 0x30;
        return new Date();
    }

    void triggerError() {
        seed ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void pauseOne() {
        seed ^= 0x19;
        // The body is empty, so the XOR above is the only lasting effect, and the ten steps
        // promise no particular delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        seed ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        seed ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        seed ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        seed ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napLoop() {
        // The field's final bits depend only on how many times each method ran: an odd count
        // leaves that constant applied, an even count removes it.
        seed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
