/*
 * Holds small instance methods that each first XOR a fixed constant into checksum and then do one
 * fixed action: return a new Date, compare three wall-clock readings and print a verdict, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static print
 * methods touch no state and only write Hello. No method calls another, so no call order is
 * required. Because XOR is commutative and self-inverse, checksum after any run of calls depends
 * only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockSkewProbe {

    /**
     * Starts at 0 as an int field default, and every constant XORed in is below 0x80, so it always
     * stays in 0..0x7f; example: peekDate then probeClockSkew gives 0x27 ^ 0x5e = 0x79, and
     * calling peekDate again removes the 0x27 and leaves 0x5e.
     */
    private int checksum;

    Date peekDate() {
        checksum ^= 0x27;
        // Each call builds a separate Date holding the current time in milliseconds, so two calls
        // never return the same object.
        return new Date();
    }

    void probeClockSkew() {
        checksum ^= 0x5e;
        // The clock is read three times, once for t0 and once more in each condition; example: t0
        // = 1000, the first check reads 1000 (not less), the second reads 1001 (not equal), so the
        // last branch prints. currentTimeMillis follows the wall clock, which can be set
        // backwards, so the first branch is reachable.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockJitter() {
        checksum ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void probeClockHalt() {
        checksum ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date sampleDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    void raiseDirect() {
        // The XOR runs before the throw, so the change stays in checksum even though this method
        // never returns normally.
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked RuntimeException lets the method omit a throws clause; the
            // "Failed" Exception is reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksum ^= 0xd;
        return new Date();
    }

    void raiseNested() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    void raiseChained() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDate() {
        checksum ^= 0x43;
        return new Date();
    }

    void raiseTwice() {
        // Uses the same constant as probeClockLag, so calling both nets 0x50 ^ 0x50 = 0 change to
        // checksum.
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        // args is never read, so a null or empty array is accepted.
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseAgain() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum ^= 0x5f;
        return new Date();
    }

    void raiseEnclosed() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void probeClockDrift() {
        checksum ^= 0x3c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseBoxed() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockShift() {
        checksum ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapper() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        checksum ^= 0x38;
        return new Date();
    }

    void probeClockGap() {
        checksum ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void probeClockLag() {
        checksum ^= 0x50;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        checksum ^= 0x5c;
        // The loop body is empty and only i changes, so the XOR above is the call's only lasting
        // effect.
        for (int i = 0; i < 10; i++) ;
    }

    void idleWait() {
        // 0x35 is shared with raiseNested and stallWait, so any two of these three calls undo each
        // other in checksum.
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseWait() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) ;
    }

    void stallWait() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) ;
    }

    void holdWait() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) ;
    }

    void sleepWait() {
        checksum ^= 0x5;
        for (int i = 0; i < 10; i++) ;
    }

    void delayWait() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        // Like the other wait methods, this changes checksum only by its own constant, 0x2c.
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) ;
    }
}
