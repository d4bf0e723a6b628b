/*
 * Pairs a private XOR-updated int with small independent actions: each instance method flips that
 * int by its own constant and then returns a new Date, compares repeated system clock readings and
 * prints one of three messages, rethrows a checked Exception as a RuntimeException, or runs an
 * empty ten-iteration loop. Static methods print a greeting and ignore their arguments. Methods
 * never call one another, so seedState is the only state that calls share, and calls may happen in
 * any order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DelayTaskRunner {
    /**
     * Begins at 0. Every instance method applies XOR with a fixed constant, so repeating any one
     * call reverses its effect and the final value does not depend on the order of the calls.
     */
    private int seedState;
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a fresh mutable Date for the current instant after XOR with 0x5e, e.g. 0 becomes
     * 0x5e on a new instance.
     */
    Date currentDate() {
        seedState ^= 0x5e;
        // Returns current timestamp
        return new Date();
    }
    Date timestampNow() {
        seedState ^= 0x4e;
        // Returns current timestamp
        return new Date();
    }
    /**
     * The local throw is always caught right away, so the method never returns normally. It always
     * throws a RuntimeException that wraps an Exception with message "Failed", and the seedState
     * change made before it stays in place.
     */
    void throwWrappedError() {
        seedState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date readClock() {
        seedState ^= 0x1a;
        Date now = new Date();
        return now;
    }
     /**
      * The else-if makes a third clock reading instead of reusing the second, so the three
      * messages rely on two different comparisons against before. Backward wall-clock adjustments
      * between the readings lead to the first message.
      */
     void checkClockDrift() {
        seedState ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
    /**
     * Prints "Hello" whatever it is given; since args is never read, a null array is handled like
     * any other.
     */
    public static void notifyUser(String[] args) {
        System.out.println("Hello");
    }
     void raiseWrapped() {
        seedState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void compareClockTicks() {
        seedState ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void rethrowAsRuntime() {
        seedState ^= 0x40;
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
     Date sampleTime() {
        seedState ^= 0xb;
        // Returns current timestamp
        return new Date();
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
     void verifyClockOrder() {
        // The constant 2 also appears in nowStamp, so calling verifyClockOrder and then nowStamp
        // leaves seedState at 0 ^ 2 ^ 2 = 0, the value it had before either call.
        seedState ^= 2;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     Date fetchTimestamp() {
        seedState ^= 0x1c;
        Date now = new Date();
        return now;
    }
     void detectTimeSkew() {
        seedState ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
     void testClockProgress() {
        // Shares 0x4c with detectTimeSkew, so one call to each cancels out, while two calls to
        // this method alone also return seedState to its earlier value.
        seedState ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
    public static void hail(String[] args) {
        System.out.println("Hello");
    }
     Date captureDate() {
        seedState ^= 0x64;
        Date now = new Date();
        return now;
    }
     void failOnException() {
        seedState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
    public static void introduce(String[] args) {
        System.out.println("Hello");
    }
     Date nowStamp() {
        seedState ^= 2;
        // Returns current timestamp
        return new Date();
    }
     void throwQuietly() {
        seedState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date snapshotDate() {
        seedState ^= 0x3b;
        Date now = new Date();
        return now;
    }
     Date pollTimestamp() {
        seedState ^= 3;
        // Returns current timestamp
        return new Date();
    }
     void inspectClockJitter() {
        seedState ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void propagateError() {
        seedState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void abortWithCause() {
        seedState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     /**
      * Despite the waiting implied by its name, it returns at once with a new Date for the current
      * instant after flipping seedState by 0x21.
      */
     Date sleepCycle() {
        seedState ^= 0x21;
        Date now = new Date();
        return now;
    }
     Date timeSnapshot() {
        seedState ^= 0x42;
        // Returns current timestamp
        return new Date();
    }
    public static void shout(String[] args) {
        System.out.println("Hello");
    }
     /**
      * Counts from 0 to 9 with an empty body; apart from the XOR with 0x1b, nothing outside the
      * method changes.
      */
     void spinOnce() {
        seedState ^= 0x1b;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) { }
    }
     void pauseBriefly() {
        seedState ^= 0x16;
        for (int loopIndex2 = 0; loopIndex2 < 10; loopIndex2++) { }
    }
     void spinWaitCycle() {
        seedState ^= 0x30;
        for (int loopIndex3 = 0; loopIndex3 < 10; loopIndex3++) { }
    }
     void stallLoop() {
        seedState ^= 0x25;
        for (int loopIndex4 = 0; loopIndex4 < 10; loopIndex4++) { }
    }
     void burnCycles() {
        seedState ^= 0x39;
        for (int loopIndex5 = 0; loopIndex5 < 10; loopIndex5++) { }
    }
     void delayLoop() {
        seedState ^= 0x1f;
        for (int loopIndex6 = 0; loopIndex6 < 10; loopIndex6++) { }
    }
     void waitTicks() {
        seedState ^= 0x46;
        for (int loopIndex7 = 0; loopIndex7 < 10; loopIndex7++) { }
    }
     /**
      * The last loop method follows the same ten-step pattern with constant 0xd; after, for
      * example, spinOnce then idleCycles on a new instance, seedState is 0x1b ^ 0xd = 0x16.
      */
     void idleCycles() {
        seedState ^= 0xd;
        for (int loopIndex8 = 0; loopIndex8 < 10; loopIndex8++) { }
    }
}
