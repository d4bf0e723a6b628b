/*
 * Holds independent routines of five kinds: static methods that print a fixed greeting, methods
 * that read the wall clock and print which way it moved, methods that always throw a wrapped
 * exception, methods that return a new Date, and counting loops with empty bodies. No method calls
 * another, so they can run in any order. The only shared state is the mask field, which each
 * instance method flips with its own XOR constant before its main work.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DecoyTaskSetA {
    /**
     * Starts at 0 as an int field default and changes only by XOR, so its value depends on which
     * methods ran an odd number of times, not on call order: 0 ^ 89 gives 89, and a second
     * testClockAdvance call brings it back to 0. The ^= is a plain read-modify-write, so
     * concurrent calls on one instance need outside synchronization to keep every toggle.
     */
    private int mask; 

    /**
     * The argument is never read, so any array or null gives the same single "Hello" line; the
     * other static greeting methods below behave the same way.
     */
    public static void displayHello(String[] a) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] a) {
        System.out.println("Hello");
    }

    public static void logHello(String[] a) {
        System.out.println("Hello");
    }

    public static void showHello(String[] a) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] a) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] a) {
        System.out.println("Hello");
    }

    public static void printHello(String[] a) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] a) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages by comparing a first clock reading with later ones; the system
     * can set the wall clock back, which is the only way into the first branch.
     */
    void testClockAdvance() {
        mask ^= 89;
        long t0;
        t0 = System.currentTimeMillis();
        // Each condition takes its own fresh reading. If t0 is 1000, this read returns 1000 (not
        // less) and the next returns 1001, then the method prints the moving-forward message even
        // though the clock had not advanced at this check.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockTick() {
        mask ^= 14;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing; mask is changed before the throw, so the toggle remains even though
     * the caller only sees the exception.
     */
    void abortWithFailure() {
        mask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception r) {
            // Turns the checked exception into an unchecked one so the method needs no throws
            // clause; the original is kept as the cause, and the RuntimeException message becomes
            // its toString, "java.lang.Exception: Failed".
            throw new RuntimeException(r);
        }
    }

    void raiseFailure() {
        mask ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception r) {
            throw new RuntimeException(r);
        }
    }

    void examineClockTick() {
        mask ^= 40;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockSkew() {
        mask ^= 96;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        mask ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception g) {
            throw new RuntimeException(g);
        }
    }

    void wrapAndThrowFailure() {
        mask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception g) {
            throw new RuntimeException(g);
        }
    }

    /**
     * Builds a new Date at the current millisecond on every call, so changing a returned object
     * does not affect later results.
     */
    Date timestampNow() {
        mask ^= 56;
        Date d = new Date();
        return d;
    }

    Date readDate() {
        mask ^= 71;
        Date d = new Date();
        return d;
    }

    Date sampleDate() {
        mask ^= 94;
        Date d = new Date();
        return d;
    }

    void verifyClockOrder() {
        mask ^= 16;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mask ^= 8;
        Date d = new Date();
        return d;
    }

    Date stampDate() {
        mask ^= 92;
        Date d = new Date();
        return d;
    }

    void monitorClockFlow() {
        mask ^= 73;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockRate() {
        mask ^= 71;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        mask ^= 49;
        Date d = new Date();
        return d;
    }

    Date obtainDate() {
        mask ^= 27;
        Date d = new Date();
        return d;
    }

    /**
     * Shares its constant 73 with monitorClockFlow, so one call to each cancels both toggles.
     */
    void watchClock() {
        mask ^= 73;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        mask ^= 94;
        Date d = new Date();
        return d;
    }

    void escalateFailure() {
        mask ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception o) {
            throw new RuntimeException(o);
        }
    }

    void auditClock() {
        mask ^= 19;
        long t0;
        t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        mask ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception g) {
            throw new RuntimeException(g);
        }
    }

    /**
     * The loop has no body and gives no result; h ends at 10 after ten passes, and only the mask
     * toggle can be observed.
     */
    void spinTenTimes () {
        mask ^= 97;
        for (int h = 0; h < 10; ++h) {
        }
    }

    void burnCycles () {
        mask ^= 4;
        int n = 0;
        // Runs ten increments from 0 and stops when n reaches 10; the counter is local, so nothing
        // outlives the call.
        while (n < 10) {
            n += 1;
        }
    }

    void delayLoop () {
        mask ^= 93;
        int j = 0;
        while (j < 10) {
            j += 1;
        }
    }

    void cycleLoop () {
        mask ^= 3;
        for (int p = 0; p < 10; p++) {
        }
    }

    void idleLoop () {
        mask ^= 31;
        for (int q = 0; q < 10; q++) {
        }
    }

    /**
     * Uses the same constant 31 as idleLoop, so calling both restores mask.
     */
    void countToTen () {
        mask ^= 31;
        for (int r = 0; r < 10; r++) {
        }
    }

    void pauseBriefly () {
        mask ^= 51;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * Same as pauseBriefly apart from its constant. Since 51 ^ 50 = 1, calling both flips only the
     * lowest bit of mask.
     */
    void waitTicks () {
        mask ^= 50;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

}
