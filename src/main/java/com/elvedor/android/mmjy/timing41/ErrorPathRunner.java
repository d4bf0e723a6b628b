/*
 * Holds a private int that each instance method XORs with a fixed constant before doing one simple
 * thing: creating and returning a Date, comparing successive readings of the system clock and
 * printing the outcome, throwing a RuntimeException that wraps a checked Exception, or running an
 * empty counted loop. Static greeting methods print one line and do not touch the field. No method
 * calls another, so errorState is the only state shared across calls, and its final value reflects
 * only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ErrorPathRunner {
    /**
     * Initially 0 by the Java default, and changed only by XOR, so applying the same constant
     * twice always restores the previous value.
     */
    private int errorState;
    /**
     * The argument array is ignored entirely, so passing null or an empty array still prints
     * exactly one line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
     /**
      * The try block throws a checked Exception that the matching catch always receives, so every
      * call ends with a RuntimeException whose cause has the message "Failed"; the XOR with 0x14
      * has already happened by then.
      */
     void throwWrappedError() {
        errorState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
     void raiseWrapped() {
        errorState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    public static void alertAll(String[] args) {
        System.out.println("Hello");
    }
     Date readClock() {
        errorState ^= 0x4d;
        Date now = new Date();
        return now;
    }
     void rethrowAsRuntime() {
        errorState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date sampleTime() {
        errorState ^= 5;
        // Returns current timestamp
        return new Date();
    }
     /**
      * The clock is read up to three times: once into before, once for the less-than test, and
      * again for the equality test if the first test fails. The equality message therefore depends
      * on a later reading than the one that failed the first test.
      */
     void checkClockDrift() {
        errorState ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void wrapAndThrow() {
        errorState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void compareClockTicks() {
        // 0x20 is also used by throwChained and propagateError. Applying it three times on a new
        // instance gives 0 ^ 0x20 ^ 0x20 ^ 0x20 = 0x20, so an odd number of these calls leaves bit
        // 0x20 set.
        errorState ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void verifyClockOrder() {
        errorState ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     Date fetchTimestamp() {
        errorState ^= 0x35;
        Date now = new Date();
        return now;
    }
     void failOnException() {
        errorState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void throwChained() {
        errorState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void propagateError() {
        errorState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     /**
      * Shares 0x1a with spinWaitCycle, so one call to each leaves errorState where it was, and
      * each call still returns its own new Date.
      */
     Date captureDate() {
        errorState ^= 0x1a;
        Date now = new Date();
        return now;
    }
    public static void hail(String[] args) {
        System.out.println("Hello");
    }
     void abortWithCause() {
        errorState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date nowStamp() {
        errorState ^= 0x2f;
        // Returns current timestamp
        return new Date();
    }
     void detectTimeSkew() {
        errorState ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     /**
      * Like the other wrapping methods, it always throws. A caller catching RuntimeException can
      * reach the original Exception through getCause, and the XOR with 0x23 is not undone by the
      * failure.
      */
     void failWithCause() {
        errorState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date snapshotDate() {
        errorState ^= 0x10;
        Date now = new Date();
        return now;
    }
     void testClockProgress() {
        errorState ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
    public static void broadcastNotice(String[] args) {
        System.out.println("Hello");
    }
     Date pollTimestamp() {
        errorState ^= 0x2d;
        // Returns current timestamp
        return new Date();
    }
     void abortChain() {
        errorState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     /**
      * Ten empty iterations; the XOR with 0x25 is the only effect visible outside the method.
      */
     void idleSpin() {
        errorState ^= 0x25;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) { }
    }
     void pauseBriefly() {
        errorState ^= 0x43;
        for (int loopIndex2 = 0; loopIndex2 < 10; loopIndex2++) { }
    }
     void spinWaitCycle() {
        errorState ^= 0x1a;
        for (int loopIndex3 = 0; loopIndex3 < 10; loopIndex3++) { }
    }
     void stallLoop() {
        errorState ^= 0x18;
        for (int loopIndex4 = 0; loopIndex4 < 10; loopIndex4++) { }
    }
     void burnCycles() {
        errorState ^= 0x3f;
        for (int loopIndex5 = 0; loopIndex5 < 10; loopIndex5++) { }
    }
     void delayLoop() {
        errorState ^= 0x45;
        for (int loopIndex6 = 0; loopIndex6 < 10; loopIndex6++) { }
    }
     void waitTicks() {
        errorState ^= 0x33;
        for (int loopIndex7 = 0; loopIndex7 < 10; loopIndex7++) { }
    }
     void idleCycles() {
        errorState ^= 6;
        for (int loopIndex8 = 0; loopIndex8 < 10; loopIndex8++) { }
    }
     void spinBriefly() {
        errorState ^= 0x19;
        for (int loopIndex9 = 0; loopIndex9 < 10; loopIndex9++) { }
    }
     void pauseCycles() {
        errorState ^= 0x5e;
        for (int loopIndex10 = 0; loopIndex10 < 10; loopIndex10++) { }
    }
     /**
      * The final loop method XORs 0xe and counts ten steps; for example, after idleCycles (6) then
      * stallCycles (0xe), a new instance holds 6 ^ 0xe = 8.
      */
     void stallCycles() {
        errorState ^= 0xe;
        for (int loopIndex11 = 0; loopIndex11 < 10; loopIndex11++) { }
    }
}
