/*
 * Groups four kinds of small probes over one int field. Some methods read the wall clock up to
 * three times and print whether it went back, stood still or moved on. Some return a freshly built
 * Date, some throw a checked Exception and rethrow it wrapped, and some run an empty ten-step
 * loop. Each instance method first XORs its own mask into scrambler, so the field's value depends
 * on which methods ran and how often, but not on their order. The static methods print a fixed
 * greeting and touch no state.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0 and changes only through XOR with a per-method mask. XOR undoes itself, so
     * calling the same method twice restores the prior value, e.g. 0 ^ 0x43 = 0x43, then 0x43 ^
     * 0x43 = 0.
     */
    private int scrambler;

    void raiseFailure() {
        // The mask is applied before the throw, so the field changes even though this method never
        // returns normally; a caller that catches the failure sees scrambler already altered.
        scrambler ^= 0x43;
        try {
            // The checked Exception never leaves the method: the catch below takes it at once, so
            // no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause-only constructor gives the RuntimeException the message
            // java.lang.Exception: Failed and keeps the original as getCause().
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        scrambler ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        scrambler ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        scrambler ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockForward() {
        scrambler ^= 0x59;
        // Three separate clock reads happen here; before is the only one stored, and each
        // comparison below makes a fresh call.
        long before = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time and not monotonic, so this is true only if the
        // system clock is set backward between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third read, not the second one. With before = 1000, a second read of 1000
            // passes the first test, and if the third read is 1001 the method prints that time
            // moved forward.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockStill() {
        scrambler ^= 0x0C;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockJump() {
        scrambler ^= 0x4D;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeDate() {
        scrambler ^= 0x17;
        // Each call builds a new Date holding the millisecond time at construction; Date is
        // mutable, so a caller changing it affects no other caller's result.
        Date date = new Date();

        return date;
    }

    Date makeTimestamp() {
        scrambler ^= 0x4E;
        Date date = new Date();

        return date;
    }

    Date makeStamp() {
        scrambler ^= 0x48;
        Date now = new Date();

        return now;
    }

    Date makeNowDate() {
        // Uses the same mask, 0x17, as makeDate, so a makeDate call followed by this one cancels
        // out in scrambler: x ^ 0x17 ^ 0x17 = x.
        scrambler ^= 0x17;
        Date now = new Date();

        return now;
    }

    Date makeCurrentDate() {
        scrambler ^= 0x14;
        Date now = new Date();

        return now;
    }

    void sampleClockDrift() {
        scrambler ^= 0x19;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortWithError() {
        // 0x3C is also the mask in sleepLoops, so one call of each leaves scrambler unchanged.
        scrambler ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array or null works; the method prints Hello and returns.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        scrambler ^= 0x19;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failAndWrap() {
        scrambler ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        scrambler ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDateValue() {
        scrambler ^= 0x44;
        Date date = new Date();

        return date;
    }

    void testClockOrder() {
        scrambler ^= 0x4C;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeClock() {
        scrambler ^= 0x42;
        Date date = new Date();

        return date;
    }

    void verifyClockMonotonic() {
        scrambler ^= 0x3A;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void crashWithCause() {
        scrambler ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        scrambler ^= 0x4E;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeInstant() {
        scrambler ^= 0x25;
        Date instant = new Date();

        return instant;
    }

    Date makeMoment() {
        scrambler ^= 0x29;
        Date now = new Date();

        return now;
    }

    void watchClockDelta() {
        scrambler ^= 0x2E;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin() {
        scrambler ^= 0x38;
        // The loop has no body and no effect beyond counting i from 0 to 9; the only lasting
        // change from this method is the XOR above it.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        scrambler ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        scrambler ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        scrambler ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        scrambler ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        scrambler ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        scrambler ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        scrambler ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoops() {
        scrambler ^= 0x3C;
        // As in the other loops, the bound is fixed at ten, so the work done does not depend on
        // scrambler or any argument.
        for (int i = 0; i < 10; i++) {
        }
    }
}
