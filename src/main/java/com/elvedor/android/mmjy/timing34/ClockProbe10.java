/*
 * Groups small instance helpers that each first XOR a fixed constant into the shared mixState
 * field and then do one plain thing. Depending on the helper, that is returning a fresh Date for
 * the current time, printing how successive System.currentTimeMillis readings compare, throwing an
 * unchecked wrapper around a checked Exception, or running an empty ten-step loop. The static
 * print methods stand apart: they ignore their arguments and print Hello without any instance. No
 * method reads mixState, so calls may come in any order and none depends on another's result.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 and only ever changes by XOR with a constant, so calling the same method twice
     * restores it. For example, raiseFailure turns 0 into 0x4c and a second call turns it back to
     * 0. The final value does not depend on call order.
     */
    private int mixState;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception, so callers need no throws clause. The XOR
     * above the try has already run by the time the throw leaves.
     */
    void raiseFailure() {
        mixState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds. Two calls give
     * separate objects, so a caller changing one does not affect the other.
     */
    Date dateAt() {
        mixState ^= 0x13;
        return new Date();
    }

    void failCheck() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then each condition reads the clock again. If the second reading is
     * below first, it prints the backwards message; otherwise a third reading is compared for
     * equality. Example: first 1000, second 1000, third 1001 fails both tests and prints the
     * forward message.
     */
    void compareClockTicks() {
        mixState ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x53;
        return new Date();
    }

    /**
     * Static, and args is never read, so even null is accepted. It only writes Hello and a line
     * separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        mixState ^= 0x38;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        mixState ^= 0x32;
        return new Date();
    }

    Date timestampNow() {
        mixState ^= 0x06;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 0x4f;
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
     * Like raiseFailure: mixState changes first, then the call always ends in a RuntimeException
     * wrapping an Exception with message Failed.
     */
    void failOperation() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mixState ^= 0x0b;
        return new Date();
    }

    Date dateNow() {
        mixState ^= 0x4d;
        return new Date();
    }

    void throwOperation() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date dateValue() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date dateFromState() {
        mixState ^= 0x4f;
        return new Date();
    }

    void throwIllegalState() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        mixState ^= 0x3a;
        return new Date();
    }

    void raiseStateError() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as compareClockTicks; only the constant mixed into mixState
     * differs.
     */
    void verifyClockOrder() {
        mixState ^= 0x60;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTime() {
        mixState ^= 0x1d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        mixState ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so apart from the XOR the method has no effect; i counts from 0 and
     * stops once it reaches 10.
     */
    void idleLoop() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopWait() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As in the other loop helpers, the XOR runs before the loop, so mixState changes even though
     * the loop itself does nothing.
     */
    void busyWait() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

}
