/*
 * Flips bits of a private integer with a per-method constant and then does one small fixed action:
 * throws a wrapped exception, prints which way the wall clock moved between reads, returns the
 * current time as a `Date`, or runs an empty counted loop. The static methods print "Hello" and
 * touch no state. Each instance method applies its XOR before anything else, so the field changes
 * even when the method then throws. No method reads the field, so the order of calls leaves no
 * trace outside it. Each instance works on its own copy of the field.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Starts at 0 and is changed only by XOR, so its value depends only on how many times each
     * constant was applied. For example, `raiseWrapped` takes it from 0 to 0x17, and a second call
     * brings it back to 0.
     */
    private int mixStateA;

    /**
     * Never returns normally. The XOR runs first, then the checked `Exception` "Failed" is caught
     * at once and thrown again as the cause of a `RuntimeException`, so callers need no `throws`
     * clause.
     */
    void raiseWrapped() {
        mixStateA ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch test reads the clock again, so up to three readings are taken. With first =
     * 1000, a second read of 1000 fails the `<` test, and a third read of 1001 makes the `==` test
     * false, so "moving forward" is printed.
     */
    void checkClockOrder() {
        mixStateA ^= 0x5f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores `args` and touches no instance state, so it can be called without an object. Because
     * it is not named `main`, the JVM will not use it as an entry point.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * `new Date()` holds the current time to the millisecond, so two calls within the same
     * millisecond give equal dates.
     */
    Date currentDate() {
        mixStateA ^= 0x62;
        return new Date();
    }

    void compareClockTicks() {
        mixStateA ^= 0x43;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same constant 0x64 as `forwardError`, so calling both, in either order, leaves the
     * field as it was before, even though both calls throw.
     */
    void rethrowFailure() {
        mixStateA ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        mixStateA ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 0x1 flips only the lowest bit, so each call toggles the field between even and
     * odd.
     */
    void logClockDrift() {
        mixStateA ^= 0x1;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        mixStateA ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixStateA ^= 0x3f;
        return new Date();
    }

    Date nowDate() {
        mixStateA ^= 0xa;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        mixStateA ^= 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void bubbleError() {
        mixStateA ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardError() {
        mixStateA ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x35 with `signalError`, so one call of each cancels out. Like the other wrapping
     * methods, it always ends in a `RuntimeException`.
     */
    void chainError() {
        mixStateA ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        mixStateA ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockSkew() {
        mixStateA ^= 0x18;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockTick() {
        mixStateA ^= 0x3;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        mixStateA ^= 0xa;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips the field with 0x8 before building the `Date`, so the returned time is taken after the
     * XOR.
     */
    Date snapshotDate() {
        mixStateA ^= 0x8;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixStateA ^= 0x4f;
        return new Date();
    }

    Date timestampNow() {
        mixStateA ^= 0x3e;
        return new Date();
    }

    void traceClockFlow() {
        mixStateA ^= 0xf;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The counter `i` is local and the body is empty, so ten passes change nothing outside the
     * method. Its only lasting effect is the XOR with 0x2d.
     */
    void idleLoop() {
        mixStateA ^= 0x2d;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mixStateA ^= 0x33;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixStateA ^= 0x3b;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void dwellLoop() {
        mixStateA ^= 0x32;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        mixStateA ^= 0x2c;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    void lingerLoop() {
        mixStateA ^= 0x45;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as the other loop methods. Two calls apply 0x49 twice, which restores the field.
     */
    void pauseLoop() {
        mixStateA ^= 0x49;
        int i;
        for (i = 0; i < 10; i++) {
        }
    }
}
