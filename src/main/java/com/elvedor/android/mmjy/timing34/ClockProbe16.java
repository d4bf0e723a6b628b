/*
 * Gathers static methods that print Hello and instance methods that each toggle bits of the
 * private int seed with XOR before acting. The instance methods compare clock readings and print a
 * verdict, return a new Date, throw a RuntimeException wrapping a checked one, or run an empty
 * ten-step loop. Nothing calls anything else within the class, and seed is the only state they
 * share. Since XOR is order-independent and self-inverse, seed's value reflects only which methods
 * have run an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe16 {
    /**
     * Starts at 0. 0x24 is used by reportClockStall, spinLoop and waitCycles, so calling all three
     * once gives 0 ^ 0x24 ^ 0x24 ^ 0x24 = 0x24.
     */
    private int seed;

    /**
     * Prints Hello and ignores args, which may be null since it is never read. The ten static
     * methods below are identical.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void showHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello2(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves startMillis, then reads the clock freshly for each comparison, so the equality test
     * checks a later reading than the less-than test did. Trace: start 2000, reads of 2000 then
     * 2001 print the forward message. The seven methods below repeat this with their own
     * constants.
     */
    void reportClockDrift() {
        seed ^= 0x5;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        seed ^= 0xf;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAdvance() {
        seed ^= 0x1a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStall() {
        seed ^= 0x24;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockLag() {
        seed ^= 0x5b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        seed ^= 0x39;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * These readings follow the wall clock, so a time change between reads can make the backward
     * branch fire. 0x4c here is used by no other method in this class.
     */
    void reportClockPhase() {
        seed ^= 0x4c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSync() {
        seed ^= 0x7;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a separate Date set to the current millisecond, so mutating one does not
     * affect another. getLocalDate below differs only in its constant 0x50.
     */
    Date getCurrentDate() {
        seed ^= 0x17;
        return new Date();
    }

    Date getLocalDate() {
        seed ^= 0x50;
        return new Date();
    }

    /**
     * Toggles seed and then always throws. The checked Exception Failed is caught at once and
     * rethrown as the cause of an unchecked RuntimeException, so no throws clause is needed. seed
     * keeps its new value even though the call fails.
     */
    void throwFailure() {
        seed ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        seed ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        seed ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        seed ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrownFailure() {
        seed ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as throwFailure with 0xa. The caught exception becomes only the cause;
     * nothing is attached with addSuppressed.
     */
    void throwSuppressedFailure() {
        seed ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPropagatedFailure() {
        seed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure2() {
        seed ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        seed ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrownFailure2() {
        seed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the eleven throwing methods. The outer exception's message is the cause's toString,
     * so the plain text Failed comes from getCause().getMessage().
     */
    void throwPropagatedFailure2() {
        seed ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles seed with 0x24 and counts i from 0 to 9 with an empty body; the XOR is the only
     * lasting effect. The seven methods below share this shape.
     */
    void spinLoop() {
        seed ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldBriefly() {
        seed ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        seed ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        seed ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        seed ^= 0xf;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        seed ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        seed ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x39 here equals reportClockJitter's constant, so calling both once leaves seed unchanged.
     */
    void idleWait() {
        seed ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }
}
