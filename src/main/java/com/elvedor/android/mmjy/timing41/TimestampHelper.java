/*
 * Keeps one private int that every instance method changes by XOR with a fixed constant, and pairs
 * each change with one of four plain actions: return a new Date, read the system clock twice and
 * print how the readings compare, throw a checked Exception and rethrow it wrapped in a
 * RuntimeException, or count through an empty ten-step loop. The static methods stand apart from
 * that int and only print a greeting. No method calls another, so the only state that calls share
 * is the XOR field, and no call order is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimestampHelper {
    /**
     * Starts at 0, the Java default for an int field. Each method flips the bits of its own
     * constant, and XOR is its own inverse, so the value depends only on which constants were
     * applied an odd number of times and not on the order of the calls.
     */
    private int mixState;
    /**
     * Worked example: on a new instance, one call leaves mixState at 0 ^ 0x58 = 0x58, and a second
     * call returns it to 0x58 ^ 0x58 = 0. Every call builds a new mutable Date, so a caller that
     * changes the result does not affect any other caller.
     */
    Date timestampNow() {
        mixState ^= 0x58;
        // Returns current timestamp
        return new Date();
    }
    /**
     * The args array is never read, so any array, including null, gives the same single printed
     * line; the same holds for every static greeting method below.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public  static void greet(String[] args) {
        System.out.println("Hello");
    }
    public  static void nudge(String[] args) {
        System.out.println("Hello");
    }
    public  static void announce(String[] args) {
        System.out.println("Hello");
    }
     /**
      * Storing the Date in a local before returning it gives the same result as the direct returns
      * in timestampNow and sampleTime; only the XOR constant differs.
      */
     Date readClock() {
        mixState ^= 0x13;
        Date now = new Date();
        return now;
    }
    /**
     * Each condition reads the clock again, so the first test compares a second reading with
     * before and the else-if compares a third one. "Time stood still!" therefore prints only when
     * the third reading still equals before. currentTimeMillis is wall-clock time, so the backward
     * branch can be taken if the system time is set back between readings.
     */
    void checkClockDrift() {
        mixState ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     /**
      * The checked Exception is always caught by its own catch block, so the method always ends by
      * throwing a RuntimeException whose cause carries the message "Failed". Because the XOR runs
      * before the throw, the field changes even though the call fails, and callers need no throws
      * clause.
      */
     void throwWrappedError() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void raiseWrapped() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void checkMonotonic() {
        mixState ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void rethrowAsRuntime() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void wrapAndThrow() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
    public  static void salute(String[] args) {
        System.out.println("Hello");
    }
     void verifyClockOrder() {
        mixState ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     Date sampleTime() {
        mixState ^= 0x21;
        // Returns current timestamp
        return new Date();
    }
    public  static void hail(String[] args) {
        System.out.println("Hello");
    }
     Date fetchTimestamp() {
        mixState ^= 0x55;
        Date now = new Date();
        return now;
    }
     Date currentStamp() {
        mixState ^= 0x24;
        // Returns current timestamp
        return new Date();
    }
     void detectTimeSkew() {
        mixState ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
    public  static void introduce(String[] args) {
        System.out.println("Hello");
    }
    public  static void wave(String[] args) {
        System.out.println("Hello");
    }
     Date captureDate() {
        mixState ^= 0x2d;
        Date now = new Date();
        return now;
    }
    public  static void broadcast(String[] args) {
        System.out.println("Hello");
    }
     void testClockProgress() {
        mixState ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void failOnException() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void auditClockSteps() {
        mixState ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
    public  static void publish(String[] args) {
        System.out.println("Hello");
    }
     Date nowStamp() {
        mixState ^= 0x1a;
        // Returns current timestamp
        return new Date();
    }
     void logClockState() {
        mixState ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {  System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == before) {System.out.println("Time stood still!");}
        else System.out.println("Ok, time still moving forward");
     }
     void throwChained() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     void propagateError() {
        // Uses 0x33, the same constant as checkClockDrift, so a call to each on the same instance
        // cancels out: 0 ^ 0x33 ^ 0x33 = 0.
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date snapshotDate() {
        mixState ^= 0xc;
        Date now = new Date();
        return now;
    }
     void abortWithCause() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // wrapping exception
            throw new RuntimeException(e);
        }
    }
     Date pollTimestamp() {
        mixState ^= 0x4e;
        // Returns current timestamp
        return new Date();
    }
     /**
      * Ten empty iterations with a method-local counter; apart from the XOR, the loop has no
      * effect that another method can see.
      */
     void idleSpin() {
        mixState ^= 0x4a;
        for (int loopIndex = 0; loopIndex < 10; loopIndex++) { }
    }
     void pauseBriefly() {
        mixState ^= 0x30;
        for (int loopIndex2 = 0; loopIndex2 < 10; loopIndex2++) { }
    }
     void spinWaitCycle() {
        mixState ^= 0x5a;
        for (int loopIndex3 = 0; loopIndex3 < 10; loopIndex3++) { }
    }
     void stallLoop() {
        mixState ^= 0x45;
        for (int loopIndex4 = 0; loopIndex4 < 10; loopIndex4++) { }
    }
     void burnCycles() {
        mixState ^= 0x28;
        for (int loopIndex5 = 0; loopIndex5 < 10; loopIndex5++) { }
    }
     /**
      * Same pattern as the other loop methods, with 0x3a as the only difference; any mix of these
      * calls leaves mixState as the XOR of the constants applied an odd number of times.
      */
     void spinFor() {
        mixState ^= 0x3a;
        for (int loopIndex6 = 0; loopIndex6 < 10; loopIndex6++) { }
    }
}
