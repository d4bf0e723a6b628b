/*
 * Each method toggles one private int with XOR before doing a small self-contained action. The
 * actions are building a Date, printing a verdict on three wall-clock readings, printing "Hello",
 * throwing a wrapped exception, or counting through an empty loop. No method calls another, and
 * none reads state back, so calls may come in any order. The only thing calls share is the running
 * XOR in state, which depends only on how many times each method has run, never on their order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe {
    
    /**
     * Starts at 0 and is changed only by XOR with per-method constants, so its value after any
     * calls is the XOR of every constant applied an odd number of times. For example, takeDate
     * then makeDate gives 0 ^ 0x16 ^ 0xe = 0x18.
     */
    private int state;
    
     /**
      * Toggles state, then returns a new Date built from the current wall-clock time. Every call
      * yields a separate object, so callers may change it without affecting later results.
      */
     Date takeDate() {
        state ^= 0x16;
        return new Date();
    }
    
     void checkClockDrift() {
        state ^= 0x1c;
        // The two readings come back to back from the wall clock, which can be adjusted. Because
        // of that, end is not guaranteed to be at or after start.
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        // Only a backward clock step between the two readings reaches this branch.
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This compares a third, fresh reading with start rather than reusing end. With start
            // = 1000 and end = 1000, a third reading of 1000 prints "stood still" and a third
            // reading of 1001 prints "moving forward".
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
    /**
     * Prints "Hello" to standard output and ignores args entirely, so a null or empty array
     * behaves the same. The other static greeting methods in this class have identical bodies.
     */
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }
    
     Date makeDate() {
        state ^= 0xe;
        return new Date();
    }
    
     /**
      * Always ends by throwing; the XOR on the line above has already taken effect and is not
      * undone.
      */
     void failWithException() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause.
            // Because the wrapper takes only the cause, its message becomes the cause's
            // toString(), "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }
    
     void raiseFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void compareClockTime() {
        // This uses the same constant as raiseFailure, so one call of each leaves state as it was:
        // 0x3a ^ 0x3a = 0.
        state ^= 0x3a;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     Date readDate() {
        state ^= 0x33;
        return new Date();
    }
    
     Date generateDate() {
        state ^= 0x51;
        return new Date();
    }
    
    public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }
    
     void verifyClockOrder() {
        state ^= 0x63;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }
    
     Date fetchDate() {
        state ^= 0x10;
        return new Date();
    }
    
    public static void logHello(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void emitHello(final String[] args) {
        System.out.println("Hello");
    }
    
     Date snapshotDate() {
        state ^= 0xc;
        return new Date();
    }
    
     void throwWrapped() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void inspectClock() {
        state ^= 0x4f;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     Date captureDate() {
        state ^= 0x42;
        return new Date();
    }
    
    public static void outputHello(final String[] args) {
        System.out.println("Hello");
    }
    
     void reportClockSkew() {
        state ^= 0x12;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void triggerFailure() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date sampleDate() {
        state ^= 0x15;
        return new Date();
    }
    
    public static void broadcastHello(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceHello(final String[] args) {
        System.out.println("Hello");
    }
    
     Date buildDate() {
        state ^= 0x29;
        return new Date();
    }
    
    public static void welcomeUser(final String[] args) {
        System.out.println("Hello");
    }
    
     void detectTimeJump() {
        state ^= 0x3d;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void forceFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void abortWithError() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void measureTimeDrift() {
        state ^= 0x19;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void probeClockSkew() {
        state ^= 0x34;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
    public static void salute(final String[] args) {
        System.out.println("Hello");
    }
    
     void spinDelay() {
        state ^= 8;
        // The loop counts i from 0 to 9 and has no body, so the state toggle is this method's only
        // lasting effect.
        for (int i = 0; i<10; i++) {    }
    }
    
     void idleLoop() {
        state ^= 0x10;
        for (int i = 0; i<10; i++) {    }
    }
    
     void burnCycles() {
        state ^= 0x13;
        for (int i = 0; i<10; i++) {    }
    }
    
     /**
      * The pattern matches the three methods above: toggle by the method's own constant, then loop
      * ten times without side effects.
      */
     void pauseBriefly() {
        state ^= 0x14;
        for (int i = 0; i<10; i++) {    }
    }
}
