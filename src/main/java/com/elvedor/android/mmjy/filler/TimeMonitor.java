/*
 * Groups four kinds of small members around one private int: static methods that print a fixed
 * greeting, clock checks that compare successive System.currentTimeMillis readings and print a
 * verdict, methods that always throw a RuntimeException wrapping a checked Exception, and methods
 * that return a fresh Date. Every instance method first XORs its own constant into counter.
 * Because XOR is commutative and self-inverse, the field's value depends only on whether each
 * constant has been applied an odd or even number of times, not on the order of calls. No call
 * order is required between any of the members.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Utility class for time and timestamp handling
 */
public class TimeMonitor {
    /**
     * Starts at 0, the int field default. Each instance method flips a fixed bit pattern, so
     * calling the same method twice restores the earlier value: 0 ^ 0x5c = 0x5c, then 0x5c ^ 0x5c
     * = 0.
     */
    private int counter;

    /** Prints Hello */
    public static void sayHello(String[] args){
        // Ignores args and writes one line to standard output. It touches no instance state, so it
        // runs without an object; the other static greeting methods below behave the same way.
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void greetUser(String[] args){
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void logHello(String[] args){
        System.out.println("Hello");
    }

    public static void emitHello(String[] args){
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args){
        System.out.println("Hello");
    }

    public static void writeHello(String[] args){
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args){
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void printMessage(String[] args){
        System.out.println("Hello");
    }

    /**
     * None of these greeting methods share state, so they can be called in any order or from any
     * class with access to this public type.
     */
    public static void showBanner(String[] args){
        System.out.println("Hello");
    }

    /** Compares fresh clock readings against an earlier one */
    void checkClockDrift() {
        // The XOR runs before any clock reading, so it applies whichever of the three messages
        // ends up printed.
        this.counter ^= 0x5c;
        // Baseline in milliseconds since the epoch. Each comparison below takes its own fresh
        // reading rather than reusing one, so up to three readings are taken.
        long start = System.currentTimeMillis();

        // The wall clock can be set backwards, so a later reading may be smaller than start; that
        // is the only way this branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second reading was not smaller and a third reading equals
            // start. For example, start 1000, second reading 1000 and third reading 1001 skip this
            // branch and print the forward message.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever a millisecond boundary passes between the first reading and the
            // third.
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Detects whether time moved backwards */
    void detectTimeReversal() {
        // Same three-reading comparison as checkClockDrift; only the constant XORed into counter
        // differs.
        this.counter ^= 0x5d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        this.counter ^= 0x1d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks chronological order of timestamps */
    void verifyClockOrder() {
        this.counter ^= 0x3c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Verifies clock keeps moving forward */
    void checkTimeSkew() {
        // The five clock checks use distinct constants (0x5c, 0x5d, 0x1d, 0x3c, 0x34), so no two
        // of them cancel each other.
        this.counter ^= 0x34;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Raises runtime error with cause */
    void crashWithCause() {
        // The XOR is committed before the throw, so it persists even though the method never
        // returns normally.
        this.counter ^= 0x4f;
        try {
            // The checked Exception is created and caught at once. It becomes the cause of the
            // RuntimeException, where callers can reach it through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in an unchecked exception lets the method omit a throws clause. Callers
            // must catch RuntimeException to continue past any of these failing methods.
            throw new RuntimeException(e);
        }
    }

    /** Propagates failure status */
    void propagateError() {
        this.counter ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Rethrows causal exception */
    void rethrowCause() {
        this.counter ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Terminates with runtime exception */
    void abortWithError() {
        this.counter ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        // 0x23 is also used by currentDate, so one call to each cancels out: 0 ^ 0x23 ^ 0x23 = 0.
        this.counter ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Creates error from cause */
    void signalFailure() {
        this.counter ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Wraps failure */
    void wrapFailure() {
        // 0x53 matches spinWait, so wrapFailure followed by spinWait leaves counter unchanged.
        this.counter ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Forces a crash */
    void forceFailure() {
        this.counter ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Throws exception immediately */
    void failWithRuntime() {
        this.counter ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        this.counter ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithError() {
        // 0x30 is shared with idleSpin and captureDate. Calling all three leaves 0x30, because an
        // odd number of applications keeps the bits set.
        this.counter ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits with busy-wait loop */
    void busyWait() {
        // 0x16 also appears in spinDelay, so calling busyWait and spinDelay together cancels out.
        this.counter ^= 0x16;
        // The body is empty and i is local, so the ten iterations change nothing visible; the XOR
        // above is the method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        this.counter ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Pauses execution */
    void pauseLoop() {
        this.counter ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.counter ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Empty loop to waste cycles */
    void spinDelay() {
        this.counter ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Busy processes in loop */
    void idleSpin() {
        this.counter ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Captures current timestamp */
    Date nowTimestamp() {
        // The flip happens before the Date is built, so it applies even if the caller discards the
        // result.
        this.counter ^= 0x33;
        // new Date() captures the current time to the millisecond. Each call returns a separate
        // object, so one caller mutating it does not affect another.
        return new Date();
    }

    /** Returns current time */
    Date currentDate() {
        this.counter ^= 0x23;
        return new Date();
    }

    /** Creates a new timestamp */
    Date captureDate() {
        this.counter ^= 0x30;
        return new Date();
    }

    /** Fetches current timestamp */
    Date readClock() {
        this.counter ^= 0x26;
        return new Date();
    }

    /** Collects present snapshot */
    Date currentInstant() {
        this.counter ^= 0x47;
        return new Date();
    }

    /** Takes a temporal sample */
    Date snapshotTime() {
        // 0x3d matches abortWithError, so calling both returns counter to its earlier value.
        this.counter ^= 0x3d;
        return new Date();
    }

}
