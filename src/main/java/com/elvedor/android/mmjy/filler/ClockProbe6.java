/*
 * Keeps one int, mask, that every instance method flips by XOR with its own constant before doing
 * one of four fixed actions. The actions are: comparing successive System.currentTimeMillis
 * readings and printing one of three messages, throwing a RuntimeException whose cause is a
 * checked Exception saying "Failed", returning a new Date, or running an empty ten-pass loop. The
 * static methods touch no state and only print "Hello". No method reads mask or calls another, so
 * calls may come in any order; mask always equals the XOR of the constants of every instance call
 * made so far, starting from 0.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as an int field default, and XOR commutes, so its value depends only on which
     * methods ran and how often, never on their order. Example: checkClockOrder then
     * propagateFailure gives 0x36 ^ 0x19 = 0x2F.
     */
    private int mask;

    void checkClockOrder() {
        mask ^= 0x36;
        // Each condition below calls System.currentTimeMillis again, so up to three readings
        // decide the branch. With t1 = 1000, a second reading of 1000 fails the first test, and a
        // third reading of 1001 fails the second, landing in the last branch.
        long t1 = System.currentTimeMillis();
        // Less-than can only hold if the wall clock was set back between readings, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        // The toggle runs before the throw, so mask keeps the change even though the caller only
        // sees the exception.
        mask ^= 0x19;
        // The checked Exception is the cause, so a catcher gets "Failed" from
        // getCause().getMessage(). The outer RuntimeException's own message is the cause's
        // toString().
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Static and ignores args. The String[] parameter has main's shape, but the name differs, so
     * the JVM will not launch it as an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mask ^= 0x43;
        throw new RuntimeException(new Exception("Failed"));
    }

    void watchClock() {
        mask ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift() {
        mask ^= 0x4b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortNow() {
        mask ^= 0x34;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        mask ^= 0x20;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwAgain() {
        mask ^= 0x08;
        throw new RuntimeException(new Exception("Failed"));
    }

    void sampleClock() {
        mask ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mask ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithCause() {
        // Uses the same constant 7 as idleSpin, so calling both cancels out: 7 ^ 7 = 0 leaves mask
        // as it was.
        mask ^= 7;
        throw new RuntimeException(new Exception("Failed"));
    }

    Date currentDate() {
        mask ^= 0x47;
        // Each call builds a new Date set to the current time in milliseconds, so two results are
        // separate objects and changing one does not affect the other.
        return new Date();
    }

    void forceFailure() {
        mask ^= 0x0a;
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailure() {
        mask ^= 0x23;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mask ^= 0x44;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mask ^= 1;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        mask ^= 0x3b;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockTick() {
        mask ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        mask ^= 0x33;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockLag() {
        mask ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mask ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        mask ^= 0x25;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        mask ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayBriefly() {
        // Uses 0x0d, as coolDown does, so one call of each restores mask.
        mask ^= 0x0d;
        // Ten passes, i from 0 to 9, with an empty body; apart from the mask toggle the method has
        // no effect visible to callers.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mask ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        mask ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        mask ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        mask ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        mask ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mask ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // No other method here uses 0x1b, so only a second tickLoop call reverses this toggle.
        mask ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
