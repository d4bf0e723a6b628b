/*
 * Instance methods each flip bits of the one shared mixState field with XOR and then do a single
 * small job. Some compare successive wall-clock readings and print which order they came in, some
 * return a fresh Date, some always throw a RuntimeException that wraps a checked Exception, and
 * some count a local loop to ten. The static methods print a greeting and never touch mixState. No
 * method calls another, so there is no required call order, and the XOR toggles are the only
 * effect that carries over from one call to the next.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeChecks {
    /**
     * Starts at 0 as an int field default and changes only by XOR with a per-method constant, so
     * calling the same method twice restores the earlier value; for example, logClockOrder then
     * currentDateStamp leaves 0x4f ^ 0x14 = 0x5b.
     */
    private int mixState;

    void logClockOrder() {
        long t0;
        mixState ^= 0x4f;
        // t0 is read once, but each branch test below makes its own fresh call, so the < test and
        // the == test compare t0 against two different later readings.
        t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time and is not a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same line whatever args holds, even null, because args is never dereferenced.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current time to the millisecond, so every caller
     * gets its own object.
     */
    Date currentDateStamp() {
        mixState ^= 0x14;
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so callers need no throws clause, and mixState has already
     * been toggled by the time it propagates.
     */
    void raiseFailure() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as logClockOrder with its own toggle; two reads inside one
     * millisecond are common, so Time stood still is an ordinary outcome on fast hardware.
     */
    void reportClockOrder() {
        long t;
        mixState ^= 0x61;
        t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStatic(String[] args) {
        System.out.println("Hello");
    }

    Date makeDateStamp() {
        mixState ^= 0x3e;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClockOrder() {
        long marker;
        mixState ^= 0x1c;
        marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long before;
        mixState ^= 0xc;
        before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime() {
        // compareClockTicks also XORs 0xc, so calling each of these two once leaves mixState as it
        // was.
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateValue() {
        mixState ^= 0x58;
        return new Date();
    }

    void rethrowAsRuntime() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown RuntimeException returns the Exception carrying the message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void observeClockOrder() {
        long snapshot;
        mixState ^= 0x5b;
        snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureException() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls within the same millisecond give Date objects that are equal by equals yet are
     * distinct instances.
     */
    Date nowDateValue() {
        mixState ^= 0x08;
        return new Date();
    }

    void escalateFailure() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        long base;
        mixState ^= 0x2a;
        base = System.currentTimeMillis();
        // If the clock steps back after this test passes, the == test below reads less than base,
        // fails, and the else branch still prints moving forward.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDateValue() {
        // crashWithWrapped uses the same 0x4e, so one call of each cancels out in mixState.
        mixState ^= 0x4e;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateValue() {
        mixState ^= 0x05;
        return new Date();
    }

    void inspectClockOrder() {
        long anchor;
        mixState ^= 0x24;
        anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockOrder() {
        long stamp;
        mixState ^= 0x03;
        stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        // Shares 0x56 with spinIdleCycle; the toggle is applied before the throw, so the pair
        // cancels even though this call ends in an exception.
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicWithException() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithWrapped() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The body runs ten times, taking i from 0 to 10; i is local, so only the mixState toggle is
     * visible after the call.
     */
    void spinIdleCycle() {
        mixState ^= 0x56;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoopTwo() {
        mixState ^= 0x50;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWaitLoop() {
        mixState ^= 0x1e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void runEmptyLoop() {
        mixState ^= 0x15;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoopTen() {
        mixState ^= 0x22;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitTenIterations() {
        mixState ^= 0x11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTenTimes() {
        mixState ^= 0x2a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The bound is a fixed 10 and i only increments, so the loop always ends after ten passes with
     * no overflow possible.
     */
    void idleCountLoop() {
        mixState ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
