/*
 * Probes the system clock and hands out timestamps, alongside helpers that print a fixed greeting,
 * always throw a wrapped exception, or run an empty loop. Every instance method first flips bits
 * of the shared tickState field by XOR with its own constant and then does its work. Because XOR
 * is order-independent, the field's value depends only on how many times each method ran, not on
 * the order of calls. The clock checks take one millisecond reading and compare later readings
 * against it, printing whether time went backward, stood still or moved forward. The static
 * greeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and is changed only by XOR, so a second call of the same method undoes the
     * first; for example, currentDate gives 0x10, then nowDate gives 0x10 ^ 0x32 = 0x22, then
     * currentDate again gives 0x32.
     */
    private int tickState;
    /**
     * Prints Hello on its own line; args is never read, so null or an empty array both work.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    /**
     * Each call builds a new Date holding the wall-clock time, to the millisecond, at the moment
     * of construction.
     */
    Date currentDate() { tickState ^= 0x10; return new Date(); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    Date nowDate() { tickState ^= 0x32; return new Date(); }
    /**
     * Reports how the wall clock moved between back-to-back reads; its only effects are the
     * tickState toggle and one printed line.
     */
    void checkClockSkew() {
        tickState ^= 0x39;
        // System.currentTimeMillis is wall-clock time and can step backward when the system time
        // is adjusted, which is the case the first branch reports.
        long t1 = System.currentTimeMillis();
        // Each condition calls the clock again, so the equality test below sees a third reading,
        // not the one just compared; with t1 = 1000, a second read of 1000 and a third of 1000
        // print the stood-still line.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither test matched, which includes a third reading that moved
            // back below t1 after the second read passed, for example 1000, then 1001, then 999.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Repeats the read-and-compare sequence of checkClockSkew and differs only in its XOR
     * constant, so a change to the comparison logic has to be made in each check method
     * separately.
     */
    void checkClockTick() {
        tickState ^= 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateFresh() { tickState ^= 0x24; return new Date(); }
    public static void sayHelloEarly(String[] args) { System.out.println("Hello"); }
    void checkClockMonotonic() {
        tickState ^= 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift() {
        tickState ^= 0x27;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() { tickState ^= 0x13; return new Date(); }
    public static void sayHelloSoftly(String[] args) { System.out.println("Hello"); }
    public static void sayHelloLoudly(String[] args) { System.out.println("Hello"); }
    void checkClockShift() {
        tickState ^= 0x49;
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
     * Never returns normally. A checked Exception with message Failed is created and caught at
     * once, then rethrown as a RuntimeException whose cause is that exception. Callers therefore
     * need no throws clause, and getCause returns the original.
     */
    void failWithWrapped() {
        // The toggle runs before the throw, so the state change persists even though the caller
        // receives an exception.
        tickState ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    /**
     * Shares the constant 0x37 with wrapFailure and checkClockSpan, so any two of those three
     * calls cancel in tickState; from 0, checkClockOrder then checkClockSpan leaves 0, and adding
     * wrapFailure leaves 0x37.
     */
    void checkClockOrder() {
        tickState ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDate() { tickState ^= 0x36; return new Date(); }
    void checkClockRate() {
        tickState ^= 0x06;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateCurrent() { tickState ^= 0x35; return new Date(); }
    /**
     * Same wrap-and-throw pattern as failWithWrapped; all these methods use the message Failed, so
     * a caller can tell them apart only by stack trace.
     */
    void raiseWrapped() {
        tickState ^= 0x09;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    void throwWrapped() {
        tickState ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    public static void sayHelloBriefly(String[] args) { System.out.println("Hello"); }
    void wrapFailure() {
        tickState ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    Date captureDate() { tickState ^= 0x44; return new Date(); }
    void checkClockSpan() {
        tickState ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowWrapped() {
        tickState ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    public static void sayHelloQuietly(String[] args) { System.out.println("Hello"); }
    public static void sayHelloBriefly2(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFully(String[] args) { System.out.println("Hello"); }
    void checkClockPhase() {
        tickState ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGap() {
        tickState ^= 0x2d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalFailure() {
        tickState ^= 0x1b;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    public static void sayHelloWarmly(String[] args) { System.out.println("Hello"); }
    void reportFailure() {
        tickState ^= 0x62;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    void checkClockStep() {
        tickState ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWithWrapped() {
        tickState ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception x) { throw new RuntimeException(x); }
    }
    /**
     * Runs ten empty iterations and returns. It neither sleeps nor yields, and its only lasting
     * effect is the tickState toggle.
     */
    void spinWait() { tickState ^= 0x2a; for (int i = 0; i < 10; i++) { } }

    void pauseBriefly() { tickState ^= 0x57; for (int i = 0; i < 10; i++) { } }

    void idleLoop() { tickState ^= 0x28; for (int i = 0; i < 10; i++) { } }

    /**
     * Last of the empty-loop helpers; the counter i is local and discarded, and the method always
     * returns normally.
     */
    void waitBriefly() { tickState ^= 0x5e; for (int i = 0; i < 10; i++) { } }
}
