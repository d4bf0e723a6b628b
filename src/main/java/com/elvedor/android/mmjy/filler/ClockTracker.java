/*
 * Carries one int, mask, that each instance method XORs with its own constant before acting. The
 * actions are comparing consecutive System.currentTimeMillis readings and printing one of three
 * lines, returning a new Date, running an empty ten-pass loop, or throwing a RuntimeException
 * whose cause is a checked Exception with message "Failed". Several throwing methods put the throw
 * in a try block that catches and rethrows the same object. The static methods take an array named
 * tick, ignore it and print "Hello". No method reads mask or calls another, so any call order is
 * allowed.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockTracker {
    /**
     * Starts at 0. Because every update is an XOR, mask is the XOR of the constants of all
     * instance calls so far, including calls that ended by throwing. Example: readDate (0x19) then
     * compareClock (0x19) gives 0.
     */
    private int mask;

    public static void printGreeting(String[] tick) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mask ^= 0x11;
        try {
            // The catch always matches, because the try throws a RuntimeException. Rethrowing the
            // same reference keeps the original stack trace and the "Failed" cause.
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException e) {
            throw e;
        }
    }

    void inspectClock() {
        mask ^= 0x2e;
        // start is read once, and each comparison below takes a new reading. Trace: start = 500, a
        // second reading of 500 is not less, a third reading of 500 equals it, so "Time stood
        // still!" prints.
        long start = System.currentTimeMillis();
        // Only a backward step of the system clock, such as a manual time change, makes this true,
        // because currentTimeMillis reports wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTwice() {
        mask ^= 0x61;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayGreeting(String[] tick) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mask ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        mask ^= 0x0b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapQuietly() {
        mask ^= 0x0c;
        try {
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException e) {
            throw e;
        }
    }

    Date readDate() {
        mask ^= 0x19;
        return new Date();
    }

    public static void sayHi(String[] tick) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mask ^= 0x15;
        return new Date();
    }

    void checkClockTick() {
        mask ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        mask ^= 0x2b;
        // With no try block, the result is the same as in the wrapped variants: the caller
        // receives a RuntimeException whose getCause() is an Exception with message "Failed".
        throw new RuntimeException(new Exception("Failed"));
    }

    void pauseBriefly() {
        mask ^= 0x40;
        // Ten empty passes, i from 0 to 9; mask is the only field affected.
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithCause() {
        mask ^= 0x59;
        try {
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException e) {
            throw e;
        }
    }

    Date snapshotDate() {
        mask ^= 0x28;
        return new Date();
    }

    void throwChecked() {
        mask ^= 0x44;
        // Only the unchecked RuntimeException leaves the method. The checked Exception travels as
        // its cause, which is why no throws clause is needed.
        throw new RuntimeException(new Exception("Failed"));
    }

    void failQuietly() {
        mask ^= 0x3f;
        try {
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException e) {
            throw e;
        }
    }

    void idleSpin() {
        mask ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello(String[] tick) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mask ^= 0x0f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mask ^= 0x24;
        try {
            throw new RuntimeException(new Exception("Failed"));
        } catch (RuntimeException e) {
            throw e;
        }
    }

    void raiseFault() {
        mask ^= 0x5e;
        throw new RuntimeException(new Exception("Failed"));
    }

    void testClockSkew() {
        mask ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] tick) {
        System.out.println("Hello");
    }

    public static void showHello(String[] tick) {
        System.out.println("Hello");
    }

    void throwNested() {
        mask ^= 6;
        throw new RuntimeException(new Exception("Failed"));
    }

    void checkClockStall() {
        mask ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // Shares 0x12 with checkClockStall, so calling both leaves mask unchanged.
        mask ^= 0x12;
        return new Date();
    }

    /**
     * Ignores tick. Because the method is not named main, it is not a launch entry point despite
     * the String[] signature.
     */
    public static void greetUser(String[] tick) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] tick) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mask ^= 0x2a;
        throw new RuntimeException(new Exception("Failed"));
    }

    void forceFailure() {
        mask ^= 0x56;
        throw new RuntimeException(new Exception("Failed"));
    }

    void burnCycles() {
        mask ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greetLate(String[] tick) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mask ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mask ^= 0x5f;
        throw new RuntimeException(new Exception("Failed"));
    }

    void spinOnce() {
        // 0x4f appears only here in this class, so only a second spinOnce call reverses this
        // toggle.
        mask ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        mask ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void compareClock() {
        // The outcome is only printed to standard output and nothing is returned, so callers
        // cannot tell which branch ran.
        mask ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
