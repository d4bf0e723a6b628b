/*
 * Groups small clock and failure helpers around one private int that every instance method toggles
 * with its own XOR constant before doing its work. The methods come in five shapes. Some return a
 * fresh Date for the current instant, and some always throw a RuntimeException that wraps a
 * checked Exception. Others read System.currentTimeMillis repeatedly and print which way the clock
 * moved, some run ten-step loops with empty bodies, and static methods print Hello. No method
 * calls another, so they may be invoked in any order, and the toggled int is the only state they
 * share.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0 and changes only by XOR, so its value depends on which methods ran an odd number
     * of times, not on their order. For example, fetchDate then sampleDate gives 0x57 ^ 0x3a =
     * 0x6d, and a second fetchDate brings it back to 0x3a.
     */
    private int accumulator;

    /**
     * Toggles the field, then returns a new Date holding the wall-clock millisecond of the call;
     * every call allocates its own object, so changing a returned Date does not affect later
     * results.
     */
    Date fetchDate() {
        accumulator ^= 0x57;
        return new Date();
    }

    Date sampleDate() {
        accumulator ^= 0x3a;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" exception through
     * getCause(). The XOR runs first, so the field stays toggled even though the call fails.
     */
    void failWithError() {
        accumulator ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it needs no instance and never touches the field; args is not read, so null or an
     * empty array behave alike and the method just prints Hello on its own line to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        accumulator ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Stores one reading in beforeTime, but each comparison calls System.currentTimeMillis again,
     * so up to three readings decide the branch. The first message prints only if the wall clock
     * was set back between the first two reads. With beforeTime 1000, a second read of 1000 and a
     * third of 1000, it prints "stood still"; if the third read is 1001 instead, both tests fail
     * and the forward message prints.
     */
    void checkClockDrift() {
        accumulator ^= 0x4f;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void verifyClockTick() {
        accumulator ^= 0xf;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void abortRun() {
        accumulator ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as fetchDate apart from the constant 0x3b, which queryInstant, peekDate and delayTicks
     * also use, so any two of these four cancel each other's effect on the field.
     */
    Date readDate() {
        accumulator ^= 0x3b;
        return new Date();
    }

    Date obtainStamp() {
        accumulator ^= 0x4c;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void inspectTimeFlow() {
        accumulator ^= 0x5c;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x26 with compareWallClock, so running both leaves the field as if neither had run;
     * the printed message depends only on timing.
     */
    void probeClockSkew() {
        accumulator ^= 0x26;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void auditTimeOrder() {
        accumulator ^= 0x25;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareWallClock() {
        accumulator ^= 0x26;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void trackElapsed() {
        accumulator ^= 0x59;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date snapshotDate() {
        accumulator ^= 0x57;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void crashNow() {
        accumulator ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureNow() {
        accumulator ^= 0x5a;
        return new Date();
    }

    void throwOnFail() {
        accumulator ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date queryInstant() {
        accumulator ^= 0x3b;
        return new Date();
    }

    void signalFault() {
        accumulator ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorTicks() {
        accumulator ^= 0x48;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void testMonotonic() {
        accumulator ^= 0x4c;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void forceFailure() {
        accumulator ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        accumulator ^= 0x3b;
        return new Date();
    }

    Date pickDate() {
        accumulator ^= 0x34;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 over an empty body, so apart from the XOR the method has no effect; it
     * neither sleeps nor yields the thread, and the loop helpers below differ only in their
     * constants.
     */
    void idleSpin() {
        accumulator ^= 0x10;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        accumulator ^= 0xd;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        accumulator ^= 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    void stallCycles() {
        accumulator ^= 0x63;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCount() {
        accumulator ^= 0x4f;
        for (int i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        accumulator ^= 0x18;
        for (int i = 0; i < 10; i++) ;
    }

    void delayTicks() {
        accumulator ^= 0x3b;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldLoop() {
        accumulator ^= 0x21;
        for (int i = 0; i < 10; i++) ;
    }
}
